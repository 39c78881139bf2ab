/*
 * Stand-in for the missing part of the Tap & Go SDK: format checks for statement fields.
 */
package com.qualevia.tapngosdk.utils;

import java.math.BigDecimal;

public class StringValidationUtils {

    /** A total price is a positive amount with at most two decimals, e.g. "100" or "99.50". */
    public static boolean validateTotalPrice(String totalPrice) {
        if (totalPrice == null || !totalPrice.matches("\\d+(\\.\\d{1,2})?")) {
            return false;
        }
        return new BigDecimal(totalPrice).signum() > 0;
    }
}
