/*
 * Each calendar day is formatted with DateFormatter and looked up among the available dates, which
 * were formatted the same way at construction. Any day with no match is disabled and given the
 * colour.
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

/**
 * Greys out and disables every calendar day that is not one of the given available dates.
 */
public class DisabledDayDecorator implements DayViewDecorator {

    private final int color;
    private final List<String> availableDates;

    public DisabledDayDecorator(int color, List<Date> availableDates) {
        this.color = color;
        // Stream.ofNullable turns a null list into an empty one, so with null no day matches and
        // every day is disabled.
        this.availableDates = Stream.ofNullable(availableDates)
                                    .map(DateFormatter::format)
                                    .toList();
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // A day matches only when its formatted string equals a stored one; contains scans the
        // list once for each day.
        return !availableDates.contains(DateFormatter.format(day.getDate()));
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setDaysDisabled(true);
        view.addSpan(new ForegroundColorSpan(color));
    }
}
