/*
 * Feeds hand-built push messages straight into onMessageReceived of an iParentGCMService that
 * Robolectric creates, then checks where each one ended up. Payment pushes are checked on the
 * service's onlinePaymentService. Only the push whose out_trade_no equals the traceId of the
 * stored payment request response comes out on the payment status subject, and neither payment
 * push shows a notification. Other categories are checked through the NotificationManager's
 * shadow, the service's messageEventSubject and the Intent saved in a notification's
 * contentIntent.
 */
package hk.com.solderia.iparent.helper.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;


import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.backend.payment.communication.response.OnlinePaymentRequestResponse;

import io.reactivex.observers.TestObserver;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What iParentGCMService makes of a push: payment results go to the payment service, the rest become notifications. */
@RunWith(RobolectricTestRunner.class)
public class PushRoutingTest {

    /**
     * Arguments come in key/value pairs, as in push("category", "payment", "result", "failure").
     * With an odd count, the last key reads keyValues[i + 1] past the end of the array and throws.
     */
    private static RemoteMessage push(String... keyValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) {
            bundle.putString(keyValues[i], keyValues[i + 1]);
        }
        return new RemoteMessage(bundle);
    }

    @Test
    public void paymentResultReachesOnlyTheMatchingPaymentRequest() {
        iParentGCMService service = Robolectric.setupService(iParentGCMService.class);
        // The TestObserver subscribes before any push arrives, so it records every status the
        // subject emits from here on.
        TestObserver<String> results = service.onlinePaymentService.getPaymentStatusSubject().test();
        // The traceId IFC1 of this stored response is what each payment push's out_trade_no is
        // compared with.
        service.onlinePaymentService.setPaymentRequestResponse(
                new Gson().fromJson("{\"traceId\":\"IFC1\"}", OnlinePaymentRequestResponse.class));

        // The push that does not match comes first, so the single recorded value proves it was
        // dropped rather than passed on.
        service.onMessageReceived(push("category", "payment", "result", "failure", "out_trade_no", "OTHER"));
        service.onMessageReceived(push("category", "payment", "result", "failure", "out_trade_no", "IFC1"));

        // assertValues needs exactly this list: one "failure", from the IFC1 push only.
        results.assertValues("failure");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue("a payment result shows no notification", shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void otherPushesBecomeNotificationsThatOpenMainWithTheirData() throws InterruptedException {
        iParentGCMService service = Robolectric.setupService(iParentGCMService.class);
        // After both pushes one event is expected, so the coupon push adds none to this subject.
        TestObserver<?> events = service.messageEventSubject.test();

        service.onMessageReceived(push("category", "message", "title", "IFC", "message", "New message from the centre",
                "messagecontact", "center", "messagecontacttype", "Center", "centerKey", "1"));
        Thread.sleep(2); // the notification id is the clock's millisecond: two pushes in one would share it
        service.onMessageReceived(push("category", "order", "type", "coupon", "title", "IFC", "message", "A new coupon"));

        events.assertValueCount(1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Both pushes show a notification, even though only the message push raised an event.
        assertEquals(2, shown.size());
        // The message push's notification is found by its text, because the order of
        // getAllNotifications is not relied on.
        Notification message = shown.stream()
                .filter(n -> "New message from the centre".equals(n.extras.getString(Notification.EXTRA_TEXT))).findFirst().orElse(null);
        assertNotNull(message);
        // The shadow's saved Intent is the one a tap on the notification would send; its extras
        // carry the push's own keys and values.
        Intent opens = shadowOf(message.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("message", opens.getStringExtra("category"));
        assertEquals("center", opens.getStringExtra("messagecontact"));
        assertEquals("1", opens.getStringExtra("centerKey"));
    }
}
