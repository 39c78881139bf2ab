/*
 * Declares the screen contract for extending class time. It has two matching lists, unused and
 * used time entries, and each has clear, add, title and visibility setters. It also has summary
 * time fields, an extension dialog with title, hint and delete text, toggles for loading and
 * content, and a delete callback for used entries. The setters return the view so calls can be
 * chained.
 */
package hk.com.solderia.ischool.ui.classschedule.extend;

public interface ClassScheduleExtendView {

    ClassScheduleExtendView clearTimeUnusedList();
    ClassScheduleExtendView addTimeUnusedItem(String id, String date, String time);
    ClassScheduleExtendView setTimeUnusedListTitle(String title);
    ClassScheduleExtendView setTimeUnusedListVisible(boolean visible);

    ClassScheduleExtendView clearTimeUsedList();
    ClassScheduleExtendView addTimeUsedItem(String id, String date, String time, String instructor);
    ClassScheduleExtendView setTimeUsedListTitle(String title);
    ClassScheduleExtendView setTimeUsedListVisible(boolean visible);
    ClassScheduleExtendView setExtendTime(String time);
    ClassScheduleExtendView setExtendForTimeVisible(boolean visible);
    ClassScheduleExtendView setTimeUnused(String time);
    ClassScheduleExtendView setTimeUnusedTitle(String title);
    ClassScheduleExtendView setTimeUsed(String time);
    ClassScheduleExtendView setTimeUsedTitle(String title);
    ClassScheduleExtendView setTimeAvailableFromThisClass(String time);
    ClassScheduleExtendView setTimeAvailableFromThisClassTitle(String title);
    ClassScheduleExtendView setTimeAvailableFromThisClassVisible(boolean visible);
    ClassScheduleExtendView setListItemDeleteTitle(String title);

    // Dialog
    int extendTime();
    /**
     * These dialog setters supply the text around extendTime, which hands back the entered
     * extension as an int.
     */
    ClassScheduleExtendView setDialogTitle(String title);
    ClassScheduleExtendView setExtendTimeHint(String hint);
    ClassScheduleExtendView setDeleteDialogContent(String content);
    ClassScheduleExtendView setExtendTitle(String title);

    ClassScheduleExtendView showLoading();
    ClassScheduleExtendView hideLoading();
    ClassScheduleExtendView hideContent();
    ClassScheduleExtendView showContent();
    
    /**
     * Only the used list has a delete hook. The registered callback gets an entry id, and the
     * unused list offers no matching registration.
     */
    ClassScheduleExtendView deleteTimeUsedListItem(DeleteTimeUsedListItem callback);
    interface DeleteTimeUsedListItem {
        void onDelete(final String id);
    }
}
