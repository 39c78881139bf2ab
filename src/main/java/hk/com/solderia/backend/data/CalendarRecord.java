/*
 * Holds one center calendar entry (center key, date and day code) with null-safe value equality.
 * Static helpers turn day or month offsets from a fixed start into epoch milliseconds. The start
 * and end instants are computed once in the static block, using the default time zone and
 * calendar.
 */
package hk.com.solderia.backend.data;

import java.util.Calendar;
import java.util.Date;

public class CalendarRecord {

    public final static int START_YEAR = 2000;
    public final static int END_YEAR = 2031;

    /**
     * 86,400,000, which fits in an int.
     */
    public final static int MILLISECOND_PER_DAY = 24 * 60 * 60 * 1000;

    public final static long START_MILLIS;
    public final static int DISPLAYABLE_DAY_COUNT;
    public final static long END_MILLIS;

    private String centerkey;
    private Date date;
    private String centerday;		// H = holiday, R = reserved

    static {
        // Setting HOUR to 0 with AM_PM set to AM gives midnight on the first day of START_YEAR in
        // the default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, START_YEAR);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.AM_PM, Calendar.AM);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        START_MILLIS = calendar.getTimeInMillis();
        // (Long.MAX_VALUE - START_MILLIS) / 86,400,000 is about 1.07e11 days, so the min always
        // yields Integer.MAX_VALUE.
        DISPLAYABLE_DAY_COUNT = (int) Math.min(Integer.MAX_VALUE, (Long.MAX_VALUE - START_MILLIS) / MILLISECOND_PER_DAY);

        // Reuses the same calendar, so only the year changes: END_MILLIS is midnight on the first
        // day of END_YEAR.
        calendar.set(Calendar.YEAR, END_YEAR);
        END_MILLIS = calendar.getTimeInMillis();
    }

    /**
     * Adds calendar days rather than multiples of MILLISECOND_PER_DAY, so results stay on local
     * midnight across daylight-saving changes; an argument of 0 returns START_MILLIS.
     */
    public static long getMillisAfterDays(int displayDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(START_MILLIS);
        calendar.add(Calendar.DAY_OF_YEAR, displayDay);
        return calendar.getTimeInMillis();
    }

    /**
     * Month arithmetic from START_MILLIS; for example, 13 gives midnight on the first day of the
     * month one year and one month after the start.
     */
    public static long getMillisAfterMonths(int displayMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(START_MILLIS);
        calendar.add(Calendar.MONTH, displayMonth);
        return calendar.getTimeInMillis();
    }

    public String getCenterkey() {
        return centerkey;
    }

    public void setCenterkey(String centerkey) {
        this.centerkey = centerkey;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getCenterday() {
        return centerday;
    }

    public void setCenterday(String centerday) {
        this.centerday = centerday;
    }

    public boolean isHoliday() {
        return "H".equals(centerday);
    }

    public boolean isReserved() {
        return "R".equals(centerday);
    }

    /**
     * Compares all three fields, with null equal only to null. hashCode combines the same fields
     * with factor 31, so equal records hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CalendarRecord)) return false;

        CalendarRecord record = (CalendarRecord) o;

        if (getCenterkey() != null ? !getCenterkey().equals(record.getCenterkey()) : record.getCenterkey() != null) return false;
        if (getDate() != null ? !getDate().equals(record.getDate()) : record.getDate() != null) return false;
        return getCenterday() != null ? getCenterday().equals(record.getCenterday()) : record.getCenterday() == null;
    }

    @Override
    public int hashCode() {
        int result = getCenterkey() != null ? getCenterkey().hashCode() : 0;
        result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
        result = 31 * result + (getCenterday() != null ? getCenterday().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CalendarRecord{" +
                "centerkey='" + centerkey + '\'' +
                ", date=" + date +
                ", centerday='" + centerday + '\'' +
                '}';
    }
}
