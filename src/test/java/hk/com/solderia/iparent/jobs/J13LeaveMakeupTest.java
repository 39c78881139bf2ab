/*
 * One test asks for a make-up and then withdraws it. It opens the schedule as a list, presses the
 * action button on next week's Foil class of Tai Man Chan, picks the earliest free day in the
 * make-up dialog, accepts two alerts, and waits for the third count to become 1. It then finds the
 * request on the pending tab by its time, opens it, presses Cancel Request, confirms, and waits
 * for the counts to return to 12/2/0. The helpers find rows by their joined texts, walk the
 * dialog's date picker, and read dialog texts.
 */
package hk.com.solderia.iparent.jobs;

import static hk.com.solderia.iparent.AppDriver.current;
import static hk.com.solderia.iparent.AppDriver.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.iparent.classschedule.makeup.SelfMakeUpDialog;
import hk.com.solderia.iparent.fragment.ClassScheduleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;

/**
 * J13: from a class in the schedule the parent asks for a make-up in a free time slot (the centre approves requests:
 * the class then shows as pending), and cancels the request.
 */
@RunWith(RobolectricTestRunner.class)
public class J13LeaveMakeupTest {

    @Test
    public void requestsAMakeupThenCancelsTheRequest() throws Exception {
        // the host's media player plays the dialog's sounds (Robolectric's needs to be told what a sound file holds)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        MainActivity main = AppDriver.loginToMain();
        // scheduleList waits for all 13 rows before returning, so open can search the list at
        // once.
        RecyclerView list = scheduleList(main);

        // next week's Foil class
        SelfMakeUpDialog dialog = open(list, LocalDate.now().plusDays(7).format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH))
                + " (", "Tai Man Chan Foil Fencing");
        // The earliest day the picker offered, kept to check the request text against.
        Date slot = pickFirstFreeDay(dialog);
        String requested = text(dialog, R.id.dialog_target_class_request_info);
        // SimpleDateFormat with Locale.US gives the same English month abbreviations as the
        // java.time pattern used for the row.
        assertTrue(requested, requested.startsWith("Requested to " + new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(slot) + " "));
        AppDriver.tap(dialog.findViewById(R.id.dialog_right_btn));
        // Two alerts follow the request, first a confirmation and then the notice that staff will
        // review it, and each is accepted.
        AppDriver.press(AppDriver.alert("Are you sure to proceed?", 5000), DialogInterface.BUTTON_POSITIVE);
        AppDriver.press(AppDriver.alert("Request is being sent to center's staff for review and approval", 10000), DialogInterface.BUTTON_POSITIVE);
        // The third count goes from 0 to 1 once the request is pending.
        assertTrue(idleUntil(() -> AppDriver.scheduleCounts(main).equals("12/2/1"), 15000));

        // the pending tab has the request; its cancel takes it back
        AppDriver.tap(main.findViewById(R.id.menu_item_pending));
        RecyclerView pending = current(main).requireView().findViewById(R.id.recycler_view);
        // The last word of the request text, the slot's time: for 'Requested to <day> 10:00' it is
        // 10:00.
        String time = requested.substring(requested.lastIndexOf(' ') + 1);
        // substring(13) drops 'Requested to ', which is 13 characters, leaving the day and time
        // that the pending row must show after 'Makeup requested to '.
        assertTrue(idleUntil(() -> texts(pending).size() == 2
                && texts(pending).get(1).contains("Makeup requested to " + requested.substring(13)), 10000));
        // The pending row is found by the slot's time together with the student and class.
        SelfMakeUpDialog change = open(pending, time, "Tai Man Chan Foil Fencing");
        // On a pending request the dialog's right button reads Cancel Request.
        assertEquals("Cancel Request", text(change, R.id.dialog_right_btn));
        AppDriver.tap(change.findViewById(R.id.dialog_right_btn));
        AppDriver.press(AppDriver.alert("Are you sure to proceed?", 5000), DialogInterface.BUTTON_POSITIVE);
        AppDriver.press(AppDriver.alert("Successfully arranged", 10000), DialogInterface.BUTTON_POSITIVE);
        // The third count is back to 0 once the request is withdrawn.
        assertTrue(idleUntil(() -> AppDriver.scheduleCounts(main).equals("12/2/0"), 15000));
    }

    /** The schedule as a list. */
    static RecyclerView scheduleList(MainActivity main) {
        AppDriver.drawer(main, "Class Schedule");
        assertTrue(idleUntil(() -> current(main) instanceof ClassScheduleFragment && AppDriver.scheduleCounts(main).startsWith("12/"), 15000));
        Shadows.shadowOf(main).clickMenuItem(R.id.action_view);
        RecyclerView list = current(main).requireView().findViewById(R.id.recycler_view);
        assertTrue(idleUntil(() -> AppDriver.rows(list).size() == 13, 10000));
        return list;
    }

    /** Presses the action of the class row that shows both texts, and waits for the leave / make-up dialog. */
    static SelfMakeUpDialog open(RecyclerView list, String text, String other) {
        View row = null;
        // Rows are searched in order and the first that holds both texts is taken; the loop ends
        // as soon as one is found.
        for (int i = 0; row == null && i < AppDriver.rows(list).size(); i++) {
            String shown = String.join(" ", AppDriver.rows(list).get(i));
            if (shown.contains(text) && shown.contains(other)) {
                // shownRow is given the row's whole joined text, so it matches this very row.
                row = AppDriver.shownRow(list, shown);
            }
        }
        // A missing row fails with the searched text and every row's texts as the message.
        assertNotNull(text + " " + AppDriver.rows(list), row);
        AppDriver.tap(row.findViewById(R.id.btn_class_action));
        // The dialog is the latest one Robolectric recorded, and it must be showing, not just
        // created.
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SelfMakeUpDialog && ShadowDialog.getLatestDialog().isShowing(), 10000));
        AppDriver.idleFor(500);
        return (SelfMakeUpDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps the earliest day the date picker offers (a day with a free time slot); returns that day. */
    static Date pickFirstFreeDay(Dialog dialog) throws Exception {
        View first = null;
        Date firstDate = null;
        for (View day : days(dialog.findViewById(R.id.dialog_date_picker), new java.util.ArrayList<>())) {
            // Each day cell is asked for getDate by reflection, and the returned day object's own
            // getDate gives a java.util.Date.
            java.lang.reflect.Method getDate = day.getClass().getMethod("getDate");
            getDate.setAccessible(true);
            Object calendarDay = getDate.invoke(day);
            Date date = (Date) calendarDay.getClass().getMethod("getDate").invoke(calendarDay);
            // Disabled days are skipped; among enabled ones the earliest date wins, whatever the
            // order of the cells.
            if (day.isEnabled() && (firstDate == null || date.before(firstDate))) {
                first = day;
                firstDate = date;
            }
        }
        // No enabled day means the picker offered no free slot.
        assertNotNull("no free day offered", first);
        AppDriver.tap(first);
        AppDriver.idleFor(300);
        return firstDate;
    }

    private static java.util.List<View> days(View view, java.util.List<View> out) {
        // Every CheckedTextView under the picker counts as a day cell, collected in tree order
        // whether shown or not.
        if (view instanceof CheckedTextView) {
            out.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            days(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    static java.util.List<String> texts(RecyclerView list) {
        // One string per row, its texts joined by spaces.
        return AppDriver.rows(list).stream().map(r -> String.join(" ", r)).collect(java.util.stream.Collectors.toList());
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
