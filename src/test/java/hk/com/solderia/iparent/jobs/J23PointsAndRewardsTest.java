/*
 * Checks the points screen: the balance card, the tier dialog, the history and rewards lists, and
 * redemptions. The first test turns membership tiers off in the server data before logging in, and
 * the card then lacks its tier label. The second test opens the tier dialog, lists the history and
 * the rewards in one shared list, and checks that an unaffordable reward is blocked. It then
 * redeems an affordable one and checks that the balance and history follow.
 */
package hk.com.solderia.iparent.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.OrderScreens;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.iparent.pointandrewards.MembershipTierDialog;
import hk.com.solderia.iparent.pointandrewards.PointAndRewardActivity;
import hk.com.solderia.iparent.pointandrewards.PointRedeemDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

/** J23: balance, history, expiring points, rewards and tier; a redemption lowers the balance, one beyond it is refused. */
@RunWith(RobolectricTestRunner.class)
public class J23PointsAndRewardsTest {

    @Test
    public void pointsOpenAtACentreWithTiersOff() {
        // The edit comes before login so that what the app loads already has tiers off. The card's
        // texts are the same as in the next test, without "Gold".
        AppDriver.server().edit(data -> data.getAsJsonArray("centers").get(0).getAsJsonObject().addProperty("enablemembershiptier", "N"));
        PointAndRewardActivity points = AppDriver.openPoints(AppDriver.loginToMain());
        // The expiring points are dated 20 days from today.
        assertEquals(List.of("120 points expiring on " + LocalDate.now().plusDays(20), "280", "Points", "Tai Man Chan"),
                AppDriver.rows(points.findViewById(R.id.img_slider)).get(0));
    }

    @Test
    public void redeemingARewardLowersTheBalance() {
        MainActivity main = AppDriver.loginToMain();
        PointAndRewardActivity points = AppDriver.openPoints(main);
        RecyclerView slider = points.findViewById(R.id.img_slider);
        // the first student: balance without the expired points, the next expiry, the tier
        assertEquals(List.of("120 points expiring on " + LocalDate.now().plusDays(20), "Gold", "280", "Points", "Tai Man Chan"),
                AppDriver.rows(slider).get(0));
        // Tapping the first student's card opens the tier dialog.
        AppDriver.tap(slider.findViewHolderForAdapterPosition(0).itemView);
        MembershipTierDialog tiers = OrderScreens.dialog(MembershipTierDialog.class);
        assertTrue(OrderScreens.texts(tiers).contains("Eligible cumulative spending $4780"));
        String tierRows = AppDriver.rows(tiers.findViewById(R.id.recycler_view)).toString();
        assertTrue(tierRows, tierRows.contains("Silver") && tierRows.contains("Gold") && tierRows.contains("Platinum"));
        // The dialog is cancelled, and the idle lets it close before the screen's buttons are
        // tapped.
        tiers.cancel();
        AppDriver.idleFor(500);

        // This one list shows either the history or the rewards, depending on which button was
        // tapped last.
        RecyclerView list = points.findViewById(R.id.list);
        AppDriver.tap(points.findViewById(R.id.btn_history));
        AppDriver.idleFor(1000);
        assertEquals(List.of("Reward redeemed", "Course enrollment", "Course enrollment", "Granted by center"), OrderScreens.rows(list));

        AppDriver.tap(points.findViewById(R.id.btn_redeem));
        AppDriver.idleFor(1000);
        assertEquals(List.of("HK$50 class coupon", "Club water bottle", "HK$300 equipment coupon"), OrderScreens.rows(list));

        // 600 points against 280: refused
        OrderScreens.tap(list, OrderScreens.row(list, "HK$300 equipment coupon"));
        PointRedeemDialog tooDear = OrderScreens.dialog(PointRedeemDialog.class);
        // The redeem button is disabled and relabelled instead of being hidden.
        assertFalse(tooDear.findViewById(R.id.dialog_redeem_btn).isEnabled());
        assertEquals("Insufficient point", OrderScreens.text(tooDear.getWindow().getDecorView(), R.id.dialog_redeem_btn));
        AppDriver.tap(tooDear.findViewById(R.id.dialog_close_btn));
        AppDriver.idleFor(1000);

        // 100 points: redeemed, the balance drops and the history shows it
        OrderScreens.tap(list, OrderScreens.row(list, "HK$50 class coupon"));
        PointRedeemDialog redeem = OrderScreens.dialog(PointRedeemDialog.class);
        AppDriver.tap(redeem.findViewById(R.id.dialog_redeem_btn));
        // The confirmation alert must appear within 5 s, and its positive button confirms the
        // redemption.
        AppDriver.press(AppDriver.alert("Are you sure to redeem?", 5000), DialogInterface.BUTTON_POSITIVE);
        // 280 minus 100 leaves 180, which is polled for up to 15 s.
        AppDriver.idleUntil(() -> AppDriver.rows(slider).get(0).contains("180"), 15000);
        assertTrue(AppDriver.rows(slider).toString(), AppDriver.rows(slider).get(0).contains("180"));
        AppDriver.tap(points.findViewById(R.id.btn_history));
        AppDriver.idleFor(1000);
        // The redemption is now the history's first row, at -100 and dated today.
        assertEquals(List.of("-100", LocalDate.now().toString(), "HK$50 class coupon", "Coupon", "Reward redeemed"), AppDriver.rows(list).get(0));
    }
}
