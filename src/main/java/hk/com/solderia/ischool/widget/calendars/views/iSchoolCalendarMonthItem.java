/*
 * An item holds one month and its display settings, all fixed at construction. Each
 * MonthViewHolder keeps its own grid of DayHolders and the title and day views. On every bind,
 * DayHolder.updateDayHolders refills that grid for this year and month, and each cell's view and
 * click listener are then set from it. The Listener supplies the month names and the current-month
 * test, and it receives taps.
 */
package hk.com.solderia.ischool.widget.calendars.views;

import android.graphics.drawable.Drawable;
import android.util.MonthDisplayHelper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.IschoolCalendarMonthItemBinding;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;
import hk.com.solderia.ischool.widget.calendars.DayHolder;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * One month of the calendar list: a title row with the month name above the column of the 1st,
 * then a 6 by 7 grid of days, weeks starting on Sunday. month is a Calendar month, 0 to 11.
 */
public class iSchoolCalendarMonthItem extends FlexibleItem<iSchoolCalendarMonthItem.MonthViewHolder> {

    /**
     * The owner supplies month names and tells which month is the current one. It is also told
     * which date was tapped.
     */
    public interface Listener {

        String getMonthName(int month);

        boolean isCurrentMonth(Date date);

        /**
         * position is the adapter position of the month holding the tapped day.
         */
        void onSelect(Date date, int position);
    }

    /**
     * Year and month choose the month that is bound, and they are the only values compared by
     * equals and hashCode.
     */
    private final int year;
    private final int month;
    private final boolean isShowTimeSlot;
    private final boolean isMultipleMode;
    private final boolean isShowToday;
    private final boolean isShowClassDot;
    @ColorInt
    private final int holidayColor;
    @ColorInt
    private final int normalColor;
    /**
     * This one drawable is never set on a view directly; each day view sets its own mutated copy,
     * made from its constant state.
     */
    private final Drawable dayBackground;
    private final Listener listener;
    /**
     * The callback is passed to DayHolder.updateDayHolders on every bind.
     */
    private final DayHolder.DayHolderCallback callback;

    public iSchoolCalendarMonthItem(int year,
                                    int month,
                                    boolean isShowTimeSlot,
                                    boolean isMultipleMode,
                                    boolean isShowToday,
                                    boolean isShowClassDot,
                                    @ColorInt int holidayColor,
                                    @ColorInt int normalColor,
                                    Drawable dayBackground,
                                    Listener listener,
                                    DayHolder.DayHolderCallback callback) {
        this.year = year;
        this.month = month;
        this.isShowTimeSlot = isShowTimeSlot;
        this.isMultipleMode = isMultipleMode;
        this.isShowToday = isShowToday;
        this.isShowClassDot = isShowClassDot;
        this.holidayColor = holidayColor;
        this.normalColor = normalColor;
        this.dayBackground = dayBackground;
        this.listener = listener;
        this.callback = callback;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    /**
     * clear() resets every field, including the time, before the set. The result is therefore
     * midnight on the 1st in the default time zone. month is 0-based, so month 1 gives the 1st of
     * February. A new Date is built on every call.
     */
    public Date getFirstDayOFMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getTime();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ischool_calendar_month_item;
    }

    @Override
    public MonthViewHolder createFlexibleItemViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new MonthViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, MonthViewHolder holder, int position, List<Object> payloads) {
        super.bindViewHolder(adapter, holder, position, payloads);

        Calendar calendar = Calendar.getInstance();
        // The calendar starts on the 1st. Together with the helper, it lets updateDayHolders fill
        // the holder grid for this month.
        calendar.setTime(getFirstDayOFMonth());
        // Sunday is the first weekday, so columns 0 to 6 run from Sunday to Saturday. For a month
        // whose 1st is a Wednesday, getColumnOf(1) returns 3.
        MonthDisplayHelper helper = new MonthDisplayHelper(year, month, Calendar.SUNDAY);
        DayHolder.updateDayHolders(holder.dayHolders, calendar, helper, callback);

        // The month name sits above the column of the 1st; the other title cells are blank.
        int firstColumn = helper.getColumnOf(1);
        // The test runs once per bind. The whole title row takes holidayColor for the current
        // month and normalColor for any other month.
        boolean isCurrentMonth = listener.isCurrentMonth(getFirstDayOFMonth());
        for (int column = 0; column < holder.monthViews.size(); column++) {
            TextView monthView = holder.monthViews.get(column);
            // The empty text on the other columns clears a month name left over in a recycled
            // holder.
            monthView.setText(column == firstColumn ? listener.getMonthName(month) : "");
            monthView.setTextColor(isCurrentMonth ? holidayColor : normalColor);
        }

        // dayHolders is read at each row and column of dayViews, so the holder grid must be at
        // least as large as the 6 by 7 view grid.
        for (int row = 0; row < holder.dayViews.size(); row++) {
            for (int column = 0; column < holder.dayViews.get(row).size(); column++) {
                DayHolder dayHolder = holder.dayHolders.get(row).get(column);
                iSchoolCalendarDayView dayView = holder.dayViews.get(row).get(column);
                dayView.bind(dayHolder, isShowToday, isShowTimeSlot, isShowClassDot,
                        holidayColor, normalColor, dayBackground);
                if (dayHolder.getVisibility() == View.VISIBLE) {
                    // The date is copied into a local before the lambda, so a tap reports the date
                    // from this bind. The adapter position is read only when the tap happens, so
                    // it still holds if items have moved since.
                    Date date = dayHolder.getDate();
                    dayView.setOnClickListener(v -> listener.onSelect(date, holder.getFlexibleAdapterPosition()));
                } else {
                    // Hidden cells lose their listener, so a recycled cell cannot report a date
                    // from the month it showed before.
                    dayView.setOnClickListener(null);
                }
            }
        }
    }

    /**
     * Equal when year and month are equal, so a rebuilt list keeps its months in place.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof iSchoolCalendarMonthItem) {
            iSchoolCalendarMonthItem item = (iSchoolCalendarMonthItem) o;
            return item.year == year && item.month == month;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // month runs from 0 to 11, so each year and month gets its own value. For example, year 10
        // month 11 gives 131, and year 11 month 0 gives 132.
        return year * 12 + month;
    }

    /**
     * Each holder owns its DayHolder grid and view lists. They are built once and then overwritten
     * on every bind.
     */
    static class MonthViewHolder extends FlexibleItemViewHolder {

        private final List<List<DayHolder>> dayHolders = DayHolder.initDayHolders();
        private final List<TextView> monthViews;
        private final List<List<iSchoolCalendarDayView>> dayViews;

        MonthViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            IschoolCalendarMonthItemBinding b = IschoolCalendarMonthItemBinding.bind(view);
            // The list order matches the column index used in bindViewHolder, from Sunday at 0 to
            // Saturday at 6.
            monthViews = Arrays.asList(b.txtMonth0, b.txtMonth1, b.txtMonth2, b.txtMonth3,
                    b.txtMonth4, b.txtMonth5, b.txtMonth6);
            // The view at row r and column c is txtRow followed by r and c, giving 6 rows of 7
            // views.
            dayViews = Arrays.asList(
                    Arrays.asList(b.txtRow00, b.txtRow01, b.txtRow02, b.txtRow03, b.txtRow04, b.txtRow05, b.txtRow06),
                    Arrays.asList(b.txtRow10, b.txtRow11, b.txtRow12, b.txtRow13, b.txtRow14, b.txtRow15, b.txtRow16),
                    Arrays.asList(b.txtRow20, b.txtRow21, b.txtRow22, b.txtRow23, b.txtRow24, b.txtRow25, b.txtRow26),
                    Arrays.asList(b.txtRow30, b.txtRow31, b.txtRow32, b.txtRow33, b.txtRow34, b.txtRow35, b.txtRow36),
                    Arrays.asList(b.txtRow40, b.txtRow41, b.txtRow42, b.txtRow43, b.txtRow44, b.txtRow45, b.txtRow46),
                    Arrays.asList(b.txtRow50, b.txtRow51, b.txtRow52, b.txtRow53, b.txtRow54, b.txtRow55, b.txtRow56));
        }
    }
}
