/*
 * Feeds the filter title list without holding any data. Its item count is a plain counter that the
 * owning list view raises with addCount and zeroes with clearCount. Each new row is handed to the
 * list view for setup once, when its holder is created. Each bind only passes the position on to
 * the row, whose Display callback fills it.
 */
package hk.com.solderia.ischool.ui.impl.message.add.fiilter.title;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.ischool.ui.R;

public class AddMessageFilterTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //==================================================================================================================
    // Variables

    private static final String TAG = "AddMessageFilterTitleAdapter";

    /**
     * The owning list view. It receives every newly created row for callback setup and is also the
     * caller that changes mCount.
     */
    private final AddMessageFilterTitleListViewImpl mAddMessageFilterTextListView;
    /**
     * Row count with no backing list; RecyclerView learns of changes only through the notify calls
     * the list view makes.
     */
    private int mCount;

    //==================================================================================================================
    // Init

    public AddMessageFilterTitleAdapter(AddMessageFilterTitleListViewImpl addMessageFilterTextListView) {
        super();
        this.mAddMessageFilterTextListView = addMessageFilterTextListView;
    }

    //==================================================================================================================
    // Adapter

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The cast requires the root of view_message_add_filter_title to be an
        // AddMessageFilterItemTitleViewImpl, or it throws ClassCastException. attachToRoot is
        // false because RecyclerView attaches item views itself.
        AddMessageFilterItemTitleViewImpl filterItemTextView = (AddMessageFilterItemTitleViewImpl) LayoutInflater.from(parent.getContext()).inflate(R.layout.view_message_add_filter_title, parent, false);

        // ViewHolder is abstract, so an empty anonymous subclass is the holder; the row is reached
        // later through itemView.
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(filterItemTextView) {};

        // Setup happens once per holder rather than per bind, so callbacks registered here persist
        // while the holder is recycled to other positions.
        mAddMessageFilterTextListView.setupFilterItemTextView(filterItemTextView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AddMessageFilterItemTitleViewImpl view = (AddMessageFilterItemTitleViewImpl) holder.itemView;
        // Only the position is passed on; what the row shows is decided by its Display callback.
        view.display(position);
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    //==================================================================================================================
    // Item count

    void clearCount() {
        // Changes only the counter; the caller must notify the adapter afterwards, as clear() in
        // the list view does.
        this.mCount = 0;
    }

    void addCount(int count) {
        // No bounds check; count is assumed non-negative.
        mCount += count;
    }
}
