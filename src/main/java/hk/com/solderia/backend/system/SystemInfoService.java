/*
 * Holds this device's Firebase identifiers and basic app facts for the application. The
 * constructor restores the messaging token from the setting repository; registerFCM then fetches
 * the installation ID and the messaging token in that order. Each setter keeps its value in memory
 * and also writes it back to the repository under its own key. The class also hands out a color
 * scheme, built with defaults on first request unless one was set, and reads version data from the
 * package manager, while subclasses fill in build and device details.
 */
package hk.com.solderia.backend.system;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.fragment.app.Fragment;

import com.annimon.stream.Stream;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;

import hk.com.solderia.backend.CustomBackendApplication;
import hk.com.solderia.backend.R;
import hk.com.solderia.backend.communication.checksum.iSchoolResponseException;
import hk.com.solderia.backend.data.App;
import hk.com.solderia.backend.data.ColorScheme;
import hk.com.solderia.backend.data.CustomColor;
import hk.com.solderia.backend.database.repository.SettingRepository;
import hk.com.solderia.backend.util.DialogUtils;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.annotation.Nullable;

import org.apache.commons.lang3.reflect.FieldUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Grabs some basic information for the individual project application.
 *
 * @param <A> a derivative of class {@code CustomBackendApplication}
 */
public abstract class SystemInfoService<A extends CustomBackendApplication<?, ?>> {

    private final static Logger LOGGER = LoggerFactory.getLogger(SystemInfoService.class);

    /**
     * Messaging token, mirrored in the "registerid" setting.
     */
    private String deviceToken;

    /**
     * Installation ID, mirrored in the "userdevicekey" setting; unlike the token it is not
     * restored at construction, so it stays null until registerFCM succeeds or the setter is
     * called.
     */
    private String deviceIdentifier;

    /**
     * Stays null until getColorScheme builds the defaults or setColorScheme supplies one.
     */
    private ColorScheme colorScheme;

    protected A application;

    protected SettingRepository settingRepository;

    public SystemInfoService(A application, SettingRepository settingRepository) {
        this.application = application;
        // Must be assigned before the restore below, because setDeviceToken writes the value
        // straight back to this repository.
        this.settingRepository = settingRepository;
        // restore the token stored locally
        setDeviceToken(settingRepository.queryParameter("registerid"));
    }

    /**
     * When Google Play services reports SUCCESS it fetches and stores both identifiers; otherwise
     * it only shows the given message and completes when the user taps OK.
     */
    public Completable registerFCM(Fragment fragment, String title, String message) {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(application) ==
                ConnectionResult.SUCCESS) {
            // device ID needs to be performed prior to another service
            LOGGER.debug("Get Instance ID from Firebase");
            // Single.create is lazy, so the Firebase request starts only when the concat below
            // subscribes to it.
            Single<String> getIdSingle = Single.<String>create(emitter -> FirebaseInstallations.getInstance().getId()
                    .addOnCompleteListener(task -> {

                        LOGGER.debug("Get ID Result: {}",
                                task.isSuccessful() ? "Success" : "Failure");

                        if (task.isSuccessful()) {

                            String id = task.getResult();
                            LOGGER.debug("Instance ID: {}", id);
                            setDeviceIdentifier(id);
                            emitter.onSuccess(id);

                        } else {

                            // A failed task's exception is wrapped in a RuntimeException so it can
                            // pass through the emitter.
                            emitter.onError(new RuntimeException(task.getException()));
                        }
                    }).addOnFailureListener(emitter::onError))
                    .doOnSuccess(id -> {
                        LOGGER.debug("Instance ID: {}", id);
                        setDeviceIdentifier(id);
                    });
            // device token needs to be performed after device ID is handled
            Single<String> getTokenSingle = Single.<String>create(emitter -> FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {

                        LOGGER.debug("Get Token Result: {}",
                                task.isSuccessful() ? "Success" : "Failure");

                        if (task.isSuccessful()) {

                            emitter.onSuccess(task.getResult());
                        } else {

                            Exception exception = task.getException();
                            if (exception != null) {
                                LOGGER.error(exception.getMessage(), exception);
                            }
                            // The cause is only logged; downstream receives a fixed-message
                            // iSchoolResponseException instead.
                            emitter.onError(new iSchoolResponseException("Failuse register FCM service"));
                        }
                    }).addOnFailureListener(emitter::onError))
                    // sync memory to DB
                    .doOnSuccess(token -> {
                        LOGGER.debug("Token: {}", token);
                        setDeviceToken(token);
                    });

            // concat subscribes to the token Single only after the ID Single succeeds, which gives
            // the required order, and an error in the first ends the chain before the token is
            // requested. ignoreElements drops both values, and the outcome goes through
            // DialogUtils.applyCompleteErrorHandling with the fragment's activity, title and
            // message.
            return Single.concat(getIdSingle, getTokenSingle)
                    .ignoreElements().compose(DialogUtils.applyCompleteErrorHandling(fragment.getActivity(), title, message));

        } else {
            // Google Play is not available
            return Completable.create(emitter -> DialogUtils.build(fragment.getContext(), R.style.ischool_dialog_theme)
                    .setMessage(message).setPositiveButton(android.R.string.ok, (di, i) -> emitter.onComplete()).show());
        }
    }

    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }

    /**
     * Every call, null included, writes through to the repository, so memory and storage hold the
     * same value.
     */
    public void setDeviceIdentifier(String deviceIdentifier) {
        LOGGER.debug("DeviceIdentifier: {}", deviceIdentifier);
        this.deviceIdentifier = deviceIdentifier;
        settingRepository.insertOrUpdateParameter("userdevicekey", this.deviceIdentifier);
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    /**
     * Also called from the constructor with the stored value, which re-saves it unchanged.
     */
    public void setDeviceToken(String deviceToken) {
        LOGGER.debug("DeviceToken: {}", deviceToken);
        this.deviceToken = deviceToken;
        settingRepository.insertOrUpdateParameter("registerid", this.deviceToken);
    }

    /**
     * Subclasses supply these build, platform and device details.
     */
    public abstract boolean isPrivateApp();

    public abstract boolean isDevVer();

    public abstract String getBuildType();

    public abstract int getBuildVersion();

    public abstract String getPlatform();

    public abstract String getDeviceName();

    public abstract String getDeviceOS();

    public abstract App getAppType();

    public abstract String getAppId();

    /**
     * Builds the default scheme once, on the first call made while none is set; later calls return
     * that same object until setColorScheme replaces it.
     */
    public ColorScheme getColorScheme() {
        if (colorScheme == null) {
            colorScheme = new ColorScheme();
            colorScheme.setMainColor(new CustomColor(0xff, 0x95, 0x00, 0.9f));
            colorScheme.setButtonEisabled(new CustomColor(0xff, 0x95, 0x00, 0.9f));
            colorScheme.setButtonDisabled(new CustomColor(147, 147, 147, 1));
            colorScheme.setNotificationBackground(new CustomColor(0xff, 0x90, 0x1c, 0.8f));
            colorScheme.setMyAccountBackground(new CustomColor(0xff, 0xa8, 0x13, 0.5f));
            colorScheme.setPointBackground(new CustomColor(0xf7, 0xdf, 0x99, 1f));
            colorScheme.setMessageBubbleBackground(new CustomColor(0xff, 0xe5, 0xbd, 1f));
            colorScheme.setReplyContentBackground(new CustomColor(0xe8, 0xc4, 0x7b, 1f));
            colorScheme.setLoginBackground(new CustomColor(0xff, 0x95, 0x00, 0.3f));
            colorScheme.setClassScheduleBackground(new CustomColor(0xff, 0x90, 0x1c, 0.1f));
            colorScheme.setPolicyCellBackground(new CustomColor(0xff, 0x90, 0x1c, 0.3f));
            colorScheme.setTitleColor(new CustomColor(0xff, 0x90, 0x1c, 0.3f));
        }
        return colorScheme;
    }

    /**
     * A null argument is ignored, so the current or lazily built default scheme stays. A non-null
     * scheme replaces it, and every field of its class and superclasses is then read reflectively,
     * with each CustomColor value logged at debug level; this walk changes nothing.
     */
    public void setColorScheme(@Nullable ColorScheme colorScheme) {
        if (colorScheme != null) {
            this.colorScheme = colorScheme;
            Stream.of(FieldUtils.getAllFields(colorScheme.getClass()))
                    .forEach(field -> {
                        try {
                            // Needed to read private fields; a failure on one field is logged and
                            // the loop moves on to the next.
                            field.setAccessible(true);
                            String name = field.getName();
                            Object value = field.get(colorScheme);
                            if (value instanceof CustomColor) {
                                CustomColor cc = (CustomColor) value;
                                LOGGER.debug("{}={}", name, cc);
                            }
                        } catch (Exception e) {
                            LOGGER.error(e.getMessage(), e);
                        }
                    });
        }
    }

    public String getApplicationVersion() {
        try {
            // From API 33 the PackageInfoFlags overload is used, and older releases take the
            // int-flag overload; a missing package yields an empty string.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? application.getPackageManager().getPackageInfo(application.getPackageName(),
                    PackageManager.PackageInfoFlags.of(0)).versionName
                    : application.getPackageManager().getPackageInfo(application.getPackageName(), 0)
                    .versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LOGGER.error(e.getMessage(), e);
            return "";
        }
    }

    public long getApplicationVersionCode() {
        try {
            PackageInfo packageInfo = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? application.getPackageManager().getPackageInfo(application.getPackageName(),
                    PackageManager.PackageInfoFlags.of(0))
                    : application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            // getLongVersionCode exists from API 28, and earlier releases return the int
            // versionCode widened to long; a missing package yields 0.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() :
                    packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            LOGGER.error(e.getMessage(), e);
            return 0L;
        }
    }

    public String getISOCode() {
        TelephonyManager manager = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
        // Upper-cases the country code of the current network, so "hk" becomes "HK"; an empty
        // result stays empty.
        return manager.getNetworkCountryIso().toUpperCase();
    }

}
