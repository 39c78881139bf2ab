package hk.com.solderia.iparent.jobs;

import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class J27Probe {
    static void dump(android.view.View v, String ind) {
        System.out.println("V " + ind + v.getClass().getSimpleName() + " h=" + v.getHeight() + " w=" + v.getWidth() + " vis=" + v.getVisibility());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }
    @Test
    public void probe() {
        MainActivity main = AppDriver.loginToMain();
        AppDriver.drawer(main, "My Account");
        RecyclerView list = (RecyclerView) AppDriver.current(main).requireView();
        System.out.println("ROWS " + AppDriver.rows(list) + " " + AppDriver.texts(main));
        System.out.println("H " + list.getHeight() + " children " + list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) System.out.println("C " + i + " " + list.getChildAt(i) + " h=" + list.getChildAt(i).getHeight());
        dump(list.getChildAt(0), "");
        int change = -1;
        for (int i = 0; i < AppDriver.rows(list).size(); i++) if (AppDriver.rows(list).get(i).contains("Change Password")) change = i;
        list.findViewHolderForAdapterPosition(change).itemView.performClick();
        AppDriver.idleFor(1000);
        System.out.println("ALERT " + AppDriver.alertMessage());
        AppDriver.press(AppDriver.alert("Are you sure", 3000), android.content.DialogInterface.BUTTON_POSITIVE);
        AppDriver.idleFor(3000);
        System.out.println("ALERT2 " + AppDriver.alertMessage());
        AppDriver.press(AppDriver.alert("A new password", 3000), android.content.DialogInterface.BUTTON_POSITIVE);
        AppDriver.idleFor(1000);
        System.out.println("NEXT " + Shadows.shadowOf(main).peekNextStartedActivity());
    }
}
