package hk.com.solderia.iparent.jobs;

import android.view.View;
import android.widget.ListView;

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
        AppDriver.idleFor(2000);
        System.out.println("MAIN: " + AppDriver.texts(main));
        ListView menu = main.findViewById(R.id.list_view_menu);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            View v = menu.getAdapter().getView(i, null, menu);
            System.out.println("ITEM " + i + " " + AppDriver.texts(v));
        }
        menu.performItemClick(null, 3, 3);
        AppDriver.idleFor(5000);
        System.out.println("SCREEN: " + AppDriver.current(main) + " " + AppDriver.texts(main));
    }
}
