/*
 * Recurrent-payment statement: adds a currency to the base fields and checks it after the shared
 * validation. It encrypts trade number, currency, remark and UI language into the payload with RSA
 * OAEP under the merchant public key. It carries no price or notify URL.
 */
package com.qualevia.tapngosdk.payment;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.qualevia.tapngosdk.constants.Constants;
import com.qualevia.tapngosdk.elements.PayStateValidationResult;
import com.qualevia.tapngosdk.elements.PaymentType;
import com.qualevia.tapngosdk.security.PayloadGenerator;

import java.util.HashMap;

public class RecurrentPayStatement extends PayStatement implements IPayStatement
{
    private String currency;

    public RecurrentPayStatement(String appId, String apiKey, String publicKey, String merTradeNo, PaymentType paymentType, String extras, String remark, String currency)
    {
        super(appId, apiKey, publicKey, merTradeNo, paymentType, extras, remark);
        // Upper-cased once here, so usd and USD both become USD and pass the three-character
        // check; null stays null and fails it with INVALID_CURRENCY.
        this.currency = currency == null ? null : currency.toUpperCase();
    }

    @Override
    public PayStateValidationResult validPayState()
    {
        // Shared checks run first, and any failure from them is returned unchanged before currency
        // is examined.
        PayStateValidationResult payStateValidationResult = super.validatePayState();
        if (payStateValidationResult != PayStateValidationResult.VALID)
            return payStateValidationResult;

        if(currency == null || currency.length() != 3)
            return PayStateValidationResult.INVALID_CURRENCY;
        return PayStateValidationResult.VALID;
    }

    /**
     * Null or empty extras give an empty string without encryption. An encryption exception is
     * logged and gives null, which the auth request then receives.
     */
    @Override
    public String getExtras()
    {
        PayloadGenerator payloadGenerator = new PayloadGenerator(PayloadGenerator.EncryptionType.RSA_ECB_OAEPWithSHA1AndMGF1Padding, publicKey);
        String extras = this.extras;
        if (this.extras == null || (TextUtils.isEmpty(this.extras)))
            return "";
        try
        {
            String encryptedExtras = payloadGenerator.generateExtras(extras);
            return encryptedExtras;
        }
        catch (Exception e)
        {
            Log.e("RecurrentPayStatement", "Failed to encrypt extras", e);
            return null;
        }
    }

    @Override
    public String getPayload()
    {
        PayloadGenerator payloadGenerator = new PayloadGenerator(PayloadGenerator.EncryptionType.RSA_ECB_OAEPWithSHA1AndMGF1Padding, publicKey);
        HashMap<String, String> resultMap = new HashMap<String, String>();
        resultMap.put("merTradeNo", merTradeNo);
        resultMap.put("currency", currency);
        resultMap.put("remark", remark);
        // lang is read from the device locale each time the payload is built, so it is either zh
        // or en.
        resultMap.put("lang", Constants.getSystemLanguage());
        try
        {
            String encryptedData = payloadGenerator.generatePayload(resultMap);
            return encryptedData;
        }
        catch (Exception e)
        {
            Log.e("RecurrentPayStatement", "Failed to encrypt payload", e);
            return null;
        }
    }

    /**
     * Delegates only; being public, it makes the base method callable through IPayStatement.
     */
    @Override
    public void authPayment(IAuthPaymentListener iAuthPaymentListener, Context context)
    {
        super.authPayment(iAuthPaymentListener, context);
    }

}
