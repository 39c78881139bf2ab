/*
 * Names the subjectschedule table and its columns, covering start and end dates, subject, auto
 * renewal and makeup flag, as constants for building SQL.
 */
package hk.com.solderia.backend.database.tables;

public class DbSubjectScheduleTable {
    public static final String TABLE_NAME = "subjectschedule";
    /**
     * Shares the column name schedulekey with DbSubjectScheduleDetailRecordTable.
     */
    public static final String COL_SCHEDULE_KEY = "schedulekey";
    public static final String COL_CENTER_KEY = "centerkey";
    public static final String COL_SCHEDULE_NAME = "schedulename";

    /**
     * The constant says schedule but the column is subject_shortname.
     */
    public static final String COL_SCHEDULE_SHORT_NAME = "subject_shortname";
    public static final String COL_START_DATE = "startdate";
    public static final String COL_END_DATE = "enddate";
    public static final String COL_SUBJECT_KEY = "subjectkey";
    public static final String COL_AUTO_RENEW = "autorenew";
    public static final String COL_MAKEUP_SCHEDULE = "makeupschedule";
}
