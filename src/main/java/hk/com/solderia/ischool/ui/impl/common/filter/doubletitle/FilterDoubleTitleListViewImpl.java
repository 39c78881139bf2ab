/*
 * A RecyclerView that acts as its own filter list. It creates a FilterDoubleTitleAdapter bound to
 * itself and offers clear and addItem, which change the adapter's row count on the UI thread and
 * send the matching removal or insertion notice. Each row view the adapter creates comes back
 * through setupFilterItemDoubleTitleView to the stored setup callback, where callers attach
 * display and click handlers. That callback therefore has to be set before rows are added, or the
 * new rows get no handlers.
 */
package hk.com.solderia.ischool.ui.impl.common.filter.doubletitle;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.common.filter.FilterListView;
import hk.com.solderia.ischool.ui.common.filter.doubletitle.FilterDoubleTitleListView;
import hk.com.solderia.ischool.util.Ui;

public class FilterDoubleTitleListViewImpl extends RecyclerView implements FilterDoubleTitleListView {

    private FilterDoubleTitleListView.SetupFilterItemDoubleTitleView mSetupFilterItemDoubleTitleView;

    private FilterDoubleTitleAdapter mAdapter;

    public FilterDoubleTitleListViewImpl(final Context context) {
        super(context);
        init(context);
    }

    public FilterDoubleTitleListViewImpl(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FilterDoubleTitleListViewImpl(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * The adapter holds a reference back to this view, so each new row can be routed to the setup
     * callback.
     */
    private void init(final Context context) {
        setBackgroundResource(R.color.backgroundContent);
        mAdapter = new FilterDoubleTitleAdapter(this);
        setAdapter(mAdapter);
        setLayoutManager(new LinearLayoutManager(context));
    }

    @NonNull
    @Override
    public FilterDoubleTitleListView setupFilterItemDoubleTitleView(@NonNull final FilterDoubleTitleListView.SetupFilterItemDoubleTitleView setupFilterItemDoubleTitleView) {
        mSetupFilterItemDoubleTitleView = setupFilterItemDoubleTitleView;
        return this;
    }

    @NonNull
    @Override
    public FilterDoubleTitleListView clear() {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The count is read before it is zeroed, because notifyItemRangeRemoved needs the
                // old size: with 5 rows, positions 0 to 4 are reported as removed.
                FilterDoubleTitleAdapter mAdapter = FilterDoubleTitleListViewImpl.this.mAdapter;
                final int itemCount = mAdapter.getItemCount();
                mAdapter.clearCount();
                mAdapter.notifyItemRangeRemoved(0, itemCount);
            }
        });
        return this;
    }

    @NonNull
    @Override
    public FilterDoubleTitleListView addItem(final int count) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The old count is where the insertion starts: with 3 rows, addItem(2) raises the
                // count to 5 and reports positions 3 and 4 as inserted.
                FilterDoubleTitleAdapter mAdapter = FilterDoubleTitleListViewImpl.this.mAdapter;
                final int itemCount = mAdapter.getItemCount();
                mAdapter.addCount(count);
                mAdapter.notifyItemRangeInserted(itemCount, count);
            }
        });
        return this;
    }

    /**
     * Called by the adapter for each new row view. If no setup callback has been stored, it does
     * nothing and that row keeps no callbacks.
     */
    void setupFilterItemDoubleTitleView(@NonNull final FilterListView.FilterItemDoubleTitleView filterItemDoubleTitleView) {
        if (mSetupFilterItemDoubleTitleView != null)
            mSetupFilterItemDoubleTitleView.onSetupFilterItemDoubleTitleView(filterItemDoubleTitleView);
    }
}
