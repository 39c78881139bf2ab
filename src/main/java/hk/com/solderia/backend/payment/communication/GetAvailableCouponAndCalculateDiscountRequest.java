/*
 * Request body for the getavailablecouponandcalculatediscount action, sent as a POST by
 * PaymentCommunicationService. The constructor hands the action name and center record to
 * ServerRequest, then setters fill the order items, parent contact and selected coupons before
 * sending; Gson writes them under the lower-case keys in SerializedName.
 */
package hk.com.solderia.backend.payment.communication;

import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.communication.ServerRequest;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.payment.communication.request.OrderItem;

import java.util.List;

public class GetAvailableCouponAndCalculateDiscountRequest extends ServerRequest {
    @SerializedName("orderitems")
    private List<OrderItem> orderitems;
    @SerializedName("parentcontact")
    private String parentContact;
    /**
     * Selected coupons travel as one string, not a list, so the caller must build that string
     * before calling setSelectedCoupons.
     */
    @SerializedName("selectedcoupons")
    private String selectedCoupons;

    /**
     * The type parameter only limits the argument to AbstractCenterRecord subclasses; the record
     * goes straight to ServerRequest.
     */
    public <C extends AbstractCenterRecord> GetAvailableCouponAndCalculateDiscountRequest(C centerRecord) {
        super("getavailablecouponandcalculatediscount", centerRecord);
    }

    public List<OrderItem> getOrderitems() {
        return orderitems;
    }

    public void setOrderitems(List<OrderItem> orderitems) {
        this.orderitems = orderitems;
    }

    public String getParentContact() {
        return parentContact;
    }

    public void setParentContact(String parentContact) {
        this.parentContact = parentContact;
    }

    public String getSelectedCoupons() {
        return selectedCoupons;
    }

    public void setSelectedCoupons(String selectedCoupons) {
        this.selectedCoupons = selectedCoupons;
    }
}
