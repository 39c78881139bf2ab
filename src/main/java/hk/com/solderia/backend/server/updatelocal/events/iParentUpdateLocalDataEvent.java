/*
 * Center-record type and update-type presets for the iParent variant of the sync request.
 */
package hk.com.solderia.backend.server.updatelocal.events;

import hk.com.solderia.backend.data.iparent.CenterRecord;

import java.util.Arrays;
import java.util.List;

public class iParentUpdateLocalDataEvent extends UpdateLocalDataEvent<CenterRecord> {

    /**
     * Nine types, starting with COLOR_SCHEMA. It leaves out ROLE_AND_PRIVILEGE, LEAD, CLASSROOM,
     * CENTER and RESET_PASSWORD. The list is fixed-size, and setUpdateTypes copies it rather than
     * keeping it.
     */
    public static final List<UpdateLocalDataEvent.UpdateType> FULL_UPDATE_TYPES = Arrays.asList(
            UpdateLocalDataEvent.UpdateType.COLOR_SCHEMA,
            UpdateLocalDataEvent.UpdateType.CENTER_SETTINGS,
            UpdateLocalDataEvent.UpdateType.CALENDAR,
            UpdateLocalDataEvent.UpdateType.SUBJECT,
            UpdateLocalDataEvent.UpdateType.PRODUCT,
            UpdateLocalDataEvent.UpdateType.TITLE,
            UpdateLocalDataEvent.UpdateType.ATTENDANCE,
            UpdateLocalDataEvent.UpdateType.STUDENT,
            UpdateLocalDataEvent.UpdateType.INSTRUCTOR
    );

    /**
     * A six-type subset of FULL_UPDATE_TYPES, without COLOR_SCHEMA, CALENDAR and INSTRUCTOR.
     * ATTENDANCE comes first.
     */
    public static final List<UpdateLocalDataEvent.UpdateType> STUDENT_CLASS = Arrays.asList(
            UpdateLocalDataEvent.UpdateType.ATTENDANCE,
            UpdateLocalDataEvent.UpdateType.CENTER_SETTINGS,
            UpdateLocalDataEvent.UpdateType.PRODUCT,
            UpdateLocalDataEvent.UpdateType.SUBJECT,
            UpdateLocalDataEvent.UpdateType.TITLE,
            UpdateLocalDataEvent.UpdateType.STUDENT
    );
}
