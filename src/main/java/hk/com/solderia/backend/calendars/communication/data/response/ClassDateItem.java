/*
 * Holds one class date read from JSON, where Gson maps the "classdate" key onto the Date field.
 */
package hk.com.solderia.backend.calendars.communication.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ClassDateItem {
	@SerializedName("classdate")
	private Date classDate;

	public Date getClassDate() {
		return classDate;
	}

	public void setClassDate(Date classDate) {
		this.classDate = classDate;
	}
}
