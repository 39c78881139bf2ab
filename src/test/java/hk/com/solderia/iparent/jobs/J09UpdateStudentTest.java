/*
 * Two tests of the student update form, reached by tapping a student's details header. The first
 * sets the birth date and grade by driving the wheels through NumberPicker's private setter, types
 * a school, confirms, and checks both the details header and student 1001's record on the fake
 * server. The second taps the grade row twice and checks that the grade wheel shows and then is
 * gone. openStudent, shown and text share the path to the details screen and the reading of its
 * views, and the test feeds values to the wheels only through scroll.
 */
package hk.com.solderia.iparent.jobs;

import static hk.com.solderia.iparent.AppDriver.current;
import static hk.com.solderia.iparent.AppDriver.idleUntil;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.iparent.fragment.StudentInformationFragment;
import hk.com.solderia.iparent.fragment.StudentInformationUpdateFragment;
import hk.com.solderia.iparent.fragment.StudentListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

/** J9: the parent changes a student's birth date, grade and school; the student shows them afterwards. */
@RunWith(RobolectricTestRunner.class)
public class J09UpdateStudentTest {

    @Test
    public void changesBirthDateGradeAndSchool() throws Exception {
        MainActivity main = AppDriver.loginToMain();
        openStudent(main, "Tai Man Chan");
        AppDriver.tap(main.findViewById(R.id.rll_student_info));
        assertTrue(idleUntil(() -> current(main) instanceof StudentInformationUpdateFragment, 5000));

        AppDriver.tap(main.findViewById(R.id.tbl_student_birth_day));
        ViewGroup date = main.findViewById(R.id.wheel_date_picker);
        // Children 0, 2 and 4 of the date picker take the year, the month number and the day. The
        // label shows them as day-abbreviated month-year, and the server record holds the same day
        // as year-month-day.
        scroll((WheelPicker) date.getChildAt(0), 2015);
        scroll((WheelPicker) date.getChildAt(2), 3);
        scroll((WheelPicker) date.getChildAt(4), 14);
        assertTrue(text(main, R.id.txt_birth_date).equals("14-Mar-2015"));
        AppDriver.tap(main.findViewById(R.id.tbl_student_grade));
        scroll(main.findViewById(R.id.wheel_picker_student_grade), "P6");
        assertTrue(text(main, R.id.txt_grade).equals("P6"));
        ((TextView) main.findViewById(R.id.txt_school)).setText("Harbour Primary School");
        // Confirm sends the form; the wait below needs the details screen back, showing (P6),
        // within 20 s.
        Shadows.shadowOf(main).clickMenuItem(R.id.action_confirm);

        assertTrue(idleUntil(() -> current(main) instanceof StudentInformationFragment && shown(main).contains("(P6)"), 20000));
        assertTrue(shown(main).toString(), shown(main).containsAll(List.of("14-Mar-2015", "Harbour Primary School")));

        // the school's records have it
        StringBuilder record = new StringBuilder();
        // edit is used here only to read: the lambda appends the JSON of student 1001 to the
        // builder and sets nothing.
        AppDriver.server().edit(data -> data.getAsJsonArray("students").forEach(st -> {
            if (st.getAsJsonObject().get("studentkey").getAsString().equals("1001")) {
                record.append(st);
            }
        }));
        // The record's JSON text must hold the birth date in year-month-day form, the new grade
        // and the new school.
        assertTrue(record.toString(), record.toString().contains("\"dateofbirthday\":\"2015-03-14\"")
                && record.toString().contains("\"grade\":\"P6\"") && record.toString().contains("\"school\":\"Harbour Primary School\""));
    }

    @Test
    public void tappingTheGradeRowAgainClosesTheGradeWheel() {
        MainActivity main = AppDriver.loginToMain();
        openStudent(main, "Tai Man Chan");
        AppDriver.tap(main.findViewById(R.id.rll_student_info));
        assertTrue(idleUntil(() -> current(main) instanceof StudentInformationUpdateFragment, 5000));

        AppDriver.tap(main.findViewById(R.id.tbl_student_grade));
        // Runs 400 ms of the main looper, so the wheel's show or hide has taken effect before its
        // visibility is read.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        assertTrue(main.findViewById(R.id.wheel_picker_student_grade).getVisibility() == View.VISIBLE);
        AppDriver.tap(main.findViewById(R.id.tbl_student_grade));
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        // A second tap on the same row hides the wheel as GONE, not INVISIBLE.
        assertTrue(main.findViewById(R.id.wheel_picker_student_grade).getVisibility() == View.GONE);
    }

    private static void openStudent(MainActivity main, String name) {
        AppDriver.drawer(main, "Student Information");
        assertTrue(idleUntil(() -> current(main) instanceof StudentListFragment, 5000));
        RecyclerView list = current(main).requireView().findViewById(R.id.student_list_list);
        assertTrue(idleUntil(() -> AppDriver.rows(list).size() == 2, 15000));
        AppDriver.tap(AppDriver.shownRow(list, name));
        // Also waits for non-empty header texts, so callers can tap or read the header straight
        // away.
        assertTrue(idleUntil(() -> current(main) instanceof StudentInformationFragment && !shown(main).isEmpty(), 10000));
    }

    private static List<String> shown(MainActivity main) {
        // Texts of the details header, the same view that is tapped to open the update form.
        return AppDriver.texts(main.findViewById(R.id.rll_student_info));
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static void scroll(WheelPicker wheel, Object to) throws Exception {
        // as a fling of the wheel does: the value changes and the wheel's listener hears of it
        java.lang.reflect.Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        // The method is private to NumberPicker, so access has to be opened before the call.
        set.setAccessible(true);
        // The wheel is passed as the target of a NumberPicker method, so it must be a
        // NumberPicker. The index is the value's place in the wheel's data, so the value must be
        // in that data, since indexOf gives -1 otherwise.
        set.invoke(wheel, wheel.getData().indexOf(to), true);
    }
}
