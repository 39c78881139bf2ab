/*
 * Builds the GET request keyed "retrieveparentstudent", passing one center record and a
 * record-type string on to ServerGetRequest.
 */
package hk.com.solderia.backend.communication.cache.request;

import hk.com.solderia.backend.communication.ServerGetRequest;
import hk.com.solderia.backend.data.AbstractCenterRecord;

public class RetrieveParentStudentRequest<C extends AbstractCenterRecord> extends ServerGetRequest {

    public RetrieveParentStudentRequest(C record, String recordType) {
        super("retrieveparentstudent", record, recordType);
    }
}
