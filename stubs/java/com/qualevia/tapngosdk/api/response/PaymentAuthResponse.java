/*
 * Stand-in for the missing part of the Tap & Go SDK: the answer of the payment authorisation API;
 * paymentInfoId is what the wallet is opened with when authorised.
 */
package com.qualevia.tapngosdk.api.response;

public class PaymentAuthResponse extends ApiResponse {
    public String paymentInfoId;
    public String appId;
    public String merTradeNo;
}
