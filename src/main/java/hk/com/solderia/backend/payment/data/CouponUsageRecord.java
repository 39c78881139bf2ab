/*
 * An OrderItem with an added couponkey that ties an applied coupon to order-item data.
 */
package hk.com.solderia.backend.payment.data;

import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.payment.communication.request.OrderItem;

public class CouponUsageRecord extends OrderItem {
    @SerializedName("couponkey")
    private String couponKey;

    public String getCouponKey() {
        return couponKey;
    }

    public void setCouponKey(String couponKey) {
        this.couponKey = couponKey;
    }
}
