/*
 * Checks the enrollment tab: the rows show fees, paid amount and makeup quota, the student filter
 * shrinks the list, and the first enrollment opens to its classes. enrollments() polls until the
 * list holds exactly the expected number of rows, so each step waits for the list to settle at its
 * new size. subjects() reads each row's second-to-last text.
 */
package hk.com.solderia.iparent.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.OrderScreens;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.iparent.fragment.EnrollmentRecordDetailViewFragment;
import hk.com.solderia.iparent.fragment.EnrollmentRecordFilterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J20: the enrollments with fees, paid and make-up quota; the student filter; an enrollment's classes. */
@RunWith(RobolectricTestRunner.class)
public class J20EnrollmentRecordsTest {

    @Test
    public void enrollmentsAreListedFilteredAndOpened() {
        MainActivity main = AppDriver.loginToMain();
        // The enrollment tab is reached from the orders screen, so that screen is opened first.
        OrderScreens.openOrders(main);
        OrderScreens.tab(main, R.id.menu_item_enrollment);
        RecyclerView list = enrollments(main, 3);
        List<List<String>> rows = AppDriver.rows(list);
        // containsAll checks the texts without depending on their order within the row.
        assertTrue(rows.get(0).toString(), rows.get(0).containsAll(List.of("Siu Ling Chan", "Epee Fencing", "$2000", "$0", "1 makeup quota left")));
        assertTrue(rows.get(1).toString(), rows.get(1).containsAll(List.of("Tai Man Chan", "Foil Fencing", "$2400", "2 makeup quota left", "Term 3")));

        OrderScreens.menu(main, R.id.action_filter);
        Fragment filter = AppDriver.current(main);
        assertTrue(filter instanceof EnrollmentRecordFilterFragment);
        RecyclerView choices = filter.requireView().findViewById(R.id.recycler_view);
        // Tapping this student's choice and confirming takes the list from 3 rows down to 2.
        OrderScreens.tap(choices, OrderScreens.row(choices, "Siu Ling Chan"));
        OrderScreens.menu(main, R.id.action_confirm);
        list = enrollments(main, 2);
        // The remaining rows must also come in this order.
        assertEquals(List.of("Foil Fencing", "Epee Fencing"), subjects(list));

        OrderScreens.tap(list, 0);
        // Waits for the detail fragment to be current and for its view to exist, since the tap's
        // navigation happens asynchronously.
        AppDriver.idleUntil(() -> AppDriver.current(main) instanceof EnrollmentRecordDetailViewFragment
                && AppDriver.current(main).getView() != null, 10000);
        RecyclerView classes = AppDriver.current(main).requireView().findViewById(android.R.id.list);
        // The classes load after the view exists, so the test waits for a non-empty adapter.
        AppDriver.idleUntil(() -> classes.getAdapter() != null && classes.getAdapter().getItemCount() > 0, 10000);
        List<List<String>> classRows = AppDriver.rows(classes);
        assertEquals(8, classRows.size());
        assertTrue(classRows.get(0).toString(), classRows.get(0).containsAll(List.of("Piste A", "Foil Fencing", "Class")));
        // Row 2 is a makeup class, so it also names the date of the class it replaces.
        assertTrue(classRows.get(2).toString(), classRows.get(2).containsAll(List.of("Piste B", "19:00", "Makeup"))
                && classRows.get(2).toString().contains("Original class on"));
    }

    /** The enrollment list of the Orders screen once it shows this many enrollments. */
    private static RecyclerView enrollments(MainActivity main, int count) {
        // During a fragment change the view can be null, so it is checked first. An exact count is
        // required: more or fewer rows keep waiting, up to 20 s.
        AppDriver.idleUntil(() -> {
            RecyclerView list = AppDriver.current(main).getView() == null ? null
                    : AppDriver.current(main).requireView().findViewById(R.id.enrollment_record_list);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        }, 20000);
        return AppDriver.current(main).requireView().findViewById(R.id.enrollment_record_list);
    }

    private static List<String> subjects(RecyclerView list) {
        // Relies on the subject being each row's second-to-last text. Stream.toList returns an
        // unmodifiable list.
        return AppDriver.rows(list).stream().map(row -> row.get(row.size() - 2)).toList();
    }
}
