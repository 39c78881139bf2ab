/*
 * Retrofit interface for login, password reset and password change, all on the same path and each
 * returning an RxJava Single. Login and change send a JSON body by POST, while reset sends its
 * request as GET query parameters. changePassword hands back the raw body, so the caller parses
 * it.
 */
package hk.com.solderia.backend.authentication.communication;

import hk.com.solderia.backend.authentication.communication.data.login.LoginRequest;
import hk.com.solderia.backend.authentication.communication.data.login.LoginResponse;
import hk.com.solderia.backend.authentication.communication.data.request.ChangePasswordRequest;
import hk.com.solderia.backend.authentication.communication.data.resetpassword.AbstractResetPasswordRequest;
import hk.com.solderia.backend.authentication.communication.data.resetpassword.ResetPasswordResponse;

import io.reactivex.Single;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface AuthenticationService {

    @POST("ischool3.php")
    Single<LoginResponse> login(@Body LoginRequest request);

    @GET("ischool3.php")
    Single<List<ResetPasswordResponse>> resetPassword(@QueryMap AbstractResetPasswordRequest request);

    /**
     * The ResponseBody is not parsed, and the caller has to read and close it.
     */
    @POST("ischool3.php")
    Single<ResponseBody> changePassword(@Body ChangePasswordRequest request);

}
