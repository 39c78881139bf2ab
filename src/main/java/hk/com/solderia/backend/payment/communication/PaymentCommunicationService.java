/*
 * Retrofit interface whose three calls all target ischool3.php, each returning an RxJava Single
 * that emits one parsed reply or an error. The outstanding-payment lookup is a GET whose request
 * object is expanded into query parameters, while the coupon and payment calls POST their request
 * objects as serialized bodies.
 */
package hk.com.solderia.backend.payment.communication;

import hk.com.solderia.backend.payment.communication.request.OnlinePaymentRequest;
import hk.com.solderia.backend.payment.communication.request.RetrieveParentOutstandingPaymentRequest;
import hk.com.solderia.backend.payment.communication.response.OnlinePaymentRequestResponse;
import hk.com.solderia.backend.payment.communication.response.RetrieveParentOutstandingPaymentResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface PaymentCommunicationService {
    @GET("ischool3.php")
    Single<RetrieveParentOutstandingPaymentResponse> retrieveParentOutstandingPayment(@QueryMap RetrieveParentOutstandingPaymentRequest request);

    @POST("ischool3.php")
    Single<GetAvailableCouponAndCalculateDiscountResponse> getAvailableCouponAndCalculateDiscount(@Body GetAvailableCouponAndCalculateDiscountRequest request);

    @POST("ischool3.php")
    Single<OnlinePaymentRequestResponse> requestOnlinePayment(@Body OnlinePaymentRequest request);
}
