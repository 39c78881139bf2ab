/*
 * Wraps one update-local response, adding typed center, student and subject sections to the
 * inherited ones. Callers fetch the section for an update type through getFromType.
 */
package hk.com.solderia.backend.data.iparent.updatelocal;

import hk.com.solderia.backend.data.LastUpdateTimeResponse;
import hk.com.solderia.backend.server.updatelocal.data.AbstractUpdateLocalDataRequestResponse;
import hk.com.solderia.backend.server.updatelocal.events.UpdateLocalDataEvent;

public class UpdateLocalDataRequestResponse extends AbstractUpdateLocalDataRequestResponse {

    public iParentCenterResponse centerrecord;

    public iParentStudentResponse student;

    public iParentSubjectResponse subject;

    @Override
    public LastUpdateTimeResponse getFromType(UpdateLocalDataEvent.UpdateType type) {

        switch (type) {
            case CENTER:
                return centerrecord;

            case CENTER_SETTINGS:
                return centersettings;

            case CALENDAR:
                return calendar;

            case SUBJECT:
                return subject;

            case PRODUCT:
                return product;

            case TITLE:
                return languagetitle;

            case STUDENT:
                return student;

            case ATTENDANCE:
                return leavenature;

            case COLOR_SCHEMA:
                return parentAppColorScheme;

            case INSTRUCTOR:
                return staff;


            default:
                throw new IllegalArgumentException("Unknown type: " + type);
        }
    }
}
