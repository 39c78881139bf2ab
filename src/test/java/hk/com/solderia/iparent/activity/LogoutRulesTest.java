/*
 * Drives one logged-in account through a cancelled logout and then a confirmed one, checking the
 * account service's status stream, the session settings, the start of the login screen and finally
 * a fresh login. The order matters: the cancel must come first, because a confirmed logout
 * finishes MainActivity, and the status observer is subscribed just before the confirmed logout so
 * it sees that logout's LOGOUT and nothing earlier.
 */
package hk.com.solderia.iparent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.fragment.LoginFragment;

import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.Subject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Logging out from My Account: asked first; confirmed, the server drops the device (deletedeviceandtoken), the app
 * drops the session's settings but the logout time, tells its services (LOGOUT) and shows the login screen with the
 * mobile number and no password.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutRulesTest {

    @Test
    @SuppressWarnings("unchecked")
    public void logoutAsksThenDropsTheDeviceAndTheSession() {
        MainActivity main = AppDriver.loginToMain();
        // Kept so the key issued by the login at the end can be compared with it.
        String deviceKey = main.settingRepository.queryParameter("userdevicekey");
        assertFalse(deviceKey.isEmpty());

        // cancelled: nothing changes
        logout(main);
        // The confirmation alert is found by the mobile number it shows; the negative button is
        // the cancel.
        AppDriver.press(AppDriver.alert(AppDriver.MOBILE, 5000), DialogInterface.BUTTON_NEGATIVE);
        AppDriver.idleFor(1000);
        // With no started activity and the password still held, the cancel left the session
        // untouched.
        assertNull(shadowOf(main).peekNextStartedActivity());
        assertEquals("fence2024", main.accountService.getPassword());

        // confirmed
        TestObserver<AccountService.Status> status = AppDriver.injected(main.accountService, Subject.class).test();
        // The observer created just above must already exist here, or the LOGOUT value would be
        // missed.
        logout(main);
        AppDriver.press(AppDriver.alert(AppDriver.MOBILE, 5000), DialogInterface.BUTTON_POSITIVE);
        // The confirmed logout starts the next activity, so its appearance marks the logout's end.
        AppDriver.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 10000);
        // assertValue passes only for exactly one value, so an extra status emitted during logout
        // would fail here too.
        status.assertValue(AccountService.Status.LOGOUT);
        assertNull(main.accountService.getPassword());
        for (String dropped : List.of("password", "userdevicekey", "lastlogin")) {
            // The key doubles as the assertion message, so a failure names the setting left
            // behind.
            assertEquals(dropped, "", main.settingRepository.queryParameter(dropped));
        }
        // The logout time is the one session setting that is kept, and it must now be set.
        assertFalse(main.settingRepository.queryParameter("lastlogout").isEmpty());

        // the login screen, with the mobile number kept and no background login
        SplashScreenActivity splash = (SplashScreenActivity) AppDriver.nextStarted(main, 2000);
        assertTrue(main.isFinishing());
        assertTrue(AppDriver.idleUntil(() -> AppDriver.current(splash) instanceof LoginFragment, 10000));
        // Idling one more second and checking again catches a background login that would move off
        // the login screen.
        AppDriver.idleFor(1000);
        assertTrue(AppDriver.current(splash) instanceof LoginFragment);
        assertEquals("", ((TextView) splash.findViewById(R.id.edit_password)).getText().toString());

        // the server dropped the device: logging in again gives a new one
        AppDriver.login(splash, AppDriver.MOBILE, AppDriver.PASSWORD);
        MainActivity again = AppDriver.toMain(splash);
        String newKey = again.settingRepository.queryParameter("userdevicekey");
        assertFalse(newKey.isEmpty());
        // A different key shows the server forgot the old device rather than handing it back.
        assertNotEquals(deviceKey, newKey);
    }

    /**
     * Opens My Account from the drawer, whose fragment view is the RecyclerView itself, and taps
     * the row whose only text is Logout.
     */
    private static void logout(MainActivity main) {
        AppDriver.drawer(main, "My Account");
        RecyclerView rows = (RecyclerView) AppDriver.current(main).requireView();
        int position = AppDriver.rows(rows).indexOf(List.of("Logout"));
        AppDriver.tap(rows.findViewHolderForAdapterPosition(position).itemView);
        AppDriver.idleFor(500);
    }
}
