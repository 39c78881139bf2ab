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
import com.qualevia.tapngosdk.security.SignGenerator;
import com.qualevia.tapngosdk.utils.Logger;

import java.util.HashMap;
import java.util.List;

/**
 * This class defines Pairing Info related API, holding info required both by pairing with the wallet app and further payment config.
 * You create a TapNGoFlexiPairingInfo object first and then call doPairing method to send request to pair a bill with the wallet app.
 */
public class TapNGoFlexiPairingInfo {
    private String appId;
    private String apiKey;
    private String publicKey;
    private IPayStatement payStatement;

    /**
     * Constructor method.
     * @param appId TapNGo platform app id
     * @param apiKey TapNGo platform api key
     * @param publicKey TapNGo platform public key
     */
    public TapNGoFlexiPairingInfo(String appId, String apiKey, String publicKey) {
        this.appId = appId;
        this.apiKey = apiKey;
        this.publicKey = publicKey;
    }

    /**
     * This method should be called first before doPairing.
     * @param merTradeNo user's mer trade No
     * @param currency currency
     * @param remark remark
     * @param extra extra user's info
     */
    public void setPairingInfo(String merTradeNo, String currency, String remark, String extra) {
        Logger.d(String.format("setRecurrentPayment, merTradeNo:%s, currency:%s, remark:%s, extras:%s", merTradeNo, currency, remark, extra));
        payStatement = new RecurrentPayStatement(appId, apiKey, publicKey, merTradeNo, PaymentType.RECURRENT_PAYMENT, extra, remark, currency);
    }


    /**
     * Do Pairing with pairing info provided to the wallet app
     * @param activity a activity object, which will send the request to the wallet app and be called again once there is pairing result.
     * @param paymentAuthFailListener the listener on the pairing auth process
     * @throws DoPaymentException if cannot find Wallet on this device or the installed Wallet do not support this SDK version,
     *         if no pairing info was set, or if the pairing info is not valid.
     */
    public void doPairing(Activity activity, IPaymentAuthFailListener paymentAuthFailListener) throws DoPaymentException {
        if(!isWalletAvailable(activity)) {
            throw new DoPaymentException("Cannot find Wallet on this device, or the installed Wallet do not support this SDK version");
        }

        if(payStatement == null) {
            throw new DoPaymentException("You should payment for TapNGoPayment Object before call doPayment");
        }
        PayStateValidationResult payStateValidationResult = payStatement.validPayState();
        if(payStateValidationResult != PayStateValidationResult.VALID) {
            throw new DoPaymentException("PayStatement info not valid", payStateValidationResult);
        }
        callAuthPaymentAPI(activity, paymentAuthFailListener);
    }

    /**
     * Invoke authPayment API
     * @param activity the activity object.
     * @param paymentAuthFailListener the listener on the pairing auth process
     */
    private void callAuthPaymentAPI(final Activity activity, final IPaymentAuthFailListener paymentAuthFailListener) {
        payStatement.authPayment(new IAuthPaymentListener() {
            @Override
            public void authPaymentSuccess(String transactionCode, String paymentStatus, String currency, String paymentInfoId, String appId, String merTradeNo) {
                sendPaymentIntent(activity, appId, merTradeNo, paymentInfoId);
            }

            @Override
            public void authPaymentFail(String code, String message, String errorMsg, String merTradeNo) {
                String paymentAuthFailCode;
                String paymentAuthFailMsg;

                if (code.equals("461")) {
                    paymentAuthFailCode = "SM103";
                    paymentAuthFailMsg = PaymentResultMessage.getMessage("SM103", activity);
                } else if (code.equals("API997")) {
                    paymentAuthFailCode = "SM102";
                    paymentAuthFailMsg = PaymentResultMessage.getMessage("SM102", activity);
                } else if (code.equals("API998")) {
                    paymentAuthFailCode = "SM100";
                    paymentAuthFailMsg = PaymentResultMessage.getMessage("SM100", activity);
                } else if (code.equals("API999")) {
                    paymentAuthFailCode = "SM999";
                    paymentAuthFailMsg = PaymentResultMessage.getMessage("SM999", activity);
                } else {
                    paymentAuthFailCode = "SM101";
                    paymentAuthFailMsg = PaymentResultMessage.getMessage("SM101", activity);
                }
                paymentAuthFailListener.onReceivePaymentAuthFail(paymentAuthFailCode, paymentAuthFailMsg, merTradeNo);
            }
        }, activity);
    }

    /**
     * Send payment intent to the wallet app
     * @param activity the activity object.
     * @param appId paires' app id
     * @param merTradeNo paire's merTradeNo
     * @param paymentInfoId returned paymentInfoId after authPayment api is called succesfully
     */
    private void sendPaymentIntent(Activity activity, String appId, String merTradeNo, String paymentInfoId) throws ActivityNotFoundException {
        try {
            Context context = activity.getBaseContext();
            Intent intent = getPaymentIntent(appId, merTradeNo, paymentInfoId, context);
            activity.startActivityForResult(intent, 100);
        } catch (ActivityNotFoundException e) {
            Logger.d("Send payment intent fail");
        }
    }

    /**
     * Get Payment Intent.
     * @param appId paires' app id
     * @param merTradeNo paire's merTradeNo
     * @param paymentInfoId returned paymentInfoId after authPayment api is called succesfully
     * @param context context
     */
    private Intent getPaymentIntent(String appId, String merTradeNo, String paymentInfoId, Context context) {
        Intent intent = new Intent();
        intent.setClassName("com.qualevia.tapngo", "com.pccwmobile.tapandgo.DistinguishByLayoutType.MerchantPairing.ManifestLauncherActivity");
        intent.setAction("com.qualevia.action.FLEXI_PAIRING");
        intent.putExtra("appId", appId);
        intent.putExtra("merTradeNo", merTradeNo);
        intent.putExtra("paymentInfoId", paymentInfoId);
        intent.putExtra("sdkVer", Constants.getSDKVersion());
        intent.putExtra("payInitiator", "APP");
        intent.putExtra("sign", getPaymentIntentSign(merTradeNo, paymentInfoId, Constants.getSDKVersion()));
        intent.setType("text/plain");
        return intent;
    }

    /**
     * Check whether Wallet is available
     * @param activity the activity object
     */
    private boolean isWalletAvailable(Activity activity) {
        PackageManager manager = activity.getPackageManager();

        Intent view = new Intent();
        view.setClassName("com.qualevia.tapngo", "com.pccwmobile.tapandgo.DistinguishByLayoutType.MerchantPairing.ManifestLauncherActivity");
        List<ResolveInfo> walletList = manager.queryIntentActivities(view, PackageManager.MATCH_DEFAULT_ONLY);
        Logger.d("Check wallet available:" + (walletList.size() > 0));
        return walletList.size() > 0;
    }

    /**
     * Get send payment intent's sign
     * @param merTradeNo pairs' merTradeNo
     * @param paymentInfoId unique paires' info id
     * @param sdkVer SDK version
     */
    private String getPaymentIntentSign(String merTradeNo, String paymentInfoId, String sdkVer) {
        SignGenerator signGenerator = new SignGenerator(SignGenerator.HashType.HashTypeSHA256, null);

        HashMap<String, String> parmMap = new HashMap<String, String>();
        parmMap.put("appId", appId);
        parmMap.put("merTradeNo", merTradeNo);
        parmMap.put("paymentInfoId", paymentInfoId);
        parmMap.put("sdkVer", sdkVer);
        parmMap.put("payInitiator", "APP");
        try {
            return signGenerator.generateSignature(parmMap);
        } catch (Exception e) {
            return null;
        }
    }
}
