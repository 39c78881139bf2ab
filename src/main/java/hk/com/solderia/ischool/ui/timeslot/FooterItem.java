/*
 * Footer row that closes a time slot section and lets the user add a slot to it. Binding stores
 * this footer in the holder and sets the label, which also installs the click listener. A click
 * builds an all-zero TimeSlot and wraps it in a TimeSlotItem tied to the footer's header. It then
 * inserts the item into that header's section at an index that depends on the section size and
 * isMultiple.
 */
package hk.com.solderia.ischool.ui.timeslot;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.TimeSlotFooterBinding;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;
import hk.com.solderia.ischool.widget.timeslot.TimeSlot;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FooterItem extends FlexibleItem<FooterItem.FooterItemViewHolder> {

    private static final Logger LOGGER = LoggerFactory.getLogger(FooterItem.class);

    private final String add_time_slot_label;
    private final HeaderItem header;
    private final boolean isMultiple;

    public FooterItem(HeaderItem header, boolean isMultiple, String add_time_slot_label) {
        this.header = header;
        this.isMultiple = isMultiple;
        this.add_time_slot_label = add_time_slot_label;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.time_slot_footer;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, FooterItemViewHolder holder, int position, List<Object> payloads) {
        super.bindViewHolder(adapter, holder, position, payloads);
        // Must run before setLabel, because the click listener installed there reads header and
        // isMultiple through this field.
        holder.footer = this;
        holder.setLabel(add_time_slot_label);
    }

    @Override
    public FooterItemViewHolder createFlexibleItemViewHolder(View view, FlexibleAdapter adapter) {
        return new FooterItemViewHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        // Never equal to anything, not even itself, so the adapter never matches two footers when
        // it compares items.
        return false;
    }

    /**
     * The click handler reads header and isMultiple of the footer last bound to this holder.
     */
    class FooterItemViewHolder extends FlexibleItemViewHolder {

        private final TimeSlotFooterBinding binding;
        private FooterItem footer;

        FooterItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = TimeSlotFooterBinding.bind(view);
        }

        void setLabel(String label) {
            binding.txtAddTimeSlot.setText(label);
            // The listener is replaced on each bind, so only one click handler is attached to the
            // layout at a time.
            binding.layoutAddTimeSlot.setOnClickListener(view -> {
                TimeSlot slot = new TimeSlot(0, 0, 0, 0);
                // Example: with 5 items in the section the slot goes in at 5 when isMultiple, at 6
                // otherwise.
                int insertPosition = mAdapter.getSectionItems(footer.header).size();
                if(!footer.isMultiple) {
                    insertPosition++;
                }
                // addItemToSection returns the adapter position where the item was placed; that
                // position is only logged.
                int position = mAdapter.addItemToSection(new TimeSlotItem(footer.header, slot), footer.header, insertPosition);
                LOGGER.debug("Add time slot in {}", position);
            });
        }
    }
}
