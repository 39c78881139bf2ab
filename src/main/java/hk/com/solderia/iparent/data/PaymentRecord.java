/*
 * Package-private holder of one payment's fields, all kept as plain strings.
 */
package hk.com.solderia.iparent.data;

class PaymentRecord {
    String paymentkey;
    String enrollmentkey;
    String paiddate;
    String totalfee;
    String paidamount;
    String paidmethod;
    String action;
}
