/*
 * Retrofit API with three GET calls to the same ischool3.php path. The calls differ only in the
 * query map they send and in the record type the response list is parsed into, and each returns a
 * Single that emits the parsed list once or fails.
 */
package hk.com.solderia.backend.communication.cache;

import hk.com.solderia.backend.communication.cache.request.RetrieveGroupListRequest;
import hk.com.solderia.backend.communication.cache.request.RetrieveParentStudentRequest;
import hk.com.solderia.backend.communication.cache.request.RetrieveUserListRequest;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.istaff.GroupRecord;
import hk.com.solderia.backend.data.istaff.UserRecord;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface CacheCommunicationService {
    /**
     * The path is relative, so Retrofit resolves it against the base URL of the instance that
     * implements this interface.
     */
    @GET("ischool3.php")
    Single<List<UserRecord>> retrieveUserList(@QueryMap RetrieveUserListRequest request);

    @GET("ischool3.php")
    Single<List<GroupRecord>> retrieveGroupList(@QueryMap RetrieveGroupListRequest request);

    @GET("ischool3.php")
    Single<List<ParentStudentRecord>> retrieveParentStudent(@QueryMap RetrieveParentStudentRequest request);
}
