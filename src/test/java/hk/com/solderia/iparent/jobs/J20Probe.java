package hk.com.solderia.iparent.jobs;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class J20Probe {
    static List<String> texts(View v) { List<String> out = new ArrayList<>(); collect(v, out); return out; }
    static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) { CharSequence t = ((TextView) view).getText(); if (t != null && t.length() > 0) out.add(t.toString()); }
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }
    static void menu(MainActivity m, int id) {
        Toolbar t = m.findViewById(R.id.toolbar);
        System.out.println("MENU has " + id + ": " + (t.getMenu().findItem(id) != null));
        t.getMenu().performIdentifierAction(id, 0);
        AppDriver.idleFor(3000);
    }
    @Test
    public void probe() {
        MainActivity m = AppDriver.loginToMain();
        AppDriver.idleFor(2000);
        ListView list = m.findViewById(R.id.list_view_menu);
        list.performItemClick(list.getChildAt(5), 5, list.getItemIdAtPosition(5));
        AppDriver.idleFor(4000);
        System.out.println("ORDER " + texts(AppDriver.current(m).requireView()));
        m.findViewById(R.id.menu_item_enrollment).performClick();
        AppDriver.idleFor(5000);
        System.out.println("ENROLL " + texts(AppDriver.current(m).requireView()));
        RecyclerView el0 = AppDriver.current(m).requireView().findViewById(R.id.enrollment_record_list);
        System.out.println("SIZES decor=" + m.getWindow().getDecorView().getHeight() + " rv=" + el0.getHeight() + " count=" + el0.getAdapter().getItemCount() + " child0=" + el0.getChildAt(0).getHeight() + " parent=" + ((View) el0.getParent()).getHeight());
        menu(m, R.id.action_filter);
        System.out.println("FILTER " + AppDriver.current(m) + " " + texts(AppDriver.current(m).requireView()));
        RecyclerView rv = AppDriver.current(m).requireView().findViewById(R.id.recycler_view);
        rv.getChildAt(1).performClick();
        AppDriver.idleFor(500);
        menu(m, R.id.action_confirm);
        AppDriver.idleFor(3000);
        System.out.println("ENROLL2 " + AppDriver.current(m) + " " + texts(AppDriver.current(m).requireView()));
        RecyclerView el = AppDriver.current(m).requireView().findViewById(R.id.enrollment_record_list);
        el.getChildAt(0).performClick();
        AppDriver.idleFor(4000);
        System.out.println("DETAIL " + AppDriver.current(m) + " " + texts(AppDriver.current(m).requireView()));
        m.onBackPressed();
        AppDriver.idleFor(3000);
        System.out.println("BACK " + AppDriver.current(m));
        m.findViewById(R.id.menu_item_product).performClick();
        AppDriver.idleFor(6000);
        System.out.println("SALES " + texts(AppDriver.current(m).requireView()));
        m.findViewById(R.id.menu_item_coupon).performClick();
        AppDriver.idleFor(5000);
        System.out.println("COUPON " + texts(AppDriver.current(m).requireView()));
        menu(m, R.id.action_filter);
        Dialog sheet = ShadowDialog.getLatestDialog();
        System.out.println("SHEET " + texts(sheet.getWindow().getDecorView()));
        ((RecyclerView) sheet.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        AppDriver.idleFor(3000);
        System.out.println("COUPON ALL " + texts(AppDriver.current(m).requireView()));
    }
}
