/*
 * Caches leave natures and their per-center configuration in two tables, leave_nature_list and
 * leave_nature_config. Each table has a save method that upserts a list in one transaction, keyed
 * on its own record key. Each also has a read method that queries once per center and appends the
 * rows in the order the centers are given. Boolean flags are written through ContentValues and
 * read back as integers through DatabaseUtils.toBoolean, and clear empties only
 * leave_nature_config.
 */
package hk.com.solderia.backend.database.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.LeaveNature;
import hk.com.solderia.backend.data.LeaveNatureConfig;
import hk.com.solderia.backend.database.DatabaseUtils;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LeaveNatureRepository {

    private static final Logger LOGGER = LoggerFactory.getLogger(LeaveNatureRepository.class);

    private final SQLiteDatabase database;

    public LeaveNatureRepository(SQLiteDatabase database) {
        this.database = database;
    }

    // <editor-fold defaultstate="collapsed" desc="leave_nature_list">
    public boolean saveLeaveNature(List<LeaveNature> records) {
        // Upserts leave natures keyed on leavenaturelistkey. Returns true only if every record was
        // updated or inserted, because the first failed insert breaks the loop and leaves the
        // transaction uncommitted, which rolls back the earlier rows of this call.
        database.beginTransaction();

        boolean success = true;
        try {
        for (LeaveNature r : records) {
            ContentValues values = new ContentValues();
            // leavenaturelistkey is part of the values, so an update rewrites the key with the
            // same value and an insert receives it as well.
            values.put("leavenaturelistkey", r.getLeavenaturelistkey());
            values.put("centerkey", r.getCenterkey());
            values.put("nature_desc_english", r.getNature_desc_english());
            values.put("nature_desc_chinese", r.getNature_desc_chinese());
            values.put("is_student_request", r.isStudentRequest());
            values.put("remarks", r.getRemarks());
            values.put("listorder", r.getListorder());

            // Try to update table
            String whereClause = "leavenaturelistkey" + "=?";
            String[] whereArgs = {String.valueOf(r.getLeavenaturelistkey())};
            long id = database.update("leave_nature_list", values, whereClause, whereArgs);
            // update returns how many rows changed; a non-zero count means the key already
            // existed, so no insert is needed.
            if (id != 0) {
                continue;
            }

            // Insert the entry
            values.put("leavenaturelistkey", r.getLeavenaturelistkey());
            id = database.insert("leave_nature_list", null, values);
            if (id == -1L) {
                success = false;
                break;
            }

        }
        // The transaction is marked successful only when no insert failed; endTransaction in the
        // finally block then commits, or rolls back on failure or on an exception.
        if (success) {
            database.setTransactionSuccessful();
        }
        } finally {
            database.endTransaction();
        }

        return success;
    }

    /**
     * Runs one query per center rather than a single OR query, so results are grouped by center in
     * list order; an empty center list returns an empty list.
     */
    public <C extends AbstractCenterRecord> List<LeaveNature> getLeaveNature(List<C> centers) {
        LOGGER.debug("Time Stamp Start");
        List<LeaveNature> data = new ArrayList<>();
        for (C center : centers) {
            String whereClause = String.format("%s = ?", "centerkey");
            Cursor cursor = database.query("leave_nature_list", null, whereClause, new String[]{String.valueOf(center.getCenterkey())}, null, null, null);
            // A center with no rows is skipped after its cursor is closed.
            if (!cursor.moveToFirst()) {
                cursor.close();
                continue;
            }
            // getCount gives the rows for this center only, and that count bounds the loop.
            int count = cursor.getCount();
            LOGGER.debug("count: " + count);
            // moveToFirst already positioned the cursor, so each pass reads the current row and
            // then advances.
            for (int i = 0; i < count; i++) {
                LeaveNature r = new LeaveNature();
                r.setLeavenaturelistkey(cursor.getInt(cursor.getColumnIndexOrThrow("leavenaturelistkey")));
                r.setCenterkey(cursor.getInt(cursor.getColumnIndexOrThrow("centerkey")));
                r.setNature_desc_english(cursor.getString(cursor.getColumnIndexOrThrow("nature_desc_english")));
                r.setNature_desc_chinese(cursor.getString(cursor.getColumnIndexOrThrow("nature_desc_chinese")));
                // is_student_request is stored as an integer and turned back into a boolean here.
                r.setIs_student_request(DatabaseUtils.toBoolean(cursor.getInt(cursor.getColumnIndexOrThrow("is_student_request"))));
                r.setRemarks(cursor.getString(cursor.getColumnIndexOrThrow("remarks")));
                r.setListorder(cursor.getInt(cursor.getColumnIndexOrThrow("listorder")));

                data.add(r);
                cursor.moveToNext();
            }
            cursor.close();
        }

        LOGGER.debug("Time Stamp End");
        return data;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="leave_nature_config">
    public boolean saveLeaveNatureConfig(List<LeaveNatureConfig> records) {
        // Uses the same upsert pattern as saveLeaveNature, keyed on leavenatureconfigkey; any
        // failed insert makes the call return false and discards all writes of this call.
        database.beginTransaction();

        boolean success = true;
        try {
        for (LeaveNatureConfig r : records) {
            ContentValues values = new ContentValues();
            // leavenaturelistkey and centerkey are written on every update, so a config row takes
            // on new values for those fields when they change.
            values.put("leavenatureconfigkey", r.getLeavenatureconfigkey());
            values.put("leavenaturelistkey", r.getLeavenaturelistkey());
            values.put("centerkey", r.getCenterkey());
            values.put("attendance", r.getAttendance());
            values.put("count_quota", r.isCount_quota());
            values.put("default_nature_for_student", r.isDefaultNatureForStudent());
            values.put("default_nature_for_staff", r.isDefaultNatureForStaff());
            values.put("require_approval", r.isRequire_approval());

            // Try to update table
            String whereClause = "leavenatureconfigkey" + "=?";
            String[] whereArgs = {String.valueOf(r.getLeavenatureconfigkey())};
            long id = database.update("leave_nature_config", values, whereClause, whereArgs);
            if (id != 0) {
                continue;
            }

            // Insert the entry
            values.put("leavenatureconfigkey", r.getLeavenatureconfigkey());
            id = database.insert("leave_nature_config", null, values);
            if (id == -1L) {
                success = false;
                break;
            }

        }
        if (success) {
            database.setTransactionSuccessful();
        }
        } finally {
            database.endTransaction();
        }

        return success;
    }

    /**
     * Runs the same per-center query as getLeaveNature, over leave_nature_config, and appends the
     * rows center by center.
     */
    public <C extends AbstractCenterRecord> List<LeaveNatureConfig> getLeaveNatureConfig(List<C> centers) {
        LOGGER.debug("Time Stamp Start");
        List<LeaveNatureConfig> data = new ArrayList<>();
        for (C center : centers) {
            String whereClause = String.format("%s = ?", "centerkey");
            Cursor cursor = database.query("leave_nature_config", null, whereClause, new String[]{String.valueOf(center.getCenterkey())}, null, null, null);
            if (!cursor.moveToFirst()) {
                cursor.close();
                continue;
            }
            int count = cursor.getCount();
            LOGGER.debug("count: " + count);
            for (int i = 0; i < count; i++) {
                LeaveNatureConfig r = new LeaveNatureConfig();
                r.setLeavenatureconfigkey(cursor.getInt(cursor.getColumnIndexOrThrow("leavenatureconfigkey")));
                r.setCenterkey(cursor.getInt(cursor.getColumnIndexOrThrow("centerkey")));
                r.setLeavenaturelistkey(cursor.getInt(cursor.getColumnIndexOrThrow("leavenaturelistkey")));
                r.setAttendance(cursor.getString(cursor.getColumnIndexOrThrow("attendance")));
                // The four flag columns are stored as integers and converted back with
                // DatabaseUtils.toBoolean.
                r.setCount_quota(DatabaseUtils.toBoolean(cursor.getInt(cursor.getColumnIndexOrThrow("count_quota"))));
                r.setDefault_nature_for_student(DatabaseUtils.toBoolean(cursor.getInt(cursor.getColumnIndexOrThrow("default_nature_for_student"))));
                r.setDefault_nature_for_staff(DatabaseUtils.toBoolean(cursor.getInt(cursor.getColumnIndexOrThrow("default_nature_for_staff"))));
                r.setRequire_approval(DatabaseUtils.toBoolean(cursor.getInt(cursor.getColumnIndexOrThrow("require_approval"))));

                data.add(r);
                cursor.moveToNext();
            }
            cursor.close();
        }

        LOGGER.debug("Time Stamp End");
        return data;
    }
    // </editor-fold>

    public void clear() {
        // Deletes all rows of leave_nature_config only; leave_nature_list keeps its rows. The
        // transaction commits only when at least one row was removed.
        database.beginTransaction();
        int affectedRows = database.delete("leave_nature_config", "1", null);
        if (affectedRows > 0) {
            database.setTransactionSuccessful();
        }
        database.endTransaction();
    }

}
