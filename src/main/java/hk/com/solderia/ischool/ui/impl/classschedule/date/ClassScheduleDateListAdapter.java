/*
 * A count-only RecyclerView adapter: it holds no data, just a number of positions, and lets each
 * item view's own callbacks supply the content. Each item view created here is passed to the
 * owning list view for callback setup, and every later bind, attach and detach is forwarded to
 * that cell.
 */
package hk.com.solderia.ischool.ui.impl.classschedule.date;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import hk.com.solderia.ischool.ui.R;

class ClassScheduleDateListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ClassScheduleDateListViewImpl mView;
    private int mCount;

    ClassScheduleDateListAdapter(ClassScheduleDateListViewImpl view) {
        mView = view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of the inflated layout must be a ClassScheduleDateItemViewImpl, or the cast
        // throws.
        ClassScheduleDateItemViewImpl itemView = (ClassScheduleDateItemViewImpl) LayoutInflater.from(parent.getContext()).inflate(R.layout.view_class_schedule_date_item, parent, false);
        mView.setupItemView(itemView);
        return new RecyclerView.ViewHolder(itemView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ClassScheduleDateItemViewImpl) holder.itemView).display(position);
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        ((ClassScheduleDateItemViewImpl) holder.itemView).viewAttached();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        ((ClassScheduleDateItemViewImpl) holder.itemView).viewDetached();
    }

    /**
     * New positions go at the end: with 5 items, addCount(3) gives 8 and reports positions 5 to 7
     * as inserted.
     */
    void addCount(int count) {
        int start = mCount;
        mCount += count;
        notifyItemRangeInserted(start, count);
    }

    void clearCount() {
        int originalCount = mCount;
        mCount = 0;
        notifyItemRangeRemoved(0, originalCount);
    }

}
