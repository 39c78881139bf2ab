package hk.com.solderia.iparent.jobs;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeadProbe {
    @Test
    public void probe() {
        MainActivity m = AppDriver.loginToMain();
        AppDriver.idleFor(3000);
        System.out.println("MAIN " + AppDriver.texts(m));
    }
}
