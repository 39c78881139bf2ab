/*
 * One test walks the class schedule. It waits for the counts 12/2/0 and reads the calendar month
 * holding today, which it binds off screen and walks for day cells with dots and red numbers. It
 * then taps today and a day without classes, switches to the list of 13 rows, filters out Tai Man
 * Chan and opens the unscheduled tab. month and days feed the calendar checks, and texts turns
 * RecyclerView rows into strings joined by spaces. Every expected day is reckoned from today, so
 * the days checked move with the date of the run.
 */
package hk.com.solderia.iparent.jobs;

import static hk.com.solderia.iparent.AppDriver.current;
import static hk.com.solderia.iparent.AppDriver.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.iparent.fragment.ClassScheduleFilterFragment;
import hk.com.solderia.iparent.fragment.ClassScheduleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** J12: the class schedule as calendar and list, its counts, the filter by student and the unscheduled classes. */
@RunWith(RobolectricTestRunner.class)
public class J12ClassScheduleTest {

    @Test
    public void showsCalendarListCountsAndFilter() {
        MainActivity main = AppDriver.loginToMain();
        AppDriver.drawer(main, "Class Schedule");
        // The counts change with the filter: Siu Ling Chan alone gives 5/1/0 further down.
        assertTrue(idleUntil(() -> current(main) instanceof ClassScheduleFragment && AppDriver.scheduleCounts(main).equals("12/2/0"), 15000));

        // calendar: this month's class days carry a dot, the centre's holidays (10 and 11 days ahead) are red
        LocalDate today = LocalDate.now();
        RecyclerView months = main.findViewById(R.id.calendar).findViewById(R.id.list);
        List<String> dots = new ArrayList<>();
        List<String> red = new ArrayList<>();
        days(month(months, today), main, dots, red);
        assertTrue(dots.toString(), dots.contains(String.valueOf(today.getDayOfMonth())));
        // Only holidays inside today's month can be red in this month's view. On the 25th of a
        // 31-day month both fall next month and the expected list is empty; on the 21st only 31 is
        // expected.
        assertEquals(java.util.stream.Stream.of(10, 11).map(today::plusDays).filter(d -> d.getMonth() == today.getMonth())
                .map(d -> String.valueOf(d.getDayOfMonth())).collect(Collectors.toList()), red);

        // the calendar stands above the tabs; a day picked there shows that day's classes under it
        View calendar = main.findViewById(R.id.calendar);
        // The calendar's bottom edge may not pass the top of the bottom navigation, so no part of
        // it lies under the tabs.
        assertTrue(calendar.getBottom() + " > " + main.findViewById(R.id.class_schedule_bottom_navigation_view).getTop(),
                calendar.getBottom() <= main.findViewById(R.id.class_schedule_bottom_navigation_view).getTop());
        String number = String.valueOf(today.getDayOfMonth());
        // the shown day number of the first month on the screen with it; its parent is the day's cell
        AppDriver.tap((View) AppDriver.find(months, v -> v.getId() == R.id.day_view && v.isShown()
                && ((TextView) v).getText().toString().equals(number)).getParent());
        RecyclerView day = current(main).requireView().findViewById(R.id.recycler_view);
        String date = today.format(java.time.format.DateTimeFormatter.ofPattern("dd-MMM-yyyy", java.util.Locale.ENGLISH));
        // The day's first row is the picked date in dd-MMM-yyyy with English month names.
        assertTrue(idleUntil(() -> !texts(day).isEmpty() && texts(day).get(0).equals(date), 10000));
        // More than one row means the date row plus at least one class; fewer than 13 means the
        // day shows only part of the schedule.
        assertTrue(texts(day).toString(), texts(day).size() > 1 && texts(day).size() < 13);
        // a day without classes says so under the calendar, not a blank
        AppDriver.tap((View) AppDriver.find(months, v -> v.getId() == R.id.day_view && v.isShown() && ((TextView) v).length() > 0
                && ((View) v.getParent()).findViewById(R.id.img_class_dot).getVisibility() != View.VISIBLE).getParent());
        TextView empty = current(main).requireView().findViewById(R.id.empty_text);
        // Height, full alpha and the text together show that the empty message is laid out and
        // visible while no rows remain.
        assertTrue(idleUntil(() -> texts(day).isEmpty() && empty.getHeight() > 0 && empty.getAlpha() == 1f && empty.getText().toString().equals("No Record"), 10000));

        // list: every scheduled class from the centre's past days on, in time order
        Shadows.shadowOf(main).clickMenuItem(R.id.action_view);
        RecyclerView list = current(main).requireView().findViewById(R.id.recycler_view);
        // 13 rows: the 7 Foil classes of Tai Man Chan, the 5 Epee classes of Siu Ling Chan and one
        // further row that matches neither.
        assertTrue(idleUntil(() -> AppDriver.rows(list).size() == 13, 10000));
        List<String> rows = texts(list);
        assertEquals(7, rows.stream().filter(r -> r.contains("Tai Man Chan Foil Fencing")).count());
        assertEquals(5, rows.stream().filter(r -> r.contains("Siu Ling Chan Epee Fencing")).count());

        // filter: only Siu Ling
        Shadows.shadowOf(main).clickMenuItem(R.id.action_filter);
        assertTrue(idleUntil(() -> current(main) instanceof ClassScheduleFilterFragment, 5000));
        RecyclerView students = main.findViewById(R.id.recycler_view_class_type_filter);
        AppDriver.idleFor(500);
        // After 500 ms of idling, tapping Tai Man Chan's row takes him out of the filter, leaving
        // Siu Ling Chan.
        AppDriver.tap(AppDriver.shownRow(students, "Tai Man Chan"));
        Shadows.shadowOf(main).clickMenuItem(R.id.action_confirm);
        assertTrue(idleUntil(() -> current(main) instanceof ClassScheduleFragment && AppDriver.scheduleCounts(main).equals("5/1/0"), 15000));
        RecyclerView filtered = current(main).requireView().findViewById(R.id.recycler_view);
        // 6 rows: a leading row, which the next check skips, and Siu Ling Chan's 5 classes,
        // matching the first count of 5.
        assertTrue(idleUntil(() -> AppDriver.rows(filtered).size() == 6, 10000));
        assertTrue(texts(filtered).stream().skip(1).allMatch(r -> r.contains("Siu Ling Chan")));

        // unscheduled: the make-up class still to be given a date
        AppDriver.tap(main.findViewById(R.id.menu_item_unscheduled));
        // Two rows: the leading row and the one make-up class, which has no date yet and shows
        // TBD.
        assertTrue(idleUntil(() -> texts(filtered).size() == 2 && texts(filtered).get(1).contains("TBD"), 10000));
        assertTrue(texts(filtered).toString(), texts(filtered).get(1).contains("Siu Ling Chan Epee Fencing Makeup"));
    }

    static List<String> texts(RecyclerView list) {
        return AppDriver.rows(list).stream().map(r -> String.join(" ", r)).collect(Collectors.toList());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View month(RecyclerView months, LocalDate day) {
        // Month position counted from January 2000: for year 2025, month 1 it is 25 × 12 + 1 − 1 =
        // 300.
        int position = (day.getYear() - 2000) * 12 + day.getMonthValue() - 1;
        RecyclerView.Adapter adapter = months.getAdapter();
        // The month view is created and bound straight from the adapter, so its day cells exist
        // even though the RecyclerView never laid out that position.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(months, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static void days(View view, MainActivity main, List<String> dots, List<String> red) {
        // A hidden view is skipped together with its whole subtree, so day cells that are not
        // shown are never counted.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == R.id.day_view) {
            TextView day = (TextView) view;
            // Red is judged by comparing the text colour with the app's red colour resource.
            if (day.getCurrentTextColor() == ContextCompat.getColor(main, R.color.red)) {
                red.add(day.getText().toString());
            }
            // The class dot sits in the same cell, so it is found through the day view's parent.
            if (((View) view.getParent()).findViewById(R.id.img_class_dot).getVisibility() == View.VISIBLE) {
                dots.add(day.getText().toString());
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            days(((ViewGroup) view).getChildAt(i), main, dots, red);
        }
    }
}
