/*
 * Stand-in for the missing part of the Tap & Go SDK: the message shown for each of the SDK's own
 * result codes (SS: statement checks, SM: authorisation, SA: wallet answer).
 */
package com.qualevia.tapngosdk.constants;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps each SDK result code to a fixed English message and ignores the context argument. A code
 * that is not in the table, or null, gets the SS999 message.
 */
public class PaymentResultMessage {

    private static final Map<String, String> MESSAGES = new HashMap<>();

    static {
        MESSAGES.put("SS100", "Invalid app ID");
        MESSAGES.put("SS101", "Invalid API key");
        MESSAGES.put("SS102", "Invalid public key");
        MESSAGES.put("SS103", "Invalid merchant trade number");
        MESSAGES.put("SS104", "Invalid total price");
        MESSAGES.put("SS105", "Invalid currency");
        MESSAGES.put("SS106", "Invalid remark");
        MESSAGES.put("SS107", "Invalid payment type");
        MESSAGES.put("SS108", "Invalid extras");
        MESSAGES.put("SS109", "Invalid notify URL");
        MESSAGES.put("SS200", "Tap & Go wallet is not installed or does not support this SDK version");
        MESSAGES.put("SS300", "The payment result could not be verified");
        MESSAGES.put("SS500", "No payment was set before starting the payment");
        MESSAGES.put("SS999", "Unknown error");
        MESSAGES.put("SM100", "Payment authorisation timed out");
        MESSAGES.put("SM101", "Payment authorisation failed");
        MESSAGES.put("SM102", "Payment authorisation signature error");
        MESSAGES.put("SM103", "Payment is not allowed at this time");
        MESSAGES.put("SM999", "Payment authorisation is unavailable");
        MESSAGES.put("SA998", "Payment was cancelled");
    }

    public static String getMessage(String resultCode, Context context) {
        String message = MESSAGES.get(resultCode);
        return message != null ? message : MESSAGES.get("SS999");
    }
}
