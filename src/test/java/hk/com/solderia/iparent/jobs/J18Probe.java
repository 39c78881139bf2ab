package hk.com.solderia.iparent.jobs;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class J18Probe {
    static List<String> texts(View v) { List<String> out = new ArrayList<>(); collect(v, out); return out; }
    static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) { CharSequence t = ((TextView) view).getText(); if (t != null && t.length() > 0) out.add(t.toString()); }
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }
    @Test
    public void probe() {
        MainActivity m = AppDriver.loginToMain();
        AppDriver.idleFor(2000);
        ListView list = m.findViewById(R.id.list_view_menu);
        list.performItemClick(list.getChildAt(5), 5, list.getItemIdAtPosition(5));
        AppDriver.idleFor(4000);
        Fragment pay = AppDriver.current(m);
        RecyclerView rv = pay.requireView().findViewById(android.R.id.list);
        System.out.println("RV " + rv.getAdapter().getItemCount() + " " + rv.getChildCount() + " h=" + rv.getHeight());
        pay.requireView().findViewById(R.id.button_confirm).performClick();
        AppDriver.idleFor(4000);
        Fragment co = pay.getChildFragmentManager().findFragmentByTag("WebViewFragment@Checkout");
        System.out.println("CHECKOUT " + texts(co.requireView()));
        co.requireView().findViewById(R.id.layout_coupon_info).performClick();
        AppDriver.idleFor(1000);
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("COUPONS " + d + " " + texts(d.getWindow().getDecorView()));
        RecyclerView cl = d.findViewById(R.id.list);
        cl.getChildAt(0).performClick();
        AppDriver.idleFor(2000);
        System.out.println("COUPONS2 " + texts(d.getWindow().getDecorView()));
        System.out.println("CHECKOUT2 " + texts(co.requireView()));
        System.out.println("COUPONCOUNT " + cl.getAdapter().getItemCount());
        d.dismiss();
        AppDriver.idleFor(500);
        org.robolectric.shadows.ShadowPackageManager spm = org.robolectric.Shadows.shadowOf(m.getPackageManager());
        for (String pkg : new String[]{"com.hktpayment.tapngo", "hk.alipay.wallet", "com.hsbc.paymefromhsbc"}) {
            android.content.pm.PackageInfo pi = new android.content.pm.PackageInfo();
            pi.packageName = pkg; pi.applicationInfo = new android.content.pm.ApplicationInfo(); pi.applicationInfo.packageName = pkg;
            spm.installPackage(pi);
        }
        spm.addActivityIfNotPresent(new android.content.ComponentName("com.qualevia.tapngo", "com.pccwmobile.tapandgo.activity.ptom.MerchantPaymentActivity"));
        for (int id : new int[]{R.id.radio_tap_n_go, R.id.radio_pay_me, R.id.radio_alipay}) {
            pay = AppDriver.current(m);
            co = pay.getChildFragmentManager().findFragmentByTag("WebViewFragment@Checkout");
            System.out.println("CO " + co + " " + texts(pay.requireView()));
            if (co == null || co.getView() == null) { pay.requireView().findViewById(R.id.button_confirm).performClick(); AppDriver.idleFor(3000); co = pay.getChildFragmentManager().findFragmentByTag("WebViewFragment@Checkout"); }
            ((android.widget.RadioButton) co.requireView().findViewById(id)).setChecked(true);
            co.requireView().findViewById(R.id.button_confirm).performClick();
            AppDriver.idleFor(8000);
            System.out.println("AFTER " + id + " " + texts(pay.requireView()) + " dialog " + ShadowDialog.getLatestDialog() + " started " + org.robolectric.Shadows.shadowOf(m).peekNextStartedActivity());
            android.app.AlertDialog ad = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
            System.out.println("ALERT " + (ad == null ? null : org.robolectric.Shadows.shadowOf(ad).getMessage()));
            View btn = pay.requireView().findViewById(R.id.dialog_btn);
            if (btn.isShown()) { btn.performClick(); AppDriver.idleFor(3000); }
        }
    }
}
