/*
 * Converts dates to and from year-month-day text with one shared formatter. Dates that DateUtils
 * reports as invalid format as TBD, and parse turns every failure into null, which isValid relies
 * on.
 */
package hk.com.solderia.backend.date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class DateFormatter {

    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    public static String format(Date date) {
        if (DateUtils.isInvalid(date)) {
            return "TBD";
        }

        return dateFormat.format(date);
    }

    public static Date parse(String string) {
        try {
            if (string.equals("292269055-12-03")) {
                // Formatted form of the earliest representable date
                return new Date(Long.MIN_VALUE);
            }

            // Null text fails on the equals check above and unmatched text fails here; both reach
            // the catch and end in the null return.
            return dateFormat.parse(string);
        } catch (Exception e) {
            // no op
        }

        return null;
    }

    public static boolean isValid(String string) {
        final Date date = parse(string);
        Objects.nonNull(date);
        return date != null && !DateUtils.isInvalid(date);
    }

}
