/*
 * Extends a scheduled class record with the request, makeup and billing fields that the parent
 * schedule endpoint returns. It turns them into yes/no rules for the list and its actions. Request
 * kind comes from whether a valid request date is set, combined with the inherited TBD flag.
 * Request state comes from the status text and the requested value. Date rules compare the class
 * date, falling back to the start date, against today's local date through Joda-Time. They let
 * callers pass -1 to switch some limits off.
 */
package hk.com.solderia.iparent.classschedule.communication.data;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.classschedule.makeup.data.TimeSlot;
import hk.com.solderia.backend.data.ClassType;
import hk.com.solderia.backend.data.ScheduledClassRecord;
import hk.com.solderia.backend.date.DateUtils;

import java.util.Date;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public class StudentClass extends ScheduledClassRecord {

    private String levelctm;
    private String classday;
    private String schoolmonth;
    private String draft;
    private String status;

    private String extensiontime;
    /**
     * This is the only field with an explicit JSON name. The other fields depend on their Java
     * names matching the response keys exactly.
     */
    @SerializedName("extendedminute")
    private int extendedMinute;

    private String lastupdatedby;
    private String lastupdatedservice;
    private float outstanding;
    private boolean makeupquotaavailable;
    private String request_status;
    private String request_for_value;
    private String request_for_leavenaturelistkey;
    private String request_for_value_reason;
    private Date request_for_date;
    private String request_for_time;
    private String request_time;
    private Date orderdatetime;
    private Date validity;

    public String getLevelctm() {
        return levelctm;
    }

    public void setLevelctm(String levelctm) {
        this.levelctm = levelctm;
    }

    public String getClassday() {
        return classday;
    }

    public void setClassday(String classday) {
        this.classday = classday;
    }

    public String getSchoolmonth() {
        return schoolmonth;
    }

    public void setSchoolmonth(String schoolmonth) {
        this.schoolmonth = schoolmonth;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getExtensiontime() {
        return extensiontime;
    }

    public void setExtensiontime(String extensiontime) {
        this.extensiontime = extensiontime;
    }

    public String getLastupdatedby() {
        return lastupdatedby;
    }

    public void setLastupdatedby(String lastupdatedby) {
        this.lastupdatedby = lastupdatedby;
    }

    public String getLastupdatedservice() {
        return lastupdatedservice;
    }

    public void setLastupdatedservice(String lastupdatedservice) {
        this.lastupdatedservice = lastupdatedservice;
    }

    public float getOutstanding() {
        return outstanding;
    }

    public void setOutstanding(float outstanding) {
        this.outstanding = outstanding;
    }

    public boolean isMakeupquotaavailable() {
        return makeupquotaavailable;
    }

    public void setMakeupquotaavailable(boolean makeupquotaavailable) {
        this.makeupquotaavailable = makeupquotaavailable;
    }

    public String getRequest_status() {
        return request_status;
    }

    public void setRequest_status(String request_status) {
        this.request_status = request_status;
    }

    public String getRequest_for_value() {
        return request_for_value;
    }

    public void setRequest_for_value(String request_for_value) {
        this.request_for_value = request_for_value;
    }

    public String getRequest_for_leavenaturelistkey() {
        return request_for_leavenaturelistkey;
    }

    public void setRequest_for_leavenaturelistkey(String request_for_leavenaturelistkey) {
        this.request_for_leavenaturelistkey = request_for_leavenaturelistkey;
    }

    public String getRequest_for_value_reason() {
        return request_for_value_reason;
    }

    public void setRequest_for_value_reason(String request_for_value_reason) {
        this.request_for_value_reason = request_for_value_reason;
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

    public String getRequest_time() {
        return request_time;
    }

    public void setRequest_time(String request_time) {
        this.request_time = request_time;
    }

    public Date getOrderdatetime() {
        return orderdatetime;
    }

    public void setOrderdatetime(Date orderdatetime) {
        this.orderdatetime = orderdatetime;
    }

    public Date getValidity() {
        return validity;
    }

    public void setValidity(Date validity) {
        this.validity = validity;
    }

    public int getExtendedMinute() {
        return extendedMinute;
    }

    public void setExtendedMinute(int extendedMinute) {
        this.extendedMinute = extendedMinute;
    }

    /**
     * Any record whose request date passes the validity check counts as a request, whatever its
     * status or value.
     */
    public boolean isRequest() {
        return !DateUtils.isInvalid(getRequest_for_date());
    }

    /**
     * A request on a TBD record is a class request, and one on a record that is not TBD is a
     * makeup request, so the two never overlap.
     */
    public boolean isClassRequest() {
        return isTBD() && isRequest();
    }

    public boolean isMakeupRequest() {
        return !isTBD() && isRequest();
    }

    /**
     * A request whose requested value is null or empty is read as a cancel request. This can also
     * be true for class or makeup requests.
     */
    public boolean isCancelRequest() {
        return TextUtils.isEmpty(request_for_value) && isRequest();
    }

    /**
     * A null or empty status means nothing has been submitted yet.
     */
    public boolean isNewRequest() {
        return TextUtils.isEmpty(getRequest_status());
    }

    /**
     * The check is a case-sensitive prefix match, so any status that begins with "Pending" counts.
     */
    public boolean isPendingRequest() {
        return !TextUtils.isEmpty(getRequest_status()) && getRequest_status().startsWith("Pending");
    }

    /**
     * The requested value must equal "Makeup" exactly. "Absent" is treated the same way below.
     */
    public boolean isPendingMakeup() {
        return isPendingRequest() && !TextUtils.isEmpty(getRequest_for_value())
                && TextUtils.equals(getRequest_for_value(), "Makeup");
    }

    public boolean isPendingAbsent() {
        return isPendingRequest() && !TextUtils.isEmpty(getRequest_for_value())
                && TextUtils.equals(getRequest_for_value(), "Absent");
    }



    /**
     * Builds the slot the class will actually occupy, or returns null when none can be worked out.
     */
    public TimeSlot getTimeSlot() {
        // The first branch takes makeup-type classes with a valid makeup date, and also pending
        // makeup requests with a valid requested date.
        if ((getClassType() == ClassType.Makeup && !DateUtils.isInvalid(getMakeupdate())) || (isPendingMakeup() && !DateUtils.isInvalid(getRequest_for_date()))) {
            TimeSlot timeSlot = new TimeSlot();
            // A pending makeup request takes precedence over the stored makeup date and time.
            // Instructor and classroom still come from the makeup fields in both cases.
            if(isPendingMakeup()){
                timeSlot.setDate(getRequest_for_date());
                timeSlot.setTime(getRequest_for_time());
            }else {
                timeSlot.setDate(getMakeupdate());
                timeSlot.setTime(getMakeuptime());
            }


            timeSlot.setInstructor(getMakeupinstructor());
            timeSlot.setClassroom(getMakeupclassroom());
            return timeSlot;
        } else if (isClassRequest()) {

            TimeSlot timeSlot = new TimeSlot();

            timeSlot.setDate(getRequest_for_date());
            timeSlot.setTime(getRequest_for_time());

            return timeSlot;

        } else {
            return null;
        }
    }

    /**
     * The result is true when the class is at least allowMakeupMinDay days ahead of today. For
     * example, with a minimum of 2, a class 3 days out gives 3 ≥ 2, which is true, and a class
     * tomorrow gives 1, which is false.
     */
    public boolean isAllowMakeup(int allowMakeupMinDay) {
        // When the date chosen by class type fails the check, the start date is used instead. The
        // same fallback appears in the next two rules.
        Date classDate =  DateUtils.isInvalid(getClassDateByClassType())?getStartdate(): getClassDateByClassType();
        LocalDate localDate = new LocalDate(classDate);
        return Days.daysBetween(LocalDate.now(), localDate).getDays() >= allowMakeupMinDay;
    }


    /**
     * The day difference is negative for past classes, so every past class passes. With a limit of
     * 7, yesterday gives -1 < 7, which is true, and a class 10 days ahead gives false.
     */
    public boolean isPastDayInclude(int maxPastDayIncluded) {
        Date classDate = DateUtils.isInvalid(getClassDateByClassType())?getStartdate(): getClassDateByClassType();
        LocalDate localDate = new LocalDate(classDate);
        return Days.daysBetween(LocalDate.now(), localDate).getDays() < maxPastDayIncluded;
    }

    /**
     * The difference is measured from the class date to today, so it grows as the class recedes
     * into the past. With a limit of 30, a class 31 days ago gives 31 > 30, which is true.
     */
    public boolean isMaxDayForMakeup(int maxMakeup) {
        // -1 turns the limit off, so no class is ever too old.
        if(maxMakeup == -1){
            return false;
        }
        Date classDate =  DateUtils.isInvalid(getClassDateByClassType())?getStartdate(): getClassDateByClassType();
        return Days.daysBetween(new LocalDate(classDate),LocalDate.now()).getDays() > maxMakeup;
    }

    /**
     * Unlike the rules above, this one always uses the start date. With a value of 2, a start date
     * tomorrow falls before today plus 2, which is true, while a start date two days out is false.
     * A value of -1 turns the check off.
     */
    public boolean isBeforeCenterMinApplyLeave(int centerMinApplyLeave) {
        if(centerMinApplyLeave == -1){
            return false;
        }
        Date classDate = getStartdate();
        LocalDate localDate = new LocalDate(classDate);
        return localDate.isBefore(LocalDate.now().plusDays(centerMinApplyLeave));
    }

    /**
     * A record without a valid validity date never expires.
     */
    public boolean isValidityExpired() {
        if(DateUtils.isInvalid(validity)){
            return false;
        }
        LocalDate  localDate = new LocalDate(validity);
        // The record already counts as expired on the validity date itself, not only after it.
        return LocalDate.now().isAfter(localDate) ||   LocalDate.now().isEqual(localDate);
    }

    /**
     * TBD classes never expire.
     */
    public boolean isExpiryClass() {
        if(isTBDClass()){
            return false;
        }
        LocalDate  classDate = new LocalDate(getClassDateByClassType());
        // The class time must be a time string that Joda can parse, or the call throws.
        LocalTime  localTime = LocalTime.parse(this.getClassTimeByClassType());

        // A class expires once its date has passed, or on the same day once the current time is
        // later than the class time.
        return LocalDate.now().isAfter(classDate) ||  (LocalDate.now().equals(classDate) && LocalTime.now().isAfter(localTime) );


    }
}
