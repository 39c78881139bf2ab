/*
 * Shows a month-paged calendar with a title and lets the user pick days, keeping picks in a
 * Selectables<Date> of dates set to local midnight. init wires a MonthCalendarPager so each month
 * page gets a CalendarAdapter and each page change rewrites the title through dateFormat. The
 * adapter asks the Listener for each day's DayType and marks selected days. When a Normal day is
 * clicked, it toggles the day, tells the Listener and rebinds the month. setMultiple replaces the
 * selection object, so it discards earlier picks and must come before setSelectedDates.
 */
package hk.com.solderia.ischool.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import hk.com.solderia.backend.date.DateFormatter;
import hk.com.solderia.backend.util.selection.Selectables;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.impl.classschedule.makeup.ClassScheduleMakeupCalendarDayView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CenterCalendarDatePicker extends FrameLayout {

    private static final Logger LOGGER = LoggerFactory.getLogger(CenterCalendarDatePicker.class);

    /**
     * Package-private, like titleView and dateFormatString; bindView fills all three during
     * construction.
     */
    MonthCalendarPager calendarPager;
    TextView titleView;
    private Listener listener;
    String dateFormatString;
    private SimpleDateFormat dateFormat;
    /**
     * Holds the picked dates; setMultiple replaces it rather than clearing it, and the day adapter
     * reads and toggles it when binding and on clicks.
     */
    private Selectables<Date> mDateSelectables;
    private boolean isMultiple;

    public boolean isMultiple() {
        return isMultiple;
    }

    /**
     * Passes 1 when multiple and 0 otherwise to a new Selectables; any dates picked before the
     * call are dropped along with the old object.
     */
    public void setMultiple(boolean multiple) {
        isMultiple = multiple;
        if (multiple)
            this.mDateSelectables = new Selectables<>(1);
        else
            this.mDateSelectables = new Selectables<>(0);
    }

    public CenterCalendarDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Gives the field a value before init; setAttribute then replaces it through setMultiple,
        // using the XML multiple attribute, which defaults to false.
        this.mDateSelectables = new Selectables<>(1);
        init(context, attrs);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Returns a new empty list when nothing is picked; otherwise the list comes straight from
     * Selectables.getSelecteds.
     */
    public List<Date> getSelectedDates() {
        List<Date> dates = new ArrayList<>();
        if (this.mDateSelectables.isSelectedAtLeastOne())
            dates = this.mDateSelectables.getSelecteds();
        else
            LOGGER.debug("No date is selected");
        return dates;
    }

    /**
     * Clears the selection, adds each date at local midnight, then asks the pager adapter to
     * refresh so visible days rebind; an empty list leaves nothing selected.
     */
    public void setSelectedDates(List<Date> dates) {
        mDateSelectables.deselectAll();
        for (Date date : dates) {
            setSelectDate(date);
        }
        PagerAdapter adapter = calendarPager.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Zeroes the time of day, so for example 14:30 and 09:00 on the same day both become 00:00 of
     * that day and count as one Date value.
     */
    private void setSelectDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        this.mDateSelectables.select(calendar.getTime());
    }

    /**
     * Views must be bound before attributes and callbacks use them, and both pager callbacks are
     * registered before setMonth moves the pager, so the first page gets an adapter and the move
     * can update the title.
     */
    private void init(Context context, AttributeSet attrs) {
        bindView(context);
        setAttribute(context, attrs);

        calendarPager.setupMonthCalendarView(monthCalendar -> {
            monthCalendar.setAdapter(new CalendarAdapter());
        });
        calendarPager.monthSelected((time, year, month) -> {
            titleView.setText(dateFormat.format(new Date(time)));
        });

        // Opens on the month of the first picked date, or otherwise on the month of today at local
        // midnight.
        long time;
        if (this.mDateSelectables.isSelectedAtLeastOne())
            time = this.mDateSelectables.getSelecteds().get(0).getTime();
        else {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            time = calendar.getTimeInMillis();
        }
        calendarPager.setMonth(time);
    }


    /**
     * The title pattern comes from a string resource and is always formatted with the US locale,
     * whatever the device locale.
     */
    private void bindView(Context context) {
        inflate(context, R.layout.center_calendar_date_picker, this);
        titleView = findViewById(R.id.calendar_title);
        calendarPager = findViewById(R.id.calendar_pager);

        dateFormatString = getResources().getString(R.string.calendar_title_format);
        dateFormat = new SimpleDateFormat(dateFormatString, Locale.US);
    }

    private void setAttribute(Context context, AttributeSet attrs) {
        // Reads the multiple flag from XML, defaulting to false; the TypedArray is recycled once
        // the value is read.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.CenterCalendarDatePicker, 0, 0);
        setMultiple(typedArray.getBoolean(R.styleable.CenterCalendarDatePicker_multiple, false));
        typedArray.recycle();
    }

    @Override
    public boolean isInEditMode() {
        return false;
    }

    /**
     * Creates and binds day cells for each MonthCalendarView page, reading and toggling the
     * picker's shared selection directly.
     */
    class CalendarAdapter extends MonthCalendarView.Adapter<CalendarDayHolder> {

        @Override
        protected CalendarDayHolder onCreateDayHolder(MonthCalendarView monthCalendarView) {
            LayoutInflater inflater = LayoutInflater.from(monthCalendarView.getContext());
            ClassScheduleMakeupCalendarDayView view = (ClassScheduleMakeupCalendarDayView) inflater.inflate(R.layout.view_class_schedule_makeup_calendar_day, monthCalendarView, false);
            CalendarDayHolder holder = new CalendarDayHolder(view);
            // The holder is read back from the view tag set in CalendarDayHolder's constructor.
            // Only Normal days react. The toggle happens before onDayClick, so the Listener
            // already sees the new selection, and then the whole month is rebound.
            view.setOnClickListener(v -> {
                CalendarDayHolder holder1 = (CalendarDayHolder) v.getTag();
                if (holder1.isSelectable()) {
                    Date date = holder1.getDate();
                    mDateSelectables.toggle(date);
                    if (listener != null) {
                        listener.onDayClick(date);
                    }
                    monthCalendarView.notifyDateSetChanged();
                }
            });
            return holder;
        }


        @Override
        protected void onBindDayHolder(CalendarDayHolder dayHolder) {
            // Shows the day number, the selected state and the Listener's DayType; the DayType
            // stored on the holder decides whether a later click is accepted.
            ClassScheduleMakeupCalendarDayView dayView = dayHolder.view();
            Date date = new Date(dayHolder.time());
            // only days of the shown month get a label
            dayView.setDay(dayHolder.monthType() == 1 ? dayHolder.day() + "" : "");
            boolean isSelected = mDateSelectables.isSelected(date);
            dayView.setSelected(isSelected);

            DayType dayType = listener.getDayType(date);
            dayHolder.setDayType(dayType);

            LOGGER.debug(String.format("Date: %s Type: %s Selected: %s", DateFormatter.format(date), dayType, isSelected));
        }
    }

    /**
     * Stores itself as the view's tag so the click handler can find it, and keeps the last bound
     * DayType for isSelectable.
     */
    static class CalendarDayHolder extends MonthCalendarView.DayHolder<ClassScheduleMakeupCalendarDayView> {

        private DayType dayType;

        CalendarDayHolder(ClassScheduleMakeupCalendarDayView dayView) {
            super(dayView);
            dayView.setTag(this);
        }

        public void setDayType(DayType dayType) {
            this.dayType = dayType;
            view().setDayType(dayType);
        }

        public Date getDate() {
            return new Date(time());
        }

        public boolean isSelectable() {
            // Holiday, Reserved and Disabled days refuse clicks, as does a holder whose type was
            // never set.
            return dayType == DayType.Normal;
        }
    }

    /**
     * getDayType is called for every bound day, and onDayClick after each accepted toggle.
     */
    public interface Listener {
        DayType getDayType(Date date);
        void onDayClick(Date date);
    }

    public enum DayType {
        Normal,
        Holiday,
        Reserved,
        Disabled
    }

}
