package hk.com.solderia.iparent.jobs;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class J16SendMessageTest {

    @Test
    public void send() {
        MainActivity main = AppDriver.loginToMain();
        ListView menu = main.findViewById(R.id.list_view_menu);
        menu.performItemClick(null, 3, 3);
        AppDriver.idleFor(4000);
        RecyclerView list = AppDriver.current(main).requireView().findViewById(R.id.recycler_view);
        list.scrollToPosition(2);
        AppDriver.idleFor(300);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Activity detail = AppDriver.nextStarted(main, 3000);
        AppDriver.idleFor(4000);
        RecyclerView conv = detail.findViewById(R.id.recycler_view);
        System.out.println("CONV " + AppDriver.rows(conv));
        View send = detail.findViewById(R.id.btn_send);
        System.out.println("SEND vis=" + send.getVisibility() + " enabled=" + send.isEnabled() + " rec=" + detail.findViewById(R.id.btn_recording).getVisibility());
        send.performClick();
        AppDriver.idleFor(1000);
        System.out.println("CONV after empty " + AppDriver.rows(conv).size());
        ((TextView) detail.findViewById(R.id.edit_message)).setText("See you on Saturday");
        System.out.println("SEND vis=" + send.getVisibility() + " enabled=" + send.isEnabled());
        send.performClick();
        AppDriver.idleFor(5000);
        System.out.println("CONV after send " + AppDriver.rows(conv));
    }
}
