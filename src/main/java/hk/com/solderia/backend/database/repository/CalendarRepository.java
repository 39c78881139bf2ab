package hk.com.solderia.backend.database.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.CalendarRecord;
import hk.com.solderia.backend.database.tables.DbCalendarTable;
import hk.com.solderia.backend.date.DateFormatter;
import hk.com.solderia.backend.date.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Stores the centers' calendar days (holidays and reserved days) in the schoolcalendar table. The
 * date is kept as "yyyy-MM-dd".
 */
public class CalendarRepository {

    private final SQLiteDatabase database;

    @Inject
    public CalendarRepository(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Replaces the days of the given centers with the records in one transaction. A failed insert
     * rolls everything back and returns false.
     */
    public boolean saveCalendars(String[] deleteCenterKeys, CalendarRecord[] calendars) {
        boolean success = true;
        database.beginTransaction();
        for (String centerKey : deleteCenterKeys) {
            database.delete(DbCalendarTable.TABLE_NAME, DbCalendarTable.CENTER_KEY + "=?", new String[]{centerKey});
        }
        for (CalendarRecord calendar : calendars) {
            ContentValues values = new ContentValues();
            values.put(DbCalendarTable.CENTER_KEY, calendar.getCenterkey());
            values.put(DbCalendarTable.CENTER_DAY, calendar.getCenterday());
            values.put(DbCalendarTable.DATE, DateFormatter.format(calendar.getDate()));
            if (database.insert(DbCalendarTable.TABLE_NAME, null, values) == -1) {
                success = false;
                break;
            }
        }
        if (success) {
            database.setTransactionSuccessful();
        }
        database.endTransaction();
        return success;
    }

    /**
     * The stored days of the given centers, keyed by the start of each day in millis. Rows whose
     * date does not parse are skipped.
     */
    public <C extends AbstractCenterRecord> Map<Long, List<CalendarRecord>> queryCalendar(List<C> centers) {
        Map<Long, List<CalendarRecord>> calendars = new HashMap<>();
        for (C center : centers) {
            Cursor cursor = database.query(DbCalendarTable.TABLE_NAME, null,
                    DbCalendarTable.CENTER_KEY + "=?", new String[]{String.valueOf(center.getCenterkey())},
                    null, null, null);
            int centerKeyIndex = cursor.getColumnIndexOrThrow(DbCalendarTable.CENTER_KEY);
            int centerDayIndex = cursor.getColumnIndexOrThrow(DbCalendarTable.CENTER_DAY);
            int dateIndex = cursor.getColumnIndexOrThrow(DbCalendarTable.DATE);
            while (cursor.moveToNext()) {
                CalendarRecord record = new CalendarRecord();
                record.setCenterkey(cursor.getString(centerKeyIndex));
                record.setCenterday(cursor.getString(centerDayIndex));
                record.setDate(DateFormatter.parse(cursor.getString(dateIndex)));
                if (record.getDate() == null) {
                    continue;
                }
                long day = DateUtils.getStartOfDate(record.getDate()).getTime();
                List<CalendarRecord> dayRecords = calendars.get(day);
                if (dayRecords == null) {
                    dayRecords = new ArrayList<>();
                    calendars.put(day, dayRecords);
                }
                dayRecords.add(record);
            }
            cursor.close();
        }
        return calendars;
    }

    /**
     * Deletes every stored day, for all centers.
     */
    public void clear() {
        database.delete(DbCalendarTable.TABLE_NAME, null, null);
    }
}
