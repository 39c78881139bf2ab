/*
 * Retrofit interface whose four methods all issue a GET to the same path, ischool3.php. Each
 * request object is spread into query parameters through @QueryMap, so the action name each
 * request class passes to ServerGetRequest selects the operation. The three fetches have their
 * bodies converted to record lists, while the agreement update returns the raw body.
 */
package hk.com.solderia.backend.policy.communication;

import hk.com.solderia.backend.policy.communication.request.RetrieveDisclaimerRequest;
import hk.com.solderia.backend.policy.communication.request.RetrievePolicyRequest;
import hk.com.solderia.backend.policy.communication.request.RetrievePrivatePolicyRequest;
import hk.com.solderia.backend.policy.communication.request.UpdateDisclaimerAgreementDateRequest;
import hk.com.solderia.backend.policy.communication.response.CenterPolicy;
import hk.com.solderia.backend.policy.communication.response.PolicyRecord;

import io.reactivex.Single;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface CenterPolicyDisclaimerCommunicationService {

    @GET("ischool3.php")
    Single<List<CenterPolicy>> retrieveDisclaimer(@QueryMap RetrieveDisclaimerRequest request);

    @GET("ischool3.php")
    Single<List<CenterPolicy>> retrievePrivacy(@QueryMap RetrievePrivatePolicyRequest request);

    @GET("ischool3.php")
    Single<ResponseBody> updateDisclaimerAgreementDate(@QueryMap UpdateDisclaimerAgreementDateRequest request);

    @GET("ischool3.php")
    Single<List<PolicyRecord>> retrievePolicy(@QueryMap RetrievePolicyRequest request);
}
