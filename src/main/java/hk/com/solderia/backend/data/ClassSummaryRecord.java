/*
 * Plain holder for one subject's class summary: schedule key, first, last and next class dates,
 * remaining-class counts, outstanding payment and an auto-renew flag. It has no logic. The counts
 * and the payment stay strings as received, and the three Date fields depend on the date format of
 * whatever deserializes them.
 */
package hk.com.solderia.backend.data;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ClassSummaryRecord {

    private String subject;
    private String schedulekey;
    private Date nextclass;
    private Date lastclass;
    private Date firstclass;
    /**
     * The annotation repeats the field name, so the JSON key keeps this mixed case even if the
     * Gson instance applies a field naming policy.
     */
    @SerializedName("remainingclassTBDclass")
    private String remainingclassTBDclass;
    @SerializedName("remainingclassTBDmakeup")
    private String remainingclassTBDmakeup;
    /**
     * Unannotated fields use their own names as JSON keys under Gson's default naming.
     */
    private String remainingclassscheduled;
    private String outstandingpayment;
    private String lastclassminus1;
    /**
     * The field is public as well as exposed through isAutorenew and setAutorenew, so it can be
     * written directly without the setter.
     */
    public boolean autorenew;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSchedulekey() {
        return schedulekey;
    }

    public void setSchedulekey(String schedulekey) {
        this.schedulekey = schedulekey;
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

    public Date getFirstclass() {
        return firstclass;
    }

    public void setFirstclass(Date firstclass) {
        this.firstclass = firstclass;
    }

    public String getRemainingclassscheduled() {
        return remainingclassscheduled;
    }

    public void setRemainingclassscheduled(String remainingclassscheduled) {
        this.remainingclassscheduled = remainingclassscheduled;
    }

    public String getRemainingclassTBDclass() {
        return remainingclassTBDclass;
    }

    public void setRemainingclassTBDclass(String remainingclassTBDclass) {
        this.remainingclassTBDclass = remainingclassTBDclass;
    }

    public String getRemainingclassTBDmakeup() {
        return remainingclassTBDmakeup;
    }

    public void setRemainingclassTBDmakeup(String remainingclassTBDmakeup) {
        this.remainingclassTBDmakeup = remainingclassTBDmakeup;
    }

    public String getOutstandingpayment() {
        return outstandingpayment;
    }

    public void setOutstandingpayment(String outstandingpayment) {
        this.outstandingpayment = outstandingpayment;
    }

    public String getLastclassminus1() {
        return lastclassminus1;
    }

    public void setLastclassminus1(String lastclassminus1) {
        this.lastclassminus1 = lastclassminus1;
    }

    public boolean isAutorenew() {
        return autorenew;
    }

    public void setAutorenew(boolean autorenew) {
        this.autorenew = autorenew;
    }
}
