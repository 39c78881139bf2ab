/*
 * A mutable holder for the payment state of one sales line: centre, student, sales key, bundle,
 * order date, product, quantity, total charged and amount paid. It exposes these through
 * PaymentRecord. The fee reported is the total field, the primary key is the sales key as text,
 * and the type is a fixed label. Equality and hashing cover the same nine fields.
 */
package hk.com.solderia.backend.payment.data;

import java.util.Date;
import java.util.Objects;

/**
 * Class represents payment of a sales record.
 */
public class SalesPaymentRecord implements PaymentRecord {
    /**
     * The center key of current sales record.
     */
    private int centerKey;
    /**
     * The student key this payment belong to.
     */
    private int studentKey;
    /**
     * The sales record key.
     */
    private int salesKey;
    /**
     * The amount this account has been paid.
     */
    private float paid;
    /**
     * The bundle key this sales record belong to.
     */
    private String bundleKey;
    /**
     * The date current sales record is created.
     */
    private Date orderDate;
    /**
     * The product code of the sales item.
     */
    private String productCode;
    /**
     * The quantity of the sales item.
     */
    private int quantity;
    /**
     * The total charge of this record.
     */
    private float total;

    @Override
    public int getCenterKey() {
        return centerKey;
    }

    public void setCenterKey(final int centerKey) {
        this.centerKey = centerKey;
    }

    public Date getOrderDate() {
        return orderDate;
    }

    /**
     * Stores the caller's Date reference as is, so mutating that Date afterwards also changes this
     * record and its hash.
     */
    public void setOrderDate(final Date orderDate) {
        this.orderDate = orderDate;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(final String productCode) {
        this.productCode = productCode;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(final int quantity) {
        this.quantity = quantity;
    }

    @Override
    public float getTotalFee() {
        // Delegates to getTotal, so the interface fee and the total field are always the same
        // value; setTotal changes both.
        return getTotal();
    }

    @Override
    public float getPaid() {
        return paid;
    }

    public void setPaid(float paid) {
        this.paid = paid;
    }

    public int getSalesKey() {
        return salesKey;
    }

    public void setSalesKey(int salesKey) {
        this.salesKey = salesKey;
    }

    @Override
    public int getStudentKey() {
        return studentKey;
    }

    public void setStudentKey(int studentKey) {
        this.studentKey = studentKey;
    }

    @Override
    public String getPrimaryKey() {
        // The sales key is converted to decimal text, so a sales key of 42 gives "42".
        return String.valueOf(getSalesKey());
    }

    public void setBundleKey(final String bundleKey) {
        this.bundleKey = bundleKey;
    }

    @Override
    public String getBundleKey() {
        return bundleKey;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(final float total) {
        this.total = total;
    }

    @Override
    public String getType() {
        // Constant for every instance, independent of any field value.
        return "Sales";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes rather than using instanceof, so a subclass instance never equals
        // a plain SalesPaymentRecord, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        SalesPaymentRecord that = (SalesPaymentRecord) o;
        // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f,
        // which matches how the boxed floats hash in hashCode.
        return centerKey == that.centerKey &&
                quantity == that.quantity &&
                Float.compare(that.paid, paid) == 0 &&
                salesKey == that.salesKey &&
                studentKey == that.studentKey &&
                Objects.equals(bundleKey, that.bundleKey) &&
                Float.compare(that.total, total) == 0 &&
                Objects.equals(orderDate, that.orderDate) &&
                Objects.equals(productCode, that.productCode);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields compared in equals, so equal records hash alike. Because every
        // field has a setter, changing one after the record is stored in a hash-based collection
        // changes its hash.
        return Objects.hash(
                centerKey,
                orderDate,
                productCode,
                quantity,
                paid,
                salesKey,
                studentKey,
                bundleKey,
                total
        );
    }
}
