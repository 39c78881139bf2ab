/*
 * Logs in and waits up to 20 s for the home list to reach its renewal section. It then reads the
 * list as text, one line per row with each row's texts joined by spaces, and checks the summary
 * tiles, each student's next classes and renewals, and the 340-point balance. Next it adds a
 * 60-point grant for student 1002 to the fake server, fires the list's refresh listener as a pull
 * would, and waits for 400. Last it taps the tiles in turn: Outstanding opens the payment screen,
 * Back returns home, Point starts the points activity and Messages opens the contact screen.
 */
package hk.com.solderia.iparent.jobs;

import static hk.com.solderia.iparent.AppDriver.current;
import static hk.com.solderia.iparent.AppDriver.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.iparent.fragment.NotificationsCenterFragment;
import hk.com.solderia.iparent.messages.MessageContactCenterFragment;
import hk.com.solderia.iparent.payment.PaymentFragment;
import hk.com.solderia.iparent.pointandrewards.PointAndRewardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** J7: the home screen shows each student's classes and renewals, the tiles, and reloads on a pull. */
@RunWith(RobolectricTestRunner.class)
public class J07HomeTest {

    @Test
    public void homeShowsClassesTilesAndReloadsOnPull() throws Exception {
        MainActivity main = AppDriver.loginToMain();
        RecyclerView list = main.findViewById(R.id.list_notifications);
        // The wait is on the renewal text; the checks after it read the list as it stands once
        // that text has appeared.
        assertTrue(idleUntil(() -> home(list).contains("Renew on or Before"), 20000));

        String home = home(list);
        assertTrue(AppDriver.texts(main).contains("Summer camp enrolment open"));
        assertTrue(home, home.contains("Outstanding $2,890 Messages 2 Coupon "));
        // A heading row and the student row after it are separated by the newline from home(), so
        // 'Next Class 2' ends one row and the class name starts the next.
        assertTrue(home, home.contains("Next Class 2\nFoil Fencing (Weekend) Tai Man Chan")
                && home.contains("Epee Fencing (Weekday) Siu Ling Chan"));
        assertTrue(home, home.contains("Renew on or Before 1\nEpee Fencing (Weekday) Tai Man Chan"));
        assertEquals("340", point(main));

        // the centre grants points; a pull on the list shows them
        AppDriver.server().edit(data -> {
            JsonObject grant = new JsonObject();
            for (String[] kv : new String[][] {{"studentkey", "1002"}, {"centerkey", "1"}, {"issueday", "2026-01-01"},
                    {"time", "10:00"}, {"point", "60"}, {"type", "Granted by center"}, {"subtype", "Competition"}, {"remarks", "Cup"}}) {
                grant.addProperty(kv[0], kv[1]);
            }
            data.getAsJsonArray("points").add(grant);
        });
        SwipeRefreshLayout refresh = main.findViewById(R.id.list_notifications_refresh);
        // The listener is a private field, so it is read by reflection and called directly,
        // running the refresh a pull gesture would start without simulating the drag.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // The 340 points shown before, plus the 60-point grant, give 400.
        assertTrue(idleUntil(() -> "400".equals(point(main)), 10000));

        // the tiles open their screens
        AppDriver.tap(AppDriver.shownRow(list, "Outstanding").findViewById(R.id.outstanding_card));
        assertTrue(idleUntil(() -> current(main) instanceof PaymentFragment, 5000));
        backHome(main);
        AppDriver.tap(main.findViewById(R.id.layout_point));
        // Robolectric records started activities instead of launching them, so the intent is taken
        // from the shadow and only its target class is checked.
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(PointAndRewardActivity.class.getName(), started.getComponent().getClassName());
        AppDriver.tap(AppDriver.shownRow(main.findViewById(R.id.list_notifications), "Messages").findViewById(R.id.message_card));
        assertTrue(idleUntil(() -> current(main) instanceof MessageContactCenterFragment, 5000));
    }

    /** Back from a screen of a tile: home again, in the app. */
    private static void backHome(MainActivity main) {
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // The wait also needs the Outstanding tile, so the home list has been filled again, not
        // just its fragment shown.
        assertTrue(idleUntil(() -> current(main) instanceof NotificationsCenterFragment
                && home(main.findViewById(R.id.list_notifications)).contains("Outstanding"), 15000));
    }

    private static String home(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        // Rows end in a newline, so a check can span two adjacent rows; an empty list gives an
        // empty string.
        AppDriver.rows(list).forEach(row -> out.append(String.join(" ", row)).append('\n'));
        return out.toString();
    }

    private static String point(MainActivity main) {
        TextView point = main.findViewById(R.id.txt_notification_center_point);
        // A hidden point view reads as empty, so the wait for 400 cannot pass on text that is not
        // on screen.
        return point.isShown() ? point.getText().toString() : "";
    }
}
