package hk.com.solderia.ischool.ui.classschedule.classgrouplist;

/**
 * The class-group list of the schedule. As in the student list, checking, storing and applying a
 * filter are three separate steps.
 */
public interface ClassScheduleClassGroupListView {

    boolean hasNewFilter(String filter);

    void setFilter(String filter);

    void filterItems();

    ClassScheduleClassGroupListView hideEmpty();
}
