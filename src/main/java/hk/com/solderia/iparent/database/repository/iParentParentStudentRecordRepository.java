/*
 * Stores parent-student records in the parentstudent SQLite table and reads them back. Saving
 * replaces the whole table within one transaction and maps each record field to a column. Reading
 * rebuilds one record per row from the same columns, so the column names in the save and read
 * methods must stay in step. All three methods share the one injected database handle.
 */
package hk.com.solderia.iparent.database.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.database.DatabaseUtils;
import hk.com.solderia.backend.database.repository.ParentStudentRecordRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class iParentParentStudentRecordRepository implements ParentStudentRecordRepository<ParentStudentRecord, CenterRecord> {

    private static final Logger LOGGER = LoggerFactory.getLogger(iParentParentStudentRecordRepository.class);
    /**
     * Single injected handle shared by all methods; save and clear each wrap their writes in their
     * own begin/end transaction pair on it.
     */
    private final SQLiteDatabase database;

    @Inject
    public iParentParentStudentRecordRepository(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Replaces the table contents with the given list. An empty list simply empties the table and
     * returns true.
     */
    @Override
    public boolean saveParentStudentRecords(List<ParentStudentRecord> parentstudents) {
        LOGGER.debug("save count: " + parentstudents.size());
        int result = 0;
        database.beginTransaction();
        // Removes all existing rows first, inside the transaction, so any record missing from the
        // list disappears. The delete only takes effect if the transaction is marked successful.
        database.delete("parentstudent", null, null);
        boolean success = true;
        for (ParentStudentRecord parentstudent : parentstudents) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("studentid", parentstudent.getStudentid());
            contentValues.put("firstname", parentstudent.getFirstname());
            contentValues.put("lastname", parentstudent.getLastname());
            contentValues.put("gender", parentstudent.getGender());
            contentValues.put("image", parentstudent.getImage());
            contentValues.put("age", parentstudent.getAge());
            // Date of birth is stored as epoch milliseconds; a null date here throws
            // NullPointerException.
            contentValues.put("dateofbirth", parentstudent.getDateofbirth().getTime());
            contentValues.put("grade", parentstudent.getGrade());
            contentValues.put("school", parentstudent.getSchool());
            contentValues.put("autorenew", parentstudent.getAutorenew());
            // The boolean is bound as an integer, which the read path turns back with
            // DatabaseUtils.toBoolean.
            contentValues.put("sendmessage", parentstudent.isSendMessage());
            contentValues.put("avatar", parentstudent.getAvatar());
            contentValues.put("tiertitle", parentstudent.getTierTitle());
            contentValues.put("tierimage", parentstudent.getTierImage());
            // Because the table was just emptied, this update can only match a row inserted
            // earlier in this same loop. For example, with two records keyed "A", the first
            // updates 0 rows and is inserted, then the second updates 1 row and overwrites it,
            // leaving one row for "A".
            int affect = database.update("parentstudent", contentValues,
                    "studentkey=?", new String[]{parentstudent.getStudentkey()});
            LOGGER.debug("row affected: " + affect);
            if (affect != 0)
                result += affect;
            else {
                // The key is added only on the insert path, since the update already targets it
                // through the WHERE clause.
                contentValues.put("studentkey", parentstudent.getStudentkey());
                // insert returns -1 on failure, and the loop stops at the first failure so no
                // further records are attempted.
                if (database.insert("parentstudent", null, contentValues) == -1) {
                    success = false;
                    LOGGER.debug("error:(");
                    break;
                } else
                    result++;
            }
        }
        // Commits only if every record was written. Any insert failure rolls back and
        // restores the old table. The return value is false after any insert failure.
        if (success) {
            database.setTransactionSuccessful();
        }
        database.endTransaction();
        return success;
    }

    /**
     * Returns every stored row as a record; the argument is never read. An empty table yields an
     * empty list, not null.
     */
    @Override
    public List<ParentStudentRecord> getParentStudentRecords(List<CenterRecord> unusedArguments) {
        List<ParentStudentRecord> parentstudents = new ArrayList<>();
        int count;
        LOGGER.debug("Time Stamp Start");
        Cursor cursor = database.query("parentstudent", null, null, null, null, null, null);
        // moveToFirst is false for an empty result, which skips the loop. Otherwise the loop walks
        // exactly getCount rows and advances the cursor once per pass.
        if (cursor.moveToFirst()) {
            count = cursor.getCount();
            LOGGER.debug("Student Count = {} ", count);
            for (int i = 0; i < count; i++) {
                ParentStudentRecord parentstudent = new ParentStudentRecord();
                parentstudent.setStudentkey(cursor.getString(cursor.getColumnIndex("studentkey")));
                parentstudent.setStudentid(cursor.getString(cursor.getColumnIndex("studentid")));
                parentstudent.setFirstname(cursor.getString(cursor.getColumnIndex("firstname")));
                parentstudent.setLastname(cursor.getString(cursor.getColumnIndex("lastname")));
                parentstudent.setGender(cursor.getString(cursor.getColumnIndex("gender")));
                parentstudent.setImage(cursor.getString(cursor.getColumnIndex("image")));
                parentstudent.setAge(cursor.getInt(cursor.getColumnIndex("age")));
                // Rebuilds the Date from the epoch milliseconds written by the save method.
                parentstudent.setDateofbirth(new Date(cursor.getLong(cursor.getColumnIndex("dateofbirth"))));
                parentstudent.setGrade(cursor.getString(cursor.getColumnIndex("grade")));
                parentstudent.setSchool(cursor.getString(cursor.getColumnIndex("school")));
                parentstudent.setAutorenew(cursor.getString(cursor.getColumnIndex("autorenew")));
                parentstudent.setSendMessage(DatabaseUtils.toBoolean(cursor.getInt(cursor.getColumnIndex("sendmessage"))));
                parentstudent.setAvatar(cursor.getString(cursor.getColumnIndex("avatar")));
                parentstudent.setTierTitle(cursor.getString(cursor.getColumnIndex("tiertitle")));
                parentstudent.setTierImage(cursor.getString(cursor.getColumnIndex("tierimage")));
                parentstudents.add(parentstudent);
                cursor.moveToNext();
            }
        }
        // Closed after reading so the cursor's resources are released before the list is returned.
        cursor.close();
        LOGGER.debug("Time Stamp End");
        return parentstudents;
    }

    /**
     * Deletes every row, using the where clause "1" so that delete reports how many rows it
     * removed. The transaction is marked successful only when at least one row was deleted, so an
     * already empty table ends it without committing, which changes nothing.
     */
    @Override
    public void clear() {
        database.beginTransaction();
        int affect = database.delete("parentstudent", "1", null);
        if (affect > 0) {
            database.setTransactionSuccessful();
        }
        database.endTransaction();
    }

}
