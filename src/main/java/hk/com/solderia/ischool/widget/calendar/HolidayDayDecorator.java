/*
 * Marks holiday days in a MaterialCalendarView. The constructor turns each holiday Date into its
 * DateFormatter text. shouldDecorate formats each shown day the same way and looks for an equal
 * string. decorate disables the matching days and tints their text with the given color.
 */
package hk.com.solderia.ischool.widget.calendar;

import android.text.style.ForegroundColorSpan;

import com.annimon.stream.Stream;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import hk.com.solderia.backend.date.DateFormatter;

import java.util.Date;
import java.util.List;

public class HolidayDayDecorator implements DayViewDecorator {

    private final int color;
    private final List<String> holidays;

    public HolidayDayDecorator(int color, List<Date> dates) {
        this.color = color;
        // A null date list gives an empty holiday list, so no day is decorated.
        this.holidays = Stream.ofNullable(dates)
                              .map(DateFormatter::format)
                              .toList();
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        String date = DateFormatter.format(day.getDate());
        return Stream.ofNullable(holidays).anyMatch(date::equals);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setDaysDisabled(true);
        view.addSpan(new ForegroundColorSpan(color));
    }
}
