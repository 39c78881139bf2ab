/*
 * A FrameLayout that holds the inbox RecyclerView, an empty-state label and a progress bar.
 * addItem, removeItem and clear only adjust the adapter's count and send the matching notify call;
 * row content comes from listeners set on each row view. setupMessageItemView has to be called
 * before rows are created, because the adapter passes each new row to the stored
 * SetupInboxItemView only once, at creation. Every public mutator posts its work through
 * Ui.runOnUiThread and returns this.
 */
package hk.com.solderia.ischool.ui.impl.message.inbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.message.inbox.InboxListView;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.recycleview.decorations.DividerItemDecoration;

public class InboxListViewImpl extends FrameLayout implements InboxListView {
    
    private TextView mEmptyView;
    private ProgressBar mLoadingView;
    
    private InboxListAdapter mAdapter;
    private SetupInboxItemView mSetupInboxItemView;
    
    public InboxListViewImpl(Context context) {
        super(context);
        init(context);
    }
    
    public InboxListViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    
    public InboxListViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    
    public InboxListViewImpl(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }
    
    private void init(Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.message_inbox_list, this, true);
        
        // Not kept in a field, so clear looks it up again by id.
        final RecyclerView listView = findViewById(R.id.message_inbox_list_list);
        mEmptyView = findViewById(R.id.message_inbox_list_empty);
        mLoadingView = findViewById(android.R.id.progress);
        
        listView.addItemDecoration(new DividerItemDecoration(context));
        // The adapter gets this list so that it can call back setupMessageItemView(InboxItemView)
        // for each new row.
        listView.setAdapter(mAdapter = new InboxListAdapter(this));
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
    }
    
    @Override
    public InboxListView setupMessageItemView(@NonNull SetupInboxItemView listener) {
        mSetupInboxItemView = listener;
        return this;
    }
    
    @Override
    public InboxListView setEmptyTitle(@NonNull String title) {
        Ui.runOnUiThread(() -> mEmptyView.setText(title));
        return this;
    }
    
    @Override
    public InboxListView clear() {
        Ui.runOnUiThread(() -> {
            final InboxListAdapter adapter = mAdapter;
            // The count is read before clearCount, so the removal covers the old rows; for
            // example, 10 rows give notifyItemRangeRemoved(0, 10).
            final int count = adapter.getItemCount();
            adapter.clearCount();
            adapter.notifyItemRangeRemoved(0, count);
            // Runs from highest to lowest. With the open row at 3 and 10 rows, calls 9 to 4 return
            // early, call 3 sets -1, and calls 2 to 0 return early because they are greater than
            // -1.
            for (int i = count - 1; i >= 0; i--) {
                adapter.removedItem(i);
            }
            final RecyclerView listView = findViewById(R.id.message_inbox_list_list);
            // Closes the row views currently attached. The cast requires every child to be an
            // InboxItemViewImpl.
            for (int i = 0; i < listView.getChildCount(); i++) {
                ((InboxItemViewImpl) listView.getChildAt(i)).close();
            }
        });
        return this;
    }
    
    @Override
    public InboxListView addItem(int count) {
        Ui.runOnUiThread(() -> {
            final InboxListAdapter adapter = mAdapter;
            // c is the old count, so new rows go at the end; with 3 rows, addItem(2) gives a count
            // of 5 and an inserted range starting at 3.
            final int c = adapter.getItemCount();
            adapter.addCount(count);
            adapter.notifyItemRangeInserted(c, count);
        });
        return this;
    }
    
    @Override
    public InboxListView removeItem(int position) {
        Ui.runOnUiThread(() -> {
            final InboxListAdapter adapter = mAdapter;
            // The count drops before notifyItemRemoved, so getItemCount already matches.
            // removedItem then shifts the open position. The position is not range-checked here.
            adapter.addCount(-1);
            adapter.notifyItemRemoved(position);
            adapter.removedItem(position);
        });
        return this;
    }
    
    @Override
    public InboxListView showLoading() {
        Ui.runOnUiThread(() -> {
            mLoadingView.setVisibility(View.VISIBLE);
        });
        return this;
    }
    
    @Override
    public InboxListView hideLoading() {
        Ui.runOnUiThread(() -> {
            // INVISIBLE keeps the bar's layout space, unlike GONE.
            mLoadingView.setVisibility(View.INVISIBLE);
        });
        return this;
    }
    
    @Override
    public InboxListView showEmpty() {
        Ui.runOnUiThread(() -> {
            mEmptyView.setVisibility(View.VISIBLE);
        });
        return this;
    }
    
    @Override
    public InboxListView hideEmpty() {
        Ui.runOnUiThread(() -> {
            mEmptyView.setVisibility(View.INVISIBLE);
        });
        return this;
    }
    
    /**
     * Package-private and called by the adapter on each new row. Without a listener, the row is
     * left unconfigured.
     */
    void setupMessageItemView(InboxItemView view) {
        final SetupInboxItemView listener = mSetupInboxItemView;
        if (listener != null) {
            listener.onSetupInboxItemView(view);
        }
    }
}
