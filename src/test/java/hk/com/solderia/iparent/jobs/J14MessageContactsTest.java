package hk.com.solderia.iparent.jobs;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class J14MessageContactsTest {

    @Test
    public void contactListShowsLastMessageAndUnreadCount() {
        MainActivity main = AppDriver.loginToMain();
        ListView menu = main.findViewById(R.id.list_view_menu);
        menu.performItemClick(null, 3, 3);
        AppDriver.idleFor(4000);
        RecyclerView list = AppDriver.current(main).requireView().findViewById(R.id.recycler_view);
        System.out.println("ROWS " + AppDriver.rows(list));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = AppDriver.nextStarted(main, 3000);
        AppDriver.idleFor(4000);
        System.out.println("DETAIL " + detail + " " + AppDriver.texts(detail));
        RecyclerView conv = detail.findViewById(R.id.recycler_view);
        System.out.println("CONV " + AppDriver.rows(conv));
    }
}
