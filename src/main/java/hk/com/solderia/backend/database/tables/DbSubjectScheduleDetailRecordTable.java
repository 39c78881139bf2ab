/*
 * Names the subjectscheduledetailrecord table and its columns, covering class time, weekday,
 * classroom and instructor per schedule, as constants for building SQL.
 */
package hk.com.solderia.backend.database.tables;

public class DbSubjectScheduleDetailRecordTable {
    public static final String TABLE_NAME = "subjectscheduledetailrecord";
    /**
     * The key column is spelled "sceduledetailskey", as in the constant's name.
     */
    public static final String COL_SCEDULE_DETAILS_KEY = "sceduledetailskey";
    public static final String COL_CENTER_KEY = "centerkey";
    public static final String COL_SUBJECT_KEY = "subjectkey";
    public static final String COL_SCHEDULE_NAME = "schedulename";
    public static final String COL_SCHEDULE_KEY = "schedulekey";
    public static final String COL_CLASSTIME = "classtime";
    public static final String COL_DAY_OF_WEEK = "dayofweek";
    public static final String COL_CLASSROOM = "classroom";
    public static final String COL_INSTRUCTOR = "instructor";
    /**
     * Maps to the column subject_shortname, the same name DbSubjectScheduleTable uses.
     */
    public static final String COL_SCHEDULE_SHORT_NAME = "subject_shortname";
}
