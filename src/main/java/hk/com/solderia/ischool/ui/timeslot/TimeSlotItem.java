/*
 * Row that edits one TimeSlot with a range slider and can remove itself from its section. The
 * holder converts the slot's start and end times to slider values. On a user drag it converts them
 * back, writes them into the same TimeSlot object and updates the text label. It then asks the
 * adapter to rebind the rows above it so the header clock reflects the new range. The remove
 * button deletes the item last bound to the holder.
 */
package hk.com.solderia.ischool.ui.timeslot;

import android.view.View;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.TimeSlotSliderBinding;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;
import hk.com.solderia.ischool.widget.adapter.FlexibleSectionItem;
import hk.com.solderia.ischool.widget.timeslot.TimeSlot;

import java.util.List;
import java.util.Locale;

public class TimeSlotItem extends FlexibleSectionItem<TimeSlotItem.TimeSlotItemViewHolder, HeaderItem> {

    private final TimeSlot timeSlot;

    public TimeSlotItem(HeaderItem item, TimeSlot timeSlot) {
        super(item);
        this.timeSlot = timeSlot;
    }

    public TimeSlot getTimeSlot() {
        return timeSlot;
    }

    @Override
    public boolean equals(Object o) {
        // Two items are equal when their TimeSlot objects are equal by TimeSlot.equals; the header
        // they belong to is not compared.
        if(o instanceof TimeSlotItem) {
            return timeSlot.equals(((TimeSlotItem)o).timeSlot);
        } else {
            return false;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.time_slot_slider;
    }

    @Override
    public TimeSlotItemViewHolder createFlexibleItemViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new TimeSlotItemViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, TimeSlotItemViewHolder holder, int position, List<Object> payloads) {
        super.bindViewHolder(adapter, holder, position, payloads);
        holder.bind(this);
    }

    @Override
    public boolean shouldNotifyChange(IFlexible flexible) {
        return true;
    }

    static class TimeSlotItemViewHolder extends FlexibleItemViewHolder {

        private final TimeSlotSliderBinding binding;
        private TimeSlotItem timeSlotItem;

        TimeSlotItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = TimeSlotSliderBinding.bind(view);
        }

        void bindLabel(TimeSlot slot) {
            // Locale.US keeps the digits ASCII. For example, a slot from 8:30 to 10:00 shows as
            // 08:30 - 10:00.
            binding.timeLabel.setText(String.format(
                    Locale.US,
                    "%02d:%02d - %02d:%02d",
                    slot.getStartHour(),
                    slot.getStartMinute(),
                    slot.getEndHour(),
                    slot.getEndMinute()
            ));
        }

        void bind(TimeSlotItem timeSlotItem) {
            this.timeSlotItem = timeSlotItem;

            TimeSlot timeSlot = timeSlotItem.getTimeSlot();

            // slider values are in 30-minute steps
            int startPosition = timeSlot.getStartHour() * 60 + timeSlot.getStartMinute();
            int endPosition = timeSlot.getEndHour() * 60 + timeSlot.getEndMinute();
            // Example: 08:30 is 8 * 60 + 30 = 510 minutes, which the slider receives as 510 / 30 =
            // 17.0.
            binding.rangeSeekbar.setValue(startPosition / 30f, endPosition / 30f);
            // The listener is replaced on every bind, so a recycled holder edits only the TimeSlot
            // of the item bound last.
            binding.rangeSeekbar.setOnRangeChangedListener(new OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                    // The cast truncates, so a fractional slider value such as 17.6 snaps down to
                    // 17, which gives 510 minutes, or 08:30.
                    int startPosition = ((int)leftValue) * 30;
                    int endPosition = ((int)rightValue) * 30;
                    // Only user drags write to the slot; range changes not made by the user leave
                    // the TimeSlot untouched.
                    if(isFromUser) {
                        timeSlot.setStartTime(startPosition / 60, startPosition % 60);
                        timeSlot.setEndTime(endPosition / 60, endPosition % 60);
                        bindLabel(timeSlot);
                        int position = mAdapter.getGlobalPositionOf(timeSlotItem);
                        // Rebinds the items at global positions 0 up to position minus one, which
                        // covers the rows above this slider.
                        mAdapter.notifyItemRangeChanged(0, position);
                    }
                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

                }

                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

                }
            });
            binding.imgRemove.setOnClickListener(view -> {
                // Reads the holder's field rather than a captured value, so after recycling the
                // click removes the item bound most recently.
                int position = mAdapter.getGlobalPositionOf(this.timeSlotItem);
                mAdapter.removeItem(position);
            });
            bindLabel(timeSlot);
        }
    }
}
