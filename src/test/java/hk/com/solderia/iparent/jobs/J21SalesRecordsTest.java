/*
 * Checks the sales tab: three purchases are listed, then one student and one product are unticked
 * in the filter page and one purchase is left. The test assumes both filter lists start fully
 * ticked, and untick asserts that before tapping. sales() polls until the list holds exactly the
 * expected count, and products() reads each row's second-to-last text.
 */
package hk.com.solderia.iparent.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.OrderScreens;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.iparent.sales.fragments.SalesRecordFilterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J21: the product purchases, filtered by student and by product. */
@RunWith(RobolectricTestRunner.class)
public class J21SalesRecordsTest {

    @Test
    public void salesAreListedAndFilteredByStudentAndProduct() {
        MainActivity main = AppDriver.loginToMain();
        OrderScreens.openOrders(main);
        OrderScreens.tab(main, R.id.menu_item_product);
        RecyclerView list = sales(main, 3);
        assertEquals(List.of("Club Jacket", "Fencing Glove", "Fencing Mask"), products(list));
        // The third purchase row carries the size, the price and the student.
        assertTrue(AppDriver.rows(list).get(2).containsAll(List.of("Size M", "$680", "Tai Man Chan")));

        OrderScreens.menu(main, R.id.action_filter);
        // Waits up to 5 s for the filter fragment to become current.
        AppDriver.idleUntil(() -> AppDriver.current(main) instanceof SalesRecordFilterFragment, 5000);
        ListView students = AppDriver.current(main).requireView().findViewById(R.id.list_sales_student);
        ListView products = AppDriver.current(main).requireView().findViewById(R.id.list_sales_product);
        untick(students, "Siu Ling Chan");
        untick(products, "Fencing Mask");
        OrderScreens.menu(main, R.id.action_confirm);
        // With one student and one product unticked, only the jacket remains.
        list = sales(main, 1);
        assertEquals(List.of("Club Jacket"), products(list));
    }

    /**
     * Finds the choice by building each row's view from the adapter, not from the ListView's
     * children, because a ListView only holds views for visible rows. The choice must be ticked
     * before the tap, so the tap unticks it. A name that matches no choice fails the test.
     */
    private static void untick(ListView choices, String name) {
        for (int i = 0; i < choices.getCount(); i++) {
            if (AppDriver.texts(choices.getAdapter().getView(i, null, choices)).contains(name)) {
                assertTrue(choices.isItemChecked(i));
                AppDriver.tapRow(choices, i);
                return;
            }
        }
        throw new AssertionError("no choice " + name);
    }

    /** The sales list of the Orders screen once it shows this many purchases. */
    private static RecyclerView sales(MainActivity main, int count) {
        // Checks the view for null first because it can be missing while fragments change. Waits
        // up to 20 s for exactly count rows.
        AppDriver.idleUntil(() -> {
            RecyclerView list = AppDriver.current(main).getView() == null ? null
                    : AppDriver.current(main).requireView().findViewById(R.id.sales_record_list);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        }, 20000);
        return AppDriver.current(main).requireView().findViewById(R.id.sales_record_list);
    }

    private static List<String> products(RecyclerView list) {
        // Takes each row's second-to-last text as its product name.
        return AppDriver.rows(list).stream().map(row -> row.get(row.size() - 2)).toList();
    }
}
