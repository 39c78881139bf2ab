/*
 * Sync handler for staff records: it saves the staff array from a reply through InstructorService
 * and reloads instructors for the currently selected centers. Both services are injected through
 * the constructor and fixed. getUpdateType ties this handler to UpdateType.INSTRUCTOR, whose wire
 * name is "staff".
 */
package hk.com.solderia.backend.server.updatelocal.handler;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.istaff.Instructor;
import hk.com.solderia.backend.data.istaff.updatelocal.StaffResponse;
import hk.com.solderia.backend.data.updatelocal.Handler;
import hk.com.solderia.backend.server.updatelocal.events.UpdateLocalDataEvent;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.InstructorService;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InstructorHandler<C extends AbstractCenterRecord> extends Handler<StaffResponse> {

    /**
     * A per-instance logger. The start and end log lines around save bracket how long the save
     * takes.
     */
    private final Logger LOGGER = LoggerFactory.getLogger(InstructorHandler.class);

    private final CenterService<C> centerService;
    private final InstructorService<C> instructorService;

    public InstructorHandler(CenterService<C> centerService,
                             InstructorService<C> instructorService) {
        this.centerService = centerService;
        this.instructorService = instructorService;
    }

    /**
     * Arrays.asList throws NullPointerException if staffrecords is null. An empty array is passed
     * on as an empty list. The result is whatever success flag InstructorService.save returns.
     */
    @Override
    public boolean save(StaffResponse response) {
        LOGGER.info("Time Stamp Start");
        Instructor[] staffrecords = response.staffrecords;
        boolean save = instructorService.save(Arrays.asList(staffrecords));
        LOGGER.info("Time Stamp End");
        return save;
    }

    /**
     * Reloads instructors only for the centers CenterService currently reports as selected, so it
     * must run after those selections are set.
     */
    @Override
    public void update() {
        instructorService.load(centerService.getSelectCenterRecords());
    }

    @Override
    public UpdateLocalDataEvent.UpdateType getUpdateType() {
        return UpdateLocalDataEvent.UpdateType.INSTRUCTOR;
    }
}
