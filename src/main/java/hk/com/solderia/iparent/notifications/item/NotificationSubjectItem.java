/*
 * Item that adds a subject line to a notification record item. It stores the notification record,
 * the optional subject record, the schedule name and the locale. After the base bind has filled in
 * the name, avatar and styles, it makes a second bind call so the holder can write the subject.
 * The holder type is bounded to NotificationSubjectItemViewHolder so that this second bind exists.
 */
package hk.com.solderia.iparent.notifications.item;

import com.annimon.stream.Optional;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.iparent.data.NotificationRecord;
import hk.com.solderia.iparent.notifications.item.viewholder.NotificationSubjectItemViewHolder;

import java.util.List;
import java.util.Locale;

public abstract class NotificationSubjectItem<VH extends NotificationSubjectItemViewHolder> extends NotificationRecordItem<VH> {

    private final NotificationRecord notificationRecord;
    private final Optional<iParentSubjectRecord> subjectRecordOptional;
    private final String scheduleName;
    private final Locale locale;

    /**
     * The notification record goes to the base class and is also kept here, because the base
     * class's field is private.
     */
    NotificationSubjectItem(NotificationSectionHeader header, NotificationRecord notificationRecord, CenterRecord centerRecord, Optional<iParentSubjectRecord> subjectRecordOptional, String scheduleName, Optional<ParentStudentRecord> studentRecord, Locale locale, boolean showCheckboxWhenLongPressed) {
        super(header, notificationRecord, centerRecord, studentRecord, showCheckboxWhenLongPressed);
        this.notificationRecord = notificationRecord;
        this.subjectRecordOptional = subjectRecordOptional;
        this.scheduleName = scheduleName;
        this.locale = locale;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, VH holder, int position, List<Object> payloads) {
        super.bindViewHolder(adapter, holder, position, payloads);
        // This is the second bind call, made after the base bind, and it sets the subject text on
        // txtBottomLeft.
        holder.bind(notificationRecord, subjectRecordOptional, scheduleName, locale);
    }

}
