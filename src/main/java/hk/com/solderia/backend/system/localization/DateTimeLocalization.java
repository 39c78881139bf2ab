/*
 * Turns dates and time strings into display text. Invalid dates and the time placeholders "TBD"
 * and "Multi" become localized titles, and any other non-clock time text is treated as a title
 * key.
 */
package hk.com.solderia.backend.system.localization;

import android.text.TextUtils;

import hk.com.solderia.backend.date.DateUtils;

import java.text.DateFormat;
import java.util.Date;

public class DateTimeLocalization implements IDateTimeLocalization {

    private final ILocalization localization;
    private final String tbdStr;
    private final String mutiStr;
    private final DateFormat dateFormat;

    public DateTimeLocalization(ILocalization localization, DateFormat dateFormat) {

        this.localization = localization;
        // Both placeholder titles are resolved once, so a language change after construction is
        // not reflected in this instance.
        this.tbdStr = this.localization.getTitle("TBD");
        this.mutiStr = this.localization.getTitle("Multi");
        this.dateFormat = dateFormat;
    }

    @Override
    public String getDisplayDate(Date date) {

        if (DateUtils.isInvalid(date)) {

            return tbdStr;
        }
        return dateFormat.format(date);
    }

    @Override
    public String getDisplayTime(String time) {

        // Clock values such as "9:30" pass through unchanged; a null time throws here because
        // matches is called on it.
        if (time.matches("\\d+:\\d+")) {

            return time;
        }

        if (TextUtils.equals(time, "TBD")) {

            return tbdStr;
        }

        if (TextUtils.equals(time, "Multi")) {

            return mutiStr;
        }
        // Anything else is looked up as a title key, which comes back unchanged when no
        // translation exists.
        return localization.getTitle(time);
    }
}
