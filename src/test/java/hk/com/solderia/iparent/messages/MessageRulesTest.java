/*
 * Four tests each log in through AppDriver and open conversations by contact name, then check what
 * the screens show. They cover how attachments decide a bubble and how the type filter narrows a
 * conversation. They also cover how reading or marking a contact changes the unread counts, and
 * how empty text, a short voice note and an oversized photo are each refused. The last test
 * forwards a message and finds it in the chosen conversation. The helpers unread, filter and
 * longPressAndPick each wrap a repeated screen action and idle afterwards, so later reads see the
 * updated screen. The expected counts and names come from the fake server's data as loginToMain
 * leaves it.
 */
package hk.com.solderia.iparent.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import hk.com.solderia.backend.message.data.MessageContent;
import hk.com.solderia.backend.message.data.iparent.iParentMessage;
import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.ischool.widget.message.items.MessageItem;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules the message jobs rest on: message kinds and types, read status and unread counts, and the send checks. */
@RunWith(RobolectricTestRunner.class)
public class MessageRulesTest {

    @Test
    public void attachmentsDecideTheBubbleAndTheTypeFilterNarrowsTheConversation() {
        MainActivity main = AppDriver.loginToMain();
        Activity detail = AppDriver.conversation(main, AppDriver.messages(main), "Ka Ming Lee");
        RecyclerView conversation = detail.findViewById(R.id.recycler_view);

        // newest first: a voice note (one audio file), the parent's sent text, the coach's text
        assertNotNull(AppDriver.row(conversation, 0).findViewById(R.id.message_audio_player));
        // A row's first two texts are its sender and its message type.
        assertEquals(List.of("Tai Man Chan", "General"), AppDriver.rows(conversation).get(1).subList(0, 2));
        // The oldest row is plain text, so it has neither a photo layout nor an audio player.
        assertNull(AppDriver.row(conversation, 2).findViewById(R.id.message_photo_layout));
        assertNull(AppDriver.row(conversation, 2).findViewById(R.id.message_audio_player));

        filter(detail, "Teacher Note");
        List<List<String>> rows = AppDriver.rows(conversation);
        // Two of the three messages are Teacher Notes.
        assertEquals(2, rows.size());
        assertTrue(rows.stream().allMatch(row -> row.contains("Teacher Note")));
        filter(detail, "General");
        assertEquals(1, AppDriver.rows(conversation).size());
        assertTrue(AppDriver.rows(conversation).get(0).contains("Thank you coach! Will do."));
        // Picking All brings back all three messages.
        filter(detail, "All");
        assertEquals(3, AppDriver.rows(conversation).size());

        // a single PDF is shown as a file in a photo bubble, named by its file
        detail = AppDriver.conversation(main, AppDriver.messages(main), "Hoi Yan Wong");
        // The newest message from this contact carries the newsletter PDF.
        View newsletter = AppDriver.row((RecyclerView) detail.findViewById(R.id.recycler_view), 0);
        assertTrue(AppDriver.texts(newsletter).contains("newsletter.pdf"));
        // A hidden video icon means the PDF is not treated as a video.
        assertEquals(View.GONE, newsletter.findViewById(R.id.message_video_icon).getVisibility());
    }

    @Test
    public void readingAndMarkingUnreadChangeTheUnreadCounts() {
        MainActivity main = AppDriver.loginToMain();
        // The Messages tile starts at 2.
        assertEquals("2", unread(main));
        RecyclerView contacts = AppDriver.messages(main);
        // contacts with unread messages come first
        assertEquals(List.of("1", "1"), List.of(AppDriver.rows(contacts).get(0).get(0), AppDriver.rows(contacts).get(1).get(0)));

        Activity detail = AppDriver.conversation(main, contacts, "Hoi Yan Wong");
        // a single unread message at the end of the conversation has no divider above it
        assertEquals(1, AppDriver.rows((RecyclerView) detail.findViewById(R.id.recycler_view)).size());
        // The result that detail leaves on back is handed to main, as Android would do on return.
        detail.onBackPressed();
        AppDriver.idleFor(500);
        AppDriver.returnResult(main, detail);
        AppDriver.idleFor(2000);
        // Opening Notifications again rebuilds the home tiles, so the new count can appear.
        AppDriver.drawer(main, "Notifications");
        AppDriver.idleFor(2000);
        // Reading the conversation drops the total from 2 to 1.
        assertEquals("1", unread(main));

        // mark as read from the list, then as unread again: the count follows the server
        contacts = AppDriver.messages(main);
        longPressAndPick(contacts, "Kowloon Bay", "Mark as read");
        // Marking a contact as read hides its badge.
        assertEquals(View.GONE, AppDriver.row(contacts, "Kowloon Bay").findViewById(R.id.btn_contact_unread).getVisibility());
        longPressAndPick(contacts, "Ka Ming Lee", "Mark as unread");
        TextView badge = AppDriver.row(contacts, "Ka Ming Lee").findViewById(R.id.btn_contact_unread);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // Marking as unread shows the badge with no number in it.
        assertEquals("", badge.getText().toString());
        AppDriver.drawer(main, "Notifications");
        AppDriver.idleFor(2000);
        assertEquals("1", unread(main));
        // The contact's row in the list must show 1 as its first text.
        assertEquals("1", AppDriver.rows(AppDriver.messages(main)).stream().filter(row -> row.contains("Ka Ming Lee")).findFirst().get().get(0));
    }

    @Test
    public void emptyMessagesShortVoiceAndOversizedFilesAreNotSent() throws Exception {
        MainActivity main = AppDriver.loginToMain();
        // Granting RECORD_AUDIO lets recording start without a permission prompt.
        Shadows.shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        Activity detail = AppDriver.conversation(main, AppDriver.messages(main), "Ka Ming Lee");
        RecyclerView conversation = detail.findViewById(R.id.recycler_view);
        View send = detail.findViewById(R.id.btn_send);

        // nothing typed: no send button, and a send does nothing
        assertEquals(View.GONE, send.getVisibility());
        // With nothing typed, the send button is both hidden and disabled, and the click below
        // must leave the three rows as they were.
        assertFalse(send.isEnabled());
        send.performClick();
        AppDriver.idleFor(2000);
        assertEquals(3, AppDriver.rows(conversation).size());
        ((TextView) detail.findViewById(R.id.edit_message)).setText("x");
        // Any text makes the button visible and enabled; the text is cleared again before the next
        // step.
        assertTrue(send.isEnabled() && send.getVisibility() == View.VISIBLE);
        ((TextView) detail.findViewById(R.id.edit_message)).setText("");

        // a voice recording under one second is dropped
        AppDriver.recordButton(detail, MotionEvent.ACTION_DOWN);
        // The button is held for three seconds of idle time.
        AppDriver.idleFor(3000);
        // recordingsLast is given 600, and the release below must be refused with the one-second
        // toast.
        AppDriver.recordingsLast(detail, 600);
        AppDriver.recordButton(detail, MotionEvent.ACTION_UP);
        AppDriver.idleFor(2000);
        assertEquals("Voice cannot less than 1 second", ShadowToast.getTextOfLatestToast());
        // The dropped note adds no row.
        assertEquals(3, AppDriver.rows(conversation).size());

        // a photo over the centre's 20 MB limit is refused before it is attached
        File big = new File(detail.getExternalFilesDir(Environment.DIRECTORY_DCIM), "poster.png");
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            // setLength makes a 21 MiB file (22020096 bytes), over 20 × 1024 × 1024 = 20971520.
            file.setLength(21L * 1024 * 1024);
        }
        AppDriver.tap(detail.findViewById(R.id.btn_attachment));
        AppDriver.idleFor(500);
        // The attachment button's sheet is the latest dialog, and its "Photo Library" row starts
        // the picker.
        AppDriver.tap(AppDriver.row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view), "Photo Library"));
        AppDriver.idleFor(500);
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(detail).getNextStartedActivityForResult();
        // The picker's result is a FileProvider Uri for the big file, sent back as if a photo had
        // been chosen.
        Shadows.shadowOf(detail).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(FileProvider.getUriForFile(detail, detail.getPackageName() + ".fileprovider", big)));
        assertNotNull(AppDriver.alert("File cannot exceed", 3000));
        // After the refusal nothing is attached, so send stays hidden.
        assertEquals(View.GONE, send.getVisibility());
    }

    @Test
    public void forwardedMessageStandsInTheChosenConversation() {
        // The parent app offers no forward action of its own; the screen's forward (as the shared base starts it) is used.
        MainActivity main = AppDriver.loginToMain();
        MessageContactDetailActivity detail = (MessageContactDetailActivity) AppDriver.conversation(main, AppDriver.messages(main), "Kowloon Bay");
        FlexibleAdapter<?> adapter = (FlexibleAdapter<?>) ((RecyclerView) detail.findViewById(R.id.recycler_view)).getAdapter();
        // Item 0 is the newest message in this conversation, the one with photos.
        @SuppressWarnings("unchecked")
        MessageContent<iParentMessage> photos = ((MessageItem<?, iParentMessage>) adapter.getItem(0)).getMessageContent();
        // subscribe() starts the forward flow, which opens the recipient list.
        detail.onForwardMessage(List.of(photos)).subscribe();
        AppDriver.idleFor(2000);
        // The recipient list is in the fragment placed in layout_container.
        RecyclerView candidates = detail.getSupportFragmentManager().findFragmentById(R.id.layout_container).requireView().findViewById(R.id.list);
        AppDriver.tap(AppDriver.row(candidates, "Wing Sze Ho"));
        AppDriver.idleFor(300);
        ((Toolbar) detail.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_forward, 0);
        // The forward is sent, and the screen moves into the conversation.
        AppDriver.idleFor(4000);

        // with one recipient the screen moves into that conversation, where the forwarded photo message stands
        List<List<String>> rows = AppDriver.rows((RecyclerView) detail.findViewById(R.id.recycler_view));
        // The new conversation holds only the forwarded message.
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).toString(), rows.get(0).contains("Photos from Saturday's class are ready."));
        // The forwarded message keeps its photo.
        assertNotNull(AppDriver.row((RecyclerView) detail.findViewById(R.id.recycler_view), 0).findViewById(R.id.message_photo));
        // The screen now names the recipient.
        assertTrue(AppDriver.texts(detail).contains("Wing Sze Ho"));
    }

    /** The number on the home screen's Messages tile, once the home screen shows it. */
    private static String unread(MainActivity main) {
        // The Supplier reads the rows again each time it is called, so the wait below sees the
        // tile once it is drawn.
        java.util.function.Supplier<List<String>> tiles = () -> AppDriver.rows((RecyclerView) main.findViewById(R.id.list_notifications)).stream()
                .filter(row -> row.contains("Messages")).findFirst().orElse(List.of());
        // Waits until a row containing "Messages" exists; if none appears, the get below fails.
        AppDriver.idleUntil(() -> !tiles.get().isEmpty(), 10000);
        // The count is the text right after "Messages" in the tile's row, for example ["Messages",
        // "2"] gives "2".
        return tiles.get().get(tiles.get().indexOf("Messages") + 1);
    }

    private static void filter(Activity detail, String type) {
        ((Toolbar) detail.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_filter, 0);
        // The filter opens a dialog listing the types.
        AppDriver.idleFor(500);
        // The latest dialog is taken to be the type picker just opened.
        Dialog types = ShadowDialog.getLatestDialog();
        AppDriver.tap(AppDriver.row((RecyclerView) types.findViewById(R.id.recycler_view), type));
        // The pause lets the conversation list re-filter before the caller reads it.
        AppDriver.idleFor(1000);
    }

    private static void longPressAndPick(RecyclerView contacts, String contact, String action) {
        // A long press on the contact's row opens its action menu.
        AppDriver.row(contacts, contact).performLongClick();
        AppDriver.idleFor(500);
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first menu entry must be the expected action, which depends on the contact's current
        // read state; position 0 is then clicked.
        assertEquals(action, menu.getListView().getAdapter().getItem(0).toString());
        menu.getListView().performItemClick(null, 0, 0);
        // The pause lets the server call and the list refresh finish.
        AppDriver.idleFor(2000);
    }
}
