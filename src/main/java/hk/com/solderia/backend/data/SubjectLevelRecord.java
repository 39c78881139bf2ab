/*
 * Pairs a subject key and level string with a center key. Only the center key needs
 * @SerializedName, because its Java name centerKey differs from the JSON key centerkey.
 */
package hk.com.solderia.backend.data;

import com.google.gson.annotations.SerializedName;

public class SubjectLevelRecord {
	@SerializedName("centerkey")
	private int centerKey;
	private String subjectkey;
	private String level;
	
	public int getCenterKey() {
		return centerKey;
	}
	public void setCenterKey(int centerKey) {
		this.centerKey = centerKey;
	}
	
	public String getSubjectkey() {
		return subjectkey;
	}
	public void setSubjectkey(String subjectkey) {
		this.subjectkey = subjectkey;
	}
	public String getLevel() {
		return level;
	}
	public void setLevel(String level) {
		this.level = level;
	}
	
}
