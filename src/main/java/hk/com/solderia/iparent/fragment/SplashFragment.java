/*
 * Runs a login as soon as its view exists and reports the outcome to the hosting context, which
 * must implement OnSplashFragmentListener. newInstance packs the credentials and a show-message
 * flag into arguments, and onCreate unpacks them. onAttach injects the services and captures the
 * listener, and onViewCreated starts login. login calls the account service, shows a progress bar
 * while the request runs, and routes the response to at most one outcome. A response with no
 * colour scheme is also logged as an analytics event.
 */
package hk.com.solderia.iparent.fragment;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.annimon.stream.Stream;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import dagger.android.support.AndroidSupportInjection;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.authentication.communication.data.login.LoginResponse;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.util.ActivityUtils;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.iparent.databinding.ActivitySplashScreenBinding;
import hk.com.solderia.ischool.util.DialogBuilder;

import java.util.Objects;

import javax.inject.Inject;

public class SplashFragment extends BaseFragment implements OnBackCallback {
    /**
     * Argument keys written by newInstance and read back in onCreate; both sides must use the same
     * keys.
     */
    private static final String ARG_USERNAME = "username";
    private static final String ARG_PASSWORD = "password";
    private static final String ARG_IS_SHOW_MSG = "isShowMsg";

    private String mUsername;
    private String mPassword;
    private boolean mIsShowMsg;
    private OnSplashFragmentListener mListener;

    private ActivitySplashScreenBinding binding;

    @Inject
    AccountService<CenterRecord, ParentStudentRecord> accountService;

    @Inject
    SystemInfoService systemInfoService;

    @Inject
    LanguageService languageService;

    @Inject
    ILocalization localization;

    @Inject
    FirebaseAnalytics firebaseAnalytics;

    @Inject
    Gson gson;

    /**
     * Null or empty credentials are left out of the arguments, so onCreate reads them back as
     * null. For example, newInstance("", null, true) stores only isShowMsg=true, and login then
     * runs with a null username and password.
     */
    public static SplashFragment newInstance(String username, String password, boolean isShowMsg) {
        SplashFragment fragment = new SplashFragment();
        Bundle args = new Bundle();
        if (username != null && !username.isEmpty()) {
            args.putString(ARG_USERNAME, username);
        }
        if (password != null && !password.isEmpty()) {
            args.putString(ARG_PASSWORD, password);
        }
        args.putBoolean(ARG_IS_SHOW_MSG, isShowMsg);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the fields keep their defaults: null credentials and mIsShowMsg false.
        if (getArguments() != null) {
            mUsername = getArguments().getString(ARG_USERNAME);
            mPassword = getArguments().getString(ARG_PASSWORD);
            mIsShowMsg = getArguments().getBoolean(ARG_IS_SHOW_MSG);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Kept in a field because login's callbacks toggle binding.progressBar.
        binding = ActivitySplashScreenBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Login starts here rather than in onCreate because its callbacks use binding, which
        // exists only once onCreateView has run.
        login();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so every @Inject field is set by the time onCreate
        // and login use it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        if (context instanceof OnSplashFragmentListener) {
            mListener = (OnSplashFragmentListener) context;
        } else {
            // A host that does not implement the listener fails here at attach time rather than
            // later inside a login callback.
            throw new ClassCastException(
                    context + " must implement OnSplashFragmentListener");
        }
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    private void login() {
        // The progress bar is shown on subscribe and hidden in doFinally, which runs after
        // success, error or disposal. The subscription is tied to this fragment's lifecycle up to
        // ON_DESTROY.
        accountService.login(mUsername, mPassword)
                .doOnSubscribe(disposable -> binding.progressBar.setVisibility(View.VISIBLE))
                .doFinally(() -> binding.progressBar.setVisibility(View.GONE))
                .compose(DialogBuilder.applySingleErrorHandling(activity))
                .as(RxUtils.bindLifeCycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe(response -> {
                            // A missing colour scheme is recorded with the username, app id,
                            // version, build type and the whole response as JSON. Logging it does
                            // not stop the branch checks below.
                            if (Objects.isNull(response.getAppColorScheme())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("source", "splash");
                                bundle.putString("username", accountService.getUsername());
                                bundle.putString("app_id", systemInfoService.getAppId());
                                bundle.putString("version", systemInfoService.getApplicationVersion());
                                bundle.putString("type", systemInfoService.getBuildType());
                                bundle.putString("response", gson.toJson(response));
                                firebaseAnalytics.logEvent("no_color_scheme", bundle);
                            }

                            // Branches are tested in order and only the first true one acts, so a
                            // response that is both passed and needing an update counts as passed.
                            // If none is true, nothing is reported to the listener.
                            if (response.isPassed()) {
                                // A null centre list gives an empty array instead of failing.
                                CenterRecord[] records = Stream.ofNullable(response.getCenterrecord().getCenterrecords())
                                        .toArray(CenterRecord[]::new);
                                // The host learns of success only when FCM registration completes.
                                // If registration errors, the error is logged and onSuccessLogin
                                // is never called.
                                systemInfoService
                                        .registerFCM(this,
                                                localization.getTitle("Server Error"),
                                                localization.getTitle("Push Notification can not be use as Google Play Services is not available")
                                        )
                                        .doOnComplete(() -> mListener.onSuccessLogin(records))
                                        .as(bindLifecycle()).subscribe(() -> {
                                        }, fcmError -> LOGGER.error(fcmError.getMessage(), fcmError));

                            } else if (response.isResetPassword()) {
                                // Passes the username this fragment was given, which is null when
                                // newInstance received an empty or null one.
                                mListener.onRedirectToResetPasswordFragment(mUsername);

                            } else if (response.isNeedUpdate(systemInfoService.getBuildVersion())) {
                                // Uses the latest app URL from the first global-settings entry;
                                // the listener receives it parsed as a Uri.
                                String url = response.getGlobalsettings().get(0).getLatestappurl();
                                Uri uri = Uri.parse(url);
                                mListener.onNeedUpdateApplication(uri);

                            } else if (response.isPasswordExpired()) {
                                // Unlike the other outcomes, this one opens the reset-password
                                // screen directly instead of going through the listener.
                                startActivity(ActivityUtils.getResetPasswordIntent(activity, SplashScreenActivity.class));

                            } else if (response.isFailure()) {
                                LoginResponse.UserAuthResponse authResponse = response.getUserauthentication().get(0);
                                // The server message from the first authentication entry is passed
                                // only when mIsShowMsg is true. Otherwise the reason is an empty
                                // string, so with isShowMsg false the host receives "".
                                mListener.onFailureBackgroundLogin(mIsShowMsg ? authResponse.getReturnmessage() : "");
                            }

                        },
                        throwable -> {
                            // A NetworkErrorException is reported as a connection failure and
                            // every other error as a failed background login, both carrying the
                            // throwable's message.
                            LOGGER.error(throwable.getMessage(), throwable);

                            if (throwable instanceof NetworkErrorException) {
                                mListener.onServerConnectionFailure(throwable.getMessage());
                            } else {
                                mListener.onFailureBackgroundLogin(throwable.getMessage());
                            }
                        }
                );
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the host reference taken in onAttach so the fragment no longer holds the detached
        // context.
        mListener = null;
    }

    @Override
    public void onBackPress() {

    }

    /**
     * Callbacks the host context implements; onAttach rejects any context that does not.
     */
    public interface OnSplashFragmentListener {
        void onSuccessLogin(CenterRecord[] centerArr);

        void onFailureBackgroundLogin(String reason);

        void onServerConnectionFailure(String errorMessage);

        void onRedirectToResetPasswordFragment(String username);

        void onNeedUpdateApplication(Uri latestAppUrl);
    }
}
