/*
 * Stand-in for the missing part of the Tap & Go SDK: the answer of the payment authorisation API.
 */
package com.qualevia.tapngosdk.payment;

public interface IAuthPaymentListener {

    void authPaymentSuccess(String resultCode, String messageEn, String messageZh, String paymentInfoId, String appId, String merTradeNo);

    void authPaymentFail(String resultCode, String messageEn, String messageZh, String merTradeNo);
}
