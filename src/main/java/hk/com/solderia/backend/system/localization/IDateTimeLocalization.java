/*
 * Combines date and time rendering so one object can serve both.
 */
package hk.com.solderia.backend.system.localization;

import java.util.Date;

public interface IDateTimeLocalization extends IDateLocalization, ITimeLocalization {

    @Override
    public String getDisplayDate(Date date);

    @Override
    public String getDisplayTime(String time);
}
