/*
 * Gson target for the reply to the onlinepaymentrequest POST. All thirteen fields are Strings with
 * getters and no setters, so values such as traceId, codeexpirytime and totalPrice arrive as text
 * and any parsing falls to the caller; FPSResult maps the first five keys with int and Date types
 * instead. A key absent from a given reply leaves its field null.
 */
package hk.com.solderia.backend.payment.communication.response;

import com.google.gson.annotations.SerializedName;

public class OnlinePaymentRequestResponse {
    @SerializedName("qrc")
    private String qrc;
    @SerializedName("url")
    private String url;
    @SerializedName("traceId")
    private String traceId;
    @SerializedName("codeexpirytime")
    private String codeExpiryTime;
    @SerializedName("paymentRequestId")
    private String paymentRequestId;
    /**
     * This key is spelled sdk_data with an underscore, unlike the camelCase keys around it, so
     * renaming it must keep that spelling.
     */
    @SerializedName("sdk_data")
    private String sdkData;
    @SerializedName("webLink")
    private String webLink;
    @SerializedName("totalPrice")
    private String totalPrice;
    @SerializedName("callBackId")
    private String callBackId;
    @SerializedName("appId")
    private String appId;
    @SerializedName("apiKey")
    private String apiKey;
    @SerializedName("publicKey")
    private String publicKey;
    @SerializedName("notifyUrl")
    private String notifyUrl;

    public String getPaymentRequestId() {
        return paymentRequestId;
    }

    public String getSdkData() {
        return sdkData;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getWebLink() {
        return webLink;
    }

    public String getCodeExpiryTime() {
        return codeExpiryTime;
    }

    public String getUrl() {
        return url;
    }

    public String getQrc() {
        return qrc;
    }

    public String getAppId() {
        return appId;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getCallBackId() {
        return callBackId;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getTotalPrice() {
        return totalPrice;
    }
}
