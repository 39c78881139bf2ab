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
        AppDriver.idleFor(3000);
        frames();
        RecyclerView home = main.findViewById(R.id.list_notifications);
        System.out.println("PROBE HOME count " + home.getAdapter().getItemCount() + " children " + home.getChildCount());
        drawer(main, "Class Schedule");
        AppDriver.idleFor(4000);
        androidx.appcompat.widget.Toolbar tb = main.findViewById(R.id.toolbar);
        tb.getMenu().performIdentifierAction(R.id.action_view, 0);
        AppDriver.idleFor(4000);
        frames();
        Fragment f = AppDriver.current(main);
        RecyclerView rv = f.requireView().findViewById(R.id.recycler_view);
        System.out.println("PROBE SCHEDULE LIST " + rv.getAdapter().getItemCount() + " children " + rv.getChildCount());
        View target = null;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i); frames();
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            System.out.println("PROBE ROW " + i + " " + (h == null ? null : texts(h.itemView)));
            if (h == null) continue;
            View b = h.itemView.findViewById(R.id.btn_class_action);
            if (b != null && b.getVisibility() == View.VISIBLE && texts(h.itemView).toString().contains("24-Dec")) { target = b; break; }
        }
        System.out.println("PROBE TARGET " + (target == null ? null : texts((View) target.getParent().getParent())));
        if (target != null) {
            target.performClick();
            AppDriver.idleFor(4000);
            frames();
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            System.out.println("PROBE DIALOG " + d + " " + (d == null ? "" : texts(d.getWindow().getDecorView())));
        }
    }
}
