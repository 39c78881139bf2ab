/*
 * Names the country_code table and its columns as constants for building SQL.
 */
package hk.com.solderia.backend.database.tables;

public class DbCountryCodeTable {
    public static final String TABLE_NAME = "country_code";

    public static final String COL_COUNTRY_CODE_KEY = "countrycodekey";
    public static final String COL_COUNTRY_NAME = "country_name";
    public static final String COL_ISO_CODE = "iso_code";
    /**
     * COL_COUNTRY_CODE has the same string as TABLE_NAME, "country_code".
     */
    public static final String COL_COUNTRY_CODE = "country_code";
}
