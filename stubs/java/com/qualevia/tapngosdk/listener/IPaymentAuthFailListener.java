/*
 * Stand-in for the missing part of the Tap & Go SDK: told when the payment authorisation fails,
 * with the SDK's result code and message.
 */
package com.qualevia.tapngosdk.listener;

public interface IPaymentAuthFailListener {
    void onReceivePaymentAuthFail(String paymentAuthResultCode, String message, String merTradeNo);
}
