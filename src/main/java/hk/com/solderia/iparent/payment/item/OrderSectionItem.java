/*
 * An abstract list row for one payment record, placed in a section under an OrderHeaderItem. The
 * constructor fixes the record, the student avatar URL and the outstanding amount, and subclasses
 * fill in the title and three description lines. On each bind, the row pushes these texts to the
 * view holder and draws the selection marker for the adapter's mode. When a filter is active, it
 * highlights matches. filter lets the adapter's search match any of the five texts. The holder
 * keeps the selection colour, so it can redraw the marker when activation is toggled without a
 * full rebind.
 */
package hk.com.solderia.iparent.payment.item;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.annimon.stream.Stream;
import com.bumptech.glide.RequestManager;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.utils.FlexibleUtils;

import hk.com.solderia.backend.communication.ServerImageHelper;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.payment.data.PaymentRecord;
import hk.com.solderia.backend.util.MathUtils;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.databinding.PaymentOrderItemBinding;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;
import hk.com.solderia.ischool.widget.adapter.FlexibleSectionItem;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewProgressUtils;

import java.util.List;
import java.util.Locale;

public abstract class OrderSectionItem<I extends PaymentRecord> extends FlexibleSectionItem<OrderSectionItem.OrderSectionItemViewHolder, OrderHeaderItem> implements IFilterable<String> {

    /**
     * These display fields are set by subclass constructors. filter and bindViewHolder read them
     * after construction.
     */
    protected String avatarUrl;
    protected String title;
    protected String amt;
    protected String desc1;
    protected String desc2;
    protected String desc3;
    protected int desc3TxtColor;

    protected RequestManager requestManager;
    @ColorInt
    protected int enabledColor;
    /**
     * The wrapped payment record, which subclasses use as the basis of equality.
     */
    private final I item;

    OrderSectionItem(OrderHeaderItem orderHeaderItem, RequestManager requestManager, CenterRecord centerRecord, ParentStudentRecord parentStudent, I payment, @ColorInt int enabledColor) {
        super(orderHeaderItem);
        this.requestManager = requestManager;
        this.item = payment;
        this.avatarUrl = ServerImageHelper.getStudentImageURL(centerRecord, parentStudent);
        // The amount shown is what is still owed, total fee minus paid. For example, a fee of 500
        // with 200 paid gives "$" followed by MathUtils.format(300).
        this.amt = String.format("$%s", MathUtils.format(payment.getTotalFee() - payment.getPaid()));
        this.enabledColor = enabledColor;

    }

    @Override
    public boolean isSelectable() {
        // Every order row can be selected, whatever its state.
        return true;
    }

    @Override
    public boolean filter(String constraint) {
        // A row matches when any of title, amount or the three descriptions matches the constraint
        // according to RecyclerViewProgressUtils.contain.
        return Stream.of(title, amt, desc1, desc2, desc3)
                .anyMatch(value -> RecyclerViewProgressUtils.contain(value, constraint));
    }

    @Override
    public OrderSectionItemViewHolder createFlexibleItemViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new OrderSectionItemViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, OrderSectionItemViewHolder holder, int position, List<Object> payloads) {
        super.bindViewHolder(adapter, holder, position, payloads);
        holder.bind(requestManager, avatarUrl);
        holder.bind(title, amt, desc1, desc2, desc3, desc3TxtColor);
        // mode 0 is the idle (non-selecting) mode
        final boolean selectable = adapter.getMode() != 0;
        holder.bind(selectable, adapter.isSelected(position), enabledColor);

        // Highlighting runs after the plain texts are bound and sets each field's text again with
        // the matching part marked. It must stay after the text bind, or the plain text would
        // overwrite it.
        if (adapter.hasFilter()) {
            final String filter = adapter.getFilter(String.class);
            FlexibleUtils.highlightText(holder.binding.orderTitle, title, filter);
            FlexibleUtils.highlightText(holder.binding.orderAmt, amt, filter);
            FlexibleUtils.highlightText(holder.binding.orderDesc1, desc1, filter);
            FlexibleUtils.highlightText(holder.binding.orderDesc2, desc2, filter);
            FlexibleUtils.highlightText(holder.binding.orderDesc3, desc3, filter);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.payment_order_item;
    }

    @Override
    public abstract boolean equals(Object o);

    public I getItem() {
        return item;
    }

    public String getTitle() {
        return title;
    }

    public String getAmt() {
        return amt;
    }

    public String getDesc1() {
        return desc1;
    }

    public String getDesc2() {
        return desc2;
    }

    public String getDesc3() {
        return desc3;
    }

    static class OrderSectionItemViewHolder extends FlexibleItemViewHolder {

        /**
         * Package-visible, so bindViewHolder can reach the text views for highlighting.
         */
        PaymentOrderItemBinding binding;

        /**
         * Remembers the last selection colour, so toggleActivation can redraw the marker without
         * the item.
         */
        private int enabledColor;

        OrderSectionItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = PaymentOrderItemBinding.bind(view);
        }

        void bind(RequestManager requestManager, String avatarUrl) {
            binding.orderAvatar.load(requestManager, avatarUrl, R.drawable.ic_boyimage);
        }

        void bind(String title, String amt, String desc1, String desc2, String desc3, @ColorInt int desc3Color) {
            binding.orderTitle.setText(title);
            binding.orderAmt.setText(amt);
            binding.orderDesc1.setText(desc1);
            binding.orderDesc2.setText(desc2);
            // An empty description hides its line. For example, a sales row's empty desc3 leaves
            // only two lines visible.
            binding.orderDesc2.setVisibility(TextUtils.isEmpty(desc2) ? View.GONE : View.VISIBLE);
            binding.orderDesc3.setText(desc3);
            binding.orderDesc3.setTextColor(desc3Color);
            binding.orderDesc3.setVisibility(TextUtils.isEmpty(desc3) ? View.GONE : View.VISIBLE);
        }

        void bind(boolean selectable, boolean isSelected, @ColorInt int enabledColor) {
            OrderSectionItem.LOGGER.debug("isVisible={}, isSelected={}, selectedTintColor={}", selectable, isSelected, String.format(Locale.US, "%x", enabledColor));
            this.enabledColor = enabledColor;
            binding.orderSelected.setVisibility(selectable ? View.VISIBLE : View.GONE);
            final Context context = binding.getRoot().getContext();
            // The pressed or normal marker drawable is chosen by selection state.
            final GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(context, isSelected ? R.drawable.order_selected_pressed : R.drawable.order_selected);
            // If the drawable cannot be loaded, the marker image is left as it was.
            if (drawable != null) {
                // mutate keeps the colour change on this instance only, so other views using the
                // same drawable resource are not tinted with it.
                drawable.mutate();
                // A selected marker is filled with the colour, while an unselected one gets a 1 dp
                // outline in that colour.
                if (isSelected) {
                    drawable.setColor(ColorStateList.valueOf(enabledColor));
                } else {
                    drawable.setStroke(Ui.convertDpToPixel(context, 1), ColorStateList.valueOf(enabledColor));
                }
                binding.orderSelected.setImageDrawable(drawable);
            }
        }

        @Override
        public void toggleActivation() {
            super.toggleActivation();
            // After the base toggle, the selection state is read back from the adapter at this
            // holder's position. The marker is then redrawn with the stored colour, because the
            // item's bind is not called again here.
            final boolean isSelected = mAdapter.isSelected(getBindingAdapterPosition());
            bind(mAdapter.getMode() != 0, isSelected, enabledColor);
        }
    }
}
