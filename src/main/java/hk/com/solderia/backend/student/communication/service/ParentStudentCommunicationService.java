/*
 * Retrofit call that sends a RetrieveClassSummaryRecordRequest's entries as query parameters to
 * ischool3.php and converts the reply into a list of ClassSummaryRecord, delivered in a Single.
 */
package hk.com.solderia.backend.student.communication.service;

import hk.com.solderia.backend.data.ClassSummaryRecord;
import hk.com.solderia.backend.student.communication.data.request.RetrieveClassSummaryRecordRequest;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ParentStudentCommunicationService {

    @GET("ischool3.php")
    Single<List<ClassSummaryRecord>> retrieveClassSummaryRecord(@QueryMap RetrieveClassSummaryRecordRequest request);

}
