/*
 * Saves and reloads calendar data during a local refresh. save splits the response's
 * comma-separated centre keys and passes them, with the calendar records, to the calendar service.
 * update reloads calendars for the selected centres, and getUpdateType marks the handler as
 * CALENDAR.
 */
package hk.com.solderia.iparent.service.updatelocal;

import hk.com.solderia.backend.data.CalendarRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.istaff.updatelocal.CalendarResponse;
import hk.com.solderia.backend.data.updatelocal.Handler;
import hk.com.solderia.backend.server.updatelocal.events.UpdateLocalDataEvent;
import hk.com.solderia.backend.system.services.CalendarService;
import hk.com.solderia.backend.system.services.CenterService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalendarHandler extends Handler<CalendarResponse> {

    private final Logger LOGGER = LoggerFactory.getLogger(CalendarHandler.class);

    private final CenterService<CenterRecord> centerService;
    private final CalendarService<CenterRecord> calendarService;

    public CalendarHandler(CenterService<CenterRecord> centerService,
                           CalendarService<CenterRecord> calendarService) {
        this.centerService = centerService;
        this.calendarService = calendarService;
    }

    @Override
    public boolean save(CalendarResponse response) {

        LOGGER.info("Time Stamp Start");

        CalendarRecord[] calendarrecords = response.calendarrecords;
        // The key string is split on commas, so "A,B" gives two keys. String.split drops trailing
        // empty pieces, so "A,B," also gives two keys.
        String[] centerKeys = response.centerkey.split(",");

        LOGGER.info("calendar: " + calendarrecords.length);

        // The keys and records go to the service side by side, and its boolean result becomes the
        // save result.
        boolean b = calendarService.saveCalendar(centerKeys, calendarrecords);

        LOGGER.info("Time Stamp End");

        return b;
    }

    @Override
    public void update() {
        calendarService.loadCalendar(centerService.getSelectCenterRecords());
    }

    @Override
    public UpdateLocalDataEvent.UpdateType getUpdateType() {
        return UpdateLocalDataEvent.UpdateType.CALENDAR;
    }

}
