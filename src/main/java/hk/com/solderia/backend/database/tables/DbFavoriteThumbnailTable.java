/*
 * Names the favorite_thumbnail table, which pairs an identifier with a favorite flag, for building
 * SQL.
 */
package hk.com.solderia.backend.database.tables;

public class DbFavoriteThumbnailTable {
    public static final String TABLE_NAME = "favorite_thumbnail";

    /**
     * Despite the constant's name, the column is thumbnail_identifier.
     */
    public static final String COLUMN_PHOTO_IDENTIFIER = "thumbnail_identifier";
    public static final String COLUMN_IS_FAVORITE = "is_favorite";
}
