/*
 * Payment request holder serialized by Gson; unlike the other requests it does not extend
 * ServerRequest, so it carries the center database, center key and server path as its own fields.
 * Fields without SerializedName keep their Java names as JSON keys: amt, centerdb, centerkey,
 * extrafield1, language and payer. The remaining three fields use lower-case keys set through
 * SerializedName.
 */
package hk.com.solderia.backend.payment.communication.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayRequest {
    private String amt;
    private String centerdb;
    private int centerkey;
    private String extrafield1;
    private String language;
    private String payer;
    @SerializedName("paymethod")
    private String payMethod;
    @SerializedName("serverpath")
    private String serverPath;
    @SerializedName("orderitems")
    private List<OrderItem> orderItems;

    public String getAmt() {
        return amt;
    }

    /**
     * Takes a double but stores String.valueOf of it, so 12.5 becomes "12.5" and 100 becomes
     * "100.0"; getAmt returns that text.
     */
    public void setAmt(double amt) {
        this.amt = String.valueOf(amt);
    }

    public String getCenterdb() {
        return centerdb;
    }

    public void setCenterdb(String centerdb) {
        this.centerdb = centerdb;
    }

    public int getCenterKey() {
        return centerkey;
    }

    public void setCenterkey(int centerkey) {
        this.centerkey = centerkey;
    }

    public String getExtrafield1() {
        return extrafield1;
    }

    public void setExtrafield1(String extrafield1) {
        this.extrafield1 = extrafield1;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getPayer() {
        return payer;
    }

    public void setPayer(String payer) {
        this.payer = payer;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getServerPath() {
        return serverPath;
    }

    public void setServerPath(String serverPath) {
        this.serverPath = serverPath;
    }

    public List<OrderItem> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<OrderItem> orderItems) {
        this.orderItems = orderItems;
    }
}
