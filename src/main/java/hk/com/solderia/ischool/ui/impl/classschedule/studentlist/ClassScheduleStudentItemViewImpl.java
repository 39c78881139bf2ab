/*
 * Builds a swipe-to-reveal row. The front binding shows one attendance record, and the back holds
 * one IconTitleView button per Attendance value, registered under that value's getValue() so a
 * single itemClicked handler can map the clicked id back to an Attendance. Callers register
 * listeners through the fluent setters, each of which stores one callback and returns this. The
 * public no-argument methods such as clicked() and viewAttached() forward to those callbacks and
 * do nothing while one is unset. display(record, server) fills the fixed fields first, then hands
 * the row to the Display callback.
 */
package hk.com.solderia.ischool.ui.impl.classschedule.studentlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import hk.com.solderia.backend.data.Attendance;
import hk.com.solderia.backend.data.istaff.ClassScheduleRecord;
import hk.com.solderia.ischool.ui.classschedule.studentlist.ClassScheduleStudentItemView;
import hk.com.solderia.ischool.ui.databinding.ViewClassScheduleStudentItemBackButtonBinding;
import hk.com.solderia.ischool.ui.databinding.ViewClassScheduleStudentItemFrontBinding;
import hk.com.solderia.ischool.widget.IconTitleView;
import hk.com.solderia.ischool.widget.SwipeRevealLayout;
import hk.com.solderia.ischool.widget.attendance.AttendanceUtils;

import java.util.EnumMap;
import java.util.Map;

/**
 * The default implementation of ClassScheduleStudentItemView. The front shows the record; swiping
 * reveals one button per attendance, whose item id is the attendance value.
 */
public class ClassScheduleStudentItemViewImpl extends SwipeRevealLayout implements ClassScheduleStudentItemView {

    private ViewClassScheduleStudentItemFrontBinding mFront;
    /**
     * Maps each Attendance to its back button so setAttendanceTitle can retitle it after
     * construction.
     */
    private final Map<Attendance, IconTitleView> mAttendanceButtons = new EnumMap<>(Attendance.class);
    /**
     * Appended directly after the class duration, so the empty default shows the bare duration; a
     * duration of 2 with title "h" shows "2h". Changing it affects only later display calls.
     */
    private String mClassDurationUnitTitle = "";

    private Display mDisplay;
    private ViewAttached mViewAttached;
    private ViewDetached mViewDetached;
    private Clicked mClicked;
    private LongClicked mLongClicked;
    private ContactNumberClicked mContactNumberClicked;
    private StudentAvatarClicked mStudentAvatarClicked;
    private ParentAppClicked mParentAppClicked;
    private AttendanceButtonClicked mAttendanceButtonClicked;

    public ClassScheduleStudentItemViewImpl(Context context) {
        super(context);
        init(context);
    }

    public ClassScheduleStudentItemViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClassScheduleStudentItemViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ClassScheduleStudentItemViewImpl(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching, so the row goes to addFront rather than being a plain child.
        mFront = ViewClassScheduleStudentItemFrontBinding.inflate(inflater, this, false);
        addFront(mFront.getRoot());

        // Given the same count that the loop below adds, one per Attendance value.
        itemWeightCount(Attendance.getAll().length);
        for (Attendance attendance : Attendance.getAll()) {
            IconTitleView button = ViewClassScheduleStudentItemBackButtonBinding.inflate(inflater, this, false).getRoot();
            button.icon(AttendanceUtils.getWhiteIcon(attendance));
            button.setBackgroundResource(AttendanceUtils.getBG(attendance));
            // The item id is the attendance's value; the itemClicked handler below turns it back
            // into an Attendance through Attendance.getAttendance.
            newItem(button, attendance.getValue());
            mAttendanceButtons.put(attendance, button);
        }
        // One handler serves every back button. Clicks that arrive before attendanceButtonClicked
        // has been called are dropped.
        itemClicked(id -> {
            if (mAttendanceButtonClicked != null) {
                mAttendanceButtonClicked.onAttendanceButtonClicked(Attendance.getAttendance(id));
            }
        });

        // The phone, avatar and parent-app views each forward to their own callback and do nothing
        // while that callback is null.
        mFront.classScheduleStudentItemFrontPhone.setOnClickListener(v -> {
            if (mContactNumberClicked != null) mContactNumberClicked.onContactNumberClicked();
        });
        mFront.classScheduleStudentItemFrontStudentAvatar.setOnClickListener(v -> {
            if (mStudentAvatarClicked != null) mStudentAvatarClicked.onStudentAvatarClicked();
        });
        mFront.classScheduleStudentItemFrontParentApp.setOnClickListener(v -> {
            if (mParentAppClicked != null) mParentAppClicked.onParentAppClicked();
        });
    }

    @Override
    public ClassScheduleStudentItemView display(Display callback) {
        mDisplay = callback;
        return this;
    }

    @Override
    public ClassScheduleStudentItemView viewAttached(ViewAttached callback) {
        mViewAttached = callback;
        return this;
    }

    @Override
    public ClassScheduleStudentItemView viewDetached(ViewDetached callback) {
        mViewDetached = callback;
        return this;
    }

    @Override
    public ClassScheduleStudentItemView clicked(Clicked callback) {
        mClicked = callback;
        return this;
    }

    @Override
    public ClassScheduleStudentItemView longClicked(LongClicked callback) {
        mLongClicked = callback;
        return this;
    }

    @Override
    public ClassScheduleStudentItemView contactNumberClicked(ContactNumberClicked callback) {
        mContactNumberClicked = callback;
        return this;
    }

    @Override
    public ClassScheduleStudentItemView studentAvatarClicked(StudentAvatarClicked callback) {
        mStudentAvatarClicked = callback;
        return this;
    }

    @Override
    public ClassScheduleStudentItemView parentAppClicked(ParentAppClicked callback) {
        mParentAppClicked = callback;
        return this;
    }

    @Override
    public ClassScheduleStudentItemView attendanceButtonClicked(AttendanceButtonClicked callback) {
        mAttendanceButtonClicked = callback;
        return this;
    }

    @Override
    public ClassScheduleStudentItemView setClassDurationUnitTitle(String title) {
        mClassDurationUnitTitle = title;
        return this;
    }

    @Override
    public ClassScheduleStudentItemView setAttendanceTitle(Attendance attendance, String title) {
        // A null lookup is skipped rather than failing, and the title applies to that one button
        // only.
        IconTitleView button = mAttendanceButtons.get(attendance);
        if (button != null) {
            button.title(title);
        }
        return this;
    }

    /**
     * Changes only the front row's background; the back buttons keep their attendance backgrounds
     * set in init.
     */
    public void setBgColorResId(int resId) {
        mFront.getRoot().setBackgroundResource(resId);
    }

    /**
     * Shows the student, class time, duration and level of the record, then lets the Display
     * callback fill in the rest.
     */
    public void display(ClassScheduleRecord record, String server) {
        mFront.classScheduleStudentItemFrontStudentName.setText(
                String.format("%s %s", record.getFirstname(), record.getLastname()).trim());
        mFront.classScheduleStudentItemFrontClassTime.setText(record.getClassTimeByClassType());
        mFront.classScheduleStudentItemFrontClassDuration.setText(record.getClassduration() + mClassDurationUnitTitle);
        mFront.classScheduleStudentItemFrontLevel.setText(record.getLevelctm());
        // The icon follows the record's attendance as read by getAttendanceByClassType, using the
        // same AttendanceUtils mapping as the back buttons.
        mFront.classScheduleStudentItemFrontAttendanceIcon.setImageResource(
                AttendanceUtils.getBGIcon(record.getAttendanceByClassType()));
        // Runs after the fixed fields, so anything the callback sets on this view replaces the
        // values written above.
        if (mDisplay != null) {
            mDisplay.onDisplay(record, server, this, getContext());
        }
    }

    /**
     * Called from outside this view; it forwards to the registered listener, or does nothing when
     * none is set.
     */
    public void clicked() {
        if (mClicked != null) mClicked.onClicked();
    }

    public void longClicked() {
        if (mLongClicked != null) mLongClicked.onLongClicked();
    }

    /**
     * Attach and detach are forwarded the same way, so a listener registered later misses any
     * earlier events.
     */
    public void viewAttached() {
        if (mViewAttached != null) mViewAttached.onViewAttached();
    }

    public void viewDetached() {
        if (mViewDetached != null) mViewDetached.onViewDetached();
    }
}
