/*
 * Holds the outstanding-payment lookup reply as two lists, enrollment records and sales records;
 * the enrollment records implement PaymentRecord. Without SerializedName, Gson reads the keys
 * enrollmentRecords and salesRecords as spelled, and a missing key leaves its list null.
 */
package hk.com.solderia.backend.payment.communication.response;

import hk.com.solderia.backend.payment.data.EnrollmentPaymentRecord;
import hk.com.solderia.backend.payment.data.SalesPaymentRecord;

import java.util.List;

public class RetrieveParentOutstandingPaymentResponse {
    private List<EnrollmentPaymentRecord> enrollmentRecords;
    private List<SalesPaymentRecord> salesRecords;

    public List<EnrollmentPaymentRecord> getEnrollmentRecords() {
        return enrollmentRecords;
    }

    public void setEnrollmentRecords(List<EnrollmentPaymentRecord> enrollmentRecords) {
        this.enrollmentRecords = enrollmentRecords;
    }

    public List<SalesPaymentRecord> getSalesRecords() {
        return salesRecords;
    }

    public void setSalesRecords(List<SalesPaymentRecord> salesRecords) {
        this.salesRecords = salesRecords;
    }
}
