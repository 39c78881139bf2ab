/*
 * Reads and writes per-center title translations in the language table of an injected SQLite
 * database. saveTitle upserts a batch inside one transaction, matching rows by center key,
 * platform and title, while getTitles maps every row of one center back into TitleTranslation
 * objects and clear empties the table. All three methods work on the same database handle given at
 * construction, and the repository never opens or closes it.
 */
package hk.com.solderia.backend.database.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import hk.com.solderia.backend.data.TitleTranslation;
import hk.com.solderia.backend.database.tables.DbLanguageTable;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TitleRepository {

    private static final Logger LOGGER = LoggerFactory.getLogger(TitleRepository.class);

    /**
     * Shared by every method; the transactions begun below run on this connection.
     */
    private final SQLiteDatabase database;

    @Inject
    public TitleRepository(SQLiteDatabase database) {
        this.database = database;
    }


    /**
     * Upserts each translation: the three language columns are written by an update first, and the
     * key columns are added only when an insert is needed. Returns false and rolls back the whole
     * batch if any insert fails, while an empty array changes nothing and returns true. A null
     * array throws inside the try, so endTransaction still runs.
     */
    public boolean saveTitle(TitleTranslation[] titleTranslations) {
        boolean success = true;
        database.beginTransaction();
        try {
        for(TitleTranslation titleTranslation : titleTranslations) {
            ContentValues titleTranslationCV = new ContentValues();
            titleTranslationCV.put(DbLanguageTable.COL_CHINESE, titleTranslation.getChinese());
            titleTranslationCV.put(DbLanguageTable.COL_ENGLISH, titleTranslation.getEnglish());
            titleTranslationCV.put(DbLanguageTable.COL_SCHINESE, titleTranslation.getSchinese());

            // Update the existing row first; insert a new one if none matched
            int rowAffected = database.update(DbLanguageTable.TABLE_NAME, titleTranslationCV, DbLanguageTable.COL_CENTER_KEY + "=? AND " + DbLanguageTable.COL_PLATFORM + "=? AND " + DbLanguageTable.COL_TITLE + "=?", new String[]{titleTranslation.getCenterkey() + "", titleTranslation.getPlatform(), titleTranslation.getTitle()});
            // rowAffected counts rows matching center key, platform and title, with the center key
            // turned into text by + "" (12 becomes "12"); zero means no such row exists yet.
            if(rowAffected == 0) {
                // Key columns are added only on the insert path, so the update above never
                // rewrites a row's identifying values.
                titleTranslationCV.put(DbLanguageTable.COL_CENTER_KEY, titleTranslation.getCenterkey());
                titleTranslationCV.put(DbLanguageTable.COL_PLATFORM, titleTranslation.getPlatform());
                titleTranslationCV.put(DbLanguageTable.COL_TITLE, titleTranslation.getTitle());

                long resultRow = database.insert(DbLanguageTable.TABLE_NAME, null, titleTranslationCV);
                // insert returns -1 on failure; break skips the remaining translations, and
                // success stays false so the transaction is never marked successful and earlier
                // writes are rolled back.
                if(resultRow == -1) {
                    success = false;
                    break;
                }
            }
        }
        // Only a full pass marks the transaction successful; endTransaction in finally commits or
        // rolls back even if update or insert throws.
        if(success)
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return success;
    }

    /**
     * Returns every stored row for one center in whatever order the query yields, since no sort
     * order is given, or an empty array, never null, when there is none.
     */
    public TitleTranslation[] getTitles(int centerKey) {
        LOGGER.debug("Time Stamp Start");
        String selection = DbLanguageTable.COL_CENTER_KEY + "=?";
        String[] selectionArgs = {centerKey +""};
        Cursor titlesCursor = database.query(
                DbLanguageTable.TABLE_NAME,
                null,
                selection,
                selectionArgs,
                null,
                null,
                null);


        // moveToFirst fails on an empty result, and the cursor is closed before the early return.
        if (!titlesCursor.moveToFirst()) {
            titlesCursor.close();
            return  new TitleTranslation[0];
        }

        // getCount sizes the array up front, so the loop fills exactly one slot per row, advancing
        // with moveToNext after each.
        int size = titlesCursor.getCount();
        LOGGER.debug("local stored " + size + " title for center " + centerKey);
        TitleTranslation[] titleTranslations = new TitleTranslation[size];
        for(int i = 0; i < size; i++ ) {
            TitleTranslation tmp = new TitleTranslation();
            // Columns are looked up by name, so the table's column order does not matter;
            // getColumnIndexOrThrow throws if a column is absent.
            tmp.setCenterkey(titlesCursor.getInt(titlesCursor.getColumnIndexOrThrow(DbLanguageTable.COL_CENTER_KEY)));
            tmp.setPlatform(titlesCursor.getString(titlesCursor.getColumnIndexOrThrow(DbLanguageTable.COL_PLATFORM)));
            tmp.setTitle(titlesCursor.getString(titlesCursor.getColumnIndexOrThrow(DbLanguageTable.COL_TITLE)));
            tmp.setEnglish(titlesCursor.getString(titlesCursor.getColumnIndexOrThrow(DbLanguageTable.COL_ENGLISH)));
            tmp.setChinese(titlesCursor.getString(titlesCursor.getColumnIndexOrThrow(DbLanguageTable.COL_CHINESE)));
            tmp.setSchinese(titlesCursor.getString(titlesCursor.getColumnIndexOrThrow(DbLanguageTable.COL_SCHINESE)));
            titleTranslations[i] = tmp;
            titlesCursor.moveToNext();
        }

        titlesCursor.close();
        LOGGER.debug("Time Stamp Start");
        return titleTranslations;

    }

    /**
     * Deletes all rows ("1" is an always-true condition) and marks the transaction successful only
     * when at least one row went; on an empty table nothing is committed, which leaves the table
     * in the same empty state.
     */
    public void clear() {
        database.beginTransaction();
        int r = database.delete(DbLanguageTable.TABLE_NAME, "1", null);
        if(r > 0)
            database.setTransactionSuccessful();
        database.endTransaction();
    }
}
