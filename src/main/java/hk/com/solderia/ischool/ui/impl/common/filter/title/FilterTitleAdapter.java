/*
 * Supplies rows for a title-only filter list while holding no row data, only a row count. Each new
 * row view is passed to the owning list view so the caller can attach handlers, and binding asks
 * the row to draw its position through those handlers. The list view changes the count through
 * clearCount and addCount before it notifies.
 */
package hk.com.solderia.ischool.ui.impl.common.filter.title;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.ischool.ui.R;

public class FilterTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "FilterTitleAdapter";

    private final FilterTitleListViewImpl mAddMessageFilterTextListView;

    public FilterTitleAdapter(FilterTitleListViewImpl filterListView) {
        this.mAddMessageFilterTextListView = filterListView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The cast requires the layout's root element to be a FilterTitleItemViewImpl. Passing
        // false lets RecyclerView attach the view itself.
        FilterTitleItemViewImpl itemView = (FilterTitleItemViewImpl) LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.view_common_filter_item_title, parent, false);

        // ViewHolder is abstract, so an empty anonymous subclass wraps the row view.
        RecyclerView.ViewHolder vh = new RecyclerView.ViewHolder(itemView) {};

        // This is the only place a row gets its handlers, so the caller's setup callback must be
        // registered before rows are created.
        mAddMessageFilterTextListView.setupFilterItemTextView(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((FilterTitleItemViewImpl) holder.itemView).display(position);
    }

    /**
     * Row count only, starting at 0; the list view sends the matching notify call after changing
     * it.
     */
    private int mCount;

    @Override
    public int getItemCount() {
        return mCount;
    }

    void clearCount() {
        mCount = 0;
    }

    void addCount(int count) {
        mCount += count;
    }
}
