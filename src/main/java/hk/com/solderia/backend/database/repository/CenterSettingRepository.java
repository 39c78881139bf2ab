/*
 * Stores per-center settings in the center_setting table of the injected SQLiteDatabase. Saving
 * first deletes every row whose centerkey matches an incoming setting and then inserts the new
 * rows, all in one transaction, so a failed insert also rolls back the deletes. Reading selects
 * the rows for a list of centers and maps each onto a fresh CenterSetting, and clear empties the
 * table.
 */
package hk.com.solderia.backend.database.repository;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.CenterSetting;
import hk.com.solderia.backend.database.DatabaseUtils;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class CenterSettingRepository {

    private final SQLiteDatabase database;

    @Inject
    public CenterSettingRepository(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Returns true only when every setting was inserted. An IOException from a failed insert
     * yields false, and any other exception still passes through the finally block, which ends the
     * transaction without committing it.
     */
    public boolean saveCenterSettings(List<CenterSetting> settings) {
        boolean successful = true;
        database.beginTransaction();
        try {
            int size = settings.size();

            StringBuilder whereClause = new StringBuilder();
            String[] whereArgs = new String[size];
            // Builds one equality test per setting joined by OR; keys 5 and 7 give "centerkey=? OR
            // centerkey=?" with arguments {"5", "7"}.
            for (int i = 0; i < size; i++) {
                if (i > 0) {
                    whereClause.append(" OR ");
                }

                whereClause.append("centerkey").append("=?");
                whereArgs[i] = settings.get(i).getCenterkey() + "";
            }
            database.delete("center_setting", whereClause.toString(), whereArgs);
            // The statement has no column list, so the five bound values must follow the column
            // order of center_setting.
            SQLiteStatement insert = database.compileStatement("INSERT INTO center_setting VALUES(?, ?, ?, ?, ?)");

            try {
                for (int i = 0; i < size; i++) {
                    CenterSetting s = settings.get(i);
                    insert.bindString(1, s.getCenterkey() + "");
                    DatabaseUtils.bindStringAndHandleNull(insert, 2, s.getParentappdefault());
                    // fcbrand and grade are bound with bindString, so those two values must not be
                    // null; the nullable fields go through DatabaseUtils.bindStringAndHandleNull.
                    insert.bindString(3, s.getFcbrand());
                    insert.bindString(4, s.getGrade());
                    DatabaseUtils.bindStringAndHandleNull(insert, 5, s.getCalendarlastupdate());

                    long id = insert.executeInsert();
                    if (id == -1) {
                        throw new IOException("Failed to insert.");
                    }
                }
            } finally {
                insert.close();
            }

            database.setTransactionSuccessful();
        } catch (IOException e) {
            successful = false;
        } finally {
            database.endTransaction();
        }

        return successful;
    }

    public <C extends AbstractCenterRecord> CenterSetting[] getCenterSettings(List<C> centers) {
        int size = centers.size();

        StringBuilder whereClause = new StringBuilder();
        String[] whereArgs = new String[size];

        // Builds the same OR filter as saveCenterSettings, with one placeholder per center key.
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                whereClause.append(" OR ");
            }

            whereClause.append("centerkey").append("=?");
            whereArgs[i] = centers.get(i).getCenterkey() + "";
        }

        Cursor cursor = database.query("center_setting", null, whereClause.toString(), whereArgs, null, null, null);
        int count = cursor.getCount();
        // The array is sized by the cursor's row count and filled before the loop, so each row
        // maps to the slot at its position.
        CenterSetting[] settings = new CenterSetting[count];
        for (int i = 0; i < count; i++) {
            settings[i] = new CenterSetting();
        }
        int columnCenterKeyNum = cursor.getColumnIndex("centerkey");
        int columnParentAppDefaultNum = cursor.getColumnIndex("parentappdefault");
        int columnFCBrandNum = cursor.getColumnIndex("fcbrand");
        int columnGradeNum = cursor.getColumnIndex("grade");
        int columnCalenderLastUpdateNum = cursor.getColumnIndex("calnedarlastupdate");

        // The cursor starts before the first row, so moveToNext moves it onto row i on each pass.
        for (int i = 0; i < count; i++) {
            cursor.moveToNext();
            CenterSetting s = settings[i];
            s.setCenterkey(cursor.getInt(columnCenterKeyNum));
            s.setParentappdefault(cursor.getString(columnParentAppDefaultNum));
            s.setFcbrand(cursor.getString(columnFCBrandNum));
            s.setGrade(cursor.getString(columnGradeNum));
            s.setCalendarlastupdate(cursor.getString(columnCalenderLastUpdateNum));
        }
        cursor.close();

        return settings;
    }


    public void clear() {
        database.beginTransaction();
        // The where clause "1" matches all rows; the transaction commits only when at least one
        // row was deleted.
        int affectedRows = database.delete("center_setting", "1", null);
        if (affectedRows > 0) {
            database.setTransactionSuccessful();
        }
        database.endTransaction();
    }

}
