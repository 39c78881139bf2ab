/*
 * Names the lastupdate table, whose columns pair a center key and a data type with a timestamp,
 * for building SQL.
 */
package hk.com.solderia.backend.database.tables;

public class DbLastUpdateTable {
    public static final String TABLE_NAME = "lastupdate";

    public static final String COL_CENTER_KEY = "centerkey";
    public static final String COL_TIME_STAMP = "timestamp";
    public static final String COL_DATA_TYPE = "datatype";
}
