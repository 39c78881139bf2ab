/*
 * Backs the inbox RecyclerView with a bare item count instead of a data list. InboxListViewImpl
 * changes mCount and sends the notify calls, and each bound row asks its Display listener to fill
 * itself by position. Every created holder is kept in mHolders so that only one row can be swiped
 * open at a time. When a row opens, the others are disabled; when it closes, or another row's
 * front is tapped, they are re-enabled. mOpenedPosition holds the open row's position, or
 * Integer.MIN_VALUE when none is open, and removedItem keeps it in step with removals.
 */
package hk.com.solderia.ischool.ui.impl.message.inbox;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.ischool.ui.R;

import java.util.ArrayList;
import java.util.List;

class InboxListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    private final InboxListViewImpl mMessageListView;
    
    /**
     * Holders are added on creation and never removed here. The loops below therefore reach every
     * row view created so far, whether or not it is bound.
     */
    private final List<RecyclerView.ViewHolder> mHolders = new ArrayList<>();
    
    private int mCount;
    /**
     * Integer.MIN_VALUE means no row is open. No adapter position can equal it.
     */
    private int mOpenedPosition = Integer.MIN_VALUE;
    
    InboxListAdapter(InboxListViewImpl messageListView) {
        mMessageListView = messageListView;
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final InboxItemViewImpl view = (InboxItemViewImpl)
                inflater.inflate(R.layout.view_inbox_list_item, parent, false);
        
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        
        view.stateChanged(state -> {
            final List<RecyclerView.ViewHolder> holders = mHolders;
            final int count = holders.size();
            
            switch (state) {
                // opened
                case 4: {
                    // The position check makes a repeated open event for the same row skip the
                    // disabling loop.
                    final int position = holder.getBindingAdapterPosition();
                    if (position != mOpenedPosition) {
                        mOpenedPosition = position;
                        for (int i = 0; i < count; i++) {
                            final RecyclerView.ViewHolder holderItem = holders.get(i);
                            if (holderItem != holder) {
                                ((InboxItemViewImpl) holderItem.itemView).setEnabled(false);
                            }
                        }
                    }
                    break;
                }
                // closed
                case 3: {
                    final int position = holder.getBindingAdapterPosition();
                    // Only the row recorded as open re-enables the others. A close event from any
                    // other row leaves everything as it is.
                    if (position == mOpenedPosition) {
                        mOpenedPosition = Integer.MIN_VALUE;
                        for (int i = 0; i < count; i++) {
                            final RecyclerView.ViewHolder holderItem = holders.get(i);
                            if (holderItem != holder) {
                                ((InboxItemViewImpl) holderItem.itemView).setEnabled(true);
                            }
                        }
                    }
                    break;
                }
            }
        });
        
        // A tap on a different row's front while some row is open clears the record and enables
        // and closes every row. A tap on the open row itself, or with no row open, does nothing
        // here.
        view.getFront().setOnClickListener((v) -> {
                    final int openedPosition = mOpenedPosition;
                    if (openedPosition != Integer.MIN_VALUE) {
                        final int position = holder.getBindingAdapterPosition();
                        if (position != openedPosition) {
                            mOpenedPosition = Integer.MIN_VALUE;
                            
                            final List<RecyclerView.ViewHolder> holders = mHolders;
                            final int count = holders.size();
                            
                            for (int i = 0; i < count; i++) {
                                final InboxItemViewImpl viewImpl = (InboxItemViewImpl) holders.get(i).itemView;
                                viewImpl.setEnabled(true);
                                viewImpl.close();
                            }
                        }
                    }
                }
        );
        
        mHolders.add(holder);
        
        // Each row view reaches the list's setup listener once, at creation, not on each bind.
        mMessageListView.setupMessageItemView(view);
        
        return holder;
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final InboxItemViewImpl messageItemView = (InboxItemViewImpl) holder.itemView;
        
        // Example: with mOpenedPosition 5, binding position 5 enables and opens the row, while
        // binding 3 disables and closes it. With MIN_VALUE, every bound row is enabled and closed.
        final boolean otherClosed = mOpenedPosition == Integer.MIN_VALUE;
        final boolean isClosed = position == mOpenedPosition;
        
        messageItemView.setEnabled(otherClosed || isClosed);
        if (isClosed) {
            messageItemView.open(false);
        } else {
            messageItemView.close(false);
        }
        
        // Runs after the open or closed state is restored, so the Display listener sees the row's
        // final state.
        messageItemView.display(position);
    }
    
    @Override
    public int getItemCount() {
        return mCount;
    }
    
    /**
     * Sends no notification; the caller must send the matching notify call.
     */
    void clearCount() {
        mCount = 0;
    }
    
    void addCount(int count) {
        mCount += count;
    }
    
    /**
     * Example with the open row at 4: removing 6 changes nothing, and removing 2 makes it 3. With
     * MIN_VALUE, every position is greater, so the method returns at once.
     */
    void removedItem(int position) {
        final int openedPosition = mOpenedPosition;
        if (position > openedPosition) {
            return;
        }
        
        // -1 matches the binding position of the removed holder once it closes
        if (position == openedPosition) {
            mOpenedPosition = -1;
        }
        
        if (position < openedPosition) {
            mOpenedPosition -= 1;
        }
    }
}
