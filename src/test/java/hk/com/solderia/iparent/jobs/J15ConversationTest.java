package hk.com.solderia.iparent.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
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
        System.out.println("ROWS " + AppDriver.rows(list));
        list.scrollToPosition(1);
        AppDriver.idleFor(300);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = Shadows.shadowOf(main).peekNextStartedActivity();
        Activity detail = AppDriver.nextStarted(main, 3000);
        AppDriver.idleFor(4000);
        RecyclerView conv = detail.findViewById(R.id.recycler_view);
        System.out.println("CONV " + AppDriver.rows(conv));
        // delete: long press first row
        conv.scrollToPosition(0);
        AppDriver.idleFor(300);
        conv.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        AppDriver.idleFor(500);
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView sheet = d.findViewById(R.id.recycler_view);
        System.out.println("SHEET " + AppDriver.rows(sheet));
        detail.onBackPressed();
        AppDriver.idleFor(500);
        System.out.println("FINISHING " + detail.isFinishing() + " " + Shadows.shadowOf(detail).getResultCode());
        Shadows.shadowOf(main).receiveResult(started, Shadows.shadowOf(detail).getResultCode(), Shadows.shadowOf(detail).getResultIntent());
        AppDriver.idleFor(3000);
        list = AppDriver.current(main).requireView().findViewById(R.id.recycler_view);
        System.out.println("ROWS back " + AppDriver.current(main) + AppDriver.rows(list));
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        AppDriver.idleFor(500);
        Dialog d2 = ShadowDialog.getLatestDialog();
        System.out.println("DIALOG2 " + d2 + " " + AppDriver.texts(d2.getWindow().getDecorView()));
    }
}
