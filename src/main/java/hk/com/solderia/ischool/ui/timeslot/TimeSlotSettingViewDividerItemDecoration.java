/*
 * Divider decoration for the time slot setting list that draws a line only under certain rows. For
 * each holder it looks up the view type from the adapter and compares it with four layout resource
 * ids. Header layouts are not among them, so header rows get no divider.
 */
package hk.com.solderia.ischool.ui.timeslot;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.recycleview.decorations.DividerItemDecoration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TimeSlotSettingViewDividerItemDecoration extends DividerItemDecoration {

    private static final Logger LOGGER = LoggerFactory.getLogger(TimeSlotSettingViewDividerItemDecoration.class);

    private final FlexibleAdapter<IFlexible> adapter;

    public TimeSlotSettingViewDividerItemDecoration(Context context, FlexibleAdapter<IFlexible> adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected boolean shouldDrawDivider(RecyclerView.ViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        // The type is compared with layout resource ids, so only items whose view type equals one
        // of those layouts get a divider.
        int itemViewType = adapter.getItemViewType(position);

        boolean status = itemViewType == R.layout.single_line_text_item ||
                itemViewType == R.layout.time_slot_slider ||
                itemViewType == R.layout.time_slot_class_item ||
                itemViewType == R.layout.time_slot_footer;
        // Logs the position and result of every check at info level.
        LOGGER.info("Position: {}, result: {}", position, status);
        return status;
    }
}
