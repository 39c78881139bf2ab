package hk.com.solderia.iparent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import hk.com.solderia.iparent.activity.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command of the README (not a test of the suite: surefire's default names leave it out). Robolectric does
 * Android's part: IParentApplication (here TestIParentApplication, which starts the local school server and points the
 * app's dev-server setting at it), then the manifest's launcher activity. It prints what the first screen shows, then
 * logs in with -Dstart.mobile / -Dstart.password (the data file's parent by default) and prints the next screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        System.setProperty("school.log", "true");
        SplashScreenActivity activity = AppDriver.start();
        AppDriver.idleUntil(() -> AppDriver.view(activity, R.id.btn_login) != null
                && AppDriver.view(activity, R.id.btn_login).isEnabled(), 15000);
        AppDriver.idleFor(2000);
        System.out.println("first screen: " + AppDriver.current(activity).getClass().getSimpleName());
        System.out.println("  shows: " + AppDriver.texts(activity));
        View background = AppDriver.view(activity, R.id.img_background);
        System.out.println("  background image: " + (background instanceof android.widget.ImageView
                && ((android.widget.ImageView) background).getDrawable() != null ? "shown" : "none"));
        AppDriver.view(activity, R.id.txt_country_code).performClick();
        AppDriver.idleFor(500);
        Dialog picker = ShadowDialog.getLatestDialog();
        if (picker != null) {
            System.out.println("  country codes: " + AppDriver.texts(picker.getWindow().getDecorView()));
            picker.dismiss();
        }
        AppDriver.login(activity, System.getProperty("start.mobile", AppDriver.MOBILE),
                System.getProperty("start.password", AppDriver.PASSWORD));
        AppDriver.idleUntil(() -> !(AppDriver.current(activity) instanceof hk.com.solderia.iparent.fragment.LoginFragment)
                || shadowOf(activity).peekNextStartedActivity() != null, 20000);
        AppDriver.idleFor(1000);
        System.out.println("after login: " + AppDriver.current(activity).getClass().getSimpleName());
        System.out.println("  shows: " + AppDriver.texts(activity));
    }
}
