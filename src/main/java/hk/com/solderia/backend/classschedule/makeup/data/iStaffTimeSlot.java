/*
 * Variant of TimeSlot for staff use. Its builder reuses the base build() loop but creates this
 * type. Its equality adds type-exact checks on instructor, sinstructor and classroom. Its label
 * shows only the time and room.
 */
package hk.com.solderia.backend.classschedule.makeup.data;

import android.text.TextUtils;

public class iStaffTimeSlot extends TimeSlot {

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        // super.equals already compares all six data fields with null-safe checks; the checks
        // below apply the same null rule to instructor, sinstructor and classroom.
        if (!super.equals(obj))
            return false;
        iStaffTimeSlot that = (iStaffTimeSlot) obj;
        if (this.getInstructor() != null ? !this.getInstructor().equals(that.getInstructor()) : that.getInstructor() != null)
            return false;
        if (this.getSinstructor() != null ? !this.getSinstructor().equals(that.getSinstructor()) : that.getSinstructor() != null)
            return false;
        if (this.getClassroom() != null) {
            return this.getClassroom().equals(that.getClassroom());
        } else {
            return that.getClassroom() == null;
        }
    }

    @Override
    public String toString() {
        // Ignores both display flags. Time "10:00" with room "R1" prints "10:00 R1", while an
        // empty room or "TBD" prints just "10:00".
        if (!TextUtils.isEmpty(getClassroom()) && !TextUtils.equals(getClassroom(), "TBD")) {
            return String.format("%s %s", getTime(), getClassroom());
        } else {
            return getTime();
        }
    }

    /**
     * Binds T to iStaffTimeSlot, so build() returns Map<Date, List<iStaffTimeSlot>>.
     */
    public static class Builder extends TimeSlot.Builder<iStaffTimeSlot> {

        public Builder() {
        }

        protected iStaffTimeSlot create() {
            return new iStaffTimeSlot();
        }
    }

}
