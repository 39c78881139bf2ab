/*
 * Extends FilterListView with a setup hook, where the registered callback receives
 * FilterItemIconTitleView instances to fill with an icon, title and subtitle.
 */
package hk.com.solderia.ischool.ui.common.filter.icontitle;

import hk.com.solderia.ischool.ui.common.filter.FilterListView;

public interface FilterIconTitleListView extends FilterListView {

    FilterIconTitleListView setupFilterItemIconTitleView(SetupFilterItemIconTitleView callback);
    /**
     * Handle by {@link #setupFilterItemIconTitleView(SetupFilterItemIconTitleView)}
     */
    interface SetupFilterItemIconTitleView {
        void onSetupFilterItemIconTitleView(FilterItemIconTitleView filterItemIconTitleView);
    }
}
