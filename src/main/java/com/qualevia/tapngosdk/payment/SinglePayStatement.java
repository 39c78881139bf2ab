/*
 * Single-payment statement: carries total price, currency and notify URL on top of the base fields
 * and validates them after the shared checks. getPayload encrypts those fields, with trade number,
 * remark and UI language, under the merchant public key using RSA OAEP. getExtras encrypts the
 * optional extras separately. Its fields and checks match the combined statement; only the payment
 * type passed in differs.
 */
package com.qualevia.tapngosdk.payment;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.qualevia.tapngosdk.constants.Constants;
import com.qualevia.tapngosdk.elements.PayStateValidationResult;
import com.qualevia.tapngosdk.elements.PaymentType;
import com.qualevia.tapngosdk.security.PayloadGenerator;
import com.qualevia.tapngosdk.utils.StringValidationUtils;

import java.util.HashMap;

public class SinglePayStatement extends PayStatement implements IPayStatement
{
    private String totalPrice;
    private String currency;
    private String notifyUrl;

    public SinglePayStatement(String appId, String apiKey, String publicKey, String merTradeNo, PaymentType paymentType, String extras, String remark, String totalPrice, String currency, String notifyUrl)
    {
        super(appId, apiKey, publicKey, merTradeNo, paymentType, extras, remark);
        this.totalPrice = totalPrice;
        // Upper-casing here means jpy and JPY are stored alike as JPY; null is kept so validation
        // can reject it.
        this.currency = currency == null ? null : currency.toUpperCase();
        this.notifyUrl = notifyUrl;
    }

    @Override
    public PayStateValidationResult validPayState()
    {
        // Shared checks come first, and their first failure is returned as is.
        PayStateValidationResult payStateValidationResult = super.validatePayState();
        if (payStateValidationResult != PayStateValidationResult.VALID)
            return payStateValidationResult;


        // Price rules are left entirely to StringValidationUtils; a failing price is reported
        // before currency is checked.
        if(!StringValidationUtils.validateTotalPrice(totalPrice))
            return PayStateValidationResult.INVALID_TOTAL_PRICE;

        if(currency == null || currency.length() != 3)
            return PayStateValidationResult.INVALID_CURRENCY;

        // A null notifyUrl passes; a longer one must not exceed 80 characters.
        if(notifyUrl != null && notifyUrl.length() > 80)
            return PayStateValidationResult.INVALID_NOTIFYURL;

        return PayStateValidationResult.VALID;
    }

    /**
     * Empty or null extras become an empty string with no encryption. An encryption exception is
     * logged under this class name and yields null, which the request then carries.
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
            Log.e("SinglePayStatement", "Failed to encrypt extras", e);
            return null;
        }
    }

    @Override
    public String getPayload()
    {
        // The map holds six entries, including a possibly null notifyUrl, and is encrypted as a
        // whole by PayloadGenerator.
        PayloadGenerator payloadGenerator = new PayloadGenerator(PayloadGenerator.EncryptionType.RSA_ECB_OAEPWithSHA1AndMGF1Padding, publicKey);
        HashMap<String, String> resultMap = new HashMap<String, String>();
        resultMap.put("merTradeNo", merTradeNo);
        resultMap.put("totalPrice", totalPrice);
        resultMap.put("currency", currency);
        resultMap.put("notifyUrl", notifyUrl);
        resultMap.put("remark", remark);
        // Language is sampled from the device locale when the payload is built, giving zh or en.
        resultMap.put("lang", Constants.getSystemLanguage());
        try
        {
            String encryptedData = payloadGenerator.generatePayload(resultMap);
            return encryptedData;
        }
        catch (Exception e)
        {
            Log.e("SinglePayStatement", "Failed to encrypt payload", e);
            return null;
        }
    }

    /**
     * Only forwards to the base class; its public visibility is what lets TapNGoPayment call it
     * through IPayStatement.
     */
    @Override
    public void authPayment(IAuthPaymentListener iAuthPaymentListener, Context context)
    {
        super.authPayment(iAuthPaymentListener, context);
    }

}
