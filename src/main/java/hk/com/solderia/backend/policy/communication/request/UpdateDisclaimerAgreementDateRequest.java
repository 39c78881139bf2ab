/*
 * Query parameters for the agreement update, passing "updatedisclaimeragreementdate" with the
 * username instead of a center record.
 */
package hk.com.solderia.backend.policy.communication.request;

import hk.com.solderia.backend.communication.ServerGetRequest;

public class UpdateDisclaimerAgreementDateRequest extends ServerGetRequest {

    public UpdateDisclaimerAgreementDateRequest(String username) {
        super("updatedisclaimeragreementdate", username);
    }
}
