/*
 * View holder for outstanding-payment rows, using its own binding rather than the shared record
 * layout. Its three bind overloads set separate parts: the hint message, the action button's text
 * and visibility with matching padding, and one click listener shared by the button and the whole
 * row. Because they touch different views, the overloads can be called in any order.
 */
package hk.com.solderia.iparent.notifications.item.viewholder;

import android.content.Context;
import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import hk.com.solderia.iparent.databinding.OutstandingPaymentListItemBinding;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.adapter.views.NotificationCenterItemViewHolder;

public class NotificationOutstandingMessageItemViewHolder extends NotificationCenterItemViewHolder {

    private final OutstandingPaymentListItemBinding binding;

    public NotificationOutstandingMessageItemViewHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);
        binding = OutstandingPaymentListItemBinding.bind(view);
    }

    public void bind(String message) {
        binding.notificationMessageHint.setText(message);
    }

    public void bind(String text, boolean isVisible) {
        binding.notificationMessageBtn.setText(text);
        binding.notificationMessageBtn.setVisibility((isVisible) ? View.VISIBLE : View.GONE);

        Context context = getContentView().getContext();
        // The top and bottom padding is 5dp when the button is shown and 16dp when it is hidden,
        // with 10dp on each side. All values go through Ui.convertDpToPixel before setPadding.
        int paddingTop = Ui.convertDpToPixel(context, isVisible ? 5 : 16);
        int paddingHorizontal = Ui.convertDpToPixel(context, 10);

        getContentView().setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingTop);
    }

    public void bind(View.OnClickListener listener) {
        binding.notificationMessageBtn.setOnClickListener(listener);
        // With the same listener on both the button and the row, a tap anywhere on the row has the
        // same effect as pressing the button.
        getContentView().setOnClickListener(listener);
    }

}
