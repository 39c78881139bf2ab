package hk.com.solderia.backend.date;

import org.joda.time.Days;
import org.joda.time.LocalDate;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Calendar arithmetic on java.util.Date in the device's time zone.
 */
public class DateUtils {

    /**
     * Earliest year taken as a real date. The server's empty dates ("0000-00-00") parse to years
     * before it.
     */
    private static final int MIN_VALID_YEAR = 1900;

    /**
     * Null, the sentinel Date(Long.MIN_VALUE) that DateDeserializer gives for empty, "TBD" and
     * "NA", and the server's zero dates are invalid.
     */
    public static boolean isInvalid(Date date) {
        if (date == null || date.getTime() == Long.MIN_VALUE) {
            return true;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.ERA) != GregorianCalendar.AD
                || calendar.get(Calendar.YEAR) < MIN_VALID_YEAR;
    }

    public static boolean isSameDate(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return false;
        }
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameYear(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return false;
        }
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR);
    }

    public static boolean isBeforeNow(Date date) {
        return date.before(new Date());
    }

    /**
     * True when the date falls on today or an earlier day, whatever its time of day.
     */
    public static boolean isBeforeOrEqualsToday(Date date) {
        return getStartOfDate(date).compareTo(getStartOfDate(new Date())) <= 0;
    }

    /**
     * Time from start to end in the given unit, negative when end is earlier. Partial units are
     * dropped.
     */
    public static long getDifference(Date start, Date end, TimeUnit timeUnit) {
        return timeUnit.convert(end.getTime() - start.getTime(), TimeUnit.MILLISECONDS);
    }

    /**
     * Calendar days from start to end, ignoring the time of day.
     */
    public static long getDifferenceDays(Date start, Date end) {
        return Days.daysBetween(new LocalDate(start), new LocalDate(end)).getDays();
    }

    public static Date getStartOfDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date getStartOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getStartOfDate(date));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    /**
     * The start of the last day of the date's month.
     */
    public static Date getEndOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getStartOfDate(date));
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    public static Date addDay(Date date, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return calendar.getTime();
    }

    public static Date minusDay(Date date, int day) {
        return addDay(date, -day);
    }

    /**
     * The time of day as 24-hour "HH:mm".
     */
    public static String getTime(Date date) {
        return new SimpleDateFormat("HH:mm", Locale.US).format(date);
    }
}
