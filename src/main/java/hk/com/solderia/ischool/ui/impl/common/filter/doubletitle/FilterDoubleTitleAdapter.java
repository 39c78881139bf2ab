/*
 * Drives a list whose rows carry no item data: the adapter knows only a row count, and each row
 * view fills itself by position through a callback. FilterDoubleTitleListViewImpl owns the
 * adapter, changes the count through clearCount and addCount and sends the matching notify calls.
 * Every newly created row view is handed back to that list for setup.
 */
package hk.com.solderia.ischool.ui.impl.common.filter.doubletitle;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.ischool.ui.R;

public class FilterDoubleTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Number of rows shown. It changes only through clearCount and addCount, which send no
     * notification, so the caller must send the matching one.
     */
    private int mCount;
    private final FilterDoubleTitleListViewImpl mAddMessageFilterDoubleTitleListView;

    FilterDoubleTitleAdapter(final FilterDoubleTitleListViewImpl filterDoubleTitleListView) {
        super();
        mAddMessageFilterDoubleTitleListView = filterDoubleTitleListView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final FilterDoubleTitleItemViewImpl filterItemDoubleTitleView = (FilterDoubleTitleItemViewImpl) inflater.inflate(R.layout.view_common_filter_item_double_title, parent, false);
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract and no holder
        // fields are needed.
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(filterItemDoubleTitleView) {
        };
        // Setup runs once per created view, not on each bind; per-position content comes from
        // display in onBindViewHolder.
        mAddMessageFilterDoubleTitleListView.setupFilterItemDoubleTitleView(filterItemDoubleTitleView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        ((FilterDoubleTitleItemViewImpl) holder.itemView).display(position);
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    void clearCount() {
        mCount = 0;
    }

    void addCount(final int count) {
        mCount += count;
    }
}
