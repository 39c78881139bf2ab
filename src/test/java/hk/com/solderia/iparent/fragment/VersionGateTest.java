/*
 * Checks the forced-update gate, first on GlobalSettingResponse.isNeedUpdate alone and then
 * through three app starts against the test server, whose latestappversion is changed by
 * latestVersion between steps. A fresh login, a start with the saved login and the data sync of a
 * newly chosen centre each end at the update alert, and pressing its positive button finishes the
 * activity. The starts share the server's data and the saved login, so their order matters. The
 * second start needs the login saved by the first. The third puts the version back to 476 before
 * it starts, so it can get through to the centre selector before the version is raised again.
 */
package hk.com.solderia.iparent.fragment;

import static hk.com.solderia.iparent.AppDriver.MOBILE;
import static hk.com.solderia.iparent.AppDriver.PASSWORD;
import static hk.com.solderia.iparent.AppDriver.alert;
import static hk.com.solderia.iparent.AppDriver.current;
import static hk.com.solderia.iparent.AppDriver.idleUntil;
import static hk.com.solderia.iparent.AppDriver.press;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.backend.authentication.communication.data.login.LoginResponse;
import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.iparent.mvpc.centerselector.view.CenterSelectorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The forced update: when the server's latest version is above the app's 476, the app goes no further. */
@RunWith(RobolectricTestRunner.class)
public class VersionGateTest {

    /**
     * Passed to AppDriver.alert at each of the three gates, so it has to match the app's update
     * message.
     */
    private static final String NEED_UPDATE = "A new version of the app is available. Please update the app to continue.";

    @Test
    public void anOlderAppStopsAtLoginAtTheNextStartAndAtTheDataSync() {
        // isNeedUpdate compares the server's latest version with the app version it is given: 476
        // against 476 needs no update, 477 against 476 does.
        LoginResponse.GlobalSettingResponse latest = new LoginResponse.GlobalSettingResponse();
        latest.setLatestappversion(476);
        assertFalse(latest.isNeedUpdate(476));
        latest.setLatestappversion(477);
        assertTrue(latest.isNeedUpdate(476));

        SplashScreenActivity login = AppDriver.start();
        assertTrue(idleUntil(() -> current(login) instanceof LoginFragment, 15000));
        // The version is raised only once the login screen is up, so the login request itself is
        // the first to meet 477.
        latestVersion("477");
        AppDriver.login(login, MOBILE, PASSWORD);
        press(alert(NEED_UPDATE, 15000), DialogInterface.BUTTON_POSITIVE);
        // Pressing the alert's positive button is what ends the activity; the gate offers no way
        // on.
        assertTrue(login.isFinishing());

        // the next start (with the saved login) meets the same gate
        SplashScreenActivity next = AppDriver.start();
        press(alert(NEED_UPDATE, 15000), DialogInterface.BUTTON_POSITIVE);
        assertTrue(next.isFinishing());

        // a version raised while the app runs stops the data sync of a newly chosen centre
        latestVersion("476");
        // Version 476 lets this start pass the splash and reach the centre selector with the saved
        // login.
        SplashScreenActivity third = AppDriver.start();
        // A start with a saved login shows this alert first, and it must be dismissed before the
        // flow goes on.
        press(alert("Google Play Services", 15000), DialogInterface.BUTTON_POSITIVE);
        assertTrue(idleUntil(() -> current(third) instanceof CenterSelectorFragment, 15000));
        RecyclerView centres = current(third).requireView().findViewById(R.id.recycler_view);
        assertTrue(idleUntil(() -> centres.getChildCount() > 0, 10000));
        // Raised after the centre list is shown and before Done, so only the sync for the chosen
        // centre sees 477.
        latestVersion("477");
        AppDriver.tap(centres.getChildAt(0));
        androidx.appcompat.widget.Toolbar toolbar = current(third).requireView().findViewById(R.id.toolbar);
        // Done is fired through the toolbar menu's performIdentifierAction with the item's id, not
        // by tapping a view.
        toolbar.getMenu().performIdentifierAction(R.id.center_selector_done, 0);
        press(alert(NEED_UPDATE, 15000), DialogInterface.BUTTON_POSITIVE);
        assertTrue(third.isFinishing());
        assertTrue(shadowOf(third).getNextStartedActivity().getDataString().startsWith("https://"));
    }

    /**
     * Writes the version as a string into the server data's globalsettings.latestappversion; the
     * app sees it on its next exchange with that server.
     */
    private static void latestVersion(String version) {
        AppDriver.server().edit(d -> d.getAsJsonObject("globalsettings").addProperty("latestappversion", version));
    }
}
