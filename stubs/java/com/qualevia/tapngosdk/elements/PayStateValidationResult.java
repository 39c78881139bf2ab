/*
 * Stand-in for the missing part of the Tap & Go SDK: the outcome of a pay statement's checks.
 */
package com.qualevia.tapngosdk.elements;

public enum PayStateValidationResult {
    VALID,
    INVALID_APP_ID,
    INVALID_API_KEY,
    INVALID_PUBLIC_KEY,
    INVALID_MERTRADE_NO,
    INVALID_TOTAL_PRICE,
    INVALID_CURRENCY,
    INVALID_REMARK,
    INVALID_PAYMENT_TYPE,
    INVALID_EXTRA,
    INVALID_NOTIFYURL
}
