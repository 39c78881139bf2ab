/*
 * Opens Student Information from the drawer, waits for the two students' rows, and checks their
 * codes and names in order, then taps Tai Man Chan. On the details screen it waits for two class
 * summary rows and checks the header's grade and school and each subject's row text. It then
 * presses Back, which must keep the app running and return to the student list. Summary rows are
 * built from the ListView's adapter, not taken from its child views.
 */
package hk.com.solderia.iparent.jobs;

import static hk.com.solderia.iparent.AppDriver.current;
import static hk.com.solderia.iparent.AppDriver.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.iparent.fragment.StudentInformationFragment;
import hk.com.solderia.iparent.fragment.StudentListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** J8: the parent's students of the centre, and one student's details with the class summary of each subject. */
@RunWith(RobolectricTestRunner.class)
public class J08StudentsTest {

    @Test
    public void listsStudentsAndShowsOneWithItsClassSummary() {
        MainActivity main = AppDriver.loginToMain();
        AppDriver.drawer(main, "Student Information");
        assertTrue(idleUntil(() -> current(main) instanceof StudentListFragment, 5000));
        RecyclerView list = current(main).requireView().findViewById(R.id.student_list_list);
        assertTrue(idleUntil(() -> AppDriver.rows(list).size() == 2, 15000));
        // Each row is the list of its texts, so this fixes both the order of the students and the
        // code shown before each name.
        assertEquals("[[KB1001, Tai Man Chan], [KB1002, Siu Ling Chan]]", AppDriver.rows(list).toString());

        AppDriver.tap(AppDriver.shownRow(list, "Tai Man Chan"));
        assertTrue(idleUntil(() -> current(main) instanceof StudentInformationFragment, 5000));
        ListView summary = current(main).requireView().findViewById(android.R.id.list);
        // rows() skips header views, so the count of 2 covers summary rows only, one per subject.
        assertTrue(idleUntil(() -> rows(summary).size() == 2, 15000));
        List<String> header = AppDriver.texts(main.findViewById(R.id.rll_student_info));
        assertTrue(header.toString(), header.contains("(P5)") && header.contains("Kowloon Bay Primary School"));
        // per subject: next class, scheduled/unscheduled classes left, last class, due payment
        String foil = rows(summary).get(0);
        assertTrue(foil, foil.contains(" Foil Fencing (Weekend) ") && foil.contains(" $0 6/0"));
        String epee = rows(summary).get(1);
        assertTrue(epee, epee.contains(" Epee Fencing (Weekday) ") && epee.endsWith(" - $0 0/1"));

        // Back: the list again, in the app
        main.onBackPressed();
        // Finishing here would mean Back closed the activity instead of leaving the details
        // screen.
        assertFalse(main.isFinishing());
        assertTrue(idleUntil(() -> current(main) instanceof StudentListFragment, 5000));
    }

    /** The class summary rows below the student's header, as shown. */
    private static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        // Starts after the header views, because adapter positions include them; a missing adapter
        // gives an empty list. getView with no recycled view builds each row afresh, so rows off
        // screen are read too.
        for (int i = list.getHeaderViewsCount(); adapter != null && i < adapter.getCount(); i++) {
            out.add(String.join(" ", AppDriver.texts(adapter.getView(i, null, list))));
        }
        return out;
    }
}
