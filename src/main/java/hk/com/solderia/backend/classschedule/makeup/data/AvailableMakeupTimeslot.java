/*
 * Describes one makeup timeslot on a date: its time, staff, room, level and schedule name.
 * TimeSlot.Builder copies every field except level into a TimeSlot.
 */
package hk.com.solderia.backend.classschedule.makeup.data;

/**
 * 可補堂時段
 */

public class AvailableMakeupTimeslot {
    /**
     * Kept as text and copied unchanged into TimeSlot.time, which both toString variants print
     * first.
     */
    private String classtime;
    private String instructor;
    private String sinstructor;
    /**
     * TimeSlot and iStaffTimeSlot leave this out of their display text when it is empty or exactly
     * "TBD"; schedulename gets the same treatment in TimeSlot.
     */
    private String classroom;
    /**
     * Not read by TimeSlot.Builder, so it never reaches the built slots.
     */
    private String level;
    private String schedulename;

    public String getClasstime() {
        return classtime;
    }

    public void setClasstime(String classtime) {
        this.classtime = classtime;
    }

    public String getInstructor() {
        return instructor;
    }

    public void setInstructor(String instructor) {
        this.instructor = instructor;
    }

    public String getSinstructor() {
        return sinstructor;
    }

    public void setSinstructor(String sinstructor) {
        this.sinstructor = sinstructor;
    }

    public String getClassroom() {
        return classroom;
    }

    public void setClassroom(String classroom) {
        this.classroom = classroom;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getSchedulename() {
        return schedulename;
    }

    public void setSchedulename(String schedulename) {
        this.schedulename = schedulename;
    }
}
