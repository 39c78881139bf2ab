/*
 * Gson target for the coupon-and-discount reply: the coupon records on offer, the total discount
 * as a float, and one usage entry per applied coupon. The usage list has the CouponUsageRecord
 * element type that OnlinePaymentRequest.setCouponUsage accepts, so it can be handed on to the
 * payment request unchanged.
 */
package hk.com.solderia.backend.payment.communication;

import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.payment.data.CouponRecord;
import hk.com.solderia.backend.payment.data.CouponUsageRecord;

import java.util.List;

public class GetAvailableCouponAndCalculateDiscountResponse {
    @SerializedName("couponrecords")
    private List<CouponRecord> couponRecords;
    /**
     * A key missing from the JSON leaves the Java default here: 0 for the discount and null for
     * either list.
     */
    @SerializedName("coupontotaldiscount")
    private float couponTotalDiscount;
    @SerializedName("couponusage")
    private List<CouponUsageRecord> couponUsage;

    public List<CouponRecord> getCouponRecords() {
        return couponRecords;
    }

    public void setCouponRecords(List<CouponRecord> couponRecords) {
        this.couponRecords = couponRecords;
    }

    public float getCouponTotalDiscount() {
        return couponTotalDiscount;
    }

    public void setCouponTotalDiscount(float couponTotalDiscount) {
        this.couponTotalDiscount = couponTotalDiscount;
    }

    public List<CouponUsageRecord> getCouponUsage() {
        return couponUsage;
    }

    public void setCouponUsage(List<CouponUsageRecord> couponUsage) {
        this.couponUsage = couponUsage;
    }
}
