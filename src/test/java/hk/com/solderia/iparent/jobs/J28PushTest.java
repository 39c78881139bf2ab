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

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonParser;

import hk.com.solderia.iparent.AppDriver;
import hk.com.solderia.iparent.OrderScreens;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.iparent.helper.gcm.iParentGCMService;
import hk.com.solderia.iparent.messages.MessageContactDetailActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class J28PushTest {

    @Test
    public void aMessagePushOpensTheConversationAndAPaymentResultReachesThePaymentScreen() throws IOException {
        MainActivity main = AppDriver.loginToMain();
        // the messaging service's part: a message arrives for the app's service
        iParentGCMService service = Robolectric.setupService(iParentGCMService.class);

        // a payment waits for its result: PayMe hands the server's link to the browser
        OrderScreens.install(main, "com.hsbc.paymefromhsbc");
        Fragment orders = OrderScreens.openOrders(main);
        OrderScreens.pay(OrderScreens.checkout(orders), R.id.radio_pay_me);
        AppDriver.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 10000);
        String link = shadowOf(main).getNextStartedActivity().getDataString();
        String traceId;
        // the request's state as the server answers it (payrequest.php is the page the browser shows)
        try (InputStream in = new URL(link.replace("payrequest.php", "paynotify.php")).openStream()) {
            traceId = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("traceid").getAsString();
        }
        service.onMessageReceived(push("category", "payment", "result", "failure", "out_trade_no", traceId));
        String result = OrderScreens.result(orders, 10000);
        assertTrue(result, result.contains("Payment is not successful (failure)"));

        // a message push becomes a notification; tapping it opens the centre's conversation
        service.onMessageReceived(push("category", "message", "title", "IFC Fencing Academy", "message", "Photos from Saturday's class are ready.",
                "messagecontact", "center", "messagecontacttype", "Center", "centerKey", "1"));
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("IFC Fencing Academy", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Photos from Saturday's class are ready.", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        Activity conversation = AppDriver.nextStarted(opened, 5000);
        assertTrue(String.valueOf(conversation), conversation instanceof MessageContactDetailActivity);
        AppDriver.idleUntil(() -> AppDriver.texts(conversation).contains("Photos from Saturday's class are ready."), 10000);
        assertTrue(AppDriver.texts(conversation).toString(), AppDriver.texts(conversation).contains("Photos from Saturday's class are ready."));
    }

    private static RemoteMessage push(String... keyValues) {
        Bundle data = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) {
            data.putString(keyValues[i], keyValues[i + 1]);
        }
        return new RemoteMessage(data);
    }
}
