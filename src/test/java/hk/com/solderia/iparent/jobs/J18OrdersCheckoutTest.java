/*
 * Opens the orders screen through OrderScreens and checks the unpaid list, the footer total as one
 * item is deselected and selected again, and the checkout page. On that page it checks the totals,
 * which payment methods show, and a coupon. The figures follow from three items: 2000 + 440 + 450
 * = 2890. Dropping the 2000 enrollment leaves 890, and the HK$100 coupon brings the amount to pay
 * to 2790.
 */
package hk.com.solderia.iparent.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.OrderScreens;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.iparent.payment.CouponSelectorDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J18: the unpaid enrollments and sales, their sum as the user picks them, and the checkout with a coupon. */
@RunWith(RobolectricTestRunner.class)
public class J18OrdersCheckoutTest {

    @Test
    public void unpaidItemsAreSummedAndCheckedOutWithACoupon() {
        MainActivity main = AppDriver.loginToMain();
        Fragment orders = OrderScreens.openOrders(main);
        RecyclerView list = OrderScreens.unpaidList(orders);
        List<List<String>> rows = AppDriver.rows(list);
        // Five rows are two section headers (rows 0 and 2) and three item rows.
        assertEquals(5, rows.size());
        assertTrue(rows.toString(), rows.get(0).contains("Enrollment") && rows.get(1).containsAll(List.of("$2000", "Siu Ling Chan", "Epee Fencing")));
        assertTrue(rows.toString(), rows.get(2).contains("Sales") && rows.get(3).containsAll(List.of("$440", "Fencing Glove"))
                && rows.get(4).containsAll(List.of("$450", "Tai Man Chan", "Club Jacket")));
        // all of them start selected (the footer counts them once the selection has been applied)
        AppDriver.idleUntil(() -> OrderScreens.footer(orders).equals("3 items selected $2,890"), 5000);
        // Repeated after the wait so that a timeout fails with the actual footer text.
        assertEquals("3 items selected $2,890", OrderScreens.footer(orders));

        // A tap toggles the row's selection: 2890 − 2000 leaves one enrollment-free pair, 440 +
        // 450 = 890.
        OrderScreens.tap(list, OrderScreens.row(list, "Epee Fencing"));
        assertEquals("2 items selected $890", OrderScreens.footer(orders));
        // A second tap on the same row selects it again and restores the full sum.
        OrderScreens.tap(list, OrderScreens.row(list, "Epee Fencing"));
        assertEquals("3 items selected $2,890", OrderScreens.footer(orders));

        // Checkout starts from the three selected items, so subtotal and amount to pay are equal
        // while nothing has been paid.
        Fragment checkout = OrderScreens.checkout(orders);
        View page = checkout.requireView();
        assertEquals("$2,890", OrderScreens.text(page, R.id.order_subtotal_data));
        assertEquals("$0", OrderScreens.text(page, R.id.order_total_paid_data));
        assertEquals("$2,890", OrderScreens.text(page, R.id.order_pay_total_data));
        // the methods the centre allows, and only those
        for (int id : new int[]{R.id.radio_fps, R.id.radio_tap_n_go, R.id.radio_pay_me, R.id.radio_alipay}) {
            // Each allowed method's radio button must be visible.
            assertEquals(View.VISIBLE, page.findViewById(id).getVisibility());
        }
        // The card option is hidden for this centre.
        assertEquals(View.GONE, page.findViewById(R.id.radio_visa_card).getVisibility());
        // "Select" shows while no coupon is applied.
        assertEquals("Select", OrderScreens.text(page, R.id.txt_coupon_amount));

        AppDriver.tap(page.findViewById(R.id.layout_coupon_info));
        CouponSelectorDialog coupons = OrderScreens.dialog(CouponSelectorDialog.class);
        RecyclerView couponList = coupons.findViewById(R.id.list);
        OrderScreens.tap(couponList, OrderScreens.row(couponList, "HK$100 off any class"));
        // The coupon is applied asynchronously; the amount gains its minus sign once it is
        // applied, and this waits up to 10000 ms for that.
        AppDriver.idleUntil(() -> OrderScreens.text(page, R.id.txt_coupon_amount).startsWith("-"), 10000);
        assertEquals("-$100", OrderScreens.text(page, R.id.txt_coupon_amount));
        // 2890 − 100 = 2790 on the confirm button.
        assertEquals("Pay $2,790", OrderScreens.text(page, R.id.button_confirm));
    }
}
