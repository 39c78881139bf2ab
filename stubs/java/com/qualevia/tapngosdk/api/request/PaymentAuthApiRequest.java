/*
 * Stand-in for the missing part of the Tap & Go SDK: the payment authorisation request, its
 * parameters signed with HMAC-SHA256 under the merchant's API key.
 */
package com.qualevia.tapngosdk.api.request;

import com.qualevia.tapngosdk.constants.Constants;
import com.qualevia.tapngosdk.elements.PaymentType;
import com.qualevia.tapngosdk.security.SignGenerator;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the fields of a payment authorisation request. getSignedParams gathers them with the OS
 * name and version, then adds "sign", the HMAC-SHA256 of those entries under apiKey.
 */
public class PaymentAuthApiRequest {

    public final String appId;
    public final String merTradeNo;
    private final String apiKey;
    private final String payload;
    private final PaymentType paymentType;
    private final String extras;
    private final String sdkVer;

    public PaymentAuthApiRequest(String appId, String apiKey, String merTradeNo, String payload, PaymentType paymentType, String extras, String sdkVer) {
        this.appId = appId;
        this.apiKey = apiKey;
        this.merTradeNo = merTradeNo;
        this.payload = payload;
        this.paymentType = paymentType;
        this.extras = extras;
        this.sdkVer = sdkVer;
    }

    /** The request parameters with their "sign". */
    public Map<String, String> getSignedParams() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("appId", appId);
        params.put("merTradeNo", merTradeNo);
        params.put("payload", payload);
        params.put("paymentType", paymentType.name());
        params.put("extras", extras);
        params.put("sdkVer", sdkVer);
        params.put("os", Constants.OS);
        params.put("osVer", Constants.getOSVersion());
        params.put("sign", new SignGenerator(SignGenerator.HashType.HashTypeSHA256, apiKey).generateSignature(params));
        return params;
    }
}
