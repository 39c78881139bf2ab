/*
 * Runs the My Account page end to end under Robolectric. First it switches to another centre and
 * waits for the toolbar subtitle to show it. Next it resets the password: two alerts are
 * confirmed, then a SplashScreenActivity starts, where the SMS password is used to log in and a
 * new password is set before reaching a fresh MainActivity. Last it logs out from that new
 * activity. The stages must run in this order, because each later stage works on the activity
 * returned by the one before (main, then splash, then again). The local tap helper finds a My
 * Account row by its text, and pickCentre chooses a centre and confirms it from the menu.
 */
package hk.com.solderia.iparent.jobs;

import static hk.com.solderia.iparent.AppDriver.alert;
import static hk.com.solderia.iparent.AppDriver.current;
import static hk.com.solderia.iparent.AppDriver.idleUntil;
import static hk.com.solderia.iparent.AppDriver.press;
import static hk.com.solderia.iparent.AppDriver.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.iparent.fragment.LoginFragment;
import hk.com.solderia.iparent.fragment.ResetPasswordFragment;
import hk.com.solderia.iparent.mvpc.centerselector.view.CenterSelectorFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class J27MyAccountTest {

    @Test
    public void myAccountSwitchesCentreChangesThePasswordAndLogsOut() {
        MainActivity main = AppDriver.loginToMain();

        // switch centre: the toolbar then names the other centre
        AppDriver.drawer(main, "My Account");
        tap(main, "Switch Center");
        idleUntil(() -> current(main) instanceof CenterSelectorFragment, 5000);
        pickCentre(current(main), "Sha Tin");
        // The wait allows up to 20000 ms; String.valueOf turns a missing subtitle into "null" so
        // the poll never throws.
        idleUntil(() -> "Sha Tin".contentEquals(String.valueOf(((Toolbar) main.findViewById(R.id.toolbar)).getSubtitle())), 20000);
        // The wait's result is not checked above, so this repeat turns a timeout into a readable
        // failure.
        assertEquals("Sha Tin", String.valueOf(((Toolbar) main.findViewById(R.id.toolbar)).getSubtitle()));

        // change password: a new one comes by SMS, must be changed at the next login, and the changed one logs in
        AppDriver.drawer(main, "My Account");
        tap(main, "Change Password");
        // alert waits up to the given milliseconds for a dialog with this text, and press then
        // clicks its positive button.
        press(alert("Are you sure to reset the password?", 5000), DialogInterface.BUTTON_POSITIVE);
        press(alert("A new password will be sent within next few minutes via SMS to your mobile " + AppDriver.MOBILE, 15000),
                DialogInterface.BUTTON_POSITIVE);
        // Confirming the reset starts SplashScreenActivity; nextStarted hands over the instance
        // that was started.
        SplashScreenActivity splash = (SplashScreenActivity) AppDriver.nextStarted(main, 5000);
        idleUntil(() -> current(splash) instanceof LoginFragment, 10000);
        // This login uses the mobile number and the SMS password, and it must lead to the screen
        // that forces a new password.
        AppDriver.login(splash, AppDriver.MOBILE, "246810");
        assertTrue(idleUntil(() -> current(splash) instanceof ResetPasswordFragment, 15000));
        ((TextView) view(splash, R.id.edit_new_password)).setText("abc");
        ((TextView) view(splash, R.id.edit_new_password_repeat)).setText("abc");
        AppDriver.tap(view(splash, R.id.btn_reset_password));
        press(alert("Your password has been changed.", 15000), DialogInterface.BUTTON_POSITIVE);
        // This dialog must be dismissed before the main screen can be reached.
        press(alert("Google Play Services", 15000), DialogInterface.BUTTON_POSITIVE);
        // Later steps use `again`, not the first `main`.
        MainActivity again = AppDriver.toMain(splash);

        // log out: confirmed, back to the login screen
        AppDriver.drawer(again, "My Account");
        tap(again, "Logout");
        press(alert("", 5000), DialogInterface.BUTTON_POSITIVE);
        SplashScreenActivity login = (SplashScreenActivity) AppDriver.nextStarted(again, 10000);
        // The old main activity must be finishing once logout starts the login screen.
        assertTrue(again.isFinishing());
        assertTrue(idleUntil(() -> current(login) instanceof LoginFragment, 10000));
    }

    /** Taps the row of My Account showing the text. */
    private static void tap(MainActivity main, String row) {
        // The current fragment's root view must itself be the RecyclerView, or the cast fails.
        RecyclerView list = (RecyclerView) current(main).requireView();
        List<List<String>> rows = AppDriver.rows(list);
        // A row matches only if its texts are exactly this one string; with no match the position
        // is -1, there is no holder, and the tap fails.
        int position = rows.indexOf(List.of(row));
        AppDriver.tap(list.findViewHolderForAdapterPosition(position).itemView);
        // The short idle lets the tapped page or dialog appear before the caller goes on.
        AppDriver.idleFor(500);
    }

    private static void pickCentre(Fragment selector, String name) {
        RecyclerView centres = selector.requireView().findViewById(R.id.recycler_view);
        // Waits until both centres are listed, so the lookup below sees the full list.
        idleUntil(() -> AppDriver.rows(centres).size() == 2, 10000);
        // Rows are compared by their string forms, so the row ["Sha Tin"] matches "[Sha Tin]".
        int position = AppDriver.rows(centres).stream().map(Object::toString).toList().indexOf(List.of(name).toString());
        // A holder exists only for a bound position, so the list scrolls to it and waits before
        // the tap.
        centres.scrollToPosition(position);
        idleUntil(() -> centres.findViewHolderForAdapterPosition(position) != null, 5000);
        AppDriver.tap(centres.findViewHolderForAdapterPosition(position).itemView);
        // The Done menu item commits the chosen centre; the idle afterwards lets the switch begin.
        shadowOf(selector.requireActivity()).clickMenuItem(R.id.center_selector_done);
        AppDriver.idleFor(1000);
    }
}
