/*
 * Query-parameter map for the retrieveparentoutstandingpayment GET: the base class takes the
 * action and center record, and put adds parentcontact, plus paymentrequestid in the
 * three-argument form.
 */
package hk.com.solderia.backend.payment.communication.request;

import hk.com.solderia.backend.communication.ServerGetRequest;
import hk.com.solderia.backend.data.AbstractCenterRecord;

public class RetrieveParentOutstandingPaymentRequest extends ServerGetRequest {
    public <C extends AbstractCenterRecord> RetrieveParentOutstandingPaymentRequest(C centerRecord, String parentContact) {
        super("retrieveparentoutstandingpayment", centerRecord);
        put("parentcontact", parentContact);
    }

    public <C extends AbstractCenterRecord> RetrieveParentOutstandingPaymentRequest(C centerRecord, String parentContact, String paymentRequestId) {
        // Runs the two-argument constructor first, so parentcontact is always present when
        // paymentrequestid is added.
        this(centerRecord, parentContact);
        put("paymentrequestid", paymentRequestId);
    }
}
