/*
 * Connects the shared MyAccountView to the parent app. The view pulls account data, titles and
 * flags through the MyAccountView.Listener methods and reports taps through onSelectItem, which
 * forwards them to the host activity. onAttach injects the dependencies before the base class
 * attaches and captures the host. onDetach clears both the host and the binding, so later
 * callbacks test for null before doing anything. setItems draws the view when it is created and
 * again for each status the sync helper emits while the lifecycle binding keeps the subscription
 * alive.
 */
package hk.com.solderia.iparent.myaccount;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import dagger.android.support.AndroidSupportInjection;

import hk.com.solderia.backend.authentication.communication.data.login.CountryCodeRecord;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.UpdateLocalDataRequestResponse;
import hk.com.solderia.backend.data.istaff.Instructor;
import hk.com.solderia.backend.server.updatelocal.events.iParentUpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.helper.UpdateLocalDataResultHelper;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.iparent.databinding.FragmentMyAccountBinding;
import hk.com.solderia.iparent.fragment.BaseFragment;
import hk.com.solderia.ischool.ui.authentication.myaccount.MyAccountView;
import hk.com.solderia.ischool.widget.AvatarUploadView;

import javax.inject.Inject;

/**
 * The parent's account page: the account row, then switch centre (several centres only), change
 * password and logout. Each choice is handed to the host activity through
 * OnMyAccountFragmentListener.
 */
public class MyAccountFragment extends BaseFragment implements OnBackCallback, MyAccountView.Listener<CenterRecord> {

    @Inject
    UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse> resultHelper;

    @Inject
    ILocalization localization;

    @Inject
    AccountService<CenterRecord, ParentStudentRecord> accountService;

    @Inject
    LanguageService languageService;

    @Inject
    SystemInfoService systemInfoService;

    @Inject
    CenterService<CenterRecord> centerService;

    /**
     * Set in onAttach and cleared in onDetach. Callbacks arriving while it is null are dropped.
     */
    private OnMyAccountFragmentListener mListener;

    /**
     * Set in onCreateView and cleared in onDetach. setItems skips drawing while it is null.
     */
    private FragmentMyAccountBinding binding;

    public MyAccountFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false: the fragment framework adds the returned root to the container
        // itself.
        binding = FragmentMyAccountBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Draws once with the current data rather than waiting for a sync status.
        setItems();

        // A finished data sync may change the centre list, and with it the switch-centre row.
        resultHelper.getUpdateLocalDataSubject()
                .doOnNext(status -> setItems())
                .as(bindLifecycle())
                .subscribe();
    }

    /**
     * Configures the whole view in one call with the colour scheme's background, this fragment as
     * listener, and the localization. The view then gets its data through the Listener methods
     * below.
     */
    private void setItems() {
        if (binding != null) {
            // The layout's root is the MyAccountView itself, so getRoot() is the view to
            // configure.
            binding.getRoot().setType(MyAccountView.Type.iParent,
                    systemInfoService.getColorScheme().getMyAccountBackground().getColor(),
                    this,
                    localization);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes first, so every injected field is set before super.onAttach and anything
        // it triggers runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        if (context instanceof OnMyAccountFragmentListener) {
            mListener = (OnMyAccountFragmentListener) context;
        } else {
            // Fails at attach time. A host without the listener could not receive any of the menu
            // choices.
            throw new ClassCastException(context + " must implement OnMyAccountFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so that no later callback reaches a host the fragment has left.
        mListener = null;
        // Cleared so that a sync status arriving after detach makes setItems do nothing.
        binding = null;
    }

    @Override
    public void onBackPress() {
        // The back press reaches the host only while the fragment is attached.
        if (mListener != null) {
            mListener.onExitMyAccountFragment();
        }
    }

    // ================================================================================
    // - MyAccountView.Listener
    // ================================================================================

    @Override
    public CountryCodeRecord getCountryCodeRecord() {
        return accountService.getSelectedCountryCodeRecord();
    }

    @Override
    public String getUsername() {
        // The login without its country code. The code comes separately from getCountryCodeRecord.
        return accountService.getUsernameWithoutCountryCode();
    }

    /**
     * The parent account has no name of its own; the row shows the login only.
     */
    @Override
    public String getName() {
        return null;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return activity;
    }

    @Override
    public String getTitle(String title) {
        return localization.getTitle(title);
    }

    @Override
    public CenterRecord getCenterRecord() {
        // Read on every call, so after a centre switch the view sees the newly selected centre.
        return centerService.getSelectCenterRecord();
    }

    @Override
    public Instructor getInstructor() {
        // A parent account carries no staff record, so the view gets null here.
        return null;
    }

    @Override
    public String getApplicationId() {
        return application.getApplicationId();
    }

    @Override
    public int getDefaultId() {
        return R.drawable.ic_my_account;
    }

    /**
     * A parent has no avatar to upload, so the camera button stays hidden.
     */
    @Override
    public AvatarUploadView.OnFileListener getOnFileChangeListener() {
        return null;
    }

    @Override
    public boolean isMultipleCenter() {
        // Negates isSingleCenter. For example, an account with one centre gives false and the
        // switch row is left out.
        return !centerService.isSingleCenter();
    }

    @Override
    public void onSelectItem(MyAccountView.SelectItem item) {
        // Taps arriving after detach are ignored.
        if (mListener == null) {
            return;
        }
        switch (item) {
            case SwitchCenter:
                mListener.onSelectSwitchCenter();
                break;
            case ChangePassword:
                mListener.onSelectChangePassword();
                break;
            case Logout:
                mListener.onSelectLogout();
                break;
            // Any other item needs no action from the host and is ignored.
            default:
                break;
        }
    }

    /**
     * Must be implemented by the host activity. onAttach rejects a context that does not implement
     * it.
     */
    public interface OnMyAccountFragmentListener {
        void onExitMyAccountFragment();

        void onSelectChangePassword();

        void onSelectLogout();

        void onSelectSwitchCenter();
    }
}
