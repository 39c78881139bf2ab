/*
 * Describes one class session inside a check-in response, read by Gson from JSON keys that match
 * the field names. Only the status string feeds logic: it drives two checks, and
 * CheckInResponse.isJustCheckedIn relies on one of them over its list of current classes.
 */
package hk.com.solderia.backend.attendance.communication.data;

import java.util.Date;

public class ClassRecord {

    private int    centerkey;
    private Date   datetime;
    private int    classkey;
    private String classtype;
    private String classroom;
    private String instructor;
    private String attendance;
    private String subject;
    /**
     * The status is compared to "alreadycheckedin" and "justcheckedin". Any other value makes both
     * checks false.
     */
    private String status;

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isAlreadyCheckedIn(){
        // The literal comes first, so a null status returns false instead of throwing.
        return "alreadycheckedin".equals(status);
    }

    public boolean isJustCheckedIn(){
        return "justcheckedin".equals(status);
    }

    /*
     * Getters and setters
     */
    public String getAttendance() {
        return attendance;
    }

    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }

    public int getCenterkey() {
        return centerkey;
    }

    public void setCenterkey(int centerkey) {
        this.centerkey = centerkey;
    }

    public int getClasskey() {
        return classkey;
    }

    public void setClasskey(int classkey) {
        this.classkey = classkey;
    }

    public String getClassroom() {
        return classroom;
    }

    public void setClassroom(String classroom) {
        this.classroom = classroom;
    }

    public String getClasstype() {
        return classtype;
    }

    public void setClasstype(String classtype) {
        this.classtype = classtype;
    }

    public Date getDatetime() {
        return datetime;
    }

    public void setDatetime(Date datetime) {
        this.datetime = datetime;
    }

    public String getInstructor() {
        return instructor;
    }

    public void setInstructor(String instructor) {
        this.instructor = instructor;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

}
