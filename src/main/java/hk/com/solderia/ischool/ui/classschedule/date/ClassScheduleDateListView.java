/*
 * Declares the list view for class schedule dates. The caller registers a
 * SetupClassScheduleDateItemView, and that callback gets ClassScheduleDateItemView instances to
 * fill with date, day, holiday and selection state and to wire up with click, attach, detach and
 * display callbacks. Every mutator returns its own view type, so calls can be chained.
 */
package hk.com.solderia.ischool.ui.classschedule.date;

public interface ClassScheduleDateListView {

    ClassScheduleDateListView addItem(int position);
    ClassScheduleDateListView scrollTo(int index, boolean adjust);

    interface ClassScheduleDateItemView {

        ClassScheduleDateItemView setDate(String date);
        ClassScheduleDateItemView setDay(String day);
        ClassScheduleDateItemView setIsHoliday(boolean isHoliday);

        /**
         * @param animate Display the selected indicator animation
         */
        ClassScheduleDateItemView setIsSelected(boolean isSelected, boolean animate);

        ClassScheduleDateItemView clicked(Clicked callback);

        ClassScheduleDateItemView viewAttached(ViewAttached callback);

        ClassScheduleDateItemView viewDetached(ViewDetached callback);

        ClassScheduleDateItemView display(Display callback);

        interface Clicked {
            void onClicked();
        }
        interface ViewAttached {
            void onViewAttached();
        }
        interface ViewDetached {
            void onViewDetached();
        }
        interface Display {
            /**
             * Display passes the item's position, so one shared setup callback can fill the item
             * that matches that index.
             */
            void onDisplay(int position);
        }
    }
    interface SetupClassScheduleDateItemView {
        void onSetupClassScheduleDateItemView(ClassScheduleDateItemView classScheduleDateItemView);
    }
    ClassScheduleDateListView clearItem();
    ClassScheduleDateListView setupClassScheduleDateItemView(SetupClassScheduleDateItemView callback);
}
