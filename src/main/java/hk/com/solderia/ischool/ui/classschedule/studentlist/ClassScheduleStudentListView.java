/*
 * Declares the student list screen for a class schedule. It covers translated column titles, a
 * list of ClassScheduleStudentItem rows with scrolling and refresh, text filtering, an empty
 * state, and an option menu built from localization and an attendance item listener. Most setters
 * return the view for chaining, while the filter, selection and hide methods return void.
 */
package hk.com.solderia.ischool.ui.classschedule.studentlist;

import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.ischool.ui.impl.classschedule.studentlist.ClassScheduleOptionAttendanceItem;
import hk.com.solderia.ischool.ui.impl.classschedule.studentlist.ClassScheduleStudentItem;

import java.util.List;

public interface ClassScheduleStudentListView {

    ClassScheduleStudentListView setClassTitle(String translation);
    ClassScheduleStudentListView setSchTitle(String translation);
    ClassScheduleStudentListView setClassTypeTitle(String translation);
    ClassScheduleStudentListView setClassTimeTitle(String translation);
    ClassScheduleStudentListView setInstructorNameTitle(String translation);
    ClassScheduleStudentListView setStudentNameTitle(String translation);
    ClassScheduleStudentListView setAttendanceTitle(String translation);
    ClassScheduleStudentListView setContactTitle(String translation);
    ClassScheduleStudentListView setLevelTitle(String translation);
    ClassScheduleStudentListView setRemarkTitle(String translation);

    ClassScheduleStudentListView clearItem();
    ClassScheduleStudentListView setClassScheduleItems(final List<ClassScheduleStudentItem> items);
    ClassScheduleStudentListView scrollTo(final int position);
    ClassScheduleStudentListView refresh();

    /**
     * Filtering takes three calls: check with hasNewFilter, store with setFilter, then apply with
     * filterItems. An unchanged filter string can skip the re-filter.
     */
    boolean hasNewFilter(String filter);
    void setFilter(final String filter);
    void filterItems();

    ClassScheduleStudentListView setEmptyTitle(String emptyTitle);
    ClassScheduleStudentListView showEmpty();
    ClassScheduleStudentListView hideEmpty();

    /**
     * These are the values OptionMenuListener.onClick reports when a menu entry is chosen.
     */
    enum Option {
        Attendance,
        Message,
        TearcherNote
    }

    void showSelectionView();
    void hideOptionMenuView();
    ClassScheduleStudentListView setOptionMenuView(final boolean isAlternateMenuShowing,
                                                   final boolean isInspectRecordShow,
                                                   final ILocalization localization,
                                                   final ClassScheduleOptionAttendanceItem.OnClickListener listener);

    interface OptionMenuListener {
        void onClick(Option option);
    }
}
