package hk.com.solderia.iparent;

import android.content.Context;

import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.TimeZone;

import stubs.server.SchoolServer;

/**
 * Robolectric picks this class up in place of IParentApplication (the "Test" prefix convention). It does the host's
 * part only: a fresh local school server for each test, and the app's own dev-server setting pointed at it before
 * the app reads its settings. The server's data puts today's classes minutes from now within today, so the tests
 * run in the zone where it is mid-morning, whatever the machine's clock says.
 */
public class TestIParentApplication extends IParentApplication {

    static SchoolServer server;
    /** Chosen once: a zone that moved on at the next hour would leave the dates formatted so far in the old one. */
    static final TimeZone MORNING_ZONE = TimeZone.getTimeZone(
            ZoneOffset.ofHours(Math.floorMod(10 - LocalTime.now(ZoneOffset.UTC).getHour() + 12, 24) - 12));

    @Override
    public void onCreate() {
        if (server != null) {
            server.stop();
        }
        TimeZone.setDefault(MORNING_ZONE);
        server = SchoolServer.start(0);
        getSharedPreferences(APP_SETTING, Context.MODE_PRIVATE).edit()
                .putBoolean(IS_PRIMARY, false)
                .putBoolean(DEV_SERVER, true)
                .putString("devServerURL", server.baseUrl())
                .commit();
        forgetFileProviderRoots();
        super.onCreate();
    }

    /** FileProvider keeps an authority's folders in a static cache, but each test has new app folders. */
    private static void forgetFileProviderRoots() {
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
