/*
 * Retrofit endpoint that POSTs one update-local-data request as the body and returns an RxJava
 * Single that emits the parsed response once, or an error.
 */
package hk.com.solderia.backend.server.updatelocal.communication;

import hk.com.solderia.backend.data.updatelocal.UpdateLocalDataRequest;
import hk.com.solderia.backend.server.updatelocal.data.AbstractUpdateLocalDataRequestResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UpdateLocalDataService {

    /**
     * Relative path, so it resolves against whatever base URL the Retrofit instance was built
     * with.
     */
    @POST("ischool3.php")
    Single<AbstractUpdateLocalDataRequestResponse> updateLocalData(@Body UpdateLocalDataRequest updateLocalDataRequest);
}
