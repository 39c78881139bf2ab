/*
 * Stand-in for the missing part of the Tap & Go SDK: thrown when a payment cannot start; carries
 * the failed check when the statement is not valid.
 */
package com.qualevia.tapngosdk.exception;

import com.qualevia.tapngosdk.elements.PayStateValidationResult;

public class DoPaymentException extends Exception {

    public PayStateValidationResult payStateValidationResult;

    public DoPaymentException(String message) {
        super(message);
    }

    public DoPaymentException(String message, PayStateValidationResult payStateValidationResult) {
        super(message);
        this.payStateValidationResult = payStateValidationResult;
    }
}
