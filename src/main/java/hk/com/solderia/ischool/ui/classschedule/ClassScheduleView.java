/*
 * Declares the contract for a class schedule screen that exposes a student list, a class group
 * list and a date list, with loading state, filtering, and callbacks for calendar taps, refresh
 * and view type changes.
 */
package hk.com.solderia.ischool.ui.classschedule;

import hk.com.solderia.ischool.ui.classschedule.classgrouplist.ClassScheduleClassGroupListView;
import hk.com.solderia.ischool.ui.classschedule.date.ClassScheduleDateListView;
import hk.com.solderia.ischool.ui.classschedule.studentlist.ClassScheduleStudentListView;

public interface ClassScheduleView {
    /**
     * Integer codes for the viewType parameters and return value below.
     */
    class ViewType {
        public static final int STUDENT = 0;
        public static final int CLASS_GROUP = 1;
    }

    interface CalendarClicked {
        void onCalendarClicked();
    }

    interface Refresh {
        void onRefresh();
    }

    interface ViewTypeChanged {
        void onViewTypeChanged(int viewType);
    }

    /**
     * Methods that return ClassScheduleView let calls be chained, as in
     * showLoading().refresh(listener).
     */
    ClassScheduleView showLoading();
    ClassScheduleView hideLoading();
    ClassScheduleView calendarClicked(ClassScheduleView.CalendarClicked listener);
    ClassScheduleView refresh(ClassScheduleView.Refresh listener);
    ClassScheduleView viewTypeChanged(ClassScheduleView.ViewTypeChanged listener);

    ClassScheduleClassGroupListView getClassGroupListView();
    ClassScheduleStudentListView getStudentListView();
    ClassScheduleDateListView getDateListView();
    ClassScheduleView setViewType(int viewType);
    int getViewType();

    void setFilter(String filter);
    boolean hasNewFilter(String filter);
    void filterItems();
}
