/*
 * A mutable bean that holds one class record: keys, subject and level, start date, day and time,
 * school month, instructor, attendance codes, make-up details, remarks, draft and parent note.
 * Every field is read and written through a plain getter and setter. Two extra getters turn the
 * stored attendance strings into Attendance values.
 */
package hk.com.solderia.iparent.enrollment.communication.response;

import hk.com.solderia.backend.data.Attendance;

import java.util.Date;

/**
 * Because the class is deprecated, the compiler warns on every use of it elsewhere. The class
 * itself still behaves as written.
 */
@Deprecated
public class ClassRecord {

    private String studentkey;
    private String enrollmentkey;
    private String classkey;
    private String subject;
    private String levelmain;
    private String levelctm;
    private Date startdate;
    private String classday;
    private String classtime;

    private String schoolmonth;
    private String instructor;
    /**
     * Kept as the raw code string. getAttendanceType converts it on every call, so a later
     * setAttendance shows up the next time the type is read.
     */
    private String attendance;
    /**
     * Make-up attendance is kept as a raw string in the same way and converted by
     * getMakeupAttendanceType.
     */
    private String makeupattendance;
    /**
     * The setters store the Date reference they are given. If the caller later mutates that Date
     * object, the change shows here too.
     */
    private Date makeupdate;
    private String makeuptime;

    private String remarks;
    private String allclassremarks;
    private String makeupinstructor;

    private String absentmakeupreason;
    private String draft;

    public String parentnote;


    public String getStudentkey() {
        return studentkey;
    }

    public void setStudentkey(String studentkey) {
        this.studentkey = studentkey;
    }

    public String getEnrollmentkey() {
        return enrollmentkey;
    }

    public void setEnrollmentkey(String enrollmentkey) {
        this.enrollmentkey = enrollmentkey;
    }

    public String getClasskey() {
        return classkey;
    }

    public void setClasskey(String classkey) {
        this.classkey = classkey;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getLevelmain() {
        return levelmain;
    }

    public void setLevelmain(String levelmain) {
        this.levelmain = levelmain;
    }

    public String getLevelctm() {
        return levelctm;
    }

    public void setLevelctm(String levelctm) {
        this.levelctm = levelctm;
    }

    public Date getStartdate() {
        return startdate;
    }

    public void setStartdate(Date startdate) {
        this.startdate = startdate;
    }

    public String getClassday() {
        return classday;
    }

    public void setClassday(String classday) {
        this.classday = classday;
    }

    public String getClasstime() {
        return classtime;
    }

    public void setClasstime(String classtime) {
        this.classtime = classtime;
    }

    public String getSchoolmonth() {
        return schoolmonth;
    }

    public void setSchoolmonth(String schoolmonth) {
        this.schoolmonth = schoolmonth;
    }

    public String getInstructor() {
        return instructor;
    }

    public void setInstructor(String instructor) {
        this.instructor = instructor;
    }

    public String getAttendance() {
        return attendance;
    }

    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }

    public String getMakeupattendance() {
        return makeupattendance;
    }

    public void setMakeupattendance(String makeupattendance) {
        this.makeupattendance = makeupattendance;
    }

    public Date getMakeupdate() {
        return makeupdate;
    }

    public void setMakeupdate(Date makeupdate) {
        this.makeupdate = makeupdate;
    }

    public String getMakeuptime() {
        return makeuptime;
    }

    public void setMakeuptime(String makeuptime) {
        this.makeuptime = makeuptime;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getAllclassremarks() {
        return allclassremarks;
    }

    public void setAllclassremarks(String allclassremarks) {
        this.allclassremarks = allclassremarks;
    }

    public String getMakeupinstructor() {
        return makeupinstructor;
    }

    public void setMakeupinstructor(String makeupinstructor) {
        this.makeupinstructor = makeupinstructor;
    }

    public String getAbsentmakeupreason() {
        return absentmakeupreason;
    }

    public void setAbsentmakeupreason(String absentmakeupreason) {
        this.absentmakeupreason = absentmakeupreason;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public String getParentnote() {
        return parentnote;
    }

    public void setParentnote(String parentnote) {
        this.parentnote = parentnote;
    }

    /**
     * Converts the attendance code through Attendance.getAttendance each time it is called, with
     * nothing cached. What comes back for a null or unrecognised code is decided by that method.
     */
    public Attendance getAttendanceType(){
        return Attendance.getAttendance(attendance);
    }

    /**
     * Works the same way as getAttendanceType, but reads the make-up attendance code.
     */
    public Attendance getMakeupAttendanceType() {
        return Attendance.getAttendance(makeupattendance);
    }

}
