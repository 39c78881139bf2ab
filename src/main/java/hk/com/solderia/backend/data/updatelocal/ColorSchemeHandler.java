/*
 * Handles the color scheme part of a local data update: the color scheme object itself is the
 * response passed to save, which stores it through SystemInfoService and reports a missing one to
 * Firebase Analytics. The three services arrive by constructor injection and are kept for the
 * handler's lifetime.
 */
package hk.com.solderia.backend.data.updatelocal;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import hk.com.solderia.backend.authentication.services.UserInfoService;
import hk.com.solderia.backend.data.ColorScheme;
import hk.com.solderia.backend.server.updatelocal.events.UpdateLocalDataEvent;
import hk.com.solderia.backend.system.SystemInfoService;

import java.util.Objects;

import javax.inject.Inject;

public class ColorSchemeHandler extends Handler<ColorScheme> {

    private final FirebaseAnalytics firebaseAnalytics;
    private final UserInfoService userInfoService;
    private final SystemInfoService systemInfoService;

    @Inject
    public ColorSchemeHandler(FirebaseAnalytics firebaseAnalytics, UserInfoService userInfoService,
                              SystemInfoService systemInfoService) {
        this.firebaseAnalytics = firebaseAnalytics;
        this.userInfoService = userInfoService;
        this.systemInfoService = systemInfoService;
    }

    /**
     * Always returns true, so a null color scheme still counts as saved; the value, null or not,
     * is handed to setColorScheme afterwards.
     */
    @Override
    protected boolean save(ColorScheme colorScheme) {
        Objects.isNull(colorScheme);

        // A null scheme first logs a no_color_scheme event carrying the username, app id,
        // application version and build type, and only then is the null stored.
        if (colorScheme == null) {
            Bundle params = new Bundle();
            params.putString("source", "getlatestdatasetv7");
            params.putString("username", userInfoService.getUsername());
            params.putString("app_id", systemInfoService.getAppId());
            params.putString("version", systemInfoService.getApplicationVersion());
            params.putString("type", systemInfoService.getBuildType());
            firebaseAnalytics.logEvent("no_color_scheme", params);
        }

        systemInfoService.setColorScheme(colorScheme);
        return true;
    }

    /**
     * Identifies this handler by the COLOR_SCHEMA update type.
     */
    @Override
    public UpdateLocalDataEvent.UpdateType getUpdateType() {
        return UpdateLocalDataEvent.UpdateType.COLOR_SCHEMA;
    }

    @Override
    public void update() {
    }
}
