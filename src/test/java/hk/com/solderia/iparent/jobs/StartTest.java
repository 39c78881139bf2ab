/*
 * Starts SplashScreenActivity from scratch and waits up to 15 seconds for LoginFragment in its
 * container, printing the screen's texts to help diagnose a failure.
 */
package hk.com.solderia.iparent.jobs;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.iparent.fragment.LoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appStartsOnTheLoginScreen() {
        // setup() takes the activity through create, start and resume before polling starts.
        ActivityController<SplashScreenActivity> controller = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        SplashScreenActivity activity = controller.get();
        boolean login = AppDriver.idleUntil(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.layout_container);
            return f instanceof LoginFragment;
        }, 15000);
        // The texts are printed before the assert so that a failing run still shows what the
        // screen held.
        System.out.println("SCREEN: " + AppDriver.texts(activity));
        assertTrue(login);
    }
}
