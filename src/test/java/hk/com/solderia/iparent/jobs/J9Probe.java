package hk.com.solderia.iparent.jobs;

import android.app.Dialog;
import android.widget.TextView;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class J9Probe {
    static String d() {
        Dialog dl = ShadowDialog.getLatestDialog();
        if (dl == null) return "none";
        TextView m = dl.findViewById(android.R.id.message);
        return dl.isShowing() + ":" + (m == null ? "" : m.getText());
    }
    @Test
    public void probe() {
        SplashScreenActivity s = AppDriver.start();
        AppDriver.idleFor(2000);
        System.out.println("START " + AppDriver.texts(s));
        AppDriver.view(s, R.id.login_language_chi).performClick();
        AppDriver.idleFor(4000);
        System.out.println("AFTER LANG destroyed=" + s.isDestroyed() + " " + AppDriver.current(s) + " " + AppDriver.texts(s));
        AppDriver.server().edit(d -> d.getAsJsonObject("globalsettings").addProperty("latestappversion", "477"));
        AppDriver.login(s, AppDriver.MOBILE, AppDriver.PASSWORD);
        AppDriver.idleFor(3000);
        System.out.println("UPDATE " + AppDriver.current(s) + " " + AppDriver.texts(s) + " " + d());
    }
}
