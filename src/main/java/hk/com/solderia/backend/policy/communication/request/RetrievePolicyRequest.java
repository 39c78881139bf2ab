/*
 * Query parameters for the policy fetch: the "retrievepolicy" action and the center record, plus a
 * "language" entry naming the language to return.
 */
package hk.com.solderia.backend.policy.communication.request;

import hk.com.solderia.backend.communication.ServerGetRequest;
import hk.com.solderia.backend.data.AbstractCenterRecord;

public class RetrievePolicyRequest extends ServerGetRequest {

    public <C extends AbstractCenterRecord> RetrievePolicyRequest(C c, String language) {
        super("retrievepolicy", c);
        put("language", language);
    }
}
