/*
 * Feeds messaging pushes straight into iParentGCMService and follows what each one does in the
 * running app. The push helper builds each RemoteMessage from key/value pairs. The payment case
 * needs a real request first: PayMe checkout opens a browser link, and the fake server's trace id
 * from that link is sent back as a failed result, whose text must reach the open orders screen.
 * The photo corner and message cases each look up the notification the service posted, by its
 * title and text. They deliver that notification's intent to main as a tap would, then check the
 * screen it opens.
 */
package hk.com.solderia.iparent.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonParser;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.OrderScreens;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.iparent.fragment.PhotoCornerFragment;
import hk.com.solderia.iparent.helper.gcm.iParentGCMService;
import hk.com.solderia.iparent.messages.MessageContactDetailActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class J28PushTest {

    @Test
    public void pushesOpenTheirScreensAndAPaymentResultReachesThePaymentScreen() throws IOException {
        MainActivity main = AppDriver.loginToMain();
        // the messaging service's part: a message arrives for the app's service
        iParentGCMService service = Robolectric.setupService(iParentGCMService.class);

        // a payment waits for its result: PayMe hands the server's link to the browser
        OrderScreens.install(main, "com.hsbc.paymefromhsbc");
        Fragment orders = OrderScreens.openOrders(main);
        OrderScreens.pay(OrderScreens.checkout(orders), R.id.radio_pay_me);
        // peek leaves the started intent in place; the get below consumes it to read its data URL.
        AppDriver.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 10000);
        String link = shadowOf(main).getNextStartedActivity().getDataString();
        String traceId;
        // the request's state as the server answers it (payrequest.php is the page the browser shows)
        try (InputStream in = new URL(link.replace("payrequest.php", "paynotify.php")).openStream()) {
            // The server's traceid is what the push must carry as out_trade_no, so that the result
            // is matched to this order.
            traceId = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("traceid").getAsString();
        }
        service.onMessageReceived(push("category", "payment", "result", "failure", "out_trade_no", traceId));
        // result waits up to 10000 ms for the order screen's result text.
        String result = OrderScreens.result(orders, 10000);
        assertTrue(result, result.contains("Payment is not successful (failure)"));

        // a photo corner push while the app is in front: its notification opens the corner with the centre's posts
        service.onMessageReceived(push("category", "photocorner", "title", "IFC Fencing Academy", "message", "New photos in the Photo Corner."));
        // The intent comes from the posted notification, so if the service posted none with this
        // title and text, this step throws.
        AppDriver.deliver(main, notificationIntent(main, "IFC Fencing Academy", "New photos in the Photo Corner."));
        // Both conditions are needed: the fragment can show before its posts have loaded.
        AppDriver.idleUntil(() -> AppDriver.current(main) instanceof PhotoCornerFragment && posts(main) > 0, 10000);
        assertTrue(String.valueOf(AppDriver.current(main)), AppDriver.current(main) instanceof PhotoCornerFragment);
        assertEquals(3, posts(main));

        // a message push while the app is in the background: tapping its notification opens the centre's conversation
        AppDriver.home(main);
        // The extra keys name the contact, its type and the centre, which pick the conversation
        // that the notification opens.
        service.onMessageReceived(push("category", "message", "title", "IFC Fencing Academy", "message", "Photos from Saturday's class are ready.",
                "messagecontact", "center", "messagecontacttype", "Center", "centerKey", "1"));
        AppDriver.deliver(main, notificationIntent(main, "IFC Fencing Academy", "Photos from Saturday's class are ready."));
        // The tap starts a new activity rather than changing a fragment in main.
        Activity conversation = AppDriver.nextStarted(main, 5000);
        assertTrue(String.valueOf(conversation), conversation instanceof MessageContactDetailActivity);
        // The conversation loads its messages after it opens, so this waits for the pushed text to
        // appear.
        AppDriver.idleUntil(() -> AppDriver.texts(conversation).contains("Photos from Saturday's class are ready."), 10000);
        assertTrue(AppDriver.texts(conversation).toString(), AppDriver.texts(conversation).contains("Photos from Saturday's class are ready."));
    }

    /** The intent of the shown notification with this title and text: what a tap on it sends. */
    private static Intent notificationIntent(Context context, String title, String text) {
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each posted notification is checked in turn, and the first whose title and text both
        // match is used.
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            if (title.equals(notification.extras.getString(Notification.EXTRA_TITLE))
                    && text.equals(notification.extras.getString(Notification.EXTRA_TEXT))) {
                // getSavedIntent returns the intent wrapped by the notification's content
                // PendingIntent.
                return shadowOf(notification.contentIntent).getSavedIntent();
            }
        }
        throw new AssertionError("no notification " + title + ": " + text);
    }

    private static int posts(MainActivity main) {
        // Reads the list in whatever fragment is current, so callers check that it is
        // PhotoCornerFragment first.
        RecyclerView list = AppDriver.current(main).requireView().findViewById(R.id.recyclerView);
        // With no adapter yet this returns 0, so polling before the list is set up does not fail.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static RemoteMessage push(String... keyValues) {
        Bundle data = new Bundle();
        // Arguments go in key, value pairs, for example push("category", "payment") puts
        // category=payment; an odd count fails on the last key.
        for (int i = 0; i < keyValues.length; i += 2) {
            data.putString(keyValues[i], keyValues[i + 1]);
        }
        return new RemoteMessage(data);
    }
}
