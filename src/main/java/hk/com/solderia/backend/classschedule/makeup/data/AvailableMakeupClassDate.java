/*
 * Holds one makeup class date and the timeslots offered on it. TimeSlot.Builder reads a list of
 * these and turns each one into one map entry keyed by this date.
 */
package hk.com.solderia.backend.classschedule.makeup.data;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 可補堂日期和時段
 */

public class AvailableMakeupClassDate {
    private Date classdate;
    /**
     * Starts as an empty list, so a date whose timeslots are never set gives an empty slot list in
     * the builder rather than a failure.
     */
    private List<AvailableMakeupTimeslot> timeslots = new ArrayList<>();

    public Date getClassdate() {
        return classdate;
    }

    public void setClassdate(Date classdate) {
        this.classdate = classdate;
    }

    public List<AvailableMakeupTimeslot> getTimeslots() {
        return timeslots;
    }

    public void setTimeslots(List<AvailableMakeupTimeslot> timeslots) {
        this.timeslots = timeslots;
    }
}
