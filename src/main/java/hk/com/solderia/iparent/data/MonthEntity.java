/*
 * Pairs a Calendar set to a given date with 31 per-day flags.
 */
package hk.com.solderia.iparent.data;

import java.util.Calendar;
import java.util.Date;

public class MonthEntity {
    private final Calendar calendar;
    private final boolean[] calendarRecords;

    public MonthEntity(Date date) {
        this.calendar = Calendar.getInstance();
        this.calendar.setTime(date);
        this.calendarRecords = new boolean[31];
    }

    public void setCenterDay(int day, boolean isCenterDay) {
        // The day runs from 1 to 31 and is stored at day - 1; a value outside that range throws
        // ArrayIndexOutOfBoundsException.
        this.calendarRecords[day - 1] = isCenterDay;
    }

    public boolean isCenterDay(int day) {
        return this.calendarRecords[day - 1];
    }

    public Calendar getCalendar() {
        return calendar;
    }
}
