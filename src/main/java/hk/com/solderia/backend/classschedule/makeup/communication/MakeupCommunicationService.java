/*
 * Retrofit interface for the makeup-class endpoints, and each call returns an RxJava Single
 * wrapping a list. Only the postpone lookup is a GET, with its action fixed in the URL and center
 * and class passed as query parameters; the other three POST a request object as the body to the
 * same ischool3.php path.
 */
package hk.com.solderia.backend.classschedule.makeup.communication;

import hk.com.solderia.backend.classschedule.makeup.communication.request.AttendanceChangeRequest;
import hk.com.solderia.backend.classschedule.makeup.communication.request.CancelAttendanceRequest;
import hk.com.solderia.backend.classschedule.makeup.communication.request.GetAvailableTimeslotRequest;
import hk.com.solderia.backend.classschedule.makeup.communication.response.AttendanceChangeResponse;
import hk.com.solderia.backend.classschedule.makeup.data.AvailableMakeupClassDate;
import hk.com.solderia.backend.classschedule.makeup.data.PostponeResponse;
import hk.com.solderia.backend.communication.ServerResult;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MakeupCommunicationService {
	@GET("ischool3.php?action=getpostponedatetime")
	Single<List<PostponeResponse>> getPostponeDateTime(@Query("centerdb") final String centerDb,
													   @Query("centerkey") final int centerKey,
													   @Query("classkey") final String classKey);

	/**
	 * These three share one path, so the only value shown that tells them apart is the operation
	 * name each request class hands to ServerRequest.
	 */
	@POST("ischool3.php")
	Single<List<AttendanceChangeResponse>> requestAttendanceChange(@Body final AttendanceChangeRequest request);

	@POST("ischool3.php")
	Single<List<AvailableMakeupClassDate>> getTimeSlots(@Body final GetAvailableTimeslotRequest request);

	@POST("ischool3.php")
	Single<List<ServerResult>> cancelAttendanceRequest(@Body CancelAttendanceRequest request);
}
