/*
 * Declares Retrofit calls that all target the same server script, ischool3.php. Two GET calls send
 * a request object's entries as query parameters. The imageUpload overloads post either a
 * multipart body made of a postaction part plus one file attachment, or a single prebuilt body.
 * Each call returns the raw response body in a Single.
 */
package hk.com.solderia.backend.student.communication;

import hk.com.solderia.backend.student.communication.data.UpdateStudentInfoReqeust;
import hk.com.solderia.backend.student.communication.data.UpdateStudentReqeust;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

public interface StudentInfoCommunicationService {

    @GET("ischool3.php")
    Single<ResponseBody> updateStudentImage(@QueryMap UpdateStudentReqeust request);

    @GET("ischool3.php")
    Single<ResponseBody> updateStudentInfo(@QueryMap UpdateStudentInfoReqeust request);

    @Multipart
    @POST("ischool3.php")
    Single<ResponseBody> imageUpload(@Part("postaction") RequestBody requestPart,
                                     @Part MultipartBody.Part attachment);

    @POST("ischool3.php")
    Single<ResponseBody> imageUpload(@Body RequestBody requestBody);

}
