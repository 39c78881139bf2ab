/*
 * Declares the Retrofit calls for class photos, and all five target the same "ischool3.php" path.
 * Only the request object each one carries tells the operations apart. Each call returns an RxJava
 * Single that emits one parsed result or an error. Retrieval sends its request as URL query
 * parameters. The other calls send theirs as a POST body.
 */
package hk.com.solderia.backend.photos.communication;

import hk.com.solderia.backend.photos.communication.request.FavouriteClassPhotoRequest;
import hk.com.solderia.backend.photos.communication.request.LikeClassPhotoRequest;
import hk.com.solderia.backend.photos.communication.request.RetrieveClassPhotoRequest;
import hk.com.solderia.backend.photos.communication.request.UpdateClassPhotoInformation2Request;
import hk.com.solderia.backend.photos.communication.response.Post;
import hk.com.solderia.backend.photos.communication.response.UpdateClassPhotoInformation2Response;

import io.reactivex.Single;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface PhotoCommunicationService {

    /**
     * Retrofit expands the request into query parameters and parses the reply as a list of Post.
     */
    @GET("ischool3.php")
    Single<List<Post>> retrieveClassPhotoRequest(
            @QueryMap final RetrieveClassPhotoRequest request
    );

    /**
     * The reply is returned raw as a ResponseBody and is left for the caller to read.
     */
    @POST("ischool3.php")
    Single<ResponseBody> likeClassPhoto(
            @Body final LikeClassPhotoRequest request
    );

    @POST("ischool3.php")
    Single<ResponseBody> favouriteClassPhoto(
            @Body final FavouriteClassPhotoRequest request
    );

    @POST("ischool3.php")
    Single<List<UpdateClassPhotoInformation2Response>> updateClassPhotoInformation2(
            @Body final UpdateClassPhotoInformation2Request request
    );

    /**
     * Takes a RequestBody that the caller has already built, so the converter does not serialize
     * this body.
     */
    @POST("ischool3.php")
    Single<ResponseBody> uploadClassPhoto(
            @Body final RequestBody request
    );
}
