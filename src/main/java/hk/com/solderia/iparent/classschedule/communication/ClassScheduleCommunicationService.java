/*
 * Declares the Retrofit endpoints that fetch a parent's student class schedule, each wrapped in an
 * RxJava Single that emits one result or one error. Two overloads call the same action with fixed
 * path parameters. One picks students by username, the other by student keys and subjects. A third
 * endpoint takes all of its query parameters from a request map and returns a response that also
 * carries class counts.
 */
package hk.com.solderia.iparent.classschedule.communication;

import hk.com.solderia.iparent.classschedule.communication.data.ParentStudentClassResponse;
import hk.com.solderia.iparent.classschedule.communication.data.RetrieveParentStudentClassRequest;
import hk.com.solderia.iparent.data.ClassScheduleRecord;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ClassScheduleCommunicationService {

    @GET("ischool3.php?action=retrieveparentstudentclass&subject=All")
    Single<List<ClassScheduleRecord>> retrieveParentStudentClass(@Query("centerdb") String centerdb,@Query("centerkey") int centerkey, @Query("username") String username);

    /**
     * Retrofit sends each element of the studentkey and subject arrays as its own repeated query
     * parameter. It adds them after the subject=All that the path already fixes.
     */
    @GET("ischool3.php?action=retrieveparentstudentclass&subject=All")
    Single<List<ClassScheduleRecord>> retrieveParentStudentClass(@Query("centerdb") String centerdb, @Query("centerkey") int centerkey, @Query("studentkey") String[] studentkey, @Query("subject") String[] subjectName);

    /**
     * The path names no action, so the action and every other parameter must come from the entries
     * of the map that Retrofit expands.
     */
    @GET("ischool3.php")
    Single<ParentStudentClassResponse> retrieveParentStudentClassV3(@QueryMap RetrieveParentStudentClassRequest retrieveParentStudentClassRequest);

}
