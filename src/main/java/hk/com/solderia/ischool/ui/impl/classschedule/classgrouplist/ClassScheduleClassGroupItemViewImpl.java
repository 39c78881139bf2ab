/*
 * A card for one class-schedule entry: an optional center block with avatar and name, an analog
 * clock, and text for start time, duration, subject, instructor, classroom and attending and
 * absent counts. The fluent setters each return this so calls can be chained, and each wraps its
 * view update in Ui.runOnUiThread instead of touching the view directly. Filling the card is not
 * done here. display(List, ...) hands the records to a Display callback registered through
 * display(Display), passing this view along so the callback can call the setters on it.
 */
package hk.com.solderia.ischool.ui.impl.classschedule.classgrouplist;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.istaff.ClassScheduleRecord;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.classschedule.classgrouplist.ClassScheduleClassGroupItemView;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.AnalogClockView;
import hk.com.solderia.ischool.widget.iSchoolImageAvatarView;

import java.util.List;

public class ClassScheduleClassGroupItemViewImpl extends FrameLayout implements ClassScheduleClassGroupItemView {

    /**
     * Callback that turns records into setter calls; it stays null until display(Display) is
     * called, and until then display(List, ...) does nothing.
     */
    private Display mDisplay;
    private View mCenterInfoWrapper;
    private iSchoolImageAvatarView mCenterAvatarView;
    private TextView mCenterNameView;
    private AnalogClockView mAnalogClockView;
    private TextView mClassTimeView;
    private TextView mClassDurationView;
    private TextView mSubjectNameView;
    private TextView mInstructorNameView;
    private TextView mClassroomView;
    private TextView mAttendingStudentCountView;
    private TextView mAbsentStudentCountView;
    /**
     * Unit text appended after the duration number; it is read only when a setClassDuration update
     * runs.
     */
    private String mDurationUnitTitle;

    public ClassScheduleClassGroupItemViewImpl(Context context) {
        super(context);
        init(context);
    }

    public ClassScheduleClassGroupItemViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClassScheduleClassGroupItemViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ClassScheduleClassGroupItemViewImpl(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * The background is set before inflating so the content sits on it; the views are then looked
     * up once and reused by every setter.
     */
    private void init(Context context) {
        setBackgroundResource(R.color.backgroundContent);
        LayoutInflater.from(context).inflate(R.layout.class_schedule_class_group_item, this, true);
        mCenterInfoWrapper = findViewById(R.id.class_schedule_class_group_item_center_info);
        mCenterAvatarView = findViewById(R.id.class_schedule_class_group_item_center_avatar);
        mCenterNameView = findViewById(R.id.class_schedule_class_group_item_center_title);
        mAnalogClockView = findViewById(R.id.class_schedule_class_group_item_clock);
        mClassTimeView = findViewById(R.id.class_schedule_class_group_item_class_time);
        mClassDurationView = findViewById(R.id.class_schedule_class_group_item_class_duration);
        mSubjectNameView = findViewById(R.id.class_schedule_class_group_item_subject_name);
        mInstructorNameView = findViewById(R.id.class_schedule_class_group_item_instructor_name);
        mClassroomView = findViewById(R.id.class_schedule_class_group_item_classroom);
        mAttendingStudentCountView = findViewById(R.id.class_schedule_class_group_item_attending_student_count);
        mAbsentStudentCountView = findViewById(R.id.class_schedule_class_group_item_absent_student_count);

        mCenterAvatarView.setRoundCornerRadius(5);
    }

    @Override
    public ClassScheduleClassGroupItemView display(Display display) {
        mDisplay = display;
        return this;
    }

    /**
     * Only the avatar view is released here; the method returns this for chaining.
     */
    @Override
    public ClassScheduleClassGroupItemView releaseResources() {
        mCenterAvatarView.release();
        return this;
    }

    @Override
    public ClassScheduleClassGroupItemView setDurationUnitTitle(String durationUnitTitle) {
        // The title is stored rather than shown: it only takes effect when a later
        // setClassDuration update runs and reads this field.
        Ui.runOnUiThread(() -> mDurationUnitTitle = durationUnitTitle);
        return this;
    }

    @Override
    public ClassScheduleClassGroupItemView setCenterAvatar(String url, AbstractCenterRecord item) {
        Ui.runOnUiThread(() -> mCenterAvatarView.load(item));
        return this;
    }

    @Override
    public ClassScheduleClassGroupItemView setCenterAvatar(Bitmap bitmap) {
        Ui.runOnUiThread(() -> mCenterAvatarView.setImageBitmap(bitmap));
        return this;
    }

    @Override
    public ClassScheduleClassGroupItemView setCenterName(String centerName) {
        Ui.runOnUiThread(() -> mCenterNameView.setText(centerName));
        return this;
    }

    @Override
    public ClassScheduleClassGroupItemView setClassTime(String classTime) {
        Ui.runOnUiThread(() -> mClassTimeView.setText(classTime));
        return this;
    }

    /**
     * This overload sets the analog clock hands, while setClassTime(String) sets the text label;
     * the two overloads update different views and neither touches the other's.
     */
    @Override
    public ClassScheduleClassGroupItemView setClassTime(int hour, int minute) {
        Ui.runOnUiThread(() -> mAnalogClockView.setTime(hour, minute));
        return this;
    }

    @Override
    public ClassScheduleClassGroupItemView setClassDuration(int classDuration) {
        // The duration text is built when the task runs, by plain string concatenation. With a
        // duration of 45 and a unit title of " min" the view shows "45 min". If no unit title has
        // been set yet, the field is null and Java renders it as "45null".
        Ui.runOnUiThread(() -> {
            String duration = classDuration + mDurationUnitTitle;
            mClassDurationView.setText(duration);
        });
        return this;
    }

    @Override
    public ClassScheduleClassGroupItemView setSubjectName(String subjectName) {
        Ui.runOnUiThread(() -> mSubjectNameView.setText(subjectName));
        return this;
    }

    @Override
    public ClassScheduleClassGroupItemView setInstructorName(String instructorName) {
        Ui.runOnUiThread(() -> mInstructorNameView.setText(instructorName));
        return this;
    }

    @Override
    public ClassScheduleClassGroupItemView setClassroom(String classroom) {
        Ui.runOnUiThread(() -> mClassroomView.setText(classroom));
        return this;
    }

    @Override
    public ClassScheduleClassGroupItemView setAttendingStudentCount(String attendingStudentCount) {
        Ui.runOnUiThread(() -> mAttendingStudentCountView.setText(attendingStudentCount));
        return this;
    }

    @Override
    public ClassScheduleClassGroupItemView setAbsentStudentCount(String absentStudentCount) {
        Ui.runOnUiThread(() -> mAbsentStudentCountView.setText(absentStudentCount));
        return this;
    }

    @Override
    public ClassScheduleClassGroupItemView setIsCenterInfoVisible(boolean isCenterInfoVisible) {
        // GONE is used rather than INVISIBLE, so a hidden center block takes no space and the rest
        // of the card moves up.
        Ui.runOnUiThread(() -> mCenterInfoWrapper.setVisibility(isCenterInfoVisible ? VISIBLE : GONE));
        return this;
    }

    @Override
    public void display(List<ClassScheduleRecord> items, boolean isSingleItem, String defaultDurationUnitTitle) {
        if (mDisplay != null) mDisplay.onDisplay(items, isSingleItem, defaultDurationUnitTitle, this, getContext());
    }
}
