/*
 * Checks the calendar page: the title carries the current year, and the centre's holidays are red
 * in this month and the next two. Each day cell of the first shown month must also be reachable.
 * redDays binds a fresh view holder for a month's position, so months that aren't laid out on
 * screen can still be read. collectRed walks the visible views and gathers the text of each red
 * day cell.
 */
package hk.com.solderia.iparent.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.ischool.widget.calendars.iSchoolCalendarView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class J25CenterCalendarTest {

    @Test
    public void calendarShowsThisMonthWithTheCentresHolidaysInRed() {
        MainActivity main = AppDriver.loginToMain();
        AppDriver.drawer(main, "Center Information");
        // Row 1 of the centre information list is the calendar.
        AppDriver.tapRow(main.findViewById(android.R.id.list), 1);
        // Waits until the calendar exists and its month list is visible.
        AppDriver.idleUntil(() -> main.findViewById(R.id.calendar) != null
                && main.findViewById(R.id.calendar).findViewById(R.id.list).getVisibility() == View.VISIBLE, 10000);
        iSchoolCalendarView calendar = main.findViewById(R.id.calendar);
        RecyclerView months = calendar.findViewById(R.id.list);

        LocalDate today = LocalDate.now();
        assertEquals("Calendar (" + today.getYear() + ")", main.getSupportActionBar().getTitle().toString());
        // the data file's holidays of centre 1 are 10, 11 and 40 days from today
        int first = ((LinearLayoutManager) months.getLayoutManager()).findFirstVisibleItemPosition();
        // the holidays come with the centre's calendar after the months show: wait for the first red day
        AppDriver.idleUntil(() -> java.util.stream.IntStream.range(0, 3).anyMatch(k -> !redDays(months, first + k, main).isEmpty()), 10000);
        for (int k = 0; k < 3; k++) {
            // Month k is the first day of the current month plus k months.
            LocalDate month = today.withDayOfMonth(1).plusMonths(k);
            // If today were 25 March, +10 gives 4 April, +11 gives 5 April and +40 gives 4 May.
            // March would expect [], April ["4", "5"] and May ["4"].
            List<String> expected = Stream.of(10, 11, 40).map(today::plusDays)
                    .filter(d -> d.getMonth() == month.getMonth() && d.getYear() == month.getYear())
                    .map(d -> String.valueOf(d.getDayOfMonth())).collect(Collectors.toList());
            // The positions after the first visible one are taken as the following months, in
            // order.
            assertEquals(month.toString(), expected, redDays(months, first + k, main));
        }
        // each day cell of the month shown first, Sunday to Saturday, is on the screen
        reachDays(months.getLayoutManager().findViewByPosition(first));
    }

    /**
     * Walks the whole view tree. For each shown day cell it asks that the cell's parent be
     * reachable.
     */
    private static void reachDays(View view) {
        if (view.getId() == R.id.day_view && view.isShown()) {
            AppDriver.reachable((View) view.getParent());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            reachDays(((ViewGroup) view).getChildAt(i));
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<String> redDays(RecyclerView months, int position, MainActivity main) {
        // Creates and binds a holder outside the RecyclerView, so a month scrolled out of view
        // still yields its day cells.
        RecyclerView.Adapter adapter = months.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(months, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        // The colour is read from the app's own resource, so the comparison matches what the
        // adapter sets.
        int red = ContextCompat.getColor(main, R.color.red);
        List<String> out = new ArrayList<>();
        collectRed(holder.itemView, red, out);
        return out;
    }

    private static void collectRed(View view, int red, List<String> out) {
        // A view that isn't VISIBLE is skipped together with all its children, so hidden day cells
        // never count as red.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Treats every day_view as a TextView and compares its current text colour exactly.
        if (view.getId() == R.id.day_view && ((TextView) view).getCurrentTextColor() == red) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectRed(((ViewGroup) view).getChildAt(i), red, out);
            }
        }
    }
}
