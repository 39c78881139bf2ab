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
 * Colours every calendar day that falls on one of the given available dates; those days stay
 * selectable.
 */
public class NormalDayDecorator implements DayViewDecorator {

    private final int color;
    private final List<String> dates;

    public NormalDayDecorator(int color, List<Date> dates) {
        this.color = color;
        // Matched as DateFormatter strings, so the time of day is ignored.
        this.dates = Stream.ofNullable(dates)
                           .map(DateFormatter::format)
                           .toList();
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(DateFormatter.format(day.getDate()));
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setDaysDisabled(false);
        view.addSpan(new ForegroundColorSpan(color));
    }
}
