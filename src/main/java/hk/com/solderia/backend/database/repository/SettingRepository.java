/*
 * Keeps named string parameters in a settings table, one row per parametername, and reads, writes
 * and deletes them. queryParameter is the single read path. queryBooleanParameter parses its
 * result as an integer, and insertOrUpdateParameter uses it to choose between insertParameter and
 * updateParameter, or calls deleteParameter when the value is empty. Each write runs in its own
 * transaction and commits only when the expected rows changed.
 */
package hk.com.solderia.backend.database.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import hk.com.solderia.backend.database.DatabaseUtils;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SettingRepository {

    private static final Logger LOGGER = LoggerFactory.getLogger(SettingRepository.class);

    private final SQLiteDatabase database;

    @Inject
    public SettingRepository(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Returns an empty string when no row has this name, and callers treat that as absent.
     * Otherwise it returns the value of the first matching row.
     */
    public String queryParameter(final String parameterName) {
        final Cursor cursor = this.database.query(
        		"settings",
                new String[]{"parametervalue"},
                "parametername=?",
                new String[]{parameterName},
                null,
                null,
                null
        );
        if (cursor.getCount() == 0) {
            LOGGER.debug("parametername is Empty");
            cursor.close();
            return "";
        }
        final int parameterValueIndex = cursor.getColumnIndex("parametervalue");
        cursor.moveToNext();
        final String parameterNameValue = cursor.getString(parameterValueIndex);
        cursor.close();
        return parameterNameValue;
    }

	public boolean queryBooleanParameter(final String parameterName) {
    	return this.queryBooleanParameter(parameterName, false);
	}

    public boolean queryBooleanParameter(final String parameterName, final boolean defaultValue) {
        final String s = this.queryParameter(parameterName);
        // A missing or empty value gives defaultValue. A stored value that is not an integer makes
        // Integer.parseInt throw NumberFormatException.
        if (TextUtils.isEmpty(s)) return defaultValue;
        return DatabaseUtils.toBoolean(Integer.parseInt(s));
    }

    /**
     * An empty value deletes the row instead of writing it. Both success and the commit need
     * exactly one affected row, so a name with no row returns false and nothing is inserted.
     */
    @SuppressWarnings("UnusedReturnValue")
    public boolean updateParameter(final String name, final String value) {
        final ContentValues values = new ContentValues();
        values.put("parametername", name);
        values.put("parametervalue", value);

        this.database.beginTransaction();
        boolean success;
        if (TextUtils.isEmpty(value)) {
            int affectedRow = this.database.delete("settings", "parametername=?", new String[]{name});

            if (affectedRow == 1) {
                success = true;
                LOGGER.debug("Success Delete {} where {}={}", "settings", "parametername", name);
            } else {
                success = false;
            }
        } else {
            int affectedRow = this.database.update("settings", values, "parametername=?", new String[]{name});

            if (affectedRow == 1) {
                success = true;
                LOGGER.debug("Success Update {} where {}={}, {}={}", "settings", "parametername", name, "parametervalue", value);
            } else {
                success = false;
            }
        }

        if (success) {
            this.database.setTransactionSuccessful();
        }
        this.database.endTransaction();
        return success;
    }

    public boolean insertParameter(final String parameterName, final String value) {
        final ContentValues values = new ContentValues();
        values.put("parametername", parameterName);
        values.put("parametervalue", value);
        boolean result = false;
        this.database.beginTransaction();
        long insertedRow = this.database.insert("settings", "", values);
        if (insertedRow != -1) {
            LOGGER.debug("Success Insert {} where {}={}, {}={}", "settings", "parametername", parameterName, "parametervalue", value);
            result = true;
            this.database.setTransactionSuccessful();
        }
        this.database.endTransaction();
        return result;
    }

    private boolean deleteParameter(final String parameterName) {
        this.database.beginTransaction();
        boolean success = false;
        long effectedRow = this.database.delete("settings", "parametername=?", new String[]{parameterName});
        if (effectedRow > 0) {
            LOGGER.debug("Success Delete {} where {}={}", "settings", "parametername", parameterName);
            success = true;
            this.database.setTransactionSuccessful();
        }
        this.database.endTransaction();
        return success;
    }

    /**
     * An empty name returns false, an empty value deletes the row, and otherwise the current value
     * decides between insert and update. Setting lastlogin to 1 when no row exists makes
     * queryParameter return an empty string, so insertParameter adds the row.
     */
    public boolean insertOrUpdateParameter(final String parameterName, final String value) {
        if (TextUtils.isEmpty(parameterName)) return false;
        if (TextUtils.isEmpty(value)) return this.deleteParameter(parameterName);

        final String s = this.queryParameter(parameterName);
        if (s == null || s.isEmpty()) return this.insertParameter(parameterName, value);

        return this.updateParameter(parameterName, value);
    }

    /**
     * Deletes six fixed parameters in one transaction; true when any of them was there.
     */
    public boolean dropAllSetting() {
        this.database.beginTransaction();
        int row = 0;
        row += this.database.delete("settings", "parametername=?", new String[]{"password"});
        row += this.database.delete("settings", "parametername=?", new String[]{"registerid"});
        row += this.database.delete("settings", "parametername=?", new String[]{"userdevicekey"});
        row += this.database.delete("settings", "parametername=?", new String[]{"lastlogout"});
        row += this.database.delete("settings", "parametername=?", new String[]{"lastlogin"});
        row += this.database.delete("settings", "parametername=?", new String[]{"callingprefix"});
        // Because the six delete counts are summed, one present key is enough to commit. When none
        // was present the transaction ends unmarked, which changes nothing.
        final boolean result = row > 0;
        if (result) {
            this.database.setTransactionSuccessful();
        }
        this.database.endTransaction();
        return result;
    }

}
