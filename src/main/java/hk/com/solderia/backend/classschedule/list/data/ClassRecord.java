/*
 * Extends the scheduled class record with status, audit and request fields, and works out from
 * them which attendance applies and what kind of pending request the record carries. isRequest is
 * the base check and looks at request_for_date alone. isClassRequest and isMakeupRequest split
 * requests by the inherited isTBD(), and isCancelRequest adds a test for an empty requested value.
 * equals and hashCode cover all sixteen fields declared here plus the inherited schedule key, so
 * two records for the same schedule differ if any request detail differs; other inherited values
 * such as class type and attendance are ignored by both.
 */
package hk.com.solderia.backend.classschedule.list.data;

import android.text.TextUtils;

import hk.com.solderia.backend.data.Attendance;
import hk.com.solderia.backend.data.ClassType;
import hk.com.solderia.backend.data.ScheduledClassRecord;
import hk.com.solderia.backend.date.DateUtils;

import java.util.Date;
import java.util.Objects;

public class ClassRecord extends ScheduledClassRecord {
	private String draft;

	private String classday;
	private String lastupdatedby;
	private String lastupdatedservice;
	private String status;
	private String schoolmonth;
	private String orderdatetime;

	/**
	 * A primitive, so it reads 0 until set, and it compares and hashes as a plain number.
	 */
	private int extendedMinute;
	private boolean makeupquotaavailable;

	/**
	 * Pending-request details: only request_for_date decides whether a request exists, while a
	 * null or empty request_for_value marks it as a cancellation.
	 */
	private String request_for_leavenaturelistkey;
	private Date request_for_date;
	private String request_for_time;
	private String request_for_value;
	private String request_for_value_reason;
	private String request_status;
	private String request_time;

	public String getClassday() {
		return classday;
	}

	public void setClassday(String classday) {
		this.classday = classday;
	}

	public String getDraft() {
		return draft;
	}

	public void setDraft(String draft) {
		this.draft = draft;
	}

	public int getExtendedMinute() {
		return extendedMinute;
	}

	public void setExtendedMinute(int extendedMinute) {
		this.extendedMinute = extendedMinute;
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

	public boolean isMakeupquotaavailable() {
		return makeupquotaavailable;
	}

	public void setMakeupquotaavailable(boolean makeupquotaavailable) {
		this.makeupquotaavailable = makeupquotaavailable;
	}

	public String getOrderdatetime() {
		return orderdatetime;
	}

	public void setOrderdatetime(String orderdatetime) {
		this.orderdatetime = orderdatetime;
	}

	public Date getRequest_for_date() {
		return request_for_date;
	}

	public void setRequest_for_date(Date request_for_date) {
		this.request_for_date = request_for_date;
	}

	public String getRequest_for_leavenaturelistkey() {
		return request_for_leavenaturelistkey;
	}

	public void setRequest_for_leavenaturelistkey(String request_for_leavenaturelistkey) {
		this.request_for_leavenaturelistkey = request_for_leavenaturelistkey;
	}

	public String getRequest_for_time() {
		return request_for_time;
	}

	public void setRequest_for_time(String request_for_time) {
		this.request_for_time = request_for_time;
	}

	public String getRequest_for_value() {
		return request_for_value;
	}

	public void setRequest_for_value(String request_for_value) {
		this.request_for_value = request_for_value;
	}

	public String getRequest_for_value_reason() {
		return request_for_value_reason;
	}

	public void setRequest_for_value_reason(String request_for_value_reason) {
		this.request_for_value_reason = request_for_value_reason;
	}

	public String getRequest_status() {
		return request_status;
	}

	public void setRequest_status(String request_status) {
		this.request_status = request_status;
	}

	public String getRequest_time() {
		return request_time;
	}

	public void setRequest_time(String request_time) {
		this.request_time = request_time;
	}

	public String getSchoolmonth() {
		return schoolmonth;
	}

	public void setSchoolmonth(String schoolmonth) {
		this.schoolmonth = schoolmonth;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Makeup classes report the makeup attendance field, and every other class type falls back to
	 * the regular attendance; a null class type fails the == test and also falls back.
	 */
	public Attendance getAttendanceType() {
		if (getClassType() == ClassType.Makeup) {
			return getMakeupattendance();
		}

		return getAttendance();
	}

	/**
	 * Delegates entirely to DateUtils.isInvalid on request_for_date, and no other request_* field
	 * is consulted, so a valid date with empty details still counts as a request.
	 */
	public boolean isRequest() {
		return !DateUtils.isInvalid(getRequest_for_date());
	}

	/**
	 * Among requests, this and isMakeupRequest are exact complements on isTBD(), so every request
	 * is exactly one of the two; a record with no request is neither.
	 */
	public boolean isClassRequest() {
		return isTBD() && isRequest();
	}

	public boolean isMakeupRequest() {
		return !isTBD() && isRequest();
	}

	/**
	 * Separate from the TBD split, so a request with a null or empty request_for_value is both a
	 * cancel request and a class or makeup request; TextUtils.isEmpty treats null and "" alike.
	 */
	public boolean isCancelRequest() {
		return TextUtils.isEmpty(request_for_value) && isRequest();
	}

	/**
	 * Requires the exact same runtime class, so a ClassRecord never equals a plain
	 * ScheduledClassRecord or a subclass instance. The primitives and the schedule key are
	 * compared first, then the nullable fields through Objects.equals, which counts two nulls as
	 * equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		ClassRecord record = (ClassRecord) o;

		if (extendedMinute != record.extendedMinute) {
			return false;
		}
		if (makeupquotaavailable != record.makeupquotaavailable) {
			return false;
		}
		if (getSchedulekey() != record.getSchedulekey()) {
			return false;
		}
		if (!Objects.equals(classday, record.classday)) {
			return false;
		}
		if (!Objects.equals(draft, record.draft)) {
			return false;
		}
		if (!Objects.equals(lastupdatedby, record.lastupdatedby)) {
			return false;
		}
		if (!Objects.equals(lastupdatedservice, record.lastupdatedservice)) {
			return false;
		}
		if (!Objects.equals(orderdatetime, record.orderdatetime)) {
			return false;
		}
		if (!Objects.equals(request_for_date, record.request_for_date)) {
			return false;
		}
		if (!Objects.equals(request_for_leavenaturelistkey, record.request_for_leavenaturelistkey)) {
			return false;
		}
		if (!Objects.equals(request_for_time, record.request_for_time)) {
			return false;
		}
		if (!Objects.equals(request_for_value, record.request_for_value)) {
			return false;
		}
		if (!Objects.equals(request_for_value_reason, record.request_for_value_reason)) {
			return false;
		}
		if (!Objects.equals(request_status, record.request_status)) {
			return false;
		}
		if (!Objects.equals(request_time, record.request_time)) {
			return false;
		}
		if (!Objects.equals(schoolmonth, record.schoolmonth)) {
			return false;
		}
		if (!Objects.equals(status, record.status)) {
			return false;
		}

		return true;
	}

	/**
	 * Folds exactly the fields that equals compares into a chain that multiplies by 31, with 0 for
	 * null and 1/0 for the boolean, so equal records hash alike; overflow simply wraps. Example:
	 * with every field null, 0 or false and a schedule key of 5, the result is 5 after the key,
	 * 155 after schoolmonth, and 4805 after status.
	 */
	@Override
	public int hashCode() {
		int result = classday != null ? classday.hashCode() : 0;
		result = 31 * result + (draft != null ? draft.hashCode() : 0);
		result = 31 * result + extendedMinute;
		result = 31 * result + (lastupdatedby != null ? lastupdatedby.hashCode() : 0);
		result = 31 * result + (lastupdatedservice != null ? lastupdatedservice.hashCode() : 0);
		result = 31 * result + (makeupquotaavailable ? 1 : 0);
		result = 31 * result + (orderdatetime != null ? orderdatetime.hashCode() : 0);
		result = 31 * result + (request_for_date != null ? request_for_date.hashCode() : 0);
		result = 31 * result + (request_for_leavenaturelistkey != null ? request_for_leavenaturelistkey.hashCode() : 0);
		result = 31 * result + (request_for_time != null ? request_for_time.hashCode() : 0);
		result = 31 * result + (request_for_value != null ? request_for_value.hashCode() : 0);
		result = 31 * result + (request_for_value_reason != null ? request_for_value_reason.hashCode() : 0);
		result = 31 * result + (request_status != null ? request_status.hashCode() : 0);
		result = 31 * result + (request_time != null ? request_time.hashCode() : 0);
		result = 31 * result + getSchedulekey();
		result = 31 * result + (schoolmonth != null ? schoolmonth.hashCode() : 0);
		result = 31 * result + (status != null ? status.hashCode() : 0);
		return result;
	}
}
