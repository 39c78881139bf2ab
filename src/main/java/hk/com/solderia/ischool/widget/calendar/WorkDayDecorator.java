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
 * Colours every calendar day that is not one of the given holidays, marking it as a working day.
 * A null list gives no holidays, so every day is a working day.
 */
public class WorkDayDecorator implements DayViewDecorator {

    private final int color;
    private final List<String> holidays;

    public WorkDayDecorator(int color, List<Date> holidays) {
        this.color = color;
        this.holidays = Stream.ofNullable(holidays)
                              .map(DateFormatter::format)
                              .toList();
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return !holidays.contains(DateFormatter.format(day.getDate()));
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new ForegroundColorSpan(color));
    }
}
