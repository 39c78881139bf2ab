/*
 * Stores and loads subjects with their level and schedule rows across three SQLite tables:
 * subject, subjectlevel and subjectschedule. Saving writes every subject and replaces its child
 * rows inside one transaction, which commits only if every insert succeeds. Loading first counts
 * the matching subjects and splits that count into one chunk per processor, each read by a task on
 * a shared static thread pool. Each subject row then queues two more tasks, one for its levels and
 * one for its schedules, and a latch counted down by those tasks tells the caller when all are
 * done. If a task throws or the wait is interrupted, the partial result is dropped and the same
 * rows are read again on the calling thread. Both load paths append the same two fixed schedule
 * entries after each subject's stored schedules.
 */
package hk.com.solderia.iparent.database.repository;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import hk.com.solderia.backend.data.SubjectLevelRecord;
import hk.com.solderia.backend.data.SubjectScheduleRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.backend.database.DatabaseUtils;
import hk.com.solderia.backend.database.repository.SubjectRecordRepository;
import hk.com.solderia.backend.date.DateFormatter;
import hk.com.solderia.backend.date.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements the subject repository contract for iParentSubjectRecord filtered by CenterRecord;
 * each instance works on the database handle it is given and shares the static pool with every
 * other instance.
 */
public class iParentSubjectRecordRepository implements SubjectRecordRepository<iParentSubjectRecord, CenterRecord> {

    private static final Logger LOGGER = LoggerFactory.getLogger(iParentSubjectRecordRepository.class);

    /**
     * Unbounded queue for the pool; because it never reports full, ThreadPoolExecutor only starts
     * threads up to the core size, so the pool runs at most availableProcessors threads and the
     * maximum and keep-alive apply only to threads beyond that core count.
     */
    private static final BlockingDeque<Runnable> EXECUTOR_QUEUE = new LinkedBlockingDeque<>();
    /**
     * Static, so one pool serves every repository instance; core threads stay alive between calls
     * and pick up chunk, level and schedule tasks from the same queue.
     */
    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(
            Runtime.getRuntime().availableProcessors(),
            Integer.MAX_VALUE,
            10L,
            TimeUnit.SECONDS,
            EXECUTOR_QUEUE);

    /**
     * Shared by the calling thread and, during getSubjects, by every pool thread that runs a
     * query.
     */
    private final SQLiteDatabase database;

    @Inject
    public iParentSubjectRecordRepository(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Returns true only when every insert returns a row id; the first failure stops all loops and
     * leaves the transaction unmarked, so everything written in this call is rolled back. An empty
     * array commits an empty transaction and returns true.
     */
    @Override
    public boolean saveSubject(iParentSubjectRecord[] subjectRecordsArray) {
        boolean isResolved = true;

        // Statements are compiled once and rebound for each record; the eighteen placeholders
        // follow the subject table's column order because the insert names no columns, and INSERT
        // OR REPLACE overwrites a conflicting stored row instead of failing.
        final SQLiteStatement subjectStatement =
                database.compileStatement("INSERT OR REPLACE INTO subject VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        final SQLiteStatement deleteSubjectLevelStatement =
                database.compileStatement("DELETE FROM subjectlevel WHERE subjectkey=?");
        final SQLiteStatement subjectLevelStatement =
                database.compileStatement("INSERT INTO subjectlevel VALUES(?,?,?)");
        final SQLiteStatement deleteSubjectScheduleStatement =
                database.compileStatement("DELETE FROM subjectschedule WHERE subjectkey=?");
        final SQLiteStatement subjectScheduleStatement =
                database.compileStatement("INSERT INTO subjectschedule VALUES(?,?,?,?,?,?,?,?,?)");


        // Everything below runs inside one transaction; the finally block always ends it, so an
        // exception from any bind or execute also rolls back before it propagates.
        database.beginTransaction();
        try {

        for (int i = 0; i < subjectRecordsArray.length; i++) {

            final iParentSubjectRecord subjectRecord = subjectRecordsArray[i];
            // Android's bindString throws IllegalArgumentException on null, so every field bound
            // this way must be non-null; only positions 6, 9 and 14 go through
            // DatabaseUtils.bindStringAndHandleNull instead.
            subjectStatement.bindString(1, subjectRecord.getSubjectkey());
            subjectStatement.bindString(2, subjectRecord.getCenterkey());
            subjectStatement.bindString(3, subjectRecord.getSubject_englishname());
            subjectStatement.bindString(4, subjectRecord.getSubject_chinesename());
            subjectStatement.bindString(5, subjectRecord.getSubject_shortname());
            DatabaseUtils.bindStringAndHandleNull(subjectStatement, 6, subjectRecord.getSchedulename());
            subjectStatement.bindString(7, subjectRecord.getTuition_method());
            subjectStatement.bindString(8, subjectRecord.getStudentcapacity());
            DatabaseUtils.bindStringAndHandleNull(subjectStatement, 9, subjectRecord.getStandardnoofclass());
            subjectStatement.bindString(10, subjectRecord.getClassduration());
            subjectStatement.bindString(11, subjectRecord.getClassduration_assessment());
            subjectStatement.bindString(12, subjectRecord.getClassduration_trial());
            subjectStatement.bindString(13, subjectRecord.getStatus());
            DatabaseUtils.bindStringAndHandleNull(subjectStatement, 14, subjectRecord.getLevel());
            subjectStatement.bindString(15, subjectRecord.getRemarks());
            subjectStatement.bindString(16, subjectRecord.getEnrollmentmode());
            // The two flags are stored through DatabaseUtils.toInt and read back in both loaders
            // with getInt and DatabaseUtils.toBoolean, so those two helpers have to stay
            // consistent with each other.
            subjectStatement.bindString(17, DatabaseUtils.toInt(subjectRecord.isShowMakeupButtonIfNoTimeslot()));
            subjectStatement.bindString(18, DatabaseUtils.toInt(subjectRecord.isShowAbsentButtonOnArrangeLeave()));

            // executeInsert returns -1 on failure; the same isResolved flag is shared by all three
            // loops, so a failure at any depth ends the outer loop too.
            isResolved = subjectStatement.executeInsert() != -1;

            if (!isResolved) {
                break;
            }

            // Stored level rows for this key are deleted before the new ones go in, so saving
            // replaces the set rather than adding to it; an empty levels array leaves the subject
            // with none.
            deleteSubjectLevelStatement.bindString(1, subjectRecord.getSubjectkey());
            deleteSubjectLevelStatement.executeUpdateDelete();
            SubjectLevelRecord[] subjectLevelRecordsArray = subjectRecord.getSubjectLevelRecords();

            for (int j = 0; j < subjectLevelRecordsArray.length; j++) {
                final SubjectLevelRecord subjectLevelRecord = subjectLevelRecordsArray[j];
                // Column 1 is bound NULL on every row. The subject key comes from the level
                // record, not from the parent subject, so a level carrying another key is stored
                // under that other subject.
                subjectLevelStatement.bindNull(1);
                subjectLevelStatement.bindString(2, subjectLevelRecord.getSubjectkey());
                subjectLevelStatement.bindString(3, subjectLevelRecord.getLevel());

                isResolved = subjectLevelStatement.executeInsert() != -1;

                if (!isResolved) {
                    break;
                }
            }

            if (!isResolved) {
                break;
            }

            // Schedules are replaced the same way as levels: delete by subject key, then insert
            // each record.
            deleteSubjectScheduleStatement.bindString(1, subjectRecord.getSubjectkey());
            deleteSubjectScheduleStatement.executeUpdateDelete();
            SubjectScheduleRecord[] subjectScheduleRecordsArray = subjectRecord.getSubjectScheduleRecords();

            for (int j = 0; j < subjectScheduleRecordsArray.length; j++) {
                final SubjectScheduleRecord subjectScheduleRecord = subjectScheduleRecordsArray[j];
                subjectScheduleStatement.bindString(1, subjectScheduleRecord.getSchedulekey());
                subjectScheduleStatement.bindString(2, subjectScheduleRecord.getCenterkey());
                subjectScheduleStatement.bindString(3, subjectScheduleRecord.getSubjectkey());
                subjectScheduleStatement.bindString(4, subjectScheduleRecord.getSchedulename());
                subjectScheduleStatement.bindString(5, subjectScheduleRecord.getAutorenew());
                // The makeup flag is stored as the text "true" or "false", which
                // Boolean.parseBoolean turns back into the flag on load; any other stored text
                // loads as false.
                subjectScheduleStatement.bindString(6, String.valueOf(subjectScheduleRecord.isMakeupschedule()));

                Date startDate = subjectScheduleRecord.getStartdate();

                // Dates rejected by DateUtils.isInvalid are stored as NULL; both loaders skip null
                // or empty date text, so such a record comes back with that date unset.
                if (DateUtils.isInvalid(startDate)) {
                    subjectScheduleStatement.bindNull(7);
                } else {
                    subjectScheduleStatement.bindString(7, DateFormatter.format(startDate));
                }

                Date endDate = subjectScheduleRecord.getEnddate();

                if (DateUtils.isInvalid(endDate)) {
                    subjectScheduleStatement.bindNull(8);
                } else {
                    subjectScheduleStatement.bindString(8, DateFormatter.format(endDate));
                }

                // Null and empty short names both become NULL, so an empty string comes back as
                // null on load.
                if (TextUtils.isEmpty(subjectScheduleRecord.getSubject_shortname())) {
                    subjectScheduleStatement.bindNull(9);
                } else {
                    subjectScheduleStatement.bindString(9, subjectScheduleRecord.getSubject_shortname());
                }

                isResolved = subjectScheduleStatement.executeInsert() != -1;

                if (!isResolved) {
                    break;
                }
            }

            if (!isResolved) {
                break;
            }
        }

        // Reached with isResolved false only after a break; without this call endTransaction rolls
        // back.
        if (isResolved) {
            database.setTransactionSuccessful();
        }
        } finally {
            database.endTransaction();
        }

        return isResolved;
    }

    /**
     * Returns a synchronized list whose order depends on which pool thread adds first, not on
     * table order. The caller blocks until every subject's two child tasks have counted down, or
     * until a failure drains the latch; interruption or failure switches to
     * singleThreadedGetSubjects with the same filter.
     */
    @Override
    public List<iParentSubjectRecord> getSubjects(List<CenterRecord> centerRecordList) {
        LOGGER.debug("Time Stamp Start");
        final List<iParentSubjectRecord> subjectList;
        final String[] whereArgs = new String[centerRecordList.size()];
        final StringBuilder whereClauseBuilder = new StringBuilder();

        // Builds "centerkey=? OR centerkey=? ..." with one argument per center; appending "" turns
        // each key into text, so a null key becomes "null". An empty list leaves the clause empty,
        // and Android then counts and queries with no WHERE, matching every subject.
        if (centerRecordList.size() > 0) {
            whereClauseBuilder.append("centerkey=?");
            whereArgs[0] = centerRecordList.get(0).getCenterkey() + "";
        }

        for (int i = 1; i < centerRecordList.size(); i++) {
            whereClauseBuilder.append(" OR centerkey=?");
            whereArgs[i] = centerRecordList.get(i).getCenterkey() + "";
        }

        final String whereClause = whereClauseBuilder.toString();
        // This count fixes the latch size and the chunk bounds before any chunk is read.
        final long rawSubjectCount = android.database.DatabaseUtils.queryNumEntries(database, "subject", whereClause, whereArgs);

        if (rawSubjectCount > Integer.MAX_VALUE) {
            throw new IllegalStateException("Too many subjects! Subject count: " + rawSubjectCount);
        }

        final int subjectCount = (int) rawSubjectCount;
        LOGGER.debug("Subject count: " + subjectCount);

        // Synchronized because several chunk tasks add to it at once; the capacity is only a
        // sizing hint.
        subjectList = Collections.synchronizedList(new ArrayList<>(subjectCount));

        final int processorCount = Runtime.getRuntime().availableProcessors();
        // Chunk size is the count divided by the processor count, rounded up: 10 subjects on 4
        // processors gives ceil(2.5) = 3.
        final int rows = (int) Math.ceil(subjectCount / (float) processorCount);
        // Each subject counts down twice: once for its levels, once for its schedules
        final int countDownLatchCount = subjectCount * 2;
        // On success, the latch reaches zero only if the chunk queries together return exactly subjectCount
        // rows, because each row read schedules the two counting tasks. The subject rows must not
        // change between the count and the chunk reads.
        final CountDownLatch subjectCountDownLatch = new CountDownLatch(countDownLatchCount);
        final AtomicBoolean taskFailed = new AtomicBoolean();

        // Steps through the count by rows and trims the last chunk to what is left; with 10
        // subjects and rows 3 the LIMIT strings are "0,3", "3,3", "6,3" and "9,1". A count of 0
        // queues nothing and leaves a zero latch, so await returns at once with an empty list.
        for (int start = 0, nextOffset; start < subjectCount; start = nextOffset) {
            nextOffset = start + rows;
            final int count = nextOffset > subjectCount ? subjectCount - start : rows;
            final String limit = start + "," + count;
            // Copied into a final local so the anonymous task can capture this chunk's start.
            final int offset = start;

            EXECUTOR.execute(releaseOnFailure(new Runnable() {
                @Override
                public void run() {
                    // Each chunk task opens its own cursor with the shared filter and its
                    // "offset,count" LIMIT string.
                    final Cursor subjectCursor = database.query("subject",
                            null,
                            whereClause,
                            whereArgs,
                            null,
                            null,
                            null,
                            limit);

                    // The loop below runs once per returned row, with i counting absolute
                    // positions from offset up to offset + count.
                    final int count = subjectCursor.getCount();
                    final int end = offset + count;

                    LOGGER.debug("Thread with offset " + offset + " got " + count + " rows.");

                    // Column indexes are looked up once per chunk cursor and reused for every row.
                    final int subjectCenterKeyIndex = subjectCursor.getColumnIndex("centerkey");
                    final int subjectKeyIndex = subjectCursor.getColumnIndex("subjectkey");
                    final int englishNameIndex = subjectCursor.getColumnIndex("englishname");
                    final int chineseNameIndex = subjectCursor.getColumnIndex("chinesename");
                    final int shortNameIndex = subjectCursor.getColumnIndex("shortname");
                    final int scheduleNameIndex = subjectCursor.getColumnIndex("schedulename");
                    final int tuitionMethodIndex = subjectCursor.getColumnIndex("tuitionmethod");
                    final int studentCapacityIndex = subjectCursor.getColumnIndex("studentcapacity");
                    final int standardNoOfClassIndex = subjectCursor.getColumnIndex("standcardnoofclass");
                    final int classDurationIndex = subjectCursor.getColumnIndex("classduration");
                    final int classDurationAssessmentIndex = subjectCursor.getColumnIndex("classdurationassessment");
                    final int classDurationTrialIndex = subjectCursor.getColumnIndex("classdurationtrial");
                    final int statusIndex = subjectCursor.getColumnIndex("status");
                    final int levelIndex = subjectCursor.getColumnIndex("level");
                    final int remarksIndex = subjectCursor.getColumnIndex("remarks");
                    final int enrollmentModeIndex = subjectCursor.getColumnIndex("enrollmentmode");
                    final int showMakeupButtonIfNoTimeslotIndex = subjectCursor.getColumnIndex("showmakeupbuttonifnotimeslot");
                    final int showAbsentButtonOnArrangeLeaveIndex = subjectCursor.getColumnIndex("showabsentbuttononarrangeleave");

                    for (int i = offset; i < end; i++) {
                        subjectCursor.moveToNext();
                        final iParentSubjectRecord subject = new iParentSubjectRecord();
                        // Added before its fields are filled, yet the caller never sees it
                        // half-built: the list is returned only after the latch wait, and
                        // CountDownLatch makes writes done before countDown visible after await.
                        subjectList.add(subject);
                        subject.setCenterkey(subjectCursor.getString(subjectCenterKeyIndex));
                        subject.setSubjectkey(subjectCursor.getString(subjectKeyIndex));
                        subject.setSubject_englishname(subjectCursor.getString(englishNameIndex));
                        subject.setSubject_chinesename(subjectCursor.getString(chineseNameIndex));
                        subject.setSubject_shortname(subjectCursor.getString(shortNameIndex));
                        subject.setSchedulename(subjectCursor.getString(scheduleNameIndex));
                        subject.setTuition_method(subjectCursor.getString(tuitionMethodIndex));
                        subject.setStudentcapacity(subjectCursor.getString(studentCapacityIndex));
                        subject.setStandardnoofclass(subjectCursor.getString(standardNoOfClassIndex));
                        subject.setClassduration(subjectCursor.getString(classDurationIndex));
                        subject.setClassduration_assessment(subjectCursor.getString(classDurationAssessmentIndex));
                        subject.setClassduration_trial(subjectCursor.getString(classDurationTrialIndex));
                        subject.setStatus(subjectCursor.getString(statusIndex));
                        subject.setLevel(subjectCursor.getString(levelIndex));
                        subject.setRemarks(subjectCursor.getString(remarksIndex));
                        subject.setEnrollmentmode(subjectCursor.getString(enrollmentModeIndex));
                        subject.setShowMakeupButtonIfNoTimeslot(DatabaseUtils.toBoolean(subjectCursor.getInt(showMakeupButtonIfNoTimeslotIndex)));
                        subject.setShowAbsentButtonOnArrangeLeave(DatabaseUtils.toBoolean(subjectCursor.getInt(showAbsentButtonOnArrangeLeaveIndex)));

                        // Two tasks per subject go onto the same queue, one for levels and one for
                        // schedules, and each counts the latch down once when it finishes.
                        EXECUTOR.execute(releaseOnFailure(() -> {
                            // Each child task opens its own cursor on the shared database,
                            // filtered by this subject's key.
                            final Cursor subjectLevelCursor = database.query("subjectlevel", null, "subjectkey=?", new String[]{subject.getSubjectkey()}, null, null, null);
                            final int counter = subjectLevelCursor.getCount();
                            // The array and list are sized from the cursor count; the list is
                            // first filled with nulls so set(j) can write each level at its row
                            // position.
                            final SubjectLevelRecord[] subjectLevelRecordsArray = new SubjectLevelRecord[counter];
                            final List<String> levelArray = new ArrayList<>(counter);

                            for (int j = 0; j < counter; j++) {
                                final SubjectLevelRecord subjectLevelRecord = new SubjectLevelRecord();
                                subjectLevelRecordsArray[j] = subjectLevelRecord;
                                levelArray.add(null);
                            }

                            final int levelColumnIndex = subjectLevelCursor.getColumnIndex("level");

                            for (int j = 0; j < counter; j++) {
                                subjectLevelCursor.moveToNext();
                                final SubjectLevelRecord subjectLevelRecord = subjectLevelRecordsArray[j];
                                subjectLevelRecord.setSubjectkey(subject.getSubjectkey());
                                subjectLevelRecord.setLevel(subjectLevelCursor.getString(levelColumnIndex));
                                levelArray.set(j, subjectLevelRecord.getLevel());
                            }


                            // The arrays are attached only after all rows are read; a throw before
                            // countDown is caught by releaseOnFailure, which drains the latch
                            // instead.
                            subject.setSubjectLevelRecords(subjectLevelRecordsArray);
                            subject.setLevelArray(levelArray);
                            subjectLevelCursor.close();
                            subjectCountDownLatch.countDown();
                        }, subjectCountDownLatch, taskFailed));

                        EXECUTOR.execute(releaseOnFailure(new Runnable() {
                            @Override
                            public void run() {
                                final Cursor subjectScheduleCursor = database.query("subjectschedule", null, "subjectkey=?", new String[]{subject.getSubjectkey()}, null, null, null);
                                final int counter = subjectScheduleCursor.getCount();
                                // Two extra slots for the "Weekly" and "Free" entries
                                final SubjectScheduleRecord[] subjectScheduleRecordsArray = new SubjectScheduleRecord[counter + 2];


                                // Every slot gets a fresh record first, so the two trailing
                                // entries exist even when no schedules are stored; with 3 stored
                                // rows, slots 0 to 2 hold them and slots 3 and 4 hold the fixed
                                // pair.
                                for (int i = 0; i < counter + 2; i++) {
                                    final SubjectScheduleRecord subjectScheduleRecord = new SubjectScheduleRecord();
                                    subjectScheduleRecordsArray[i] = subjectScheduleRecord;
                                }

                                final int scheduleKeyIndex = subjectScheduleCursor.getColumnIndex("schedulekey");
                                final int centerKeyIndex = subjectScheduleCursor.getColumnIndex("centerkey");
                                final int scheduleNameIndex = subjectScheduleCursor.getColumnIndex("schedulename");
                                final int auto_renewIndex = subjectScheduleCursor.getColumnIndex("autorenew");
                                final int makeupScheduleIndex = subjectScheduleCursor.getColumnIndex("makeupschedule");
                                final int startDateIndex = subjectScheduleCursor.getColumnIndex("startdate");
                                final int endDateIndex = subjectScheduleCursor.getColumnIndex("enddate");
                                final int subjectShortNameIndex = subjectScheduleCursor.getColumnIndex("subject_shortname");

                                for (int i = 0; i < counter; i++) {
                                    subjectScheduleCursor.moveToNext();
                                    final SubjectScheduleRecord subjectScheduleRecord = subjectScheduleRecordsArray[i];
                                    subjectScheduleRecord.setSchedulekey(subjectScheduleCursor.getString(scheduleKeyIndex));
                                    subjectScheduleRecord.setCenterkey(subjectScheduleCursor.getString(centerKeyIndex));
                                    subjectScheduleRecord.setSchedulename(subjectScheduleCursor.getString(scheduleNameIndex));
                                    subjectScheduleRecord.setSubjectkey(subject.getSubjectkey());
                                    subjectScheduleRecord.setAutorenew(subjectScheduleCursor.getString(auto_renewIndex));
                                    subjectScheduleRecord.setMakeupschedule(Boolean.parseBoolean(subjectScheduleCursor.getString(makeupScheduleIndex)));

                                    final String startDateString = subjectScheduleCursor.getString(startDateIndex);

                                    if (!TextUtils.isEmpty(startDateString)) {
                                        final Date startDate = DateFormatter.parse(startDateString);
                                        subjectScheduleRecord.setStartdate(startDate);
                                    }

                                    final String endDateString = subjectScheduleCursor.getString(endDateIndex);

                                    if (!TextUtils.isEmpty(endDateString)) {
                                        final Date endDate = DateFormatter.parse(endDateString);
                                        subjectScheduleRecord.setEnddate(endDate);
                                    }

                                    subjectScheduleRecord.setSubject_shortname(subjectScheduleCursor.getString(subjectShortNameIndex));
                                }

                                // The fixed entries get only a key, "-1" or "-2", and a name;
                                // their other fields stay at the record's defaults, as in the
                                // single-threaded loader.
                                final SubjectScheduleRecord weeklyAbscenceSchedule = subjectScheduleRecordsArray[counter];
                                weeklyAbscenceSchedule.setSchedulekey("-1");
                                weeklyAbscenceSchedule.setSchedulename("Weekly");

                                final SubjectScheduleRecord freeSchedule = subjectScheduleRecordsArray[counter + 1];
                                freeSchedule.setSchedulekey("-2");
                                freeSchedule.setSchedulename("Free");

                                subject.setSubjectScheduleRecords(subjectScheduleRecordsArray);
                                subjectScheduleCursor.close();
                                subjectCountDownLatch.countDown();
                            }
                        }, subjectCountDownLatch, taskFailed));
                    }

                    // Closed after queuing all child tasks for the chunk; those tasks read through
                    // their own cursors.
                    subjectCursor.close();
                }
            }, subjectCountDownLatch, taskFailed));
        }

        try {
            // Blocks the calling thread until the count reaches zero, which takes two countdowns
            // per subject: 20 for 10 subjects.
            subjectCountDownLatch.await();
        } catch (InterruptedException e) {
            LOGGER.debug("Interrupted, use single threaded instead.");
            // The fallback queries again on this thread; tasks still queued keep running on the
            // pool, but their list is discarded.
            return singleThreadedGetSubjects(whereClause, whereArgs);
        }

        // Checked after the wait because a failed task drains the latch to release await early,
        // and the parallel list may then be incomplete.
        if (taskFailed.get()) {
            LOGGER.debug("A loading task failed, use single threaded instead.");
            return singleThreadedGetSubjects(whereClause, whereArgs);
        }

        LOGGER.debug("Time Stamp End");
        return subjectList;
    }

    /**
     * Wraps a task so that a RuntimeException is logged, sets the shared flag and counts the latch
     * down to zero, waking the caller instead of leaving it waiting for countdowns that the failed
     * task and its unqueued child tasks will never deliver. Throwables that are not
     * RuntimeExceptions pass through unhandled.
     */
    private static Runnable releaseOnFailure(final Runnable task, final CountDownLatch latch, final AtomicBoolean failed) {
        return () -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                LOGGER.error("Subject loading task failed.", e);
                failed.set(true);
                while (latch.getCount() > 0) {
                    latch.countDown();
                }
            }
        };
    }

    /**
     * Reads the same data on the calling thread in cursor order: one subject query, then one level
     * and one schedule query per subject. Returns an empty list when no subject matches.
     */
    private List<iParentSubjectRecord> singleThreadedGetSubjects(String whereClause, String[] whereArgs) {
        List<iParentSubjectRecord> subjectList = new ArrayList<iParentSubjectRecord>();

        Cursor cursor = this.database.query("subject", null, whereClause, whereArgs, null, null, null);
        // moveToFirst puts the cursor on row 0 and the loop advances it at the end of each pass,
        // so every read uses the current row.
        if (cursor.moveToFirst() == false) {
            cursor.close();
            return subjectList;
        }

        int count = cursor.getCount();
        LOGGER.debug("local stored " + count + " subjects");
        int centerkeyIndex = cursor.getColumnIndex("centerkey");
        int subjectkeyIndex = cursor.getColumnIndex("subjectkey");
        int englishNameIndex = cursor.getColumnIndex("englishname");
        int chineseNameIndex = cursor.getColumnIndex("chinesename");
        int shortnameIndex = cursor.getColumnIndex("shortname");
        int schedulenameIndex = cursor.getColumnIndex("schedulename");
        int tuitionMethodIndex = cursor.getColumnIndex("tuitionmethod");
        int studentCapacityIndex = cursor.getColumnIndex("studentcapacity");
        int standardnoofclassIndex = cursor.getColumnIndex("standcardnoofclass");
        int classdurationIndex = cursor.getColumnIndex("classduration");
        int classdurationassessmentIndex = cursor.getColumnIndex("classdurationassessment");
        int classdurationtrialIndex = cursor.getColumnIndex("classdurationtrial");
        int statusIndex = cursor.getColumnIndex("status");
        int levelIndex = cursor.getColumnIndex("level");
        int remarksIndex = cursor.getColumnIndex("remarks");
        int enrollmentmodeIndex = cursor.getColumnIndex("enrollmentmode");
        int showMakeupButtonIfNoTimeslotIndex = cursor.getColumnIndex("showmakeupbuttonifnotimeslot");
        int showAbsentButtonOnArrangeLeaveIndex = cursor.getColumnIndex("showabsentbuttononarrangeleave");

        for (int i = 0; i < count; i++) {

            iParentSubjectRecord subjectRecord = new iParentSubjectRecord();
            subjectRecord.setCenterkey(cursor.getString(centerkeyIndex));
            subjectRecord.setSubjectkey(cursor.getString(subjectkeyIndex));
            subjectRecord.setSubject_englishname(cursor.getString(englishNameIndex));
            subjectRecord.setSubject_chinesename(cursor.getString(chineseNameIndex));
            subjectRecord.setSubject_shortname(cursor.getString(shortnameIndex));
            subjectRecord.setSchedulename(cursor.getString(schedulenameIndex));
            subjectRecord.setTuition_method(cursor.getString(tuitionMethodIndex));
            subjectRecord.setStudentcapacity(cursor.getString(studentCapacityIndex));
            subjectRecord.setStandardnoofclass(cursor.getString(standardnoofclassIndex));
            subjectRecord.setClassduration(cursor.getString(classdurationIndex));
            subjectRecord.setClassduration_assessment(cursor.getString(classdurationassessmentIndex));
            subjectRecord.setClassduration_trial(cursor.getString(classdurationtrialIndex));
            subjectRecord.setStatus(cursor.getString(statusIndex));
            subjectRecord.setLevel(cursor.getString(levelIndex));
            subjectRecord.setRemarks(cursor.getString(remarksIndex));
            subjectRecord.setEnrollmentmode(cursor.getString(enrollmentmodeIndex));
            subjectRecord.setShowMakeupButtonIfNoTimeslot(DatabaseUtils.toBoolean(cursor.getInt(showMakeupButtonIfNoTimeslotIndex)));
            subjectRecord.setShowAbsentButtonOnArrangeLeave(DatabaseUtils.toBoolean(cursor.getInt(showAbsentButtonOnArrangeLeaveIndex)));

            Cursor subjectLevelCursor = this.database.query("subjectlevel", null, "subjectkey=?", new String[]{subjectRecord.getSubjectkey()}, null, null, null);
            int counter = subjectLevelCursor.getCount();
            SubjectLevelRecord[] subjectLevelRecordsArray = new SubjectLevelRecord[counter];
            List<String> levelArray = new ArrayList<String>(counter);
            subjectLevelCursor.moveToFirst();

            for (int j = 0; j < counter; j++) {
                SubjectLevelRecord subjectLevelRecord = new SubjectLevelRecord();
                // Unlike the parallel loader, the level's subject key is read from the
                // subjectlevel row instead of being copied from the parent.
                subjectLevelRecord.setSubjectkey(subjectLevelCursor.getString(subjectLevelCursor.getColumnIndex("subjectkey")));
                subjectLevelRecord.setLevel(subjectLevelCursor.getString(subjectLevelCursor.getColumnIndex("level")));
                levelArray.add(subjectLevelRecord.getLevel());
                subjectLevelRecordsArray[j] = subjectLevelRecord;
                subjectLevelCursor.moveToNext();
            }

            subjectRecord.setSubjectLevelRecords(subjectLevelRecordsArray);
            subjectRecord.setLevelArray(levelArray);
            subjectLevelCursor.close();

            Cursor subjectScheduleCursor = this.database.query("subjectschedule", null, "subjectkey=?", new String[]{subjectRecord.getSubjectkey()}, null, null, null);
            counter = subjectScheduleCursor.getCount();
            // Same layout as the parallel loader: stored schedules first, then the "Weekly" and
            // "Free" pair in the last two slots.
            SubjectScheduleRecord[] subjectScheduleRecordsArray = new SubjectScheduleRecord[counter + 2];
            subjectScheduleCursor.moveToFirst();
            for (int j = 0; j < counter; j++) {
                SubjectScheduleRecord subjectScheduleRecord = new SubjectScheduleRecord();
                subjectScheduleRecord.setSchedulekey(subjectScheduleCursor.getString(subjectScheduleCursor.getColumnIndex("schedulekey")));
                subjectScheduleRecord.setCenterkey(subjectScheduleCursor.getString(subjectScheduleCursor.getColumnIndex("centerkey")));
                subjectScheduleRecord.setSchedulename(subjectScheduleCursor.getString(subjectScheduleCursor.getColumnIndex("schedulename")));
                subjectScheduleRecord.setSubjectkey(subjectRecord.getSubjectkey());
                subjectScheduleRecord.setAutorenew(subjectScheduleCursor.getString(subjectScheduleCursor.getColumnIndex("autorenew")));
                subjectScheduleRecord.setMakeupschedule(Boolean.parseBoolean(subjectScheduleCursor.getString(subjectScheduleCursor.getColumnIndex("makeupschedule"))));
                String startDateString = subjectScheduleCursor.getString(subjectScheduleCursor.getColumnIndex("startdate"));
                if (TextUtils.isEmpty(startDateString) == false) {
                    Date startDate = DateFormatter.parse(startDateString);
                    subjectScheduleRecord.setStartdate(startDate);
                }
                String endDateString = subjectScheduleCursor.getString(subjectScheduleCursor.getColumnIndex("enddate"));
                if (TextUtils.isEmpty(endDateString) == false) {
                    Date endDate = DateFormatter.parse(endDateString);
                    subjectScheduleRecord.setEnddate(endDate);
                }

                subjectScheduleRecord.setSubject_shortname(subjectScheduleCursor.getString(subjectScheduleCursor.getColumnIndex("subject_shortname")));
                subjectScheduleRecordsArray[j] = subjectScheduleRecord;
                subjectScheduleCursor.moveToNext();
            }

            SubjectScheduleRecord weeklyAbscenceSchedule = new SubjectScheduleRecord();
            weeklyAbscenceSchedule.setSchedulekey("-1");
            weeklyAbscenceSchedule.setSchedulename("Weekly");
            SubjectScheduleRecord freeSchedule = new SubjectScheduleRecord();
            freeSchedule.setSchedulekey("-2");
            freeSchedule.setSchedulename("Free");
            subjectScheduleRecordsArray[counter] = weeklyAbscenceSchedule;
            subjectScheduleRecordsArray[counter + 1] = freeSchedule;

            subjectRecord.setSubjectScheduleRecords(subjectScheduleRecordsArray);
            subjectScheduleCursor.close();

            subjectList.add(subjectRecord);
            cursor.moveToNext();
        }

        cursor.close();

        return subjectList;
    }

    /**
     * Empties all three tables in one transaction. The where clause "1" matches every row and
     * makes delete return the number removed; the transaction is marked successful only when the
     * total is above zero, and when all three tables are already empty there is nothing to roll
     * back.
     */
    @Override
    public void clear() {
        database.beginTransaction();

        if (database.delete("subject", "1", null) +
                database.delete("subjectschedule", "1", null) +
                database.delete("subjectlevel", "1", null) > 0) {
            database.setTransactionSuccessful();
        }

        database.endTransaction();
    }
}
