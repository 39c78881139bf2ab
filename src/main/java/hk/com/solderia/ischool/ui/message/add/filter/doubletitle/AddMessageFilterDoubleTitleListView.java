/*
 * Filter list whose items have a title and a subtitle. The registered
 * SetupFilterItemDoubleTitleView callback receives a non-null item view to fill in with text and
 * listeners.
 */
package hk.com.solderia.ischool.ui.message.add.filter.doubletitle;

import androidx.annotation.NonNull;

import hk.com.solderia.ischool.ui.message.add.filter.AddMessageFilterListView;

public interface AddMessageFilterDoubleTitleListView extends AddMessageFilterListView {

    AddMessageFilterDoubleTitleListView setupFilterItemDoubleTitleView(
            @NonNull SetupFilterItemDoubleTitleView callback
    );

    interface SetupFilterItemDoubleTitleView {

        void onSetupFilterItemDoubleTitleView(
                @NonNull AddMessageFilterItemDoubleTitleView view
        );

    }

}
