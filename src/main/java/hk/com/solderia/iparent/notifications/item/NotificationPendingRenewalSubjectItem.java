/*
 * List row for a pending-renewal notification, extending NotificationSubjectItem with a single
 * date format. The parent binds the shared subject part. This class supplies its own holder and a
 * fixed view type, and after the parent's binding it passes the record and date format to the
 * holder.
 */
package hk.com.solderia.iparent.notifications.item;

import android.view.View;

import com.annimon.stream.Optional;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.iparent.data.NotificationRecord;
import hk.com.solderia.iparent.notifications.item.viewholder.NotificationPendingRenewalSubjectItemViewHolder;

import java.text.DateFormat;
import java.util.List;
import java.util.Locale;

public class NotificationPendingRenewalSubjectItem extends NotificationSubjectItem<NotificationPendingRenewalSubjectItemViewHolder> {

    /**
     * Kept here as well as passed to the parent, since equals and bindViewHolder use it directly.
     */
    private final NotificationRecord notificationRecord;
    private final DateFormat dateDisplayFormat;

    public NotificationPendingRenewalSubjectItem(NotificationSectionHeader header, NotificationRecord notificationRecord, DateFormat dateDisplayFormat, CenterRecord centerRecord, Optional<iParentSubjectRecord> subjectRecord, String studentNickname, Optional<ParentStudentRecord> parentStudentRecord, Locale locale, boolean isEnableCenterAutoSwitch) {
        super(header, notificationRecord, centerRecord, subjectRecord, studentNickname, parentStudentRecord, locale, isEnableCenterAutoSwitch);

        this.notificationRecord = notificationRecord;
        this.dateDisplayFormat = dateDisplayFormat;
    }

    @Override
    protected NotificationPendingRenewalSubjectItemViewHolder createNotificationCenterItemViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new NotificationPendingRenewalSubjectItemViewHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        // Equal only to another pending-renewal item whose notification record is equal; a class
        // item with the same record is still unequal.
        if (o instanceof NotificationPendingRenewalSubjectItem) {
            NotificationPendingRenewalSubjectItem obj = (NotificationPendingRenewalSubjectItem) o;
            return notificationRecord.equals(obj.notificationRecord);
        }

        return false;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, NotificationPendingRenewalSubjectItemViewHolder holder, int position, List<Object> payloads) {
        // Parent binding runs first, so the holder's bind with the record and date format comes
        // last.
        super.bindViewHolder(adapter, holder, position, payloads);
        holder.bind(notificationRecord, dateDisplayFormat);
    }

    @Override
    public int getItemViewType() {
        // Always 50, distinct from the 10, 20, 30 and -1 that NotificationClassItem returns, so
        // the two row kinds never share a view type.
        return 50;
    }
}
