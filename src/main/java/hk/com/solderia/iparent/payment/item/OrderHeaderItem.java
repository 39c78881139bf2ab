/*
 * Builds a section header row that shows a single text label in a flexible adapter list. Order
 * rows refer to it as their section header. Headers compare equal when their texts match. The view
 * holder sets the label's left margin once, when it is created, based on whether the adapter is in
 * a selecting mode.
 */
package hk.com.solderia.iparent.payment.item;

import android.view.View;
import android.view.ViewGroup;

import com.annimon.stream.Objects;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.databinding.PaymentOrderItemHeaderBinding;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.adapter.FlexibleHeaderItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;

import java.util.List;

public class OrderHeaderItem extends FlexibleHeaderItem<OrderHeaderItem.OrderHeaderItemViewHolder> {


    /**
     * The label text, which is also the only value used for equality.
     */
    private final String text;

    public OrderHeaderItem(String text) {
        this.text = text;
    }

    @Override
    public OrderHeaderItemViewHolder createFlexibleItemViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new OrderHeaderItemViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, OrderHeaderItemViewHolder holder, int position, List<Object> payloads) {
        super.bindViewHolder(adapter, holder, position, payloads);
        // The header label is bound after the base class binding. Only the text changes per bind,
        // because the margin was fixed in the constructor.
        holder.bind(text);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof OrderHeaderItem) {
            // Two headers with equal text, including both being null, are treated as the same
            // header.
            return Objects.equals(((OrderHeaderItem) o).text, text);
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.payment_order_item_header;
    }

    static class OrderHeaderItemViewHolder extends FlexibleItemViewHolder {

        private final PaymentOrderItemHeaderBinding binding;

        OrderHeaderItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = PaymentOrderItemHeaderBinding.bind(view);
            // mode 0 is the idle (non-selecting) mode
            final boolean selectable = adapter.getMode() != 0;
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.text1.getLayoutParams();
            // The margin is 70 dp in a selecting mode and 50 dp otherwise, converted to pixels for
            // this device. It is computed only in the constructor, so a holder reused after a mode
            // change keeps its old margin.
            final int margin = selectable ? 70 : 50;
            OrderHeaderItem.LOGGER.debug("Margin: {}", margin);
            layoutParams.leftMargin = Ui.convertDpToPixel(getContentView().getContext(), margin);
            binding.text1.setLayoutParams(layoutParams);
        }

        /**
         * Sets the label text, leaving the layout alone.
         */
        void bind(String text) {
            binding.text1.setText(text);
        }
    }
}
