/*
 * Body for the makeup timeslot query, named "getavailablemakeuptimeslots". The constructor passes
 * no token, and the class key stays null until setClasskey is called.
 */
package hk.com.solderia.backend.classschedule.makeup.communication.request;

import hk.com.solderia.backend.communication.ServerRequest;
import hk.com.solderia.backend.data.AbstractCenterRecord;

public class GetAvailableTimeslotRequest extends ServerRequest {
	private String classkey;

	public <C extends AbstractCenterRecord> GetAvailableTimeslotRequest(C record) {
		super("getavailablemakeuptimeslots", record);
	}

	public String getClasskey() {
		return classkey;
	}

	public void setClasskey(String classkey) {
		this.classkey = classkey;
	}
}
