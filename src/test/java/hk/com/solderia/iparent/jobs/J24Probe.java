package hk.com.solderia.iparent.jobs;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class J24Probe {
    @Test
    public void probe() {
        MainActivity main = AppDriver.loginToMain();
        AppDriver.idleFor(2000);
        System.out.println("PROBE " + AppDriver.current(main) + " " + AppDriver.texts(main));
    }
}
