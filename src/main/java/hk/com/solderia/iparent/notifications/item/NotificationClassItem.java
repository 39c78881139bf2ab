/*
 * Notification list row for a class message, extending NotificationSubjectItem with a date format
 * and a time format. The parent builds the shared subject part of the row. This class picks a view
 * type from the message type and creates its own view holder. After the parent binds, it hands the
 * record and both formats to that holder.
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
import hk.com.solderia.iparent.notifications.item.viewholder.NotificationClassItemViewHolder;

import java.text.DateFormat;
import java.util.List;
import java.util.Locale;

public class NotificationClassItem extends NotificationSubjectItem<NotificationClassItemViewHolder> {

    private final NotificationRecord notificationRecord;
    private final DateFormat dateDisplayFormat;
    private final DateFormat timeFormat;

    public NotificationClassItem(NotificationSectionHeader header, NotificationRecord notificationRecord, CenterRecord centerRecord, Optional<iParentSubjectRecord> subjectRecord, String studentNickname, DateFormat dateDisplayFormat, DateFormat timeFormat, Optional<ParentStudentRecord> parentStudent, Locale locale, boolean isEnableCenterAutoSwitch) {
        super(header, notificationRecord, centerRecord, subjectRecord, studentNickname, parentStudent, locale, isEnableCenterAutoSwitch);

        this.notificationRecord = notificationRecord;
        this.dateDisplayFormat = dateDisplayFormat;
        this.timeFormat = timeFormat;
    }

    @Override
    protected NotificationClassItemViewHolder createNotificationCenterItemViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new NotificationClassItemViewHolder(view, adapter);
    }

    @Override
    public int getItemViewType() {
        // Maps the message type to a view type: "firstclass" gives 10, "nextclass" 20, "lastclass"
        // 30, and any other string -1; a null type would make the string switch throw
        // NullPointerException.
        switch (notificationRecord.getMessageType()) {
            case "firstclass":
                return 10;

            case "nextclass":
                return 20;

            case "lastclass":
                return 30;
        }

        return -1;
    }

    @Override
    public boolean equals(Object o) {
        // Two class items are equal when their notification records are equal; any other object,
        // including other NotificationSubjectItem kinds, is unequal.
        if (o instanceof NotificationClassItem) {
            NotificationClassItem obj = (NotificationClassItem) o;
            return notificationRecord.equals(obj.notificationRecord);
        }

        return false;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, NotificationClassItemViewHolder holder, int position, List<Object> payloads) {
        // The parent binds first, then the holder receives the record and the two formats, so the
        // holder's own binding runs last.
        super.bindViewHolder(adapter, holder, position, payloads);
        holder.bind(notificationRecord, dateDisplayFormat, timeFormat);
    }
}
