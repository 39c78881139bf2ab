/*
 * Holds one class-schedule entry for a student and works out its status from the raw fields.
 * Attendance decides the branch most of the custom methods take: "Makeup" switches to the makeup
 * date and time, and every other value uses the regular start date and class time. The request
 * fields describe a pending change; isPendingRequest checks the makeup quota flag before it reads
 * the status, and the two pending checks build on it. isExpired and isTBD both treat a missing
 * date, an empty time or the literal "TBD" as having no fixed moment, and getTimeSlot turns a
 * makeup or pending makeup into a TimeSlot or returns null.
 */
package hk.com.solderia.iparent.data;

import android.text.TextUtils;

import hk.com.solderia.backend.classschedule.makeup.data.TimeSlot;
import hk.com.solderia.backend.date.DateFormatter;
import hk.com.solderia.backend.date.DateTimeFormatter;
import hk.com.solderia.backend.date.DateUtils;

import java.util.Date;

public class ClassScheduleRecord {
    /**
     * Only key held as an int; every other key here is a String, so comparing it with them needs a
     * conversion.
     */
    private int centerkey;
    private String studentkey;
    private String enrollmentkey;
    private String classkey;
    private String dtkey;
    private String classtype;
    private String firstname;
    private String lastname;
    private String gender;
    private String age;
    private String dateofbirth;
    private String parentcontact;
    private String subject;
    private String levelmain;
    private String levelctm;
    /**
     * Regular class date; isExpired and isTBD pair it with classtime when the record is not a
     * makeup.
     */
    private Date startdate;
    private String classday;
    private String classtime;
    private String schoolmonth;
    private String classroom;
    private String instructor;
    /**
     * Compared case-sensitively against the exact strings "Makeup" and "Absent" by the custom
     * methods, which call equals on it directly, so it must be non-null before any of them is
     * used.
     */
    private String attendance;
    private String makeupattendance;
    /**
     * For makeup records, the makeup date and time replace startdate and classtime in isExpired
     * and also feed getTimeSlot.
     */
    private Date makeupdate;
    private String makeuptime;
    private String remarks;
    private String allclassremarks;
    /**
     * The makeup instructor and classroom go into every TimeSlot that getTimeSlot builds, even one
     * dated from the pending request.
     */
    private String makeupinstructor;
    private String makeupclassroom;
    private String absentmakeupreason;
    private String firstclass;
    private String nextclassthisdaytime;
    private String nextclassalldaytime;
    private String lastscheduledclassthisdaytime;
    private String lastscheduledclassalldaytime;
    private String remainingclassscheduled;
    private String remainingclassTBDclass;
    private String remainingclassTBDmakeup;
    private String outstandingpayment;
    private String retrieveparentstudentclass;
    /**
     * Read only when makeupquotaavailable is true; it must then be non-null, and only the exact
     * value "Pending" counts as a pending request.
     */
    private String request_status;
    /**
     * When the request is a pending makeup with a valid date, the request date and time take
     * priority over makeupdate in getTimeSlot.
     */
    private Date request_for_date;
    private String request_for_time;
    /**
     * Primitive flag, false by default; while it is false, isPendingRequest returns false without
     * reading request_status.
     */
    private boolean makeupquotaavailable;
    /**
     * Compared with "Makeup" or "Absent" to tell which kind of pending request this is; a null or
     * empty value matches neither.
     */
    private String request_for_value;
    private String request_for_attendancenaturekey;
    private String request_for_value_reason;
    private Date request_time;

    private Date orderdatetime;

    public int getCenterkey() {
        return centerkey;
    }

    public void setCenterkey(int centerkey) {
        this.centerkey = centerkey;
    }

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

    public String getDtkey() {
        return dtkey;
    }

    public void setDtkey(String dtkey) {
        this.dtkey = dtkey;
    }

    public String getClasstype() {
        return classtype;
    }

    public void setClasstype(String classtype) {
        this.classtype = classtype;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getDateofbirth() {
        return dateofbirth;
    }

    public void setDateofbirth(String dateofbirth) {
        this.dateofbirth = dateofbirth;
    }

    public String getParentcontact() {
        return parentcontact;
    }

    public void setParentcontact(String parentcontact) {
        this.parentcontact = parentcontact;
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

    public String getClassroom() {
        return classroom;
    }

    public void setClassroom(String classroom) {
        this.classroom = classroom;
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

    public String getMakeupclassroom() {
        return makeupclassroom;
    }

    public void setMakeupclassroom(String makeupclassroom) {
        this.makeupclassroom = makeupclassroom;
    }

    public String getAbsentmakeupreason() {
        return absentmakeupreason;
    }

    public void setAbsentmakeupreason(String absentmakeupreason) {
        this.absentmakeupreason = absentmakeupreason;
    }

    public String getFirstclass() {
        return firstclass;
    }

    public void setFirstclass(String firstclass) {
        this.firstclass = firstclass;
    }

    public String getNextclassthisdaytime() {
        return nextclassthisdaytime;
    }

    public void setNextclassthisdaytime(String nextclassthisdaytime) {
        this.nextclassthisdaytime = nextclassthisdaytime;
    }

    public String getNextclassalldaytime() {
        return nextclassalldaytime;
    }

    public void setNextclassalldaytime(String nextclassalldaytime) {
        this.nextclassalldaytime = nextclassalldaytime;
    }

    public String getLastscheduledclassthisdaytime() {
        return lastscheduledclassthisdaytime;
    }

    public void setLastscheduledclassthisdaytime(String lastscheduledclassthisdaytime) {
        this.lastscheduledclassthisdaytime = lastscheduledclassthisdaytime;
    }

    public String getLastscheduledclassalldaytime() {
        return lastscheduledclassalldaytime;
    }

    public void setLastscheduledclassalldaytime(String lastscheduledclassalldaytime) {
        this.lastscheduledclassalldaytime = lastscheduledclassalldaytime;
    }

    public String getRemainingclassscheduled() {
        return remainingclassscheduled;
    }

    public void setRemainingclassscheduled(String remainingclassscheduled) {
        this.remainingclassscheduled = remainingclassscheduled;
    }

    public String getRemainingclassTBDclass() {
        return remainingclassTBDclass;
    }

    public void setRemainingclassTBDclass(String remainingclassTBDclass) {
        this.remainingclassTBDclass = remainingclassTBDclass;
    }

    public String getRemainingclassTBDmakeup() {
        return remainingclassTBDmakeup;
    }

    public void setRemainingclassTBDmakeup(String remainingclassTBDmakeup) {
        this.remainingclassTBDmakeup = remainingclassTBDmakeup;
    }

    public String getOutstandingpayment() {
        return outstandingpayment;
    }

    public void setOutstandingpayment(String outstandingpayment) {
        this.outstandingpayment = outstandingpayment;
    }

    public String getRetrieveparentstudentclass() {
        return retrieveparentstudentclass;
    }

    public void setRetrieveparentstudentclass(String retrieveparentstudentclass) {
        this.retrieveparentstudentclass = retrieveparentstudentclass;
    }

    public String getRequest_status() {
        return request_status;
    }

    public void setRequest_status(String request_status) {
        this.request_status = request_status;
    }

    public Date getRequest_for_date() {
        return request_for_date;
    }

    public void setRequest_for_date(Date request_for_date) {
        this.request_for_date = request_for_date;
    }

    public String getRequest_for_time() {
        return request_for_time;
    }

    public void setRequest_for_time(String request_for_time) {
        this.request_for_time = request_for_time;
    }

    public boolean isMakeupquotaavailable() {
        return makeupquotaavailable;
    }

    public void setMakeupquotaavailable(boolean makeupquotaavailable) {
        this.makeupquotaavailable = makeupquotaavailable;
    }

    public String getRequest_for_value() {
        return request_for_value;
    }

    public void setRequest_for_value(String request_for_value) {
        this.request_for_value = request_for_value;
    }

    public String getRequest_for_attendancenaturekey() {
        return request_for_attendancenaturekey;
    }

    public void setRequest_for_attendancenaturekey(String request_for_attendancenaturekey) {
        this.request_for_attendancenaturekey = request_for_attendancenaturekey;
    }

    public String getRequest_for_value_reason() {
        return request_for_value_reason;
    }

    public void setRequest_for_value_reason(String request_for_value_reason) {
        this.request_for_value_reason = request_for_value_reason;
    }

    public Date getRequest_time() {
        return request_time;
    }

    public void setRequest_time(Date request_time) {
        this.request_time = request_time;
    }

    public Date getOrderdatetime() {
        return orderdatetime;
    }

    public void setOrderdatetime(Date orderdatetime) {
        this.orderdatetime = orderdatetime;
    }

    //custom
    public boolean isMakeup() {
        // True only when attendance is exactly "Makeup"; "makeup" gives false, and a null
        // attendance throws NullPointerException.
        return getAttendance().equals("Makeup");
    }

    public boolean isAbsent() {
        // Same exact, case-sensitive match as isMakeup, but against "Absent".
        return getAttendance().equals("Absent");
    }

    public boolean isOther() {
        // Catch-all for every attendance value other than the two above; for example "Present" and
        // an empty string both give true.
        return !(isMakeup() || isAbsent());
    }

    public boolean isPendingRequest() {
        // The order of the && matters: the quota flag is checked first, so request_status is only
        // dereferenced when the flag is true.
        return isMakeupquotaavailable() && getRequest_status().equals("Pending");
    }

    public boolean isPendingMakeup() {
        // TextUtils.isEmpty guards the equals call, so a null request_for_value gives false rather
        // than an exception. The check looks at the request, not at attendance, so a record marked
        // "Absent" can still have a pending makeup.
        return isPendingRequest() && !TextUtils.isEmpty(getRequest_for_value()) && getRequest_for_value().equals("Makeup");
    }

    public boolean isPendingAbsent() {
        // Mirror of isPendingMakeup for the value "Absent".
        return isPendingRequest() && !TextUtils.isEmpty(getRequest_for_value()) && getRequest_for_value().equals("Absent");
    }

    public boolean isExpired(int cutOffDays) {
        Date date;
        String time;
        // A makeup record is judged by its makeup slot and every other record by its regular slot.
        if (isMakeup()) {
            date = getMakeupdate();
            time = getMakeuptime();
        } else {
            date = getStartdate();
            time = getClasstime();
        }
        // Skips records with no fixed moment: a cutoff of -1, a missing date, an empty time or
        // "TBD" all fall through to return false.
        if (cutOffDays != -1 && date != null && !TextUtils.isEmpty(time) && !time.equals("TBD")) {
            // DateFormatter formats the date, a single space joins it to the time, and
            // DateTimeFormatter parses the result back; for example, a time of "10:00" becomes the
            // formatted date followed by " 10:00". That moment and cutOffDays are then passed to
            // DateUtils.minusDay.
            Date expire = DateUtils.minusDay(DateTimeFormatter.parse(String.format("%s %s", DateFormatter.format(date), time)), cutOffDays);
            // Compared against the device clock at the moment of the call, so the same record can
            // change from false to true without any field changing.
            return new java.util.Date().after(expire);
        }
        return false;
    }

    public boolean isTBD() {
        // Makeup records are never TBD. Other records are TBD when any part of the regular slot is
        // missing, which matches the cases isExpired skips; for example, a set startdate with
        // classtime "TBD" gives true.
        return !this.isMakeup() && (getStartdate() == null || TextUtils.isEmpty(getClasstime()) || getClasstime().equals("TBD"));
    }

    public TimeSlot getTimeSlot() {
        // The left operand runs first, so isMakeup runs before isPendingMakeup and attendance must
        // be non-null even for pending requests. For example, attendance "Absent" with a pending
        // "Makeup" request and a valid request date passes through the second operand.
        if ((isMakeup() && !DateUtils.isInvalid(getMakeupdate())) || (isPendingMakeup() && !DateUtils.isInvalid(getRequest_for_date()))) {
            TimeSlot timeSlot = new TimeSlot();
            // When both dates are valid, the pending request wins over the recorded makeup date.
            if (isPendingMakeup() && !DateUtils.isInvalid(getRequest_for_date())) {
                timeSlot.setDate(getRequest_for_date());
                timeSlot.setTime(getRequest_for_time());
            } else {
                timeSlot.setDate(getMakeupdate());
                timeSlot.setTime(getMakeuptime());
            }
            timeSlot.setInstructor(getMakeupinstructor());
            timeSlot.setClassroom(getMakeupclassroom());
            return timeSlot;
        } else {
            // Returned for any record that is neither a makeup with a valid makeup date nor a
            // pending makeup with a valid request date, so callers must handle null.
            return null;
        }
    }
}
