/*
 * Body of the onlinepaymentrequest POST, built with a center record and then filled through
 * setters, which have no matching getters, before PaymentCommunicationService.requestOnlinePayment
 * sends it. Gson uses the SerializedName keys, so the amount goes out as amt and the method as
 * paymethod. The coupon usage list has the same element type as the discount reply's usage list,
 * so that list can be passed in directly.
 */
package hk.com.solderia.backend.payment.communication.request;

import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.communication.ServerRequest;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.payment.data.CouponUsageRecord;

import java.util.List;

public class OnlinePaymentRequest extends ServerRequest {
    /**
     * Kept as a String, so the caller decides the number format; PayRequest instead converts from
     * a double.
     */
    @SerializedName("amt")
    private String amount;
    @SerializedName("appid")
    private String appID;
    @SerializedName("language")
    private String language;
    @SerializedName("orderitems")
    private List<OrderItem> orderItems;
    @SerializedName("payer")
    private String payer;
    @SerializedName("paymethod")
    private String payMethod;
    @SerializedName("devicetoken")
    private String deviceToken;
    @SerializedName("couponusage")
    private List<CouponUsageRecord> couponUsage;

    /**
     * The action name and center record are handed to ServerRequest; every other field stays null
     * until its setter is called.
     */
    public <C extends AbstractCenterRecord> OnlinePaymentRequest(C centerRecord) {
        super("onlinepaymentrequest", centerRecord);
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setOrderItems(List<OrderItem> orderItems) {
        this.orderItems = orderItems;
    }

    public void setPayer(String payer) {
        this.payer = payer;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setCouponUsage(List<CouponUsageRecord> couponUsage) {
        this.couponUsage = couponUsage;
    }
}
