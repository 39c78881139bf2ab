/*
 * Declares a class-group row that callers fill through chained setters. The Display callback gets
 * the same three values that display(List, boolean, String) takes, plus the row itself and a
 * Context, so it can push them into the row through the setters below.
 */
package hk.com.solderia.ischool.ui.classschedule.classgrouplist;

import android.content.Context;
import android.graphics.Bitmap;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.istaff.ClassScheduleRecord;

import java.util.List;

/**
 * One class-group row. Setters return the view so calls can be chained.
 */
public interface ClassScheduleClassGroupItemView {

    /**
     * Fills the row for the records of one class group through the setters of view.
     */
    interface Display {
        void onDisplay(List<ClassScheduleRecord> items, boolean isSingleItem, String defaultDurationUnitTitle,
                       ClassScheduleClassGroupItemView view, Context context);
    }

    ClassScheduleClassGroupItemView display(Display display);

    ClassScheduleClassGroupItemView releaseResources();

    ClassScheduleClassGroupItemView setDurationUnitTitle(String durationUnitTitle);

    /**
     * Two overloads set the centre avatar: this one from an image URL together with the centre
     * record, the next from a ready Bitmap.
     */
    ClassScheduleClassGroupItemView setCenterAvatar(String url, AbstractCenterRecord item);

    ClassScheduleClassGroupItemView setCenterAvatar(Bitmap bitmap);

    ClassScheduleClassGroupItemView setCenterName(String centerName);

    ClassScheduleClassGroupItemView setClassTime(String classTime);

    /**
     * Overload taking the time as separate hour and minute numbers instead of a prepared string.
     */
    ClassScheduleClassGroupItemView setClassTime(int hour, int minute);

    ClassScheduleClassGroupItemView setClassDuration(int classDuration);

    ClassScheduleClassGroupItemView setSubjectName(String subjectName);

    ClassScheduleClassGroupItemView setInstructorName(String instructorName);

    ClassScheduleClassGroupItemView setClassroom(String classroom);

    ClassScheduleClassGroupItemView setAttendingStudentCount(String attendingStudentCount);

    ClassScheduleClassGroupItemView setAbsentStudentCount(String absentStudentCount);

    ClassScheduleClassGroupItemView setIsCenterInfoVisible(boolean isCenterInfoVisible);

    /**
     * Returns void, so unlike the setters above it can only stand at the end of a chain.
     */
    void display(List<ClassScheduleRecord> items, boolean isSingleItem, String defaultDurationUnitTitle);
}
