/*
 * Stand-in for the missing part of the Tap & Go SDK: the payment authorisation API. Its payment
 * gateway cannot be reached from this build, so once the request is built and signed the answer
 * is always "not authorised" (API999), and no payment is ever made. The answer comes on a worker
 * thread, as a network answer would.
 */
package com.qualevia.tapngosdk.api;

import android.content.Context;

import com.qualevia.tapngosdk.TapNGoSdkSettings;
import com.qualevia.tapngosdk.api.request.PaymentAuthApiRequest;
import com.qualevia.tapngosdk.api.response.IApiResponseListener;
import com.qualevia.tapngosdk.api.response.PaymentAuthResponse;
import com.qualevia.tapngosdk.constants.Constants;
import com.qualevia.tapngosdk.utils.Logger;

public class PaymentAuthApi {

    private final IApiResponseListener listener;

    public PaymentAuthApi(IApiResponseListener listener, Context context) {
        this.listener = listener;
    }

    public void call(PaymentAuthApiRequest request) {
        new Thread(() -> {
            PaymentAuthResponse response = new PaymentAuthResponse();
            response.responseSuccess = false;
            response.appId = request.appId;
            response.merTradeNo = request.merTradeNo;
            try {
                request.getSignedParams();
                String url = TapNGoSdkSettings.isSandboxModeEnabled()
                        ? Constants.PAYMENT_AUTH_API_SANDBOX_URL : Constants.PAYMENT_AUTH_API_PROD_URL;
                Logger.d("payAuth not sent, no gateway: " + url + ", merTradeNo:" + request.merTradeNo);
                response.resultCode = Constants.API_ERRORCODE_UNKNOWN;
                response.messageEn = "Payment gateway unavailable";
            } catch (Exception e) {
                response.resultCode = Constants.API_ERRORCODE_SIGNATURE;
                response.messageEn = e.getMessage();
            }
            response.messageZh = response.messageEn;
            listener.onResponse(response);
        }).start();
    }
}
