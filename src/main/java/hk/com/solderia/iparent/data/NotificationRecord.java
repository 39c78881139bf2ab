/*
 * Holds one student notification and adapts it to NotificationMessage. The message type string
 * picks which stored date becomes the message date, and whether the product or the subject becomes
 * the content. Both titles are the student's first and last name joined by a space. Fields are
 * filled through the setters or copied from another record by the copy constructor. The date and
 * content getters call getMessageType().equals, so messageType must be set before them or they
 * throw NullPointerException. getCategory works differently: it classifies by whether a subject is
 * present, not by the type string.
 */
package hk.com.solderia.iparent.data;

import android.text.TextUtils;

import hk.com.solderia.backend.data.NotificationMessage;

import java.util.Date;

public class NotificationRecord implements NotificationMessage {
    /**
     * Each type string is paired with a numeric id, but the comparisons below use only the
     * strings, and they are case-sensitive, so "FirstClass" matches nothing.
     */
    public static final String MESSAGE_TYPE_FIRST_CLASS = "firstclass";
    public static final int MESSAGE_TYPE_FIRST_CLASS_ID = 10;
    public static final String MESSAGE_TYPE_NEXT_CLASS = "nextclass";
    public static final int MESSAGE_TYPE_NEXT_CLASS_ID = 20;
    public static final String MESSAGE_TYPE_LAST_CLASS = "lastclass";
    public static final int MESSAGE_TYPE_LAST_CLASS_ID = 30;
    public static final String MESSAGE_TYPE_OUTSTANDING = "outstanding";
    public static final int MESSAGE_TYPE_OUTSTANDING_ID = 40;
    public static final String MESSAGE_TYPE_PENDING_RENEWAL = "pendingrenewal";
    public static final int MESSAGE_TYPE_PENDING_RENEWAL_ID = 50;
    public static final String MESSAGE_TYPE_SALES = "sales";
    public static final int MESSAGE_TYPE_SALES_ID = 60;
    /**
     * Returned by getCategory when a subject is present; getMessageDate has no branch for it, so a
     * record typed "class" gets a null date.
     */
    public static final String MESSAGE_TYPE_CLASS = "class";
    public static final int MESSAGE_TYPE_MESSAGE_ID = 0;

    private String messageType;
    private String firstname;
    private String lastname;
    private int studentkey;
    private String schedulekey;
    private String subject;
    private String product;
    private Date firstclass;
    private Date nextclass;
    private Date lastclass;
    private float outstandingpayment;
    private Date renewalreminderdate;
    private Date lastdaytorenew;

    /**
     * Copies every field from anotherRecord, which must be non-null. The Dates are copied by
     * reference, so both records share the same Date objects and a change made to one of those
     * objects shows in the other.
     */
    public NotificationRecord(NotificationRecord anotherRecord) {
        firstname = anotherRecord.getFirstname();
        lastname = anotherRecord.getLastname();
        studentkey = anotherRecord.getStudentkey();
        schedulekey = anotherRecord.getSchedulekey();
        subject = anotherRecord.subject;
        product = anotherRecord.getProduct();
        firstclass = anotherRecord.getFirstclass();
        nextclass = anotherRecord.getNextclass();
        lastclass = anotherRecord.getLastclass();
        outstandingpayment = anotherRecord.getOutstandingpayment();
        renewalreminderdate = anotherRecord.getRenewalreminderdate();
        lastdaytorenew = anotherRecord.getLastdaytorenew();
        messageType = anotherRecord.getMessageType();
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    @Override
    public String getMessageType() {
        return messageType;
    }

    @Override
    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    @Override
    public String getMessageChineseTitle() {
        // Plain concatenation: a null name becomes the text "null", so a set first name with a
        // null last name gives "<first> null".
        return getFirstname() + " " + getLastname();
    }

    @Override
    public Date getMessageDate() {
        // firstclass, nextclass and lastclass each return their matching date, and pendingrenewal
        // returns the last day to renew rather than the reminder date. outstanding returns the
        // first-class date. Sales, class or any other type returns null. A null messageType throws
        // NullPointerException here.
        String messageType = getMessageType();
        if (messageType.equals(MESSAGE_TYPE_FIRST_CLASS)) {
            return getFirstclass();
        } else if (messageType.equals(MESSAGE_TYPE_NEXT_CLASS)) {
            return getNextclass();
        } else if (messageType.equals(MESSAGE_TYPE_LAST_CLASS)) {
            return getLastclass();
        } else if (messageType.equals(MESSAGE_TYPE_PENDING_RENEWAL)) {
            return getLastdaytorenew();
        } else if (messageType.equals(MESSAGE_TYPE_OUTSTANDING)) {
            return getFirstclass();
        }
        return null;
    }

    @Override
    public String getMessageChineseContent() {
        // Sales records show the product and every other type shows the subject; either may be
        // null if it was never set.
        if (getMessageType().equals(MESSAGE_TYPE_SALES)) {
            return getProduct();
        }
        return getSubject();
    }

    @Override
    public String getMessageEnglishTitle() {
        return getFirstname() + " " + getLastname();
    }

    @Override
    public String getMessageEnglishContent() {
        // Delegates, so the English and Chinese content are always identical.
        return getMessageChineseContent();
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public int getStudentkey() {
        return studentkey;
    }

    public void setStudentkey(int studentkey) {
        this.studentkey = studentkey;
    }

    public String getSchedulekey() {
        return schedulekey;
    }

    public void setSchedulekey(String schedulekey) {
        this.schedulekey = schedulekey;
    }

    public Date getFirstclass() {
        return firstclass;
    }

    public void setFirstclass(Date firstclass) {
        this.firstclass = firstclass;
    }

    public Date getNextclass() {
        return nextclass;
    }

    public void setNextclass(Date nextclass) {
        this.nextclass = nextclass;
    }

    public Date getLastclass() {
        return lastclass;
    }

    public void setLastclass(Date lastclass) {
        this.lastclass = lastclass;
    }

    public float getOutstandingpayment() {
        return outstandingpayment;
    }

    public void setOutstandingpayment(float outstandingpayment) {
        this.outstandingpayment = outstandingpayment;
    }

    public Date getRenewalreminderdate() {
        return renewalreminderdate;
    }

    public void setRenewalreminderdate(Date renewalreminderdate) {
        this.renewalreminderdate = renewalreminderdate;
    }

    public Date getLastdaytorenew() {
        return lastdaytorenew;
    }

    public void setLastdaytorenew(Date lastdaytorenew) {
        this.lastdaytorenew = lastdaytorenew;
    }

    public String getCategory() {
        // TextUtils.isEmpty treats both null and "" as empty, so a record with no subject counts
        // as sales whatever its messageType. For example, type firstclass with a null subject
        // still returns "sales".
        if(TextUtils.isEmpty(subject)) {
            return MESSAGE_TYPE_SALES;
        }
        return MESSAGE_TYPE_CLASS;
    }
}
