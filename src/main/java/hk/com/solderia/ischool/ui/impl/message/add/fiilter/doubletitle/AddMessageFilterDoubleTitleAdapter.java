/*
 * Adapter that holds no item data, only a running row count, and builds each row as a double-title
 * item view inflated from a layout. Each newly created row is passed back to the owning list view
 * for setup. Each bind only forwards the position to the row, so whatever fills the row works from
 * that position alone. The list view changes the count through clearCount and addCount and sends
 * the matching notify call itself.
 */
package hk.com.solderia.ischool.ui.impl.message.add.fiilter.doubletitle;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.ischool.ui.R;

public class AddMessageFilterDoubleTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private final AddMessageFilterDoubleTitleListViewImpl mAddMessageFilterDoubleTitleListView;

    /**
     * Number of rows RecyclerView sees; it starts at 0 and changes only through clearCount and
     * addCount.
     */
    private int mCount;

    AddMessageFilterDoubleTitleAdapter(final AddMessageFilterDoubleTitleListViewImpl addMessageFilterDoubleTitleListView) {
        mAddMessageFilterDoubleTitleListView = addMessageFilterDoubleTitleListView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                                      final int          viewType) {
        // The cast holds only if the layout's root element is this item class; otherwise it throws
        // ClassCastException here.
        final AddMessageFilterItemDoubleTitleViewImpl itemView = (AddMessageFilterItemDoubleTitleViewImpl) LayoutInflater.from(parent.getContext()).inflate(R.layout.view_message_add_filter_double_title,
                                                                                                                                                        parent,
                                                                                                                                                        false);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        final RecyclerView.ViewHolder viewHolder = new RecyclerView.ViewHolder(itemView) {};

        // Runs once per created holder, not once per position, so a row that is reused for other
        // positions keeps the setup it got here.
        mAddMessageFilterDoubleTitleListView.setupFilterItemDoubleTitleView(itemView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder,
                                 final int                              position) {
        ((AddMessageFilterItemDoubleTitleViewImpl) holder.itemView).display(position);
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    void clearCount (){
        mCount = 0;
    }

    void addCount (final int count){
        mCount += count;
    }
}
