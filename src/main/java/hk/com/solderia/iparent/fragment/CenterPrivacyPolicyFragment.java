/*
 * Shows the center's privacy policy text, fetched from the policy service. onAttach injects the
 * services and binds the hosting activity as the listener. onCreateView starts the fetch through
 * init, inflates the layout and keeps the text view, which the success callback fills in. A failed
 * fetch is reported with localized server-error texts, and a back press asks the activity to
 * leave.
 */
package hk.com.solderia.iparent.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dagger.android.support.AndroidSupportInjection;

import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.policy.CenterPolicyDisclaimerService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.util.DialogBuilder;

import javax.inject.Inject;

public class CenterPrivacyPolicyFragment extends BaseFragment implements OnBackCallback {

    private OnCenterPrivacyPolicyFragmentListener mListener;

    private TextView mTextView;

    @Inject
    CenterPolicyDisclaimerService<CenterRecord> policyService;

    @Inject
    ILocalization localization;


    public CenterPrivacyPolicyFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        init();
        View view = inflater.inflate(R.layout.fragment_center_privacy_policy, container, false);
        mTextView = (TextView) view.findViewById(R.id.txt_privacy_policy);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach, so policyService and localization are set before
        // onCreateView calls init.
        AndroidSupportInjection.inject(this);

        super.onAttach(context);
        if (context instanceof OnCenterPrivacyPolicyFragmentListener) {
            mListener = (OnCenterPrivacyPolicyFragmentListener) context;
        } else {
            throw new ClassCastException(context
                    + " must implement OnFragmentInteractionListener");
        }
    }


    private void init() {

        // doOnSuccess puts the text on the view, then ignoreElement turns the Single into a
        // Completable so that the Completable error-handling transformer can be applied. The two
        // localized strings are passed to that transformer for reporting a failure.
        this.policyService.retrievePrivatePolicy()
                .doOnSuccess(privatePolicy -> this.mTextView.setText(privatePolicy))
                .ignoreElement()
                .compose(DialogBuilder.applyCompletableErrorHandling(this.activity,
                        localization.getTitle("Server Error"),
                        localization.getTitle("Failure to get Private Policy, Please try again later")))
                .as(this.bindLifecycle())
                .subscribe();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a back press after detach does nothing, through the null check below.
        mListener = null;
    }

    @Override
    public void onBackPress() {
        if (mListener != null) {
            mListener.onExitCenterPrivacyPolicyFragment();
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnCenterPrivacyPolicyFragmentListener {

        void onExitCenterPrivacyPolicyFragment();
    }

}
