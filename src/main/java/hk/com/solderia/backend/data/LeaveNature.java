/*
 * One leave nature entry: a numeric key, the center it belongs to, English and Chinese
 * descriptions, a student-request flag, remarks and a list order. Each field has a plain getter
 * and setter, and toString prints every field. LeaveNatureConfig and ScheduledClassRecord each
 * carry an int field with the same name as this key.
 */
package hk.com.solderia.backend.data;

public class LeaveNature {
	
	private int leavenaturelistkey;
	private int centerkey;
	private String nature_desc_english;
	private String nature_desc_chinese;
	private boolean is_student_request;
	private String remarks;
	/**
	 * An int, so it reads 0 when never set, and 0 cannot be told apart from an explicit 0.
	 */
	private int listorder;
	
	public int getLeavenaturelistkey() {
		return leavenaturelistkey;
	}
	public void setLeavenaturelistkey(int leavenaturelistkey) {
		this.leavenaturelistkey = leavenaturelistkey;
	}
	public int getCenterkey() {
		return centerkey;
	}
	public void setCenterkey(int centerkey) {
		this.centerkey = centerkey;
	}
	public String getNature_desc_english() {
		return nature_desc_english;
	}
	public void setNature_desc_english(String nature_desc_english) {
		this.nature_desc_english = nature_desc_english;
	}
	public String getNature_desc_chinese() {
		return nature_desc_chinese;
	}
	public void setNature_desc_chinese(String nature_desc_chinese) {
		this.nature_desc_chinese = nature_desc_chinese;
	}
	/**
	 * The getter is named isStudentRequest, but the setter keeps the underscored field name
	 * setIs_student_request, so the two names do not form a matching bean pair.
	 */
	public boolean isStudentRequest() {
		return is_student_request;
	}
	public void setIs_student_request(boolean is_student_request) {
		this.is_student_request = is_student_request;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public int getListorder() {
		return listorder;
	}
	public void setListorder(int listorder) {
		this.listorder = listorder;
	}
	
	/**
	 * Each string is wrapped in single quotes, so a null description prints as 'null', which looks
	 * the same as the literal text "null".
	 */
	@Override
	public String toString() {
		return "LeaveNature{" +
				"leavenaturelistkey=" + leavenaturelistkey +
				", centerkey=" + centerkey +
				", nature_desc_english='" + nature_desc_english + '\'' +
				", nature_desc_chinese='" + nature_desc_chinese + '\'' +
				", is_student_request=" + is_student_request +
				", remarks='" + remarks + '\'' +
				", listorder=" + listorder +
				'}';
	}
}
