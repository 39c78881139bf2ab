/*
 * PaymentRecord implementation for a class enrollment from the outstanding-payment reply. The
 * primary key is the enrollment key, and getType always returns TYPE_CLASS, which lets code
 * holding only a PaymentRecord tell this record apart from one reporting TYPE_SALES. Fields carry
 * no SerializedName, so JSON keys must match the Java names exactly, for example enrollmentKey and
 * noOfClass.
 */
package hk.com.solderia.backend.payment.data;

import java.util.Date;
import java.util.Objects;

public class EnrollmentPaymentRecord implements PaymentRecord {

    private String bundleKey;
    private int centerKey;
    private String classTime;
    private Date startDate;
    private Date endDate;
    private Date enrollmentDate;
    private String enrollmentKey;
    /**
     * Amounts are floats, as PaymentRecord's getters require; a float keeps about seven
     * significant digits, so a value like 12345.67 is held only approximately.
     */
    private float paid;
    private int studentKey;
    private String subject;
    private int noOfClass;
    private float totalFee;

    @Override
    public int getCenterKey() {
        return centerKey;
    }

    public void setCenterKey(int centerKey) {
        this.centerKey = centerKey;
    }

    public String getClassTime() {
        return classTime;
    }

    public void setClassTime(String classTime) {
        this.classTime = classTime;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Date getEnrollmentDate() {
        return enrollmentDate;
    }

    public void setEnrollmentDate(Date enrollmentDate) {
        this.enrollmentDate = enrollmentDate;
    }

    public String getEnrollmentKey() {
        return enrollmentKey;
    }

    public void setEnrollmentKey(String enrollmentKey) {
        this.enrollmentKey = enrollmentKey;
    }

    @Override
    public float getPaid() {
        return paid;
    }

    public void setPaid(float paid) {
        this.paid = paid;
    }

    @Override
    public int getStudentKey() {
        return studentKey;
    }

    public void setStudentKey(int studentKey) {
        this.studentKey = studentKey;
    }

    /**
     * Delegates to getEnrollmentKey, so the enrollment key serves as the PaymentRecord identity
     * and a null enrollment key gives a null primary key.
     */
    @Override
    public String getPrimaryKey() {
        return getEnrollmentKey();
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getNoOfClass() {
        return noOfClass;
    }

    public void setNoOfClass(int noOfClass) {
        this.noOfClass = noOfClass;
    }

    @Override
    public float getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(float totalFee) {
        this.totalFee = totalFee;
    }

    public void setBundleKey(String bundleKey) {
        this.bundleKey = bundleKey;
    }

    @Override
    public String getBundleKey() {
        return bundleKey;
    }

    /**
     * Fixed to TYPE_CLASS whatever the parsed data holds; no field stores the type.
     */
    @Override
    public String getType() {
        return TYPE_CLASS;
    }

    /**
     * Unlike CouponRecord, equality covers all twelve fields, so a record whose paid amount
     * changes no longer equals its earlier copy. Floats go through Float.compare, which treats NaN
     * as equal to NaN and 0.0f as different from -0.0f, unlike ==; object fields use
     * Objects.equals, so null fields compare without throwing.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EnrollmentPaymentRecord record = (EnrollmentPaymentRecord) o;
        return centerKey == record.centerKey &&
                Float.compare(record.paid, paid) == 0 &&
                studentKey == record.studentKey &&
                noOfClass == record.noOfClass &&
                Float.compare(record.totalFee, totalFee) == 0 &&
                Objects.equals(classTime, record.classTime) &&
                Objects.equals(startDate, record.startDate) &&
                Objects.equals(endDate, record.endDate) &&
                Objects.equals(enrollmentDate, record.enrollmentDate) &&
                Objects.equals(enrollmentKey, record.enrollmentKey) &&
                Objects.equals(bundleKey, record.bundleKey) &&
                Objects.equals(subject, record.subject);
    }

    /**
     * Hashes the same twelve fields as equals; Objects.hash boxes paid and totalFee, and
     * Float.hashCode agrees with the Float.compare test used there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(centerKey, classTime, startDate, endDate, enrollmentDate, enrollmentKey, paid, studentKey, bundleKey, subject, noOfClass, totalFee);
    }
}
