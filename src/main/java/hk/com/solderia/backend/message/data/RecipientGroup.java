/*
 * Lists the recipient filter kinds with Gson names and a numeric index. Indexes are shared in
 * pairs: STAFF and INSTRUCTOR are 1, STUDENT and LEAD are 2, and STUDENT_STATUS and LEAD_STATUS
 * are 5. An index therefore does not identify one constant. ALL has index 8 even though it is
 * declared first.
 */
package hk.com.solderia.backend.message.data;

import com.google.gson.annotations.SerializedName;

public enum RecipientGroup {

    @SerializedName("All") ALL(8, "All"),
    @SerializedName("subject") SUBJECT(0, "subject"),
    @SerializedName("staff") STAFF(1, "staff"),
    @SerializedName("instructor") INSTRUCTOR(1, "instructor"),
    @SerializedName("student") STUDENT(2, "student"),
    @SerializedName("lead") LEAD(2, "lead"),
    @SerializedName("classdate") CLASS_DATE(3, "classdate"),
    @SerializedName("grade") GRADE(4, "grade"),
    @SerializedName("studentstatus") STUDENT_STATUS(5, "studentstatus"),
    @SerializedName("leadstatus") LEAD_STATUS(5, "leadstatus"),
    @SerializedName("drop") DROP(6, "drop"),
    @SerializedName("staffgroup") STAFF_GROUP(7, "staffgroup");

    private final int index;
    /**
     * Holds the same text as the SerializedName value for every constant.
     */
    private final String name;

    RecipientGroup(final int index, final String name) {
        this.index = index;
        this.name = name;
    }

    /**
     * Covers every constant except ALL, so "All" returns null, as does any unknown or wrongly
     * cased name. A null name throws NullPointerException, because the switch is on a String.
     */
    public static RecipientGroup getRecipientGroup(final String name) {
        switch (name) {
            case "subject":
                return SUBJECT;

            case "staff":
                return STAFF;

            case "instructor":
                return INSTRUCTOR;

            case "student":
                return STUDENT;

            case "lead":
                return LEAD;

            case "classdate":
                return CLASS_DATE;

            case "grade":
                return GRADE;

            case "studentstatus":
                return STUDENT_STATUS;

            case "leadstatus":
                return LEAD_STATUS;

            case "drop":
                return DROP;

            case "staffgroup":
                return STAFF_GROUP;

            default:
                return null;
        }
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }
}
