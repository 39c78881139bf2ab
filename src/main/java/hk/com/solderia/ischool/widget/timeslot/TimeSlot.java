/*
 * Represents a time range as minutes from midnight and parses it from text such as "9:00-10:30".
 * It can format slots back into that text and convert them to angles on a 24-hour dial. create
 * turns a comma-separated attribute string into slots, and toString sorts slots and joins them
 * back into the same form. distinct sorts slots and merges equal, nested and overlapping ones into
 * copies, leaving the input objects unchanged. getArc supplies the angles that TimeSlotDrawable
 * draws.
 */
package hk.com.solderia.ischool.widget.timeslot;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TimeSlot {
    private int startTime; // start time in minute - 9:00 => 9 * 60
    private int endTime; // end time in minute  - 17:15 => 17 * 60 + 15

    /**
     * Stores hour * 60 + minute with no range check; for example, 25:00 becomes 1500.
     */
    public TimeSlot(int startHour, int startMinute, int endHour, int endMinute) {
        setStartTime(startHour, startMinute);
        setEndTime(endHour, endMinute);
    }

    public TimeSlot(String startTime, String endTime) {
        this.startTime = getMinute(startTime);
        this.endTime = getMinute(endTime);
    }

    /**
     * Copies by formatting the source's times as text and parsing them back; for example, 570
     * becomes "09:30" and then 570 again.
     */
    public TimeSlot(TimeSlot timeSlot) {
        this.startTime = getMinute(timeSlot.getStartTimeString());
        this.endTime = getMinute(timeSlot.getEndTimeString());
    }

    /**
     * After trimming, accepts a one- or two-digit hour from 0 to 29 and minutes from 0 to 59; for
     * example, " 9:05" gives 545. Any other text returns -1 rather than throwing.
     */
    private static int getMinute(String timeString) {
        Matcher m = Pattern.compile("([0-2]?[0-9]):([0-5]?[0-9])").matcher(timeString.trim());
        if (m.matches()) {
            return Integer.valueOf(m.group(1)) * 60 + Integer.valueOf(m.group(2));
        } else {
            return -1;
        }
    }

    /**
     * The string is split on commas, and each entry must match start-end with at most one space on
     * either side of the dash. Entries that don't match are dropped without error. For example,
     * "9:00-10:30, 13:00 - 14:15" gives two slots.
     */
    public static List<TimeSlot> create(String timeSlotString) {
        if (!TextUtils.isEmpty(timeSlotString)) {
            String[] timeSlots = timeSlotString.split(",");
            List<TimeSlot> timeSlotList = new ArrayList<>();
            for (String timeSlot : timeSlots
            ) {
                Matcher m = Pattern.compile("([0-2]?[0-9]:[0-5]?[0-9])\\s?-\\s?([0-2]?[0-9]:[0-5]?[0-9])").matcher(timeSlot.trim());
                if (m.matches()) {
                    timeSlotList.add(new TimeSlot(m.group(1), m.group(2)));
                }
            }
            return timeSlotList;
        } else {
            return new ArrayList<>();
        }
    }

    public static String toString(List<TimeSlot> timeSlotList) {
        // Sorting happens in the stream, so the caller's list keeps its order, and a null list
        // gives an empty string. Example output: "09:00-10:30,13:00-14:15".
        return Stream.ofNullable(timeSlotList)
                .sorted((o1, o2) -> {
                    int ret = Integer.compare(o1.getStartTime(), o2.getStartTime());
                    if (ret != 0) {
                        return ret;
                    }
                    return Integer.compare(o1.getEndTime(), o2.getEndTime());
                })
                .map(value -> String.format(Locale.US, "%s-%s", value.getStartTimeString(), value.getEndTimeString()))
                .collect(Collectors.joining(","));
    }

    public static List<TimeSlot> distinct(List<TimeSlot> timeSlotList) {
        // After sorting by start and then end, each slot is checked only against earlier-starting
        // slots already kept in the result.
        List<TimeSlot> sortedTimeSlotList = Stream
                .ofNullable(timeSlotList)
                .sorted((o1, o2) -> {
                    int ret = Integer.compare(o1.getStartTime(), o2.getStartTime());
                    if (ret != 0) {
                        return ret;
                    }
                    return Integer.compare(o1.getEndTime(), o2.getEndTime());
                })
                .toList();
        List<TimeSlot> newTimeSlotList = new ArrayList<>();
        for (TimeSlot timeSlot : sortedTimeSlotList
        ) {
            // A slot that equals a kept slot, or lies inside one, is dropped.
            if (!Stream.ofNullable(newTimeSlotList).anyMatch(slot -> slot.equals(timeSlot))
                    && !Stream.ofNullable(newTimeSlotList).anyMatch(slot -> timeSlot.getStartTime() >= slot.getStartTime() && timeSlot.getEndTime() <= slot.getEndTime())) {
                // A kept slot that lies inside the current slot is widened to the current slot's
                // full range.
                Optional<TimeSlot> container = Stream.ofNullable(newTimeSlotList).filter(slot -> timeSlot.getStartTime() <= slot.getStartTime() && timeSlot.getEndTime() >= slot.getEndTime()).findFirst();
                if (container.isPresent()) {
                    container.get().setStartTime(timeSlot.getStartHour(), timeSlot.getStartMinute());
                    container.get().setEndTime(timeSlot.getEndHour(), timeSlot.getEndMinute());
                } else {
                    // If the current slot starts no later and ends no later than a kept slot, only
                    // that kept slot's start is moved.
                    Optional<TimeSlot> contains = Stream.ofNullable(newTimeSlotList).filter(slot -> timeSlot.getStartTime() <= slot.getStartTime() && timeSlot.getEndTime() <= slot.getEndTime()).findFirst();
                    if (contains.isPresent()) {
                        contains.get().setStartTime(timeSlot.getStartHour(), timeSlot.getStartMinute());
                    } else {
                        // A slot that starts inside a kept slot, with touching ends included, and
                        // ends at or after it extends the kept slot's end. For example,
                        // 09:00-10:00, 09:30-11:00 and 10:30-12:00 merge into 09:00-12:00.
                        Optional<TimeSlot> overlap = Stream.ofNullable(newTimeSlotList).filter(slot -> timeSlot.getStartTime() >= slot.getStartTime() && timeSlot.getStartTime() <= slot.getEndTime() && timeSlot.getEndTime() >= slot.getEndTime()).findFirst();
                        if (overlap.isPresent()) {
                            overlap.get().setEndTime(timeSlot.getEndHour(), timeSlot.getEndMinute());
                        } else {
                            // Adds a copy, so the widening steps above only ever change copies and
                            // never the caller's objects.
                            newTimeSlotList.add(new TimeSlot(timeSlot));
                        }
                    }
                }
            }
        }

        return newTimeSlotList;
    }

    public int getStartHour() {
        return (startTime / 60);
    }

    public int getStartMinute() {
        return (startTime % 60);
    }

    public int getEndHour() {
        return (endTime / 60);
    }

    public int getEndMinute() {
        return (endTime % 60);
    }

    public void setStartTime(int startHour, int startMinute) {
        this.startTime = startHour * 60 + startMinute;
    }

    public void setEndTime(int endHour, int endMinute) {
        this.endTime = endHour * 60 + endMinute;
    }

    /**
     * There is no wrap past midnight, so a slot from 23:00 to 01:00 gives -1320.
     */
    public int getTotalMinute() {
        return this.endTime - this.startTime;
    }

    public int getStartTime() {
        return startTime;
    }

    /**
     * Zero-padded 24-hour text; for example, 545 gives "09:05". The copy constructor parses this
     * same form.
     */
    public String getStartTimeString() {
        return String.format(Locale.US, "%02d:%02d", getStartHour(), getStartMinute());
    }

    public int getEndTime() {
        return endTime;
    }

    public String getEndTimeString() {
        return String.format(Locale.US, "%02d:%02d", getEndHour(), getEndMinute());
    }

    /**
     * Equality compares only the two minute values, which matches hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TimeSlot timeSlot = (TimeSlot) o;

        if (startTime != timeSlot.startTime) return false;
        return endTime == timeSlot.endTime;
    }

    @Override
    public int hashCode() {
        int result = startTime;
        result = 31 * result + endTime;
        return result;
    }

    /**
     * Maps 1440 minutes onto 360 degrees using integer division, so angles are truncated to whole
     * degrees. For example, 09:00-17:15 gives a start of 540 * 360 / 1440 = 135 and a sweep of 495
     * * 360 / 1440 = 123, cut down from 123.75.
     */
    public Arc getArc() {
        return new Arc(startTime * 360 / (24 * 60), (endTime - startTime) * 360 / (24 * 60));
    }

    /**
     * Holds the start and sweep in degrees on a 24-hour dial, and the drawable subtracts 90 from
     * the start when it paints.
     */
    public static class Arc {
        private final float startAngle;
        private final float sweepAngle;

        public Arc(float startAngle, float sweepAngle) {
            this.startAngle = startAngle;
            this.sweepAngle = sweepAngle;
        }

        public float getStartAngle() {
            return startAngle;
        }

        public float getSweepAngle() {
            return sweepAngle;
        }
    }
}
