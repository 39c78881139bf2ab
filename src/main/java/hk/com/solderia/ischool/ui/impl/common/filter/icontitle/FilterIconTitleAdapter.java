/*
 * Supplies rows for an icon-and-title filter list while holding no row data, only a row count.
 * Each new row view is passed to the owning list view for setup. Binding asks the row to draw its
 * position through a handler attached during that setup. Recycling asks the row to release
 * resources. The list view changes the count through clearCount and addCount and then sends the
 * matching notify call.
 */
package hk.com.solderia.ischool.ui.impl.common.filter.icontitle;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.ischool.ui.R;

public class FilterIconTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final FilterIconTitleListViewImpl mAddMessageFilterIconTitleListView;

    public FilterIconTitleAdapter(FilterIconTitleListViewImpl filterListView) {
        this.mAddMessageFilterIconTitleListView = filterListView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The cast requires the layout's root element to be a FilterIconTitleItemViewImpl. Passing
        // parent with false applies its layout params without attaching the view, because
        // RecyclerView attaches it itself.
        FilterIconTitleItemViewImpl itemView = (FilterIconTitleItemViewImpl) LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.view_common_filter_item_icon_title, parent, false);

        // ViewHolder is abstract, so an empty anonymous subclass is used; all row state lives in
        // the item view.
        RecyclerView.ViewHolder vh = new RecyclerView.ViewHolder(itemView) {};

        // Setup runs only here, once per created view, so handlers must be registered before rows
        // are first created.
        mAddMessageFilterIconTitleListView.setupFilterItemIconTitleView(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((FilterIconTitleItemViewImpl) holder.itemView).display(position);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        ((FilterIconTitleItemViewImpl) holder.itemView).releaseResources();
    }

    /**
     * Row count only; the list view changes it and must send the matching notify call itself.
     */
    private int mCount = 0;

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
