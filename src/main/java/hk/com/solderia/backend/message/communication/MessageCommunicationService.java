package hk.com.solderia.backend.message.communication;

import hk.com.solderia.backend.message.communication.request.ForwardMessageRequest;
import hk.com.solderia.backend.message.communication.request.RetrieveBroadcastMessageRequest;
import hk.com.solderia.backend.message.communication.request.RetrieveMessageContactListRequest;
import hk.com.solderia.backend.message.communication.request.RetrieveMessageListRequest;
import hk.com.solderia.backend.message.communication.request.RetrieveNewMessageContactRequest;
import hk.com.solderia.backend.message.communication.request.RetrieveReadMessageStatusRequest;
import hk.com.solderia.backend.message.communication.request.RetrieveUnreadMessageCountRequest;
import hk.com.solderia.backend.message.communication.request.UpdateInboxMessageRequest;
import hk.com.solderia.backend.message.communication.response.RetrieveMessageContactListResponse;
import hk.com.solderia.backend.message.communication.response.RetrieveNewContactListResponse;
import hk.com.solderia.backend.message.communication.response.RetrieveUnreadMessageCountResponse;
import hk.com.solderia.backend.message.data.AbstractMessage;
import hk.com.solderia.backend.message.data.MessageReadStatus;
import hk.com.solderia.backend.message.data.istaff.iStaffBroadcastMessage;

import io.reactivex.Single;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Every call targets the same ischool3.php path, so the operation is chosen by the action name
 * inside each request object. Each Single emits one parsed result or an error.
 */
public interface MessageCommunicationService {

    @GET("ischool3.php")
    Single<List<MessageReadStatus>> retrieveReadMessageStatus(@QueryMap RetrieveReadMessageStatusRequest request);

    @GET("ischool3.php")
    Single<List<RetrieveUnreadMessageCountResponse>> retrieveUnreadMessageCount(
            @QueryMap RetrieveUnreadMessageCountRequest request
    );

    @GET("ischool3.php")
    Single<List<AbstractMessage>> retrieveMessageList(@QueryMap RetrieveMessageListRequest request);

    @GET("ischool3.php")
    Single<List<iStaffBroadcastMessage>> retrieveBroadcastMessage(
            @QueryMap RetrieveBroadcastMessageRequest request
    );

    /**
     * The reply comes back as a raw ResponseBody, unparsed; the caller must read and close it.
     */
    @POST("ischool3.php")
    Single<ResponseBody> updateInboxMessage(@Body UpdateInboxMessageRequest request);

    /**
     * Takes a RequestBody the caller has already built, so the caller chooses the encoding and
     * content type.
     */
    @POST("ischool3.php")
    Single<ResponseBody> updateOutboxMessage(@Body RequestBody request);

    /**
     * The reply is exposed as a plain String rather than a parsed object.
     */
    @POST("ischool3.php")
    Single<String> forwardMessage(@Body ForwardMessageRequest request);

    @POST("ischool3.php")
    Single<RetrieveNewContactListResponse> retrieveNewMessageContact(
            @Body RetrieveNewMessageContactRequest request
    );

    @POST("ischool3.php")
    Single<RetrieveMessageContactListResponse> retrieveMessageContactList(
            @Body RetrieveMessageContactListRequest request
    );
}
