/*
 * Keeps country codes in the country_code table. save upserts a list of CountryCodeRecord objects
 * in one transaction, keyed on countrycodekey; getCountryCodes reads every stored row back into
 * records; clear deletes all rows.
 */
package hk.com.solderia.backend.database.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import hk.com.solderia.backend.authentication.communication.data.login.CountryCodeRecord;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CountryCodeRecordRepository {

    private static final Logger LOGGER = LoggerFactory.getLogger(CountryCodeRecordRepository.class);

    private final SQLiteDatabase database;

    public CountryCodeRecordRepository(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * For each record, an update by countrycodekey is tried first; when it touches no row, the
     * record is inserted. The first failed insert stops the loop and leaves the transaction
     * unmarked, so endTransaction rolls back every change from this call, and the result is true
     * only if all records were stored.
     */
    public boolean save(List<CountryCodeRecord> records) {
        database.beginTransaction();

        boolean success = true;
        try {
        for (CountryCodeRecord r : records) {
            ContentValues values = new ContentValues();
            values.put("countrycodekey", r.getCountryCodeKey());
            values.put("country_code", r.getCountryCode());
            values.put("country_name", r.getCountryName());
            values.put("iso_code", r.getISOCode());

            // Try to update table
            String whereClause = "countrycodekey" + "=?";
            String[] whereArgs = {r.getCountryCodeKey() + ""};
            long id = database.update("country_code", values, whereClause, whereArgs);
            // update returns the number of rows changed, so a non-zero count means the record
            // already existed and needs no insert.
            if (id != 0) {
                continue;
            }

            // Insert the entry
            values.put("countrycodekey", r.getCountryCodeKey());
            id = database.insert("country_code", null, values);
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

    public List<CountryCodeRecord> getCountryCodes() {
        LOGGER.debug("Time Stamp Start");
        String whereClause = "1";
        Cursor cursor = database.query("country_code", null, whereClause, null, null, null, null);
        // moveToFirst is false for an empty result, and the method then returns a new empty list.
        if (!cursor.moveToFirst()) {
            LOGGER.debug("no local country codes");
            cursor.close();
            return new ArrayList<>();
        }

        int count = cursor.getCount();
        LOGGER.debug("local stored " + count + " country codes");
        List<CountryCodeRecord> records = new ArrayList<>();
        // The cursor already sits on the first row, so each pass reads the current row and then
        // advances.
        for (int i = 0; i < count; i++) {
            String countryCode = cursor.getString(cursor.getColumnIndexOrThrow("country_code"));
            String isoCode = cursor.getString(cursor.getColumnIndexOrThrow("iso_code"));
            // The country code and ISO code go through the constructor; the key and name are set
            // afterwards.
            CountryCodeRecord r = new CountryCodeRecord(countryCode, isoCode);
            r.setCountryCodeKey(cursor.getInt(cursor.getColumnIndexOrThrow("countrycodekey")));
            r.setCountryName(cursor.getString(cursor.getColumnIndexOrThrow("country_name")));

            records.add(r);
            cursor.moveToNext();
        }
        cursor.close();
        LOGGER.debug("Time Stamp Start");
        return records;
    }

    public void clear() {
        database.beginTransaction();
        // "1" matches every row; the delete commits only if it removed at least one row.
        int affectedRows = database.delete("country_code", "1", null);
        if (affectedRows > 0) {
            database.setTransactionSuccessful();
        }
        database.endTransaction();
    }
}
