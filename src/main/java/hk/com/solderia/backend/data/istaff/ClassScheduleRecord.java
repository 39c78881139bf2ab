/*
 * Carries one scheduled-class row for a student or lead, adding personal, level, remaining-class
 * and extension fields to the shared scheduled-class record. Most members are plain accessors. The
 * rest derive answers from the inherited class type and attendance, together with center-level
 * flags passed in by the caller. unknownEquals pairs a roll row with a calendar row, the can*
 * methods decide which actions a row allows, and isShowCTMLevel plus getClassLevel choose which
 * level text to show.
 */
package hk.com.solderia.backend.data.istaff;

import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Function;
import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.Attendance;
import hk.com.solderia.backend.data.CenterSetting;
import hk.com.solderia.backend.data.ClassType;
import hk.com.solderia.backend.data.ScheduledClassRecord;
import hk.com.solderia.backend.data.SubjectRecord;

import java.util.Date;

public class ClassScheduleRecord extends ScheduledClassRecord {
    private String firstname;
    private String lastname;
    private Date dateofbirth;
    private String parentcontact;
    private String levelctm;
    private String firstclass;
    private String lastscheduledclassthisdaytime;
    private String lastscheduledclassalldaytime;

    private String nextclassthisdaytime;
    private String nextclassalldaytime;
    /**
     * The annotations on these three counts name the same keys as the fields, so the JSON binding
     * stays fixed even if the fields are renamed.
     */
    @SerializedName("remainingclassscheduled")
    private String remainingclassscheduled;
    @SerializedName("remainingclassTBDclass")
    private String remainingclassTBDclass;
    @SerializedName("remainingclassTBDmakeup")
    private String remainingclassTBDmakeup;
    private String image;
    private int classduration;
    @SerializedName("parentappimage")
    private String parentAppIcon;
    @SerializedName("lesson")
    private String lesson;
    /**
     * Boxed, so it may be null; hasExtendDuration counts null as having an extension, while 0
     * counts as none.
     */
    private Integer extendedminute;
    @SerializedName("outstandingextendtime")
    private int outstandingextendtime;
    private String assessmentformcount;
    private String outstandingpayment;
    private String schoolmonth;
    private String classday;
    private String type;
    private String gender;


    // Matches a roll record with a calendar record by class key, or by detail key and class time.
    public static boolean unknownEquals(ClassScheduleRecord recordInRoll,ClassScheduleRecord recordInCalendar){

        // A missing roll record never matches; the calendar record must be non-null.
        if(recordInRoll==null){
            return false;
        }
        String classkey = recordInRoll.getClasskey();
        // The same class key is a match regardless of time or attendance.
        if (classkey.equals(recordInCalendar.getClasskey())) {
            return true;
        }

        String dtkey = recordInCalendar.getDtkey();
        // Otherwise the calendar row's detail key must be non-empty and equal the roll class key,
        // and the class times must be equal. In addition, either the row is neither an absent
        // class nor an absent makeup, or its attendance is MAKEUP. Because && binds tighter than
        // ||, a Class row with attendance ABSENT fails, while a row whose attendance is MAKEUP
        // passes this test even if its makeup attendance is ABSENT.
        return !TextUtils.isEmpty(dtkey)
                && TextUtils.equals(classkey, dtkey)
                && recordInRoll.getClasstime().equals(recordInCalendar.getClasstime())
                && ((recordInCalendar.getClassType() != ClassType.Makeup || recordInCalendar.getMakeupattendance() != Attendance.ABSENT)
                && (recordInCalendar.getClassType() != ClassType.Class || recordInCalendar.getAttendance() != Attendance.ABSENT )
                || recordInCalendar.getAttendance() == Attendance.MAKEUP);
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public Date getDateofbirth() {
        return dateofbirth;
    }

    public void setDateofbirth(Date dateofbirth) {
        this.dateofbirth = dateofbirth;
    }

    public String getParentcontact() {
        return parentcontact;
    }

    public String getLevelctm() {
        return levelctm;
    }

    public String getFirstclass() {
        return firstclass;
    }

    public String getLastscheduledclassalldaytime() {
        return lastscheduledclassalldaytime;
    }

    public String getRemainingclassscheduled() {
        return remainingclassscheduled;
    }

    public String getRemainingclassTBDclass() {
        return remainingclassTBDclass;
    }

    public String getRemainingclassTBDmakeup() {
        return remainingclassTBDmakeup;
    }

    public String getImage() {
        return image;
    }

    public int getClassduration() {
        return classduration;
    }

    public String getParentAppIcon() {
        return parentAppIcon;
    }

    public void setParentAppIcon(String parentAppIcon) {
        this.parentAppIcon = parentAppIcon;
    }

    public String getLesson() {
        return lesson;
    }

    public void setLesson(String lesson) {
        this.lesson = lesson;
    }

    /**
     * Depends only on the center flag and the staff privilege, not on this row; a null privilege
     * setting denies.
     */
    public boolean canTakeAttendance(AbstractCenterRecord record, PrivilegeSetting privilegeSetting) {
        return record.isEnableistafftakingattendance() && privilegeSetting!=null && privilegeSetting.isIstafftakingattendance();
    }

    /**
     * Trial, assessment and makeup rows cannot take a makeup; canChangeToFutureAttendance applies
     * the same rule.
     */
    public boolean canTakeMakeup() {
        return !isTrialOrAssessmentOrMakeup();
    }
    /**
     * Adds the center's extension switch to the canTakeMakeup rule.
     */
    public boolean canTakeExtend(AbstractCenterRecord record) {
        return !isTrialOrAssessmentOrMakeup() && record.isEnableattendanceextend();
    }
    /**
     * Makeup rows are allowed here, but only when the center has no default attendance status,
     * either null or empty.
     */
    public boolean canTakeUnknown(AbstractCenterRecord record) {
        return !isTrialOrAssessment() && TextUtils.isEmpty(record.getDefaultattendancestatus());
    }

    public boolean isAssessment(){
        return getClassType()== ClassType.Assessment;
    }
    public boolean isTrial(){
        return getClassType()==ClassType.Trial;
    }
    public boolean isTrialOrAssessment(){
        return isTrial() || isAssessment();
    }

    private boolean isTrialOrAssessmentOrMakeup(){
        return isTrialOrAssessment() || isMakeupClass();
    }

    public Integer getExtendedminute() {
        return extendedminute;
    }

    public void setExtendedminute(Integer extendedminute) {
        this.extendedminute = extendedminute;
    }

    public int getOutstandingextendtime() {
        return outstandingextendtime;
    }

    public void setOutstandingextendtime(int outstandingextendtime) {
        this.outstandingextendtime = outstandingextendtime;
    }

    public String getAssessmentformcount() {
        return assessmentformcount;
    }

    public void setAssessmentformcount(String assessmentformcount) {
        this.assessmentformcount = assessmentformcount;
    }

    public String getType() {
        return type;
    }


    /**
     * True when no extension minutes are set or they are positive; 0 or a negative count gives
     * false.
     */
    public boolean hasExtendDuration(){
        return getExtendedminute() == null|| getExtendedminute() >0;
    }

    public String getGender() {
        return gender;
    }
    public void setGender(String gender) {
        this.gender = gender;
    }
    public void setLevelctm(String levelctm) {
        this.levelctm = levelctm;
    }

    /**
     * Case-sensitive exact match, so a null or differently cased gender makes both isMale and
     * isFemale false.
     */
    public boolean isMale() {
        return TextUtils.equals(gender,"Male");
    }

    public boolean isFemale() {
        return TextUtils.equals(gender,"Female");
    }

    public boolean canChangeToFutureAttendance() {
        return !(isMakeupClass() || isTrialOrAssessment());
    }

    /**
     * type is compared exactly against student or lead; any other value, including null, is
     * neither.
     */
    public boolean isStudent() {
        return TextUtils.equals("student",type);
    }

    public boolean isLead() {
        return TextUtils.equals("lead",type);
    }


    /**
     * True only when the center setting is present with a brand beginning with eyelevel, and the
     * subject is present with an fcsubject containing EL Math; an empty setting or subject gives
     * false.
     */
    public static  <S extends SubjectRecord> boolean isShowCTMLevel(Optional<CenterSetting> centerSetting, Optional<S> subject){
        Boolean fc = centerSetting.map(CenterSetting::getFcbrand).map(s -> s.startsWith("eyelevel")).orElse(false);
        Optional<String> fcsubject = subject.map(SubjectRecord::getFcsubject);
        Boolean subjectcheck = fcsubject.map(s -> s.contains("EL Math")).orElse(false);
        return fc && subjectcheck;
    }

    /**
     * The CTM check decides where the level comes from. With CTM shown and levelctm empty,
     * levelFunction supplies it; with levelctm set, ctmLevelFunction does; without CTM, levelmain
     * is returned directly. For a brand that does not start with eyelevel, neither function is
     * ever called and getLevelmain() is the result.
     */
    public <S extends SubjectRecord> String getClassLevel(Optional<CenterSetting> centerSetting, Optional<S> subject,Function<ClassScheduleRecord,String> levelFunction,Function<ClassScheduleRecord,String> ctmLevelFunction ) {

        if (isShowCTMLevel(centerSetting,subject)) {
            if (getLevelctm() == null || getLevelctm().isEmpty())
                return Optional.of(this).map(levelFunction).orElse(getLevelmain());

            return Optional.of(this).map(ctmLevelFunction).orElse(getLevelmain());
        }

        return getLevelmain();
    }
}
