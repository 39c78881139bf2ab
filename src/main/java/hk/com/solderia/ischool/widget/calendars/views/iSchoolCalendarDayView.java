package hk.com.solderia.ischool.widget.calendars.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import hk.com.solderia.ischool.ui.databinding.IschoolCalendarDayViewBinding;
import hk.com.solderia.ischool.widget.calendars.DayHolder;

/**
 * One day cell of a month grid: the day number with today, selection and class-dot markers and
 * an optional time-slot circle.
 */
public class iSchoolCalendarDayView extends FrameLayout {

    private final IschoolCalendarDayViewBinding binding;

    public iSchoolCalendarDayView(Context context) {
        this(context, null);
    }

    public iSchoolCalendarDayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = IschoolCalendarDayViewBinding.inflate(LayoutInflater.from(context), this);
    }

    /**
     * Shows the state the holder has for the month now bound. Cells outside the month only take
     * the holder's visibility.
     */
    public void bind(DayHolder dayHolder,
                     boolean isShowToday,
                     boolean isShowTimeSlot,
                     boolean isShowClassDot,
                     @ColorInt int holidayColor,
                     @ColorInt int normalColor,
                     @Nullable Drawable dayBackground) {
        setVisibility(dayHolder.getVisibility());
        if (dayHolder.getVisibility() != VISIBLE) {
            return;
        }
        binding.dayView.setText(dayHolder.getDay());
        binding.dayView.setTextColor(dayHolder.isHoliday() ? holidayColor : normalColor);
        binding.calendarToday.setVisibility(isShowToday && dayHolder.isToday() ? VISIBLE : INVISIBLE);
        binding.imgSelected.setVisibility(dayHolder.isSelected() ? VISIBLE : INVISIBLE);
        binding.imgClassDot.setVisibility(isShowClassDot && dayHolder.isHasClassDot() ? VISIBLE : INVISIBLE);
        if (isShowTimeSlot) {
            binding.timeCircle.setVisibility(VISIBLE);
            binding.timeCircle.setTimeSlots(dayHolder.getTimeSlots(), dayHolder.getClassTimeSlots());
        } else {
            binding.timeCircle.setVisibility(GONE);
        }
        // Each cell gets its own copy, so drawable state is not shared between cells.
        if (dayBackground != null && dayBackground.getConstantState() != null) {
            binding.layoutDay.setBackground(dayBackground.getConstantState().newDrawable().mutate());
        }
    }
}
