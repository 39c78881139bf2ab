/*
 * Extends the filter list view with a callback for configuring each item's title view and a
 * scroll-to-position call; both return the view so calls can be chained.
 */
package hk.com.solderia.ischool.ui.common.filter.title;

import hk.com.solderia.ischool.ui.common.filter.FilterListView;

public interface FilterTitleListView extends FilterListView {

    interface SetupFilterItemTitleView {

        void onSetupFilterItemTextView(FilterListView.FilterItemTitleView filterItemTitleView);
    }

    /**
     * 设置列表项的标题视图
     *
     * @param setupFilterItemTitleView 列表项配置接口
     */
    FilterTitleListView setupFilterItemTitleView(SetupFilterItemTitleView setupFilterItemTitleView);

    FilterTitleListView scrollTo(int position);

}
