/*
 * Backs a RecyclerView with nothing but an item count: there is no data list, only mCount. A new
 * row is inflated and handed to the list view for one-time setup. Binding passes the row its
 * position, and recycling asks the row to release resources. The count changes only through clear
 * and addCount, and those do not notify RecyclerView, so the caller must send the matching
 * notification.
 */
package hk.com.solderia.ischool.ui.impl.message.add.readstatus;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.ischool.ui.R;

public class MessageReadStatusListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final MessageReadStatusListViewImpl mMessageReadStatusListView;
    private int mCount;

    public MessageReadStatusListAdapter(MessageReadStatusListViewImpl messageReadStatusListView) {
        super();
        mMessageReadStatusListView = messageReadStatusListView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The cast requires the layout's root to be a MessageReadStatusItemViewImpl. attachToRoot
        // is false because RecyclerView attaches the row itself.
        MessageReadStatusItemViewImpl messageReadStatusItemView = (MessageReadStatusItemViewImpl) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_message_add_read_status_item, viewGroup, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used.
        RecyclerView.ViewHolder viewHolder = new RecyclerView.ViewHolder(messageReadStatusItemView) {
        };
        // Setup runs once per created row, not on each bind. Anything that depends on the position
        // has to come from the row's Display callback.
        mMessageReadStatusListView.setupMessageReadStatusItemView(messageReadStatusItemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MessageReadStatusItemViewImpl messageReadStatusItemView = (MessageReadStatusItemViewImpl) viewHolder.itemView;
        messageReadStatusItemView.display(i);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        MessageReadStatusItemViewImpl messageReadStatusItemView = (MessageReadStatusItemViewImpl) holder.itemView;
        messageReadStatusItemView.releaseResources();
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    void clear() {
        // Resets the count without notifying; MessageReadStatusListViewImpl.clear reads the old
        // count first and reports the removed range itself.
        mCount = 0;
    }

    void addCount(int count) {
        // Grows the count without notifying; the caller reports the inserted range.
        mCount+=count;
    }
}
