/*
 * Checks point redemption against the balance under Robolectric. The test opens the points screen
 * and checks the redeem tab, whose list the helper searches. It then redeems rewards through the
 * activity's service, reloads, and reads the balance on the history tab. The redeem helper finds a
 * reward by its description and waits for the service's answer.
 */
package hk.com.solderia.iparent.pointandrewards;

import static org.junit.Assert.assertEquals;

import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.iparent.pointandrewards.data.Reward;
import hk.com.solderia.iparent.pointandrewards.item.PointRewardItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** The point balance (280: the expired 50 don't count) goes down by each reward's points and must cover the next one. */
@RunWith(RobolectricTestRunner.class)
public class PointBalanceTest {

    @Test
    public void eachRedemptionTakesItsPointsAndOneTheBalanceCannotCoverIsRefused() {
        MainActivity main = AppDriver.loginToMain();
        PointAndRewardActivity points = AppDriver.openPoints(main);
        RecyclerView slider = points.findViewById(R.id.img_slider);
        ((RadioButton) points.findViewById(R.id.btn_redeem)).setChecked(true);
        AppDriver.idleFor(1000);

        // asked straight, as the app would if its balance were out of date
        assertEquals("Insufficient point", redeem(points, "HK$300 equipment coupon"));
        assertEquals("Redeemed", redeem(points, "Club water bottle"));
        assertEquals("Redeemed", redeem(points, "HK$50 class coupon"));
        // The two redemptions leave 30 points, as the history check below confirms, and that is
        // too few for a second class coupon.
        assertEquals("Insufficient point", redeem(points, "HK$50 class coupon"));

        ((RadioButton) points.findViewById(R.id.btn_history)).setChecked(true);
        points.loadData(points.studentService.getSelectedStudent());
        // The wait, up to 15 seconds, lets the reloaded first row contain 30 before its third cell
        // is checked for exactly 30.
        AppDriver.idleUntil(() -> AppDriver.rows(slider).get(0).contains("30"), 15000);
        assertEquals("30", AppDriver.rows(slider).get(0).get(2));
    }

    /**
     * Scans the adapter for a PointRewardItem whose reward description equals the title; if
     * several match, the last one is used. With no match, null is passed to the service. The
     * answer is set into an AtomicReference by the subscriber and read once it is non-null or the
     * 10-second wait ends.
     */
    private static String redeem(PointAndRewardActivity points, String title) {
        RecyclerView list = points.findViewById(R.id.list);
        FlexibleAdapter<?> adapter = (FlexibleAdapter<?>) list.getAdapter();
        Reward reward = null;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof PointRewardItem && ((PointRewardItem) adapter.getItem(i)).getReward().getDescription().equals(title)) {
                reward = ((PointRewardItem) adapter.getItem(i)).getReward();
            }
        }
        AtomicReference<String> answer = new AtomicReference<>();
        points.pointAndRewardService.redeemReward(reward).subscribe(answer::set);
        AppDriver.idleUntil(() -> answer.get() != null, 10000);
        return answer.get();
    }
}
