/*
 * Stand-in for the missing part of the Tap & Go SDK: the kinds of payment a statement asks for.
 */
package com.qualevia.tapngosdk.elements;

public enum PaymentType {
    SINGLE_PAYMENT,
    RECURRENT_PAYMENT,
    SINGLE_AND_RECURRENT_PAYMENT
}
