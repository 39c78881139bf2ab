/*
 * Filter list of title-only items that can also scroll to a position. The registered setup
 * callback receives each item view to fill in with text and listeners.
 */
package hk.com.solderia.ischool.ui.message.add.filter.title;

import androidx.annotation.NonNull;

import hk.com.solderia.ischool.ui.message.add.filter.AddMessageFilterListView;

public interface AddMessageFilterTitleListView extends AddMessageFilterListView {

    AddMessageFilterTitleListView scrollTo(
            int position
    );

    AddMessageFilterTitleListView setupFilterItemTitleView(
            @NonNull SetupFilterItemTextView callback
    );

    interface SetupFilterItemTextView {

        void onSetupFilterItemTextView(
                AddMessageFilterItemTitleView view
        );

    }

}
