package hk.com.solderia.iparent;

import android.content.Context;

import stubs.server.SchoolServer;

/**
 * Robolectric picks this class up in place of IParentApplication (the "Test" prefix convention). It does the host's
 * part only: a fresh local school server for each test, and the app's own dev-server setting pointed at it before
 * the app reads its settings.
 */
public class TestIParentApplication extends IParentApplication {

    static SchoolServer server;

    @Override
    public void onCreate() {
        if (server != null) {
            server.stop();
        }
        server = SchoolServer.start(0);
        getSharedPreferences(APP_SETTING, Context.MODE_PRIVATE).edit()
                .putBoolean(IS_PRIMARY, false)
                .putBoolean(DEV_SERVER, true)
                .putString("devServerURL", server.baseUrl())
                .commit();
        super.onCreate();
    }
}
