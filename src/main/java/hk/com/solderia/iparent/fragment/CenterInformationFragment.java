/*
 * Shows a list of five localized center-information entries and turns a tap on one into a call on
 * the hosting activity's listener. onAttach injects the services and binds the activity as the
 * listener. onViewCreated builds the titles and the adapter, and onItemClick matches the tapped
 * title against the localization to pick the screen to open. On creation it also waits for the
 * local data update to complete and then asks the center service for the selected center records,
 * bound to the fragment lifecycle.
 */
package hk.com.solderia.iparent.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import dagger.android.support.AndroidSupportInjection;

import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.UpdateLocalDataRequestResponse;
import hk.com.solderia.backend.server.updatelocal.events.iParentUpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.helper.UpdateLocalDataResultHelper;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.SplashScreenActivity;

import javax.inject.Inject;

public class CenterInformationFragment extends BaseFragment implements  OnBackCallback,AdapterView.OnItemClickListener {

    private final String mPendingSelectionItem = "";

    private OnCenterInformationFragmentListener mListener;

    /**
     * Titles in display order. onItemClick indexes this array by the tapped position, so it has to
     * hold the same array the adapter was given.
     */
    private String[] items;

    @Inject
    CenterService<CenterRecord> centerService;

    @Inject
    ILocalization localization;

    @Inject
    UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse> resultHelper;

    public CenterInformationFragment() {
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The resultHelper field is already set here because onAttach, which runs the injection,
        // comes before onCreate. as(bindLifecycle()) hands the chain to the base class's lifecycle
        // binding before subscribe is called.
        resultHelper.getUpdateLocalDataComplete()
                .doOnComplete(()->centerService.getSelectCenterRecords())
                .as(bindLifecycle())
                .subscribe();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_center_information,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {


        super.onViewCreated(view, savedInstanceState);

        ListView mListView = (ListView)view.findViewById(android.R.id.list);

        // The order here is the list order: position 0 is Contact Us, 1 Calendar, 2 Policy, 3
        // Disclaimer and 4 Privacy Policy.
        items = new String[]{localization.getTitle("Contact Us"), localization.getTitle("Calendar"), localization.getTitle("Policy"), localization.getTitle("Disclaimer"), localization.getTitle("Privacy Policy")};

        // Each row is inflated from simple_list_item_arrow, and its title is written into the view
        // with id text1.
        mListView.setAdapter(new ArrayAdapter<>(this.activity, R.layout.simple_list_item_arrow,android.R.id.text1, items));

        view.setBackgroundColor(getResources().getColor(R.color.clear_color));
        mListView.setBackgroundColor(getResources().getColor(android.R.color.white));
        mListView.setOnItemClickListener(this);

    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so every @Inject field is set before onCreate and
        // onViewCreated use them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // A host that does not implement the listener fails right away with ClassCastException,
        // instead of failing later on a tap or back press.
        if (context instanceof OnCenterInformationFragmentListener) {
            mListener = (OnCenterInformationFragmentListener) context;
        } else {
            throw new ClassCastException(context
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a tap or back press arriving after detach does nothing. The null checks
        // in onBackPress and onItemClick depend on this.
        mListener = null;
    }

    @Override
    public void onBackPress() {
        if (mListener != null){
            mListener.onExitCenterInformationFragment();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The screen is chosen by title text, not by position. For example, position 2 gives
        // localization.getTitle("Policy"), which fails the first two tests and matches the third.
        // If two keys localize to the same text, the earlier branch wins. A title that matches no
        // branch does nothing.
        String selectedItem = items[position];

        if (mListener != null){
            if (selectedItem.equals(localization.getTitle("Contact Us"))){
                mListener.selectContactInformationFragment();
            } else if (selectedItem.equals(localization.getTitle("Calendar"))){
                mListener.selectCenterCalenderFragment();
            } else if (selectedItem.equals(localization.getTitle("Policy"))){
                mListener.selectCenterPoliceFragment();
            } else if (selectedItem.equals(localization.getTitle("Disclaimer"))){
                mListener.selectDisclaimerFragment();
            } else if (selectedItem.equals(localization.getTitle("Privacy Policy"))){
                mListener.selectPrivacyFragment();
            }
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnCenterInformationFragmentListener {
        void selectContactInformationFragment();

        void onExitCenterInformationFragment();

        /**
         * Part of the host contract, although nothing in this fragment calls it.
         */
        boolean isMultipleCenter();

        void selectCenterCalenderFragment();

        void selectCenterPoliceFragment();

         void selectDisclaimerFragment();

         void selectPrivacyFragment();
    }
}
