/*
 * Query parameters for the privacy fetch, passing the "retrieveprivacy" action and the center
 * record to ServerGetRequest.
 */
package hk.com.solderia.backend.policy.communication.request;

import hk.com.solderia.backend.communication.ServerGetRequest;
import hk.com.solderia.backend.data.AbstractCenterRecord;

public class RetrievePrivatePolicyRequest extends ServerGetRequest {

    public <C extends AbstractCenterRecord> RetrievePrivatePolicyRequest(C c) {
        super("retrieveprivacy", c);
    }
}
