/*
 * Month calendar for picking one date, styled from app resources and a locale taken from the
 * context at construction. setAvailableDate colors available and unavailable days and narrows the
 * navigable range to the months those days span. setHoliday and showWorkingDay add holiday and
 * working-day highlights on top. Each setter removes the decorators it replaces before adding new
 * ones, so repeated calls do not stack highlights. setHoliday must run before showWorkingDay,
 * because the working-day decorator is built from the stored holiday list.
 */
package hk.com.solderia.ischool.widget.classschedule;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.annimon.stream.Stream;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.format.DateFormatDayFormatter;
import com.prolificinteractive.materialcalendarview.format.DateFormatTitleFormatter;

import hk.com.solderia.backend.date.DateUtils;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.calendar.DisabledDayDecorator;
import hk.com.solderia.ischool.widget.calendar.HolidayDayDecorator;
import hk.com.solderia.ischool.widget.calendar.NormalDayDecorator;
import hk.com.solderia.ischool.widget.calendar.WorkDayDecorator;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MakeupDatePicker extends MaterialCalendarView {

	private NormalDayDecorator normalDayDecorator;

	private DisabledDayDecorator disabledDayDecorator;

	/**
	 * Stored by setHoliday for showWorkingDay; it stays null until setHoliday is called.
	 */
	private List<Date> holidays;

	private HolidayDayDecorator holidayDayDecorator;

	private WorkDayDecorator workDayDecorator;

	public MakeupDatePicker(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {

		setSelectionMode(SELECTION_MODE_SINGLE);
		setDayFormatter(new DateFormatDayFormatter());

		String titleFormat = context.getString(R.string.calendar_title_format);
		String[] week = context.getResources().getStringArray(R.array.week_day);
		// Title dates are formatted with the locale LanguageUtils reports for this context, not
		// the device default.
		Locale niceActLocale = LanguageUtils.getCurrentLocale(context);
		setupUI(titleFormat, week, niceActLocale);
	}

	private void setupUI(String titleDateFormat, String[] weekString, Locale niceActLocale) {

		// Title Font
		setTitleFormatter(new DateFormatTitleFormatter(new SimpleDateFormat(titleDateFormat, niceActLocale)));
		setHeaderTextAppearance(R.style.calendar_header);

		// Week
		setWeekDayLabels(weekString);
		setWeekDayTextAppearance(R.style.calendar_week);

		// Date Font
		setDateTextAppearance(R.style.calendar_date);

		// Misc
		setShowOtherDates(SHOW_DECORATED_DISABLED);
		setSelectionColor(ContextCompat.getColor(getContext(), R.color.calendar_selected));
		setTileHeightDp(30);
	}

	/**
	 * Widens the bounds to whole months: the minimum is the first day of the start date's month
	 * and the maximum is the end of the end date's month. commit applies the week start and month
	 * paging together.
	 */
	public void setStartAndEndDate(Date startDate, Date endDate) {
		state().edit()
				.setMinimumDate(DateUtils.getStartOfMonth(startDate))
				.setMaximumDate(DateUtils.getEndOfMonth(endDate))
				.setFirstDayOfWeek(Calendar.SUNDAY)
				.setCalendarDisplayMode(CalendarMode.MONTHS)
				.commit();
	}

	public void setAvailableDate(List<Date> availableDate) {

		// The working-day decorator is removed here but not added back, so callers that want
		// working days marked must call showWorkingDay again afterwards.
		if (normalDayDecorator != null) {
			removeDecorator(normalDayDecorator);
		}
		if (disabledDayDecorator != null) {
			removeDecorator(disabledDayDecorator);
		}
		if (workDayDecorator != null) {
			removeDecorator(workDayDecorator);
		}

		normalDayDecorator = new NormalDayDecorator(ContextCompat.getColor(getContext(), R.color.calendar_normal), availableDate);
		disabledDayDecorator = new DisabledDayDecorator(ContextCompat.getColor(getContext(), R.color.calendar_disabled), availableDate);
		addDecorators(normalDayDecorator, disabledDayDecorator);
		// An empty list still installs both day decorators but leaves the previous range
		// unchanged, since min and max would have no value.
		if (!availableDate.isEmpty()) {
			Date startDate = Stream.ofNullable(availableDate).min(Date::compareTo).get();
			Date endDate = Stream.ofNullable(availableDate).max(Date::compareTo).get();
			// For example, if the earliest available day is in one month and the latest falls two
			// months later, the calendar pages through exactly those three months.
			setStartAndEndDate(DateUtils.getStartOfMonth(startDate), DateUtils.getEndOfMonth(endDate));
		}
	}

	public void setHoliday(List<Date> holidays) {

		this.holidays = holidays;

		if (this.holidayDayDecorator != null) {
			removeDecorator(this.holidayDayDecorator);
		}
		HolidayDayDecorator holidayDayDecorator = new HolidayDayDecorator(ContextCompat.getColor(getContext(), R.color.calendar_holiday), this.holidays);
		addDecorator(holidayDayDecorator);
		this.holidayDayDecorator = holidayDayDecorator;
	}

	public void showWorkingDay() {

		if (workDayDecorator != null) {
			removeDecorator(workDayDecorator);
		}

		// If setHoliday has not been called yet, this decorator is given null.
		workDayDecorator = new WorkDayDecorator(ContextCompat.getColor(getContext(), R.color.calendar_normal), this.holidays);

		addDecorator(workDayDecorator);
	}

	/**
	 * The time is read as epoch milliseconds.
	 */
	public void setSelectedDate(long time) {
		setSelectedDate(new Date(time));
	}

	public void setCurrentDate(long time) {
		setCurrentDate(new Date(time));
	}

}
