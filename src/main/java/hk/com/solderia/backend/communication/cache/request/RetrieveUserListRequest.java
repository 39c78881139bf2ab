/*
 * Builds the GET request keyed "retrieveuserlist" for a single center record, handing both to
 * ServerGetRequest.
 */
package hk.com.solderia.backend.communication.cache.request;

import hk.com.solderia.backend.communication.ServerGetRequest;
import hk.com.solderia.backend.data.AbstractCenterRecord;

public class RetrieveUserListRequest extends ServerGetRequest {

    public <C extends AbstractCenterRecord> RetrieveUserListRequest(C record) {
        super("retrieveuserlist", record);
    }
}
