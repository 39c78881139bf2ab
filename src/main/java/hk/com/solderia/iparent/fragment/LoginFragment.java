/*
 * Shows the login screen, which collects a mobile number and password, and hands the result of a
 * login to the host activity through OnLoginFragmentListener. onAttach injects the services and
 * requires the host to implement that listener. onCreateView then fills the LoginView with the
 * saved username, colours, localized labels, country codes and a background image. LoginView
 * reports user actions back through the LoginView.Listener methods. onLogin and
 * onClickResetPassword run Rx calls on accountService, switch the progress indicator on and off,
 * and send the outcome either to the view or to mListener.
 */
package hk.com.solderia.iparent.fragment;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.annimon.stream.Stream;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import dagger.android.support.AndroidSupportInjection;

import hk.com.solderia.backend.authentication.communication.data.login.CountryCodeRecord;
import hk.com.solderia.backend.authentication.communication.data.login.LoginResponse;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ColorScheme;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.localization.Localization;
import hk.com.solderia.backend.system.services.CountryCodeService;
import hk.com.solderia.backend.util.ActivityUtils;
import hk.com.solderia.iparent.R;
import hk.com.solderia.ischool.ui.authentication.login.LoginView;
import hk.com.solderia.ischool.util.DialogBuilder;
import hk.com.solderia.ischool.widget.dialog.RecyclerViewBottomSheetDialog;
import hk.com.solderia.ischool.widget.services.CenterBGImageService;

import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Acts both as the back-press handler and as the LoginView's listener, so it mostly forwards view
 * events to injected services or to the host activity.
 */
public class LoginFragment extends BaseFragment implements OnBackCallback,
        LoginView.Listener {

    /**
     * Bundle key for an error message that onCreateView shows on the login view when it is not
     * empty.
     */
    private static final String ARG_MSG = "message";

    private static final String ARG_STATE = "state";

    @Inject
    AccountService<CenterRecord, ParentStudentRecord> accountService;

    @Inject
    CenterBGImageService<CenterRecord> centerBGImageService;

    @Inject
    SystemInfoService systemInfoService;

    @Inject
    BackendServerHttpCommunicationService communicationService;

    @Inject
    LanguageService languageService;

    @Inject
    CountryCodeService<CenterRecord> countryCodeService;

    @Inject
    FirebaseAnalytics firebaseAnalytics;

    @Inject
    ILocalization localization;

    @Inject
    Gson gson;

    /**
     * Host activity callback, set in onAttach and cleared in onDetach; the back and language
     * handlers skip the call while it is null.
     */
    private OnLoginFragmentListener mListener;

    private LoginView loginView;

    /**
     * Message taken from the arguments in onCreate; it stays null when the fragment was created
     * without arguments.
     */
    private String mMsg;

    private String mState;

    public LoginFragment() {
    }

    /**
     * Stores the message in the arguments Bundle rather than in a field, so it can be read again
     * in onCreate when the fragment is recreated.
     */
    public static LoginFragment newInstance(String message) {
        LoginFragment fragment = new LoginFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MSG, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mMsg = getArguments().getString(ARG_MSG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        if (activity != null) {
            ActivityUtils.hideToolbar();
        }
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        loginView = (LoginView) view;
        loginView.setListener(this);
        loginView.setLocalization(new Localization(languageService, () -> 0));
        String username = accountService.getUsernameWithoutCountryCode();
        // On the Dev server the endpoint is appended to the username for display, so a saved
        // username "91234567" is shown as "91234567:" followed by the active general endpoint.
        if (communicationService.isActiveServer(BackendServerHttpCommunicationService.Server.Dev)) {
            username = String.format("%s:%s", username, BackendServerHttpCommunicationService.getActiveGeneralEndPoint());
        }
        loginView.setUsername(username);
        if (!TextUtils.isEmpty(mMsg)) {
            loginView.setError(mMsg);
        }
        // Opening the app from a reset-password intent shows the expired-password dialog at once,
        // on top of the normal login form.
        if (ActivityUtils.isResetPasswordIntent(activity.getIntent())) {
            showResetPasswordDialog();
        }
        ColorScheme colorScheme = systemInfoService.getColorScheme();
        // Three colours shared by both background outcomes below: the scheme's login background,
        // then two fixed translucent overlays.
        int[] defaultColors = {colorScheme.getLoginBackground().getColor(),
                Color.parseColor("#14FFFFFF"),
                /* 41% = 255 * 0.41 */
                Color.parseColor("#69000000")};
        // A loaded bitmap is drawn with the default record and colours; if loading fails, the view
        // falls back to its default image with the same record and colours, so the screen always
        // gets a background.
        centerBGImageService.load()
                .as(bindLifecycle())
                .subscribe(bitmap -> loginView.loadBackgroundImage(bitmap,
                        centerBGImageService.getDefaultBGRecord(),
                        defaultColors),
                        e -> loginView.loadDefaultBackgroundImage(
                                centerBGImageService.getDefaultBGRecord(),
                                defaultColors));
        loginView.setPlaceholders(
                languageService.getTitle(0, "Mobile Number"),
                languageService.getTitle(0, "Password"));
        // The enabled colour is read through getButtonEisabled and the disabled one through
        // getButtonDisabled.
        loginView.setBtnColor(
                colorScheme.getButtonEisabled().getColor(),
                colorScheme.getButtonDisabled().getColor());
        loginView.setBtnTextColor(colorScheme.getTitleColor().getColor());
        loginView.setBtnStrings(
                languageService.getTitle(0, "Login"),
                languageService.getTitle(0, "Get One Time Password"));
        // A picked country code is saved on accountService before the view is updated, so the
        // choice outlives this view.
        RecyclerViewBottomSheetDialog.OnSelectItemListener<CountryCodeRecord> listener = (record) -> {
            accountService.setSelectedCountryCodeRecord(record);
            loginView.setCountryCode(record);
        };
        loginView.setMobilePrefix(countryCodeService.list(), accountService.getSelectedCountryCodeRecord(), listener);
        return view;
    }

    /**
     * Injection has to finish here, because onCreateView reads the injected services straight
     * away.
     */
    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // A host that does not implement OnLoginFragmentListener makes attaching fail with a
        // ClassCastException instead of failing later on a null listener.
        if (context instanceof LoginFragment.OnLoginFragmentListener) {
            mListener = (LoginFragment.OnLoginFragmentListener) context;
        } else {
            throw new ClassCastException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onBackPress() {
        if (mListener != null) {
            mListener.onExitLoginFragment();
        }
    }

    @Override
    public void onChangeLanguage(Locale locale) {
        if (mListener != null) {
            mListener.onChangeLanguage(locale);
        }
    }

    /**
     * A non-empty value has every "ischool3.php" stripped before it is stored as the dev server;
     * an empty or null value switches the connection back to the primary server.
     */
    @Override
    public void setDevServer(String devServer) {
        if (!TextUtils.isEmpty(devServer)) {
            accountService.setDevServer(devServer.replace("ischool3.php", ""));
        } else {
            communicationService.changeServer(
                    BackendServerHttpCommunicationService.PRIMARY_SERVER);
        }
    }

    @Override
    public Locale getLocale() {
        return languageService.getLocale();
    }

    @Override
    public void onLogin(String username, String password) {
        // Progress is turned on when the call is subscribed and off in doFinally, so it is cleared
        // on success, error and disposal alike; bindLifecycle ties the subscription to this
        // fragment.
        accountService
                .login(username, password)
                .doOnSubscribe(disposable ->
                        loginView.setProgress(true))
                .doFinally(() -> loginView.setProgress(false))
                .compose(DialogBuilder.applySingleErrorHandling(activity))
                .as(bindLifecycle())
                .subscribe(loginResponse -> {
                    // A response without a colour scheme only sends a "no_color_scheme" analytics
                    // event with the username, app details and the full JSON response; the login
                    // itself goes on.
                    ColorScheme colorScheme = loginResponse.getAppColorScheme();
                    Objects.isNull(colorScheme);
                    if (colorScheme == null) {
                        Bundle headers = new Bundle();
                        headers.putString("source", "login");
                        headers.putString("username", accountService.getUsername());
                        headers.putString("app_id", systemInfoService.getAppId());
                        headers.putString("version", systemInfoService.getApplicationVersion());
                        headers.putString("type", systemInfoService.getBuildType());
                        headers.putString("response", gson.toJson(loginResponse));
                        firebaseAnalytics.logEvent("no_color_scheme", headers);
                    }
                    // The checks run in this order and only the first match acts, so a passed
                    // login is never treated as needing an update; a response that matches none of
                    // them changes nothing on screen.
                    if (loginResponse.isPassed()) {
                        // A null center list becomes an empty array, so the host always gets an
                        // array.
                        CenterRecord[] centers = Stream.ofNullable(loginResponse.getCenterrecord().getCenterrecords())
                                .toArray(CenterRecord[]::new);
                        mListener.onSuccessLogin(centers);
                        // Push registration starts only after a successful login and receives
                        // localized texts for the case where Google Play Services is missing.
                        systemInfoService.registerFCM(
                                this,
                                localization.getTitle("Server Error"),
                                localization.getTitle(
                                        "Push Notification can not be use as Google Play Services is not available")
                        ).as(bindLifecycle()).subscribe();
                    } else if (loginResponse.isNeedUpdate(systemInfoService.getBuildVersion())) {
                        // Only the first global setting entry supplies the update link.
                        LoginResponse.GlobalSettingResponse globalSettingResponse =
                                loginResponse.getGlobalsettings().get(0);
                        Uri url = Uri.parse(globalSettingResponse.getLatestappurl());
                        mListener.onNeedUpdateApplication(url);
                    } else if (loginResponse.isResetPassword()) {
                        mListener.onRedirectToResetPasswordFragment(username);
                    } else if (loginResponse.isPasswordExpired()) {
                        showResetPasswordDialog();
                    } else if (loginResponse.isFailure()) {
                        // Only the first user-authentication entry supplies the message shown
                        // under the form.
                        LoginResponse.UserAuthResponse userAuthResponse =
                                loginResponse.getUserauthentication().get(0);
                        loginView.setError(userAuthResponse.getReturnmessage());
                    }
                }, e -> {
                    // A NetworkErrorException lets the view run its availability check; any other
                    // error shows its message as the form error.
                    LOGGER.error(e.getMessage(), e);
                    if (e instanceof NetworkErrorException) {
                        loginView.onFailureCheckDbAvailability();
                    } else {
                        loginView.setError(e.getMessage());
                    }
                });
    }

    @Override
    public int getIcon() {
        return R.mipmap.ic_launcher;
    }

    @Override
    public String getIconText() {
        return getResources().getString(R.string.app_name);
    }

    @Override
    public void onClickResetPassword(String username) {
        // All work is done in the doOn callbacks, so the empty subscribe handlers only start the
        // call, and the empty error handler keeps errors already shown from reaching RxJava's
        // global handler.
        accountService
                .resetPassword(username, localization)
                .doOnSubscribe(disposable ->
                        loginView.setProgress(true))
                .doFinally(() -> loginView.setProgress(false))
                .doOnSuccess(successMessage ->
                        loginView.onShowResetPasswordDialog(successMessage))
                .doOnError(e -> {
                    LOGGER.error(e.getMessage(), e);
                    // A failed reset shows a dialog that cannot be cancelled, and its OK button
                    // closes the whole activity.
                    DialogBuilder
                            .build(activity, R.style.ischool_dialog_theme)
                            .setTitle(R.string.title_server_error)
                            .setMessage(R.string.msg_server_error)
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.ok, (dialog, which) ->
                                    activity.finish()).show();
                }).as(bindLifecycle()).subscribe(successMessage -> { }, e -> { });
    }

    /**
     * Shown both for the reset-password intent and for an expired password; "Reset Now" resets the
     * stored username without its country code, not the text typed in the field.
     */
    private void showResetPasswordDialog() {
        loginView.setError("Your password has been expired. Please reset it");
        DialogBuilder
                .build(activity, R.style.ischool_dialog_theme)
                .setTitle(localization.getTitle("Reset Password"))
                .setMessage(localization.getTitle("Your password has been expired. Please reset it"))
                .setCancelable(false)
                .setPositiveButton(localization.getTitle("Reset Now"), (dialog, which) ->
                        onClickResetPassword(accountService.getUsernameWithoutCountryCode()))
                .setNegativeButton(localization.getTitle("Cancel"), (dialog, which) ->
                        dialog.dismiss()
                ).show();
    }

    /**
     * Implemented by the host activity, which owns the navigation after login: the center list,
     * exit, language change, the update link and the reset-password screen.
     */
    public interface OnLoginFragmentListener {
        void onSuccessLogin(CenterRecord[] centersResponse);

        void onExitLoginFragment();

        void onChangeLanguage(Locale locale);

        void onNeedUpdateApplication(Uri url);

        void onRedirectToResetPasswordFragment(String username);
    }
}
