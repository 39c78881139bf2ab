/*
 * Names the instructor table and its columns as constants for building SQL. Unlike the other table
 * classes here, the table name constant is NAME rather than TABLE_NAME, so code looking for
 * TABLE_NAME will not find it.
 */
package hk.com.solderia.backend.database.tables;

public class DbInstructorTable {
    public static final String NAME = "instructor";

    public static final String STAFF_KEY = "staffkey";
    public static final String CENTER_KEY = "centerkey";
    public static final String FIRST_NAME = "firstname";
    public static final String LAST_NAME = "lastname";
    public static final String COLOR_CODE = "colorcode";
    /**
     * One column for each weekday from Monday to Saturday; there is no Sunday column.
     */
    public static final String MON = "mon";
    public static final String TUE = "tue";
    public static final String WED = "wed";
    public static final String THU = "thu";
    public static final String FRI = "fri";
    public static final String SAT = "sat";
    public static final String USERNAME = "username";
    public static final String PHONE = "phone";
    public static final String AVATAR = "avatar";
    public static final String ROLE = "role";
    public static final String STAFF_SCHEDULE = "staffschedule";
    public static final String VALID = "valid";

}
