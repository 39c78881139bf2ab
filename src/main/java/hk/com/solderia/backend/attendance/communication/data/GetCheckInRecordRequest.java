/*
 * Request body that fetches check-in records for several centers: it passes the action
 * "getcheckinrecord" with the list of centers to ServerRequest, then sets the username.
 */
package hk.com.solderia.backend.attendance.communication.data;

import hk.com.solderia.backend.communication.ServerRequest;
import hk.com.solderia.backend.data.AbstractCenterRecord;

import java.util.List;

public class GetCheckInRecordRequest extends ServerRequest {

    public <C extends AbstractCenterRecord> GetCheckInRecordRequest(String username, List<C> centerRecords) {
        super("getcheckinrecord", centerRecords);
        setUsername(username);
    }

}
