/*
 * Extends FilterListView with a setup hook, where the registered callback receives
 * FilterItemDoubleTitleView instances to fill with a title and a subtitle.
 */
package hk.com.solderia.ischool.ui.common.filter.doubletitle;

import hk.com.solderia.ischool.ui.common.filter.FilterListView;

public interface FilterDoubleTitleListView extends FilterListView {

    FilterDoubleTitleListView setupFilterItemDoubleTitleView(SetupFilterItemDoubleTitleView callback);
    /**
     * Handle by {@link #setupFilterItemDoubleTitleView(SetupFilterItemDoubleTitleView)}
     */
    interface SetupFilterItemDoubleTitleView {
        void onSetupFilterItemDoubleTitleView(FilterItemDoubleTitleView filterItemDoubleTitleView);
    }
}
