/*
 * Holds one enrollment: its class, schedule, fees, payment and remaining makeup quota, with plain
 * getters and setters. Most values are Strings, dates are Date, and totalfee and paid are float.
 * Two fields carry Gson @SerializedName so that their lowercase JSON keys map to camelCase names,
 * while all other fields rely on matching names. The static factory `to` builds a partial record
 * from an EnrollmentPaymentRecord.
 */
package hk.com.solderia.iparent.data;

import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.payment.data.EnrollmentPaymentRecord;

import java.util.Date;

public class EnrollmentRecord {
    private String studentkey;
    private String enrollmentkey;
    private Date enrollmentdate;
    private String firsttimeenrollment;
    private String subject;
    private String levelmain;
    private String levelctm;
    private String draft;
    private String grade;

    /**
     * Nothing here checks that enddate comes after startdate or that noofclass agrees with them.
     */
    private Date startdate;
    private String noofclass;
    private Date enddate;
    private String classday;
    private String classtime;
    private String schoolmonth;
    private String instructor;

    /**
     * Fee and discount amounts are Strings, so any arithmetic with totalfee or paid needs the
     * caller to parse them and to handle empty or non-numeric text.
     */
    private String enrollmentfee;
    private String tuitionfee;
    private String oneoffdiscount;
    private String recursivediscount;
    /**
     * Primitive floats default to 0.0f, so a record with no value set reads as zero rather than
     * null. Float rounding also applies; for example, 0.1f + 0.2f is not exactly 0.3f.
     */
    private float totalfee;
    private float paid;
    private String dropclassstatus;
    private String remarks;

    /**
     * Gson reads and writes this field under the JSON key "invoiceremarks" instead of the field
     * name.
     */
    @SerializedName("invoiceremarks")
    private String invoiceRemarks;

    /**
     * Gson maps this field to the JSON key "remainingmakeupquota". Because the quota is kept as a
     * String, the caller must tell apart zero, empty and missing values.
     */
    @SerializedName("remainingmakeupquota")
    private String remainingMakeupQuota;

    /**
     * Copies only the student and enrollment keys, turning each into text with String.valueOf, and
     * every other field stays at its default: null, or 0.0f for totalfee and paid. The record
     * passed in must be non-null, since its getters are called directly.
     */
    public static EnrollmentRecord to(EnrollmentPaymentRecord record) {
        EnrollmentRecord r = new EnrollmentRecord();
        r.setStudentkey(String.valueOf(record.getStudentKey()));
        r.setEnrollmentkey(String.valueOf(record.getEnrollmentKey()));
        return r;
    }

    public String getStudentkey() {
        return studentkey;
    }

    public void setStudentkey(String studentkey) {
        this.studentkey = studentkey;
    }

    public String getEnrollmentkey() {
        return enrollmentkey;
    }

    public void setEnrollmentkey(String enrollmentkey) {
        this.enrollmentkey = enrollmentkey;
    }

    public Date getEnrollmentdate() {
        return enrollmentdate;
    }

    public void setEnrollmentdate(Date enrollmentdate) {
        this.enrollmentdate = enrollmentdate;
    }

    public String getFirsttimeenrollment() {
        return firsttimeenrollment;
    }

    public void setFirsttimeenrollment(String firsttimeenrollment) {
        this.firsttimeenrollment = firsttimeenrollment;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getLevelmain() {
        return levelmain;
    }

    public void setLevelmain(String levelmain) {
        this.levelmain = levelmain;
    }

    public String getLevelctm() {
        return levelctm;
    }

    public void setLevelctm(String levelctm) {
        this.levelctm = levelctm;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public Date getStartdate() {
        return startdate;
    }

    public void setStartdate(Date startdate) {
        this.startdate = startdate;
    }

    public String getNoofclass() {
        return noofclass;
    }

    public void setNoofclass(String noofclass) {
        this.noofclass = noofclass;
    }

    public Date getEnddate() {
        return enddate;
    }

    public void setEnddate(Date enddate) {
        this.enddate = enddate;
    }

    public String getClassday() {
        return classday;
    }

    public void setClassday(String classday) {
        this.classday = classday;
    }

    public String getClasstime() {
        return classtime;
    }

    public void setClasstime(String classtime) {
        this.classtime = classtime;
    }

    public String getSchoolmonth() {
        return schoolmonth;
    }

    public void setSchoolmonth(String schoolmonth) {
        this.schoolmonth = schoolmonth;
    }

    public String getInstructor() {
        return instructor;
    }

    public void setInstructor(String instructor) {
        this.instructor = instructor;
    }

    public String getEnrollmentfee() {
        return enrollmentfee;
    }

    public void setEnrollmentfee(String enrollmentfee) {
        this.enrollmentfee = enrollmentfee;
    }

    public String getTuitionfee() {
        return tuitionfee;
    }

    public void setTuitionfee(String tuitionfee) {
        this.tuitionfee = tuitionfee;
    }

    public String getOneoffdiscount() {
        return oneoffdiscount;
    }

    public void setOneoffdiscount(String oneoffdiscount) {
        this.oneoffdiscount = oneoffdiscount;
    }

    public String getRecursivediscount() {
        return recursivediscount;
    }

    public void setRecursivediscount(String recursivediscount) {
        this.recursivediscount = recursivediscount;
    }

    public float getTotalfee() {
        return totalfee;
    }

    public void setTotalfee(float totalfee) {
        this.totalfee = totalfee;
    }

    public float getPaid() {
        return paid;
    }

    public void setPaid(float paid) {
        this.paid = paid;
    }

    public String getDropclassstatus() {
        return dropclassstatus;
    }

    public void setDropclassstatus(String dropclassstatus) {
        this.dropclassstatus = dropclassstatus;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public String getInvoiceRemarks() {
        return invoiceRemarks;
    }

    public void setInvoiceRemarks(String invoiceRemarks) {
        this.invoiceRemarks = invoiceRemarks;
    }

    public String getRemainingMakeupQuota() {
        return remainingMakeupQuota;
    }

    public void setRemainingMakeupQuota(String remainingMakeupQuota) {
        this.remainingMakeupQuota = remainingMakeupQuota;
    }
}
