/*
 * Shows the reset-password screen and changes the account password through AccountService.
 * onAttach injects the services and requires the host context to implement
 * OnResetPasswordFragmentListener, which receives the success, cancel and exit events.
 * onCreateView inflates ResetPasswordView, registers this fragment as its listener, and loads a
 * background image drawn with a two-colour array taken from the colour scheme or from a fixed
 * fallback. resetPassword reports the result in a dialog and, on success, tells the listener once
 * the user confirms.
 */
package hk.com.solderia.iparent.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dagger.android.support.AndroidSupportInjection;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.data.ColorScheme;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.util.ActivityUtils;
import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.ui.authentication.reset.ResetPasswordView;
import hk.com.solderia.ischool.util.DialogBuilder;
import hk.com.solderia.ischool.widget.services.CenterBGImageService;

import javax.inject.Inject;

public class ResetPasswordFragment extends BaseFragment implements OnBackCallback,
        ResetPasswordView.Listener {

    /**
     * Host listener, set in onAttach and cleared in onDetach; the null checks guard calls that
     * arrive after detach.
     */
    private OnResetPasswordFragmentListener mListener;
    private ResetPasswordView view;

    @Inject
    AccountService<CenterRecord, ParentStudentRecord> accountService;
    @Inject
    SystemInfoService systemInfoService;
    @Inject
    CenterBGImageService<CenterRecord> centerBGImageService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = (ResetPasswordView) inflater.inflate(R.layout.fragment_reset_password, container, false);

        ColorScheme colorScheme = systemInfoService.getColorScheme();
        // The first colour is fixed; the second comes from the scheme's login background, or from
        // a fixed fallback when there is no scheme.
        int[] colors = null;

        if (colorScheme != null) {

            colors = new int[] {Color.parseColor("#991E1E1E"), colorScheme.getLoginBackground().getColor()};

        } else {

            colors = new int[] {Color.parseColor("#991E1E1E"), Color.parseColor("#4AFF9500")};
        }

        view.setListener(this);

        // Effectively final copy, so the lambdas below can capture the chosen array.
        int[] finalColors = colors;

        // The default background is drawn as soon as the load is subscribed, then replaced by the
        // loaded image on success or drawn again on error, so the screen always has a background.
        centerBGImageService.load()
                .doOnSubscribe(disposable -> view.loadDefaultBackgroundImage(
                        centerBGImageService.getDefaultBGRecord(),
                        finalColors))
                .as(bindLifecycle())
                .subscribe(s -> view.loadBackgroundImage(
                        s,
                        centerBGImageService.getDefaultBGRecord(),
                        finalColors),
                        e -> {

                            view.loadDefaultBackgroundImage(
                                    centerBGImageService.getDefaultBGRecord(),
                                    finalColors);
                        });

        return view;
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);

        super.onAttach(context);

        // Fails at attach time, rather than later, if the host cannot receive the events.
        if (context instanceof OnResetPasswordFragmentListener) {

            mListener = (OnResetPasswordFragmentListener) context;

        } else {

            throw new ClassCastException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        mListener = null;
    }

    @Override
    public void onBackPress() {

        // Back leaves through onExitResetPasswordFragment, which is separate from the cancel path
        // in onCancelResetPassword.
        if (mListener != null) {

            mListener.onExitResetPasswordFragment();
        }
    }

    @Override
    public void resetPassword(String newPassword) {

        // Hides the keyboard first so it does not cover the progress and result dialogs.
        ActivityUtils.hideKeyboard();

        // A progress dialog wraps the call. On success the user must press OK before
        // onSuccessResetPassword runs; on failure a non-cancelable dialog shows the failure
        // message.
        accountService.changePassword(newPassword)
                .compose(DialogBuilder.applyCompletableProgressDialog(activity))
                .doOnComplete(() -> {

                    DialogBuilder.build(activity, R.style.ischool_dialog_theme)
                        .setTitle(R.string.title_dialog_reset_password)
                        .setMessage(R.string.msg_success_change_password)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> mListener.onSuccessResetPassword())
                        .show();
                })
                .doOnError(throwable -> {

                    DialogBuilder.build(activity)
                        .setTitle(R.string.title_dialog_reset_password)
                        .setMessage(R.string.msg_failure_reset_password)
                        .setPositiveButton(android.R.string.ok, null)
                        .setCancelable(false)
                        .show();
                })
                .as(bindLifecycle())
                .subscribe(() -> {}, throwable -> LOGGER.error(throwable.getMessage(), throwable));
    }

    @Override
    public void onCancelResetPassword() {

        if (mListener != null) {

            mListener.onCancelResetPassword();
        }
    }

    public interface OnResetPasswordFragmentListener {

        void onSuccessResetPassword();

        void onCancelResetPassword();

        void onExitResetPasswordFragment();
    }
}
