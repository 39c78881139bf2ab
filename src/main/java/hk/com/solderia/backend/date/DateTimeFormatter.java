/*
 * Formats and parses display date-times with a short pattern, returning an empty string or null
 * rather than throwing. The public padded pattern is for server timestamps.
 */
package hk.com.solderia.backend.date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeFormatter {

    public final static SimpleDateFormat SERVER_DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    /**
     * Example: five minutes past midnight formats as 24:5, since k counts hours 1 to 24 and m is
     * unpadded.
     */
    private final static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd k:m", Locale.US);

    public static String format(Date date) {
        try {
            return dateTimeFormat.format(date);
        } catch (Exception e) {
            // no op
        }

        return "";
    }

    public static Date parse(String string) {
        try {
            return dateTimeFormat.parse(string);
        } catch (Exception e) {
            // no op
        }

        return null;
    }

}
