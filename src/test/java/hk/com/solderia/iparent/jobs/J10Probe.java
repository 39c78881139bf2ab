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
    static Object fieldOf(Object o, String n) throws Exception { java.lang.reflect.Field f = o.getClass().getDeclaredField(n); f.setAccessible(true); return f.get(o); }
    @Test
    public void probe() throws Exception {
        MainActivity main = AppDriver.loginToMain();
        org.robolectric.Shadows.shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        org.robolectric.Shadows.shadowOf(main).clickMenuItem(R.id.notification_center_attendance);
        android.app.Activity att = AppDriver.nextStarted(main, 5000);
        ((com.google.android.material.tabs.TabLayout) att.findViewById(R.id.tab_layout)).getTabAt(1).select();
        AppDriver.idleFor(3000);
        View scanner = att.findViewById(R.id.scanner);
        View engine = ((android.view.ViewGroup) scanner).getChildAt(0);
        AppDriver.idleFor(2000);
        System.out.println("PROBE ENGINE " + engine + " started=" + fieldOf(engine, "started") + " paused=" + fieldOf(engine, "decodingPaused") + " session=" + fieldOf(engine, "sessionOpen") + " consumer=" + fieldOf(engine, "resultConsumer") + " size=" + engine.getWidth() + "x" + engine.getHeight());
        AppDriver.cameraFrame(att, "IFC-CTR-KB");
        java.lang.reflect.Method m = engine.getClass().getDeclaredMethod("getImageScanRect"); m.setAccessible(true);
        System.out.println("PROBE RECT " + m.invoke(engine) + " state=" + fieldOf(engine, "frameRotation"));
        {
            com.google.zxing.common.BitMatrix code = new com.google.zxing.qrcode.QRCodeWriter().encode("IFC-CTR-KB", com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
            byte[] lum = new byte[640 * 480];
            for (int y = 0; y < 480; y++) for (int x = 0; x < 640; x++) { boolean dark = x >= 220 && x < 420 && y >= 140 && y < 340 && code.get(x - 220, y - 140); lum[y * 640 + x] = dark ? 0 : (byte) 255; }
            android.graphics.Rect r = (android.graphics.Rect) m.invoke(engine);
            com.google.zxing.MultiFormatReader reader = new com.google.zxing.MultiFormatReader();
            java.util.Map<com.google.zxing.DecodeHintType, Object> hints = new java.util.EnumMap<>(com.google.zxing.DecodeHintType.class);
            hints.put(com.google.zxing.DecodeHintType.POSSIBLE_FORMATS, java.util.Arrays.asList(com.google.zxing.BarcodeFormat.QR_CODE, com.google.zxing.BarcodeFormat.CODE_128));
            reader.setHints(hints);
            try { System.out.println("PROBE DECODE full " + reader.decodeWithState(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(new com.google.zxing.PlanarYUVLuminanceSource(lum, 640, 480, 0, 0, 640, 480, false))))); } catch (Exception e) { System.out.println("PROBE DECODE full fail " + e); }
            try { System.out.println("PROBE DECODE rect " + reader.decodeWithState(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(new com.google.zxing.PlanarYUVLuminanceSource(lum, 640, 480, r.left, r.top, r.width(), r.height(), false))))); } catch (Exception e) { System.out.println("PROBE DECODE rect fail " + e); }
        }
        System.out.println("PROBE AFTER session=" + fieldOf(engine, "sessionOpen") + " frame=" + fieldOf(engine, "frameWidth"));
        AppDriver.idleFor(3000);
        System.out.println("PROBE TEXTS " + AppDriver.texts(att));
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            android.widget.TextView msg = d.findViewById(android.R.id.message);
            System.out.println("PROBE DIALOG " + d + " showing=" + d.isShowing() + " msg=" + (msg == null ? null : msg.getText()));
        }
        RecyclerView cv = att.findViewById(R.id.class_view);
        System.out.println("PROBE CLASSVIEW vis=" + cv.getVisibility() + " shown=" + cv.isShown() + " adapter=" + cv.getAdapter() + " rows=" + AppDriver.rows(cv) + " scannerVis=" + scanner.getVisibility());
        System.out.println("PROBE TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
