package hk.com.solderia.iparent.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class J15ConversationTest {

    @Test
    public void conversation() {
        MainActivity main = AppDriver.loginToMain();
        ListView menu = main.findViewById(R.id.list_view_menu);
        menu.performItemClick(null, 3, 3);
        AppDriver.idleFor(4000);
        RecyclerView list = AppDriver.current(main).requireView().findViewById(R.id.recycler_view);
        AppDriver.row(list, "Kowloon Bay").performClick();
        Activity detail = AppDriver.nextStarted(main, 3000);
        AppDriver.idleFor(4000);
        RecyclerView conv = detail.findViewById(R.id.recycler_view);
        System.out.println("CONV " + AppDriver.rows(conv));
        AppDriver.row(conv, "checked in").performLongClick();
        AppDriver.idleFor(500);
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView sheet = d.findViewById(R.id.recycler_view);
        AppDriver.row(sheet, "Delete").performClick();
        AppDriver.idleFor(500);
        View del = detail.findViewById(R.id.action_delete);
        System.out.println("DEL " + del);
        del.performClick();
        AppDriver.idleFor(3000);
        System.out.println("CONV after delete " + AppDriver.rows(conv));
        detail.onBackPressed();
        AppDriver.idleFor(500);
        AppDriver.returnResult(main, detail);
        AppDriver.idleFor(3000);
        list = AppDriver.current(main).requireView().findViewById(R.id.recycler_view);
        System.out.println("ROWS back " + AppDriver.rows(list));
        AppDriver.row(list, "Kowloon Bay").performLongClick();
        AppDriver.idleFor(500);
        Dialog d2 = ShadowDialog.getLatestDialog();
        System.out.println("DIALOG2 " + d2 + " " + AppDriver.texts(d2.getWindow().getDecorView()));
        ListView lv = ((AlertDialog) d2).getListView();
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        AppDriver.idleFor(3000);
        System.out.println("ROWS unread " + AppDriver.rows(list));
        menu.performItemClick(null, 3, 3);
        AppDriver.idleFor(4000);
        list = AppDriver.current(main).requireView().findViewById(R.id.recycler_view);
        System.out.println("ROWS reopened " + AppDriver.rows(list));
    }
}
