/*
 * A base record for one student's scheduled class. It holds both the regular class fields and a
 * parallel set of makeup fields. The ByClassType accessors choose between them: they return the
 * makeup field when classType is Makeup and the regular field otherwise, so callers usually read
 * through them instead of the raw getters. The TBD checks, isFutureClass and the attendance choice
 * are all built on that choice. The class key is chosen differently: dtkey for Assessment and
 * Trial, classkey for every other type.
 */
package hk.com.solderia.backend.data;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.date.DateUtils;

import java.util.Date;

import org.joda.time.LocalDate;

public abstract class ScheduledClassRecord {
	private int centerkey;
	/**
	 * Null when the JSON has no classtype. In that case isClass and isMakeupClass both return
	 * false, and every ByClassType accessor falls back to the regular fields.
	 */
	@SerializedName("classtype")
	private ClassType classType;
	/**
	 * Returned as the class key instead of classkey only for Assessment and Trial records.
	 */
	private String dtkey;
	private String classkey;
	private int schedulekey;
	private String studentkey;
	private String subject;
	private String enrollmentkey;
	/**
	 * Uses the same key name as LeaveNature, so it can be matched against a LeaveNature list.
	 */
	private int leavenaturelistkey;
	private String remarks;
	@SerializedName("allclassremarks")
	private String allClassRemarks;
	@SerializedName("previousclasskey")
	private String previousClassKey;
	@SerializedName("previousclassremarks")
	private String previousClassRemarks;
	@SerializedName("nextclasskey")
	private String nextClassKey;
	@SerializedName("nextclassremarks")
	private String nextClassRemarks;
	private String parentnote;
	private String levelmain;

	/**
	 * The makeup fields below are read by the ByClassType accessors only when classType is Makeup.
	 * Otherwise they are ignored.
	 */
	private Date makeupdate;
	private String makeuptime;
	private String makeupclassroom;
	private String makeupinstructor;
	private String makeupsinstructor;
	private String absentmakeupreason;
	private Attendance makeupattendance;

	/**
	 * The regular class fields. The ByClassType accessors use them for every type except Makeup,
	 * and isTBD always uses them.
	 */
	private Attendance attendance;
	private Date startdate;
	private String classtime;
	private String classroom;
	private String instructor;
	private String sinstructor;
	
	public int getCenterkey() {
		return centerkey;
	}
	public void setCenterkey(int centerkey) {
		this.centerkey = centerkey;
	}
	public ClassType getClassType() {
		return classType;
	}
	public void setClassType(ClassType classType) {
		this.classType = classType;
	}
	public String getDtkey() {
		return dtkey;
	}
	public void setDtkey(String dtkey) {
		this.dtkey = dtkey;
	}
	public String getClasskey() {
		return classkey;
	}
	public void setClasskey(String classkey) {
		this.classkey = classkey;
	}
	public int getSchedulekey() {
		return schedulekey;
	}
	public void setSchedulekey(int schedulekey) {
		this.schedulekey = schedulekey;
	}
	public String getStudentkey() {
		return studentkey;
	}
	public void setStudentkey(String studentkey) {
		this.studentkey = studentkey;
	}
	public String getSubject() {
		return subject;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	public String getEnrollmentkey() {
		return enrollmentkey;
	}
	public void setEnrollmentkey(String enrollmentkey) {
		this.enrollmentkey = enrollmentkey;
	}
	public int getLeavenaturelistkey() {
		return leavenaturelistkey;
	}
	public void setLeavenaturelistkey(int leavenaturelistkey) {
		this.leavenaturelistkey = leavenaturelistkey;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public String getAllClassRemarks() {
		return allClassRemarks;
	}
	public void setAllClassRemarks(String allClassRemarks) {
		this.allClassRemarks = allClassRemarks;
	}
	public String getPreviousClassKey() {
		return previousClassKey;
	}
	public void setPreviousClassKey(String previousClassKey) {
		this.previousClassKey = previousClassKey;
	}
	public String getPreviousClassRemarks() {
		return previousClassRemarks;
	}
	public void setPreviousClassRemarks(String previousClassRemarks) {
		this.previousClassRemarks = previousClassRemarks;
	}
	public String getNextClassKey() {
		return nextClassKey;
	}
	public void setNextClassKey(String nextClassKey) {
		this.nextClassKey = nextClassKey;
	}
	public String getNextClassRemarks() {
		return nextClassRemarks;
	}
	public void setNextClassRemarks(String nextClassRemarks) {
		this.nextClassRemarks = nextClassRemarks;
	}
	public String getParentnote() { 
		return parentnote;
	}
	public void setParentnote(String parentnote) {
		this.parentnote = parentnote;
	}
	public String getLevelmain() {
		return levelmain;
	}
	public void setLevelmain(String levelmain) {
		this.levelmain = levelmain;
	}
	public Attendance getMakeupattendance() {
		return makeupattendance;
	}
	public void setMakeupattendance(Attendance makeupattendance) {
		this.makeupattendance = makeupattendance;
	}
	public String getMakeupclassroom() {
		return makeupclassroom;
	}
	public void setMakeupclassroom(String makeupclassroom) {
		this.makeupclassroom = makeupclassroom;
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
	public String getMakeupinstructor() {
		return makeupinstructor;
	}
	public void setMakeupinstructor(String makeupinstructor) {
		this.makeupinstructor = makeupinstructor;
	}
	public String getMakeupsinstructor() {
		return makeupsinstructor;
	}
	public void setMakeupsinstructor(String makeupsinstructor) {
		this.makeupsinstructor = makeupsinstructor;
	}
	public String getAbsentmakeupreason() {
		return absentmakeupreason;
	}
	public void setAbsentmakeupreason(String absentmakeupreason) {
		this.absentmakeupreason = absentmakeupreason;
	}
	public Attendance getAttendance() {
		return attendance;
	}
	public void setAttendance(Attendance attendance) {
		this.attendance = attendance;
	}
	public Date getStartdate() {
		return startdate;
	}
	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}
	public String getClasstime() {
		return classtime;
	}
	public void setClasstime(String classtime) {
		this.classtime = classtime;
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
	public String getSInstructor() {
		return sinstructor;
	}
	public void setSInstructor(String sinstructor) {
		this.sinstructor = sinstructor;
	}
	/**
	 * Compares the enum constant by identity, so a null classType yields false rather than
	 * throwing.
	 */
	public boolean isClass() {
		return ClassType.Class == classType;
	}
	public boolean isMakeupClass() {
		return ClassType.Makeup == classType;
	}
	/**
	 * There is no fallback: a Makeup record whose makeupdate is null returns null even when
	 * startdate is set.
	 */
	public Date getClassDateByClassType() {
		if(isMakeupClass()){
			return makeupdate;
		}
		return startdate;
	}
	public String getClassTimeByClassType() {
		if (isMakeupClass()) {
			return makeuptime;
		}
		return classtime;
	}
	/**
	 * TextUtils.equals returns true only for two nulls or equal strings. A null or empty time
	 * therefore counts as not TBD here; only the exact text "TBD" counts.
	 */
	public boolean isTBDTime() {
		return TextUtils.equals("TBD", this.getClassTimeByClassType()) ;
	}
	/**
	 * Judges the date and time picked by class type, so a makeup record is TBD when its makeupdate
	 * is invalid or its makeuptime is "TBD", whatever its regular fields hold.
	 */
	public boolean isTBDClass() {
		return DateUtils.isInvalid(this.getClassDateByClassType()) || isTBDTime();
	}

	/**
	 * Unlike isTBDClass, this always checks the regular startdate and classtime, even for makeups.
	 * A null or empty classtime also counts as TBD here. For example, a regular record with
	 * classtime null gives isTBD true but isTBDTime false. The null check on startdate runs first,
	 * so DateUtils.isInvalid is never handed null.
	 */
	public boolean isTBD() {
		return getStartdate() == null || DateUtils.isInvalid(getStartdate()) || TextUtils.isEmpty(getClasstime()) || TextUtils.equals(getClasstime(), "TBD");
	}

	// return true if today is before the class date
	public boolean isFutureClass() {
		// TBD classes return false before any conversion, so LocalDate is never built from an
		// invalid date.
		if(isTBDClass()) {
			return false;
		} else {
			Date classDate = this.getClassDateByClassType();
			// Joda converts the Date to a calendar day in the default time zone, so the time of
			// day is dropped. A class at 18:00 today checked at 09:00 today gives equal days, so
			// isBefore returns false and the class is not counted as future.
			LocalDate classLocalDate = new LocalDate(classDate);
			LocalDate nowLocalDate = LocalDate.now();
			return nowLocalDate.isBefore(classLocalDate);
		}
	}
	/**
	 * A Makeup record returns makeupattendance even when it is null. All other types return the
	 * regular attendance.
	 */
	public Attendance getAttendanceByClassType() {
		if (isMakeupClass()) {
			return this.getMakeupattendance();
		}
		return this.getAttendance();
	}
	/**
	 * Assessment and Trial records return dtkey. All others, including a null classType, return
	 * classkey, even when classkey is null.
	 */
	public String getClassKeyByClassType() {
		if(ClassType.Assessment == this.classType || ClassType.Trial == this.classType) {
			return this.dtkey;
		}
		return this.classkey;
	}
	public String getInstructorByClassType() {
		if(isMakeupClass()){
			return this.makeupinstructor;
		}
		return this.instructor;
	}
	public String getSecondaryInstructorByClassType() {
		if(isMakeupClass()){
			return this.makeupsinstructor;
		}
		return this.sinstructor;
	}
	public String getClassroomByClassType() {
		if(isMakeupClass()){
			return this.makeupclassroom;
		}
		return this.classroom;
	}

	/**
	 * True only when attendance is MAKEUP and makeupattendance is UNKNOWN, compared by identity. A
	 * null makeupattendance gives false. classType is not consulted here.
	 */
	public boolean isUnScheduledMakeup() {
		if( this.attendance == Attendance.MAKEUP && makeupattendance == Attendance.UNKNOWN ) {
			return true;
	}
        return false;
	}
}
