package hk.com.solderia.iparent.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J14: the drawer's Messages shows the centre's contacts with last message, unread count and student; search filters them. */
@RunWith(RobolectricTestRunner.class)
public class J14MessageContactsTest {

    @Test
    public void contactsShowLastMessageAndUnreadCountAndFilter() {
        MainActivity main = AppDriver.loginToMain();
        RecyclerView list = AppDriver.messages(main);

        List<List<String>> rows = AppDriver.rows(list);
        // unread contacts first; each row: badge, time, last message, contact, the student it concerns
        assertEquals(3, rows.size());
        assertEquals(Arrays.asList("1", "Here is the newsletter for this month.", "Hoi Yan Wong", "@Siu Ling Chan"), without(rows.get(0), 1));
        assertEquals(Arrays.asList("1", "Photos from Saturday's class are ready.", "Kowloon Bay", "@Tai Man Chan"), without(rows.get(1), 1));
        // the last message is a voice message without text: its kind stands in its place
        assertEquals(Arrays.asList("Voice", "Ka Ming Lee", "@Tai Man Chan"), without(rows.get(2), 0));
        assertEquals(View.VISIBLE, AppDriver.row(list, "Ka Ming Lee").findViewById(R.id.layout_contact_attachment).getVisibility());

        Toolbar toolbar = main.findViewById(R.id.toolbar);
        toolbar.getMenu().findItem(R.id.search).expandActionView();
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.search).getActionView();
        // a search that finds nothing says so
        search.setQuery("zzz", false);
        View empty = AppDriver.current(main).requireView().findViewById(R.id.empty);
        AppDriver.idleUntil(() -> empty.getAlpha() == 1f, 3000);
        assertTrue(AppDriver.texts(empty) + " at alpha " + empty.getAlpha(), empty.getAlpha() == 1f && AppDriver.texts(empty).equals(List.of("No Record")));
        search.setQuery("newsletter", false);
        AppDriver.idleFor(500);
        rows = AppDriver.rows(list);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).contains("Hoi Yan Wong"));
        assertEquals(0f, empty.getAlpha(), 0f);
    }

    /** A row's texts without the one at the index (its date, which depends on today). */
    private static List<String> without(List<String> row, int index) {
        List<String> copy = new java.util.ArrayList<>(row);
        copy.remove(index);
        return copy;
    }
}
