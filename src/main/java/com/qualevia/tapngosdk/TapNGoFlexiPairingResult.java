package com.qualevia.tapngosdk;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.qualevia.tapngosdk.constants.PaymentResultMessage;
import com.qualevia.tapngosdk.elements.PairingStatus;
import com.qualevia.tapngosdk.security.SignGenerator;

import java.util.HashMap;

/**
 * This class holds result data which sent by the wallet app for pairing request.
 * In general, you do not need to create an object of this class.
 * It will be automatically created and acessible in onPairingSuccess() and onPairingFail() event function.
 */
public class TapNGoFlexiPairingResult {
    String resultCode;
    String merTradeNo;
    PairingStatus pairingStatus;
    String message;
    String accountIdList;

    public TapNGoFlexiPairingResult(Intent data, Context context) {
        if (data != null) {
            if(!isResultValid(data)) {
                resultCode = "SS300";
                message = PaymentResultMessage.getMessage("SS300", context);
            } else {
                String resultCode = data.getStringExtra("resultCode");
                String merTradeNo = data.getStringExtra("merTradeNo");
                String tradeStatus = data.getStringExtra("pairingStatus");
                String message = data.getStringExtra("msg");
                String accountIdList = data.getStringExtra("accountIdList");
                if(!TextUtils.isEmpty(resultCode)) {
                    this.resultCode = resultCode;
                }
                if(!TextUtils.isEmpty(merTradeNo)) {
                    this.merTradeNo = merTradeNo;
                }
                if(!TextUtils.isEmpty(tradeStatus)) {
                    this.pairingStatus = getTradeStatusFromStr(tradeStatus);
                } else {
                    this.pairingStatus = PairingStatus.UNKNOWN;
                }
                if(!TextUtils.isEmpty(message)) {
                    this.message = message;
                }
                if(!TextUtils.isEmpty(accountIdList)) {
                    this.accountIdList = accountIdList;
                }
            }
        }
    }

    public TapNGoFlexiPairingResult(String resultCode, Context context) {
        this.resultCode = resultCode;
        this.message = PaymentResultMessage.getMessage(resultCode, context);
    }

    public TapNGoFlexiPairingResult(String resultCode, String merTradeNo, Context context) {
        this.resultCode = resultCode;
        this.merTradeNo = merTradeNo;
        this.message = PaymentResultMessage.getMessage(resultCode, context);
    }

    public TapNGoFlexiPairingResult(String resultCode, String merTradeNo, String message) {
        this.resultCode = resultCode;
        this.merTradeNo = merTradeNo;
        this.message = message;
    }

    /**
     * @return response's resultCode
     */
    public String getResultCode() {
        return resultCode;
    }

    /**
     * @return response's merTradeNo
     */
    public String getMerTradeNo() {
        return merTradeNo;
    }

    /**
     * @return response's accountIdList
     */
    public String getAccountIdList() {
        return accountIdList;
    }

    /**
     * @return response's pairing status
     */
    public PairingStatus getPairingStatus() {
        return pairingStatus;
    }

    /**
     * @return response's message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param status result trade status recevied from the wallet app
     */
    private PairingStatus getTradeStatusFromStr(String status) {
        if(status.equals("PAIRING_FINISHED")) {
            return PairingStatus.PAIRING_FINISHED;
        } else if(status.equals("PAIRING_CLOSED")) {
            return PairingStatus.PAIRING_CLOSED;
        } else {
            return PairingStatus.UNKNOWN;
        }
    }

    /**
     * @param data The data received from the wallet app for pairing request
     * @return valid or not by sign checking
     */
    private boolean isResultValid(Intent data) {
        String strSign = data.getStringExtra("sign");
        if(!TextUtils.isEmpty(strSign)) {
            return isSignCorrect(strSign, getMapFromIntent(data));
        } else {
            return false;
        }
    }

    /**
     * @param data The data received from the wallet app for pairing request
     * @return a map holding pair result
     */
    private HashMap<String, String> getMapFromIntent(Intent data) {
        String resultCode = data.getStringExtra("resultCode");
        String merTradeNo = data.getStringExtra("merTradeNo");
        String tradeStatus = data.getStringExtra("pairingStatus");
        String message = data.getStringExtra("msg");
        String accountIdList = data.getStringExtra("accountIdList");

        HashMap<String, String> parmMap = new HashMap<String, String>();
        parmMap.put("resultCode", resultCode == null ? "" : resultCode);
        parmMap.put("merTradeNo", merTradeNo == null ? "" : merTradeNo);
        parmMap.put("pairingStatus", tradeStatus == null ? "" : tradeStatus);
        parmMap.put("msg", message == null ? "" : message);
        parmMap.put("accountIdList", accountIdList == null ? "" : accountIdList);

        return parmMap;
    }

    /**
     * @param strSign a sign string
     * @param data a map holding pair result
     * @return valid or not by sign checking
     */
    private boolean isSignCorrect(String strSign, HashMap<String, String> data) {
        SignGenerator signGenerator = new SignGenerator(SignGenerator.HashType.HashTypeSHA256, null);
        try {
            String sign = signGenerator.generateSignature(data);
            return strSign.equals(sign);
        } catch (Exception e) {
            return false;
        }
    }
}
