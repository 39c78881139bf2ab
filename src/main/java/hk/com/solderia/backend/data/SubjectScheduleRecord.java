/*
 * Holds one schedule's keys, name, renewal value, make-up flag and date range as plain mutable
 * fields; the getters and setters store and return each value unchanged and check nothing.
 */
package hk.com.solderia.backend.data;

import java.util.Date;

/**
 * One schedule of a subject (subjectschedulerecords in the update response, the subjectschedule
 * table). Field names are the JSON keys.
 */
public class SubjectScheduleRecord {

    private String schedulekey;

    private String centerkey;

    private String subjectkey;

    private String schedulename;

    /**
     * Kept as the text received, not turned into a boolean, so any value passes through as is.
     */
    private String autorenew;

    /**
     * A primitive, so it reads false until set and a missing value cannot be told apart from
     * false.
     */
    private boolean makeupschedule;

    /**
     * The Date instance itself is stored and returned, so changing a returned Date changes this
     * record too.
     */
    private Date startdate;

    /**
     * Nothing here keeps enddate after startdate or requires either to be set.
     */
    private Date enddate;

    /**
     * Keep the underscore: the field name is its key.
     */
    private String subject_shortname;

    public String getSchedulekey() {
        return schedulekey;
    }

    public void setSchedulekey(String schedulekey) {
        this.schedulekey = schedulekey;
    }

    public String getCenterkey() {
        return centerkey;
    }

    public void setCenterkey(String centerkey) {
        this.centerkey = centerkey;
    }

    public String getSubjectkey() {
        return subjectkey;
    }

    public void setSubjectkey(String subjectkey) {
        this.subjectkey = subjectkey;
    }

    public String getSchedulename() {
        return schedulename;
    }

    public void setSchedulename(String schedulename) {
        this.schedulename = schedulename;
    }

    public String getAutorenew() {
        return autorenew;
    }

    public void setAutorenew(String autorenew) {
        this.autorenew = autorenew;
    }

    public boolean isMakeupschedule() {
        return makeupschedule;
    }

    public void setMakeupschedule(boolean makeupschedule) {
        this.makeupschedule = makeupschedule;
    }

    public Date getStartdate() {
        return startdate;
    }

    public void setStartdate(Date startdate) {
        this.startdate = startdate;
    }

    public Date getEnddate() {
        return enddate;
    }

    public void setEnddate(Date enddate) {
        this.enddate = enddate;
    }

    public String getSubject_shortname() {
        return subject_shortname;
    }

    public void setSubject_shortname(String subject_shortname) {
        this.subject_shortname = subject_shortname;
    }
}
