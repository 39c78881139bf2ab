/*
 * Five attendance statuses, each with a display name and a numeric code; both lookups fall back to
 * UNKNOWN for anything unmatched.
 */
package hk.com.solderia.backend.data;

import com.google.gson.annotations.SerializedName;

public enum Attendance {

    @SerializedName("Present")
    PRESENT("Present", 0),
    @SerializedName("Absent")
    ABSENT("Absent", 1),
    @SerializedName("Makeup")
    MAKEUP("Makeup", 2),
    @SerializedName("Extend")
    EXTEND("Extend", 3),
    /**
     * The alternate lets Gson also read "Unknown" as this constant.
     */
    @SerializedName(value = "", alternate = "Unknown")
    UNKNOWN("Unknown", 4);

    /**
     * Builds a new array on each call, in declaration order, so a caller may modify it freely.
     */
    public final static Attendance[] getAll() {
        return new Attendance[]{ PRESENT, ABSENT, MAKEUP, EXTEND, UNKNOWN };
    }

    /**
     * This is the display name, distinct from Enum.name(): PRESENT.name() is "PRESENT" but
     * getName() gives "Present".
     */
    private final String name;
    private final int value;

    Attendance(String name, int value) {
        this.name = name;
        this.value = value;
    }


    /**
     * For example, 3 gives EXTEND, while -1 or 7 give UNKNOWN.
     */
    public static Attendance getAttendance(int value) {
        switch (value) {
            case 0:
                return PRESENT;
            case 1:
                return ABSENT;
            case 2:
                return MAKEUP;
            case 3:
                return EXTEND;
            default:
                return UNKNOWN;
        }
    }

    /**
     * Matching is case-sensitive, so "present" yields UNKNOWN, and a null name throws
     * NullPointerException at the switch.
     */
    public static Attendance getAttendance(String name) {
        switch (name) {
            case "Present":
                return PRESENT;
            case "Absent":
                return ABSENT;
            case "Makeup":
                return MAKEUP;
            case "Extend":
                return EXTEND;
            case "":
            case "Unknown":
            default:
                return UNKNOWN;
        }
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return name;
    }

}
