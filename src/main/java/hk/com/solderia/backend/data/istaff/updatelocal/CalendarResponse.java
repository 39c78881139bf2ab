/*
 * Adds the calendar record array to the shared LastUpdateTimeResponse base for one update section.
 */
package hk.com.solderia.backend.data.istaff.updatelocal;

import hk.com.solderia.backend.data.CalendarRecord;
import hk.com.solderia.backend.data.LastUpdateTimeResponse;

public class CalendarResponse extends LastUpdateTimeResponse {
    public CalendarRecord[] calendarrecords;
}
