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
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class J17PhotoCornerTest {

    @Test
    public void feed() {
        MainActivity main = AppDriver.loginToMain();
        ListView menu = main.findViewById(R.id.list_view_menu);
        menu.performItemClick(null, 4, 4);
        AppDriver.idleFor(4000);
        System.out.println("SCREEN " + AppDriver.current(main));
        RecyclerView list = AppDriver.current(main).requireView().findViewById(R.id.recyclerView);
        System.out.println("ROWS " + AppDriver.rows(list));
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        card.findViewById(R.id.thumbnail_like).performClick();
        AppDriver.idleFor(2000);
        System.out.println("AFTER LIKE " + AppDriver.texts(card));
        hk.com.solderia.ischool.widget.imageslider.AttachmentView a1 = card.findViewById(R.id.attachment1);
        android.graphics.Bitmap bm = ((android.graphics.drawable.BitmapDrawable) a1.getImageView().getDrawable()).getBitmap(); System.out.println("DRAWABLE " + bm.getWidth() + "x" + bm.getHeight() + " " + Integer.toHexString(bm.getPixel(1, 1)) + " " + org.robolectric.Shadows.shadowOf(bm).getDescription());
        a1.performClick();
        AppDriver.idleFor(2000);
        System.out.println("SCREEN2 " + AppDriver.current(main) + " " + AppDriver.texts(main));
        main.getSupportFragmentManager().popBackStack();
        AppDriver.idleFor(3000);
        list = AppDriver.current(main).requireView().findViewById(R.id.recyclerView);
        list.scrollToPosition(1);
        AppDriver.idleFor(500);
        View card2 = list.findViewHolderForAdapterPosition(1).itemView;
        card2.findViewById(R.id.thumbnail_favorite).performClick();
        AppDriver.idleFor(1000);
        card2.findViewById(R.id.attachment1).performClick();
        Activity full = AppDriver.nextStarted(main, 2000);
        AppDriver.idleFor(2000);
        System.out.println("FULL " + full + " " + AppDriver.texts(full));
    }
}
