package hk.com.solderia.iparent.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import hk.com.solderia.backend.message.data.MessageContent;
import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.ischool.widget.imageslider.fullscreens.FullScreenImageItem;
import hk.com.solderia.ischool.widget.imageslider.fullscreens.FullScreenImageViewerActivity;
import hk.com.solderia.ischool.widget.message.items.MessageItem;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J15: a conversation shows its bubbles; reading it marks it read; delete and mark-as-unread change what the lists show. */
@RunWith(RobolectricTestRunner.class)
public class J15ConversationTest {

    /** Leaves the conversation with back, as the user does, and hands its result to the contact list. */
    static RecyclerView back(MainActivity main, Activity detail) {
        detail.onBackPressed();
        AppDriver.idleFor(500);
        AppDriver.returnResult(main, detail);
        AppDriver.idleFor(2000);
        return AppDriver.current(main).requireView().findViewById(R.id.recycler_view);
    }

    /** The texts of a contact's row in the contact list. */
    static List<String> contact(RecyclerView contacts, String name) {
        return AppDriver.rows(contacts).stream().filter(row -> row.contains(name)).findFirst().orElseThrow();
    }

    /** A row's texts in one line. */
    static String text(List<String> row) {
        return String.join(" | ", row);
    }

    @Test
    public void readDeleteAndMarkUnread() {
        MainActivity main = AppDriver.loginToMain();
        RecyclerView contacts = AppDriver.messages(main);
        Activity detail = AppDriver.conversation(main, contacts, "Kowloon Bay");
        RecyclerView conversation = detail.findViewById(R.id.recycler_view);

        // newest at the bottom (position 0): the unread photo message, the divider, then the older read one
        List<List<String>> rows = AppDriver.rows(conversation);
        assertEquals(3, rows.size());
        assertTrue(text(rows.get(0)), text(rows.get(0)).startsWith("@Tai Man Chan | General"));
        assertTrue(text(rows.get(0)), text(rows.get(0)).endsWith("Photos from Saturday's class are ready."));
        assertEquals("1 UNREAD MESSAGE", text(rows.get(1)));
        assertTrue(text(rows.get(2)), text(rows.get(2)).endsWith("Siu Ling has checked in for EPEE."));

        // a tap on the photo shows it full screen, from the server's message image folder
        AppDriver.tap(AppDriver.row(conversation, "Photos from").findViewById(R.id.message_photo));
        Activity viewer = AppDriver.nextStarted(detail, 2000);
        assertTrue(String.valueOf(viewer), viewer instanceof FullScreenImageViewerActivity);
        FullScreenImageItem shown = (FullScreenImageItem) viewer.getIntent().getParcelableArrayExtra("FullScreenImageItems")[0];
        assertTrue(shown.getUrl(), shown.getUrl().endsWith("/messageimages/ifc/msg_5003_1.png"));

        // delete the older message: long press, Delete, then the delete action
        AppDriver.row(conversation, "checked in").performLongClick();
        AppDriver.idleFor(500);
        Dialog actions = ShadowDialog.getLatestDialog();
        AppDriver.tap(AppDriver.row((RecyclerView) actions.findViewById(R.id.recycler_view), "Delete"));
        AppDriver.idleFor(500);
        detail.findViewById(R.id.action_delete).performClick();
        AppDriver.idleFor(3000);
        rows = AppDriver.rows(conversation);
        assertEquals(1, rows.size());
        assertTrue(text(rows.get(0)).endsWith("Photos from Saturday's class are ready."));

        // read: the badge is gone, here and after the list is loaded again from the server
        contacts = back(main, detail);
        assertEquals(View.GONE, AppDriver.row(contacts, "Kowloon Bay").findViewById(R.id.btn_contact_unread).getVisibility());
        contacts = AppDriver.messages(main);
        assertFalse(text(contact(contacts, "Kowloon Bay")), contact(contacts, "Kowloon Bay").contains("1"));

        // mark as unread from the contact's long press
        AppDriver.row(contacts, "Kowloon Bay").performLongClick();
        AppDriver.idleFor(500);
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Mark as unread", menu.getListView().getAdapter().getItem(0).toString());
        menu.getListView().performItemClick(null, 0, 0);
        AppDriver.idleFor(2000);
        assertEquals(View.VISIBLE, AppDriver.row(contacts, "Kowloon Bay").findViewById(R.id.btn_contact_unread).getVisibility());
        contacts = AppDriver.messages(main);
        List<String> centre = contact(contacts, "Kowloon Bay");
        assertEquals("1", centre.get(0));
        assertTrue(centre.contains("Photos from Saturday's class are ready."));

        // the deleted message stays deleted
        detail = AppDriver.conversation(main, contacts, "Kowloon Bay");
        rows = AppDriver.rows((RecyclerView) detail.findViewById(R.id.recycler_view));
        assertEquals(1, rows.size());
        assertTrue(text(rows.get(0)).endsWith("Photos from Saturday's class are ready."));
    }

    @Test
    public void aQuoteBelowTheUnreadDividerLeadsToTheMessageItAnswers() {
        MainActivity main = AppDriver.loginToMain();
        RecyclerView contacts = AppDriver.messages(main);
        // the coach's voice note, the newest message, is unread again
        AppDriver.row(contacts, "Ka Ming Lee").performLongClick();
        AppDriver.idleFor(500);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        AppDriver.idleFor(2000);
        Activity detail = AppDriver.conversation(main, contacts, "Ka Ming Lee");
        RecyclerView conversation = detail.findViewById(R.id.recycler_view);

        // the voice note, the divider, the parent's reply, then the coach's note that it quotes
        List<List<String>> rows = AppDriver.rows(conversation);
        assertEquals("1 UNREAD MESSAGE", text(rows.get(1)));
        assertTrue(text(rows.get(2)), text(rows.get(2)).contains("Thank you coach! Will do."));
        MessageContent<?> quote = ((MessageItem<?, ?>) ((FlexibleAdapter<?>) conversation.getAdapter()).getItem(2)).getMessageContent().getReplyMessage();
        List<String> quoted = rows.get(quote.getPosition());
        assertTrue(text(quoted), text(quoted).endsWith("Tai Man did great footwork today. Please practise lunges at home."));
        assertFalse(text(quoted), text(quoted).contains("Thank you coach!"));
    }

    @Test
    public void photoTapJoinsTheDeleteSelection() {
        MainActivity main = AppDriver.loginToMain();
        Activity detail = AppDriver.conversation(main, AppDriver.messages(main), "Kowloon Bay");
        RecyclerView conversation = detail.findViewById(R.id.recycler_view);

        // select the older message for deleting, then tap the photo message to select it too
        AppDriver.row(conversation, "checked in").performLongClick();
        AppDriver.idleFor(500);
        AppDriver.tap(AppDriver.row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view), "Delete"));
        AppDriver.idleFor(500);
        AppDriver.tap(AppDriver.row(conversation, "Photos from").findViewById(R.id.message_photo));
        AppDriver.idleFor(500);
        detail.findViewById(R.id.action_delete).performClick();
        AppDriver.idleFor(3000);
        List<List<String>> rows = AppDriver.rows(conversation);
        assertFalse(rows.toString(), rows.stream().anyMatch(row -> text(row).endsWith("Photos from Saturday's class are ready.")));
    }
}
