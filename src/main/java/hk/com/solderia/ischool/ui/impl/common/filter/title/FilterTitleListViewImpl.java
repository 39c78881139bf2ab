/*
 * Shows a vertical RecyclerView of title-only filter rows whose contents come from caller
 * callbacks. A registered setup callback receives each newly created row so it can attach
 * handlers. addItem and clear change the adapter's count and report the change, and scrollTo moves
 * the list to a position. clear, addItem and scrollTo each hand their work to Ui.runOnUiThread
 * inside a Runnable.
 */
package hk.com.solderia.ischool.ui.impl.common.filter.title;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.common.filter.FilterListView;
import hk.com.solderia.ischool.ui.common.filter.title.FilterTitleListView;
import hk.com.solderia.ischool.util.Ui;

public class FilterTitleListViewImpl extends RecyclerView implements FilterTitleListView {

    private FilterTitleAdapter mAdapter;
    /**
     * Null until registered; rows created before then never receive handlers, because setup
     * happens only when a row is created.
     */
    private SetupFilterItemTitleView mSetupFilterItemTextView;

    public FilterTitleListViewImpl(Context context) {
        super(context);
        init(context);
    }

    public FilterTitleListViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FilterTitleListViewImpl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setBackgroundResource(R.color.backgroundContent);
        // The adapter keeps this view so it can call the package-private setupFilterItemTextView
        // for each new row.
        setAdapter(mAdapter = new FilterTitleAdapter(this));
        setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public FilterTitleListView clear() {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FilterTitleAdapter adapter = mAdapter;
                // The count is read before clearing so the removal covers all old rows; for
                // example, with 4 rows this reports removal of positions 0 to 3.
                int itemCount = adapter.getItemCount();
                adapter.clearCount();
                adapter.notifyItemRangeRemoved(0, itemCount);
            }
        });
        return this;
    }

    @Override
    public FilterTitleListView addItem(int count) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FilterTitleAdapter adapter = mAdapter;
                // The old count marks where new rows start; for example, with 2 rows, addItem(3)
                // sets the count to 5 and reports inserts at positions 2 to 4.
                int itemCount = adapter.getItemCount();
                adapter.addCount(count);
                adapter.notifyItemRangeInserted(itemCount, count);
            }
        });
        return this;
    }

    @Override
    public FilterTitleListView setupFilterItemTitleView(SetupFilterItemTitleView setupFilterItemTextView) {
        mSetupFilterItemTextView = setupFilterItemTextView;
        return this;
    }

    @Override
    public FilterTitleListView scrollTo(final int position) {
        Ui.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // scrollToPosition is RecyclerView's own method, reached here from inside the
                // Runnable.
                scrollToPosition(position);
            }
        });
        return this;
    }

    /**
     * Called by the adapter from onCreateViewHolder; it does nothing while no callback is
     * registered.
     */
    void setupFilterItemTextView(FilterListView.FilterItemTitleView filterItemTextView) {
        if (mSetupFilterItemTextView != null) {
            mSetupFilterItemTextView.onSetupFilterItemTextView(filterItemTextView);
        }
    }
}
