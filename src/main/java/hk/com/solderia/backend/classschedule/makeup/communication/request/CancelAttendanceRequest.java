/*
 * Body for the cancel POST, built under the name "cancelattendancerequest". Unlike the other
 * requests, its class key is copied once from the given class record and is final afterward, and a
 * null class record fails in the constructor.
 */
package hk.com.solderia.backend.classschedule.makeup.communication.request;

import hk.com.solderia.backend.communication.ServerRequest;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ScheduledClassRecord;

public class CancelAttendanceRequest extends ServerRequest {
	private final String classkey;

	public <C extends AbstractCenterRecord> CancelAttendanceRequest(C record, ScheduledClassRecord classRecord,
																	String token) {
		super("cancelattendancerequest", record, token);
		classkey = classRecord.getClasskey();
	}

	public String getClasskey() {
		return classkey;
	}
}
