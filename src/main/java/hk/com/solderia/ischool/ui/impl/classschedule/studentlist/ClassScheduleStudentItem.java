/*
 * A student row in the class schedule list that shows a schedule record and supports
 * swipe-to-open. The item holds the record, center, background, server string, callbacks, filter
 * and localization. bindViewHolder first gives the row view its callbacks and localized titles,
 * then the holder shows the record and applies the open state. The adapter's mOpenedPosition field
 * is shared by all rows, with Integer.MIN_VALUE meaning no row is open. While a row is open every
 * other bound row is disabled, and a tap on another row closes the open row instead of firing that
 * row's click.
 */
package hk.com.solderia.ischool.ui.impl.classschedule.studentlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.data.Attendance;
import hk.com.solderia.backend.data.istaff.CenterRecord;
import hk.com.solderia.backend.data.istaff.ClassScheduleRecord;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.classschedule.studentlist.ClassScheduleStudentItemView;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;

import java.util.List;

public class ClassScheduleStudentItem extends FlexibleItem<ClassScheduleStudentItem.ClassScheduleStudentItemViewHolder> implements IFilterable<String> {

    private final ClassScheduleRecord classScheduleRecord;
    private final CenterRecord centerRecord;

    private final int bgDrawableId;

    /**
     * Handed to the row view together with the record when the row is displayed.
     */
    private final String server;

    private final ClassScheduleStudentItemView.Display display;
    private final ClassScheduleStudentItemView.ViewAttached viewAttached;
    private final ClassScheduleStudentItemView.ViewDetached viewDetached;
    private final ClassScheduleStudentItemView.Clicked clicked;
    private final ClassScheduleStudentItemView.LongClicked longClicked;
    private final ClassScheduleStudentItemView.ContactNumberClicked contactNumberClicked;
    private final ClassScheduleStudentItemView.StudentAvatarClicked studentAvatarClicked;
    private final ClassScheduleStudentItemView.ParentAppClicked parentAppClicked;
    private final ClassScheduleStudentItemView.AttendanceButtonClicked attendanceButtonClicked;
    private final ClassScheduleStudentItemView.Filter filter;

    private final ILocalization localization;

    public ClassScheduleStudentItem(ClassScheduleRecord classScheduleRecord,
                                    CenterRecord centerRecord,
                                    int bgDrawableId,
                                    String server,
                                    ClassScheduleStudentItemView.Display display,
                                    ClassScheduleStudentItemView.ViewAttached viewAttached,
                                    ClassScheduleStudentItemView.ViewDetached viewDetached,
                                    ClassScheduleStudentItemView.Clicked clicked,
                                    ClassScheduleStudentItemView.LongClicked longClicked,
                                    ClassScheduleStudentItemView.ContactNumberClicked contactNumberClicked,
                                    ClassScheduleStudentItemView.StudentAvatarClicked studentAvatarClicked,
                                    ClassScheduleStudentItemView.ParentAppClicked parentAppClicked,
                                    ClassScheduleStudentItemView.AttendanceButtonClicked attendanceButtonClicked,
                                    ClassScheduleStudentItemView.Filter filter,
                                    ILocalization localization) {
        this.classScheduleRecord = classScheduleRecord;
        this.centerRecord = centerRecord;
        this.bgDrawableId = bgDrawableId;
        this.server = server;
        this.display = display;
        this.viewAttached = viewAttached;
        this.viewDetached = viewDetached;
        this.clicked = clicked;
        this.longClicked = longClicked;
        this.contactNumberClicked = contactNumberClicked;
        this.studentAvatarClicked = studentAvatarClicked;
        this.parentAppClicked = parentAppClicked;
        this.attendanceButtonClicked = attendanceButtonClicked;
        this.filter = filter;
        this.localization = localization;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_class_schedule_student_item;
    }

    @Override
    public ClassScheduleStudentItemViewHolder createFlexibleItemViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ClassScheduleStudentItemViewHolder(view, adapter);
    }

    /**
     * Delegates the filter decision to the supplied filter, which receives both records and the
     * constraint string.
     */
    @Override
    public boolean filter(String constraint) {
        return filter.isFilter(classScheduleRecord, centerRecord, constraint);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter,
                               ClassScheduleStudentItemViewHolder holder, int position, List<Object> payloads) {
        super.bindViewHolder(adapter, holder, position, payloads);
        // Each setter returns the view, which lets the callback hand-off be chained. It is
        // repeated on every bind because the view may be a recycled one.
        holder.itemView.display(display)
                .viewAttached(viewAttached)
                .viewDetached(viewDetached)
                .clicked(clicked)
                .longClicked(longClicked)
                .contactNumberClicked(contactNumberClicked)
                .studentAvatarClicked(studentAvatarClicked)
                .parentAppClicked(parentAppClicked)
                .attendanceButtonClicked(attendanceButtonClicked);
        // Titles are fetched from localization on each bind: the "mins" duration unit plus one
        // label for each of the five Attendance values set here.
        holder.itemView.setClassDurationUnitTitle(
                        getTitle("mins"))
                .setAttendanceTitle(Attendance.PRESENT, getTitle("attendance_Present"))
                .setAttendanceTitle(Attendance.ABSENT, getTitle("attendance_Absent"))
                .setAttendanceTitle(Attendance.MAKEUP, getTitle("attendance_Makeup"))
                .setAttendanceTitle(Attendance.EXTEND, getTitle("attendance_Extend"))
                .setAttendanceTitle(Attendance.UNKNOWN, getTitle("attendance_Unknown"));
        // Runs last, after the callbacks and titles are in place, because it shows the record and
        // wires up the open-state handling.
        holder.bind(position, bgDrawableId, server, classScheduleRecord);
    }

    private String getTitle(String key) {
        return localization.getTitle(key);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    /**
     * Casts the adapter to ClassScheduleStudentListAdapter and the root view to
     * ClassScheduleStudentItemViewImpl. This holder works only with that adapter and layout; with
     * anything else the constructor throws ClassCastException.
     */
    static class ClassScheduleStudentItemViewHolder extends FlexibleItemViewHolder {

        private final ClassScheduleStudentListAdapter adapter;
        /**
         * Hides ViewHolder's itemView with the cast type, which lets holder.itemView.display(...)
         * in the item compile without casts. Both fields refer to the same view object.
         */
        private final ClassScheduleStudentItemViewImpl itemView;

        ClassScheduleStudentItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            this.adapter = (ClassScheduleStudentListAdapter) adapter;
            this.itemView = (ClassScheduleStudentItemViewImpl) view;
        }

        void bind(int position, int bgDrawableId, String server, ClassScheduleRecord classScheduleRecord) {
            itemView.setBgColorResId(bgDrawableId);
            itemView.display(classScheduleRecord, server);
            // The row is enabled only when no row is open or it is the open one.
            boolean closeOtherEnabled = true;
            // Example: with mOpenedPosition 3, binding position 5 gives hasOpenedItem true and
            // isOpened false, so the row is disabled and closed. Binding position 3 leaves it
            // enabled and open.
            boolean hasOpenedItem = adapter.mOpenedPosition != Integer.MIN_VALUE;
            boolean isOpened = position == adapter.mOpenedPosition;
            itemView.setEnabled((!hasOpenedItem || isOpened) && closeOtherEnabled);
            // The open state is applied on every bind so that a recycled view shows this row's
            // state and not that of the row it held before.
            if (isOpened) {
                itemView.open(false);
            } else {
                itemView.close(false);
            }
            // The lambda keeps the position passed to this bind. Open-state checks compare that
            // value with mOpenedPosition, and any state other than 4 or 3 does nothing.
            itemView.stateChanged(state -> {
                switch (state) {
                    // swiped open
                    case 4:
                        // Opening the row that is already marked as open changes nothing.
                        if (position == adapter.mOpenedPosition) {
                            return;
                        }
                        // Records this row as open, then disables every other bound row while this
                        // one stays enabled.
                        adapter.mOpenedPosition = position;

                        //mark others disabled
                        for (final RecyclerView.ViewHolder viewHolder : adapter.getAllBoundViewHolders()) {
                            if (viewHolder == this) {
                                continue;
                            }
                            ((ClassScheduleStudentItemViewImpl) viewHolder.itemView).setEnabled(false);
                        }
                        return;
                    // swiped closed
                    case 3:
                        // Only the closing of the marked row clears the marker and re-enables the
                        // others; closing any other row leaves the shared state as it is.
                        if (position == adapter.mOpenedPosition) {
                            adapter.mOpenedPosition = Integer.MIN_VALUE;
                            //reset others setEnabled
                            for (final RecyclerView.ViewHolder viewHolder : adapter.getAllBoundViewHolders()) {
                                if (viewHolder == this) {
                                    continue;
                                }
                                ((ClassScheduleStudentItemViewImpl) viewHolder.itemView).setEnabled(true);
                            }
                        }
                }
            });
            // Both click and long click first try to close an open row. Example: row 2 is open and
            // row 5 is tapped; tryCloseOpenView clears the marker, enables and closes the other
            // rows (row 2 among them) and returns true, so row 5's clicked() does not run until a
            // second tap.
            View frontView = itemView.getFront();
            frontView.setOnClickListener(v -> {
                if (tryCloseOpenView()) {
                    return;
                }
                itemView.clicked();
            });
            // Returns true on both paths, so every long press is consumed and never passed on as a
            // plain click.
            frontView.setOnLongClickListener(v -> {
                if (tryCloseOpenView()) {
                    return true;
                }
                itemView.longClicked();
                return true;
            });
        }

        /**
         * Returns true when the touch was used up. With no row open it returns false. A touch on
         * the open row itself is consumed and nothing closes. Otherwise the marker is cleared, this
         * row is enabled, and every other bound row is enabled and closed.
         */
        private boolean tryCloseOpenView() {
            //close opened item
            if (adapter.mOpenedPosition == Integer.MIN_VALUE) {
                return false;
            }
            // Compares the holder's current adapter position, not the position captured when it
            // was bound.
            if (getBindingAdapterPosition() == adapter.mOpenedPosition) {
                //consume touch
                return true;
            }
            adapter.mOpenedPosition = Integer.MIN_VALUE;
            itemView.setEnabled(true);
            //reset others setEnabled
            for (final RecyclerView.ViewHolder viewHolder : adapter.getAllBoundViewHolders()) {
                if (viewHolder == this) {
                    continue;
                }
                ClassScheduleStudentItemViewImpl itemView = (ClassScheduleStudentItemViewImpl) viewHolder.itemView;
                itemView.setEnabled(true);
                // Closes every other bound row, so whichever one was open swipes shut.
                itemView.close();
            }
            return true;
        }
    }
}
