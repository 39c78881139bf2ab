/*
 * Checks the coupon tab's default list, then each choice in the filter sheet, by the coupon ids
 * each list shows in order. filter opens the sheet, taps the choice and waits for the expected
 * count. coupons polls until exactly that many rows show, then reads one id per row.
 */
package hk.com.solderia.iparent.jobs;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.OrderScreens;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.ischool.widget.dialog.RecyclerViewBottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J22: the coupons, valid now by default, then All / Valid later / Used / Expired by their dates. */
@RunWith(RobolectricTestRunner.class)
public class J22CouponsTest {

    @Test
    public void couponsAreFilteredByTheirDates() {
        MainActivity main = AppDriver.loginToMain();
        OrderScreens.openOrders(main);
        OrderScreens.tab(main, R.id.menu_item_coupon);
        // The default list shows 3 coupons. The Valid later, Used and Expired choices add 1 each,
        // and 3 + 1 + 1 + 1 gives the 6 shown under All.
        assertEquals(List.of("ID9001", "ID9002", "ID9006"), coupons(main, 3));
        assertEquals(List.of("ID9001", "ID9002", "ID9003", "ID9004", "ID9005", "ID9006"), filter(main, "All", 6));
        assertEquals(List.of("ID9003"), filter(main, "Valid later", 1));
        assertEquals(List.of("ID9004"), filter(main, "Used", 1));
        assertEquals(List.of("ID9005"), filter(main, "Expired", 1));
    }

    private static List<String> filter(MainActivity main, String choice, int count) {
        OrderScreens.menu(main, R.id.action_filter);
        RecyclerViewBottomSheetDialog<?, ?> sheet = OrderScreens.dialog(RecyclerViewBottomSheetDialog.class);
        // The same sheet instance supplies the rows for finding the choice and for tapping it.
        OrderScreens.tap(sheet.getRecyclerView(), OrderScreens.row(sheet.getRecyclerView(), choice));
        return coupons(main, count);
    }

    /** The coupon ids the list shows once it shows this many. */
    private static List<String> coupons(MainActivity main, int count) {
        // Waits up to 20 s for exactly count rows, so the caller sees the list that follows the
        // filter change.
        AppDriver.idleUntil(() -> {
            RecyclerView list = AppDriver.current(main).requireView().findViewById(R.id.coupon_record_list);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        }, 20000);
        RecyclerView list = AppDriver.current(main).requireView().findViewById(R.id.coupon_record_list);
        // The first text starting with "ID" is each row's id. A row without one becomes "", which
        // makes the comparison fail.
        return AppDriver.rows(list).stream().map(row -> row.stream().filter(t -> t.startsWith("ID")).findFirst().orElse("")).toList();
    }
}
