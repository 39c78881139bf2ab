/*
 * Runs the checkout under Robolectric in three tests. Each test logs in through AppDriver, opens
 * the orders and checkout screens through OrderScreens, then taps views and waits on the text or
 * dialog that follows. The first test selects and deselects coupons and checks the discount and
 * total labels. The second pays with FPS above its limit and follows the confirmation to the QR
 * code amount. The third tries payment methods whose app is missing or incomplete. The pick helper
 * taps one coupon row and waits for its discount to appear, so the coupon steps run in order
 * against the same open dialog.
 */
package hk.com.solderia.iparent.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.OrderScreens;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.ischool.widget.dialog.RecyclerViewBottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The rules of the checkout: coupon discounts and the coupons that can't be combined, the per-method limit
 * (FPS 2,500 at this centre; all unpaid items come to 2,890) and the payment app checks.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentRulesTest {

    @Test
    public void couponDiscountsAddUpAndAnExclusiveCouponStandsAlone() {
        MainActivity main = AppDriver.loginToMain();
        // requireView gives the checkout fragment's root, and the coupon and total labels are read
        // from it while the dialog stays open.
        View page = OrderScreens.checkout(OrderScreens.openOrders(main)).requireView();
        AppDriver.tap(page.findViewById(R.id.layout_coupon_info));
        CouponSelectorDialog dialog = OrderScreens.dialog(CouponSelectorDialog.class);
        RecyclerView coupons = dialog.findViewById(R.id.list);

        // 10% off the glove (440), not to be combined: the other coupons can't be picked with it
        pick(coupons, "10% off equipment", page, "-$44");
        // 10% of the 440 glove is 44, and 2,890 less 44 leaves 2,846.
        assertEquals("Pay $2,846", OrderScreens.text(page, R.id.button_confirm));
        // A coupon that can't be combined with the exclusive one is tapped. After a second of
        // idling, the discount must still read -$44.
        OrderScreens.tap(coupons, OrderScreens.row(coupons, "HK$100 off any class"));
        AppDriver.idleFor(1000);
        assertEquals("-$44", OrderScreens.text(page, R.id.txt_coupon_amount));

        AppDriver.tap(dialog.findViewById(R.id.btn_deselect));
        // The wait, up to 10 seconds, lets the label go back to Select before the total is checked
        // against the full 2,890 with no discount.
        AppDriver.idleUntil(() -> OrderScreens.text(page, R.id.txt_coupon_amount).equals("Select"), 10000);
        assertEquals("Pay $2,890", OrderScreens.text(page, R.id.button_confirm));

        // two that go together: 100 off the class and 450 off the jacket
        pick(coupons, "HK$100 off any class", page, "-$100");
        // The label shows the sum of the picked coupons: 100 plus 450 is 550, and 2,890 less 550
        // leaves 2,340.
        pick(coupons, "Club jacket voucher", page, "-$550");
        assertEquals("Pay $2,340", OrderScreens.text(page, R.id.button_confirm));
    }

    @Test
    public void overTheMethodsLimitTheUserIsAskedAndPaysTheLimit() {
        MainActivity main = AppDriver.loginToMain();
        Fragment checkout = OrderScreens.checkout(OrderScreens.openOrders(main));
        String question = "You can only pay a maximum of $2,500 per transaction. Would you like to proceed?";

        OrderScreens.pay(checkout, R.id.radio_fps);
        AppDriver.press(AppDriver.alert(question, 10000), DialogInterface.BUTTON_NEGATIVE);
        AppDriver.idleFor(1000);
        // After the limit question is declined and a second passes, the latest dialog must not be
        // the bottom sheet of payment options.
        assertFalse(ShadowDialog.getLatestDialog() instanceof RecyclerViewBottomSheetDialog);

        OrderScreens.pay(checkout, R.id.radio_fps);
        AppDriver.press(AppDriver.alert(question, 10000), DialogInterface.BUTTON_POSITIVE);
        // Accepting the limit opens the sheet of payment options. Choosing the QR code then shows
        // an amount capped at the 2,500 limit, not the 2,890 owed.
        RecyclerViewBottomSheetDialog<?, ?> picker = OrderScreens.dialog(RecyclerViewBottomSheetDialog.class);
        OrderScreens.tap(picker.getRecyclerView(), OrderScreens.row(picker.getRecyclerView(), "Pay with QR Code"));
        PaymentQRCodeDialog qr = OrderScreens.dialog(PaymentQRCodeDialog.class);
        assertEquals("$2,500", OrderScreens.text(qr.getWindow().getDecorView(), R.id.content_amount));
    }

    @Test
    public void aMethodGoesNoFurtherThanTheDeviceAllows() {
        MainActivity main = AppDriver.loginToMain();
        Fragment orders = OrderScreens.openOrders(main);
        RecyclerView list = OrderScreens.unpaidList(orders);
        OrderScreens.tap(list, OrderScreens.row(list, "Epee Fencing"));
        Fragment checkout = OrderScreens.checkout(orders);

        // no PayMe app: the user is told, and no link opens
        OrderScreens.pay(checkout, R.id.radio_pay_me);
        AlertDialog install = AppDriver.alert("Please install PayMe app first", 10000);
        assertNotNull(AppDriver.alertMessage(), install);
        AppDriver.press(install, DialogInterface.BUTTON_POSITIVE);
        // Robolectric records each activity that is started, so an empty queue means pressing the
        // button started no intent.
        assertNull(shadowOf(main).peekNextStartedActivity());

        // the Tap & Go app is there but not its payment wallet: the SDK stops before asking for authorisation
        OrderScreens.install(main, "com.hktpayment.tapngo");
        OrderScreens.pay(checkout, R.id.radio_tap_n_go);
        String result = OrderScreens.result(orders, 15000);
        // The result must be a failure message with no mention of authorisation, so the run
        // stopped before that step. The result is passed as the assert's message, so a failure
        // shows it.
        assertTrue(result, result.startsWith("Payment Payment is not successful (") && !result.contains("authorisation"));
    }

    /**
     * Taps the named coupon and waits up to 10 seconds for the discount label to read the expected
     * text. It then asserts that text, so a mismatch fails showing both values.
     */
    private static void pick(RecyclerView coupons, String coupon, View page, String discount) {
        OrderScreens.tap(coupons, OrderScreens.row(coupons, coupon));
        AppDriver.idleUntil(() -> OrderScreens.text(page, R.id.txt_coupon_amount).equals(discount), 10000);
        assertEquals(discount, OrderScreens.text(page, R.id.txt_coupon_amount));
    }
}
