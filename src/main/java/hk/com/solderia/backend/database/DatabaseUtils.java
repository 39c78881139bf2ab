/*
 * Static helpers that map booleans to SQLite's 1/0 convention and bind strings so that null or
 * empty values become SQL NULL.
 */
package hk.com.solderia.backend.database;

import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

public class DatabaseUtils {

    public static String toInt(boolean value) {
        return  value ? "1" : "0";
    }

    public static void bindStringAndHandleNull(SQLiteStatement sqLiteStatement, int index, String value) {
        if (TextUtils.isEmpty(value)) {
            sqLiteStatement.bindNull(index);
        } else {
            sqLiteStatement.bindString(index, value);
        }
    }

    /**
     * Any positive value is true, so 2 gives true while 0 and negatives such as -1 give false.
     */
    public static boolean toBoolean(int i) {
        return i > 0;
    }

}
