package hk.com.solderia.iparent.jobs;

import static hk.com.solderia.iparent.AppDriver.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.iparent.attendance.activies.AttendanceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * J10: the attendance screen shows the selected student's QR code (the centre scans QR codes), and the barcode on
 * the switch. (Under LEGACY graphics a drawn bitmap has no pixels to read back: the code is told by its size, the
 * QR code square, the CODE_128 barcode half as high.)
 */
@RunWith(RobolectricTestRunner.class)
public class J10QrCodeTest {

    @Test
    public void showsTheStudentsQrCodeAndBarcode() {
        MainActivity main = AppDriver.loginToMain();
        Shadows.shadowOf(main).clickMenuItem(R.id.notification_center_attendance);
        AttendanceActivity attendance = (AttendanceActivity) AppDriver.nextStarted(main, 5000);
        assertTrue(idleUntil(() -> code(attendance) != null, 10000));
        assertTrue(AppDriver.texts(attendance).containsAll(java.util.List.of("My QR Code", "Scan", "Tai Man", "Siu Ling")));
        assertEquals("200x200", size(code(attendance)));

        AppDriver.tap(attendance.findViewById(R.id.attendance_switch_type));
        assertTrue(idleUntil(() -> "200x100".equals(size(code(attendance))), 5000));
    }

    static Bitmap code(AttendanceActivity attendance) {
        ImageView view = attendance.findViewById(R.id.attendance_code);
        return view != null && view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    static String size(Bitmap code) {
        return code == null ? "" : code.getWidth() + "x" + code.getHeight();
    }
}
