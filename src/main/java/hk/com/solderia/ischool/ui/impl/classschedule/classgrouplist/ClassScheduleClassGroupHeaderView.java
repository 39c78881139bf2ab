/*
 * A vertical header strip that inflates its own layout into itself and shows five pieces of text
 * for a class group: time, subject, instructor, classroom and student count. Every constructor
 * funnels into init, so the child views are looked up once and held in fields. The package-private
 * setters then write straight into those views with no thread hand-off, so callers must already be
 * on the thread that owns the view.
 */
package hk.com.solderia.ischool.ui.impl.classschedule.classgrouplist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import hk.com.solderia.ischool.ui.R;

class ClassScheduleClassGroupHeaderView extends LinearLayout {

    private TextView mClassTimeView;
    private TextView mSubjectNameView;
    private TextView mInstructorNameView;
    private TextView mClassroomView;
    private TextView mStudentCountView;

    public ClassScheduleClassGroupHeaderView(Context context) {
        super(context);
        init(context);
    }

    public ClassScheduleClassGroupHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClassScheduleClassGroupHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ClassScheduleClassGroupHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflating with attachToRoot true makes this view the parent of the layout's children, which
     * is why findViewById on this finds them; the lookups must come after the inflate or every
     * field would be null.
     */
    private void init(Context context) {
        setOrientation(VERTICAL);
        setBackgroundResource(R.color.class_schedule_class_group_header_background);
        LayoutInflater.from(context).inflate(R.layout.class_schedule_class_group_header, this, true);
        mClassTimeView = findViewById(R.id.class_schedule_class_group_header_class_time);
        mSubjectNameView = findViewById(R.id.class_schedule_class_group_header_subject_name);
        mInstructorNameView = findViewById(R.id.class_schedule_class_group_header_instructor_name);
        mClassroomView = findViewById(R.id.class_schedule_class_group_header_classroom);
        mStudentCountView = findViewById(R.id.class_schedule_class_group_header_student_count);
    }

    /**
     * The setters rely on init having run, which every constructor guarantees before returning.
     */
    void setClassTime(String classTime) {
        mClassTimeView.setText(classTime);
    }

    void setSubjectName(String subjectName) {
        mSubjectNameView.setText(subjectName);
    }

    void setInstructorName(String instructorName) {
        mInstructorNameView.setText(instructorName);
    }

    void setClassroom(String classroom) {
        mClassroomView.setText(classroom);
    }

    void setStudentCount(String studentCount) {
        mStudentCountView.setText(studentCount);
    }

}
