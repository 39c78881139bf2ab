/*
 * Names the selected_center table, whose single column holds a center key.
 */
package hk.com.solderia.backend.database.tables;

public class DbSelectedCenterTable {
    public static final String TABLE_NAME = "selected_center";
    
    public static final String COL_CENTER_KEY = "centerkey";
}
