/*
 * Carries one student's renewal details as fifteen string fields, each reached through its own
 * getter and setter, with no validation or conversion anywhere.
 */
package hk.com.solderia.iparent.data;

/**
 * Package-private, so it is visible only inside hk.com.solderia.iparent.data; fields stay null
 * until set.
 */
class RenewalRecord {
    /**
     * A String here, while NotificationRecord stores its student key as an int. Moving a key
     * between the two needs an explicit conversion such as Integer.parseInt, which throws
     * NumberFormatException on non-numeric text.
     */
    private String studentkey;
    private String type;
    private String enrollmentkey;
    private String firstname;
    private String lastname;
    private String subject;
    private String classday;
    private String classtime;
    private String levelmain;
    private String levelctm;

    /**
     * Class counts and the dates below are also text, so any arithmetic or date comparison must
     * parse them first, and the caller has to handle a null or non-numeric value.
     */
    private String remainingclass;
    private String remainingclassTBDmakeup;
    private String lastdate;
    private String renewalstartdate;
    private String parentcontact;

    public String getStudentkey() {
        return studentkey;
    }

    public void setStudentkey(String studentkey) {
        this.studentkey = studentkey;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEnrollmentkey() {
        return enrollmentkey;
    }

    public void setEnrollmentkey(String enrollmentkey) {
        this.enrollmentkey = enrollmentkey;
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

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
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

    public String getRemainingclass() {
        return remainingclass;
    }

    public void setRemainingclass(String remainingclass) {
        this.remainingclass = remainingclass;
    }

    public String getRemainingclassTBDmakeup() {
        return remainingclassTBDmakeup;
    }

    public void setRemainingclassTBDmakeup(String remainingclassTBDmakeup) {
        this.remainingclassTBDmakeup = remainingclassTBDmakeup;
    }

    public String getLastdate() {
        return lastdate;
    }

    public void setLastdate(String lastdate) {
        this.lastdate = lastdate;
    }

    public String getRenewalstartdate() {
        return renewalstartdate;
    }

    public void setRenewalstartdate(String renewalstartdate) {
        this.renewalstartdate = renewalstartdate;
    }

    public String getParentcontact() {
        return parentcontact;
    }

    public void setParentcontact(String parentcontact) {
        this.parentcontact = parentcontact;
    }
}
