/*
 * Holds fixed strings shared across the SDK: wallet component and intent action names, auth
 * endpoint URLs and API error codes. It also has helpers for the SDK version, the OS version and
 * the UI language.
 */
package com.qualevia.tapngosdk.constants;

import android.os.Build;

import java.util.Locale;

public class Constants
{
    public static final String LOG_TAG = "testing";
    public static final String OS = "A";
    public static final String PAY_INITIATOR = "APP";

    /**
     * Package plus class name address the wallet activity explicitly; TapNGoPayment uses the auth
     * class both to detect the wallet and to launch payment.
     */
    public static final String WALLET_PACKAGE_NAME = "com.qualevia.tapngo";
    public static final String WALLET_AUTH_CLASS_NAME = "com.pccwmobile.tapandgo.activity.ptom.MerchantPaymentActivity";
    public static final String WALLET_PAIRING_CLASS_NAME = "com.pccwmobile.tapandgo.DistinguishByLayoutType.MerchantPairing.ManifestLauncherActivity";


    public static final String PAYMENT_INTENT_ACTION = "com.qualevia.action.TAP_N_GO_PAY";
    public static final String FLEXI_PAIRING_INTENT_ACTION = "com.qualevia.action.FLEXI_PAIRING";

    public static final String PAYMENT_AUTH_API_SANDBOX_URL = "https://gateway.sandbox.payment.example/paymentApi/payment/payAuth";
    public static final String PAYMENT_AUTH_API_PROD_URL = "https://gateway.payment.example/paymentApi/payment/payAuth";
    /**
     * Compared against resultCode in TapNGoPayment's failure mapping, together with the three API
     * codes below.
     */
    public static final String PAYMENT_AUTH_API_ERRORCODE_TIME_NOT_ALLOW = "461";

    public static final String API_ERRORCODE_TIMEOUT = "API998";
    public static final String API_ERRORCODE_SIGNATURE = "API997";
    public static final String API_ERRORCODE_UNKNOWN = "API999";


    /**
     * Sent in the auth request, in the intent extras and inside the intent signature, so all three
     * always carry the same value.
     */
    public static String getSDKVersion()
    {
        return "1.5.0";
    }

    public static String getOSVersion()
    {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * Reduces the default locale to two choices: a language starting with zh gives zh, and any
     * other, such as fr, gives en.
     */
    public static String getSystemLanguage()
    {
        Locale l =  Locale.getDefault();
        String language = l.getLanguage();

        if(language.startsWith("zh"))
            return "zh";
        else
            return "en";
    }
}
