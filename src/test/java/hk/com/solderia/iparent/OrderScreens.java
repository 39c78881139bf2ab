package hk.com.solderia.iparent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.iparent.activity.MainActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Test helper: the user's steps on the Orders screen (unpaid list, checkout, tabs) and its dialogs. */
public final class OrderScreens {

    private OrderScreens() {
    }

    /** Opens Orders from the drawer and waits for the unpaid list with its footer. */
    public static Fragment openOrders(MainActivity main) {
        Fragment before = AppDriver.current(main);
        AppDriver.drawer(main, "Orders");
        // loaded, and still the screen shown a moment later
        for (int i = 0; i < 3; i++) {
            AppDriver.idleUntil(() -> AppDriver.current(main) != before && loaded(AppDriver.current(main)), 20000);
            Fragment shown = AppDriver.current(main);
            AppDriver.idleFor(1000);
            if (AppDriver.current(main) == shown && loaded(shown)) {
                return shown;
            }
            // a load that raced the screen's start: the user opens Orders again
            AppDriver.drawer(main, "Orders");
        }
        throw new AssertionError("Orders not loaded: " + AppDriver.texts(main));
    }

    private static boolean loaded(Fragment orders) {
        RecyclerView list = orders.getView() == null ? null : unpaidList(orders);
        return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && !text(orders.requireView(), R.id.order_desc).isEmpty();
    }

    /** Whether the row at the position is selected for checkout. */
    public static boolean selected(RecyclerView list, int position) {
        return ((eu.davidea.flexibleadapter.FlexibleAdapter<?>) list.getAdapter()).isSelected(position);
    }

    public static RecyclerView unpaidList(Fragment orders) {
        return orders.requireView().findViewById(android.R.id.list);
    }

    /** The footer of the unpaid list: "n items selected $total". */
    public static String footer(Fragment orders) {
        return text(orders.requireView(), R.id.order_desc) + " " + text(orders.requireView(), R.id.order_price);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The position of the first row of the list that shows the text. */
    public static int row(RecyclerView list, String text) {
        List<List<String>> rows = AppDriver.rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                return i;
            }
        }
        throw new AssertionError("no row " + text + " in " + rows);
    }

    /** For each row of the list, its last text (the item's name). */
    public static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (List<String> row : AppDriver.rows(list)) {
            out.add(row.isEmpty() ? "" : row.get(row.size() - 1));
        }
        return out;
    }

    /** Taps the row of the list at the position, scrolled into view. */
    public static void tap(RecyclerView list, int position) {
        AppDriver.idleFor(300);
        list.scrollToPosition(position);
        // lays the list out at once, as the next frame would
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        AppDriver.tap(list.findViewHolderForAdapterPosition(position).itemView);
        AppDriver.idleFor(500);
    }

    /** Presses Checkout under the unpaid list and waits for the checkout screen. */
    public static Fragment checkout(Fragment orders) {
        // performClick skips the enabled check a finger has: Checkout with nothing selected yet would leave Orders
        View confirm = orders.requireView().findViewById(R.id.button_confirm);
        AppDriver.idleUntil(confirm::isEnabled, 10000);
        AppDriver.tap(confirm);
        AppDriver.idleUntil(() -> checkoutShown(orders) != null && !text(checkoutShown(orders).requireView(), R.id.txt_coupon_amount).isEmpty(), 15000);
        return checkoutShown(orders);
    }

    private static Fragment checkoutShown(Fragment orders) {
        Fragment f = orders.getChildFragmentManager().findFragmentByTag("WebViewFragment@Checkout");
        return f == null || f.getView() == null ? null : f;
    }

    /** Picks the payment method and presses Pay. */
    public static void pay(Fragment checkout, int radioId) {
        AppDriver.tap(checkout.requireView().findViewById(radioId));
        AppDriver.tap(checkout.requireView().findViewById(R.id.button_confirm));
        AppDriver.idleFor(1000);
    }

    /** The result overlay of the Orders screen once it shows ("" while hidden). */
    public static String result(Fragment orders, long timeoutMillis) {
        View overlay = orders.requireView().findViewById(R.id.layout_overlay);
        AppDriver.idleUntil(() -> overlay.getVisibility() == View.VISIBLE, timeoutMillis);
        return overlay.getVisibility() == View.VISIBLE ? String.join(" ", AppDriver.texts(overlay)) : "";
    }

    /** Picks a tab of the Orders screen's bottom bar. */
    public static void tab(MainActivity main, int itemId) {
        AppDriver.tap(main.findViewById(itemId));
        AppDriver.idleFor(3000);
    }

    /** Picks an item of the toolbar's menu. */
    public static void menu(MainActivity main, int itemId) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(itemId, 0);
        AppDriver.idleFor(2000);
    }

    /** The dialog shown last, once it is of the type. */
    public static <D extends Dialog> D dialog(Class<D> type) {
        AppDriver.idleUntil(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing(), 10000);
        return type.cast(ShadowDialog.getLatestDialog());
    }

    public static List<String> texts(Dialog dialog) {
        return AppDriver.texts(dialog.getWindow().getDecorView());
    }

    /** Puts apps on the device, as if the user had installed them. */
    public static void install(Context context, String... packages) {
        for (String name : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            shadowOf(context.getPackageManager()).installPackage(info);
        }
    }

    /** Adds an app's activity to the device. */
    public static void installActivity(Context context, String packageName, String className) {
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(new ComponentName(packageName, className));
    }
}
