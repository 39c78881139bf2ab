/*
 * Per-center settings for one leave nature, tied to it by leavenaturelistkey. It stores an
 * attendance value as a string and four flags: whether the leave counts toward a quota, whether it
 * is the default for students or for staff, and whether it needs approval. The class is only
 * fields with getters, setters and a toString that prints all of them.
 */
package hk.com.solderia.backend.data;

public class LeaveNatureConfig {
	
	private int leavenatureconfigkey;
	private int centerkey;
	/**
	 * Holds the same key as LeaveNature.leavenaturelistkey. Nothing here checks that a matching
	 * LeaveNature exists.
	 */
	private int leavenaturelistkey;
	/**
	 * Kept as free text, unlike the Attendance enum that ScheduledClassRecord uses, so any string
	 * is accepted.
	 */
	private String attendance;
	/**
	 * All four booleans are primitives, so each reads false when never set.
	 */
	private boolean count_quota;
	private boolean default_nature_for_student;
	private boolean default_nature_for_staff;
	private boolean require_approval;
	
	public int getLeavenatureconfigkey() {
		return leavenatureconfigkey;
	}
	public void setLeavenatureconfigkey(int leavenatureconfigkey) {
		this.leavenatureconfigkey = leavenatureconfigkey;
	}
	public int getCenterkey() {
		return centerkey;
	}
	public void setCenterkey(int centerkey) {
		this.centerkey = centerkey;
	}
	public int getLeavenaturelistkey() {
		return leavenaturelistkey;
	}
	public void setLeavenaturelistkey(int leavenaturelistkey) {
		this.leavenaturelistkey = leavenaturelistkey;
	}
	public String getAttendance() {
		return attendance;
	}
	public void setAttendance(String attendance) {
		this.attendance = attendance;
	}
	public boolean isCount_quota() {
		return count_quota;
	}
	public void setCount_quota(boolean count_quota) {
		this.count_quota = count_quota;
	}
	/**
	 * The getter is camel-cased while the setter keeps the underscored field name. Code that finds
	 * accessors by name must use both spellings.
	 */
	public boolean isDefaultNatureForStudent() {
		return default_nature_for_student;
	}
	public void setDefault_nature_for_student(boolean default_nature_for_student) {
		this.default_nature_for_student = default_nature_for_student;
	}
	/**
	 * Follows the same naming split as isDefaultNatureForStudent.
	 */
	public boolean isDefaultNatureForStaff() {
		return default_nature_for_staff;
	}
	public void setDefault_nature_for_staff(boolean default_nature_for_staff) {
		this.default_nature_for_staff = default_nature_for_staff;
	}
	public boolean isRequire_approval() {
		return require_approval;
	}
	public void setRequire_approval(boolean require_approval) {
		this.require_approval = require_approval;
	}
	
	/**
	 * The attendance string is wrapped in quotes, so null prints as 'null'. The other fields print
	 * bare.
	 */
	@Override
	public String toString() {
		return "LeaveNatureConfig{" +
				"leavenatureconfigkey=" + leavenatureconfigkey +
				", centerkey=" + centerkey +
				", leavenaturelistkey=" + leavenaturelistkey +
				", attendance='" + attendance + '\'' +
				", count_quota=" + count_quota +
				", default_nature_for_student=" + default_nature_for_student +
				", default_nature_for_staff=" + default_nature_for_staff +
				", require_approval=" + require_approval +
				'}';
	}
}
