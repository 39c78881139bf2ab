package com.qualevia.tapngosdk;

import android.app.Activity;
import android.content.Intent;

import com.qualevia.tapngosdk.elements.PayStateValidationResult;
import com.qualevia.tapngosdk.exception.DoPaymentException;
import com.qualevia.tapngosdk.listener.IPaymentAuthFailListener;
import com.qualevia.tapngosdk.utils.Logger;

/**
 * This is an abstract Activity class used to be extended by any classes in client application.
 * It serves two purposes: to send request to pairing with TapNGo, and to receive the corresponding pairing result.<br>
 * <br>
 * You must implement onPairingSuccess() and onPairingFail() so as to receive pairing result.
 */
abstract public class TapNGoFlexiPairingActivity extends Activity {
    /**
     * Do Pairing
     * @param tapNGoPairing a TapNGoFlexiPairingInfo object holding all pairing's parameters.
     */
    protected void doPairing(TapNGoFlexiPairingInfo tapNGoPairing){
        Logger.d("doPairing, SandboxMode:" + TapNGoSdkSettings.isSandboxModeEnabled());
        try {
            tapNGoPairing.doPairing(this, paymentAuthFailListener);
        } catch (DoPaymentException e) {
            Logger.d("TapNGoFlexiPairingActivity, doPairing error:" + e.getMessage());

            TapNGoFlexiPairingResult result = null;
            if(e.getMessage().equals("You should payment for TapNGoPayment Object before call doPayment")) {
                result = new TapNGoFlexiPairingResult("SS500", this);
            } else if (e.getMessage().equals("Cannot find Wallet on this device, or the installed Wallet do not support this SDK version")) {
                result = new TapNGoFlexiPairingResult("SS200", this);
            } else if(e.getMessage().equals("PayStatement info not valid")) {
                PayStateValidationResult payStateValidationResult = e.payStateValidationResult;
                String resultCode = getPayStateInvalidResultCode(payStateValidationResult);
                result = new TapNGoFlexiPairingResult(resultCode, this);
            } else {
                result = new TapNGoFlexiPairingResult("SS999", this);
            }
            Logger.d("onPairingFail, result code:" + result.getResultCode());
            onPairingFail(result);
        }
    }

    private String getPayStateInvalidResultCode(PayStateValidationResult payStateValidationResult) {
        String resultCode = "SS999";
        switch(payStateValidationResult) {
            case INVALID_APP_ID:
                resultCode = "SS100";
                break;
            case INVALID_API_KEY:
                resultCode = "SS101";
                break;
            case INVALID_PUBLIC_KEY:
                resultCode = "SS102";
                break;
            case INVALID_MERTRADE_NO:
                resultCode = "SS103";
                break;
            case INVALID_TOTAL_PRICE:
                resultCode = "SS104";
                break;
            case INVALID_CURRENCY:
                resultCode = "SS105";
                break;
            case INVALID_REMARK:
                resultCode = "SS106";
                break;
            case INVALID_PAYMENT_TYPE:
                resultCode = "SS107";
                break;
            case INVALID_EXTRA:
                resultCode = "SS108";
                break;
            case INVALID_NOTIFYURL:
                resultCode = "SS109";
                break;
            default:
                resultCode = "SS999";
                break;
        }

        return resultCode;
    }

    /**
     * This listener used to receive payment API response
     */
    private IPaymentAuthFailListener paymentAuthFailListener = new IPaymentAuthFailListener() {
            @Override
            public void onReceivePaymentAuthFail(String paymentAuthResultCode, String message, String merTradeNo) {
                final TapNGoFlexiPairingResult pairingResult = new TapNGoFlexiPairingResult(paymentAuthResultCode, merTradeNo, message);
                TapNGoFlexiPairingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Logger.d("onPairingFail, result code:" + pairingResult.getResultCode());
                        onPairingFail(pairingResult);
                    }
                });
            }
    };

    /**
     * This onPairingFail() method will be called when pairing interrupts or fails.
     * You should override it.
     * @param pairingResult the TapNGoPairing Result object holding pairing's result error.
     */
    abstract protected void onPairingFail(TapNGoFlexiPairingResult pairingResult);

    /**
     * This onPairingSuccess() method will be called when pairing success.
     * You should override it.
     * @param pairingResult the TapNGoPairing Result object holding pairing's result info.
     */
    abstract protected void onPairingSuccess(TapNGoFlexiPairingResult pairingResult);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.d("Received onAcitivtyResult");
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                TapNGoFlexiPairingResult pairingResult = new TapNGoFlexiPairingResult(data, this);
                if(pairingResult.getResultCode() != null && pairingResult.getResultCode().equals("0")) {
                    Logger.d("onPairingSuccess, result code:" + pairingResult.getResultCode());
                    onPairingSuccess(pairingResult);
                } else {
                    Logger.d("onPairingFail, result code:" + pairingResult.getResultCode());
                    onPairingFail(pairingResult);
                }
            } else {
                TapNGoFlexiPairingResult pairingResult = new TapNGoFlexiPairingResult("SA998", this);
                Logger.d("onPairingFail, result code:" + pairingResult.getResultCode());
                onPairingFail(pairingResult);
            }
        }
    }
}
