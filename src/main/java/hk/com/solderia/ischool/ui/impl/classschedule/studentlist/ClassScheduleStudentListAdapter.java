/*
 * Wraps a FlexibleAdapter over the student items and forwards RecyclerView attach and detach
 * events to row views of type ClassScheduleStudentItemViewImpl, plus a refresh that rebinds every
 * row.
 */
package hk.com.solderia.ischool.ui.impl.classschedule.studentlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

class ClassScheduleStudentListAdapter<T extends ClassScheduleStudentItem> extends FlexibleAdapter<T> {

    /**
     * Starts at Integer.MIN_VALUE, which no adapter position can equal.
     */
    int mOpenedPosition = Integer.MIN_VALUE;

    ClassScheduleStudentListAdapter(final List<T> items) {
        super(items);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        View itemView = holder.itemView;
        // Rows whose item view is some other type are skipped, so the cast below cannot fail.
        if (itemView instanceof ClassScheduleStudentItemViewImpl) {
            ((ClassScheduleStudentItemViewImpl) itemView).viewAttached();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        View itemView = holder.itemView;
        if (itemView instanceof ClassScheduleStudentItemViewImpl) {
            ((ClassScheduleStudentItemViewImpl) itemView).viewDetached();
        }
    }

    /**
     * Full rebind of all rows, with no per-item change information.
     */
    public void refresh() {
        notifyDataSetChanged();
    }
}
