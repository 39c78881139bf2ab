/*
 * Section header for a group of time slots, drawn as a clock in the time_slot_header layout. On
 * each bind it collects the TimeSlot of every TimeSlotItem the adapter currently holds in this
 * header's section. It passes those slots to the clock view, together with the full timeSlots list
 * given at construction and the two labels. Because the section contents are read at bind time,
 * the clock shows added, removed or edited slots only after the adapter rebinds the header.
 */
package hk.com.solderia.ischool.ui.timeslot;

import android.view.View;

import com.annimon.stream.Stream;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.TimeSlotHeaderBinding;
import hk.com.solderia.ischool.widget.adapter.FlexibleHeaderItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;
import hk.com.solderia.ischool.widget.timeslot.TimeSlot;

import java.util.List;

public class HeaderItem extends FlexibleHeaderItem<HeaderItem.HeaderViewHolder> {

    private final List<TimeSlot> timeSlots;
    private final String hourLabel;
    private final String minuteLabel;

    public HeaderItem(List<TimeSlot> timeSlots, String hourLabel, String minuteLabel) {
        super();
        this.timeSlots = timeSlots;
        this.hourLabel = hourLabel;
        this.minuteLabel = minuteLabel;
    }

    /**
     * A HeaderItem is equal only to itself, so each section header stays distinct.
     */
    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.time_slot_header;
    }

    @Override
    public HeaderViewHolder createFlexibleItemViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new HeaderViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, HeaderViewHolder holder, int position, List<Object> payloads) {
        super.bindViewHolder(adapter, holder, position, payloads);
        // Stream.ofNullable turns a null section list into an empty one, and the instanceof filter
        // drops section members that are not TimeSlotItems before their slots are read.
        holder.bind(
                Stream.ofNullable(adapter.getSectionItems(this))
                        .filter(sectionable -> sectionable instanceof TimeSlotItem)
                        .map(sectionable -> (TimeSlotItem)sectionable)
                        .map(TimeSlotItem::getTimeSlot)
                        .toList(),
                timeSlots,
                hourLabel,
                minuteLabel
        );
    }

    static class HeaderViewHolder extends FlexibleItemViewHolder {

        private final TimeSlotHeaderBinding binding;

        HeaderViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = TimeSlotHeaderBinding.bind(view);
        }

        void bind(List<TimeSlot> sectionTimeSlots, List<TimeSlot> timeSlots, String hourLabel, String minuteLabel) {
            // sectionTimeSlots are the slots of this section only, while timeSlots is the list the
            // header was constructed with.
            binding.timeClockCircle.setTimeSlots(sectionTimeSlots, timeSlots, hourLabel, minuteLabel);
        }
    }
}
