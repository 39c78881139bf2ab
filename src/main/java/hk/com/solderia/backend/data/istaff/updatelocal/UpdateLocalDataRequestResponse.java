/*
 * Holds the per-section payloads of a local data update, adding center, privilege, lead,
 * classroom, student and subject sections to the ones it inherits. getFromType maps an update type
 * to its section, so callers can handle every section through the common LastUpdateTimeResponse
 * type.
 */
package hk.com.solderia.backend.data.istaff.updatelocal;

import hk.com.solderia.backend.data.LastUpdateTimeResponse;
import hk.com.solderia.backend.server.updatelocal.data.AbstractUpdateLocalDataRequestResponse;
import hk.com.solderia.backend.server.updatelocal.events.UpdateLocalDataEvent;

public class UpdateLocalDataRequestResponse extends AbstractUpdateLocalDataRequestResponse {
    public iStaffCenterResponse centerrecord;
    public PrivilegeResponse userroleandprivilege;

    public LeadResponse lead;
    public ClassroomResponse classroom;
    public iStaffStudentResponse student;
    public iStaffSubjectResponse subject;

    /**
     * centersettings, calendar, product, staff, languagetitle and leavenature are inherited
     * fields. ATTENDANCE returns leavenature, and INSTRUCTOR returns staff. A section field that
     * was never set returns null. A constant without a case throws IllegalArgumentException, and a
     * null type throws NullPointerException at the switch.
     */
    public LastUpdateTimeResponse getFromType(UpdateLocalDataEvent.UpdateType type) {
        switch (type) {
            case CENTER:
                return centerrecord;
            case ROLE_AND_PRIVILEGE:
                return userroleandprivilege;
            case CENTER_SETTINGS:
                return centersettings;
            case CALENDAR:
                return calendar;
            case SUBJECT:
                return subject;
            case PRODUCT:
                return product;
            case STUDENT:
                return student;
            case INSTRUCTOR:
                return staff;
            case TITLE:
                return languagetitle;
            case LEAD:
                return lead;
            case CLASSROOM:
                return classroom;
            case ATTENDANCE:
                return leavenature;
            default:
                throw new IllegalArgumentException("Unknown type: " + type);
        }
    }
}
