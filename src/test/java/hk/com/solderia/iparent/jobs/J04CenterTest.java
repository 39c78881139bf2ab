/*
 * Logs in to MainActivity and reads the chosen centre from the action bar subtitle. It then opens
 * the centre selector from the toolbar, picks the other of the two centres, and waits for the
 * subtitle to follow. A new start after finishing checks that the choice outlasts the activity.
 * The row and subtitle helpers read views only, so every wait polls them until the app has caught
 * up.
 */
package hk.com.solderia.iparent.jobs;

import static hk.com.solderia.iparent.AppDriver.current;
import static hk.com.solderia.iparent.AppDriver.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.iparent.mvpc.centerselector.view.CenterSelectorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J4: the parent of two centres chooses one, switches to the other from the toolbar, and the choice is kept. */
@RunWith(RobolectricTestRunner.class)
public class J04CenterTest {

    @Test
    public void choosesAndSwitchesCentre() {
        MainActivity main = AppDriver.loginToMain();
        // Kowloon Bay is the centre the main screen opens on after loginToMain.
        assertEquals("Kowloon Bay", subtitle(main));

        AppDriver.tap(AppDriver.view(main, R.id.toolbar_title_more));
        assertTrue(idleUntil(() -> current(main) instanceof CenterSelectorFragment, 5000));
        RecyclerView list = current(main).requireView().findViewById(R.id.recycler_view);
        assertTrue(idleUntil(() -> AppDriver.rows(list).size() == 2, 10000));
        // row only looks at attached children, so the second row is scrolled in before it is
        // searched for.
        list.scrollToPosition(1);
        assertTrue(idleUntil(() -> row(list, "Sha Tin") != null, 5000));
        AppDriver.tap(row(list, "Sha Tin"));
        AppDriver.tap(AppDriver.view(main, R.id.center_selector_done));
        // Switching centre runs a data sync, so the subtitle is given up to 30 seconds to change.
        assertTrue(idleUntil(() -> "Sha Tin".equals(subtitle(main)), 30000));
        main.finish();

        // the next start opens on the chosen centre
        SplashScreenActivity splash = AppDriver.start();
        AppDriver.press(AppDriver.alert("Google Play Services", 15000), DialogInterface.BUTTON_POSITIVE);
        // nextStarted hands back the activity the splash started, here MainActivity, opened with
        // the saved centre.
        MainActivity again = (MainActivity) AppDriver.nextStarted(splash, 30000);
        assertTrue(idleUntil(() -> "Sha Tin".equals(subtitle(again)), 10000));
    }

    /**
     * Gives null when no subtitle is set, so the equals calls above never see a null receiver.
     */
    private static String subtitle(MainActivity main) {
        CharSequence subtitle = main.getSupportActionBar().getSubtitle();
        return subtitle == null ? null : subtitle.toString();
    }

    /**
     * Searches only the child views attached now, first match first, and gives null when no shown
     * row holds the text.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (String.join(" ", AppDriver.texts(list.getChildAt(i))).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
