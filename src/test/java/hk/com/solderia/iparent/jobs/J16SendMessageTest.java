package hk.com.solderia.iparent.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class J16SendMessageTest {

    private Activity openConversation(MainActivity main, String contact) {
        ListView menu = main.findViewById(R.id.list_view_menu);
        menu.performItemClick(null, 3, 3);
        AppDriver.idleFor(4000);
        RecyclerView list = AppDriver.current(main).requireView().findViewById(R.id.recycler_view);
        AppDriver.row(list, contact).performClick();
        Activity detail = AppDriver.nextStarted(main, 3000);
        AppDriver.idleFor(4000);
        return detail;
    }

    @Test
    public void replyAndPhoto() throws Exception {
        MainActivity main = AppDriver.loginToMain();
        Activity detail = openConversation(main, "Ka Ming Lee");
        RecyclerView conv = detail.findViewById(R.id.recycler_view);
        System.out.println("CONV " + AppDriver.rows(conv));
        AppDriver.row(conv, "footwork").performLongClick();
        AppDriver.idleFor(500);
        Dialog d = ShadowDialog.getLatestDialog();
        AppDriver.row((RecyclerView) d.findViewById(R.id.recycler_view), "Reply").performClick();
        AppDriver.idleFor(500);
        System.out.println("EDITOR " + AppDriver.texts(detail.findViewById(R.id.message_editor)));
        ((TextView) detail.findViewById(R.id.edit_message)).setText("Lunges every day");
        detail.findViewById(R.id.btn_send).performClick();
        AppDriver.idleFor(5000);
        System.out.println("CONV after reply " + AppDriver.rows(conv));

        detail.findViewById(R.id.btn_attachment).performClick();
        AppDriver.idleFor(500);
        Dialog pick = ShadowDialog.getLatestDialog();
        System.out.println("PICK " + AppDriver.rows((RecyclerView) pick.findViewById(R.id.recycler_view)));
        AppDriver.row((RecyclerView) pick.findViewById(R.id.recycler_view), "Photo Library").performClick();
        AppDriver.idleFor(500);
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(detail).getNextStartedActivityForResult();
        System.out.println("ASKED " + asked.intent);
        File png = new File(detail.getExternalFilesDir(Environment.DIRECTORY_DCIM), "garden.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0x12, 0x34, 0x56));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = FileProvider.getUriForFile(detail, detail.getPackageName() + ".fileprovider", png);
        Shadows.shadowOf(detail).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(uri));
        AppDriver.idleFor(1000);
        System.out.println("SEND vis=" + detail.findViewById(R.id.btn_send).getVisibility() + " " + detail.findViewById(R.id.btn_send).isEnabled());
        detail.findViewById(R.id.btn_send).performClick();
        AppDriver.idleFor(6000);
        System.out.println("CONV after photo " + AppDriver.rows(conv));
    }

    private void pickFile(Activity detail, String kind, File file) {
        detail.findViewById(R.id.btn_attachment).performClick();
        AppDriver.idleFor(500);
        Dialog pick = ShadowDialog.getLatestDialog();
        AppDriver.row((RecyclerView) pick.findViewById(R.id.recycler_view), kind).performClick();
        AppDriver.idleFor(500);
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(detail).getNextStartedActivityForResult();
        Uri uri = FileProvider.getUriForFile(detail, detail.getPackageName() + ".fileprovider", file);
        Shadows.shadowOf(detail).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(uri));
        AppDriver.idleFor(1000);
    }

    @Test
    public void voiceAndVideo() throws Exception {
        MainActivity main = AppDriver.loginToMain();
        Shadows.shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        Activity detail = openConversation(main, "Ka Ming Lee");
        RecyclerView conv = detail.findViewById(R.id.recycler_view);
        View holder = detail.findViewById(R.id.layout_holder);
        View rec = detail.findViewById(R.id.btn_recording);
        android.graphics.Rect r = new android.graphics.Rect();
        rec.getDrawingRect(r);
        ((android.view.ViewGroup) holder).offsetDescendantRectToMyCoords(rec, r);
        System.out.println("REC " + rec.getVisibility() + " " + r);
        long t = android.os.SystemClock.uptimeMillis();
        holder.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
        AppDriver.idleFor(2000);
        File[] recorded = detail.getExternalFilesDir(Environment.DIRECTORY_MUSIC).listFiles();
        System.out.println("RECORDED " + java.util.Arrays.toString(recorded));
        for (File f : recorded) {
            Uri provider = FileProvider.getUriForFile(detail, detail.getPackageName() + ".fileprovider", f);
            org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(org.robolectric.shadows.util.DataSource.toDataSource(detail, provider), android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "2500");
            org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(org.robolectric.shadows.util.DataSource.toDataSource(detail, Uri.fromFile(f)), android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "2500");
            org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(org.robolectric.shadows.util.DataSource.toDataSource(f.getAbsolutePath()), android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "2500");
        }
        t = android.os.SystemClock.uptimeMillis();
        holder.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, r.centerX(), r.centerY(), 0));
        AppDriver.idleFor(5000);
        System.out.println("CONV after voice " + AppDriver.rows(conv));

        File clip = new File(detail.getExternalFilesDir(Environment.DIRECTORY_DCIM), "parry.mp4");
        java.nio.file.Files.write(clip.toPath(), new byte[2048]);
        pickFile(detail, "Video Library", clip);
        AppDriver.idleFor(1000);
        System.out.println("EDITOR " + AppDriver.texts(detail.findViewById(R.id.message_editor)) + " send=" + detail.findViewById(R.id.btn_send).isEnabled());
        detail.findViewById(R.id.btn_send).performClick();
        AppDriver.idleFor(5000);
        System.out.println("CONV after video " + AppDriver.rows(conv));

        File big = new File(detail.getExternalFilesDir(Environment.DIRECTORY_DCIM), "match.mp4");
        try (java.io.RandomAccessFile raf = new java.io.RandomAccessFile(big, "rw")) {
            raf.setLength(20L * 1024 * 1024);
        }
        pickFile(detail, "Video Library", big);
        AppDriver.idleFor(2000);
        Dialog err = ShadowDialog.getLatestDialog();
        System.out.println("ERR " + err + " " + AppDriver.texts(err.getWindow().getDecorView()) + " editor=" + AppDriver.texts(detail.findViewById(R.id.message_editor)));
    }

    @Test
    public void newContactAndForward() {
        MainActivity main = AppDriver.loginToMain();
        ListView menu = main.findViewById(R.id.list_view_menu);
        menu.performItemClick(null, 3, 3);
        AppDriver.idleFor(4000);
        androidx.appcompat.widget.Toolbar toolbar = main.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_add, 0);
        AppDriver.idleFor(3000);
        System.out.println("NEW " + AppDriver.current(main) + " " + AppDriver.texts(main));
        RecyclerView pick = AppDriver.current(main).requireView().findViewById(R.id.list);
        System.out.println("PICK " + AppDriver.rows(pick));
        AppDriver.row(pick, "Wing Sze").performClick();
        Activity detail = AppDriver.nextStarted(main, 3000);
        AppDriver.idleFor(4000);
        System.out.println("DETAIL " + AppDriver.texts(detail));
        ((TextView) detail.findViewById(R.id.edit_message)).setText("Hello coach Ho");
        detail.findViewById(R.id.btn_send).performClick();
        AppDriver.idleFor(5000);
        RecyclerView conv = detail.findViewById(R.id.recycler_view);
        System.out.println("CONV new " + AppDriver.rows(conv));
        eu.davidea.flexibleadapter.FlexibleAdapter<?> adapter = (eu.davidea.flexibleadapter.FlexibleAdapter<?>) conv.getAdapter();
        java.util.List<hk.com.solderia.backend.message.data.MessageContent<hk.com.solderia.backend.message.data.iparent.iParentMessage>> sel = new java.util.ArrayList<>();
        sel.add(((hk.com.solderia.ischool.widget.message.items.MessageItem<?, hk.com.solderia.backend.message.data.iparent.iParentMessage>) adapter.getItem(0)).getMessageContent());
        ((hk.com.solderia.iparent.messages.MessageContactDetailActivity) detail).onForwardMessage(sel).subscribe();
        AppDriver.idleFor(3000);
        androidx.fragment.app.Fragment f = ((androidx.fragment.app.FragmentActivity) detail).getSupportFragmentManager().findFragmentById(R.id.layout_container);
        System.out.println("FWD " + f + " " + AppDriver.texts(detail));
        RecyclerView fpick = f.requireView().findViewById(R.id.list);
        AppDriver.row(fpick, "Hoi Yan").performClick();
        AppDriver.idleFor(300);
        androidx.appcompat.widget.Toolbar dtool = detail.findViewById(R.id.toolbar);
        dtool.getMenu().performIdentifierAction(R.id.action_forward, 0);
        AppDriver.idleFor(5000);
        System.out.println("AFTER FWD " + AppDriver.texts(detail));
        conv = detail.findViewById(R.id.recycler_view);
        System.out.println("CONV fwd " + AppDriver.rows(conv));
    }
}
