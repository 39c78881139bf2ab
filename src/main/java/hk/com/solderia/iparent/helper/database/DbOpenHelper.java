/*
 * Builds and rebuilds the app's local SQLite store. SQLiteOpenHelper opens the file named by
 * DATABASE_NAME on first use. When the file is new, it calls onCreate, which runs each statement
 * of CREATE_TABLES in order. When the stored version is below DATABASE_VERSION, it calls
 * onUpgrade, which drops every name in TABLES and then calls onCreate. The two arrays are kept in
 * step: both list the same 21 tables in the same order. Five of those tables spell their names and
 * columns as literals, and the rest take them from constants in the Db*Table classes.
 */
package hk.com.solderia.iparent.helper.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import hk.com.solderia.backend.database.tables.DbAttendanceNatureTable;
import hk.com.solderia.backend.database.tables.DbCalendarTable;
import hk.com.solderia.backend.database.tables.DbCenterSettingTable;
import hk.com.solderia.backend.database.tables.DbCountryCodeTable;
import hk.com.solderia.backend.database.tables.DbFavoriteThumbnailTable;
import hk.com.solderia.backend.database.tables.DbInstructorTable;
import hk.com.solderia.backend.database.tables.DbLanguageTable;
import hk.com.solderia.backend.database.tables.DbLastUpdateTable;
import hk.com.solderia.backend.database.tables.DbLeaveNatureConfigTable;
import hk.com.solderia.backend.database.tables.DbLeaveNatureListTable;
import hk.com.solderia.backend.database.tables.DbMessageContactTable;
import hk.com.solderia.backend.database.tables.DbPhoneContactRecordTable;
import hk.com.solderia.backend.database.tables.DbProductTable;
import hk.com.solderia.backend.database.tables.DbSelectedCenterTable;
import hk.com.solderia.backend.database.tables.DbSubjectScheduleDetailRecordTable;
import hk.com.solderia.backend.database.tables.DbSubjectScheduleTable;

/**
 * Creates the app's SQLite database with every table the repositories read and write. Tables
 * filled by positional INSERTs (center_setting, subject, subjectlevel, subjectschedule) keep their
 * columns in the order of those statements.
 */
public class DbOpenHelper extends SQLiteOpenHelper {

    /**
     * The file lives in the app's database directory. Changing this name starts a new empty
     * database and leaves the old file on disk, since nothing here deletes it.
     */
    public static final String DATABASE_NAME = "iparent.db";
    /**
     * SQLiteOpenHelper compares this value with the version stored in the file. A higher value
     * runs onUpgrade and so wipes all local data. A lower value reaches the default onDowngrade,
     * which throws.
     */
    public static final int DATABASE_VERSION = 1;

    /**
     * These are the names onUpgrade drops. Every table created in CREATE_TABLES must appear here.
     * A table left out would survive the drop, and its CREATE TABLE in onCreate, which has no IF
     * NOT EXISTS, would then fail and abort the upgrade.
     */
    private static final String[] TABLES = {
            "settings",
            "center",
            DbSelectedCenterTable.TABLE_NAME,
            DbCenterSettingTable.TABLE_NAME,
            DbCountryCodeTable.TABLE_NAME,
            DbInstructorTable.NAME,
            DbLastUpdateTable.TABLE_NAME,
            DbLeaveNatureListTable.TABLE_NAME,
            DbLeaveNatureConfigTable.TABLE_NAME,
            DbMessageContactTable.TABLE_NAME,
            DbProductTable.TABLE_NAME,
            DbLanguageTable.TABLE_NAME,
            "parentstudent",
            "subject",
            "subjectlevel",
            DbSubjectScheduleTable.TABLE_NAME,
            DbSubjectScheduleDetailRecordTable.TABLE_NAME,
            DbCalendarTable.TABLE_NAME,
            DbAttendanceNatureTable.TABLE_NAME,
            DbFavoriteThumbnailTable.TABLE_NAME,
            DbPhoneContactRecordTable.TABLE_NAME,
    };

    /**
     * One statement per table; none declares a foreign key. center uses centerkey INTEGER PRIMARY
     * KEY, which makes it the rowid, so a plain insert with a key already present fails. subject
     * is keyed on subjectkey as TEXT. language and subjectlevel use INTEGER PRIMARY KEY
     * AUTOINCREMENT, so a row inserted with a null key gets the next number and numbers are not
     * reused. Every other table, settings included, accepts duplicate rows. centerkey has INTEGER
     * affinity in center but TEXT in subject, so SQLite stores the same key as a number in one and
     * as text in the other.
     */
    private static final String[] CREATE_TABLES = {
            "CREATE TABLE settings (parametername TEXT, parametervalue TEXT)",
            "CREATE TABLE center (centerkey INTEGER PRIMARY KEY, record TEXT)",
            "CREATE TABLE " + DbSelectedCenterTable.TABLE_NAME + " ("
                    + DbSelectedCenterTable.COL_CENTER_KEY + " INTEGER)",
            "CREATE TABLE " + DbCenterSettingTable.TABLE_NAME + " ("
                    + DbCenterSettingTable.CENTER_KEY + " INTEGER, "
                    + DbCenterSettingTable.PARENT_APP_DEFAULT + " TEXT, "
                    + DbCenterSettingTable.FC_BRAND + " TEXT, "
                    + DbCenterSettingTable.GRADE + " TEXT, "
                    + DbCenterSettingTable.CALENDAR_LAST_UPDATE + " TEXT)",
            "CREATE TABLE " + DbCountryCodeTable.TABLE_NAME + " ("
                    + DbCountryCodeTable.COL_COUNTRY_CODE_KEY + " INTEGER, "
                    + DbCountryCodeTable.COL_COUNTRY_CODE + " TEXT, "
                    + DbCountryCodeTable.COL_COUNTRY_NAME + " TEXT, "
                    + DbCountryCodeTable.COL_ISO_CODE + " TEXT)",
            "CREATE TABLE " + DbInstructorTable.NAME + " ("
                    + DbInstructorTable.STAFF_KEY + " TEXT, "
                    + DbInstructorTable.CENTER_KEY + " TEXT, "
                    + DbInstructorTable.FIRST_NAME + " TEXT, "
                    + DbInstructorTable.LAST_NAME + " TEXT, "
                    + DbInstructorTable.COLOR_CODE + " INTEGER, "
                    + DbInstructorTable.MON + " TEXT, "
                    + DbInstructorTable.TUE + " TEXT, "
                    + DbInstructorTable.WED + " TEXT, "
                    + DbInstructorTable.THU + " TEXT, "
                    + DbInstructorTable.FRI + " TEXT, "
                    + DbInstructorTable.SAT + " TEXT, "
                    + DbInstructorTable.USERNAME + " TEXT, "
                    + DbInstructorTable.PHONE + " TEXT, "
                    + DbInstructorTable.AVATAR + " TEXT, "
                    + DbInstructorTable.ROLE + " TEXT, "
                    + DbInstructorTable.STAFF_SCHEDULE + " TEXT, "
                    + DbInstructorTable.VALID + " TEXT)",
            "CREATE TABLE " + DbLastUpdateTable.TABLE_NAME + " ("
                    + DbLastUpdateTable.COL_CENTER_KEY + " INTEGER, "
                    + DbLastUpdateTable.COL_TIME_STAMP + " TEXT, "
                    + DbLastUpdateTable.COL_DATA_TYPE + " TEXT)",
            "CREATE TABLE " + DbLeaveNatureListTable.TABLE_NAME + " ("
                    + DbLeaveNatureListTable.LEAVE_NATURE_LIST_KEY + " INTEGER, "
                    + DbLeaveNatureListTable.CENTER_KEY + " INTEGER, "
                    + DbLeaveNatureListTable.IS_STUDENT_REQUEST + " INTEGER, "
                    + DbLeaveNatureListTable.NATURE_DESC_ENGLISH + " TEXT, "
                    + DbLeaveNatureListTable.NATURE_DESC_CHINESE + " TEXT, "
                    + DbLeaveNatureListTable.LIST_ORDER + " INTEGER, "
                    + DbLeaveNatureListTable.REMARKS + " TEXT)",
            "CREATE TABLE " + DbLeaveNatureConfigTable.TABLE_NAME + " ("
                    + DbLeaveNatureConfigTable.LEAVE_NATURE_CONFIG_KEY + " INTEGER, "
                    + DbLeaveNatureConfigTable.CENTER_KEY + " INTEGER, "
                    + DbLeaveNatureConfigTable.LEAVE_NATURE_LIST_KEY + " INTEGER, "
                    + DbLeaveNatureConfigTable.ATTENDANCE + " TEXT, "
                    + DbLeaveNatureConfigTable.REQUIRE_APPROVAL + " INTEGER, "
                    + DbLeaveNatureConfigTable.COUNT_QUOTA + " INTEGER, "
                    + DbLeaveNatureConfigTable.DEFAULT_NATURE_FOR_STUDENT + " INTEGER, "
                    + DbLeaveNatureConfigTable.DEFAULT_NATURE_FOR_STAFF + " INTEGER)",
            "CREATE TABLE " + DbMessageContactTable.TABLE_NAME + " ("
                    + DbMessageContactTable.OUTBOX_MESSAGE_KEY + " INTEGER, "
                    + DbMessageContactTable.CENTER_KEY + " INTEGER, "
                    + DbMessageContactTable.CHANNEL + " TEXT, "
                    + DbMessageContactTable.TYPE + " TEXT, "
                    + DbMessageContactTable.SENDER + " TEXT, "
                    + DbMessageContactTable.RECIPIENT + " TEXT, "
                    + DbMessageContactTable.MESSAGE_TYPE + " TEXT, "
                    + DbMessageContactTable.ATTACHMENT_TYPES + " TEXT, "
                    + DbMessageContactTable.MESSAGE_START_TIME + " TEXT, "
                    + DbMessageContactTable.MESSAGE_CONTACT + " TEXT, "
                    + DbMessageContactTable.MESSAGE_ENGLISH + " TEXT, "
                    + DbMessageContactTable.MESSAGE_CHINESE + " TEXT, "
                    + DbMessageContactTable.UNREAD_COUNT + " INTEGER, "
                    + DbMessageContactTable.MESSAGE_CONTACT_TYPE + " TEXT, "
                    + DbMessageContactTable.READ_STATUS + " TEXT)",
            "CREATE TABLE " + DbProductTable.TABLE_NAME + " ("
                    + DbProductTable.COL_CENTER_KEY + " TEXT, "
                    + DbProductTable.COL_PRODUCT_KEY + " TEXT, "
                    + DbProductTable.COL_CODE + " TEXT, "
                    + DbProductTable.COL_ENGLISH_NAME + " TEXT, "
                    + DbProductTable.COL_CHINESE_NAME + " TEXT, "
                    + DbProductTable.COL_CATEGORY + " TEXT, "
                    + DbProductTable.COL_PRICE + " TEXT, "
                    + DbProductTable.COL_REMARKS + " TEXT, "
                    + DbProductTable.COL_STATUS + " TEXT, "
                    + DbProductTable.COL_NOTIFICATION + " TEXT)",
            "CREATE TABLE " + DbLanguageTable.TABLE_NAME + " ("
                    + DbLanguageTable.COL_TITLE_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + DbLanguageTable.COL_CENTER_KEY + " INTEGER, "
                    + DbLanguageTable.COL_PLATFORM + " TEXT, "
                    + DbLanguageTable.COL_TITLE + " TEXT, "
                    + DbLanguageTable.COL_ENGLISH + " TEXT, "
                    + DbLanguageTable.COL_CHINESE + " TEXT, "
                    + DbLanguageTable.COL_SCHINESE + " TEXT)",
            "CREATE TABLE parentstudent (studentkey TEXT, studentid TEXT, firstname TEXT, lastname TEXT, "
                    + "gender TEXT, image TEXT, age INTEGER, dateofbirth INTEGER, grade TEXT, school TEXT, "
                    + "autorenew TEXT, sendmessage INTEGER, avatar TEXT, tiertitle TEXT, tierimage TEXT)",
            "CREATE TABLE subject (subjectkey TEXT PRIMARY KEY, centerkey TEXT, englishname TEXT, chinesename TEXT, "
                    + "shortname TEXT, schedulename TEXT, tuitionmethod TEXT, studentcapacity TEXT, "
                    + "standcardnoofclass TEXT, classduration TEXT, classdurationassessment TEXT, "
                    + "classdurationtrial TEXT, status TEXT, level TEXT, remarks TEXT, enrollmentmode TEXT, "
                    + "showmakeupbuttonifnotimeslot INTEGER, showabsentbuttononarrangeleave INTEGER)",
            "CREATE TABLE subjectlevel (subjectlevelkey INTEGER PRIMARY KEY AUTOINCREMENT, subjectkey TEXT, level TEXT)",
            "CREATE TABLE " + DbSubjectScheduleTable.TABLE_NAME + " ("
                    + DbSubjectScheduleTable.COL_SCHEDULE_KEY + " TEXT, "
                    + DbSubjectScheduleTable.COL_CENTER_KEY + " TEXT, "
                    + DbSubjectScheduleTable.COL_SUBJECT_KEY + " TEXT, "
                    + DbSubjectScheduleTable.COL_SCHEDULE_NAME + " TEXT, "
                    + DbSubjectScheduleTable.COL_AUTO_RENEW + " TEXT, "
                    + DbSubjectScheduleTable.COL_MAKEUP_SCHEDULE + " TEXT, "
                    + DbSubjectScheduleTable.COL_START_DATE + " TEXT, "
                    + DbSubjectScheduleTable.COL_END_DATE + " TEXT, "
                    + DbSubjectScheduleTable.COL_SCHEDULE_SHORT_NAME + " TEXT)",
            "CREATE TABLE " + DbSubjectScheduleDetailRecordTable.TABLE_NAME + " ("
                    + DbSubjectScheduleDetailRecordTable.COL_SCEDULE_DETAILS_KEY + " TEXT, "
                    + DbSubjectScheduleDetailRecordTable.COL_CENTER_KEY + " TEXT, "
                    + DbSubjectScheduleDetailRecordTable.COL_SUBJECT_KEY + " TEXT, "
                    + DbSubjectScheduleDetailRecordTable.COL_SCHEDULE_NAME + " TEXT, "
                    + DbSubjectScheduleDetailRecordTable.COL_SCHEDULE_KEY + " TEXT, "
                    + DbSubjectScheduleDetailRecordTable.COL_CLASSTIME + " TEXT, "
                    + DbSubjectScheduleDetailRecordTable.COL_DAY_OF_WEEK + " TEXT, "
                    + DbSubjectScheduleDetailRecordTable.COL_CLASSROOM + " TEXT, "
                    + DbSubjectScheduleDetailRecordTable.COL_INSTRUCTOR + " TEXT, "
                    + DbSubjectScheduleDetailRecordTable.COL_SCHEDULE_SHORT_NAME + " TEXT)",
            "CREATE TABLE " + DbCalendarTable.TABLE_NAME + " ("
                    + DbCalendarTable.CENTER_KEY + " INTEGER, "
                    + DbCalendarTable.CENTER_DAY + " TEXT, "
                    + DbCalendarTable.DATE + " TEXT)",
            "CREATE TABLE " + DbAttendanceNatureTable.TABLE_NAME + " ("
                    + DbAttendanceNatureTable.COL_ATTENDANCE_NATURE_KEY + " INTEGER, "
                    + DbAttendanceNatureTable.COL_CENTER_KEY + " INTEGER, "
                    + DbAttendanceNatureTable.COL_ATTENDANCE_NATURE_CODE + " TEXT, "
                    + DbAttendanceNatureTable.COL_ATTENDANCE + " TEXT, "
                    + DbAttendanceNatureTable.COL_ATTENDANCE_NATURE_DESCRIPTION + " TEXT, "
                    + DbAttendanceNatureTable.COL_IS_STUDENT_REQUEST + " INTEGER, "
                    + DbAttendanceNatureTable.COL_DEFAULT_NATURE_FOR_ATTENDANCE + " INTEGER, "
                    + DbAttendanceNatureTable.COL_REQUIRE_APPROVAL + " INTEGER, "
                    + DbAttendanceNatureTable.COL_COUNT_QUOTA + " INTEGER)",
            "CREATE TABLE " + DbFavoriteThumbnailTable.TABLE_NAME + " ("
                    + DbFavoriteThumbnailTable.COLUMN_PHOTO_IDENTIFIER + " TEXT, "
                    + DbFavoriteThumbnailTable.COLUMN_IS_FAVORITE + " INTEGER)",
            "CREATE TABLE " + DbPhoneContactRecordTable.TABLE_NAME + " ("
                    + DbPhoneContactRecordTable.CONTACT_KEY + " TEXT, "
                    + DbPhoneContactRecordTable.CENTER_KEY + " INTEGER, "
                    + DbPhoneContactRecordTable.STUDENT_KEY + " TEXT, "
                    + DbPhoneContactRecordTable.TYPE + " TEXT, "
                    + DbPhoneContactRecordTable.RELATIONSHIP + " TEXT, "
                    + DbPhoneContactRecordTable.CONTACT + " TEXT, "
                    + DbPhoneContactRecordTable.PRIMARY_CONTACT + " TEXT, "
                    + DbPhoneContactRecordTable.ENABLE_SMS + " TEXT, "
                    + DbPhoneContactRecordTable.ENABLE_PARENT_APP + " TEXT, "
                    + DbPhoneContactRecordTable.ISO_CODE + " TEXT)",
    };

    /**
     * Opening is lazy. This only records the name, the version and a null cursor factory, which
     * selects the default cursor. The file is created or upgraded on the first getReadableDatabase
     * or getWritableDatabase call.
     */
    public DbOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Called only when the file has no version yet, and not again on later opens. A schema change
     * for an existing install therefore has to come through onUpgrade with a higher
     * DATABASE_VERSION.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // execSQL runs one statement per call, which is why each table is its own array element.
        for (String createTable : CREATE_TABLES) {
            // SQLiteOpenHelper wraps this in a transaction, so a failing statement rolls back
            // everything before it. For example, an error in the tenth statement leaves none of
            // the first nine tables, and the next open starts from an empty file again.
            db.execSQL(createTable);
        }
    }

    /**
     * Everything stored is a copy of server data, so an upgrade drops the tables and builds them
     * again; the next sync fills them.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS keeps the loop from failing on a table the old schema never had.
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        // This runs inside the same upgrade transaction, so a failed CREATE also rolls back the
        // drops, and the old tables and version remain.
        onCreate(db);
    }
}
