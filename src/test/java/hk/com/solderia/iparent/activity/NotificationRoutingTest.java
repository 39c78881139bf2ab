/*
 * Sends MainActivity new intents carrying string extras, as a tapped push notification would, and
 * checks where each lands: order reminders and coupons pick a tab of the payment screen,
 * photocorner its fragment, point and message start activities. Every case shares one logged-in
 * activity, so each starts from whatever screen the previous case left. An intent without a
 * category must change nothing, and one naming another centre must switch to that centre before
 * its screen opens.
 */
package hk.com.solderia.iparent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.fragment.PhotoCornerFragment;
import hk.com.solderia.iparent.messages.MessageContactDetailActivity;
import hk.com.solderia.iparent.payment.PaymentFragment;
import hk.com.solderia.iparent.pointandrewards.PointAndRewardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A tapped push notification brings MainActivity its data as extras; category and type pick the screen. */
@RunWith(RobolectricTestRunner.class)
public class NotificationRoutingTest {

    @Test
    public void extrasOpenTheirScreenAndAnotherCentreIsSwitchedToFirst() {
        MainActivity main = AppDriver.loginToMain();

        tapped(main, "category", "order", "type", "reminder");
        // A reminder selects the unpaid tab, while the coupon type below selects the coupon tab of
        // the same screen.
        assertEquals(R.id.menu_item_unpaid, paymentTab(main));
        tapped(main, "category", "order", "type", "coupon");
        assertEquals(R.id.menu_item_coupon, paymentTab(main));
        tapped(main, "category", "photocorner");
        assertTrue(AppDriver.current(main) instanceof PhotoCornerFragment);

        tapped(main, "category", "point", "studentkey", "1001");
        // getNextStartedActivity also removes the intent, so the later peek sees only activities
        // started after it.
        Intent points = shadowOf(main).getNextStartedActivity();
        assertEquals(PointAndRewardActivity.class.getName(), points.getComponent().getClassName());
        assertEquals("1001", points.getStringExtra("STUDENT_KEY"));

        tapped(main, "category", "message", "messagecontact", "lee@ifc.example", "messagecontacttype", "Staff", "centerKey", "1");
        Intent conversation = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageContactDetailActivity.class.getName(), conversation.getComponent().getClassName());
        // The message category selects the contact in the shared service before the conversation
        // screen starts.
        assertEquals("lee@ifc.example", main.messageContactService.getSelectContact().getMessageContact().getMessageContact());

        // no category: not a notification, the screen stays
        Fragment before = AppDriver.current(main);
        tapped(main, "centerKey", "2");
        // Compared by identity: even a new instance of the same fragment would mean the intent was
        // acted on.
        assertTrue(AppDriver.current(main) == before);
        // Null only because both earlier started activities were already taken off the queue.
        assertNull(shadowOf(main).peekNextStartedActivity());

        // for the other centre: switched to it (and its data loaded) before the screen opens
        tapped(main, "category", "order", "type", "reminder", "centerKey", "2");
        // Both conditions are awaited together, since the centre's data loads before the payment
        // screen opens.
        AppDriver.idleUntil(() -> "Sha Tin".equals(String.valueOf(main.getSupportActionBar().getSubtitle()))
                && AppDriver.current(main) instanceof PaymentFragment, 20000);
        assertEquals("Sha Tin", String.valueOf(main.getSupportActionBar().getSubtitle()));
        assertEquals(2, main.centerService.getSelectCenterRecord().getCenterkey());
        assertEquals(R.id.menu_item_unpaid, paymentTab(main));
    }

    /**
     * Extras come as key, value pairs, so the count must be even: ("category", "order", "type",
     * "reminder") gives two extras.
     */
    private static void tapped(MainActivity main, String... extras) {
        Intent intent = new Intent(main, MainActivity.class);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        AppDriver.deliver(main, intent);
        AppDriver.idleFor(2000);
    }

    /**
     * Fails with the current fragment named if it is not the payment screen, then reads the bottom
     * bar's selected item.
     */
    private static int paymentTab(MainActivity main) {
        assertTrue(String.valueOf(AppDriver.current(main)), AppDriver.current(main) instanceof PaymentFragment);
        return ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).getSelectedItemId();
    }
}
