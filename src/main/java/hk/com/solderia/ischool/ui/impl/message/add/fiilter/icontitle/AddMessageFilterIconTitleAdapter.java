/*
 * Adapter for the icon-and-title filter list that, like the double-title adapter, keeps only a row
 * count and no item data. New rows are inflated as icon-title item views and handed to the owning
 * list view for setup. Each bind forwards the position to the row, and recycling asks the row to
 * release its resources, so the work a row does for a position falls between display and
 * releaseResources.
 */
package hk.com.solderia.ischool.ui.impl.message.add.fiilter.icontitle;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.ischool.ui.R;

public class AddMessageFilterIconTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final AddMessageFilterIconTitleListViewImpl mAddMessageFilterIconTitleListView;

    /**
     * Row count reported to RecyclerView; the list view changes it only together with the matching
     * notify call.
     */
    private int mCount = 0;

    public AddMessageFilterIconTitleAdapter(AddMessageFilterIconTitleListViewImpl addMessageFilterIconTitleListView) {
        mAddMessageFilterIconTitleListView = addMessageFilterIconTitleListView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                                      final int          viewType) {

        // The cast requires the layout's root element to be the icon-title item class.
        final AddMessageFilterItemIconTitleViewImpl itemView = (AddMessageFilterItemIconTitleViewImpl) LayoutInflater.from(parent.getContext()).inflate(R.layout.view_message_add_filter_icon_title,
                                                                                                                                                        parent,
                                                                                                                                                        false);
        final RecyclerView.ViewHolder               viewHolder = new RecyclerView.ViewHolder(itemView) {};

        // Setup happens once per created holder, before that holder is first bound.
        mAddMessageFilterIconTitleListView.setupFilterItemIconTitleView(itemView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder,
                                 final int                              position) {
        ((AddMessageFilterItemIconTitleViewImpl) holder.itemView).display(position);
    }

    /**
     * Runs when a row is taken off screen for reuse, so its ReleaseResources callback fires before
     * the row is bound to a new position.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        ((AddMessageFilterItemIconTitleViewImpl) holder.itemView).releaseResources();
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
