/*
 * Drives one in-app payment from merchant credentials to launching the wallet app. A caller first
 * picks a payment kind with one of the set methods, each of which builds a statement object
 * holding the credentials given to the constructor. doPayment then checks that the wallet activity
 * resolves, that a statement exists and that it validates, and only then asks the statement to
 * authorise the payment. If authorisation succeeds, the wallet activity is started with a signed
 * intent. If it fails, the server result code is mapped to an SDK code and passed to the caller's
 * listener.
 */
package com.qualevia.tapngosdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.qualevia.tapngosdk.constants.Constants;
import com.qualevia.tapngosdk.constants.PaymentResultMessage;
import com.qualevia.tapngosdk.elements.PayStateValidationResult;
import com.qualevia.tapngosdk.elements.PaymentType;
import com.qualevia.tapngosdk.exception.DoPaymentException;
import com.qualevia.tapngosdk.listener.IPaymentAuthFailListener;
import com.qualevia.tapngosdk.payment.IAuthPaymentListener;
import com.qualevia.tapngosdk.payment.IPayStatement;
import com.qualevia.tapngosdk.payment.RecurrentPayStatement;
import com.qualevia.tapngosdk.payment.SingleAndRecurrentPayStatement;
import com.qualevia.tapngosdk.payment.SinglePayStatement;
import com.qualevia.tapngosdk.security.SignGenerator;
import com.qualevia.tapngosdk.utils.Logger;

import java.util.HashMap;
import java.util.List;

public class TapNGoPayment
{
    /**
     * Set once at construction and copied into each statement a set method builds afterwards;
     * appId is also signed into the payment intent by getPaymentIntentSign.
     */
    private String appId;
    private String apiKey;
    private String publicKey;

    /**
     * Holds only the most recent statement, because each set call replaces it: calling
     * setSinglePayment then setRecurrentPayment leaves a recurrent statement. It stays null until
     * a set method runs, and doPayment rejects that state.
     */
    private IPayStatement payStatement;

    public TapNGoPayment(String appId, String apiKey, String publicKey)
    {
        this.appId = appId;
        this.apiKey = apiKey;
        this.publicKey = publicKey;
    }

    /**
     * Null extras skip the JSON check in validation and make getExtras send an empty string
     * instead of an encrypted one.
     */
    public void setSinglePayment(String merTradeNo, String totalPrice, String currency, String remark, String notifyUrl)
    {
        Logger.d(String.format("setSinglePayment, merTradeNo:%s, totalPrice:%s, currency:%s, remark:%s, notifyUrl:%s", merTradeNo, totalPrice, currency, remark, notifyUrl));
        this.payStatement = new SinglePayStatement(appId, apiKey, publicKey, merTradeNo, PaymentType.SINGLE_PAYMENT, null, remark, totalPrice, currency, notifyUrl);
    }

    /**
     * Unlike the five-argument form, extras is kept; to validate it must parse as a JSON object or
     * array and be at most 4000 characters. The log line leaves it out.
     */
    public void setSinglePayment(String merTradeNo, String totalPrice, String currency, String remark, String notifyUrl, String extras)
    {
        Logger.d(String.format("setSinglePayment, merTradeNo:%s, totalPrice:%s, currency:%s, remark:%s, notifyUrl:%s", merTradeNo, totalPrice, currency, remark, notifyUrl));
        this.payStatement = new SinglePayStatement(appId, apiKey, publicKey, merTradeNo, PaymentType.SINGLE_PAYMENT, extras, remark, totalPrice, currency, notifyUrl);
    }

    /**
     * A recurrent statement carries no price or notify URL; only merTradeNo, currency, remark and
     * language go into its encrypted payload.
     */
    public void setRecurrentPayment(String merTradeNo, String currency, String remark)
    {
        Logger.d(String.format("setRecurrentPayment, merTradeNo:%s, currency:%s, remark:%s", merTradeNo, currency, remark));
        this.payStatement = new RecurrentPayStatement(appId, apiKey, publicKey, merTradeNo, PaymentType.RECURRENT_PAYMENT, null, remark, currency);
    }

    /**
     * Variant that keeps extras, under the same JSON and 4000-character rules as the
     * single-payment form.
     */
    public void setRecurrentPayment(String merTradeNo, String currency, String remark, String extras)
    {
        Logger.d(String.format("setRecurrentPayment, merTradeNo:%s, currency:%s, remark:%s", merTradeNo, currency, remark));
        this.payStatement = new RecurrentPayStatement(appId, apiKey, publicKey, merTradeNo, PaymentType.RECURRENT_PAYMENT, extras, remark, currency);
    }

    /**
     * Takes the same fields as a single payment, but the statement is tagged
     * SINGLE_AND_RECURRENT_PAYMENT in the auth request.
     */
    public void setSingleAndRecurrentPayment(String merTradeNo, String totalPrice, String currency, String remark, String notifyUrl)
    {
        Logger.d(String.format("setSingleAndRecurrentPayment, merTradeNo:%s, totalPrice:%s, currency:%s, remark:%s, notifyUrl:%s", merTradeNo, totalPrice, currency, remark, notifyUrl));
        this.payStatement = new SingleAndRecurrentPayStatement(appId, apiKey, publicKey, merTradeNo, PaymentType.SINGLE_AND_RECURRENT_PAYMENT, null, remark, totalPrice, currency, notifyUrl);
    }

    public void setSingleAndRecurrentPayment(String merTradeNo, String totalPrice, String currency, String remark, String notifyUrl, String extras)
    {
        Logger.d(String.format("setSingleAndRecurrentPayment, merTradeNo:%s, totalPrice:%s, currency:%s, remark:%s, notifyUrl:%s", merTradeNo, totalPrice, currency, remark, notifyUrl));
        this.payStatement = new SingleAndRecurrentPayStatement(appId, apiKey, publicKey, merTradeNo, PaymentType.SINGLE_AND_RECURRENT_PAYMENT, extras, remark, totalPrice, currency, notifyUrl);
    }

    /**
     * Each failed check throws before any network call, in this order: wallet presence, then a
     * statement, then field validation, whose failing result is attached to the exception. Passing
     * all three only starts authorisation; the outcome arrives later, either through the wallet
     * activity or through paymentAuthFailListener.
     */
    public void doPayment(final Activity activity, IPaymentAuthFailListener paymentAuthFailListener) throws DoPaymentException
    {
        if (!isWalletAvailable(activity))
            throw new DoPaymentException("Cannot find Wallet on this device, or the installed Wallet do not support this SDK version");

        if (payStatement == null)
            throw new DoPaymentException("You should payment for TapNGoPayment Object before call doPayment");

        PayStateValidationResult PaymentStatementValidationResult = payStatement.validPayState();
        if (PaymentStatementValidationResult != PayStateValidationResult.VALID)
            throw new DoPaymentException("PayStatement info not valid", PaymentStatementValidationResult);

        callAuthPaymentAPI(activity, paymentAuthFailListener);
    }

    private void callAuthPaymentAPI(final Activity activity, final IPaymentAuthFailListener paymentAuthFailListener)
    {
        // Receives the outcome of the statement's auth API call and captures activity and
        // paymentAuthFailListener from this call.
        IAuthPaymentListener authPaymentListener = new IAuthPaymentListener()
        {
            @Override
            public void authPaymentSuccess(String resultCode, String messageEn, String messageZh, String paymentInfoId, String appId, String merTradeNo)
            {
                // appId and merTradeNo here come from the server response, not from this object's
                // fields.
                sendPaymentIntent(activity, appId, merTradeNo, paymentInfoId);
            }

            @Override
            public void authPaymentFail(String resultCode, String messageEn, String messageZh, String merTradeNo)
            {
                // For example, a resultCode equal to PAYMENT_AUTH_API_ERRORCODE_TIME_NOT_ALLOW
                // becomes SM103 and API997 becomes SM102. The message text is looked up by
                // PaymentResultMessage from the chosen code and the activity.
                String errorCode;
                String errorMessage;

                // Map the API result code to the SDK's own result code
                if(resultCode.equals(Constants.PAYMENT_AUTH_API_ERRORCODE_TIME_NOT_ALLOW))
                {
                    errorCode = "SM103";
                    errorMessage = PaymentResultMessage.getMessage(errorCode, activity);
                }
                else if (resultCode.equals(Constants.API_ERRORCODE_SIGNATURE))
                {
                    errorCode = "SM102";
                    errorMessage = PaymentResultMessage.getMessage(errorCode, activity);
                }
                else if (resultCode.equals(Constants.API_ERRORCODE_TIMEOUT))
                {
                    errorCode = "SM100";
                    errorMessage = PaymentResultMessage.getMessage(errorCode, activity);
                }
                else if (resultCode.equals(Constants.API_ERRORCODE_UNKNOWN))
                {
                    errorCode = "SM999";
                    errorMessage = PaymentResultMessage.getMessage(errorCode, activity);
                }
                else
                {
                    // Fallback for every result code not matched above, including any plain
                    // rejection code returned by the server.
                    errorCode = "SM101";
                    errorMessage = PaymentResultMessage.getMessage(errorCode, activity);
                }

                // merTradeNo here is the statement's own trade number, which PayStatement passes
                // on every failure path.
                paymentAuthFailListener.onReceivePaymentAuthFail(errorCode, errorMessage, merTradeNo);
            }
        };
        // The statement encrypts its payload and extras with the public key and sends the auth
        // request; the listener above receives the outcome.
        payStatement.authPayment(authPaymentListener, activity);
    }

    /**
     * Request code 100 means the wallet's result comes back to the calling activity's
     * onActivityResult with that code. If the wallet cannot be resolved at this point, the
     * exception is caught and only logged, so neither listener is told.
     */
    private void sendPaymentIntent(Activity activity, String appId, String merTradeNo, String paymentInfoId) throws ActivityNotFoundException
    {
        try
        {
            activity.startActivityForResult(getPaymentIntent(appId, merTradeNo, paymentInfoId, activity.getBaseContext()), 100);
        }
        catch (ActivityNotFoundException e)
        {
            Logger.d("Send payment intent fail");
        }
    }

    /**
     * Addresses the wallet's payment activity explicitly by package and class. The sign extra is
     * computed in getPaymentIntentSign over the same five values put here as extras, so a change
     * to any of them here must be matched there.
     */
    private Intent getPaymentIntent(String appId, String merTradeNo, String paymentInfoId, Context context)
    {
        Intent intent = new Intent();
        intent.setClassName(Constants.WALLET_PACKAGE_NAME, Constants.WALLET_AUTH_CLASS_NAME);
        intent.setAction(Constants.PAYMENT_INTENT_ACTION);
        intent.putExtra("appId", appId);
        intent.putExtra("merTradeNo", merTradeNo);
        intent.putExtra("paymentInfoId", paymentInfoId);
        intent.putExtra("sdkVer", Constants.getSDKVersion());
        intent.putExtra("payInitiator", Constants.PAY_INITIATOR);
        intent.putExtra("sign", getPaymentIntentSign(merTradeNo, paymentInfoId, Constants.getSDKVersion()));
        intent.setType("text/plain");
        return intent;
    }

    /**
     * Resolves the explicit wallet component with MATCH_DEFAULT_ONLY; a non-empty match list
     * counts as available. It checks only that the component resolves.
     */
    private boolean isWalletAvailable(Activity activity)
    {
        boolean isAvailable = false;
        PackageManager packageManager = activity.getPackageManager();
        Intent intent = new Intent();
        intent.setClassName(Constants.WALLET_PACKAGE_NAME, Constants.WALLET_AUTH_CLASS_NAME);
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        isAvailable = activities.size() > 0;

        Logger.d("Check wallet available:" + isAvailable);

        return isAvailable;
    }

    /**
     * The map keys match the extra names set in getPaymentIntent, and the map is hashed with
     * SHA-256 and a null second argument. Any exception from the generator yields null, which
     * getPaymentIntent then puts into the intent as the sign extra.
     */
    private String getPaymentIntentSign(String merTradeNo, String paymentInfoId, String SDKVersion)
    {
        SignGenerator signGenerator = new SignGenerator(SignGenerator.HashType.HashTypeSHA256, null);
        HashMap<String, String> resultMap = new HashMap<String, String>();
        resultMap.put("appId", appId);
        resultMap.put("merTradeNo", merTradeNo);
        resultMap.put("paymentInfoId", paymentInfoId);
        resultMap.put("sdkVer", SDKVersion);
        resultMap.put("payInitiator", Constants.PAY_INITIATOR);

        try
        {
            String signature = signGenerator.generateSignature(resultMap);
            return signature;
        }
        catch (Exception e)
        {
            return null;
        }
    }
}
