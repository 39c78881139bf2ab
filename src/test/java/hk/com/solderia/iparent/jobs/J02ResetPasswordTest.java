/*
 * Runs "forgot password" from the login screen four times against the test server, each time
 * expecting a different answer. The server data first gets an empty smsphone for the parent, then
 * loses that field again. The calls must run in this order: invalid phone, first send, a repeat
 * that reports the earlier send, then an unknown mobile. reset types the mobile, confirms the
 * question and waits for the expected alert.
 */
package hk.com.solderia.iparent.jobs;

import static hk.com.solderia.iparent.AppDriver.MOBILE;
import static hk.com.solderia.iparent.AppDriver.view;
import static org.junit.Assert.assertNotNull;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J2: "forgot password" on the login screen, and each answer the app tells apart. */
@RunWith(RobolectricTestRunner.class)
public class J02ResetPasswordTest {

    @Test
    public void resetsAForgottenPassword() {
        SplashScreenActivity splash = AppDriver.start();

        // the parent's phone can't take an SMS
        AppDriver.server().edit(d -> d.getAsJsonArray("parents").get(0).getAsJsonObject().addProperty("smsphone", ""));
        reset(splash, MOBILE, "User's phone number is invalid");
        // Removing the field puts the parent back on the phone the later resets send to.
        AppDriver.server().edit(d -> d.getAsJsonArray("parents").get(0).getAsJsonObject().remove("smsphone"));

        reset(splash, MOBILE, "A new password will be sent within next few minutes via SMS to your mobile " + MOBILE);
        // A second reset for the same mobile reports the earlier send instead of sending again.
        reset(splash, MOBILE, "Password has already been sent to your mobile +852 " + MOBILE + " via SMS at ");
        // A mobile that belongs to no parent in the server data.
        reset(splash, "98765432", "Username is invalid");
    }

    private static void reset(SplashScreenActivity splash, String mobile, String expected) {
        AppDriver.typeMobile(splash, mobile);
        AppDriver.tap(view(splash, R.id.btn_reset_password));
        AppDriver.press(AppDriver.alert("Are you sure to reset the password?", 5000), DialogInterface.BUTTON_POSITIVE);
        AlertDialog answer = AppDriver.alert(expected, 15000);
        // On failure the message includes AppDriver.alertMessage(), so the text actually shown can
        // be compared with the expected one.
        assertNotNull("no answer: " + expected + ", shown: " + AppDriver.alertMessage(), answer);
        AppDriver.press(answer, DialogInterface.BUTTON_POSITIVE);
    }
}
