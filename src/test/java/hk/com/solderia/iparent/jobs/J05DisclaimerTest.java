/*
 * Follows a new parent from login through the centre disclaimer into MainActivity, then across
 * later starts. The disclaimer blocks the back key until it is accepted. The centre information
 * list then opens the typhoon text and the privacy text. A second start goes straight to
 * MainActivity, and after the server updates the disclaimer's updatedday, a third start asks for
 * acceptance again. Every later start relies on the login and acceptance saved by the earlier
 * ones.
 */
package hk.com.solderia.iparent.jobs;

import static hk.com.solderia.iparent.AppDriver.MOBILE;
import static hk.com.solderia.iparent.AppDriver.PASSWORD;
import static hk.com.solderia.iparent.AppDriver.current;
import static hk.com.solderia.iparent.AppDriver.idleUntil;
import static hk.com.solderia.iparent.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.iparent.fragment.CenterDeclaimerFragment;
import hk.com.solderia.iparent.mvpc.centerselector.view.CenterSelectorFragment;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J5: a new disclaimer must be accepted, once; the policy and privacy texts show. */
@RunWith(RobolectricTestRunner.class)
public class J05DisclaimerTest {

    /**
     * Compared whole against the texts shown, so it must match the centre's disclaimer exactly.
     */
    private static final String DISCLAIMER = "Fencing is a combat sport. By joining classes you agree that the student follows the coach's safety instructions and wears full protective gear.";

    @Test
    public void acceptsTheDisclaimerOnceAndReadsPolicyAndPrivacy() {
        SplashScreenActivity splash = AppDriver.start();
        AppDriver.login(splash, MOBILE, PASSWORD);
        assertTrue(idleUntil(() -> current(splash) instanceof CenterSelectorFragment, 15000));
        RecyclerView centres = current(splash).requireView().findViewById(R.id.recycler_view);
        assertTrue(idleUntil(() -> centres.getChildCount() > 0, 10000));
        AppDriver.tap(centres.getChildAt(0));
        // A centre with no earlier acceptance goes to the disclaimer after Done rather than to the
        // main screen.
        AppDriver.tap(current(splash).requireView().findViewById(R.id.center_selector_done));

        // no way on without accepting
        assertTrue(idleUntil(() -> texts(splash).contains("Accept"), 20000));
        assertTrue(texts(splash).contains(DISCLAIMER));
        // Back on the disclaimer shows a toast and stays; the short idle lets the toast be posted
        // before it is read.
        splash.onBackPressed();
        AppDriver.idleFor(500);
        assertEquals("Please accept the disclaimer first.", ShadowToast.getTextOfLatestToast());
        assertTrue(current(splash) instanceof CenterDeclaimerFragment);
        AppDriver.tap(AppDriver.view(splash, R.id.action_accept));
        // Accepting is what starts MainActivity.
        MainActivity main = (MainActivity) AppDriver.nextStarted(splash, 30000);

        AppDriver.drawer(main, "Center Information");
        // Row 2 of the centre information list opens the page with the typhoon text.
        AppDriver.tapRow(main.findViewById(android.R.id.list), 2);
        assertTrue(idleUntil(() -> texts(main).contains("Typhoon and rainstorm"), 10000));
        assertTrue(texts(main).contains("Classes are cancelled when signal No. 8 or a black rainstorm warning is in force."));
        // Back returns to the list, and the pause lets it settle before row 4, the privacy text,
        // is tapped.
        main.onBackPressed();
        AppDriver.idleFor(1000);
        AppDriver.tapRow(main.findViewById(android.R.id.list), 4);
        assertTrue(idleUntil(() -> texts(main).contains("We keep the personal data you give us only to run classes and contact you."
                + " You may ask us to see or correct it at any time."), 10000));
        main.finish();

        // accepted once: the next start goes straight on
        SplashScreenActivity next = AppDriver.start();
        AppDriver.press(AppDriver.alert("Google Play Services", 15000), DialogInterface.BUTTON_POSITIVE);
        // The saved acceptance lets this start skip the disclaimer and go to MainActivity.
        assertTrue(AppDriver.nextStarted(next, 30000) instanceof MainActivity);

        // the centre changes its disclaimer: asked again at the next start
        AppDriver.server().edit(d -> d.getAsJsonArray("centers").get(0).getAsJsonObject().getAsJsonObject("disclaimer")
                .addProperty("updatedday", LocalDate.now().toString()));
        SplashScreenActivity third = AppDriver.start();
        AppDriver.press(AppDriver.alert("Google Play Services", 15000), DialogInterface.BUTTON_POSITIVE);
        // The Accept text shows that the disclaimer came back instead of the main screen.
        assertTrue(idleUntil(() -> texts(third).contains("Accept"), 20000));
    }
}
