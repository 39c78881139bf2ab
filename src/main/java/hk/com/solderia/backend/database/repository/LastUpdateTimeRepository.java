/*
 * Records the timestamp of the last update for each center and data type in the lastupdate table,
 * and compares incoming timestamps with it to decide whether data is outdated. The constructor
 * subscribes to the account status subject and empties the table on each LOGOUT status. The
 * subscription is passed to RxUtils.finalize when the object is finalized.
 */
package hk.com.solderia.backend.database.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.authentication.services.AccountService;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.Subject;

public class LastUpdateTimeRepository {

    private final SQLiteDatabase database;
    private final Disposable disposable;


    public LastUpdateTimeRepository(SQLiteDatabase database, Subject<AccountService.Status> statusSubject) {
        this.database = database;
        this.disposable = statusSubject
                .filter(status -> status == AccountService.Status.LOGOUT)
                .subscribe(status -> this.clear());

    }

    /**
     * Upsert keyed on the pair (centerkey, datatype), run without a transaction. It first tries to
     * update the timestamp, and if no row matched it inserts a new row with both keys; the insert
     * result is not checked.
     */
    public void saveLastUpdateTime(int centerKey, String dataType, String timestamp) {
        ContentValues values = new ContentValues();
        values.put("timestamp", timestamp);

        String table = "lastupdate";
        // Try to update table
        String whereClause = "centerkey" + "=? AND " + "datatype" + "=?";
        String[] whereArgs = {centerKey + "", dataType};
        long id = database.update(table, values, whereClause, whereArgs);
        if (id != 0) {
            return;
        }

        // Insert the entry
        values.put("centerkey", centerKey);
        values.put("datatype", dataType);
        database.insert(table, null, values);
    }

    public String getLastUpdateTime(int centerKey, String dataType) {
        String table = "lastupdate";
        String columns[] = {"timestamp"};
        String whereClause = "centerkey" + "=? AND " + "datatype" + "=?";
        String[] whereArgs = {"" + centerKey, dataType};
        Cursor cursor = database.query(table, columns, whereClause, whereArgs, null, null, null);

        // Returns an empty string when no row exists for the pair.
        String time = "";
        if (cursor.moveToFirst()) {
            time = cursor.getString(cursor.getColumnIndexOrThrow("timestamp"));
        }
        cursor.close();

        return time;
    }

    /**
     * A missing row counts as outdated. Otherwise the stored timestamp is read as a long and
     * compared: a stored 1000 with timeStamp 1500 gives true, while 1000 against 1000 gives false.
     */
    public boolean isDataOutdated(int centerKey, String dataType, long timeStamp) {
        String table = "lastupdate";
        String columns[] = {"timestamp"};
        String whereClause = "centerkey" + "=? AND " + "datatype" + "=?";
        String[] whereArgs = {"" + centerKey, dataType};
        Cursor cursor = database.query(table, columns, whereClause, whereArgs, null, null, null);
        boolean isOutdated = true;
        if (cursor.moveToFirst()) {
            long localTimeStamp = cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"));
            isOutdated = timeStamp > localTimeStamp;
        }
        cursor.close();

        return isOutdated;
    }

    /**
     * Deletes every row outside any transaction and reports whether any row was removed.
     */
    public boolean clear() {
        String whereClause = "1";
        int affectRow = database.delete("lastupdate", whereClause, null);
        return affectRow > 0;
    }

    @Override
    protected void finalize() {
        RxUtils.finalize(disposable);
    }

}
