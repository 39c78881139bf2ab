/*
 * A vertical header view that inflates its layout into itself and offers one setter per text field
 * for class and student details. Every constructor calls the same init, which sets orientation and
 * background, inflates the layout and looks up each TextView by id once. After that the setters
 * only replace text, so they may be called any number of times, in any order. The class is
 * package-private, so only code in this package can build and fill the header.
 */
package hk.com.solderia.ischool.ui.impl.classschedule.studentlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import hk.com.solderia.ischool.ui.R;

class ClassScheduleStudentHeaderView extends LinearLayout {

    /**
     * All four standard View constructors are provided, so the header can be created from code or
     * from an XML layout; each one ends in init.
     */
    public ClassScheduleStudentHeaderView(Context context) {
        super(context);
        init(context);
    }

    public ClassScheduleStudentHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClassScheduleStudentHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ClassScheduleStudentHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Set only by init, which runs from every constructor. If an id is missing from the layout,
     * findViewById returns null and the matching setter throws.
     */
    private TextView mClassTimeView;
    private TextView mStudentNameView;
    private TextView mContactNumberView;
    private TextView mClassTypeView;
    private TextView mInstructorNameView;
    private TextView mAttendanceView;
    private TextView mClassView;
    private TextView mSchView;
    private TextView mRemarkView;
    private TextView mLevelView;

    /**
     * Orientation and background are set on this view itself. Inflating with attachToRoot true
     * adds the layout's children under this LinearLayout, so the findViewById calls after it can
     * find them.
     */
    private void init(Context context) {
        setOrientation(VERTICAL);
        setBackgroundResource(R.color.class_schedule_student_header_background);
        LayoutInflater.from(context).inflate(R.layout.class_schedule_student_header, this, true);

        mClassTimeView = findViewById(R.id.class_schedule_student_header_class_time);
        mStudentNameView = findViewById(R.id.class_schedule_student_header_student_name);
        mContactNumberView = findViewById(R.id.class_schedule_student_header_contact);
        mClassTypeView = findViewById(R.id.class_schedule_student_header_class_type);
        mInstructorNameView = findViewById(R.id.class_schedule_student_header_instructor_name);
        mAttendanceView = findViewById(R.id.class_schedule_student_header_attendance);
        mClassView = findViewById(R.id.class_schedule_student_header_class);
        mSchView = findViewById(R.id.class_schedule_student_header_sch);
        mRemarkView = findViewById(R.id.class_schedule_student_header_remark);
        mLevelView = findViewById(R.id.class_schedule_student_header_level);
    }

    /**
     * Each setter overwrites the previous text of its field and leaves the other fields alone.
     */
    void setClassTime(String text) {
        mClassTimeView.setText(text);
    }

    void setStudentName(String text) {
        mStudentNameView.setText(text);
    }

    void setContactNumber(String text) {
        mContactNumberView.setText(text);
    }

    void setClassType(String text) {
        mClassTypeView.setText(text);
    }

    void setInstructorName(String text) {
        mInstructorNameView.setText(text);
    }

    void setAttendance(String text) {
        mAttendanceView.setText(text);
    }

    void setClass(String text) {
        mClassView.setText(text);
    }

    void setSch(String text) {
        mSchView.setText(text);
    }

    void setRemark(String text) {
        mRemarkView.setText(text);
    }

    void setLevel(String text) {
        mLevelView.setText(text);
    }
}
