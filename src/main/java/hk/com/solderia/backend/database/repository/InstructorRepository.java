/*
 * Caches instructor records in the instructor table. saveInstructor upserts an array of Instructor
 * objects in one transaction, keyed on staffkey. getInstructors returns the instructors of any of
 * the given centers, sorted by first name, and clear removes all rows.
 */
package hk.com.solderia.backend.database.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.istaff.Instructor;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InstructorRepository {

    private static final Logger LOGGER = LoggerFactory.getLogger(InstructorRepository.class);

    private final SQLiteDatabase database;

    public InstructorRepository(SQLiteDatabase database) {
        this.database = database;
    }


    /**
     * Returns true only if every instructor was updated or inserted; the first failed insert stops
     * the loop and leaves the transaction unmarked, so endTransaction rolls back all rows written
     * in this call.
     */
    public boolean saveInstructor(Instructor[] instructors) {
        database.beginTransaction();

        boolean success = true;
        try {
        for (Instructor i : instructors) {
            // staffkey is left out of these values, so the update never changes the key it matches
            // on; the key is added only for the insert.
            ContentValues values = new ContentValues();
            values.put("centerkey", i.getCenterkey());
            values.put("firstname", i.getFirstname());
            values.put("lastname", i.getLastname());
            values.put("username", i.getUsername());
            values.put("phone", i.getPhone());
            values.put("valid", i.getValid());
            values.put("role", i.getRole());
            values.put("staffschedule", i.getStaffschedule());
            values.put("colorcode", i.getColorCode());
            values.put("avatar", i.getAvatar());

            // Try to update table
            String whereClause = "staffkey" + "=?";
            String[] whereArgs = {i.getStaffkey()};
            long id = database.update("instructor", values, whereClause, whereArgs);
            // A non-zero count of updated rows means the instructor already existed.
            if (id != 0) {
                continue;
            }

            // Insert the entry
            values.put("staffkey", i.getStaffkey());
            id = database.insert("instructor", null, values);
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

    public <C extends AbstractCenterRecord> Instructor[] getInstructors(List<C> centers) {
        LOGGER.debug("Get Instructor Time Stamp Start");
        // Produces "centerkey=? OR centerkey=? ..." with one argument per center; for centers 3
        // and 8 the arguments are {"3", "8"}.
        StringBuilder whereClause = new StringBuilder();
        String[] whereArgs = new String[centers.size()];
        if (centers.size() > 0) {
            whereClause.append("centerkey").append("=?");
            whereArgs[0] = "" + centers.get(0).getCenterkey();
        }
        for (int i = 1; i < centers.size(); i++) {
            whereClause.append(" OR ").append("centerkey").append("=?");
            whereArgs[i] = "" + centers.get(i).getCenterkey();
        }
        String orderBy = "firstname" + " ASC";
        // Rows come back sorted by firstname ascending, and the returned array keeps that order.
        Cursor cursor = database.query("instructor", null, whereClause.toString(), whereArgs, null, null, orderBy);
        // An empty result gives an empty array rather than null.
        if (!cursor.moveToFirst()) {
            cursor.close();
            return new Instructor[]{};
        }

        int count = cursor.getCount();
        Instructor instructors[] = new Instructor[count];
        // After moveToFirst the cursor is on the first row, so each pass reads the current row and
        // then advances; getColumnIndexOrThrow raises an exception if a named column is absent.
        for (int i = 0; i < count; i++) {
            Instructor ins = new Instructor();
            ins.setStaffkey(cursor.getString(cursor.getColumnIndexOrThrow("staffkey")));
            ins.setCenterkey(cursor.getString(cursor.getColumnIndexOrThrow("centerkey")));
            ins.setFirstname(cursor.getString(cursor.getColumnIndexOrThrow("firstname")));
            ins.setLastname(cursor.getString(cursor.getColumnIndexOrThrow("lastname")));
            ins.setUsername(cursor.getString(cursor.getColumnIndexOrThrow("username")));
            ins.setPhone(cursor.getString(cursor.getColumnIndexOrThrow("phone")));
            ins.setValid(cursor.getString(cursor.getColumnIndexOrThrow("valid")));
            ins.setRole(cursor.getString(cursor.getColumnIndexOrThrow("role")));
            ins.setStaffschedule(cursor.getString(cursor.getColumnIndexOrThrow("staffschedule")));
            // colorcode is read as an int, while every other field is read as a string.
            ins.setColorCode(cursor.getInt(cursor.getColumnIndexOrThrow("colorcode")));
            ins.setAvatar(cursor.getString(cursor.getColumnIndexOrThrow("avatar")));

            instructors[i] = ins;

            cursor.moveToNext();
        }
        cursor.close();

        LOGGER.debug("Get Instructor Time Stamp Start");
        return instructors;
    }

    public void clear() {
        database.beginTransaction();
        // Deletes all rows; the transaction commits only when at least one row was removed.
        int affectedRows = database.delete("instructor", "1", null);
        if (affectedRows > 0) {
            database.setTransactionSuccessful();
        }
        database.endTransaction();
    }
}
