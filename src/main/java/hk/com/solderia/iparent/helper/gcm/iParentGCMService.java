/*
 * Handles Firebase Cloud Messaging callbacks once Dagger has filled its four injected fields in
 * onCreate. A refreshed token is handed to SystemInfoService. An incoming push is routed by its
 * category value. A message push publishes an event on the shared subject before its notification
 * is posted, and all notifications use one channel.
 */
package hk.com.solderia.iparent.helper.gcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dagger.android.AndroidInjection;

import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.message.data.MessageEvent;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.iparent.payment.service.OnlinePaymentService;

import io.reactivex.subjects.PublishSubject;

import java.util.Collections;
import java.util.Map;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Receives the push messages. A payment result (category "payment", with "result" and
 * "out_trade_no") goes to OnlinePaymentService; every other message becomes a system notification
 * that opens MainActivity with the message's data as extras (category, type, centerKey,
 * messagecontact, messagecontacttype, studentkey). A message push also tells the open message
 * screens to reload.
 */
public class iParentGCMService extends FirebaseMessagingService {

    private static final Logger LOGGER = LoggerFactory.getLogger(iParentGCMService.class);

    private static final String CHANNEL_ID = "iParentNotification";

    /**
     * Package-visible so the generated injector can assign them. They stay null until
     * AndroidInjection.inject runs in onCreate.
     */
    @Inject
    CenterService<CenterRecord> centerService;

    @Inject
    OnlinePaymentService onlinePaymentService;

    @Inject
    SystemInfoService systemInfoService;

    @Inject
    PublishSubject<MessageEvent<CenterRecord>> messageEventSubject;

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate so the fields are set before any messaging
        // callback runs. Without it, every field stays null.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    /**
     * The new token is stored; it goes to the server with the next data sync or payment request.
     */
    @Override
    public void onNewToken(String token) {
        LOGGER.debug("onNewToken");
        systemInfoService.setDeviceToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        final Map<String, String> data = remoteMessage.getData();
        LOGGER.debug("onMessageReceived data={}", data);

        // A missing category gives null, which TextUtils.equals treats as unequal to "payment", so
        // such a push takes the notification path.
        final String category = data.get("category");
        if (TextUtils.equals("payment", category)) {
            // Either value is null when its key is absent. The return skips both the event and the
            // notification.
            onlinePaymentService.setPaymentResult(data.get("result"), data.get("out_trade_no"));
            return;
        }

        String title = data.get("title");
        String body = data.get("message");
        // A notification payload replaces the data values even when its own title or body is null.
        // A null or empty title later falls back to the app name.
        final RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            title = notification.getTitle();
            body = notification.getBody();
        }

        if (TextUtils.equals("message", category)) {
            final MessageEvent<CenterRecord> event = new MessageEvent<>();
            event.setAction(MessageEvent.Action.Receive);
            event.setType(MessageEvent.Type.IndividualMessage);
            event.setMessage(body);
            // When no record is found, the event is still published, just without center records.
            centerService.getOptionalCenterRecord(data.get("centerKey"))
                    .ifPresent(center -> event.setCenterRecrods(Collections.singletonList(center)));
            messageEventSubject.onNext(event);
        }

        showNotification(title, body, data);
    }

    private void showNotification(String title, String body, Map<String, String> data) {
        final Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        // The millisecond time, truncated to int, serves as both the request code and the
        // notification id. Distinct request codes keep each pending intent's extras apart, since
        // FLAG_UPDATE_CURRENT overwrites the extras of an existing pending intent with the same
        // request code.
        final int id = (int) System.currentTimeMillis();
        final PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        final NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; below that, NotificationCompat ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }

        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(TextUtils.isEmpty(title) ? getString(R.string.app_name) : title)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(id, builder.build());
    }
}
