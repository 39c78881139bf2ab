/*
 * Response bundling three lists, subjects of a caller-chosen SubjectRecord subtype S plus schedule
 * and level records, on top of LastUpdateTimeResponse; the accessors only read or replace each
 * list.
 */
package hk.com.solderia.backend.data.updatelocal;

import hk.com.solderia.backend.data.LastUpdateTimeResponse;
import hk.com.solderia.backend.data.SubjectLevelRecord;
import hk.com.solderia.backend.data.SubjectRecord;
import hk.com.solderia.backend.data.SubjectScheduleRecord;

import java.util.List;

public class SubjectResponse<S extends SubjectRecord> extends LastUpdateTimeResponse {

    private List<S> subjectlistrecords;

    private List<SubjectScheduleRecord> subjectschedulerecords;

    private List<SubjectLevelRecord> subjectlevelrecords;

    /**
     * Returns the stored list itself, or null if none was ever set.
     */
    public List<S> getSubjectlistrecords() {
        return subjectlistrecords;
    }

    /**
     * Setters store the given list reference itself, so the caller and this object then share the
     * same list and later changes show up in both.
     */
    public void setSubjectlistrecords(List<S> subjectlistrecords) {
        this.subjectlistrecords = subjectlistrecords;
    }

    public List<SubjectScheduleRecord> getSubjectschedulerecords() {
        return subjectschedulerecords;
    }

    public void setSubjectschedulerecords(List<SubjectScheduleRecord> subjectschedulerecords) {
        this.subjectschedulerecords = subjectschedulerecords;
    }

    public List<SubjectLevelRecord> getSubjectlevelrecords() {
        return subjectlevelrecords;
    }

    public void setSubjectlevelrecords(List<SubjectLevelRecord> subjectlevelrecords) {
        this.subjectlevelrecords = subjectlevelrecords;
    }
}
