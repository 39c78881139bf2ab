/*
 * Holds the table and column names of the attendance nature table as string constants for building
 * SQL; the class is marked deprecated.
 */
package hk.com.solderia.backend.database.tables;

@Deprecated
public class DbAttendanceNatureTable {
    /**
     * The table name and COL_ATTENDANCE are both "attendance", so the same string serves as table
     * and column name.
     */
    public static final String TABLE_NAME = "attendance";

    public static final String COL_ATTENDANCE_NATURE_KEY = "attendancenaturekey";
    public static final String COL_CENTER_KEY = "centerkey";
    public static final String COL_ATTENDANCE_NATURE_CODE = "attendance_nature_code";
    public static final String COL_ATTENDANCE = "attendance";
    public static final String COL_ATTENDANCE_NATURE_DESCRIPTION = "attendance_nature_description";
    public static final String COL_IS_STUDENT_REQUEST = "is_student_request";
    public static final String COL_DEFAULT_NATURE_FOR_ATTENDANCE = "default_nature_for_attendance";
    public static final String COL_REQUIRE_APPROVAL = "require_approval";
    public static final String COL_COUNT_QUOTA = "count_quota";
}
