/*
 * Presents one class schedule entry as a row in a FlexibleAdapter list, reusing the class schedule
 * record view inside the enrollment screens. The item is built with display-ready values. When the
 * adapter binds a row, bindViewHolder hands all of them to the nested view holder, which spreads
 * them across the record view's bind methods. The adapter identifies a row only by the wrapped
 * ClassRecord, never by the values it displays.
 */
package hk.com.solderia.iparent.enrollment.views;

import android.content.res.ColorStateList;
import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.classschedule.list.data.ClassRecord;
import hk.com.solderia.backend.data.Attendance;
import hk.com.solderia.backend.data.ClassType;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.classschedule.views.ClassScheduleRecordView;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;

import java.util.List;
import java.util.Objects;

public class ClassScheduleItem extends FlexibleItem<ClassScheduleItem.ClassScheduleItemViewHolder> {
    /**
     * Used only for identity in equals and hashCode; it is never passed to the view.
     */
    private final ClassRecord classRecord;
    private final boolean isSingleStudent;
    private final String startTime;
    private final String duration;
    private final int extendedMinute;
    private final String extendedMinuteTitle;
    private final String durationUnitTitle;
    private final ClassType classType;
    private final String classTypeLabel;
    private final String endTime;
    private final String classDate;
    private final String subject;
    private final String classroom;
    private final String remark;
    private final String classRequest;
    private final float outstanding;
    private final Attendance attendance;
    private final String parentNote;
    /**
     * textColor and colorStateList travel together to the record view's action button when a row
     * is bound.
     */
    private final int textColor;
    private final ColorStateList colorStateList;

    /**
     * Stores each argument as given, with no formatting or null checks, so callers must pass
     * strings already formatted for display. The last two parameters come as colorStateList then
     * textColor, the reverse of the field order.
     */
    public ClassScheduleItem(
            final ClassRecord classRecord,
            final boolean isSingleStudent,
            final String startTime,
            final String duration,
            final int extendedMinute,
            final String extendedMinuteTitle,
            final String durationUnitTitle,
            final ClassType classType,
            final String classTypeLabel,
            final String endTime,
            final String classDate,
            final String subject,
            final String classroom,
            final String remark,
            final String classRequest,
            final float outstanding,
            final Attendance attendance,
            final String parentNote,
            final ColorStateList colorStateList,
            final int textColor
    ) {
        this.classRecord = classRecord;
        this.isSingleStudent = isSingleStudent;
        this.startTime = startTime;
        this.duration = duration;
        this.extendedMinute = extendedMinute;
        this.extendedMinuteTitle = extendedMinuteTitle;
        this.durationUnitTitle = durationUnitTitle;
        this.classType = classType;
        this.classTypeLabel = classTypeLabel;
        this.endTime = endTime;
        this.classDate = classDate;
        this.subject = subject;
        this.classroom = classroom;
        this.remark = remark;
        this.classRequest = classRequest;
        this.outstanding = outstanding;
        this.attendance = attendance;
        this.parentNote = parentNote;
        this.colorStateList = colorStateList;
        this.textColor = textColor;
    }

    /**
     * Two items are equal whenever their ClassRecords are equal, even if their display strings
     * differ, so the adapter treats them as the same row. Any other type, including null, is
     * unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o instanceof ClassScheduleItem) {
            ClassScheduleItem item = (ClassScheduleItem) o;
            return Objects.equals(classRecord, item.classRecord);
        }
        return false;
    }

    /**
     * Hashes the one field that equals compares, which keeps the equals and hashCode contract; a
     * null record hashes to 0.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(classRecord);
    }

    /**
     * The root of this layout must be a ClassScheduleRecordView, because the holder casts the
     * inflated view to that type.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.class_record_list_item;
    }

    @Override
    public ClassScheduleItemViewHolder createFlexibleItemViewHolder(final View view, final FlexibleAdapter<IFlexible> adapter) {
        return new ClassScheduleItemViewHolder(view, adapter);
    }

    /**
     * The adapter calls this each time a row is shown or rebound. Payloads are only forwarded to
     * the superclass, so every field below is rewritten on each call.
     */
    @Override
    public void bindViewHolder(
            final FlexibleAdapter<IFlexible> adapter,
            final ClassScheduleItemViewHolder holder,
            final int position,
            final List<Object> payloads
    ) {
        // The superclass binding runs first, and the record view sections are set after it.
        super.bindViewHolder(adapter, holder, position, payloads);

        holder.bind(
                isSingleStudent,
                startTime,
                duration,
                extendedMinute,
                extendedMinuteTitle,
                durationUnitTitle,
                classType,
                classTypeLabel,
                endTime,
                classDate,
                subject,
                classroom,
                remark,
                classRequest,
                outstanding,
                attendance,
                parentNote,
                colorStateList,
                textColor
        );
    }

    /**
     * Holds the record view for one recycled row; a holder can be rebound to different items over
     * time, so bind must set every section each time.
     */
    static class ClassScheduleItemViewHolder extends FlexibleItemViewHolder {
        ClassScheduleRecordView classRecordView;

        ClassScheduleItemViewHolder(final View view, final FlexibleAdapter adapter) {
            super(view, adapter);

            classRecordView = (ClassScheduleRecordView) view;
        }

        /**
         * Writes every section on each call, so a recycled row never keeps values from the item it
         * showed before.
         */
        void bind(
                final boolean isSingleStudent,
                final String startTime,
                final String duration,
                final int extendedMinute,
                final String extendedMinuteTitle,
                final String durationUnitTitle,
                final ClassType classType,
                final String classTypeLabel,
                final String endTime,
                final String classDate,
                final String subject,
                final String classroom,
                final String remark,
                final String classRequest,
                final float outstanding,
                final Attendance attendance,
                final String parentNote,
                final ColorStateList colorStateList,
                final int textColor
        ) {
            // No student data is supplied here; both student arguments are null and only the
            // single-student flag is forwarded.
            classRecordView.bindStudentInfo(null, null, isSingleStudent);
            classRecordView.bindLeftPanel(
                    startTime, endTime,
                    duration,
                    extendedMinute, extendedMinuteTitle, durationUnitTitle,
                    classType, classTypeLabel
            );
            classRecordView.bindClassInfo(
                    classDate,
                    subject,
                    classroom
            );
            classRecordView.bindRemark(remark);
            classRecordView.bindRequestInfo(classRequest);
            // The second argument is null, so only the outstanding amount comes from the item.
            classRecordView.bindOutstanding(outstanding, null);
            classRecordView.bindAttendance(attendance);
            classRecordView.bindParentNote(parentNote);
            // The action button gets an empty string and a null last argument; only its tint list
            // and text color come from the item.
            classRecordView.bindActionBtn("", colorStateList, textColor, null);
        }
    }
}
