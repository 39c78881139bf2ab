/*
 * Common view of a payment item: center and student keys, paid and total amounts, primary and
 * bundle keys, and a type string, with constants for class and sales.
 */
package hk.com.solderia.backend.payment.data;

public interface PaymentRecord {
    String TYPE_CLASS = "Class";
    String TYPE_SALES = "Sales";

    int getCenterKey();

    float getPaid();

    float getTotalFee();

    int getStudentKey();

    String getPrimaryKey();

    String getBundleKey();

    String getType();
}
