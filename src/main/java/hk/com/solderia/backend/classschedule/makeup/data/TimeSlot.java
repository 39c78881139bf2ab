/*
 * Models one bookable makeup slot on a date and builds grouped lists of slots from the server's
 * makeup dates. Builder walks each AvailableMakeupClassDate, makes one slot per timeslot through
 * the overridable create(), stamps it with the date and the builder's two display flags, and
 * collects the slots in a map keyed by date. Equality and hashing use the six data fields. The
 * display flags only change what toString prints. iStaffTimeSlot reuses the same builder loop by
 * overriding create().
 */
package hk.com.solderia.backend.classschedule.makeup.data;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class TimeSlot {
    private Date date;
    private String time;

    private String instructor;

    private String sinstructor;

    //Class room
    private String classroom;
    /**
     * Has no getter; only toString reads it, and the builder sets it from its own flag.
     */
    private boolean isShowClassRoom;

    //User Defined Schedule Name
    private String scheduleName;
    private boolean isShowUserDefinedScheduleName;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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

    public void setShowClassRoom(boolean showClassRoom) {
        isShowClassRoom = showClassRoom;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }

    public boolean isShowUserDefinedScheduleName() {
        return isShowUserDefinedScheduleName;
    }

    public void setShowUserDefinedScheduleName(boolean showUserDefinedScheduleName) {
        isShowUserDefinedScheduleName = showUserDefinedScheduleName;
    }


    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        TimeSlot timeSlot = (TimeSlot) obj;
        // Only the six data fields are compared; the two display flags are left out, so two slots
        // that differ only in what they show are equal.
        if (!Objects.equals(this.date, timeSlot.date)) return false;
        if (!Objects.equals(this.time, timeSlot.time)) return false;
        if (!Objects.equals(this.instructor, timeSlot.instructor)) return false;
        if (!Objects.equals(this.sinstructor, timeSlot.sinstructor)) return false;
        if (!Objects.equals(this.classroom, timeSlot.classroom)) return false;
        if (!Objects.equals(this.scheduleName, timeSlot.scheduleName)) return false;
        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Uses the same six fields as equals, with a null field counting as 0, so equal slots
        // always hash alike; the 31 multiplier makes field order matter.
        int result = date != null ? date.hashCode() : 0;
        result = 31 * result + (time != null ? time.hashCode() : 0);
        result = 31 * result + (instructor != null ? instructor.hashCode() : 0);
        result = 31 * result + (sinstructor != null ? sinstructor.hashCode() : 0);
        result = 31 * result + (classroom != null ? classroom.hashCode() : 0);
        result = 31 * result + (scheduleName != null ? scheduleName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Builds the label piece by piece. With time "10:00", classroom "R1", scheduleName "S" and
        // both flags on, the result is "10:00 / R1 / S"; with the classroom flag off it is "10:00
        // / S". A null time prints as "null".
        String stringTimeSlot = String.format("%s", time);

        // An empty room or the literal "TBD" is skipped even when the flag is on.
        if (isShowClassRoom && !TextUtils.isEmpty(classroom) && !TextUtils.equals(classroom, "TBD")) {
            stringTimeSlot = String.format("%s / %s", stringTimeSlot, classroom);
        }

        if (isShowUserDefinedScheduleName && !TextUtils.isEmpty(scheduleName) && !TextUtils.equals(scheduleName, "TBD")) {
            stringTimeSlot = String.format("%s / %s", stringTimeSlot, scheduleName);
        }

        return stringTimeSlot;
    }

    /**
     * T lets a subclass builder reuse build() and still return its own slot type; it only has to
     * override create().
     */
    public static class Builder<T extends TimeSlot> {
        private List<AvailableMakeupClassDate> availableMakeupClassDates;
        private boolean isShowClassRoom;
        private boolean isShowUserDefinedScheduleName;

        public Builder() {

        }

        public List<AvailableMakeupClassDate> getAvailableMakeupClassDates() {
            return availableMakeupClassDates;
        }

        public Builder<T> setAvailableMakeupClassDates(List<AvailableMakeupClassDate> availableMakeupClassDates) {
            this.availableMakeupClassDates = availableMakeupClassDates;
            return this;
        }

        public boolean isShowClassRoom() {
            return isShowClassRoom;
        }

        public Builder<T> setShowClassRoom(boolean showClassRoom) {
            isShowClassRoom = showClassRoom;
            return this;
        }

        public boolean isShowUserDefinedScheduleName() {
            return isShowUserDefinedScheduleName;
        }

        public Builder<T> setShowUserDefinedScheduleName(boolean showUserDefinedScheduleName) {
            isShowUserDefinedScheduleName = showUserDefinedScheduleName;
            return this;
        }

        protected T create() {
            // Called once per timeslot in build(); the iStaffTimeSlot builder overrides it to
            // return its own type.
            return (T) new TimeSlot();
        }

        /**
         * setAvailableMakeupClassDates must be called first: with the list unset, the loop throws
         * a NullPointerException. An empty list gives an empty map. Because the result is a
         * HashMap, the order of the dates is not kept.
         */
        public Map<Date, List<T>> build() {
            Map<Date, List<T>> timeSlotMap = new HashMap<>();
            for (AvailableMakeupClassDate availableMakeupClassDate : this.getAvailableMakeupClassDates()) {
                Date classDate = availableMakeupClassDate.getClassdate();
                List<AvailableMakeupTimeslot> timeslots = availableMakeupClassDate.getTimeslots();
                List<T> timeSlots = new ArrayList<>();
                for (AvailableMakeupTimeslot timeslot : timeslots) {
                    T isStaffTimeSlot = create();
                    isStaffTimeSlot.setDate(classDate);
                    isStaffTimeSlot.setTime(timeslot.getClasstime());
                    isStaffTimeSlot.setInstructor(timeslot.getInstructor());
                    isStaffTimeSlot.setSinstructor(timeslot.getSinstructor());
                    isStaffTimeSlot.setClassroom(timeslot.getClassroom());
                    // The builder's display flags are copied into every slot, so all slots from
                    // one build() share the same display settings.
                    isStaffTimeSlot.setShowClassRoom(this.isShowClassRoom());

                    isStaffTimeSlot.setScheduleName(timeslot.getSchedulename());
                    isStaffTimeSlot.setShowUserDefinedScheduleName(this.isShowUserDefinedScheduleName());


                    timeSlots.add(isStaffTimeSlot);
                }
                // If two entries carry an equal date, this put replaces the earlier list, so only
                // the later date's slots remain.
                timeSlotMap.put(classDate, timeSlots);
            }
            return timeSlotMap;
        }
    }
}
