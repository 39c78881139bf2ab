/*
 * Fills the date and time labels of a class-reminder row. The record's message type selects its
 * first, next or last class date. formatDate writes that date to the middle label and
 * formatClassTime writes it to the right label.
 */
package hk.com.solderia.iparent.notifications.item.viewholder;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import hk.com.solderia.iparent.data.NotificationRecord;

import java.text.DateFormat;
import java.util.Date;

public class NotificationClassItemViewHolder extends NotificationSubjectItemViewHolder {

    public NotificationClassItemViewHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);
    }

    public void bind(NotificationRecord notificationRecord, DateFormat formatDate, DateFormat formatClassTime) {
        String messageType = notificationRecord.getMessageType();
        // The three checks are separate, but the types are distinct, so at most one branch runs.
        // For any other type, both labels keep whatever text they already had.
        if (messageType.equals("firstclass")) {
            Date firstclass = notificationRecord.getFirstclass();
            binding.txtTopMiddle.setText(formatDate.format(firstclass));
            binding.txtTopRight.setText(formatClassTime.format(firstclass));
        }
        if (messageType.equals("nextclass")) {
            Date nextclass = notificationRecord.getNextclass();
            binding.txtTopMiddle.setText(formatDate.format(nextclass));
            binding.txtTopRight.setText(formatClassTime.format(nextclass));
        }
        if (messageType.equals("lastclass")) {
            Date lastclass = notificationRecord.getLastclass();
            binding.txtTopMiddle.setText(formatDate.format(lastclass));
            binding.txtTopRight.setText(formatClassTime.format(lastclass));
        }
    }
}
