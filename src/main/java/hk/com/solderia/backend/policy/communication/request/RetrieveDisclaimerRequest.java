/*
 * Query parameters for the disclaimer fetch, passing the action name "retrievedisclaimer" and the
 * center record to ServerGetRequest.
 */
package hk.com.solderia.backend.policy.communication.request;

import hk.com.solderia.backend.communication.ServerGetRequest;
import hk.com.solderia.backend.data.AbstractCenterRecord;

public class RetrieveDisclaimerRequest extends ServerGetRequest {

    public <C extends AbstractCenterRecord> RetrieveDisclaimerRequest(C c) {
        super("retrievedisclaimer", c);
    }

}
