/*
 * Shared base for payment statements: stores merchant credentials and order fields, validates
 * them, and sends the payment authorisation request. Subclasses add their own fields and call
 * validatePayState before their own checks. They also supply the encrypted payload and extras
 * through getPayload and getExtras, which callAuthPaymentAPI reads when building the request. The
 * response becomes either a success call or a failure call on the IAuthPaymentListener.
 */
package com.qualevia.tapngosdk.payment;

import android.content.Context;

import com.qualevia.tapngosdk.api.PaymentAuthApi;
import com.qualevia.tapngosdk.api.request.PaymentAuthApiRequest;
import com.qualevia.tapngosdk.api.response.ApiResponse;
import com.qualevia.tapngosdk.api.response.IApiResponseListener;
import com.qualevia.tapngosdk.api.response.PaymentAuthResponse;
import com.qualevia.tapngosdk.constants.Constants;
import com.qualevia.tapngosdk.elements.PayStateValidationResult;
import com.qualevia.tapngosdk.elements.PaymentType;
import com.qualevia.tapngosdk.utils.TextFormatUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class PayStatement
{
    public String appId;
    public String apiKey;
    public String publicKey;
    public String merTradeNo;
    public PaymentType paymentType;
    public String extras;
    public String remark;

    public PayStatement(String appId, String apiKey, String publicKey, String merTradeNo, PaymentType paymentType, String extras, String remark)
    {
        this.appId = appId;
        this.apiKey = apiKey;
        this.publicKey = publicKey;
        this.merTradeNo = merTradeNo;
        this.paymentType = paymentType;
        this.extras = extras;
        // Remark is passed through TextFormatUtils before storage, so validation and the payload
        // both see the processed text rather than the caller's raw string.
        this.remark = TextFormatUtils.trimLeadingAndTrailingWhiteSpaceAndNewlineCharacters(remark);
    }

    /**
     * Returns the first failing check in field order, so a bad appId is reported even when later
     * fields are also bad. Credentials need exact lengths of 10, 88 and 736 characters, and
     * merTradeNo needs 1 to 64. Null extras and remark pass.
     */
    protected PayStateValidationResult validatePayState()
    {
        if (appId == null || appId.length() != 10)
            return PayStateValidationResult.INVALID_APP_ID;

        if (apiKey == null || apiKey.length() != 88)
            return PayStateValidationResult.INVALID_API_KEY;

        if (publicKey == null || publicKey.length() != 736)
            return PayStateValidationResult.INVALID_PUBLIC_KEY;

        if (merTradeNo == null || merTradeNo.length() == 0 || merTradeNo.length() > 64)
            return PayStateValidationResult.INVALID_MERTRADE_NO;

        if (paymentType == null)
            return PayStateValidationResult.INVALID_PAYMENT_TYPE;

        if (extras != null && extras.length() > 4000)
            return PayStateValidationResult.INVALID_EXTRA;

        if (remark != null && remark.length() > 80)
            return PayStateValidationResult.INVALID_REMARK;

        // Extras must parse as either a JSON object or a JSON array
        if (extras != null && extras.length() > 0)
        {
            // An object is tried first: for example [1,2] fails as an object but passes as an
            // array, while abc fails both and returns INVALID_EXTRA.
            try
            {
                new JSONObject(extras);
            }
            catch (JSONException exObj)
            {
                try
                {
                    new JSONArray(extras);
                }
                catch (JSONException exArr)
                {
                    return PayStateValidationResult.INVALID_EXTRA;
                }
            }
        }

        return PayStateValidationResult.VALID;
    }

    /**
     * Protected entry point; the subclasses' public overrides expose it through IPayStatement,
     * which TapNGoPayment calls.
     */
    protected void authPayment(IAuthPaymentListener iAuthPaymentListener, Context context)
    {
        callAuthPaymentAPI(iAuthPaymentListener, context);
    }

    private void callAuthPaymentAPI(final IAuthPaymentListener authPaymentListener, Context context)
    {
        // getPayload and getExtras run here, so encryption happens when the request is built, with
        // the language read at that moment.
        PaymentAuthApiRequest paymentAuthApiRequest = new PaymentAuthApiRequest(appId, apiKey, merTradeNo, getPayload(), paymentType, getExtras(), Constants.getSDKVersion());
        IApiResponseListener iPaymentAuthResponseListener = new IApiResponseListener()
        {
            @Override
            public void onResponse(ApiResponse apiResponse)
            {
                // The cast requires PaymentAuthApi to deliver a PaymentAuthResponse to this
                // listener.
                PaymentAuthResponse paymentAuthResponse = (PaymentAuthResponse) apiResponse;
                if (paymentAuthResponse.responseSuccess)
                {
                    // Only responseSuccess true together with resultCode 0 counts as authorised.
                    // Success forwards the response's appId and merTradeNo, while both failure
                    // branches report this statement's merTradeNo.
                    if (paymentAuthResponse.resultCode.equals("0"))
                        authPaymentListener.authPaymentSuccess(paymentAuthResponse.resultCode, paymentAuthResponse.messageEn, paymentAuthResponse.messageZh, paymentAuthResponse.paymentInfoId, paymentAuthResponse.appId, paymentAuthResponse.merTradeNo);
                    else
                        authPaymentListener.authPaymentFail(paymentAuthResponse.resultCode, paymentAuthResponse.messageEn, paymentAuthResponse.messageZh, PayStatement.this.merTradeNo);
                }
                else
                    authPaymentListener.authPaymentFail(paymentAuthResponse.resultCode, paymentAuthResponse.messageEn, paymentAuthResponse.messageZh, PayStatement.this.merTradeNo);
            }
        };
        new PaymentAuthApi(iPaymentAuthResponseListener, context).call(paymentAuthApiRequest);
    }

    /**
     * Each subclass returns its data encrypted with publicKey, or null when encryption throws.
     */
    abstract String getPayload();
    abstract String getExtras();

}
