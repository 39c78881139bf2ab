/*
 * Stand-in for the missing part of the Tap & Go SDK: a payment statement that checks itself and
 * asks for its authorisation.
 */
package com.qualevia.tapngosdk.payment;

import android.content.Context;

import com.qualevia.tapngosdk.elements.PayStateValidationResult;

public interface IPayStatement {

    PayStateValidationResult validPayState();

    void authPayment(IAuthPaymentListener iAuthPaymentListener, Context context);
}
