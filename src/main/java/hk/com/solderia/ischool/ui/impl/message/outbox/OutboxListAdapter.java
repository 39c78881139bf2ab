/*
 * Backs the outbox RecyclerView with only a row count, and lets each row fill itself through its
 * Display callback when it is bound. It also tracks one opened row in mOpenedPosition, which holds
 * Integer.MIN_VALUE when none is recorded. Every holder ever created is kept in mHolders, so the
 * other rows can be disabled while one is open and re-enabled when it closes. The owning
 * OutboxListViewImpl changes the count through clearCount and addCount, and calls removedItem
 * alongside its own notify calls.
 */
package hk.com.solderia.ischool.ui.impl.message.outbox;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.ischool.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapt the list of {@link OutboxItemViewImpl} for the {@link OutboxListViewImpl}.
 */
class OutboxListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    private final OutboxListViewImpl mOutboxListView;
    
    /**
     * Holds every holder created and never removes any, so enable changes reach rows that are not
     * currently bound as well as visible ones.
     */
    private final List<RecyclerView.ViewHolder> mHolders = new ArrayList<>();
    
    /**
     * Integer.MIN_VALUE means no row is recorded as open.
     */
    private int mOpenedPosition = Integer.MIN_VALUE;
    /**
     * Holds only the item count; the adapter keeps no item data.
     */
    private int mCount;
    
    /**
     * {@link OutboxListAdapter} instance.
     *
     * @param outboxListView See {@link #mOutboxListView} for details.
     */
    OutboxListAdapter(OutboxListViewImpl outboxListView) {
        mOutboxListView = outboxListView;
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OutboxItemViewImpl itemView = (OutboxItemViewImpl) LayoutInflater.from(parent.getContext())
            .inflate(R.layout.view_outbox_list_item, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(itemView) {
        };
        
        // Reacts to swipe state changes of this row. State 4 records the row as opened and
        // disables every other holder. State 3 on the recorded row clears the record and
        // re-enables the others. Both cases compare against mOpenedPosition, so a repeated report
        // of the same state does no further work.
        itemView.stateChanged((state) -> {
            List<RecyclerView.ViewHolder> holders = mHolders;
            int size = holders.size();
            int position = holder.getBindingAdapterPosition();
            
            switch (state) {
                case 3:
                    if (position == mOpenedPosition) {
                        mOpenedPosition = Integer.MIN_VALUE;
                        
                        for (int i = 0; i < size; i++) {
                            RecyclerView.ViewHolder holder2 = holders.get(i);
                            
                            if (holder2 != holder) ((OutboxItemViewImpl) holder2.itemView).setEnabled(true);
                        }
                    }
                    
                    break;
                case 4:
                    if (position != mOpenedPosition) {
                        mOpenedPosition = position;
                        
                        for (int i = 0; i < size; i++) {
                            RecyclerView.ViewHolder holder2 = holders.get(i);
                            
                            if (holder2 != holder) ((OutboxItemViewImpl) holder2.itemView).setEnabled(false);
                        }
                    }
                    
                    break;
            }
        });
        
        // With no row open, a tap is forwarded as a message click. With another row open, tapping
        // a different row closes and re-enables every row instead of acting on the tap. Tapping
        // the opened row itself does nothing.
        itemView.getFront().setOnClickListener((v) -> {
            if (mOpenedPosition == Integer.MIN_VALUE) {
                itemView.performClicked();
            } else if (holder.getBindingAdapterPosition() != mOpenedPosition) {
                mOpenedPosition = Integer.MIN_VALUE;
                
                List<RecyclerView.ViewHolder> holders = mHolders;
                int size = holders.size();
                
                for (int i = 0; i < size; i++) {
                    OutboxItemViewImpl itemView2 = (OutboxItemViewImpl) holders.get(i).itemView;
                    
                    itemView2.setEnabled(true);
                    itemView2.close();
                }
            }
        });
        
        mHolders.add(holder);
        
        // Lets the presenter register the row's callbacks once, when the view is created rather
        // than on each bind.
        mOutboxListView.setupOutboxItemView(itemView);
        
        return holder;
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Resets a recycled view to this position's state before the Display callback fills it.
        // The row is enabled only when no row is open or when it is the opened one. It is then
        // opened or closed to match that record.
        OutboxItemViewImpl itemView = (OutboxItemViewImpl) holder.itemView;
        boolean nonPositionOpened = mOpenedPosition == Integer.MIN_VALUE;
        boolean opened = position == mOpenedPosition;
        
        itemView.setEnabled(nonPositionOpened || opened);
        
        if (opened) {
            itemView.open(false);
        } else {
            itemView.close(false);
        }
        
        itemView.display(position);
    }
    
    @Override
    public int getItemCount() {
        return mCount;
    }
    
    /**
     * Clear item count.
     */
    void clearCount() {
        mCount = 0;
    }
    
    /**
     * Add item count.
     *
     * @param count Count.
     */
    void addCount(int count) {
        mCount += count;
    }
    
    /**
     * Handle removed item.
     *
     * @param position Removed position.
     */
    void removedItem(int position) {
        // Keeps the opened position pointing at the same row after a removal. For example, with
        // row 5 open, removing row 2 moves the record to 4, while removing a later row leaves it
        // unchanged.
        int position0 = mOpenedPosition;
        
        if (position <= position0) {
            if (position == position0) mOpenedPosition = -1;
            
            if (position < position0) mOpenedPosition = position0 - 1;
        }
    }
}
