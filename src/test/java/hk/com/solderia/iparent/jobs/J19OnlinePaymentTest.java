/*
 * Drives checkout through each payment method the centre offers and checks how far each one gets,
 * with no money collected. Both tests log in, open the orders screen and call leaveOnly to narrow
 * the unpaid selection before each checkout. The orders screen is reopened before every new
 * checkout, so no flow reuses the previous one's state. The first test checks the QR dialog's
 * amount and countdown, then settles one item entirely by voucher and reads the server data to
 * confirm the voucher got today's usedday. The second test registers wallet packages, follows each
 * wallet flow to its unsuccessful result, and checks that both items stay unpaid.
 */
package hk.com.solderia.iparent.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.OrderScreens;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.iparent.payment.CouponSelectorDialog;
import hk.com.solderia.iparent.payment.PaymentQRCodeDialog;
import hk.com.solderia.ischool.widget.dialog.RecyclerViewBottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * J19: each method the centre allows goes as far as it can; nothing is paid. The centre's FPS limit (2,500) is
 * kept clear by paying the two sales items ($890).
 */
@RunWith(RobolectricTestRunner.class)
public class J19OnlinePaymentTest {

    @Test
    public void fpsShowsTheServersQrCodeAndAZeroAmountNeedsNoProvider() {
        MainActivity main = AppDriver.loginToMain();
        Fragment orders = OrderScreens.openOrders(main);
        Fragment checkout = OrderScreens.checkout(leaveOnly(orders, "Fencing Glove", "Club Jacket"));
        OrderScreens.pay(checkout, R.id.radio_fps);
        RecyclerViewBottomSheetDialog<?, ?> picker = OrderScreens.dialog(RecyclerViewBottomSheetDialog.class);
        RecyclerView choices = picker.getRecyclerView();
        // The FPS choice opens a bottom sheet of options, and only its QR row is exercised here.
        OrderScreens.tap(choices, OrderScreens.row(choices, "Pay with QR Code"));
        PaymentQRCodeDialog qr = OrderScreens.dialog(PaymentQRCodeDialog.class);
        List<String> shown = OrderScreens.texts(qr);
        assertTrue(shown.toString(), shown.containsAll(List.of("$890", "This QR code will expire in")));
        // The countdown text has a trailing "s", so "285s" parses to 285. It must lie in (200,
        // 300]: a timer above 300 s fails, and so does one that had already run down past 200 s.
        int seconds = Integer.parseInt(OrderScreens.text(qr.getWindow().getDecorView(), R.id.content_time).replace("s", ""));
        assertTrue("expiry " + seconds, seconds > 200 && seconds <= 300);
        // The QR dialog is left by its left button, and the idle lets it go away before the orders
        // screen is reopened.
        AppDriver.tap(qr.findViewById(R.id.dialog_left_btn));
        AppDriver.idleFor(1000);

        // the jacket alone, covered by its voucher: nothing to collect, so no provider is called
        orders = OrderScreens.openOrders(main);
        checkout = OrderScreens.checkout(leaveOnly(orders, "Club Jacket"));
        // The coupon row of the checkout opens the coupon selector.
        AppDriver.tap(checkout.requireView().findViewById(R.id.layout_coupon_info));
        CouponSelectorDialog coupons = OrderScreens.dialog(CouponSelectorDialog.class);
        RecyclerView couponList = coupons.findViewById(R.id.list);
        OrderScreens.tap(couponList, OrderScreens.row(couponList, "Club jacket voucher"));
        // The lambda below needs an effectively final variable. checkout is reassigned earlier, so
        // it can't be captured and is copied here.
        Fragment page = checkout;
        // Polls for up to 10 s until the confirm button reads "Pay by Coupon", which shows the
        // voucher has been applied to the checkout.
        AppDriver.idleUntil(() -> OrderScreens.text(page.requireView(), R.id.button_confirm).equals("Pay by Coupon"), 10000);
        assertEquals("-$450", OrderScreens.text(page.requireView(), R.id.txt_coupon_amount));
        // The selector is closed only after the checkout already shows the voucher's discount.
        AppDriver.tap(coupons.findViewById(R.id.btn_close));
        OrderScreens.pay(checkout, R.id.radio_fps);
        // Waits up to 15 s for the success alert. If it never appears, whatever alert message is
        // shown becomes the assertion's failure text.
        androidx.appcompat.app.AlertDialog done = AppDriver.alert("Payment is successful", 15000);
        assertNotNull(AppDriver.alertMessage(), done);
        // No activity was started, so a zero amount never launched an outside payment app or
        // browser.
        assertNull(shadowOf(main).peekNextStartedActivity());
        AppDriver.press(done, DialogInterface.BUTTON_POSITIVE);

        // settled as the school does: the jacket leaves the unpaid list and its voucher is used
        RecyclerView unpaid = OrderScreens.unpaidList(OrderScreens.openOrders(main));
        // Waits until the reloaded list contains the glove, so the list is known to be loaded.
        // Otherwise an empty list would pass the "no jacket" check below.
        AppDriver.idleUntil(() -> OrderScreens.rows(unpaid).contains("Fencing Glove"), 15000);
        assertTrue(OrderScreens.rows(unpaid).toString(), OrderScreens.rows(unpaid).contains("Fencing Glove")
                && !OrderScreens.rows(unpaid).contains("Club Jacket"));
        List<String> used = new java.util.ArrayList<>();
        // Reads the server's data through edit and collects the usedday of every coupon with this
        // description that has one.
        AppDriver.server().edit(data -> data.getAsJsonArray("coupons").forEach(c -> {
            if (c.getAsJsonObject().get("description").getAsString().equals("Club jacket voucher") && c.getAsJsonObject().has("usedday")) {
                used.add(c.getAsJsonObject().get("usedday").getAsString());
            }
        }));
        // Exactly one matching coupon must be used, dated today in ISO form. Two matches or none
        // make the lists differ.
        assertEquals(List.of(java.time.LocalDate.now().toString()), used);
    }

    @Test
    public void walletMethodsComeBackUnpaid() throws Exception {
        MainActivity main = AppDriver.loginToMain();
        // These packages are registered so the app finds the wallet apps installed.
        OrderScreens.install(main, "com.hktpayment.tapngo", "hk.alipay.wallet", "com.hsbc.paymefromhsbc");
        // Registers one activity component so the first wallet's launch can resolve to it.
        OrderScreens.installActivity(main, "com.qualevia.tapngo", "com.pccwmobile.tapandgo.activity.ptom.MerchantPaymentActivity");
        Fragment orders = OrderScreens.openOrders(main);

        // Tap & Go: the SDK asks for the payment's authorisation, which its stand-in never gives
        OrderScreens.pay(OrderScreens.checkout(leaveOnly(orders, "Fencing Glove", "Club Jacket")), R.id.radio_tap_n_go);
        // Waits up to 20 s for the result text on the orders screen, which must name both the
        // reason and the $890 total.
        String result = OrderScreens.result(orders, 20000);
        assertTrue(result, result.contains("Payment is not successful (Payment authorisation is unavailable)") && result.contains("$890"));
        // Closes the result, then idles 2 s so the next flow starts from a settled screen.
        AppDriver.tap(orders.requireView().findViewById(R.id.dialog_btn));
        AppDriver.idleFor(2000);

        // PayMe: the server's link opens outside the app
        orders = OrderScreens.openOrders(main);
        Fragment checkout = OrderScreens.checkout(leaveOnly(orders, "Fencing Glove", "Club Jacket"));
        OrderScreens.pay(checkout, R.id.radio_pay_me);
        // Polls until the app has started an activity. peek leaves it queued, and the get on the
        // next line takes it.
        AppDriver.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 10000);
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString(), link.getDataString().contains("payrequest.php?paymentrequestid="));
        // the page's link back reaches the app, as the browser hands it over, and the payment screen shows the result
        String page = new String(new java.net.URL(link.getDataString()).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        // The first href on the page is taken as the link back into the app.
        java.util.regex.Matcher back = java.util.regex.Pattern.compile("href=\"([^\"]+)\"").matcher(page);
        assertTrue(page, back.find());
        // Android only hands a browser's link to activities that declare CATEGORY_BROWSABLE, so
        // the category is added. The resolve below proves MainActivity is registered for this
        // link.
        Intent linkBack = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(back.group(1))).addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(MainActivity.class.getName(), main.getPackageManager().resolveActivity(linkBack, 0).activityInfo.name);
        // Delivers the link to the running MainActivity through onNewIntent instead of starting a
        // new activity.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, linkBack);
        result = OrderScreens.result(orders, 10000);
        assertTrue(result, result.contains("Payment is not successful (unpaid)") && result.contains("$890"));
        AppDriver.tap(orders.requireView().findViewById(R.id.dialog_btn));
        AppDriver.idleFor(2000);

        // AlipayHK: the served SDK runs and what it answers is shown
        orders = OrderScreens.openOrders(main);
        checkout = OrderScreens.checkout(leaveOnly(orders, "Fencing Glove", "Club Jacket"));
        OrderScreens.pay(checkout, R.id.radio_alipay);
        // This flow gets the longest wait of the three, 60 s.
        result = OrderScreens.result(orders, 60000);
        assertTrue(result, result.contains("Payment is not successful (failure)"));
        AppDriver.tap(orders.requireView().findViewById(R.id.dialog_btn));

        // nothing was paid: the list after a payment shows its items, still unpaid
        RecyclerView unpaid = OrderScreens.unpaidList(OrderScreens.openOrders(main));
        // Waits until the reloaded unpaid list shows both items before asserting on it.
        AppDriver.idleUntil(() -> OrderScreens.rows(unpaid).containsAll(List.of("Fencing Glove", "Club Jacket")), 15000);
        assertTrue(AppDriver.rows(unpaid).toString(), OrderScreens.rows(unpaid).containsAll(List.of("Fencing Glove", "Club Jacket")));
    }

    /** Leaves only the rows showing these texts selected. */
    private static Fragment leaveOnly(Fragment orders, String... keep) {
        RecyclerView list = OrderScreens.unpaidList(orders);
        // Only these three rows are considered. A row that isn't shown gets index -1 and is
        // skipped.
        for (String row : new String[]{"Epee Fencing", "Fencing Glove", "Club Jacket"}) {
            int position = OrderScreens.rows(list).indexOf(row);
            // Taps only when a row's selection differs from whether it should be kept. With keep =
            // {"Club Jacket"}, a selected glove is tapped off and a selected jacket is left alone.
            if (position >= 0 && OrderScreens.selected(list, position) != List.of(keep).contains(row)) {
                OrderScreens.tap(list, position);
            }
        }
        // For two kept rows the footer must start with "2 item" (which also matches "2 items"), so
        // a tap that missed is caught.
        assertTrue(OrderScreens.footer(orders), OrderScreens.footer(orders).startsWith(keep.length + " item"));
        return orders;
    }
}
