/*
 * Drives the messaging screens through AppDriver: one conversation receives a quoted text reply, a
 * photo, a voice note and a video in turn, and a contact picked from the new-message list receives
 * a first text. After each send, sent waits for the conversation, reloaded from the server, to
 * reach an expected row count. In the first test that count runs on from step to step, so each
 * step relies on the earlier ones having added exactly one row. pick feeds a file back through the
 * attachment menu as a content URI. The server's stored messages are read at the end to check
 * which sends carry a reply key.
 */
package hk.com.solderia.iparent.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.ischool.widget.imageslider.fullscreens.FullScreenImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** J16: a text reply, a photo, a voice and a video message stand in the conversation; a new contact gets a message. */
@RunWith(RobolectricTestRunner.class)
public class J16SendMessageTest {

    @Test
    public void replyPhotoVoiceAndVideo() throws Exception {
        MainActivity main = AppDriver.loginToMain();
        // Granted before the conversation opens, so the hold-to-record step further down runs with
        // the audio permission already held.
        Shadows.shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        Activity detail = AppDriver.conversation(main, AppDriver.messages(main), "Ka Ming Lee");
        RecyclerView conversation = detail.findViewById(R.id.recycler_view);
        // count is the expected row total. Each send pre-increments it before sent waits on it, so
        // every new message is expected to add exactly one row.
        int count = AppDriver.rows(conversation).size();

        // reply to the coach's note: Action, Reply, type, send
        AppDriver.row(conversation, index(conversation, "@Tai Man Chan", "footwork")).performLongClick();
        AppDriver.idleFor(500);
        AppDriver.tap(AppDriver.row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view), "Reply"));
        AppDriver.idleFor(500);
        ((TextView) detail.findViewById(R.id.edit_message)).setText("Lunges every day");
        AppDriver.tap(detail.findViewById(R.id.btn_send));
        sent(conversation, ++count);
        // The newest message is read from position 0.
        List<String> reply = AppDriver.rows(conversation).get(0);
        // Its first text is the student tag, and the quoted contact and note stand beside the
        // typed text.
        assertEquals("Tai Man Chan", reply.get(0));
        assertTrue(reply.toString(), reply.containsAll(List.of("Ka Ming Lee", "Tai Man did great footwork today. Please practise lunges at home.",
                "Lunges every day")));

        // a photo from the library: it comes back from the server's message folder
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0x12, 0x34, 0x56));
        // The file sits under the activity's external files directory, which pick turns into a
        // content URI through the app's file provider.
        File png = new File(detail.getExternalFilesDir(Environment.DIRECTORY_DCIM), "garden.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pick(detail, "Photo Library", png);
        AppDriver.tap(detail.findViewById(R.id.btn_send));
        sent(conversation, ++count);
        View photo = AppDriver.row(conversation, 0).findViewById(R.id.message_photo);
        assertNotNull(photo);
        AppDriver.tap(photo);
        FullScreenImageItem shown = (FullScreenImageItem) AppDriver.nextStarted(detail, 2000).getIntent()
                .getParcelableArrayExtra("FullScreenImageItems")[0];
        // The pattern accepts any digits after "m", so the check holds whatever id the server
        // gives the upload.
        assertTrue(shown.getUrl(), shown.getUrl().matches(".*/messageimages/ifc/m\\d+_0\\.png"));

        // a reply opened and closed with its X: the voice message after it replies to nothing
        AppDriver.row(conversation, index(conversation, "@Tai Man Chan", "footwork")).performLongClick();
        AppDriver.idleFor(500);
        AppDriver.tap(AppDriver.row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view), "Reply"));
        AppDriver.idleFor(500);
        // Closing the reply bar with its X must drop the reply state; the empty reply keys checked
        // below depend on this.
        AppDriver.tap(detail.findViewById(R.id.message_editor).findViewById(R.id.img_close));

        // a voice message: hold the record button for the recording, let go to send it
        AppDriver.recordButton(detail, MotionEvent.ACTION_DOWN);
        AppDriver.idleFor(3000);
        AppDriver.recordingsLast(detail, 2500);
        AppDriver.recordButton(detail, MotionEvent.ACTION_UP);
        sent(conversation, ++count);
        assertNotNull(AppDriver.row(conversation, 0).findViewById(R.id.message_audio_player));

        // a small video goes through the composer unchanged and is sent
        File clip = new File(detail.getExternalFilesDir(Environment.DIRECTORY_DCIM), "parry.mp4");
        // A 4096-byte file, far below the 20 MiB file used further down, stays on the path that
        // attaches it without compression.
        Files.write(clip.toPath(), new byte[4096]);
        pick(detail, "Video Library", clip);
        AppDriver.tap(detail.findViewById(R.id.btn_send));
        sent(conversation, ++count);
        assertEquals(View.VISIBLE, AppDriver.row(conversation, 0).findViewById(R.id.message_video_icon).getVisibility());
        // only the text answers the coach's note (5001): the reply ended once sent, and once closed
        List<String> replyKeys = new java.util.ArrayList<>();
        // The server's stored messages are walked in order, and a message with no
        // replytomessagekey is recorded as "-". This lets the assertion tell a missing key apart
        // from an empty one.
        AppDriver.server().edit(data -> data.getAsJsonArray("messages").forEach(m -> replyKeys.add(m.getAsJsonObject().has("replytomessagekey")
                ? m.getAsJsonObject().get("replytomessagekey").getAsString() : "-")));
        // The last four stored messages are the text, photo, voice and video sends. Only the first
        // carries the quoted note's key; the other three carry an empty key rather than none.
        assertEquals(List.of("5001", "", "", ""), replyKeys.subList(replyKeys.size() - 4, replyKeys.size()));

        // a video at the centre's upload limit must be compressed: without FFmpeg that fails and nothing is attached
        File match = new File(detail.getExternalFilesDir(Environment.DIRECTORY_DCIM), "match.mp4");
        try (RandomAccessFile file = new RandomAccessFile(match, "rw")) {
            // setLength sizes the file to 20 × 1024 × 1024 = 20,971,520 bytes without writing any
            // content. The long literal keeps the product in long arithmetic.
            file.setLength(20L * 1024 * 1024);
        }
        pick(detail, "Video Library", match);
        // The alert is waited for for up to 3000 ms.
        assertNotNull(AppDriver.alert("File is not found", 3000));
        assertTrue(AppDriver.texts(detail.findViewById(R.id.message_editor)).stream().noneMatch(t -> t.contains("match")));
        // With nothing attached and no text typed, the send button stays GONE.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_send).getVisibility());
    }

    @Test
    public void messageToANewContact() {
        MainActivity main = AppDriver.loginToMain();
        AppDriver.messages(main);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // This fires the add item as a tap would, without opening the overflow menu.
        toolbar.getMenu().performIdentifierAction(R.id.action_add, 0);
        AppDriver.idleFor(2000);
        RecyclerView candidates = AppDriver.current(main).requireView().findViewById(R.id.list);
        // Each candidate row holds its kind and then its name, in the order shown.
        assertEquals(List.of(List.of("Staff", "Hoi Yan Wong"), List.of("Staff", "Ka Ming Lee"), List.of("Center", "Kowloon Bay"),
                List.of("Staff", "Wing Sze Ho")), AppDriver.rows(candidates));
        AppDriver.tap(AppDriver.row(candidates, "Wing Sze Ho"));
        Activity detail = AppDriver.nextStarted(main, 3000);
        AppDriver.idleFor(3000);
        RecyclerView conversation = detail.findViewById(R.id.recycler_view);
        // A contact with no history opens an empty conversation, so the first send must give
        // exactly one row.
        assertEquals(0, AppDriver.rows(conversation).size());

        ((TextView) detail.findViewById(R.id.edit_message)).setText("Hello coach Ho");
        AppDriver.tap(detail.findViewById(R.id.btn_send));
        sent(conversation, 1);
        // The typed text is the fourth text of the row.
        assertEquals("Hello coach Ho", AppDriver.rows(conversation).get(0).get(3));

        // Reopening Messages reloads the contact list, so the new contact must appear there with
        // its last message.
        List<List<String>> contacts = AppDriver.rows(AppDriver.messages(main));
        assertTrue(contacts.toString(), contacts.stream().anyMatch(row -> row.contains("Wing Sze Ho") && row.contains("Hello coach Ho")));
    }

    /** Waits until the conversation, reloaded from the server after a send, has this many rows. */
    private static void sent(RecyclerView conversation, int rows) {
        // This polls for up to 10000 ms, then idles another 1500 ms so late updates can land. The
        // assertion that follows reports the actual count if the wait timed out.
        AppDriver.idleUntil(() -> conversation.getAdapter().getItemCount() == rows, 10000);
        AppDriver.idleFor(1500);
        assertEquals(rows, conversation.getAdapter().getItemCount());
    }

    /**
     * Returns the position of the first row whose first text equals first and whose texts contain
     * text. Joining the row's texts lets text match inside any of them. If no row matches, it
     * throws an AssertionError that lists the rows instead of returning a position.
     */
    private static int index(RecyclerView list, String first, String text) {
        List<List<String>> rows = AppDriver.rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).get(0).equals(first) && String.join(" ", rows.get(i)).contains(text)) {
                return i;
            }
        }
        throw new AssertionError(first + " " + text + " not in " + rows);
    }

    /** Attaches a file as the system picker would return it, through the editor's attachment menu. */
    private static void pick(Activity detail, String source, File file) {
        AppDriver.tap(detail.findViewById(R.id.btn_attachment));
        AppDriver.idleFor(500);
        Dialog sources = ShadowDialog.getLatestDialog();
        AppDriver.tap(AppDriver.row((RecyclerView) sources.findViewById(R.id.recycler_view), source));
        AppDriver.idleFor(500);
        // Under Robolectric the picker is not launched; its intent is only recorded, and it is
        // taken here.
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(detail).getNextStartedActivityForResult();
        // The authority must match the provider the app declares, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(detail, detail.getPackageName() + ".fileprovider", file);
        // The URI is handed back with RESULT_OK as the result of the recorded picker intent, as a
        // real picker would return it.
        Shadows.shadowOf(detail).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        AppDriver.idleFor(1000);
    }
}
