/*
 * Gson model of the parent-notifications reply. It holds the notification and slide records plus
 * the unread-message, outstanding-amount, valid-coupon and membership-point figures, each read
 * from the JSON key in its @SerializedName.
 */
package hk.com.solderia.iparent.notifications.communications.data.response;

import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.data.SlideRecord;
import hk.com.solderia.iparent.data.NotificationRecord;

import java.util.ArrayList;
import java.util.List;

public class NotificationRecordResponse {

    /**
     * Starts as an empty list, so a reply that omits the key leaves an empty list rather than
     * null; the getter returns this same list, not a copy.
     */
    @SerializedName("notificationrecords")
    private final List<NotificationRecord> notificationRecords = new ArrayList<>();

    @SerializedName("unreadmessagecount")
    private int unreadMessageCount;

    @SerializedName("sliderecords")
    private final List<SlideRecord> slideRecords = new ArrayList<>();

    /**
     * Left at 0.0 when the key is absent; the int counts likewise stay 0 when their keys are
     * missing.
     */
    @SerializedName("outstandingamount")
    private double outstandingAmount;

    @SerializedName("validcouponcount")
    private int validCouponCount;

    @SerializedName("membershippoint")
    private int membershipPoint;

    public List<NotificationRecord> getNotificationRecords() {
        return notificationRecords;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public List<SlideRecord> getSlideRecords() {
        return slideRecords;
    }

    public double getOutstandingAmount() {
        return outstandingAmount;
    }

    public int getValidCouponCount() {
        return validCouponCount;
    }

    public int getMembershipPoint() {
        return membershipPoint;
    }
}
