/*
 * Connects the attendance (leave nature) part of a local data refresh to storage. save passes the
 * response's leave nature list and leave nature config list to the attendance nature service.
 * update reloads attendance natures for the centres that the centre service reports as selected.
 * The handler holds no state beyond its two injected services, and getUpdateType tags it as the
 * ATTENDANCE kind so that a caller holding many handlers can match it.
 */
package hk.com.solderia.iparent.service.updatelocal;

import hk.com.solderia.backend.data.LeaveNature;
import hk.com.solderia.backend.data.LeaveNatureConfig;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.updatelocal.Handler;
import hk.com.solderia.backend.data.updatelocal.LeaveNatureResponse;
import hk.com.solderia.backend.server.updatelocal.events.UpdateLocalDataEvent;
import hk.com.solderia.backend.system.services.AttendanceNatureService;
import hk.com.solderia.backend.system.services.CenterService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AttendanceNatureHandler extends Handler<LeaveNatureResponse> {

    private final Logger LOGGER = LoggerFactory.getLogger(AttendanceNatureHandler.class);

    private final CenterService<CenterRecord> centerService;
    private final AttendanceNatureService<CenterRecord> attendanceNatureService;

    public AttendanceNatureHandler(CenterService<CenterRecord> centerService,
                                   AttendanceNatureService<CenterRecord> attendanceNatureService) {
        this.centerService = centerService;
        this.attendanceNatureService = attendanceNatureService;
    }

    @Override
    public boolean save(LeaveNatureResponse response) {

        LOGGER.info("Time Stamp Start");

        List<LeaveNature> leavenaturelistrecords = response.leavenaturelistrecords;
        List<LeaveNatureConfig> leavenatureconfigrecords = response.leavenatureconfigrecords;

        // Both lists are passed exactly as read from the response. The boolean the service returns
        // is this method's result, unchanged.
        boolean b = attendanceNatureService.saveAttendanceNature(leavenaturelistrecords, leavenatureconfigrecords);

        LOGGER.info("Time Stamp End");

        return b;
    }

    @Override
    public void update() {
        attendanceNatureService.loadAttendanceNatures(centerService.getSelectCenterRecords());
    }

    @Override
    public UpdateLocalDataEvent.UpdateType getUpdateType() {
        return UpdateLocalDataEvent.UpdateType.ATTENDANCE;
    }

}
