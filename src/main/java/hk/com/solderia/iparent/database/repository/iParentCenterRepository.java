/*
 * Stores the parent's centres in SQLite: each centre is one row in the center table, found by its
 * centre key, with the whole record kept as Gson JSON, and the chosen centres are kept as keys in
 * the selected-centre table. saveCenters upserts records, getCenters parses every row back into a
 * record, setSelectedCenter and getSelectedCenterKeys write and read the selection, and
 * removeCenters and dropAllCenterRecords delete from both tables. setSelectedCenter, saveCenters
 * and removeCenters each run their writes in one transaction.
 */
package hk.com.solderia.iparent.database.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;

import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.database.repository.CenterRepository;
import hk.com.solderia.backend.database.tables.DbSelectedCenterTable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps the parent's centres in the "center" table, one row per centre key with the whole record
 * as JSON, and the chosen centres in selected_center.
 */
public class iParentCenterRepository implements CenterRepository<CenterRecord> {

    private static final Logger LOGGER = LoggerFactory.getLogger(iParentCenterRepository.class);

    static final String TABLE_NAME = "center";
    static final String COL_CENTER_KEY = "centerkey";
    static final String COL_RECORD = "record";

    private final SQLiteDatabase database;
    /**
     * One Gson instance serves both writing and reading, so the stored JSON uses the record's own
     * field mapping in both directions.
     */
    private final Gson gson = new Gson();

    @Inject
    public iParentCenterRepository(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Replaces the stored selection with the given centres, in their order.
     */
    @Override
    public void setSelectedCenter(List<CenterRecord> selected) {
        database.beginTransaction();
        // Clearing first drops centres missing from the new list; an empty list leaves no centre
        // selected.
        database.delete(DbSelectedCenterTable.TABLE_NAME, null, null);
        for (CenterRecord centerRecord : selected) {
            ContentValues values = new ContentValues();
            values.put(DbSelectedCenterTable.COL_CENTER_KEY, centerRecord.getCenterkey());
            database.insert(DbSelectedCenterTable.TABLE_NAME, null, values);
        }
        database.setTransactionSuccessful();
        database.endTransaction();
    }

    @Override
    public List<CenterRecord> getCenters() {
        List<CenterRecord> centers = new ArrayList<>();
        // No ordering is given, so rows come back in the order SQLite returns them; each record is
        // rebuilt from its JSON alone and the key column is not read.
        Cursor cursor = database.query(TABLE_NAME, new String[]{COL_RECORD}, null, null, null, null, null);
        while (cursor.moveToNext()) {
            centers.add(gson.fromJson(cursor.getString(cursor.getColumnIndexOrThrow(COL_RECORD)), CenterRecord.class));
        }
        cursor.close();
        return centers;
    }

    /**
     * Upserts each centre by its key in one transaction. The first failed insert rolls back the
     * whole call and returns false.
     */
    @Override
    public boolean saveCenters(CenterRecord[] centerRecords) {
        database.beginTransaction();
        boolean success = true;
        try {
        for (CenterRecord centerRecord : centerRecords) {
            ContentValues values = new ContentValues();
            values.put(COL_RECORD, gson.toJson(centerRecord));
            // Tries an update first; a non-zero row count means the centre is already stored and
            // only its JSON is replaced. Example: saving keys 5 and 7 when only 5 exists updates
            // row 5 and inserts row 7.
            String[] whereArgs = {String.valueOf(centerRecord.getCenterkey())};
            if (database.update(TABLE_NAME, values, COL_CENTER_KEY + "=?", whereArgs) != 0) {
                continue;
            }
            // The key column is added only for the insert, since the update matched on it and left
            // it as it was.
            values.put(COL_CENTER_KEY, centerRecord.getCenterkey());
            if (database.insert(TABLE_NAME, null, values) == -1L) {
                LOGGER.debug("Failed to insert center {}", centerRecord.getCenterkey());
                success = false;
                break;
            }
        }
        if (success) {
            database.setTransactionSuccessful();
        }
        } finally {
            // endTransaction commits only when setTransactionSuccessful ran; after a failed insert
            // it undoes every row this call wrote, earlier updates included.
            database.endTransaction();
        }
        return success;
    }

    /**
     * Removes the centres and their selection rows.
     */
    @Override
    public void removeCenters(String[] keys) {
        database.beginTransaction();
        for (String key : keys) {
            // Deleting from both tables keeps the selection from pointing at a centre that is
            // gone.
            database.delete(TABLE_NAME, COL_CENTER_KEY + "=?", new String[]{key});
            database.delete(DbSelectedCenterTable.TABLE_NAME, DbSelectedCenterTable.COL_CENTER_KEY + "=?", new String[]{key});
        }
        database.setTransactionSuccessful();
        database.endTransaction();
    }

    @Override
    public int[] getSelectedCenterKeys() {
        Cursor cursor = database.query(DbSelectedCenterTable.TABLE_NAME, new String[]{DbSelectedCenterTable.COL_CENTER_KEY}, null, null, null, null, null);
        // Sized from the row count, so the loop fills every slot; with no selection the result is
        // an empty array, not null.
        int[] keys = new int[cursor.getCount()];
        int i = 0;
        while (cursor.moveToNext()) {
            keys[i++] = cursor.getInt(0);
        }
        cursor.close();
        return keys;
    }

    /**
     * Empties both tables. Returns true when any row was removed.
     */
    @Override
    public boolean dropAllCenterRecords() {
        // The where clause "1" matches every row and makes SQLite report how many it deleted; the
        // counts of both tables are added, so removing only leftover selection rows still returns
        // true.
        int affected = database.delete(TABLE_NAME, "1", null)
                + database.delete(DbSelectedCenterTable.TABLE_NAME, "1", null);
        return affected > 0;
    }
}
