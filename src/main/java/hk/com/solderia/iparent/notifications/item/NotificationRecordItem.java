/*
 * Base list item that shows one notification record inside a section headed by a
 * NotificationSectionHeader. It keeps the notification, the center and the optional student record
 * it was built with, and passes them to its view holder on every bind. Unbinding calls the
 * holder's unbind so the avatar is released. Subclasses decide the view type and equality, and the
 * row layout is message_record_list_item unless a subclass overrides it.
 */
package hk.com.solderia.iparent.notifications.item;

import com.annimon.stream.Optional;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.data.NotificationRecord;
import hk.com.solderia.iparent.notifications.item.viewholder.NotificationRecordItemViewHolder;
import hk.com.solderia.ischool.widget.adapter.views.NotificationCenterItem;

import java.util.List;

public abstract class NotificationRecordItem<VH extends NotificationRecordItemViewHolder> extends NotificationCenterItem<VH, NotificationSectionHeader> {

    private final NotificationRecord notificationRecord;
    private final CenterRecord centerRecord;
    private final Optional<ParentStudentRecord> studentRecord;

    /**
     * The constructor is package-private, so only classes in this package can build items. The
     * header argument is the section this item is grouped under.
     */
    NotificationRecordItem(NotificationSectionHeader header, NotificationRecord notificationRecord, CenterRecord centerRecord, Optional<ParentStudentRecord> studentRecord, boolean showCheckboxWhenLongPressed) {
        super(header, true, showCheckboxWhenLongPressed);
        this.notificationRecord = notificationRecord;
        this.centerRecord = centerRecord;
        this.studentRecord = studentRecord;
    }

    @Override
    public abstract int getItemViewType();

    @Override
    public int getLayoutRes() {
        return R.layout.message_record_list_item;
    }

    @Override
    public abstract boolean equals(Object o);

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, VH holder, int position, List<Object> payloads) {
        super.bindViewHolder(adapter, holder, position, payloads);
        // The base bind runs first, then the holder fills in the name, avatar, label styles and
        // background from the stored records.
        holder.bind(notificationRecord, centerRecord, studentRecord);
    }

    @Override
    public void unbindViewHolder(FlexibleAdapter<IFlexible> adapter, VH holder, int position) {
        super.unbindViewHolder(adapter, holder, position);
        holder.unbind();
    }

}
