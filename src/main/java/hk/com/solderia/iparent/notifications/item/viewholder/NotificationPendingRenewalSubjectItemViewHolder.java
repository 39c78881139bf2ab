/*
 * Shows the renewal deadline for a pending-renewal row. The middle label is cleared, and the right
 * label gets the record's last day to renew, formatted with the given DateFormat.
 */
package hk.com.solderia.iparent.notifications.item.viewholder;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import hk.com.solderia.iparent.data.NotificationRecord;

import java.text.DateFormat;
import java.util.Date;

public class NotificationPendingRenewalSubjectItemViewHolder extends NotificationSubjectItemViewHolder {

    public NotificationPendingRenewalSubjectItemViewHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);
    }

    public void bind(NotificationRecord notificationRecord, DateFormat format) {
        Date lastDayToRenew = notificationRecord.getLastdaytorenew();

        // The middle label is cleared because a reused holder may still show text from its
        // previous row.
        binding.txtTopMiddle.setText("");
        binding.txtTopRight.setText(format.format(lastDayToRenew));
    }

}
