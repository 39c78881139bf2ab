/*
 * Drives the login flow against the test server through AppDriver on SplashScreenActivity. The
 * first test tries an empty password, a wrong one, and the right one under the Macau code before
 * logging in under Hong Kong. It then picks the first centre to reach the disclaimer and starts
 * again to show that the saved login reaches the disclaimer with nothing typed. The second test
 * builds the activity through Robolectric and switches the login screen to Chinese. chooseCountry
 * and chooseFirstCenter drive the country-code bottom sheet and the centre list that both tests'
 * steps depend on.
 */
package hk.com.solderia.iparent.jobs;

import static hk.com.solderia.iparent.AppDriver.MOBILE;
import static hk.com.solderia.iparent.AppDriver.PASSWORD;
import static hk.com.solderia.iparent.AppDriver.current;
import static hk.com.solderia.iparent.AppDriver.idleUntil;
import static hk.com.solderia.iparent.AppDriver.texts;
import static hk.com.solderia.iparent.AppDriver.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.iparent.fragment.CenterDeclaimerFragment;
import hk.com.solderia.iparent.fragment.LoginFragment;
import hk.com.solderia.iparent.fragment.SplashFragment;
import hk.com.solderia.iparent.mvpc.centerselector.view.CenterSelectorFragment;
import hk.com.solderia.ischool.widget.dialog.RecyclerViewBottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J1: log in with country code, mobile and password; the saved login at the next start; the login screen's language. */
@RunWith(RobolectricTestRunner.class)
public class J01LoginTest {

    @Test
    public void logsInAndTheSavedLoginLogsInByItselfAtTheNextStart() {
        SplashScreenActivity splash = AppDriver.start();
        // An empty password is checked before any server call, which is why the message is
        // asserted at once without idleUntil.
        AppDriver.login(splash, MOBILE, "");
        assertTrue(texts(splash).contains("Please enter your username and password"));

        AppDriver.login(splash, MOBILE, "wrong");
        // A wrong password needs the server's answer, so the message is waited for.
        assertTrue(idleUntil(() -> texts(splash).contains("Invalid mobile number or password"), 15000));

        // the same mobile under another country code is another user
        chooseCountry(splash, "Macau");
        // Picking Macau changes the shown code to +853, and the next login goes out under that
        // code.
        assertEquals("+853", ((TextView) view(splash, R.id.txt_country_code)).getText().toString());
        AppDriver.login(splash, MOBILE, PASSWORD);
        assertTrue(idleUntil(() -> texts(splash).contains("Invalid mobile number or password"), 15000));
        // A failed login leaves the app on the login screen.
        assertTrue(current(splash) instanceof LoginFragment);
        // Set back to Hong Kong, the code under which this mobile and password belong to the test
        // user.
        chooseCountry(splash, "Hong Kong");

        AppDriver.login(splash, MOBILE, PASSWORD);
        assertTrue(idleUntil(() -> current(splash) instanceof CenterSelectorFragment, 15000));
        chooseFirstCenter(splash);
        assertTrue(idleUntil(() -> current(splash) instanceof CenterDeclaimerFragment, 15000));
        // Finishing makes the next start a new activity, while the saved login stays.
        splash.finish();

        // the next start: nothing typed, the saved mobile and password log in
        SplashScreenActivity next = AppDriver.start();
        // With a saved login the start opens on SplashFragment, not on the login screen.
        assertTrue(current(next) instanceof SplashFragment);
        androidx.appcompat.app.AlertDialog noPlayServices = AppDriver.alert("Google Play Services", 15000);
        assertNotNull(noPlayServices);
        AppDriver.press(noPlayServices, DialogInterface.BUTTON_POSITIVE);
        assertTrue(idleUntil(() -> current(next) instanceof CenterDeclaimerFragment, 15000));
    }

    @Test
    public void changesLanguageOnTheLoginScreen() {
        // The activity is built and set up through Robolectric directly, and each step reads it
        // back through controller.get().
        ActivityController<SplashScreenActivity> controller = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        assertTrue(idleUntil(() -> current(controller.get()) instanceof LoginFragment, 15000));
        assertTrue(texts(controller.get()).contains("Login"));

        AppDriver.tap(view(controller.get(), R.id.login_language_chi));
        // The wait needs both the login screen and its Chinese login label, since the screen is
        // rebuilt in the new language.
        assertTrue(idleUntil(() -> current(controller.get()) instanceof LoginFragment && texts(controller.get()).contains("登入"), 15000));
        // The button of the language already in use is disabled.
        assertFalse(view(controller.get(), R.id.login_language_chi).isEnabled());
    }

    private static void chooseCountry(SplashScreenActivity splash, String country) {
        AppDriver.tap(view(splash, R.id.txt_country_code));
        // The cast takes the newest dialog to be the country picker that the tap just opened.
        RecyclerViewBottomSheetDialog<?, ?> picker = (RecyclerViewBottomSheetDialog<?, ?>) ShadowDialog.getLatestDialog();
        RecyclerView list = picker.getRecyclerView();
        // the row is clicked while shown: the list may later scroll its first row back into view
        View[] row = new View[1];
        // The one-element array lets the lambda keep the row it found. shownRow gives null until
        // the country's row is on screen, so it is polled.
        assertTrue(idleUntil(() -> (row[0] = AppDriver.shownRow(list, country)) != null, 5000));
        AppDriver.tap(row[0]);
        // Waiting for the sheet to close keeps later taps from landing on the picker.
        assertTrue(idleUntil(() -> !picker.isShowing(), 5000));
    }

    private static void chooseFirstCenter(SplashScreenActivity splash) {
        // The list is read from whichever fragment is current, which must be the centre selector.
        RecyclerView list = current(splash).requireView().findViewById(R.id.recycler_view);
        assertTrue(idleUntil(() -> list.getChildCount() > 0, 10000));
        // Takes whatever centre is in the first attached row, then confirms the choice with Done.
        AppDriver.tap(list.getChildAt(0));
        AppDriver.tap(current(splash).requireView().findViewById(R.id.center_selector_done));
    }
}
