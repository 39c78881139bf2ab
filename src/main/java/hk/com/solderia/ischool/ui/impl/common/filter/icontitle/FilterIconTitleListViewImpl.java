/*
 * Shows a vertical RecyclerView of icon-and-title filter rows whose contents come entirely from
 * caller callbacks. The caller registers a setup callback, which receives each newly created row
 * so it can attach that row's handlers. The caller then grows or empties the list with addItem and
 * clear, which change the adapter's count and report the change. Because the adapter only counts
 * rows, this setup callback is how each row learns what to show.
 */
package hk.com.solderia.ischool.ui.impl.common.filter.icontitle;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.common.filter.FilterListView;
import hk.com.solderia.ischool.ui.common.filter.icontitle.FilterIconTitleListView;
import hk.com.solderia.ischool.util.Ui;

public class FilterIconTitleListViewImpl extends RecyclerView implements FilterIconTitleListView {

    private FilterIconTitleAdapter mAdapter;
    /**
     * Null until the caller registers it; rows created while it is null get no handlers and show
     * nothing on bind.
     */
    private FilterIconTitleListView.SetupFilterItemIconTitleView mSetupFilterItemIconTitleView;

    public FilterIconTitleListViewImpl(Context context) {
        super(context);
        init(context);
    }

    public FilterIconTitleListViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FilterIconTitleListViewImpl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setBackgroundResource(R.color.backgroundContent);
        // The adapter keeps a reference to this view so it can call back into the package-private
        // setupFilterItemIconTitleView for each new row.
        setAdapter(mAdapter = new FilterIconTitleAdapter(this));
        setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public FilterIconTitleListView clear() {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FilterIconTitleAdapter adapter = mAdapter;
                // The old count is read before clearing, so the removal covers every old row; for
                // example, with 5 rows this reports removal of positions 0 to 4. Reading it after
                // clearCount would report removing 0 rows.
                int itemCount = adapter.getItemCount();
                adapter.clearCount();
                adapter.notifyItemRangeRemoved(0, itemCount);
            }
        });
        return this;
    }

    @Override
    public FilterIconTitleListView addItem(int count) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FilterIconTitleAdapter adapter = mAdapter;
                // The old count is the first new position; for example, with 3 rows, addItem(2)
                // sets the count to 5 and reports inserts at positions 3 and 4.
                int itemCount = adapter.getItemCount();
                adapter.addCount(count);
                adapter.notifyItemRangeInserted(itemCount, count);
            }
        });
        return this;
    }

    @Override
    public FilterIconTitleListView setupFilterItemIconTitleView(SetupFilterItemIconTitleView setupFilterItemIconTitleView) {
        mSetupFilterItemIconTitleView = setupFilterItemIconTitleView;
        return this;
    }

    /**
     * Called by the adapter from onCreateViewHolder; it does nothing while no setup callback is
     * registered.
     */
    void setupFilterItemIconTitleView(FilterListView.FilterItemIconTitleView filterItemTitleIconView) {
        if (mSetupFilterItemIconTitleView != null) {
            mSetupFilterItemIconTitleView.onSetupFilterItemIconTitleView(filterItemTitleIconView);
        }
    }
}
