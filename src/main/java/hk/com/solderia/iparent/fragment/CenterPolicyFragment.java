/*
 * Shows the center's policy records in a CenterPolicyView, colored from the system color scheme.
 * After injection in onAttach, onViewCreated takes the inflated root as the policy view. init then
 * fetches the policy records and passes them, together with the cell and button colors, to that
 * view, with a progress dialog shown while this runs. A back press asks the hosting activity to
 * leave.
 */
package hk.com.solderia.iparent.fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import dagger.android.support.AndroidSupportInjection;

import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.data.ColorScheme;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.policy.CenterPolicyDisclaimerService;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.ui.policy.CenterPolicyView;
import hk.com.solderia.ischool.util.DialogBuilder;
import hk.com.solderia.ischool.util.Ui;

import javax.inject.Inject;

public class CenterPolicyFragment extends BaseFragment implements  OnBackCallback  {

    private OnCenterPolicyFragmentListener mListener;

    CenterPolicyView centerPolicyView;

    @Inject
    CenterPolicyDisclaimerService<CenterRecord> policyService;

    @Inject
    SystemInfoService systemInfoService;



    public CenterPolicyFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_center_policy,container,false);
    }

    @Override
    public void onViewCreated(View view,Bundle savedInstanceState){

        super.onViewCreated(view,savedInstanceState);

        // The layout's root view must be a CenterPolicyView, or this cast throws
        // ClassCastException.
        centerPolicyView = (CenterPolicyView)view;

        init();
    }


    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);

        super.onAttach(context);
        if (context instanceof OnCenterPolicyFragmentListener) {
            mListener = (OnCenterPolicyFragmentListener) context;
        } else {
            throw new ClassCastException(context
                    + " must implement OnFragmentInteractionListener");
        }
    }


    private void init() {


        // Read after injection, so systemInfoService is already set whenever init runs from
        // onViewCreated.
        ColorScheme colorScheme = this.systemInfoService.getColorScheme();


        // Taken from the same color scheme as colorScheme above, reached through a second
        // getColorScheme call.
        int policeCellColor = this.systemInfoService.getColorScheme().getPolicyCellBackground().getColor();

        ColorStateList colorStateList = Ui.getRadioColorState(ContextCompat.getColor(activity,R.color.white),colorScheme.getButtonEisabled().getColor());
        ColorStateList colorStateList1 = Ui.getRadioColorState(colorScheme.getButtonEisabled().getColor(),ContextCompat.getColor(activity,R.color.white));


        // The records come from the service, and setPolicyRecords returns a Completable, so the
        // chain completes only after the view has been filled. The progress dialog transformer
        // wraps that whole Completable, and the lifecycle binding is applied last, just before
        // subscribe.
        this.policyService.retrievePolicy()
                .flatMapCompletable(records-> this.centerPolicyView.setPolicyRecords(policeCellColor, colorScheme.getButtonEisabled().getColor(),records))
                .compose(DialogBuilder.applyCompletableProgressDialog(this.activity))
                .as(bindLifecycle())
                .subscribe();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a back press after detach does nothing, through the null check in
        // onBackPress.
        mListener = null;
    }

    @Override
    public void onBackPress() {
        if (mListener != null){
            mListener.onExitCenterPolicyFragment();
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnCenterPolicyFragmentListener {
        void onExitCenterPolicyFragment();
    }



}
