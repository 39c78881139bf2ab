/*
 * Small numeric helpers: a 1-based random integer, null-tolerant conversion between String and
 * Integer, compact float formatting and currency strings built from one shared DecimalFormat.
 */
package hk.com.solderia.backend.util;

import java.text.DecimalFormat;
import java.util.Locale;

public class MathUtils {

    /**
     * DecimalFormat is not thread-safe, so every use below locks on this shared instance; the
     * pattern groups by thousands and keeps at most one decimal digit, for example 1234.56 becomes
     * "1,234.6".
     */
    private static final DecimalFormat CURRENCY_FORMAT = new DecimalFormat("#,###,###.#");

    /**
     * Math.random lies in [0, 1), so for a positive max the truncated value spans 1 to max
     * inclusive; with max 6 the result is 1 to 6.
     */
    public static int random(int max) {
        return (int) (Math.random() * max + 1);
    }

    /**
     * Null, empty or unparsable text such as "12a" yields null rather than an exception.
     */
    public static Integer valueOf(String str) {
        if (str == null || str.isEmpty()) return null;

        try {
            return Integer.valueOf(str);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String toString(Integer value) {
        return value == null ? "" : Integer.toString(value);
    }

    public static String format(float value) {
        return format(Locale.US, value);
    }

    public static String format(Locale locale, float value) {
        long truncated = (long) value;
        // Whole values print without decimals, for example 3.0f gives "3", while 2.5f gives "2.50"
        // with exactly two decimal places in the locale's notation.
        if (value == truncated) {
            // integer
            return String.format(locale, "%d", truncated);
        } else {
            // decimal
            return String.format(locale, "%.2f", value);
        }
    }

    public static String formatAsCurrency(double source) {
        synchronized (CURRENCY_FORMAT) {
            return "$" + CURRENCY_FORMAT.format(source);
        }
    }

    public static String formatAsCurrencyWithoutSign(double source) {
        synchronized (CURRENCY_FORMAT) {
            return CURRENCY_FORMAT.format(source);
        }
    }

}
