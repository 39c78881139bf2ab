/*
 * Retrofit endpoint: a GET to ischool3.php whose query string is built from the request's map,
 * emitting the parsed center record list once.
 */
package hk.com.solderia.backend.system.communication;

import hk.com.solderia.backend.data.AbstractCenterRecord;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface CenterInformationService {

    @GET("ischool3.php")
    Single<List<AbstractCenterRecord>> getStandaloneAppInformation(@QueryMap GetStandaloneAppInformationRequest request);
}
