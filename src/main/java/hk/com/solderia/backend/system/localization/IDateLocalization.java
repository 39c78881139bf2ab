/*
 * Contract for rendering a Date as display text.
 */
package hk.com.solderia.backend.system.localization;

import java.util.Date;

public interface IDateLocalization {

    public String getDisplayDate(Date date);
}
