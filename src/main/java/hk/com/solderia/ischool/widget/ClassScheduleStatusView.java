/*
 * Displays an attendance status as a background drawable and a white icon, both looked up in
 * AttendanceUtils for the given Attendance. Every constructor runs init, which inflates the bound
 * layout into this view and applies Attendance.UNKNOWN as the starting status.
 */
package hk.com.solderia.ischool.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import hk.com.solderia.backend.data.Attendance;
import hk.com.solderia.ischool.ui.databinding.ClassScheduleStatusViewBinding;
import hk.com.solderia.ischool.widget.attendance.AttendanceUtils;

public class ClassScheduleStatusView extends ConstraintLayout {

    private ClassScheduleStatusViewBinding binding;
    public ClassScheduleStatusView(Context context) {
        super(context);
        init(context);
    }

    public ClassScheduleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClassScheduleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is attached to this view, and the binding gives typed access to its status
        // icon.
        binding = ClassScheduleStatusViewBinding.inflate(inflater, this);
        setAttendance(Attendance.UNKNOWN);
    }

    /**
     * Replaces both the background and the icon, so each call fully overrides the previous status.
     */
    public void setAttendance(Attendance attendance) {
        setBackground(ContextCompat.getDrawable(getContext(), AttendanceUtils.getBG(attendance)));
        setIcon(AttendanceUtils.getWhiteIcon(attendance));
    }

    @Override
    public void setBackground(Drawable drawable) {
        super.setBackground(drawable);
    }

    private void setIcon(@DrawableRes int res) {
        binding.imgClassScheduleStatus.setImageResource(res);
    }


}
