/*
 * Holds a subject's server fields as strings, plus its schedules, levels and level names, which
 * are attached afterwards. A schedule lookup by key streams the schedule array, tolerates a null
 * array, and returns the first match wrapped in an Optional. getOptionalScheduleRecord only
 * delegates to that lookup. Counts and durations stay as text, so callers parse them.
 */
package hk.com.solderia.backend.data;

import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.List;

/**
 * A subject of a center (subjectlistrecords in the update response, the subject table). Field
 * names are the JSON keys; the schedule and level arrays are attached locally.
 */
public class SubjectRecord {

    /**
     * There is no equals override, so records compare by identity even when their keys match.
     */
    private String subjectkey;

    /**
     * The center key is a string, as in ProductRecord.
     */
    private String centerkey;

    private String subject_englishname;

    private String subject_chinesename;

    private String subject_shortname;

    private String schedulename;

    private String tuition_method;

    /**
     * Kept as text, like the class counts and durations below; parse before use and allow for
     * null.
     */
    private String studentcapacity;

    private String standardnoofclass;

    private String classduration;

    private String classduration_assessment;

    private String classduration_trial;

    /**
     * Free-form status text; no method here interprets it.
     */
    private String status;

    private String level;

    private String remarks;

    private String enrollmentmode;

    private String fcsubject;

    /**
     * Null until attached; getSubjectScheduleRecord treats null as having no schedules.
     */
    private SubjectScheduleRecord[] subjectScheduleRecords;

    /**
     * Exposed only through its getter and setter; no lookup reads it.
     */
    private SubjectLevelRecord[] subjectLevelRecords;

    /**
     * A separate list of level names, set independently of subjectLevelRecords, so nothing here
     * keeps the two in step.
     */
    private List<String> levelArray;

    public String getSubjectkey() {
        return subjectkey;
    }

    public void setSubjectkey(String subjectkey) {
        this.subjectkey = subjectkey;
    }

    public String getCenterkey() {
        return centerkey;
    }

    public void setCenterkey(String centerkey) {
        this.centerkey = centerkey;
    }

    public String getSubject_englishname() {
        return subject_englishname;
    }

    public void setSubject_englishname(String subject_englishname) {
        this.subject_englishname = subject_englishname;
    }

    public String getSubject_chinesename() {
        return subject_chinesename;
    }

    public void setSubject_chinesename(String subject_chinesename) {
        this.subject_chinesename = subject_chinesename;
    }

    public String getSubject_shortname() {
        return subject_shortname;
    }

    public void setSubject_shortname(String subject_shortname) {
        this.subject_shortname = subject_shortname;
    }

    public String getSchedulename() {
        return schedulename;
    }

    public void setSchedulename(String schedulename) {
        this.schedulename = schedulename;
    }

    public String getTuition_method() {
        return tuition_method;
    }

    public void setTuition_method(String tuition_method) {
        this.tuition_method = tuition_method;
    }

    public String getStudentcapacity() {
        return studentcapacity;
    }

    public void setStudentcapacity(String studentcapacity) {
        this.studentcapacity = studentcapacity;
    }

    public String getStandardnoofclass() {
        return standardnoofclass;
    }

    public void setStandardnoofclass(String standardnoofclass) {
        this.standardnoofclass = standardnoofclass;
    }

    public String getClassduration() {
        return classduration;
    }

    public void setClassduration(String classduration) {
        this.classduration = classduration;
    }

    public String getClassduration_assessment() {
        return classduration_assessment;
    }

    public void setClassduration_assessment(String classduration_assessment) {
        this.classduration_assessment = classduration_assessment;
    }

    public String getClassduration_trial() {
        return classduration_trial;
    }

    public void setClassduration_trial(String classduration_trial) {
        this.classduration_trial = classduration_trial;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getEnrollmentmode() {
        return enrollmentmode;
    }

    public void setEnrollmentmode(String enrollmentmode) {
        this.enrollmentmode = enrollmentmode;
    }

    public String getFcsubject() {
        return fcsubject;
    }

    public void setFcsubject(String fcsubject) {
        this.fcsubject = fcsubject;
    }

    /**
     * Returns the array itself, so changes to its elements show through this record.
     */
    public SubjectScheduleRecord[] getSubjectScheduleRecords() {
        return subjectScheduleRecords;
    }

    /**
     * Replacing the array changes what getSubjectScheduleRecord can find, because the lookup reads
     * the field on every call.
     */
    public void setSubjectScheduleRecords(SubjectScheduleRecord[] subjectScheduleRecords) {
        this.subjectScheduleRecords = subjectScheduleRecords;
    }

    public SubjectLevelRecord[] getSubjectLevelRecords() {
        return subjectLevelRecords;
    }

    public void setSubjectLevelRecords(SubjectLevelRecord[] subjectLevelRecords) {
        this.subjectLevelRecords = subjectLevelRecords;
    }

    public List<String> getLevelArray() {
        return levelArray;
    }

    /**
     * Stores the caller's list rather than a copy.
     */
    public void setLevelArray(List<String> levelArray) {
        this.levelArray = levelArray;
    }

    /**
     * The schedule of this subject with the given key, or empty when the subject has none.
     */
    public Optional<SubjectScheduleRecord> getSubjectScheduleRecord(String schedulekey) {
        // TextUtils.equals lets a null key match only a schedule whose key is also null; when keys
        // repeat, the first in array order wins.
        return Stream.ofNullable(subjectScheduleRecords)
                .filter(record -> TextUtils.equals(record.getSchedulekey(), schedulekey))
                .findFirst();
    }

    /**
     * Same result as getSubjectScheduleRecord, since both names run the same lookup.
     */
    public Optional<SubjectScheduleRecord> getOptionalScheduleRecord(String schedulekey) {
        return getSubjectScheduleRecord(schedulekey);
    }
}
