/*
 * Declares a Retrofit interface with two calls to the same server script. A GET reads a student's
 * points and rewards, and a POST redeems a reward. Both return RxJava Singles.
 */
package hk.com.solderia.iparent.pointandrewards.communications;

import hk.com.solderia.iparent.pointandrewards.communications.request.RedeemRewardRequest;
import hk.com.solderia.iparent.pointandrewards.communications.request.RetrieveStudentPointAndRewardRequest;
import hk.com.solderia.iparent.pointandrewards.communications.response.RetrieveStudentPointAndRewardResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface PointCommunicationService {
    @GET("ischool3.php")
    Single<RetrieveStudentPointAndRewardResponse> retrieveStudentPointAndReward(
            @QueryMap RetrieveStudentPointAndRewardRequest request);

    /**
     * The configured converter serializes the request into the body, and the reply comes back as a
     * raw String, not as a parsed object.
     */
    @POST("ischool3.php")
    Single<String> redeemReward(@Body RedeemRewardRequest request);

}
