package hk.com.solderia.iparent.jobs;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class J9Probe {
    @Test
    public void probe() {
        long t = System.currentTimeMillis();
        MainActivity m = AppDriver.loginToMain();
        System.out.println("MAIN after " + (System.currentTimeMillis() - t));
        AppDriver.idleFor(3000);
        System.out.println("MAIN " + AppDriver.texts(m) + " sub=" + m.getSupportActionBar().getSubtitle() + " title=" + m.getSupportActionBar().getTitle());
    }
}
