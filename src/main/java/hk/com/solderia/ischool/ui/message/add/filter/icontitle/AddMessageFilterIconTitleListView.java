/*
 * Filter list whose items show an icon with a title and subtitle. The registered setup callback
 * receives a non-null item view to fill in with an icon, text and listeners.
 */
package hk.com.solderia.ischool.ui.message.add.filter.icontitle;

import androidx.annotation.NonNull;

import hk.com.solderia.ischool.ui.message.add.filter.AddMessageFilterListView;

public interface AddMessageFilterIconTitleListView extends AddMessageFilterListView {

    AddMessageFilterIconTitleListView setupFilterItemIconTitleView(
            @NonNull SetupFilterItemIconTitleView callback
    );

    interface SetupFilterItemIconTitleView {

        void onSetupFilterItemIconTitleView(
                @NonNull AddMessageFilterItemIconTitleView view
        );

    }

}
