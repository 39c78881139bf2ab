package hk.com.solderia.iparent.jobs;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class J29Probe {
    @Test
    public void probe() {
        MainActivity main = AppDriver.loginToMain();
        AppDriver.drawer(main, "Photo Corner");
        AppDriver.idleFor(3000);
        RecyclerView list = AppDriver.current(main).requireView().findViewById(R.id.recyclerView);
        System.out.println("ROWS " + AppDriver.rows(list));
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        card.findViewById(R.id.attachment2).performClick();
        AppDriver.idleFor(2000);
        System.out.println("SCREEN2 " + AppDriver.current(main) + " " + AppDriver.texts(main));
        RecyclerView cards = AppDriver.current(main).requireView().findViewById(R.id.recycler_view);
        System.out.println("CARDS " + cards + " " + (cards == null ? null : cards.getChildCount()));
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity full = AppDriver.nextStarted(main, 3000);
        AppDriver.idleFor(3000);
        System.out.println("FULL " + full + " " + AppDriver.texts(full));
        ViewPager pager = full.findViewById(R.id.view_pager);
        System.out.println("PAGER " + pager.getAdapter().getCount() + " cur=" + pager.getCurrentItem() + " children " + pager.getChildCount());
        pager.setCurrentItem(1);
        AppDriver.idleFor(3000);
        System.out.println("PAGER " + pager.getCurrentItem() + " children " + pager.getChildCount());
        for (int i = 0; i < pager.getChildCount(); i++) {
            android.widget.ImageView img = pager.getChildAt(i).findViewById(R.id.img_photo);
            System.out.println("IMG " + i + " " + img.getDrawable() + " " + AppDriver.texts(pager.getChildAt(i)));
        }
        View share = pager.getChildAt(0).findViewById(R.id.btn_share);
        share.performClick();
        AppDriver.idleFor(2000);
        System.out.println("DIALOG " + org.robolectric.shadows.ShadowDialog.getLatestDialog() + " " + AppDriver.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        hk.com.solderia.ischool.widget.dialog.RecyclerViewBottomSheetDialog<?, ?> d = (hk.com.solderia.ischool.widget.dialog.RecyclerViewBottomSheetDialog<?, ?>) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        hk.com.solderia.iparent.OrderScreens.tap(d.getRecyclerView(), hk.com.solderia.iparent.OrderScreens.row(d.getRecyclerView(), "Share"));
        AppDriver.idleFor(3000);
        android.content.Intent sent = Shadows.shadowOf(full).getNextStartedActivity();
        System.out.println("SHARE " + sent + " " + (sent == null ? null : sent.getParcelableExtra(android.content.Intent.EXTRA_INTENT)));
        if (sent != null) { android.content.Intent in = sent.getParcelableExtra(android.content.Intent.EXTRA_INTENT); System.out.println("STREAM " + in.getParcelableExtra(android.content.Intent.EXTRA_STREAM) + " type " + in.getType()); }
        share.performClick();
        AppDriver.idleFor(1000);
        d = (hk.com.solderia.ischool.widget.dialog.RecyclerViewBottomSheetDialog<?, ?>) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        hk.com.solderia.iparent.OrderScreens.tap(d.getRecyclerView(), hk.com.solderia.iparent.OrderScreens.row(d.getRecyclerView(), "Save to local album"));
        AppDriver.idleFor(3000);
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        System.out.println("INSERTS " + Shadows.shadowOf(full.getContentResolver()).getInsertStatements().size());
    }
}
