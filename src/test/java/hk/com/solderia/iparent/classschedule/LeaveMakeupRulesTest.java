package hk.com.solderia.iparent.classschedule;

import static hk.com.solderia.iparent.AppDriver.current;
import static hk.com.solderia.iparent.AppDriver.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.iparent.classschedule.makeup.SelfMakeUpDialog;
import hk.com.solderia.iparent.fragment.ClassScheduleFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * The centre's rules for leave and make-up (leave at least 1 day before the class; a make-up within 30 days of the
 * class, on a day with a free slot) and how the schedule counts its classes (scheduled from the centre's past days
 * on, unscheduled make-ups, pending requests).
 */
@RunWith(RobolectricTestRunner.class)
public class LeaveMakeupRulesTest {

    @Before
    public void mediaPlayerPlays() {
        // the host's media player plays the dialog's sounds (Robolectric's needs to be told what a sound file holds)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    @Test
    public void leaveIsTakenOnlyTheCentresDaysBeforeTheClass() {
        MainActivity main = AppDriver.loginToMain();
        RecyclerView list = scheduleList(main);

        // today's class: too late
        SelfMakeUpDialog today = open(list, day(0) + " (", "Tai Man Chan Foil Fencing");
        confirmAbsent(today);
        assertTrue(idleUntil(() -> "No Server Response".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000));
        assertEquals("12/2/0", AppDriver.scheduleCounts(main));
        today.cancel();
        AppDriver.idleFor(500);

        // next week's class: the request waits for the centre, counted as pending and still as scheduled
        confirmAbsent(open(list, day(7) + " (", "Tai Man Chan Foil Fencing"));
        AppDriver.press(AppDriver.alert("Request is being sent to center's staff for review and approval", 10000), DialogInterface.BUTTON_POSITIVE);
        assertTrue(idleUntil(() -> AppDriver.scheduleCounts(main).equals("12/2/1"), 15000));
    }

    @Test
    public void makeupIsArrangedWithinTheCentresDaysOfTheClass() throws Exception {
        MainActivity main = AppDriver.loginToMain();
        RecyclerView list = scheduleList(main);
        AppDriver.tap(main.findViewById(R.id.menu_item_unscheduled));
        assertTrue(idleUntil(() -> texts(list).size() == 3, 10000));

        // the make-up of a class 60 days ago: no day is left for it
        open(list, "Tai Man Chan Epee Fencing", "TBD");
        AppDriver.press(AppDriver.alert("No timeslot is available", 5000), DialogInterface.BUTTON_POSITIVE);

        // the make-up of a class 3 days ago: the free days offered run from tomorrow to 30 days after the class
        Dialog dialog = open(list, "Siu Ling Chan Epee Fencing", "TBD");
        TextView reschedule = dialog.findViewById(R.id.dialog_left_btn);
        assertEquals("Reschedule Makeup", reschedule.getText().toString());
        AppDriver.tap(reschedule);
        AppDriver.idleFor(500);
        List<LocalDate> offered = freeDays(dialog);
        assertFalse(offered.isEmpty());
        LocalDate today = LocalDate.now();
        assertTrue(offered.toString(), offered.stream().allMatch(d -> d.isAfter(today) && !d.isAfter(today.minusDays(3).plusDays(30))));
    }

    @Test
    public void scheduledClassesCountFromTheCentresPastDays() throws Exception {
        MainActivity main = AppDriver.loginToMain();
        RecyclerView list = scheduleList(main);
        assertFalse(texts(list).stream().anyMatch(r -> r.contains(day(-21))));

        // the centre shows 21 past days instead of 14: the Foil class three weeks ago comes in on the next pull
        AppDriver.server().edit(data -> {
            for (JsonElement centre : data.getAsJsonArray("centers")) {
                centre.getAsJsonObject().addProperty("noofpastdayincludediniparentclassschedule", "21");
            }
        });
        SwipeRefreshLayout refresh = main.findViewById(R.id.swipe_layout);
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        assertTrue(idleUntil(() -> AppDriver.scheduleCounts(main).equals("13/2/0"), 15000));
        assertTrue(idleUntil(() -> texts(list).size() == 14 && texts(list).get(1).contains(day(-21)), 10000));
    }

    private static String day(int fromToday) {
        return LocalDate.now().plusDays(fromToday).format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH));
    }

    private static RecyclerView scheduleList(MainActivity main) {
        AppDriver.drawer(main, "Class Schedule");
        assertTrue(idleUntil(() -> current(main) instanceof ClassScheduleFragment && AppDriver.scheduleCounts(main).equals("12/2/0"), 15000));
        Shadows.shadowOf(main).clickMenuItem(R.id.action_view);
        RecyclerView list = current(main).requireView().findViewById(R.id.recycler_view);
        assertTrue(idleUntil(() -> AppDriver.rows(list).size() == 13, 10000));
        return list;
    }

    private static List<String> texts(RecyclerView list) {
        return AppDriver.rows(list).stream().map(r -> String.join(" ", r)).collect(Collectors.toList());
    }

    /** Presses the action of the class row that shows both texts; returns the dialog it opens. */
    private static SelfMakeUpDialog open(RecyclerView list, String text, String other) {
        View row = null;
        for (String shown : texts(list)) {
            if (row == null && shown.contains(text) && shown.contains(other)) {
                row = AppDriver.shownRow(list, shown);
            }
        }
        assertNotNull(text + " " + texts(list), row);
        Dialog before = ShadowDialog.getLatestDialog();
        AppDriver.tap(row.findViewById(R.id.btn_class_action));
        idleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing(), 10000);
        AppDriver.idleFor(500);
        return ShadowDialog.getLatestDialog() instanceof SelfMakeUpDialog ? (SelfMakeUpDialog) ShadowDialog.getLatestDialog() : null;
    }

    private static void confirmAbsent(SelfMakeUpDialog dialog) {
        TextView left = dialog.findViewById(R.id.dialog_left_btn);
        assertEquals("Confirm Absent", left.getText().toString());
        AppDriver.tap(left);
        AppDriver.press(AppDriver.alert("There will be no makeup class arrangement for this class", 5000), DialogInterface.BUTTON_POSITIVE);
    }

    /** The days the make-up date picker lets the parent tap. */
    private static List<LocalDate> freeDays(Dialog dialog) throws Exception {
        List<View> days = new ArrayList<>();
        collect(dialog.findViewById(R.id.dialog_date_picker), days);
        List<LocalDate> out = new ArrayList<>();
        for (View day : days) {
            if (day.isEnabled()) {
                java.lang.reflect.Method getDate = day.getClass().getMethod("getDate");
                getDate.setAccessible(true);
                Object calendarDay = getDate.invoke(day);
                Date date = (Date) calendarDay.getClass().getMethod("getDate").invoke(calendarDay);
                out.add(date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate());
            }
        }
        return out;
    }

    private static void collect(View view, List<View> out) {
        if (view instanceof CheckedTextView) {
            out.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
