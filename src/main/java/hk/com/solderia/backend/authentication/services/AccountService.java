/*
 * Drives the account lifecycle (login, password reset and change, and logout) and decides which
 * backend server the communication service talks to. The server choice is kept in the APP_SETTING
 * preferences through the IS_PRIMARY, DEV_SERVER and DEV_SERVER_URL flags. loadServerConfig
 * applies it, and loginAndCheckDB rewrites it after each successful login request. login sends one
 * network request, then runs a fixed chain of steps that spread the response into the setting
 * repository and the center, language, user and system services. Login and logout are announced on
 * the shared status subject, and lastLanguageUpdateDate carries one login's language pack time
 * into the next login's request.
 */
package hk.com.solderia.backend.authentication.services;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.annimon.stream.Stream;

import hk.com.solderia.backend.CustomBackendApplication;
import hk.com.solderia.backend.R;
import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.authentication.communication.AuthenticationService;
import hk.com.solderia.backend.authentication.communication.data.login.CountryCodeRecord;
import hk.com.solderia.backend.authentication.communication.data.login.CountryCodeRecordResponse;
import hk.com.solderia.backend.authentication.communication.data.login.LanguagePackRecordResponse;
import hk.com.solderia.backend.authentication.communication.data.login.LoginRequest;
import hk.com.solderia.backend.authentication.communication.data.login.LoginResponse;
import hk.com.solderia.backend.authentication.communication.data.request.ChangePasswordRequest;
import hk.com.solderia.backend.authentication.communication.data.resetpassword.AbstractResetPasswordRequest;
import hk.com.solderia.backend.authentication.communication.data.resetpassword.iParentResetPasswordRequest;
import hk.com.solderia.backend.authentication.communication.data.resetpassword.iStaffResetPasswordRequest;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.App;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.TitleTranslation;
import hk.com.solderia.backend.database.repository.SettingRepository;
import hk.com.solderia.backend.date.DateFormatter;
import hk.com.solderia.backend.date.DateTimeFormatter;
import hk.com.solderia.backend.firebase.communication.FirebaseRegistrationCommunicationService;
import hk.com.solderia.backend.firebase.communication.data.request.DeleteDeviceAndtokenRequest;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.util.ActivityUtils;
import hk.com.solderia.backend.util.DialogUtils;
import hk.com.solderia.backend.util.LanguageUtils;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.subjects.Subject;

import java.lang.reflect.Array;
import java.text.DateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.HttpUrl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * C fixes the runtime center record type used when building arrays from login responses; P only
 * ties the constructor to the matching application type.
 */
public class AccountService<C extends AbstractCenterRecord, P extends ParentStudentRecord> {

    private static final Logger LOGGER = LoggerFactory.getLogger(AccountService.class);
    /**
     * Set in the default shared preferences after the first passed login; nothing in this class
     * clears it, logout included.
     */
    private static final String PREFERENCE_LOGGED_IN_AT_LEAST_ONCE = "loggedInAtLeastOnce";

    /**
     * Preference file and keys for the server choice: IS_PRIMARY wins if true, otherwise
     * DEV_SERVER selects the development server at DEV_SERVER_URL, otherwise the secondary server
     * is used.
     */
    private static final String APP_SETTING = "APP_SETTING";
    private static final String DEV_SERVER = "devServer";
    private static final String IS_PRIMARY = "isPrimary";
    private static final String DEV_SERVER_URL = "devServerURL";

    private final UserInfoService userInfoService;
    private final SettingRepository settingRepository;
    private final SystemInfoService systemInfoService;
    private final LanguageService languageService;
    private final BackendServerHttpCommunicationService communicationService;
    private final CenterService centerService;
    /**
     * Shared stream that receives LOGIN after a passed login and LOGOUT after logout; this class
     * emits no other Status values.
     */
    private final Subject<Status> accountStatusSubject;
    private final SharedPreferences appSettingPreferences;
    private final SharedPreferences loggedInAtSettingPreferences;
    private final Class<C> centerRecordClass;

    private final DateFormat dateTimeFormat;
    /**
     * Filled from the global settings of a passed login and kept only in memory, so it reads 0
     * until a login passes in this instance.
     */
    private int maxPdfSize;

    private Date lastLogin, lastLogout;

    /**
     * Last language pack time from the server, loaded from the repository at start and replaced by
     * each login that returns a pack; it is sent back as the update time of the next login.
     */
    private String lastLanguageUpdateDate;

    /**
     * Kept in memory for the token deletion in logout, and only set through setUserDeviceKey.
     */
    private String userDeviceKey;
    /**
     * Reset to false at start and on a rejected login; a passed login sets it from the center
     * service.
     */
    private boolean needSelectCenter = false;

    /**
     * Starts as NONE; resetPassword moves it to ALREADY_SHOWN_PASSWORD_EXPIRY, and other values
     * come only through the setter.
     */
    private PasswordExpiry passwordExpiry;

    /**
     * The order of the final calls matters: deleteOldSetting migrates the legacy dev server entry
     * before loadServerConfig reads the flags, then loadUserConfig restores the language update
     * date and clears the center-selection flag.
     */
    @Inject
    public AccountService(UserInfoService userInfoService, SettingRepository settingRepository, SystemInfoService systemInfoService, LanguageService languageService, BackendServerHttpCommunicationService communicationService, CenterService<C> centerService, Subject<Status> accountStatusSubject, CustomBackendApplication<C, P> application, Class<C> centerRecordClass) {
        this.userInfoService = userInfoService;
        this.settingRepository = settingRepository;
        this.systemInfoService = systemInfoService;
        this.languageService = languageService;
        this.communicationService = communicationService;
        this.centerService = centerService;
        this.accountStatusSubject = accountStatusSubject;
        this.appSettingPreferences = application.getSharedPreferences(APP_SETTING, Context.MODE_PRIVATE);
        this.loggedInAtSettingPreferences = PreferenceManager.getDefaultSharedPreferences(application);

        this.centerRecordClass = centerRecordClass;
        this.dateTimeFormat = DateTimeFormatter.SERVER_DATE_TIME_FORMAT;
        this.passwordExpiry = PasswordExpiry.NONE;

        deleteOldSetting();
        loadServerConfig();
        loadUserConfig();
    }

    private void loadUserConfig() {
        this.lastLanguageUpdateDate = this.settingRepository.queryParameter("lastlanguageupdatedate");
        setNeedSelectCenter(false);
    }


    public String getUsername() {
        return this.userInfoService.getUsername();
    }

    public void setUsername(String username) {
        this.userInfoService.setUsername(username);
    }

    public String getUsernameWithoutCountryCode() {
        return this.userInfoService.getUsernameWithoutCountryCode();
    }

    public String getPassword() {
        return this.userInfoService.getPassword();
    }

    public void setPassword(String password) {
        this.userInfoService.setPassword(password);
    }

    public int getMaxPdfSize() {
        return this.maxPdfSize;
    }

    /**
     * Stores the key both in this field, which logout reads, and in the repository under
     * "userdevicekey".
     */
    public void setUserDeviceKey(String userDeviceKey) {
        LOGGER.debug("UserDeviceKey: {}", userDeviceKey);
        this.userDeviceKey = userDeviceKey;
        this.settingRepository.insertOrUpdateParameter("userdevicekey", userDeviceKey);
    }

    public boolean isNeedSelectCenter() {
        return needSelectCenter;
    }

    public void setNeedSelectCenter(boolean needSelectCenter) {
        this.needSelectCenter = needSelectCenter;
    }

    /**
     * Picks the update time sent with login: an empty string while a language change is pending,
     * otherwise the last country update date, then the last language update date, then empty.
     * Example: with no language change, an empty country date and a language date of "X", "X" is
     * sent.
     */
    private String getLastLoginUpdateDate() {

        if (languageService.isChangeLanguage()) {
            return "";
        }

        if (!TextUtils.isEmpty(userInfoService.getLastCountryUpdateDate())){
            return userInfoService.getLastCountryUpdateDate();
        }

        if (!TextUtils.isEmpty(lastLanguageUpdateDate)) {
            return lastLanguageUpdateDate;
        }

        return "";
    }

    public CountryCodeRecord getSelectedCountryCodeRecord() {
        return this.userInfoService.getSelectedCountryCodeRecord();
    }

    public void setSelectedCountryCodeRecord(CountryCodeRecord record) {
        this.userInfoService.setSelectedCountryCodeRecord(record);
    }

    /**
     * Persists a development server choice and applies it at once: IS_PRIMARY false and DEV_SERVER
     * true steer loadServerConfig into its second branch, which parses the stored URL.
     */
    public void setDevServer(String url) {
        SharedPreferences.Editor editor = this.appSettingPreferences.edit();
        editor.putBoolean(IS_PRIMARY, false);
        editor.putBoolean(DEV_SERVER, true);
        editor.putString(DEV_SERVER_URL, url);
        editor.apply();
        loadServerConfig();
    }

    /**
     * Migrates the legacy layout, in which DEV_SERVER held a URL string and DEV_SERVER_URL did not
     * exist. The old entry is removed first. A non-empty URL is then made active and written back
     * through setDevServer in the current flag format, while an empty one leaves no dev setting at
     * all.
     */
    private void deleteOldSetting(){
        SharedPreferences.Editor editor = this.appSettingPreferences.edit();
        if (this.appSettingPreferences.contains(DEV_SERVER) && !this.appSettingPreferences.contains(DEV_SERVER_URL)){
           String url = this.appSettingPreferences.getString(DEV_SERVER, "");
           editor.remove(DEV_SERVER).apply();
           if (!TextUtils.isEmpty(url)){
               HttpUrl serverURL = HttpUrl.parse(url);
               this.communicationService.changeServer(serverURL);
               setDevServer(BackendServerHttpCommunicationService.getActiveServer());
           }
        }
    }

    /**
     * Applies the stored choice to the communication service. With no stored flags IS_PRIMARY
     * defaults to true, so a fresh install uses the primary server. If IS_PRIMARY is false and
     * DEV_SERVER is missing, DEV_SERVER defaults to true and the development branch runs.
     */
    private void loadServerConfig() {

        if (this.appSettingPreferences.getBoolean(IS_PRIMARY, true)) {
            this.communicationService.changeServer(BackendServerHttpCommunicationService.PRIMARY_SERVER);
        } else if (this.appSettingPreferences.getBoolean(DEV_SERVER, true)) {
            HttpUrl serverURL;
            String url = this.appSettingPreferences.getString(DEV_SERVER_URL, "");
            // An empty stored URL falls back to the built-in development server.
            if (TextUtils.isEmpty(url)) {
                serverURL = BackendServerHttpCommunicationService.DEV_SERVER;
            } else {
                serverURL = HttpUrl.parse(url);
            }
            // HttpUrl.parse returns null for a malformed URL, and that case also ends on the
            // built-in development server.
            serverURL = serverURL == null ? BackendServerHttpCommunicationService.DEV_SERVER : serverURL;
            this.communicationService.changeServer(serverURL);
        } else {
            this.communicationService.changeServer(BackendServerHttpCommunicationService.SECONDARY_SERVER);
        }
    }


    /**
     * Builds the login request from app, build and locale details plus the update time from
     * getLastLoginUpdateDate, and sends it to the active server. Both login and resetPassword go
     * through here, so server fallback and persistence happen in either flow.
     */
    private Single<LoginResponse> loginAndCheckDB(String username, String password) {

        LoginRequest request = new LoginRequest();
        request.setAppid(this.systemInfoService.getAppId());
        request.setAppName(this.systemInfoService.getPlatform());
        request.setAppVersion(String.valueOf(this.systemInfoService.getBuildVersion()));
        request.setBuildType(this.systemInfoService.getBuildType());
        request.setLanguage(LanguageUtils.getLanguageName(this.languageService.getLocale()));
        request.setUsername(username);
        request.setPassword(password);
        request.setLastupdatetime(getLastLoginUpdateDate());

        return this.communicationService.createService(AuthenticationService.class).login(request)
                .onErrorResumeNext(throwable -> {
                    LOGGER.error(throwable.getMessage(), throwable);
                    // Retry once on the secondary server when the primary one fails
                    if (TextUtils.equals(BackendServerHttpCommunicationService.getActiveServer(), BackendServerHttpCommunicationService.PRIMARY_SERVER.toString())) {
                        communicationService.changeServer(BackendServerHttpCommunicationService.SECONDARY_SERVER);
                        return communicationService.createService(AuthenticationService.class).login(request);
                    } else {
                        // A failure on the secondary or a development server is replaced by a bare
                        // NetworkErrorException; an error from the retry itself passes downstream
                        // unchanged.
                        return Single.error(new NetworkErrorException());
                    }
                })
                .doOnSuccess(loginResponse -> {
                    // Records the server that answered so the next start uses it. Primary or
                    // secondary sets IS_PRIMARY to match and clears the dev flags, while any other
                    // address is saved as a development server. Example: after a primary failure
                    // and a successful retry, IS_PRIMARY and DEV_SERVER both become false, so
                    // loadServerConfig later picks the secondary.
                    String activeServer = BackendServerHttpCommunicationService.getActiveServer();
                    if (TextUtils.equals(activeServer, BackendServerHttpCommunicationService.PRIMARY_SERVER.toString()) || TextUtils.equals(activeServer, BackendServerHttpCommunicationService.SECONDARY_SERVER.toString())) {
                        SharedPreferences.Editor editor = this.appSettingPreferences.edit();
                        editor.putBoolean(IS_PRIMARY, TextUtils.equals(activeServer, BackendServerHttpCommunicationService.PRIMARY_SERVER.toString()));
                        editor.putBoolean(DEV_SERVER, false);
                        editor.putString(DEV_SERVER_URL, "");
                        editor.apply();
                    } else {
                        setDevServer(activeServer);
                    }
                })
                .flatMap(loginResponse -> Single.just(loginResponse));
    }

    /**
     * Sends the login request, then applies its response through doOnSuccess steps in the order
     * written, and later steps may rely on earlier ones; for example, LOGIN is emitted only after
     * center and last-login data are stored. Steps that check isPassed skip a rejected login. The
     * country code records, the default center's translations, the change-language flag and the
     * color scheme are updated even then.
     */
    public Single<LoginResponse> login(String username, String password) {
        // The username is stored first and read back through getUsername, so the request carries
        // the value exactly as the user info service returns it.
        setUsername(username);
        return loginAndCheckDB(getUsername(), password).compose(RxUtils.applySingleSchedulers()).doOnSuccess(loginResponse -> {
            LOGGER.debug("Update User Info");
            // Credentials are saved on any successful response, whether or not the server passed
            // the login.
            setUsername(username);
            setPassword(password);
        }).doOnSuccess(loginResponse -> {
            LOGGER.debug("Update Server Info");
            // Runs when the login passed on the primary server, or on the secondary server
            // whatever the result. It reads the first global setting, so that list must be
            // non-empty.
            if (loginResponse.isPassed() && communicationService.isActiveServer(BackendServerHttpCommunicationService.Server.Primary) || communicationService.isActiveServer(BackendServerHttpCommunicationService.Server.Secondary)) {
                String startupServer = loginResponse.getGlobalsettings().get(0).getStartupserver();
                this.settingRepository.insertOrUpdateParameter("startupserver", startupServer);
                // The server's startup choice pins primary or secondary; "Both" and any other
                // value reapply the choice stored in preferences.
                switch (startupServer) {
                    case "primary":
                        this.communicationService.changeServer(BackendServerHttpCommunicationService.PRIMARY_SERVER);
                        break;
                    case "secondary":
                        this.communicationService.changeServer(BackendServerHttpCommunicationService.SECONDARY_SERVER);
                        break;
                    case "Both":
                    default:
                        loadServerConfig();
                        break;
                }
            }
        }).doOnSuccess(loginResponse -> {
            LOGGER.debug("Update App Info");

            if (loginResponse.isPassed()) {
                LoginResponse.GlobalSettingResponse settingResponse = loginResponse.getGlobalsettings().get(0);
                int latestAppVersion = settingResponse.getLatestappversion();
                String latestAppUrl = settingResponse.getLatestappurl();
                this.maxPdfSize = settingResponse.getMaxpdfsize();

                // Latest app version and URL are persisted in the repository, while maxPdfSize
                // stays in memory.
                settingRepository.insertOrUpdateParameter("latestappversion", String.valueOf(latestAppVersion));
                settingRepository.insertOrUpdateParameter("latestappurl", latestAppUrl);
            }
        }).doOnSuccess(loginResponse -> {
            LOGGER.debug("Update Center Info");
            if (loginResponse.isPassed()) {

                // Array.newInstance gives the array the runtime type C[], matching the record
                // class given to this service. A null record list becomes an empty array, though
                // getCenterrecord itself must be non-null.
                AbstractCenterRecord[] centerRecords = Stream.ofNullable(loginResponse.getCenterrecord().getCenterrecords()).toArray(i -> (AbstractCenterRecord[]) Array.newInstance(centerRecordClass, i));
                this.centerService.setCenterRecords(centerRecords);
                this.centerService.loadAllCenter();
                LOGGER.info("Is selected Center? {}, Is Center Found? {}", this.centerService.isSelectCenterRecord(), this.centerService.isNoCenterRecord());
                // Center selection is required only when the center service reports the loaded
                // centers as selectable.
                setNeedSelectCenter(this.centerService.isCenterSelectable());
            } else {
                setNeedSelectCenter(false);
            }
        }).doOnSuccess(loginResponse -> {
            LOGGER.debug("Update Last Login Info");
            if (loginResponse.isPassed()) {
                // The login time is formatted with the server date-time format before it is stored
                // under "lastlogin".
                lastLogin = new Date();
                settingRepository.insertOrUpdateParameter("lastlogin", dateTimeFormat.format(lastLogin));
                loggedInAtSettingPreferences.edit().putBoolean(PREFERENCE_LOGGED_IN_AT_LEAST_ONCE, true)
                        .apply();
            }
        }).doOnSuccess(loginResponse -> {
            if (loginResponse.isPassed()) {
                accountStatusSubject.onNext(Status.LOGIN);
            }
        }).doOnSuccess(loginResponse -> {
            LOGGER.debug("Update Title Translation Info");
            LanguagePackRecordResponse languagePackRecordResponse = loginResponse.getLanguagePackRecordResponse();
            // Only a response that carries a language pack replaces the stored update time and
            // translations; the default center's translations are reloaded either way.
            if (languagePackRecordResponse != null) {
                this.lastLanguageUpdateDate = languagePackRecordResponse.lastupdatetime;
                List records = languagePackRecordResponse.getLanguagePackRecords();
                this.languageService.saveTitleTranslations((TitleTranslation[]) Stream.ofNullable(records).toArray(TitleTranslation[]::new));
                this.settingRepository.insertOrUpdateParameter("lastlanguageupdatedate", lastLanguageUpdateDate);
            }
            this.languageService.loadTitleTranslation(Collections.singletonList(AbstractCenterRecord.DEFAULT_CENTER));
        }).doOnSuccess(loginResponse -> {
            LOGGER.debug("Update Country Code Records Info");
            CountryCodeRecordResponse record = loginResponse.getCountryCodeRecordResponse();
            // Country code records are saved on every response, passed or not.
            this.userInfoService.saveCountryCodeRecordResponse(record);
        }).doOnSuccess(loginResponse -> {
            LOGGER.debug("Update Selected Country Code Info");
            // Parent apps set the selected country only after a passed login; other app types set
            // the staff country code on every response.
            if (this.systemInfoService.getAppType() == App.iParent) {
                if (loginResponse.isPassed()) {
                    this.userInfoService.setIParentCountryAfterLogin();
                }
            } else {
                this.userInfoService.setIStaffCountryCodeAfterLogin();
            }
        }).doOnSuccess(loginResponse -> {
            LOGGER.debug("Disabled Change Language");
            // Clearing the flag stops the empty update time that getLastLoginUpdateDate sends
            // during a language change.
            this.languageService.setChangeLanguage(false);
        }).doOnSuccess(loginResponse -> {
            LOGGER.debug("Update App ColorScheme");
            this.systemInfoService.setColorScheme(loginResponse.getAppColorScheme());
        }).doOnError(throwable -> LOGGER.error(throwable.getMessage(), throwable)).flatMap(loginResponse -> Single.just(loginResponse));
    }


    /**
     * First sends a login with an empty password, used only to choose and record a working server;
     * its response is discarded, and the reset request goes to that server. The first element of
     * the reply is mapped to a localized message. A result code outside the four known ones yields
     * an empty string.
     */
    public Single<String> resetPassword(String username, ILocalization localization) {
        setUsername(username);
        boolean isAppTypeParent = this.systemInfoService.getAppType() == App.iParent;
        String language = LanguageUtils.getLanguageName(this.languageService.getLocale());
        AbstractResetPasswordRequest resetRequest;
        if (isAppTypeParent) {
            resetRequest = new iParentResetPasswordRequest(getUsername(), language);
        } else {
            resetRequest = new iStaffResetPasswordRequest(getUsername(), language);
        }

        return loginAndCheckDB(getUsername(), "")
                .doOnError(throwable -> LOGGER.error(throwable.getMessage(), throwable))
                .flatMap(resetPasswordResponse -> this.communicationService.createService(AuthenticationService.class).resetPassword(resetRequest))
                .map(resetPasswordResponses -> resetPasswordResponses.get(0))
                .map(resetPasswordResponse -> {
                    // Set before the result is checked, so it changes on every reset reply,
                    // failures included.
                    setPasswordExpiry(PasswordExpiry.ALREADY_SHOWN_PASSWORD_EXPIRY);
                    if (resetPasswordResponse.isFailureResetPasswordByInvalidUser()) {
                        return localization.getTitle("Username is invalid. Please check with your centre's administrator.");
                    } else if (resetPasswordResponse.isFailureResetPasswordByInvalidPhoneNo()) {
                        return localization.getTitle("User's phone number is invalid. Please check with your centre's administrator.");
                    } else if (resetPasswordResponse.isSentOk()) {
                        // For a fresh send, %@1 is filled with the entered username; for an
                        // earlier send it holds the server's sentto value, and %@2 holds its
                        // formatted timestamp.
                        if (resetPasswordResponse.isResetByEmail()) {
                            return localization.getTitle("A new password will be sent within next few minutes to your email %@1", username);
                        } else {
                            return localization.getTitle("A new password will be sent within next few minutes via SMS to your mobile %@1", username);
                        }
                    } else if (resetPasswordResponse.isSentAlready()) {
                        String to = resetPasswordResponse.getSentTo();
                        Date date = resetPasswordResponse.getSentTimestamp();

                        if (resetPasswordResponse.isResetByEmail()) {
                            return localization.getTitle("Password has already been sent to your email %@1 at %@2. Please try again later if you do not receive it in the next few minutes.", to, DateFormatter.format(date));
                        } else {
                            return localization.getTitle("Password has already been sent to your mobile %@1 via SMS at %@2. Please try again later if you do not receive it in the next few minutes.", to, DateFormatter.format(date));
                        }
                    }
                    return "";
                })
                .compose(RxUtils.applySingleSchedulers());
    }

    /**
     * Sends the new password for the current username. The stored password is replaced only after
     * the server answers successfully, and errors are logged and passed on. The keyboard-hiding
     * transformer is applied to the resulting Completable.
     */
    public Completable changePassword(String newPassword) {
        ChangePasswordRequest request = new ChangePasswordRequest();
        request.setUsername(this.getUsername());
        request.setNewPassword(newPassword);

        return communicationService.createService(AuthenticationService.class)
                .changePassword(request)
                .compose(RxUtils.applySingleSchedulers())
                .doOnSuccess(changePasswordResponses -> {
                    setPassword(newPassword);
                })
                .doOnError(throwable -> LOGGER.error(throwable.getMessage(), throwable))
                .ignoreElement()
                .compose(ActivityUtils.applyCompletableHideKeyboard());
    }

    /**
     * Asks for confirmation in a dialog before logging out. OK emits true, while Cancel or
     * dismissing the dialog emits false. True yields the logout Completable unsubscribed, so the
     * caller must subscribe to it, and false completes empty.
     */
    public Maybe<Completable> logout(Context context) {
        return Single.<Boolean>create(emitter -> {
            String message = context.getString(R.string.msg_logout).replace("%username", this.getUsername());

            DialogUtils.build(context).setTitle(R.string.title_dialog_logout).setMessage(message).setPositiveButton(android.R.string.ok, (dialogInterface1, i) -> {
                emitter.onSuccess(true);
            }).setNegativeButton(android.R.string.cancel, (dialogInterface1, i) -> {
                emitter.onSuccess(false);
            }).setOnCancelListener(dialogInterface -> {
                emitter.onSuccess(false);
            }).show();
        }).flatMapMaybe(aBoolean -> {
            if (aBoolean) {
                return Maybe.just(this.logout());
            }

            return Maybe.empty();
        });
    }

    public Completable logout() {
        // The request is built from the in-memory device key at the moment this method is called.
        DeleteDeviceAndtokenRequest request = new DeleteDeviceAndtokenRequest(this.userDeviceKey);
        return communicationService.createService(FirebaseRegistrationCommunicationService.class)
                .deleteDeviceAndToken(request)
                .compose(RxUtils.applySingleSchedulers())
                .ignoreElement()
                .onErrorResumeNext(throwable -> Completable.complete())
                .doOnComplete(() -> {
                    // A failed token deletion has already been turned into completion, so a
                    // network failure still reaches these local steps. Settings are dropped before
                    // "lastlogout" is written, because the reverse order would erase the new
                    // timestamp.
                    lastLogout = new Date(System.currentTimeMillis());
                    setPassword(null);
                    this.settingRepository.dropAllSetting();
                    this.settingRepository.insertOrUpdateParameter("lastlogout", dateTimeFormat.format(lastLogout));
                }).doOnComplete(() -> accountStatusSubject.onNext(Status.LOGOUT));
    }

    public boolean hasValidUsername() {
        return this.userInfoService.hasValidUsername();
    }

    public boolean hasValidPassword() {
        return this.userInfoService.hasValidPassword();
    }

    public String getCallingPrefix() {
        return userInfoService.getCallingPrefix();
    }

    public void setCallingPrefix(String callingPrefix) {
        this.userInfoService.setCallingPrefix(callingPrefix);
    }

    public enum Status {
        LOGIN, LOGOUT, NO_FCM, RESET_PASSWORD
    }

    public PasswordExpiry getPasswordExpiry() {
        return passwordExpiry;
    }

    public void setPasswordExpiry(PasswordExpiry passwordExpiry) {
        this.passwordExpiry = passwordExpiry;
    }

    public enum PasswordExpiry {

        NONE,
        PASSWORD_EXPIRY,
        ALREADY_SHOWN_PASSWORD_EXPIRY
    }

    /**
     * Only delegates to the superclass and adds no cleanup of its own.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
