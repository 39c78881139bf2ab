/*
 * Stand-in for the missing part of the Tap & Go SDK: the result of a payment, either answered by
 * the wallet app (its extras resultCode, merTradeNo, tradeStatus and msg, checked against their
 * SHA-256 "sign") or made by the SDK from one of its result codes.
 */
package com.qualevia.tapngosdk;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.qualevia.tapngosdk.constants.PaymentResultMessage;
import com.qualevia.tapngosdk.security.SignGenerator;

import java.util.HashMap;

public class TapNGoPayResult {
    String resultCode;
    String merTradeNo;
    String message;

    public TapNGoPayResult(Intent data, Context context) {
        if (data != null) {
            if (!isResultValid(data)) {
                resultCode = "SS300";
                message = PaymentResultMessage.getMessage("SS300", context);
            } else {
                resultCode = data.getStringExtra("resultCode");
                merTradeNo = data.getStringExtra("merTradeNo");
                message = data.getStringExtra("msg");
            }
        }
    }

    public TapNGoPayResult(String resultCode, Context context) {
        this.resultCode = resultCode;
        this.message = PaymentResultMessage.getMessage(resultCode, context);
    }

    public TapNGoPayResult(String resultCode, String merTradeNo, String message) {
        this.resultCode = resultCode;
        this.merTradeNo = merTradeNo;
        this.message = message;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getMerTradeNo() {
        return merTradeNo;
    }

    public String getMessage() {
        return message;
    }

    private boolean isResultValid(Intent data) {
        String sign = data.getStringExtra("sign");
        if (TextUtils.isEmpty(sign)) {
            return false;
        }
        HashMap<String, String> params = new HashMap<>();
        for (String key : new String[]{"resultCode", "merTradeNo", "tradeStatus", "msg"}) {
            String value = data.getStringExtra(key);
            params.put(key, value == null ? "" : value);
        }
        try {
            return sign.equals(new SignGenerator(SignGenerator.HashType.HashTypeSHA256, null).generateSignature(params));
        } catch (Exception e) {
            return false;
        }
    }
}
