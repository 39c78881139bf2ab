package hk.com.solderia.iparent.attendance;

import static hk.com.solderia.iparent.AppDriver.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.iparent.attendance.activies.AttendanceActivity;
import hk.com.solderia.iparent.mvpc.centerselector.view.CenterSelectorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The attendance rules: what a scanned code gives (the server's return code: 101 invalid code, 102 no class today,
 * 104 not yet time; a code that is no centre code is refused without asking), and the barcode of a centre whose scan
 * type is barcode.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceRulesTest {

    @Test
    public void scannedCodesAreAnsweredByTheirReturnCode() throws Exception {
        MainActivity main = AppDriver.loginToMain();
        AttendanceActivity attendance = open(main);

        // a student's own code (no centre code) is not sent
        scan(attendance, "1001");
        RecyclerView result = attendance.findViewById(R.id.class_view);
        assertTrue(idleUntil(() -> AppDriver.rows(result).toString().equals("[[Invalid QR code]]"), 10000));
        // another centre's code: 101
        scan(attendance, "IFC-CTR-ST");
        assertTrue(idleUntil(() -> AppDriver.rows(result).toString().equals("[[Invalid QR code]]") && result.isShown(), 10000));

        // Siu Ling's class of today (a make-up two hours on) is not open yet: 104
        select(attendance, 0);
        RecyclerView students = attendance.findViewById(R.id.attendance_student_recycler);
        AppDriver.tap(AppDriver.shownRow(students, "Siu Ling"));
        scan(attendance, "IFC-CTR-KB");
        assertTrue(idleUntil(() -> AppDriver.rows(result).toString().startsWith("[[Not yet time for next class]"), 10000));
    }

    @Test
    public void barcodeCentreShowsTheBarcodeAndAStudentWithoutClassToday() throws Exception {
        MainActivity main = AppDriver.loginToMain();
        AppDriver.tap(AppDriver.view(main, R.id.toolbar_title_more));
        assertTrue(idleUntil(() -> AppDriver.current(main) instanceof CenterSelectorFragment, 5000));
        RecyclerView centres = AppDriver.current(main).requireView().findViewById(R.id.recycler_view);
        assertTrue(idleUntil(() -> AppDriver.rows(centres).size() == 2, 10000));
        AppDriver.tap(AppDriver.shownRow(centres, "Sha Tin"));
        Shadows.shadowOf(main).clickMenuItem(R.id.center_selector_done);
        assertTrue(idleUntil(() -> "Sha Tin".contentEquals(main.getSupportActionBar().getSubtitle()), 30000));

        AttendanceActivity attendance = open(main);
        select(attendance, 0);
        ImageView code = attendance.findViewById(R.id.attendance_code);
        assertTrue(idleUntil(() -> code.getDrawable() instanceof BitmapDrawable, 10000));
        // the CODE_128 barcode: 200x100 (a QR code is square)
        assertEquals(100, ((BitmapDrawable) code.getDrawable()).getBitmap().getHeight());

        // Tai Man has no class at Sha Tin today: 102
        scan(attendance, "IFC-CTR-ST");
        assertNotNull(AppDriver.alert("Tai Man Chan has no class today", 10000));
        AppDriver.press(AppDriver.alert("Tai Man Chan has no class today", 1000), DialogInterface.BUTTON_POSITIVE);
    }

    /** The attendance screen from home, the camera allowed. */
    private static AttendanceActivity open(MainActivity main) {
        Shadows.shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Shadows.shadowOf(main).clickMenuItem(R.id.notification_center_attendance);
        return (AttendanceActivity) AppDriver.nextStarted(main, 5000);
    }

    private static void select(AttendanceActivity attendance, int tab) {
        AppDriver.tap(((TabLayout) attendance.findViewById(R.id.tab_layout)).getTabAt(tab).view);
        AppDriver.idleFor(500);
    }

    /** Goes to the Scan tab (the scanner starts again) and shows the camera the code. */
    private static void scan(AttendanceActivity attendance, String code) throws Exception {
        select(attendance, 0);
        select(attendance, 1);
        AppDriver.cameraFrame(attendance, code);
    }
}
