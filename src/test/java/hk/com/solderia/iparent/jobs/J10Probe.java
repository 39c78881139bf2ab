package hk.com.solderia.iparent.jobs;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class J10Probe {
    static void drawer(MainActivity main, String title) {
        ListView menu = main.findViewById(R.id.list_view_menu);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            View row = menu.getAdapter().getView(i, null, menu);
            java.util.List<String> t = new java.util.ArrayList<>();
            collect(row, t);
            if (t.contains(title)) {
                menu.performItemClick(row, i, menu.getAdapter().getItemId(i));
                return;
            }
        }
        throw new AssertionError("no drawer item " + title);
    }
    static void collect(View v, java.util.List<String> out) {
        if (v instanceof android.widget.TextView) out.add(((android.widget.TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
    }
    static java.util.List<String> texts(View v) { java.util.List<String> t = new java.util.ArrayList<>(); collect(v, t); return t; }
    static void frames() { for (int i = 0; i < 10; i++) org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); }
    @Test
    public void probe() {
        MainActivity main = AppDriver.loginToMain();
        AppDriver.idleFor(2000);
        androidx.appcompat.widget.Toolbar tb = main.findViewById(R.id.toolbar);
        org.robolectric.Shadows.shadowOf(main).clickMenuItem(R.id.notification_center_attendance);
        android.app.Activity att = AppDriver.nextStarted(main, 5000);
        AppDriver.idleFor(3000);
        frames();
        System.out.println("PROBE ATT " + att + " " + AppDriver.texts(att));
        android.widget.ImageView code = att.findViewById(R.id.attendance_code);
        android.graphics.Bitmap b = code == null ? null : ((android.graphics.drawable.BitmapDrawable) code.getDrawable()).getBitmap();
        System.out.println("PROBE BITMAP " + b + (b == null ? "" : " " + b.getWidth() + "x" + b.getHeight() + " " + Integer.toHexString(b.getPixel(0,0)) + " " + Integer.toHexString(b.getPixel(20,20)) + " " + Integer.toHexString(b.getPixel(100,100))));
        if (b != null) { int black = 0; for (int x = 0; x < b.getWidth(); x++) for (int y = 0; y < b.getHeight(); y++) if ((b.getPixel(x, y) & 0xffffff) == 0) black++; System.out.println("PROBE BLACK " + black); }
    }
}
