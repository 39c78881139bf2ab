/*
 * Names the center_setting table and its columns, one row's settings per center key, as constants
 * for building SQL.
 */
package hk.com.solderia.backend.database.tables;

public class DbCenterSettingTable {
    public static final String TABLE_NAME = "center_setting";

    public static final String CENTER_KEY = "centerkey";
    public static final String GRADE = "grade";
    /**
     * The column is spelled "calnedarlastupdate"; use this constant rather than retyping the name.
     */
    public static final String CALENDAR_LAST_UPDATE = "calnedarlastupdate";
    public static final String PARENT_APP_DEFAULT = "parentappdefault";
    public static final String FC_BRAND = "fcbrand";
}
