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
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1500dp")
    public void probe() {
        MainActivity main = AppDriver.loginToMain();
        AppDriver.idleFor(3000);
        RecyclerView home = main.findViewById(R.id.list_notifications);
        System.out.println("PROBE HOME count " + home.getAdapter().getItemCount() + " children " + home.getChildCount());
        for (int i = 0; i < home.getChildCount(); i++) System.out.println("PROBE HROW " + i + " " + texts(home.getChildAt(i)));
        eu.davidea.flexibleadapter.FlexibleAdapter<?> ha = (eu.davidea.flexibleadapter.FlexibleAdapter<?>) home.getAdapter();
        for (int i = 0; i < ha.getItemCount(); i++) System.out.println("PROBE HITEM " + i + " " + ha.getItem(i));
        drawer(main, "Student Information");
        AppDriver.idleFor(5000);
        RecyclerView list = AppDriver.current(main).requireView().findViewById(R.id.student_list_list);
        System.out.println("PROBE LIST count " + list.getAdapter().getItemCount() + " children " + list.getChildCount());
        list.getChildAt(0).performClick();
        AppDriver.idleFor(5000);
        android.widget.ListView lv = AppDriver.current(main).requireView().findViewById(android.R.id.list);
        System.out.println("PROBE INFO count " + (lv.getAdapter() == null ? -1 : lv.getAdapter().getCount()) + " children " + lv.getChildCount());
        for (int i = 0; i < lv.getChildCount(); i++) System.out.println("PROBE IROW " + i + " " + texts(lv.getChildAt(i)));
    }
}
