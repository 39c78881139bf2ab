/*
 * Retrofit interface for the enrollment calls. Both methods hit the same ischool3.php endpoint and
 * differ only in the query parameters their request objects carry. Each returns an RxJava Single
 * that emits the parsed list once, or an error.
 */
package hk.com.solderia.iparent.enrollment.communication;

import hk.com.solderia.backend.classschedule.list.data.ClassRecord;
import hk.com.solderia.iparent.data.EnrollmentRecord;
import hk.com.solderia.iparent.enrollment.communication.request.RetrieveParentStudentEnrollmentRequest;
import hk.com.solderia.iparent.enrollment.communication.request.SelectClassRequest;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface EnrollmentCommunicationService {
    @GET("ischool3.php")
    Single<List<EnrollmentRecord>> retrieveParentStudentEnrollment(@QueryMap RetrieveParentStudentEnrollmentRequest request);

    @GET("ischool3.php")
    Single<List<ClassRecord>> selectClass(@QueryMap SelectClassRequest request);
}
