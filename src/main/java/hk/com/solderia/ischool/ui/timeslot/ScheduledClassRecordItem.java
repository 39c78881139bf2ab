/*
 * Read-only row for one scheduled class inside a ClassSectionHeaderItem section. The constructor
 * copies every display value into final fields. bindViewHolder then pushes them through a chain of
 * holder calls into the single timeSlotClassItem widget of the time_slot_class_item layout. The
 * order is: left panel with start time, duration and class type, then class info, remark, request,
 * parent note and attendance. No field changes after construction, so every bind of a recycled
 * holder shows exactly this item's data.
 */
package hk.com.solderia.ischool.ui.timeslot;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.data.Attendance;
import hk.com.solderia.backend.data.ClassType;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.TimeSlotClassItemBinding;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;
import hk.com.solderia.ischool.widget.adapter.FlexibleSectionItem;

import java.util.List;

public class ScheduledClassRecordItem extends FlexibleSectionItem<ScheduledClassRecordItem.ScheduledClassRecordViewHolder, ClassSectionHeaderItem> {

    private final String startTime;
    private final String duration;
    /**
     * Passed unchanged to the widget's left panel next to duration and durationUnitTitle; this
     * class does no arithmetic on it.
     */
    private final int extendedminute;
    private final String durationUnitTitle;
    private final ClassType classType;
    private final String classTypeLabel;
    private final String studentName;
    private final String subject;
    private final String classroom;
    private final String remark;
    private final String classRequest;
    private final String parentNote;
    private final Attendance attendance;

    /**
     * The header argument goes to the section base class, which ties this row to that header's
     * section.
     */
    public ScheduledClassRecordItem(ClassSectionHeaderItem item,
                                    String startTime,
                                    String duration,
                                    int extendedminute,
                                    String durationUnitTitle,
                                    ClassType classType,
                                    String classTypeLabel,
                                    String studentName,
                                    String subject,
                                    String classroom,
                                    String remark,
                                    String classRequest,
                                    String parentNote,
                                    Attendance attendance) {
        super(item);
        this.startTime = startTime;
        this.duration = duration;
        this.extendedminute = extendedminute;
        this.durationUnitTitle = durationUnitTitle;
        this.classType = classType;
        this.classTypeLabel = classTypeLabel;
        this.studentName = studentName;
        this.subject = subject;
        this.classroom = classroom;
        this.remark = remark;
        this.classRequest = classRequest;
        this.parentNote = parentNote;
        this.attendance = attendance;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.time_slot_class_item;
    }

    @Override
    public ScheduledClassRecordViewHolder createFlexibleItemViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ScheduledClassRecordViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ScheduledClassRecordViewHolder holder, int position, List<Object> payloads) {
        super.bindViewHolder(adapter, holder, position, payloads);
        // Each holder method returns the holder so the calls chain. bindAttendance returns nothing
        // and so has to stay last in the chain.
        holder.bindLeftPanel(startTime, duration, extendedminute, durationUnitTitle, classType, classTypeLabel)
                .bindClassInfo(studentName, subject, classroom)
                .bindRemark(remark)
                .bindRequestInfo(classRequest)
                .bindParentNote(parentNote)
                .bindAttendance(attendance);
    }

    @Override
    public boolean equals(Object o) {
        // Never equal to anything, itself included, so the adapter can never match two records as
        // the same item.
        return false;
    }

    /**
     * Wraps the view binding and forwards each group of values to the timeSlotClassItem widget.
     * Every method except bindAttendance returns this for chaining.
     */
    static class ScheduledClassRecordViewHolder extends FlexibleItemViewHolder {

        private final TimeSlotClassItemBinding binding;

        ScheduledClassRecordViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = TimeSlotClassItemBinding.bind(view);
        }

        ScheduledClassRecordViewHolder bindLeftPanel(String startTime,
                                                     String duration,
                                                     int extendedMinute,
                                                     String durationUnitTitle,
                                                     ClassType classType,
                                                     String classTypeLabel) {
            binding.timeSlotClassItem.bindLeftPanel(startTime, duration, extendedMinute, durationUnitTitle, classType, classTypeLabel);
            return this;
        }

        ScheduledClassRecordViewHolder bindClassInfo(String studentName, String subject, String classroom) {
            // The widget's first argument is always passed as an empty string here; only student
            // name, subject and classroom come from the item.
            binding.timeSlotClassItem.bindClassInfo("", studentName, subject, classroom);
            return this;
        }

        ScheduledClassRecordViewHolder bindRemark(String remark) {
            binding.timeSlotClassItem.bindRemark(remark);
            return this;
        }

        ScheduledClassRecordViewHolder bindRequestInfo(String classRequest) {
            binding.timeSlotClassItem.bindRequestInfo(classRequest);
            return this;
        }

        ScheduledClassRecordViewHolder bindParentNote(String parentNote) {
            binding.timeSlotClassItem.bindParentNote(parentNote);
            return this;
        }

        void bindAttendance(Attendance attendance) {
            binding.timeSlotClassItem.bindAttendance(attendance);
        }
    }
}
