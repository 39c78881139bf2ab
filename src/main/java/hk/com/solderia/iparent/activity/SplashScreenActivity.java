/*
 * Routes the user from app launch through login, password reset, center selection, the disclaimer
 * and a per-center splash, then hands off to MainActivity, by replacing the single fragment in
 * R.id.layout_container at each step. Each fragment reports back through a listener method here,
 * and that method picks the next fragment. A successful login goes to setCenterFragment, which
 * logs out when no centers exist, shows the selector, or checks the disclaimer. The center splash
 * finally calls onSuccessUpdateLocalData, which starts MainActivity with the launch intent's
 * extras. The injected account, center, disclaimer and language services hold the shared state
 * (login, selected centers, language-change flag) that these branches read. init runs only when
 * the application reports internet access; otherwise an error dialog closes the activity.
 */
package hk.com.solderia.iparent.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.policy.CenterPolicyDisclaimerService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.util.ActivityUtils;
import hk.com.solderia.iparent.IParentApplication;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.fragment.CenterDeclaimerFragment;
import hk.com.solderia.iparent.fragment.CenterSplashScreenFragment;
import hk.com.solderia.iparent.fragment.LoginFragment;
import hk.com.solderia.iparent.fragment.ResetPasswordFragment;
import hk.com.solderia.iparent.fragment.SplashFragment;
import hk.com.solderia.iparent.mvpc.centerselector.view.CenterSelectorFragment;
import hk.com.solderia.ischool.util.DialogBuilder;
import hk.com.solderia.ischool.util.Ui;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

public class SplashScreenActivity extends BaseActivity implements LoginFragment.OnLoginFragmentListener,
        ResetPasswordFragment.OnResetPasswordFragmentListener,
        CenterSplashScreenFragment.OnCenterSplashScreenFragmentListener, SplashFragment.OnSplashFragmentListener,
        CenterDeclaimerFragment.OnCenterDeclaimerFragmentListener, OnFragmentStartListener {

    public static final String GO_TO_CENTER_SELECT = "goToCenterSelect";
    /**
     * Boolean extra read by init; when true, the splash is shown with an empty password and no
     * background login, so the user has to enter credentials.
     */
    public static final String GO_TO_LOGIN = "goToLogin";

    private static final int REQUEST_CODE = 1;

    @Inject
    AccountService<CenterRecord, ParentStudentRecord> accountService;
    @Inject
    CenterPolicyDisclaimerService<CenterRecord> disclaimerService;
    @Inject
    CenterService<CenterRecord> centerService;
    @Inject
    BackendServerHttpCommunicationService communicationService;
    @Inject
    ILocalization localization;
    @Inject
    LanguageService languageService;

    private IParentApplication application;
    /**
     * Launch source read from the "source" extra in init, defaulting to 1; only the value 3
     * triggers preselecting a center from the "centerKey" extra.
     */
    private int source;
    /**
     * Passed to CenterSplashScreenFragment as its "updateLocalData" argument, and reset to false
     * whenever a center is chosen in the selector.
     */
    private boolean mSkipUpdateLocalDataInCenterSplash = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires the application class to be IParentApplication, otherwise a
        // ClassCastException is thrown here before anything is shown.
        application = (IParentApplication) getApplication();
        // Android only accepts window features requested before setContentView, so this call must
        // stay above the layout inflation.
        supportRequestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

        setContentView(R.layout.activity_splash);

        // Without internet, init is skipped entirely, so no fragment is placed and the dialog's OK
        // button is the only way out; it finishes the activity.
        if (application.isNoInternetAvailable()) {
            createErrorDialog(getString(R.string.msg_no_internet_connection), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                    dialog.dismiss();
                }
            });
        } else {
            init();
        }
    }

    private void init() {
        Intent intent = getIntent();
        // Checks run in a fixed order: a reset-password intent wins over GO_TO_LOGIN and the
        // language-change flag, and both win over the stored-session paths below.
        if (ActivityUtils.isResetPasswordIntent(intent)) {
            setLoginFragment("Your password has been expired. Please reset it");
        } else if (intent.getBooleanExtra(GO_TO_LOGIN, false) || languageService.isChangeLanguage()) {
            LOGGER.info("Go to Application Splash Page, ask user login with username");
            setSplashFragment(accountService.getUsernameWithoutCountryCode(),
                    "",
                    false);
        } else {
            // Already logged in but no center chosen yet, so the selector or disclaimer flow
            // starts directly without a login round-trip.
            if (accountService.isNeedSelectCenter()) {
                LOGGER.info("Already Login, try to select center");
                setCenterFragment();
            } else {
                LOGGER.info("Go to Application Splash Page, try to background login");
                source = intent.getIntExtra("source", 1);
                if (source == 3) {
                    // The centerKey extra is parsed with Integer.parseInt, so a non-numeric string
                    // throws NumberFormatException; a missing extra or a null lookup leaves the
                    // selection untouched. For example, "12" selects getCenter(12) as the only
                    // selected center.
                    Optional.ofNullable(intent.getStringExtra("centerKey"))
                            .map(centerKey -> centerService.<CenterRecord>getCenter(Integer.parseInt
                                    (centerKey)))
                            .filter(Objects::nonNull)
                            .ifPresent(centerRecord -> centerService.setSelectCenterRecords
                                    (Collections.singletonList(centerRecord)));
                }
                // Background login is requested only when both the stored username and the stored
                // password pass validation; otherwise the stored values are still passed but the
                // flag is false.
                setSplashFragment(accountService.getUsernameWithoutCountryCode(),
                        accountService.getPassword(),
                        accountService.hasValidUsername() && accountService.hasValidPassword());
            }
        }
    }

    /**
     * Unlike the two-argument overload, this dialog always finishes the activity on OK, and a null
     * message falls back to the generic server-error string.
     */
    private void createErrorDialog(String message) {
        message = message == null ? getString(R.string.msg_server_error) : message;
        DialogBuilder.build(this, R.style.ischool_dialog_theme)
                .setTitle(R.string.title_server_error)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                }).show();
    }

    private void setSplashFragment(String username, String password,boolean isBackgroundLogin) {
        LOGGER.info("Go to Application Splash Page");
        ActivityUtils.hideToolbar();
        // commitAllowingStateLoss lets this run from async callbacks even after
        // onSaveInstanceState, at the price that the change can be dropped if the activity is
        // later restored from saved state.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.layout_container,
                        SplashFragment.newInstance(username,password,isBackgroundLogin),
                        "SplashFragment")
                .commitAllowingStateLoss();
    }

    private void setLoginFragment(String errorMessage) {
        LOGGER.info("Go to Login Page");
        // Applies the gray theme and colors to the toolbar before showing login, as the selector
        // and reset-password screens do.
        Ui.setTheme(this,
                getToolbar(),
                R.style.AppThemeIParent_Gray,
                ContextCompat.getColor(this, R.color.dark_gray_color),
                ContextCompat.getColor(this, R.color.white));

        ActivityUtils.hideToolbar();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Fade animations are skipped while the language-change flag is set, so the recreated
        // screen appears at once instead of fading in again.
        if (!languageService.isChangeLanguage()) {
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
        }
        transaction.replace(R.id.layout_container,
                LoginFragment.newInstance(errorMessage),
                "LoginFragment")
                .commitAllowingStateLoss();
    }

    private void setDisclaimerFragment() {
        LOGGER.info("Go to Center Disclaimer Page");
        ActivityUtils.hideToolbar();
        setTitle(R.string.title_section_center_declaimer);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!languageService.isChangeLanguage()) {
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
        }
        transaction.replace(R.id.layout_container,
                new CenterDeclaimerFragment(),
                "CenterDeclaimerFragment")
                .commitAllowingStateLoss();
    }

    private void setCenterSplashScreenFragment() {
        LOGGER.info("Show Center Splash Page");
        Bundle bundle = new Bundle();
        // The flag is handed over as fragment arguments so CenterSplashScreenFragment can read it
        // in its own lifecycle; it is read only when this method runs.
        bundle.putBoolean("updateLocalData", mSkipUpdateLocalDataInCenterSplash);
        CenterSplashScreenFragment centerSplashScreenFragment = new CenterSplashScreenFragment();
        centerSplashScreenFragment.setArguments(bundle);
        ActivityUtils.hideToolbar();
        setTitle("");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!languageService.isChangeLanguage()) {
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
        }
        transaction.replace(R.id.layout_container,
                centerSplashScreenFragment,
                "CenterSplashScreenFragment")
                .commitAllowingStateLoss();
    }

    /**
     * Chooses the step after login from the centers the center service holds: no centers means
     * logout and login, a pending selection shows the selector, otherwise the disclaimer check
     * decides between the disclaimer and the center splash.
     */
    private void setCenterFragment() {
        if (centerService.isNoCenterRecord()) {
            // Passing null makes returnToLoginIfNoCenters always log out and show the login
            // screen.
            returnToLoginIfNoCenters(null);
        } else if (accountService.isNeedSelectCenter()) {
            LOGGER.info("Show Center Selector Page");

            Ui.setTheme(this,
                    getToolbar(),
                    R.style.AppThemeIParent_Gray,
                    ContextCompat.getColor(this, R.color.dark_gray_color),
                    ContextCompat.getColor(this, R.color.white));

            CenterSelectorFragment centerSelectorFragment = new CenterSelectorFragment();
            // Once centers are picked, the presenter clears the need-select flag and calls
            // setCenterFragment again; with the flag cleared, that second call falls through to
            // the disclaimer check, unless no center records remain.
            centerSelectorFragment.setPresenter(
                    (centerRecords) -> {
                        getSupportFragmentManager().popBackStack();
                        accountService.setNeedSelectCenter(false);
                        mSkipUpdateLocalDataInCenterSplash = false;
                        setCenterFragment();
                    });

            Bundle args = new Bundle();
            args.putInt("selectMode", 1);
            args.putInt("initSelection", 1);
            args.putBoolean("saveSelection", true);
            // Stream.ofNullable turns a null record list into an empty key array instead of
            // throwing; each record contributes its center key.
            args.putIntArray("centerKeys",
                    Stream.ofNullable(centerService.getCenterRecords())
                            .mapToInt(centerRecord -> centerRecord.getCenterkey())
                            .toArray());
            centerSelectorFragment.setArguments(args);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!languageService.isChangeLanguage()) {
                transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
            }
            transaction.replace(R.id.layout_container,
                    centerSelectorFragment,
                    "CenterSelectorFragment")
                    .commitAllowingStateLoss();
        } else {
            LOGGER.info("Check Disclaimer is outdate or not");
            // The disclaimer check is asynchronous: a progress dialog covers it, and bindLifecycle
            // ties the subscription to this activity's lifecycle. An outdated disclaimer goes to
            // the disclaimer page; otherwise the center splash is shown.
            disclaimerService.isOutdateDisclaimer()
                    .doOnSuccess(isOutdate -> {
                        if (isOutdate) {
                            setDisclaimerFragment();
                        } else {
                            setCenterSplashScreenFragment();
                        }
                    })
                    .compose(DialogBuilder.applySingleProgressDialog(this))
                    .as(bindLifecycle())
                    .subscribe();
        }
    }

    @Override
    public void onSuccessLogin(CenterRecord[] centerRecords) {
        // Both a null and an empty result start a logout and stop here; otherwise
        // setCenterFragment reads the centers again from centerService rather than from this
        // array.
        if (returnToLoginIfNoCenters(centerRecords)) {
            return;
        }
        setCenterFragment();
    }

    @Override
    public void onChangeLanguage(Locale locale) {
        // The locale and the flag must be set before recreate, because the new instance's init and
        // fragment methods read the flag to choose the splash and to skip animations.
        languageService.setLocale(locale);
        languageService.setChangeLanguage(true);
        recreate();
    }

    @Override
    public void onRedirectToResetPasswordFragment(final String token) {
        // The reset token is stored through setUsername so the reset-password screen can pick it
        // up from the account service.
        accountService.setUsername(token);
        setResetPasswordFragment();
    }


    @Override
    public void onExitLoginFragment() {
        finish();
    }

    private void setResetPasswordFragment() {
        setTitle(R.string.title_section_change_password);

        Ui.setTheme(this,
                getToolbar(),
                R.style.AppThemeIParent_Gray,
                ContextCompat.getColor(this, R.color.dark_gray_color),
                ContextCompat.getColor(this, R.color.white));

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!languageService.isChangeLanguage()) {
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
        }
        transaction.replace(R.id.layout_container,
                new ResetPasswordFragment(),
                "ResetPasswordFragment")
                .commitAllowingStateLoss();
    }

    @Override
    public void onSuccessUpdateLocalData() {
        startMainActivity();
    }

    /**
     * Copies every extra of the launching intent, such as source or centerKey, onto the
     * MainActivity intent, logging each at debug level, then finishes so back does not return to
     * the splash.
     */
    private void startMainActivity() {
        Intent intent = new Intent();
        Intent originalIntent = SplashScreenActivity.this.getIntent();
        if (originalIntent != null) {
            Bundle originalData = originalIntent.getExtras();
            if (originalData != null) {
                intent.putExtras(originalData);
                Set<String> keys = originalData.keySet();
                for (String key : keys) {
                    LOGGER.debug("Extra {}={}", key, originalData.get(key));
                }
            }
        }

        intent.setClass(application, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Returns true as soon as a logout is started, and the caller must then stop its own flow; the
     * login screen appears only once logout completes.
     */
    private boolean returnToLoginIfNoCenters(CenterRecord[] centerRecords) {
        if (centerRecords == null || centerRecords.length == 0) {
            accountService
                    .logout()
                    .doOnComplete(() -> setLoginFragment(""))
                    .as(bindLifecycle())
                    .subscribe();
            return true;
        }
        return false;
    }

    @Override
    public void onFailureBackgroundLogin(String message) {
        setLoginFragment(message);
    }

    @Override
    public void onServerConnectionFailure(String message) {
        createErrorDialog(message);
    }

    @Override
    public void onNeedUpdateApplication(Uri uri) {
        DialogBuilder.build(this, R.style.ischool_dialog_theme)
                .setTitle(R.string.title_need_update_app)
                .setMessage(R.string.msg_need_update_app)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Only the positive button is wired, and this check keeps the handler to that
                    // button. The store link opens only if some activity can handle the URI, but
                    // the activity finishes either way.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        dialog.dismiss();

                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(uri);
                        if (ActivityUtils.isIntentAvailable(this, intent)) {
                            startActivity(intent);
                        }
                        finish();
                    }
                }).show();
    }

    @Override
    public void onCancelResetPassword() {
        setLoginFragment("");
    }

    @Override
    public void onSuccessResetPassword() {
        setSplashFragment(accountService.getUsernameWithoutCountryCode(), accountService.getPassword(),false);
    }

    @Override
    public void onExitResetPasswordFragment() {
        // OK only dismisses the dialog, so the user stays on the reset-password screen until the
        // reset succeeds or is cancelled.
        createErrorDialog(getString(R.string.msg_reset_password_required), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Unlike the single-argument overload, the caller's listener decides what OK does; this one
     * uses the generic alert title and does no null fallback.
     */
    private void createErrorDialog(String message, DialogInterface.OnClickListener listener) {
        DialogBuilder.build(this, R.style.ischool_dialog_theme)
                .setTitle(android.R.string.dialog_alert_title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, listener)
                .show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with updateLastLogin in onResume, so the application records each time this
        // screen goes to the background and comes back.
        application.updateLastLogout();
    }

    @Override
    public void onBackPressed() {
        // Back is handed to the last fragment in the manager's list when it implements
        // OnBackCallback; an empty list or any other fragment falls back to the default behavior.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.size() > 0 &&
                fragments.get(fragments.size() - 1) instanceof OnBackCallback) {
            ((OnBackCallback) fragments.get(fragments.size() - 1)).onBackPress();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        application.updateLastLogin();
        // The internet check runs on every resume, so returning to the screen without a connection
        // also shows the dialog that finishes the activity.
        if (application.isNoInternetAvailable()) {
            createErrorDialog(getString(R.string.msg_no_internet_connection), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onExitCenterDeclaimerFragment() {
        setCenterSplashScreenFragment();
    }

    @Override
    public CenterRecord getCenterRecord() {
        // The center fragments read the currently selected center from the application, not from
        // the center service.
        return application.getSelectCenterRecord();
    }

    @Override
    public void onFragmentStart(String fragmentTag) {
        // Only the exact tag "CenterSelectorFragment1" sets the single-selection title; compareTo
        // returning 0 means the strings are equal, and a null tag is ignored.
        if (fragmentTag != null && fragmentTag.compareTo("CenterSelectorFragment1") == 0) {
            setTitle(R.string.center_selector_title_single);
        }
    }

    @Override
    public boolean showAcceptDisclaimerAction() {
        // The disclaimer fragment is always told to show its accept action on this screen.
        return true;
    }
}
