/*
 * Renders one class record row: a left panel with start time, duration and class type, optional
 * detail lines for date, student, subject, classroom, remark, request and parent note, and an
 * attendance icon. Each bind method sets only its own views, so callers fill a row with several
 * bind calls. Optional lines collapse when their text is null or empty and reappear on a later
 * bind that has text, so the same row can be filled again with new data.
 */
package hk.com.solderia.ischool.ui.classschedule;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import hk.com.solderia.backend.data.Attendance;
import hk.com.solderia.backend.data.ClassType;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.ViewClassRecordBinding;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.attendance.AttendanceUtils;

import java.util.Locale;

public class ClassRecordView extends LinearLayout {

    private ViewClassRecordBinding binding;

    public ClassRecordView(Context context) {
        super(context);
        init(context);
    }

    public ClassRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        binding = ViewClassRecordBinding.inflate(LayoutInflater.from(context), this);
    }

    /**
     * Background, horizontal orientation and 10dp side padding are applied here, which Android
     * calls after inflation from layout XML; a row built in code with the single-argument
     * constructor does not get them through this path.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        Context context = getContext();

        setBackgroundColor(ContextCompat.getColor(context, R.color.backgroundContent));
        setOrientation(LinearLayout.HORIZONTAL);

        int paddingV = Ui.convertDpToPixel(context, 0);
        int paddingH = Ui.convertDpToPixel(context, 10);

        setPadding(paddingH, paddingV, paddingH, paddingV);

    }

    /**
     * Any non-zero extend marks the duration as extended. With duration "60", extend 15 and unit
     * "min", the text reads "60+15min" in the extended colour; with extend 0 it reads "60min" in
     * the normal colour.
     */
    public void bindLeftPanel(String startTime, String duration, int extend, String extendTimeUnit, ClassType type, String typeName) {

        // Class Start Time
        binding.txtClassStartTime.setText(startTime);

        // Class Duration
        boolean isExtend = extend != 0;
        // Locale.US keeps the extension digits as ASCII whatever the device locale is.
        String durationExtend = isExtend ? String.format(Locale.US, "%s+%d", duration, extend) : duration;
        binding.txtClassDuration.setText(String.format("%s%s", durationExtend, extendTimeUnit));
        binding.txtClassDuration.setTextColor(ContextCompat.getColor(
                getContext(),
                isExtend ?
                    R.color.class_record_duration_extended:
                    R.color.class_record_duration_normal
        ));

        // Class Type
        binding.txtClassType.setText(typeName);
        // Only ClassType.Makeup gets the make-up colour; every other type, including null, uses
        // the ordinary class colour.
        binding.txtClassType.setTextColor(ContextCompat.getColor(
                getContext(),
                type == ClassType.Makeup ?
                    R.color.class_record_class_type_makeup :
                    R.color.class_record_class_type_class
        ));
    }

    /**
     * The student name has no icon, so only its text is toggled; the other three fields hide or
     * show an icon together with their text.
     */
    public void bindClassInfo(String date, String studentName, String subjectName, String classroom) {
        // Class Date
        if(TextUtils.isEmpty(date)) {
            binding.imgClassDate.setVisibility(GONE);
            binding.txtClassDate.setVisibility(GONE);
        } else {
            binding.imgClassDate.setVisibility(VISIBLE);
            binding.txtClassDate.setVisibility(VISIBLE);
            binding.txtClassDate.setText(date);
        }

        // Student Name
        if(TextUtils.isEmpty(studentName)) {
            binding.txtClassStudentName.setVisibility(GONE);
        } else {
            binding.txtClassStudentName.setVisibility(VISIBLE);
            binding.txtClassStudentName.setText(studentName);
        }

        // Subject Name
        if(TextUtils.isEmpty(subjectName)) {
            binding.imgClassSubjectName.setVisibility(GONE);
            binding.txtClassSubjectName.setVisibility(GONE);
        } else {
            binding.imgClassSubjectName.setVisibility(VISIBLE);
            binding.txtClassSubjectName.setVisibility(VISIBLE);
            binding.txtClassSubjectName.setText(subjectName);
        }

        // Classroom
        if(TextUtils.isEmpty(classroom)) {
            binding.imgClassClassroom.setVisibility(GONE);
            binding.txtClassClassroom.setVisibility(GONE);
        } else {
            binding.imgClassClassroom.setVisibility(VISIBLE);
            binding.txtClassClassroom.setVisibility(VISIBLE);
            binding.txtClassClassroom.setText(classroom);
        }
    }

    public void bindRemark(String remark) {
        if(TextUtils.isEmpty(remark)) {
            binding.imgClassInfo.setVisibility(GONE);
            binding.txtClassInfo.setVisibility(GONE);
        } else {
            binding.imgClassInfo.setVisibility(VISIBLE);
            binding.txtClassInfo.setVisibility(VISIBLE);
            binding.txtClassInfo.setText(remark);
        }
    }

    public void bindRequestInfo(String info) {
        if(TextUtils.isEmpty(info)) {
            binding.imgClassRequest.setVisibility(GONE);
            binding.txtClassRequest.setVisibility(GONE);
        } else {
            binding.imgClassRequest.setVisibility(VISIBLE);
            binding.txtClassRequest.setText(info);
            binding.txtClassRequest.setVisibility(VISIBLE);
        }
    }

    /**
     * Any exception while looking up or setting the icon hides it with INVISIBLE rather than GONE,
     * so the icon's space in the row is kept.
     */
    public void bindAttendance(Attendance attendance) {
        try {
            binding.imgAttendance.setVisibility(VISIBLE);
            binding.imgAttendance.setImageResource(AttendanceUtils.getNoBGIcon(attendance));
        } catch (Exception e) {
            binding.imgAttendance.setVisibility(INVISIBLE);
        }
    }

    /**
     * The parent note follows the same collapse rule as the remark and request lines.
     */
    public void bindParentNote(String parentNote) {
        if(TextUtils.isEmpty(parentNote)) {
            binding.imgClassParentNote.setVisibility(GONE);
            binding.txtClassParentNote.setVisibility(GONE);
        } else {
            binding.imgClassParentNote.setVisibility(VISIBLE);
            binding.txtClassParentNote.setText(parentNote);
            binding.txtClassParentNote.setVisibility(VISIBLE);
        }
    }
}
