/*
 * Hosts the outbox list: a RecyclerView with a linear layout manager, an empty-state text and a
 * progress bar, all from one inflated layout. The presenter drives it through chainable calls,
 * each of which runs its change inside Ui.runOnUiThread. Because rows carry no data of their own,
 * list changes first update the adapter's count and then send the matching RecyclerView
 * notification. Each newly created row is passed back through the registered SetupOutboxItemView
 * so the presenter can attach callbacks to it.
 */
package hk.com.solderia.ischool.ui.impl.message.outbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.message.outbox.OutboxListView;
import hk.com.solderia.ischool.util.Ui;

public class OutboxListViewImpl extends FrameLayout implements OutboxListView {
    
    private OutboxListAdapter mAdapter;
    private TextView mEmptyView;
    private ProgressBar mLoadingView;
    
    /**
     * Invoked once for each created row, so rows made before it is set receive no setup.
     */
    private SetupOutboxItemView mSetupOutboxItemView;
    
    public OutboxListViewImpl(@NonNull Context context) {
        super(context);
        init(context);
    }
    
    public OutboxListViewImpl(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    
    public OutboxListViewImpl(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    
    public OutboxListViewImpl(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }
    
    private void init(Context context) {
        // Inflates with attachToRoot true, so the child views can be found on this frame directly.
        LayoutInflater.from(context).inflate(R.layout.message_outbox_list, this, true);
        
        RecyclerView listView = findViewById(R.id.message_outbox_list_list);
        
        mEmptyView = findViewById(R.id.message_outbox_list_empty);
        mLoadingView = findViewById(android.R.id.progress);
        
        listView.setAdapter(mAdapter = new OutboxListAdapter(this));
        listView.setLayoutManager(new LinearLayoutManager(context));
    }
    
    @Override
    public OutboxListView setupOutboxItemView(SetupOutboxItemView setup) {
        mSetupOutboxItemView = setup;
        
        return this;
    }
    
    @Override
    public OutboxListView setEmptyTitle(String title) {
        Ui.runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
                mEmptyView.setText(title);
            }
        });
        
        return this;
    }
    
    @Override
    public OutboxListView clear() {
        Ui.runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
                OutboxListAdapter adapter = mAdapter;
                // Reads the count before clearing so the removal notice covers the old range. For
                // example, 12 rows are reported as removed from positions 0 to 11.
                int count = mAdapter.getItemCount();
                
                adapter.clearCount();
                adapter.notifyItemRangeRemoved(0, count);
            }
        });
        
        return this;
    }
    
    @Override
    public OutboxListView addItem(int count) {
        Ui.runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
                OutboxListAdapter adapter = mAdapter;
                // New rows go after the current end: with 10 rows, adding 5 notifies positions 10
                // to 14.
                int position = adapter.getItemCount();
                
                adapter.addCount(count);
                adapter.notifyItemRangeInserted(position, count);
            }
        });
        
        return this;
    }
    
    @Override
    public OutboxListView removeItem(int position) {
        Ui.runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
                OutboxListAdapter adapter = mAdapter;
                
                // Shrinks the count and notifies first, then shifts the adapter's opened position
                // so that rows after the removed one keep their open state.
                adapter.addCount(-1);
                adapter.notifyItemRemoved(position);
                adapter.removedItem(position);
            }
        });
        
        return this;
    }
    
    @Override
    public OutboxListView showLoading() {
        Ui.runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
                mLoadingView.setVisibility(VISIBLE);
            }
        });
        
        return this;
    }
    
    @Override
    public OutboxListView hideLoading() {
        Ui.runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
                mLoadingView.setVisibility(GONE);
            }
        });
        
        return this;
    }
    
    @Override
    public OutboxListView showEmpty() {
        Ui.runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
                mEmptyView.setVisibility(VISIBLE);
            }
        });
        
        return this;
    }
    
    @Override
    public OutboxListView hideEmpty() {
        Ui.runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
                // INVISIBLE keeps the empty text's space in the layout, unlike the GONE used for
                // the progress bar.
                mEmptyView.setVisibility(INVISIBLE);
            }
        });
        
        return this;
    }
    
    /**
     * Called by the adapter for each newly created row.
     */
    void setupOutboxItemView(OutboxItemView itemView) {
        if (mSetupOutboxItemView != null) mSetupOutboxItemView.onSetupOutboxItemView(itemView);
    }
}
