/*
 * Shows one attendance choice as a button with an icon and a title, and passes that choice's
 * Attendance value to a listener when the button is tapped. The item keeps the attendance, icon,
 * title and listener for its whole life. On every bind it copies them into its view holder. The
 * holder registers itself as the button's click handler once, in its constructor, and on a click
 * forwards whatever attendance the latest bind gave it.
 */
package hk.com.solderia.ischool.ui.impl.classschedule.studentlist;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.data.Attendance;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.ActionButton;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;

import java.util.List;

public class ClassScheduleOptionAttendanceItem extends FlexibleItem<ClassScheduleOptionAttendanceItem.ClassScheduleOptionAttendaanceItemViewHolder> {

    public interface OnClickListener {
        void onClick(Attendance attendance);
    }

    private final Attendance attendance;
    private final int iconRes;
    private final String title;
    private final OnClickListener onClickListener;

    /**
     * Marks the item enabled and not selectable before storing the values, so taps reach the
     * button without the row taking part in selection.
     */
    ClassScheduleOptionAttendanceItem(Attendance attendance, int iconRes, String title, OnClickListener onClickListener) {
        super();
        setEnabled(true);
        setSelectable(false);
        this.attendance = attendance;
        this.iconRes = iconRes;
        this.title = title;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.class_schedule_option_attendance_item;
    }

    @Override
    public ClassScheduleOptionAttendaanceItemViewHolder createFlexibleItemViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ClassScheduleOptionAttendaanceItemViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter,
                               ClassScheduleOptionAttendaanceItemViewHolder holder,
                               int position, List<Object> payloads) {
        super.bindViewHolder(adapter, holder, position, payloads);
        // Both bind calls run on every bind, because a recycled holder still carries the icon,
        // title, listener and attendance of the row it showed last.
        holder.bind(iconRes, title);
        holder.bind(onClickListener, attendance);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    /**
     * The button is looked up once per holder, while the listener and attendance fields are
     * reassigned on each bind.
     */
    static class ClassScheduleOptionAttendaanceItemViewHolder extends FlexibleItemViewHolder {

        private final ActionButton actionButton;

        private OnClickListener onClickListener;
        private Attendance attendance;

        ClassScheduleOptionAttendaanceItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            actionButton = view.findViewById(R.id.action_button_makeup);
            // The holder itself is the button's click listener, so the click lands in onClick
            // below and not in the item.
            actionButton.setOnClickListener(this);
        }

        void bind(int icon, String title) {
            actionButton.setIcon(icon);
            actionButton.setTitle(title);
        }

        void bind(OnClickListener onClickListener, Attendance attendance) {
            this.onClickListener = onClickListener;
            this.attendance = attendance;
        }

        @Override
        public void onClick(View view) {
            super.onClick(view);
            // Uses the listener stored by the most recent bind; before any bind it is null and a
            // click throws.
            onClickListener.onClick(attendance);
        }
    }
}
