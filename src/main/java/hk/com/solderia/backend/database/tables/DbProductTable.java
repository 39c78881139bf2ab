/*
 * Names the product table and its columns, including bilingual names, category, price and status,
 * as constants for building SQL.
 */
package hk.com.solderia.backend.database.tables;

public class DbProductTable {
    public static final String TABLE_NAME = "product";

    public static final String COL_CENTER_KEY = "centerkey";
    public static final String COL_PRODUCT_KEY = "productkey";
    public static final String COL_CODE = "code";
    public static final String COL_ENGLISH_NAME = "englishname";
    public static final String COL_CHINESE_NAME = "chinesename";
    public static final String COL_CATEGORY = "category";
    /**
     * Only the column name is fixed here; its SQL type is set wherever the table is created.
     */
    public static final String COL_PRICE = "price";
    public static final String COL_REMARKS = "remarks";
    public static final String COL_STATUS = "status";
    public static final String COL_NOTIFICATION = "notification";

}
