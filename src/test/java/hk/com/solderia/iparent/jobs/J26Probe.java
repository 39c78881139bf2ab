package hk.com.solderia.iparent.jobs;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class J26Probe {
    @Test
    public void probe() {
        MainActivity main = AppDriver.loginToMain();
        AppDriver.drawer(main, "Settings");
        System.out.println("P1 " + AppDriver.current(main) + " " + AppDriver.texts(main));
        final MainActivity[] box = new MainActivity[1];
        main.getApplication().registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(android.app.Activity a, android.os.Bundle b) { if (a instanceof MainActivity) box[0] = (MainActivity) a; }
            public void onActivityStarted(android.app.Activity a) {}
            public void onActivityResumed(android.app.Activity a) {}
            public void onActivityPaused(android.app.Activity a) {}
            public void onActivityStopped(android.app.Activity a) {}
            public void onActivitySaveInstanceState(android.app.Activity a, android.os.Bundle b) {}
            public void onActivityDestroyed(android.app.Activity a) {}
        });
        main.findViewById(R.id.radio_lang_chi).performClick();
        AppDriver.idleFor(3000);
        System.out.println("P2 " + AppDriver.current(main) + " " + AppDriver.texts(main) + " " + main.isFinishing() + " " + main.isDestroyed());
        main = box[0];
        System.out.println("P2a " + AppDriver.current(main) + " " + AppDriver.texts(main) + " " + main.isFinishing() + " " + main.isDestroyed());
        System.out.println("P2b " + AppDriver.drawerTitles(main));
        AppDriver.server().edit(d -> System.out.println("LANG " + d.getAsJsonArray("parents").get(0).getAsJsonObject().get("language")));
        AppDriver.drawer(main, "設定");
        main.findViewById(R.id.layout_permission).performClick();
        AppDriver.idleFor(2000);
        System.out.println("P3 " + AppDriver.current(main) + " " + AppDriver.texts(main));
    }
}
