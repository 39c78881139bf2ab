/*
 * Body for the attendance change POST. The constructor passes the operation name
 * "requestattendancechange", the center record and the token to ServerRequest. Every field
 * declared here starts null and is filled through setters before sending. The fields carry the
 * class key, the attendance with its nature and leave-nature keys, a reason, and the makeup date,
 * time, classroom and instructors, all as plain strings.
 */
package hk.com.solderia.backend.classschedule.makeup.communication.request;

import hk.com.solderia.backend.communication.ServerRequest;
import hk.com.solderia.backend.data.AbstractCenterRecord;

public class AttendanceChangeRequest extends ServerRequest {
	private String absentmakeupreason;
	private String attendance;
	private String attendancenaturekey;
	private String leavenaturelistkey;
	private String classkey;
	private String makeupclassroom;
	private String makeupinstructor;
	private String makeupsinstructor;
	/**
	 * Date and time are plain strings, so their format is whatever the caller writes into them.
	 */
	private String makeupdate;
	private String makeuptime;

	/**
	 * The generic bound accepts any AbstractCenterRecord subtype without a cast; the class key is
	 * not set here, so callers must call setClasskey themselves.
	 */
	public <C extends AbstractCenterRecord> AttendanceChangeRequest(C record, String token) {
		super("requestattendancechange", record, token);
	}

	public String getAbsentmakeupreason() {
		return absentmakeupreason;
	}

	public void setAbsentmakeupreason(String absentmakeupreason) {
		this.absentmakeupreason = absentmakeupreason;
	}

	public String getAttendance() {
		return attendance;
	}

	public void setAttendance(String attendance) {
		this.attendance = attendance;
	}

	public String getAttendancenaturekey() {
		return attendancenaturekey;
	}

	public void setAttendancenaturekey(String attendancenaturekey) {
		this.attendancenaturekey = attendancenaturekey;
	}

	public String getLeavenaturelistkey() {
		return leavenaturelistkey;
	}

	public void setLeavenaturelistkey(String leavenaturelistkey) {
		this.leavenaturelistkey = leavenaturelistkey;
	}

	public String getClasskey() {
		return classkey;
	}

	public void setClasskey(String classkey) {
		this.classkey = classkey;
	}

	public String getMakeupclassroom() {
		return makeupclassroom;
	}

	public void setMakeupclassroom(String makeupclassroom) {
		this.makeupclassroom = makeupclassroom;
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

	public String getMakeupdate() {
		return makeupdate;
	}

	public void setMakeupdate(String makeupdate) {
		this.makeupdate = makeupdate;
	}

	public String getMakeuptime() {
		return makeuptime;
	}

	public void setMakeuptime(String makeuptime) {
		this.makeuptime = makeuptime;
	}
}
