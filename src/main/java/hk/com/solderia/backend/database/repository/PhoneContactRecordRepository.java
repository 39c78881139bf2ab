/*
 * Reads and writes phone contacts through the injected SQLiteDatabase. loadContactRecords queries
 * one center at a time and maps each row, column by column, into a PhoneContactRecord.
 * saveContactRecords writes a batch in one transaction, updating by contact key and inserting only
 * when no row matched. Flags are stored as integers and turned back into booleans on load.
 * dropAllContact empties the table for every center.
 */
package hk.com.solderia.backend.database.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.updatelocal.PhoneContactRecord;
import hk.com.solderia.backend.database.DatabaseUtils;
import hk.com.solderia.backend.database.tables.DbPhoneContactRecordTable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Stores the students' phone contacts in the phonecontactrecord table, one row per contact key.
 */
public class PhoneContactRecordRepository {

    private final SQLiteDatabase database;

    /**
     * Injected, so the repository neither opens nor closes the database.
     */
    @Inject
    public PhoneContactRecordRepository(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * The stored contacts of the given centers.
     */
    public <C extends AbstractCenterRecord> List<PhoneContactRecord> loadContactRecords(List<C> centers) {
        // Rows from all centers go into one flat list in center order; an empty centers list gives
        // an empty list, not null.
        List<PhoneContactRecord> records = new ArrayList<>();
        for (C center : centers) {
            // One query per center, selecting every column of the rows whose center key equals the
            // center's key as text.
            Cursor cursor = database.query(DbPhoneContactRecordTable.TABLE_NAME, null,
                    DbPhoneContactRecordTable.CENTER_KEY + "=?", new String[]{String.valueOf(center.getCenterkey())},
                    null, null, null);
            while (cursor.moveToNext()) {
                PhoneContactRecord record = new PhoneContactRecord();
                // Column indices are looked up again for every row; getColumnIndexOrThrow throws
                // IllegalArgumentException if the table lacks a column.
                record.setContactKey(cursor.getInt(cursor.getColumnIndexOrThrow(DbPhoneContactRecordTable.CONTACT_KEY)));
                record.setCenterKey(cursor.getInt(cursor.getColumnIndexOrThrow(DbPhoneContactRecordTable.CENTER_KEY)));
                record.setStudentKey(cursor.getInt(cursor.getColumnIndexOrThrow(DbPhoneContactRecordTable.STUDENT_KEY)));
                record.setType(cursor.getString(cursor.getColumnIndexOrThrow(DbPhoneContactRecordTable.TYPE)));
                record.setRelationship(cursor.getString(cursor.getColumnIndexOrThrow(DbPhoneContactRecordTable.RELATIONSHIP)));
                record.setContact(cursor.getString(cursor.getColumnIndexOrThrow(DbPhoneContactRecordTable.CONTACT)));
                // DatabaseUtils.toBoolean turns the stored integers back into the flags that
                // saveContactRecords puts as booleans.
                record.setPrimaryContact(DatabaseUtils.toBoolean(cursor.getInt(cursor.getColumnIndexOrThrow(DbPhoneContactRecordTable.PRIMARY_CONTACT))));
                record.setEnableSMS(DatabaseUtils.toBoolean(cursor.getInt(cursor.getColumnIndexOrThrow(DbPhoneContactRecordTable.ENABLE_SMS))));
                record.setEnableParentApp(DatabaseUtils.toBoolean(cursor.getInt(cursor.getColumnIndexOrThrow(DbPhoneContactRecordTable.ENABLE_PARENT_APP))));
                record.setIsoCode(cursor.getString(cursor.getColumnIndexOrThrow(DbPhoneContactRecordTable.ISO_CODE)));
                records.add(record);
            }
            cursor.close();
        }
        return records;
    }

    /**
     * Upserts the contacts by contact key in one transaction. A failed insert rolls everything back
     * and returns false.
     */
    public boolean saveContactRecords(List<PhoneContactRecord> records) {
        boolean success = true;
        database.beginTransaction();
        // The finally block makes endTransaction run even if an update throws, so the transaction
        // is never left open; without setTransactionSuccessful it rolls back.
        try {
        for (PhoneContactRecord record : records) {
            ContentValues values = new ContentValues();
            values.put(DbPhoneContactRecordTable.CENTER_KEY, record.getCenterKey());
            values.put(DbPhoneContactRecordTable.STUDENT_KEY, record.getStudentKey());
            values.put(DbPhoneContactRecordTable.TYPE, record.getType());
            values.put(DbPhoneContactRecordTable.RELATIONSHIP, record.getRelationship());
            values.put(DbPhoneContactRecordTable.CONTACT, record.getContact());
            values.put(DbPhoneContactRecordTable.PRIMARY_CONTACT, record.isPrimaryContact());
            values.put(DbPhoneContactRecordTable.ENABLE_SMS, record.isEnableSMS());
            values.put(DbPhoneContactRecordTable.ENABLE_PARENT_APP, record.isEnableParentApp());
            values.put(DbPhoneContactRecordTable.ISO_CODE, record.getIsoCode());
            // Update first by contact key; the key is not yet in values, so a matched row keeps
            // its key. For example, with contact 42 already stored, affected is 1 and no insert
            // runs; for a new contact 43, affected is 0 and a row with key 43 is inserted.
            int affected = database.update(DbPhoneContactRecordTable.TABLE_NAME, values,
                    DbPhoneContactRecordTable.CONTACT_KEY + "=?", new String[]{String.valueOf(record.getContactKey())});
            if (affected == 0) {
                // values is built fresh for each record, so adding the key here affects only this
                // insert.
                values.put(DbPhoneContactRecordTable.CONTACT_KEY, record.getContactKey());
                if (database.insert(DbPhoneContactRecordTable.TABLE_NAME, null, values) == -1) {
                    // Stopping at the first failed insert skips setTransactionSuccessful, so the
                    // earlier updates and inserts of this batch are undone as well.
                    success = false;
                    break;
                }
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
     * A null where clause deletes every row of every center, outside any transaction.
     */
    public void dropAllContact() {
        database.delete(DbPhoneContactRecordTable.TABLE_NAME, null, null);
    }
}
