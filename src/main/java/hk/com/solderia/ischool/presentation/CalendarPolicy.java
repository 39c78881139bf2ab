package hk.com.solderia.ischool.presentation;

import java.util.Calendar;

/**
 * Month arithmetic for month-paged calendars. A month is counted from January of START_YEAR, so
 * position 0 is that month and each step adds one month, at midnight of day 1 in local time.
 */
public final class CalendarPolicy {

    private static final int START_YEAR = 1900;

    private CalendarPolicy() {
    }

    public static long getMillisAfterMonths(int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(START_YEAR, Calendar.JANUARY, 1);
        calendar.add(Calendar.MONTH, months);
        return calendar.getTimeInMillis();
    }

    public static int getMonthsAfterStart(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return (calendar.get(Calendar.YEAR) - START_YEAR) * 12 + calendar.get(Calendar.MONTH);
    }
}
