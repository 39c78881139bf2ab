/*
 * Builds the server GET query that fetches coupon records for a center, with an optional parent
 * contact parameter.
 */
package hk.com.solderia.iparent.sales.communications;

import hk.com.solderia.backend.communication.ServerGetRequest;
import hk.com.solderia.backend.data.AbstractCenterRecord;

public class RetrieveParentStudentCouponRecordRequest extends ServerGetRequest {
    public <C extends AbstractCenterRecord> RetrieveParentStudentCouponRecordRequest(C centerRecord) {
        // Gives ServerGetRequest the action name together with the center record.
        super("retrieveparentstudentcouponrecord", centerRecord);
    }

    public void setParentContact(String parentContact) {
        // Stored under the key "parentcontact".
        put("parentcontact", parentContact);
    }
}
