/*
 * Names the leave_nature_config table and its columns, which hold per-center settings for each
 * leave nature, as constants for building SQL.
 */
package hk.com.solderia.backend.database.tables;

public class DbLeaveNatureConfigTable {
    public static final String TABLE_NAME = "leave_nature_config";

    public static final String LEAVE_NATURE_CONFIG_KEY = "leavenatureconfigkey";
    public static final String CENTER_KEY = "centerkey";
    /**
     * Shares the column name leavenaturelistkey with DbLeaveNatureListTable.
     */
    public static final String LEAVE_NATURE_LIST_KEY = "leavenaturelistkey";
    public static final String ATTENDANCE = "attendance";
    public static final String REQUIRE_APPROVAL = "require_approval";
    public static final String COUNT_QUOTA = "count_quota";
    /**
     * Separate default flags exist for students and for staff.
     */
    public static final String DEFAULT_NATURE_FOR_STUDENT ="default_nature_for_student";
    public static final String DEFAULT_NATURE_FOR_STAFF = "default_nature_for_staff";
}
