package hk.com.solderia.iparent.jobs;

import androidx.fragment.app.Fragment;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.activity.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class J9Probe {
    @Test
    public void probe() {
        SplashScreenActivity s = AppDriver.start();
        AppDriver.login(s, AppDriver.MOBILE, "wrong");
        AppDriver.idleFor(3000);
        System.out.println("WRONG " + AppDriver.current(s) + " " + AppDriver.texts(s));
        AppDriver.login(s, AppDriver.MOBILE, AppDriver.PASSWORD);
        AppDriver.idleFor(4000);
        System.out.println("OK " + AppDriver.current(s) + " " + AppDriver.texts(s) + " dialog=" + ShadowDialog.getLatestDialog());
        s.finish();
        SplashScreenActivity s2 = AppDriver.start();
        for (int i = 0; i < 4; i++) {
            AppDriver.idleFor(2000);
            System.out.println("SECOND " + AppDriver.current(s2) + " " + AppDriver.texts(s2) + " dialog=" + ShadowDialog.getLatestDialog());
        }
    }
}
