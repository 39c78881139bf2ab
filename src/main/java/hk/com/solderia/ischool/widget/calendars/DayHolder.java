/*
 * Backs a month grid of day cells, 6 rows by 7 columns. initDayHolders builds the empty grid once.
 * updateDayHolders then refills it for the month a MonthDisplayHelper describes. For each in-month
 * day it moves the shared Calendar to that day and asks a DayHolderCallback for its today,
 * holiday, selection, class-dot and time-slot values. Each DayHolder is a plain record of those
 * values plus an Android visibility constant that the view layer reads.
 */
package hk.com.solderia.ischool.widget.calendars;

import android.util.MonthDisplayHelper;
import android.view.View;

import com.annimon.stream.Stream;

import hk.com.solderia.backend.date.DateUtils;
import hk.com.solderia.ischool.widget.timeslot.TimeSlot;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DayHolder {

    /**
     * Six rows of seven cells cover every layout MonthDisplayHelper can produce, and
     * updateDayHolders relies on row index 5 existing.
     */
    public static List<List<DayHolder>> initDayHolders() {
        List<List<DayHolder>> dayHolders = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            List<DayHolder> dayRow = new ArrayList<>();
            for (int j = 0; j < 7; j++) {
                dayRow.add(new DayHolder());
            }
            dayHolders.add(dayRow);
        }
        return dayHolders;
    }

    /**
     * Only DAY_OF_MONTH is set here, so the calendar must already be on the month the helper
     * shows. Afterwards it is left on the day of the last in-month cell.
     */
    public static void updateDayHolders(List<List<DayHolder>> dayHolders,
                                        Calendar calendar,
                                        MonthDisplayHelper helper,
                                        DayHolderCallback callback) {

        // Row 5 is collapsed when none of its seven cells falls in the month. For example, a
        // 30-day month whose first day sits in column 0 fills rows 0 to 4 (35 cells), so row 5
        // holds only next-month days.
        boolean hideLastRow = Stream.range(0, 7).allMatch(index -> !helper.isWithinCurrentMonth(5, index));
        for (int row = 0; row < dayHolders.size(); row++) {
            List<DayHolder> dayRow = dayHolders.get(row);
            for (int column = 0; column < dayRow.size(); column++) {
                DayHolder dayHolder = dayRow.get(column);
                // GONE takes the sixth row out of the layout, while INVISIBLE below keeps the
                // space of out-of-month cells in their row.
                if (row == 5 && hideLastRow) {
                    dayHolder.setVisibility(View.GONE);
                } else if (helper.isWithinCurrentMonth(row, column)) {
                    int day = helper.getDayAt(row, column);
                    calendar.set(Calendar.DAY_OF_MONTH, day);
                    // iSchoolCalendarView.isHoliday compares exact millisecond values against
                    // start-of-day times, so this normalization is what lets holidays match.
                    Date date = DateUtils.getStartOfDate(calendar.getTime());
                    dayHolder.setDate(date);
                    dayHolder.setDay(String.valueOf(day));
                    dayHolder.setToday(callback.isToday(date));
                    dayHolder.setHoliday(callback.isHoliday(date));
                    dayHolder.setSelected(callback.isSelected(date));
                    dayHolder.setHasClassDot(callback.hasClassDot(date));
                    dayHolder.setTimeSlots(callback.getTimeSlots(date));
                    dayHolder.setClassTimeSlots(callback.getClassTimeSlot(date));
                    dayHolder.setVisibility(View.VISIBLE);
                } else {
                    // Cells outside the month change only their visibility; their date, day text
                    // and flags keep the values from an earlier update.
                    dayHolder.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    private Date date;
    private String day;
    private boolean isToday;
    private boolean isHoliday;
    private boolean isSelected;
    private boolean hasClassDot;
    /**
     * The default 0 equals View.VISIBLE, so a new holder counts as visible until updateDayHolders
     * sets it.
     */
    private int visibility;
    private List<TimeSlot> timeSlots;
    private List<TimeSlot> classTimeSlots;

    public Date getDate() {
        return this.date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getDay() {
        return this.day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public boolean isToday() {
        return isToday;
    }

    public void setToday(boolean today) {
        isToday = today;
    }

    public boolean isHoliday() {
        return isHoliday;
    }

    public void setHoliday(boolean holiday) {
        isHoliday = holiday;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isHasClassDot() {
        return hasClassDot;
    }

    public void setHasClassDot(boolean hasClassDot) {
        this.hasClassDot = hasClassDot;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public List<TimeSlot> getTimeSlots() {
        return timeSlots;
    }

    public void setTimeSlots(List<TimeSlot> timeSlots) {
        this.timeSlots = timeSlots;
    }

    public List<TimeSlot> getClassTimeSlots() {
        return classTimeSlots;
    }

    public void setClassTimeSlots(List<TimeSlot> classTimeSlots) {
        this.classTimeSlots = classTimeSlots;
    }

    /**
     * Supplies per-date display values; each method is called once per in-month cell on every
     * update.
     */
    public interface DayHolderCallback {

        boolean isToday(Date date);

        boolean isHoliday(Date date);

        boolean isSelected(Date date);

        boolean hasClassDot(Date date);

        List<TimeSlot> getTimeSlots(Date date);

        List<TimeSlot> getClassTimeSlot(Date date);
    }
}
