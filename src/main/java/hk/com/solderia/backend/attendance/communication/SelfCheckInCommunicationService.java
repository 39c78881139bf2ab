/*
 * Retrofit interface for the self check-in calls, each sending a request object as the POST body
 * to the same path and returning an RxJava Single. The request classes differ only in the action
 * name each passes to ServerRequest.
 */
package hk.com.solderia.backend.attendance.communication;

import hk.com.solderia.backend.attendance.communication.data.CheckInRecord;
import hk.com.solderia.backend.attendance.communication.data.CheckInRequest;
import hk.com.solderia.backend.attendance.communication.data.CheckInResponse;
import hk.com.solderia.backend.attendance.communication.data.GetCheckInRecordRequest;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SelfCheckInCommunicationService {

    @POST("ischool3.php")
    Single<CheckInResponse> studentCheckIn(@Body CheckInRequest request);

    /**
     * The reply body is expected to be a JSON array, which Gson reads as a list of records.
     */
    @POST("ischool3.php")
    Single<List<CheckInRecord>> getCheckInRecords(@Body GetCheckInRecordRequest request);

}
