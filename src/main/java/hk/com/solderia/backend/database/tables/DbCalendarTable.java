/*
 * Names the schoolcalendar table and its three columns as constants for building SQL.
 */
package hk.com.solderia.backend.database.tables;

public class DbCalendarTable {
    public static final String TABLE_NAME = "schoolcalendar";

    public static final String CENTER_KEY = "centerkey";
    public static final String CENTER_DAY = "centerday";
    public static final String DATE = "date";
}
