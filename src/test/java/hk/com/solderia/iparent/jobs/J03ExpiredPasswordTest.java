/*
 * Makes the test parent's password expire on the server, then walks through what the app does at
 * login. The expired login leads to an SMS send, and logging in with the sent password opens
 * ResetPasswordFragment. A mismatched repeat is refused on the screen, a matching one changes the
 * password, and the app then logs in again by itself as far as the centre selector. Each alert is
 * dismissed with its positive button before the next step can appear.
 */
package hk.com.solderia.iparent.jobs;

import static hk.com.solderia.iparent.AppDriver.MOBILE;
import static hk.com.solderia.iparent.AppDriver.PASSWORD;
import static hk.com.solderia.iparent.AppDriver.alert;
import static hk.com.solderia.iparent.AppDriver.current;
import static hk.com.solderia.iparent.AppDriver.idleUntil;
import static hk.com.solderia.iparent.AppDriver.press;
import static hk.com.solderia.iparent.AppDriver.view;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.iparent.fragment.ResetPasswordFragment;
import hk.com.solderia.iparent.mvpc.centerselector.view.CenterSelectorFragment;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J3: the server says the password expired; a new one is sent, must be changed, and the changed one logs in. */
@RunWith(RobolectricTestRunner.class)
public class J03ExpiredPasswordTest {

    @Test
    public void changesAnExpiredPassword() {
        // LocalDate.toString gives an ISO date such as 2024-05-30, and yesterday's date makes the
        // expiry already past at login.
        AppDriver.server().edit(d -> d.getAsJsonArray("parents").get(0).getAsJsonObject()
                .addProperty("passwordexpiryday", LocalDate.now().minusDays(1).toString()));
        SplashScreenActivity splash = AppDriver.start();
        AppDriver.login(splash, MOBILE, PASSWORD);
        press(alert("Your password has been expired. Please reset it", 15000), DialogInterface.BUTTON_POSITIVE);
        // The expiry alert is followed by the same SMS answer that a manual reset gives.
        press(alert("A new password will be sent within next few minutes via SMS to your mobile " + MOBILE, 15000),
                DialogInterface.BUTTON_POSITIVE);

        // the password the SMS brought (the data file's) must be changed at once
        AppDriver.login(splash, MOBILE, "246810");
        assertTrue(idleUntil(() -> current(splash) instanceof ResetPasswordFragment, 15000));
        ((TextView) view(splash, R.id.edit_new_password)).setText("touche77");
        ((TextView) view(splash, R.id.edit_new_password_repeat)).setText("touche7");
        AppDriver.tap(view(splash, R.id.btn_reset_password));
        // The mismatch is caught on the screen and asserted at once, with no server round trip
        // waited for.
        assertTrue(AppDriver.texts(splash).contains("The passwords do not match."));
        ((TextView) view(splash, R.id.edit_new_password_repeat)).setText("touche77");
        AppDriver.tap(view(splash, R.id.btn_reset_password));
        // Only a matching pair reaches the server and brings this confirmation.
        press(alert("Your password has been changed.", 15000), DialogInterface.BUTTON_POSITIVE);

        // the app logs in again with the new password
        press(alert("Google Play Services", 15000), DialogInterface.BUTTON_POSITIVE);
        // Reaching the centre selector shows that the new password is the one the app logged in
        // with.
        assertTrue(idleUntil(() -> current(splash) instanceof CenterSelectorFragment, 15000));
    }
}
