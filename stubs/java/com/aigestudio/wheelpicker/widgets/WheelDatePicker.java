/*
 * Stand-in for the unserved aigestudio WheelPicker library's WheelDatePicker: three wheels (year,
 * month 1-12, day) each followed by a label, reporting the date the user picks.
 */
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WheelDatePicker extends LinearLayout {

    public interface OnDateSelectedListener {
        void onDateSelected(WheelDatePicker picker, Date date);
    }

    private final WheelPicker yearPicker;
    private final WheelPicker monthPicker;
    private final WheelPicker dayPicker;
    private final TextView textViewYear;
    private final TextView textViewMonth;
    private final TextView textViewDay;
    private int yearStart;
    private OnDateSelectedListener onDateSelectedListener;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearPicker = addWheel(context);
        textViewYear = addLabel(context);
        monthPicker = addWheel(context);
        textViewMonth = addLabel(context);
        dayPicker = addWheel(context);
        textViewDay = addLabel(context);

        List<Integer> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            months.add(m);
        }
        monthPicker.setData(months);

        // Starts on today within a frame of a century either side.
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        setYearFrame(year - 100, year + 100);
        setSelectedYear(year);
        setSelectedMonth(today.get(Calendar.MONTH) + 1);
        setSelectedDay(today.get(Calendar.DAY_OF_MONTH));

        WheelPicker.OnItemSelectedListener listener = (picker, data, position) -> {
            if (picker != dayPicker) {
                updateDays();
            }
            if (onDateSelectedListener != null) {
                onDateSelectedListener.onDateSelected(this, getCurrentDate());
            }
        };
        yearPicker.setOnItemSelectedListener(listener);
        monthPicker.setOnItemSelectedListener(listener);
        dayPicker.setOnItemSelectedListener(listener);
    }

    private WheelPicker addWheel(Context context) {
        WheelPicker picker = new WheelPicker(context);
        addView(picker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return picker;
    }

    private TextView addLabel(Context context) {
        TextView label = new TextView(context);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return label;
    }

    /** The day wheel lists the days of the selected month, keeping the picked day where it can. */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(getSelectedYear(), monthPicker.getCurrentItemPosition(), 1);
        int count = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int position = dayPicker.getCurrentItemPosition();
        List<Integer> days = new ArrayList<>();
        for (int d = 1; d <= count; d++) {
            days.add(d);
        }
        dayPicker.setData(days);
        dayPicker.setSelectedItemPosition(Math.min(position, count - 1));
    }

    private int getSelectedYear() {
        return yearStart + yearPicker.getCurrentItemPosition();
    }

    public void setYearFrame(int start, int end) {
        int year = yearPicker.getData().isEmpty() ? start : getSelectedYear();
        yearStart = start;
        List<Integer> years = new ArrayList<>();
        for (int y = start; y <= end; y++) {
            years.add(y);
        }
        yearPicker.setData(years);
        yearPicker.setSelectedItemPosition(year - start);
        updateDays();
    }

    public void setSelectedYear(int year) {
        yearPicker.setSelectedItemPosition(year - yearStart);
        updateDays();
    }

    /** @param month 1 to 12 */
    public void setSelectedMonth(int month) {
        monthPicker.setSelectedItemPosition(month - 1);
        updateDays();
    }

    public void setSelectedDay(int day) {
        dayPicker.setSelectedItemPosition(day - 1);
    }

    /** The picked date at midnight, local time. */
    public Date getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(getSelectedYear(), monthPicker.getCurrentItemPosition(), dayPicker.getCurrentItemPosition() + 1);
        return calendar.getTime();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    public TextView getTextViewYear() {
        return textViewYear;
    }

    public TextView getTextViewMonth() {
        return textViewMonth;
    }

    public TextView getTextViewDay() {
        return textViewDay;
    }

    /**
     * This colours every item on all three wheels, whereas the library's method colours only the
     * selected item.
     */
    public void setSelectedItemTextColor(int color) {
        yearPicker.setTextColor(color);
        monthPicker.setTextColor(color);
        dayPicker.setTextColor(color);
    }

    /** NumberPicker already fades the items away from the selection. */
    public void setAtmospheric(boolean hasAtmospheric) {
    }

    /** NumberPicker already draws its items on a wheel. */
    public void setCurved(boolean isCurved) {
    }

    /** NumberPicker always centres its items. */
    public void setItemAlignYear(int align) {
    }

    /**
     * Ignored here, like the year alignment, whereas the library aligns the month items left,
     * centre or right as given.
     */
    public void setItemAlignMonth(int align) {
    }

    public void setItemAlignDay(int align) {
    }

    /** NumberPicker always shows three items, the count the callers ask for. */
    public void setVisibleItemCount(int count) {
    }
}
