/*
 * Vertical RecyclerView for the read-status rows. It owns a single count-only adapter and forwards
 * each newly created row to a setup callback registered by the caller. clear and addCount change
 * the adapter's count on the UI thread and report exactly the changed range to RecyclerView.
 */
package hk.com.solderia.ischool.ui.impl.message.add.readstatus;

import static hk.com.solderia.ischool.util.Ui.runOnUiThread;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.message.add.readstatus.MessageReadStatusListView;

public class MessageReadStatusListViewImpl extends RecyclerView implements MessageReadStatusListView {
    /**
     * Null until registered; rows created before registration get no setup, because the forwarding
     * method below skips a null callback.
     */
    private SetupMessageReadStatusItemView mSetupMessageReadStatusItemView;
    private MessageReadStatusListAdapter mAdapter;


    public MessageReadStatusListViewImpl(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MessageReadStatusListViewImpl(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MessageReadStatusListViewImpl(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setBackgroundResource(R.color.backgroundContent);
        // The adapter keeps a reference back to this view so that onCreateViewHolder can route new
        // rows to setupMessageReadStatusItemView.
        mAdapter = new MessageReadStatusListAdapter(this);
        setAdapter(mAdapter);
        setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public MessageReadStatusListView setupMessageReadStatusItemView(SetupMessageReadStatusItemView setupMessageReadStatusItemView) {
        mSetupMessageReadStatusItemView = setupMessageReadStatusItemView;
        return this;
    }

    @Override
    public MessageReadStatusListView clear() {
        runOnUiThread(() -> {
            // The old count is read before clearing so the removal covers every previous row; for
            // example, with 5 rows, positions 0 to 4 are reported removed.
            int count = mAdapter.getItemCount();
            mAdapter.clear();
            mAdapter.notifyItemRangeRemoved(0, count);
        });
        return this;
    }

    @Override
    public MessageReadStatusListView addCount(int count) {
        runOnUiThread(() -> {
            // New rows are appended after the existing ones; for example, with 3 rows, addCount(4)
            // reports positions 3 to 6 as inserted, and the count becomes 7.
            int contentCount = mAdapter.getItemCount();
            mAdapter.addCount(count);
            mAdapter.notifyItemRangeInserted(contentCount, count);
        });
        return this;
    }

    /**
     * Called by the adapter for each newly created row; it does nothing if no setup callback is
     * registered.
     */
    void setupMessageReadStatusItemView(MessageReadStatusItemView messageReadStatusItemView) {
        if(mSetupMessageReadStatusItemView != null) {
            mSetupMessageReadStatusItemView.onSetupMessageReadStatusItemView(messageReadStatusItemView);
        }
    }
}
