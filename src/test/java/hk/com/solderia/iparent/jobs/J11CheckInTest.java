/*
 * Both tests grant the camera, open the attendance screen from home, switch to its Scan tab, and
 * then feed camera frames that carry a text code. The first sends a student's code, which is
 * refused, then sends the centre's code after the next-scan button, and checks the result list:
 * the class just checked in, with its room, followed by the next class. The second turns off the
 * classroom display for the first centre on the fake server before login and checks that no room
 * appears.
 */
package hk.com.solderia.iparent.jobs;

import static hk.com.solderia.iparent.AppDriver.idleUntil;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.iparent.attendance.activies.AttendanceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** J11: the student's camera reads the centre's QR code and the student is checked in to today's class. */
@RunWith(RobolectricTestRunner.class)
public class J11CheckInTest {

    @Test
    public void checksInToTodaysClass() throws Exception {
        MainActivity main = AppDriver.loginToMain();
        AttendanceActivity attendance = openScanner(main);

        RecyclerView result = attendance.findViewById(R.id.class_view);
        // a wrong code first: refused; the next scan then takes the centre's code
        AppDriver.cameraFrame(attendance, "KB1001");
        // KB1001 is the code of the student listed first, not the centre's, so the scan is
        // refused; the result rows are read as text.
        assertTrue(idleUntil(() -> AppDriver.rows(result).toString().contains("Invalid QR code"), 10000));
        AppDriver.idleFor(2500);
        AppDriver.tap(attendance.findViewById(R.id.btn_next_scan));
        AppDriver.cameraFrame(attendance, "IFC-CTR-KB");
        assertTrue(idleUntil(() -> AppDriver.rows(result).toString().contains("Just checked in"), 10000));
        String shown = AppDriver.rows(result).toString();
        // the class of today, checked in; then the next class
        assertTrue(shown, shown.startsWith("[[Checked in], [Just checked in, Class, Piste A, Foil Fencing, ")
                && shown.endsWith("[Next Class], [Class, Piste B, Foil Fencing, 19:00]]"));
    }

    @Test
    public void aCentreThatHidesClassroomsShowsNoneAtCheckIn() throws Exception {
        // Edited before login, so the app's first sync already brings the N setting for the first
        // centre.
        AppDriver.server().edit(d -> d.getAsJsonArray("centers").get(0).getAsJsonObject().addProperty("iparentshowclassroom", "N"));
        MainActivity main = AppDriver.loginToMain();
        AttendanceActivity attendance = openScanner(main);

        RecyclerView result = attendance.findViewById(R.id.class_view);
        AppDriver.cameraFrame(attendance, "IFC-CTR-KB");
        assertTrue(idleUntil(() -> AppDriver.rows(result).toString().contains("Just checked in"), 10000));
        String shown = AppDriver.rows(result).toString();
        assertTrue(shown, shown.contains("Foil Fencing") && !shown.contains("Piste"));
    }

    /** From home to the attendance screen's Scan tab, the camera allowed. */
    static AttendanceActivity openScanner(MainActivity main) {
        // Granted on the application before the attendance screen starts, so the scanner has the
        // camera when its tab opens.
        Shadows.shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Shadows.shadowOf(main).clickMenuItem(R.id.notification_center_attendance);
        AttendanceActivity attendance = (AttendanceActivity) AppDriver.nextStarted(main, 5000);
        TabLayout tabs = attendance.findViewById(R.id.tab_layout);
        // Tab 1 is the Scan tab; the scanner view must exist and be shown before any frame is fed.
        AppDriver.tap(tabs.getTabAt(1).view);
        assertTrue(idleUntil(() -> attendance.findViewById(R.id.scanner) != null && attendance.findViewById(R.id.scanner).isShown(), 10000));
        return attendance;
    }
}
