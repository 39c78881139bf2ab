/*
 * Wraps a TimeCircle in an inflated layout and shows the total length of the outer-ring slots as
 * an hour label and a minute label. Attributes are read first, then the layout is inflated into
 * this frame. Once inflation finishes, the stored colours and slots are pushed into the child
 * circle with labels turned on. setTimeSlots merges overlapping slots before passing them on and
 * refreshing the labels. The overridden invalidate forwards to the child circle and recomputes the
 * label text.
 */
package hk.com.solderia.ischool.widget.timeslot;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.annimon.stream.Stream;

import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.TimeClockCircleBinding;

import java.util.List;

public class TimeClockCircle extends FrameLayout {

    private int baseColor;
    private int base2Color;
    private int arcColor;
    private int arc2Color;
    private int holeColor;
    private List<TimeSlot> timeSlots;
    private List<TimeSlot> timeSlots2;
    private int hour_label_size;
    private int minute_label_size;
    /**
     * Templates passed to LanguageUtils.getTitleWithArgs with the hour or minute count as the
     * argument. setAttribute sets the defaults and setTimeSlots replaces them.
     */
    private String hourLabel;
    private String minuteLabel;

    private TimeClockCircleBinding binding;

    public TimeClockCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public TimeClockCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        setAttribute(context, attrs, defStyleAttr);
        // The layout is inflated after setAttribute and attached to this frame. Every later method
        // reaches the child views through binding.
        binding = TimeClockCircleBinding.inflate(LayoutInflater.from(context), this);
    }

    private void setAttribute(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr lets a theme style supply values that the XML leaves unset.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimeClockCircle, defStyleAttr, 0);
        baseColor = a.getColor(R.styleable.TimeClockCircle_base_color, Color.argb(0xFF, 0xFF, 0x00, 0x00));
        base2Color = a.getColor(R.styleable.TimeClockCircle_base2_color, Color.argb(0xFF, 0xFF, 0x00, 0x00));
        arcColor = a.getColor(R.styleable.TimeClockCircle_arc_color, Color.argb(0xFF, 0x00, 0xFF, 0x00));
        arc2Color = a.getColor(R.styleable.TimeClockCircle_arc2_color, Color.argb(0xFF, 0x00, 0xFF, 0x00));
        holeColor = a.getColor(R.styleable.TimeClockCircle_hole_color, Color.argb(0xaa, 0, 0, 0));
        timeSlots = TimeSlot.create(a.getString(R.styleable.TimeClockCircle_time_slots));
        timeSlots2 = TimeSlot.create(a.getString(R.styleable.TimeClockCircle_time_slots2));
        // Both defaults are raw pixel values, 20 and 14, and are not scaled by density.
        hour_label_size = a.getDimensionPixelSize(R.styleable.TimeClockCircle_hour_label_size, 20);
        minute_label_size = a.getDimensionPixelSize(R.styleable.TimeClockCircle_minute_label_size, 14);

        a.recycle();

        hourLabel = "%@1h";
        minuteLabel = "%@1m";
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        binding.timeCircle.setShowLabel(true);
        binding.timeCircle.setBaseColor(baseColor, base2Color);
        binding.timeCircle.setArcColor(arcColor, arc2Color);
        binding.timeCircle.setHoleColor(holeColor);
        binding.timeCircle.setTimeSlots(timeSlots, timeSlots2);
        setLabel();
    }

    @Override
    public void invalidate() {
        binding.timeCircle.invalidate();
        setLabel();
    }

    /**
     * Only the first slot list is summed, and a null list sums to 0. For example, slots
     * 09:00-10:30 and 13:00-14:15 give 90 + 75 = 165 minutes, which splits into 2 hours and 45
     * minutes.
     */
    private void setLabel() {
        binding.hourLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, hour_label_size);
        binding.minuteLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, minute_label_size);
        int totalMinute = Stream.ofNullable(timeSlots).mapToInt(TimeSlot::getTotalMinute).sum();
        int hour = totalMinute / 60;
        int minute = totalMinute % 60;
        binding.hourLabel.setText(LanguageUtils.getTitleWithArgs(hourLabel, String.valueOf(hour)));
        binding.minuteLabel.setText(LanguageUtils.getTitleWithArgs(minuteLabel, String.valueOf(minute)));
    }

    /**
     * Nested or overlapping slots are merged first, so 09:00-10:00 and 09:30-11:00 count as 120
     * minutes, not 150. The labels given here replace the templates for this update and later
     * ones.
     */
    public void setTimeSlots(List<TimeSlot> timeSlots, List<TimeSlot> timeSlots2, String hourLabel, String minuteLabel) {
        this.timeSlots = TimeSlot.distinct(timeSlots);
        this.timeSlots2 = TimeSlot.distinct(timeSlots2);
        this.hourLabel = hourLabel;
        this.minuteLabel = minuteLabel;
        binding.timeCircle.setTimeSlots(this.timeSlots, this.timeSlots2);
        this.invalidate();
    }

    /**
     * Applies the text size at once, and the field keeps it so later setLabel calls apply it
     * again.
     */
    public void setHour_label_size(int hour_label_size) {
        this.hour_label_size = hour_label_size;
        binding.hourLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, hour_label_size);
    }

    public void setMinute_label_size(int minute_label_size) {
        this.minute_label_size = minute_label_size;
        binding.minuteLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, minute_label_size);
    }
}
