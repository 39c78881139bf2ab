/*
 * Retrofit interface with one call: a GET to ischool3.php whose query parameters are the request's
 * entries, emitting the raw response body once.
 */
package hk.com.solderia.backend.firebase.communication;

import hk.com.solderia.backend.firebase.communication.data.request.DeleteDeviceAndtokenRequest;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface FirebaseRegistrationCommunicationService {

    @GET("ischool3.php")
    Single<ResponseBody> deleteDeviceAndToken(@QueryMap DeleteDeviceAndtokenRequest request);

}
