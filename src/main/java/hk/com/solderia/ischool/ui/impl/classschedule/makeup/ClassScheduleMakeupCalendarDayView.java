/*
 * Renders one calendar day as centred text whose colours depend on two inputs: the selected state
 * and the day type. setDayType and setSelected each store their input and call refresh. refresh
 * recomputes the background and text colour from both inputs, so the two setters can be called in
 * either order.
 */
package hk.com.solderia.ischool.ui.impl.classschedule.makeup;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.CenterCalendarDatePicker;

/**
 * One day cell of the center calendar date picker. The text colour follows the day type; a
 * selected day is filled with the selection colour.
 */
public class ClassScheduleMakeupCalendarDayView extends AppCompatTextView {

    /**
     * Starts as Disabled, so a cell whose type is never set is drawn in the disabled colour.
     */
    private CenterCalendarDatePicker.DayType mDayType = CenterCalendarDatePicker.DayType.Disabled;

    public ClassScheduleMakeupCalendarDayView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public ClassScheduleMakeupCalendarDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setDay(String day) {
        setText(day);
    }

    public void setDayType(CenterCalendarDatePicker.DayType dayType) {
        mDayType = dayType;
        refresh();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        refresh();
    }

    private void refresh() {
        Context context = getContext();
        // Selection takes priority over the day type: a selected Holiday shows white text on the
        // selection colour, and its holiday colour returns only once it is deselected.
        if (isSelected()) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.calendar_selected));
            setTextColor(Color.WHITE);
            return;
        }
        // The background is reset explicitly because an earlier selected state may have left the
        // selection colour.
        setBackgroundColor(Color.TRANSPARENT);
        int color;
        switch (mDayType) {
            case Normal:
                color = R.color.calendar_normal;
                break;
            case Holiday:
                color = R.color.calendar_holiday;
                break;
            // Disabled, and any other DayType value not listed above, uses the disabled colour.
            default:
                color = R.color.calendar_disabled;
        }
        setTextColor(ContextCompat.getColor(context, color));
    }
}
