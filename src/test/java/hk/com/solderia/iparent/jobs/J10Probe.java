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
    @Test
    public void probe() {
        MainActivity main = AppDriver.loginToMain();
        AppDriver.idleFor(5000);
        System.out.println("PROBE HOME " + AppDriver.texts(main));
        drawer(main, "Student Information");
        AppDriver.idleFor(5000);
        Fragment f = AppDriver.current(main);
        System.out.println("PROBE LIST " + f + " " + AppDriver.texts(main));
        RecyclerView list = f.requireView().findViewById(R.id.student_list_list);
        list.getChildAt(0).performClick();
        AppDriver.idleFor(5000);
        System.out.println("PROBE INFO " + AppDriver.current(main) + " " + AppDriver.texts(main));
        main.findViewById(R.id.rll_student_info).performClick();
        AppDriver.idleFor(3000);
        System.out.println("PROBE UPDATE " + AppDriver.current(main) + " " + AppDriver.texts(main));
        drawer(main, "Class Schedule");
        AppDriver.idleFor(5000);
        System.out.println("PROBE SCHEDULE " + AppDriver.current(main) + " " + AppDriver.texts(main));
    }
}
