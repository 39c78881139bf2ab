/*
 * Retrofit call that sends a GET to ischool3.php, with the request object's entries as query
 * parameters, and emits one parsed NotificationRecordResponse as an RxJava Single.
 */
package hk.com.solderia.iparent.notifications.communications;

import hk.com.solderia.iparent.notifications.communications.data.request.RetrieveParentNotificationsRequest;
import hk.com.solderia.iparent.notifications.communications.data.response.NotificationRecordResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface NotificationCommunicationService {

    @GET("ischool3.php")
    Single<NotificationRecordResponse> retrieveParentNotifications(@QueryMap RetrieveParentNotificationsRequest r);
}
