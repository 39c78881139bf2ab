/*
 * Header row for the class list section that shows one label in the time_slot_class_header layout
 * through view binding. The adapter builds the holder with createFlexibleItemViewHolder and then
 * calls bindViewHolder, which passes the stored label to the holder's text view.
 */
package hk.com.solderia.ischool.ui.timeslot;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.TimeSlotClassHeaderBinding;
import hk.com.solderia.ischool.widget.adapter.FlexibleHeaderItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;

import java.util.List;

public class ClassSectionHeaderItem extends FlexibleHeaderItem<ClassSectionHeaderItem.ClassSectionHeaderViewHolder> {

    private final String add_time_slot_label;

    public ClassSectionHeaderItem(String add_time_slot_label) {
        super();
        this.add_time_slot_label = add_time_slot_label;
    }

    @Override
    public boolean equals(Object o) {
        // Any ClassSectionHeaderItem equals any other one, so the adapter treats all instances as
        // the same header.
        return o instanceof ClassSectionHeaderItem;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.time_slot_class_header;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ClassSectionHeaderViewHolder holder, int position, List<Object> payloads) {
        super.bindViewHolder(adapter, holder, position, payloads);
        // Runs on every bind, so a recycled holder always shows this item's label.
        holder.setLabel(add_time_slot_label);
    }

    @Override
    public ClassSectionHeaderViewHolder createFlexibleItemViewHolder(View view, FlexibleAdapter adapter) {
        return new ClassSectionHeaderViewHolder(view, adapter);
    }

    static class ClassSectionHeaderViewHolder extends FlexibleItemViewHolder {

        private final TimeSlotClassHeaderBinding binding;

        ClassSectionHeaderViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // The binding is looked up once per holder and reused on every rebind.
            binding = TimeSlotClassHeaderBinding.bind(view);
        }

        void setLabel(String label) {
            binding.txtClassListHeader.setText(label);
        }
    }
}
