/*
 * Retrofit interface that fetches a parent's student records with a GET to ischool3.php. The
 * request object's entries are spread into query parameters, and the decoded list arrives once
 * through a Single.
 */
package hk.com.solderia.iparent.student.communication.service;

import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.iparent.student.communication.data.request.RetrieveParentStudentRequest;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ParentStudentCommunicationService {

    @GET("ischool3.php")
    Single<List<ParentStudentRecord>> retrieveParentStudent (
            @QueryMap RetrieveParentStudentRequest request
    );

}
