/*
 * Center-record type and the full update-type set for the iStaff variant of the sync request.
 */
package hk.com.solderia.backend.server.updatelocal.events;

import hk.com.solderia.backend.data.istaff.CenterRecord;

import java.util.Arrays;
import java.util.List;

public class iStaffUpdateLocalDataEvent extends UpdateLocalDataEvent<CenterRecord> {

    /**
     * Eleven types. Unlike the iParent set it includes ROLE_AND_PRIVILEGE, LEAD and CLASSROOM, and
     * it omits COLOR_SCHEMA.
     */
    public static final List<UpdateLocalDataEvent.UpdateType> FULL_UPDATE_TYPES = Arrays.asList(
            UpdateType.ROLE_AND_PRIVILEGE,
            UpdateType.CENTER_SETTINGS,
            UpdateType.CALENDAR,
            UpdateType.SUBJECT,
            UpdateType.PRODUCT,
            UpdateType.STUDENT,
            UpdateType.INSTRUCTOR,
            UpdateType.TITLE,
            UpdateType.LEAD,
            UpdateType.CLASSROOM,
            UpdateType.ATTENDANCE
    );
}
