/*
 * A FlexibleAdapter list row for one student class, placed under a HeaderItem section. The caller
 * computes every display string, color and listener ahead of time and passes them into the
 * constructor. On each bind the item forwards them to its view holder, which pushes them into the
 * swipe layout and decides whether swiping is allowed. Unbinding clears the swipe layout so a
 * recycled view does not keep the old listeners or state.
 */
package hk.com.solderia.iparent.classschedule.list.items;

import android.content.res.ColorStateList;
import android.view.View;

import com.annimon.stream.Optional;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.Attendance;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.classschedule.communication.data.StudentClass;
import hk.com.solderia.iparent.classschedule.views.ClassScheduleSwipeLayout;
import hk.com.solderia.iparent.databinding.ClassScheduleListItemBinding;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;
import hk.com.solderia.ischool.widget.adapter.FlexibleSectionItem;

import java.util.List;

public class ClassRecordItem extends FlexibleSectionItem<ClassRecordItem.ClassRecordItemViewHolder, HeaderItem> {

    /**
     * Every field is final and fixed at construction, so changing what a row shows means building
     * a new item.
     */
    private final boolean isSingleStudent;
    private final StudentClass record;
    private final String extendedMinuteTitle;
    private final Optional<ParentStudentRecord> studentRecord;
    private final String startTime;
    private final String endTime;
    private final String dateStr;
    private final String classType;
    private final String classroom;
    private final String subjectName;
    private final String requestInfo;
    private final String remark;
    private final String parentNote;
    private final Attendance attendance;
    private final String actionBtnTxt;
    private final String leaveTitle;
    private final ColorStateList colorStateList;
    private final int textColor;
    private final ClassScheduleSwipeLayout.OnClickOutstandingListener onClickOutstandingListener;
    private final ClassScheduleSwipeLayout.OnSelectListener onSelectListener;
    private final CenterRecord centerRecord;

    public ClassRecordItem(HeaderItem header, CenterRecord centerRecord, StudentClass record, String extendedMinuteTitle, Optional<ParentStudentRecord> studentRecord, boolean isSingleStudent,
                           String startTime, String endTime, String dateStr, String classType, String classroom, String subjectName, String parentNote,
                           String requestInfo, String remark, Attendance attendance, String actionBtnTxt,
                           String leaveTitle, ColorStateList colorStateList, int textColor,
                           ClassScheduleSwipeLayout.OnSelectListener onSelectListener,
                           ClassScheduleSwipeLayout.OnClickOutstandingListener onClickOutstandingListener) {
        super(header);
        this.centerRecord = centerRecord;
        this.leaveTitle = leaveTitle;
        this.studentRecord = studentRecord;
        this.isSingleStudent = isSingleStudent;
        this.record = record;
        this.extendedMinuteTitle = extendedMinuteTitle;
        this.actionBtnTxt = actionBtnTxt;
        this.onSelectListener = onSelectListener;
        this.parentNote = parentNote;
        this.requestInfo = requestInfo;
        this.remark = remark;
        this.dateStr = dateStr;
        this.classroom = classroom;
        this.startTime = startTime;
        this.classType = classType;
        this.subjectName = subjectName;
        this.attendance = attendance;
        this.colorStateList = colorStateList;
        this.endTime = endTime;
        this.onClickOutstandingListener = onClickOutstandingListener;
        this.textColor = textColor;
    }

    /**
     * Two items are equal when they wrap equal records, whatever their header or display text. The
     * adapter can therefore treat rows with different text as the same row.
     */
    @Override
    public boolean equals(Object object) {
        if (object instanceof ClassRecordItem) {
            final ClassRecordItem item = (ClassRecordItem) object;
            return item.record.equals(this.record);
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.class_schedule_list_item;
    }

    @Override
    public ClassRecordItemViewHolder createFlexibleItemViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ClassRecordItemViewHolder(view, adapter);
    }

    /**
     * The superclass bind runs first, and then every stored value is handed to the holder. Nothing
     * is computed here.
     */
    @Override
    public void bindViewHolder(final FlexibleAdapter<IFlexible> adapter, ClassRecordItemViewHolder holder, int position, List<Object> payloads) {
        super.bindViewHolder(adapter, holder, position, payloads);
        holder.bind(centerRecord, record, extendedMinuteTitle, studentRecord, isSingleStudent, startTime, endTime, dateStr, classType, classroom, subjectName, attendance, requestInfo,
                remark, parentNote, actionBtnTxt, colorStateList, textColor, onSelectListener, onClickOutstandingListener);
    }

    @Override
    public void unbindViewHolder(FlexibleAdapter<IFlexible> adapter, ClassRecordItemViewHolder holder, int position) {
        super.unbindViewHolder(adapter, holder, position);
        holder.unbind();
    }

    static class ClassRecordItemViewHolder extends FlexibleItemViewHolder {

        ClassScheduleListItemBinding binding;

        ClassRecordItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = ClassScheduleListItemBinding.bind(view);
        }

        public void bind(CenterRecord centerRecord, StudentClass studentClass, String extendedMinuteTitle, Optional<ParentStudentRecord> parentStudentRecord, boolean isSingleStudent,
                String startTime, String endTime, String date, String classType, String classroom, String subjectInfo,
                Attendance attendance, String requestInfo, String remark, String parentNote, String actionBtnTxt, ColorStateList colorMatrix, int textColor,
                ClassScheduleSwipeLayout.OnSelectListener onSelectListener, ClassScheduleSwipeLayout.OnClickOutstandingListener onClickOutstandingListener) {
            binding.swipeLayout.bindStudentClass(studentClass);
            // The two empty strings fill slots of the left panel that this row leaves blank.
            binding.swipeLayout.bindLeftPanel(startTime, endTime, "", studentClass.getExtendedMinute(), extendedMinuteTitle, "", studentClass.getClassType(), classType);
            // The student Optional must hold a value, because get() on an empty Optional throws.
            binding.swipeLayout.bindStudentInfo(centerRecord, parentStudentRecord.get(), isSingleStudent);
            binding.swipeLayout.bindClassInfo(date, subjectInfo, classroom);
            binding.swipeLayout.bindRemark(remark);
            binding.swipeLayout.bindRequestInfo(requestInfo);
            binding.swipeLayout.bindOutstanding(studentClass.getOutstanding());
            binding.swipeLayout.bindAttendance(attendance);
            binding.swipeLayout.bindParentNote(parentNote);

            // The select listener is passed to the action button and also set on the layout
            // itself.
            binding.swipeLayout.bindActionBtn(actionBtnTxt, colorMatrix, textColor, onSelectListener);
            binding.swipeLayout.setOnSelectListener(onSelectListener);
            binding.swipeLayout.setOnClickOutstandingListener(onClickOutstandingListener);
            binding.swipeLayout.setActionButton(actionBtnTxt);
            // Swiping is turned off only when the center's leave mode is Disable. Every other mode
            // allows it.
            boolean enabled = centerRecord.getLeaveMode() != AbstractCenterRecord.LeaveMode.Disable;
            binding.swipeLayout.setSwipeEnabled(enabled);

        }

        /**
         * This releases what bind attached, so the recycled view starts clean.
         */
        public void unbind() {
            binding.swipeLayout.unbind();
        }

        /**
         * The surface view is the part that slides, and the action button layout sits behind it on
         * the left.
         */
        @Override
        public View getFrontView() {
            return binding.swipeLayout.getSurfaceView();
        }

        @Override
        public View getRearLeftView() {
            return binding.swipeLayout.getActionButtonLayout();
        }
    }
}
