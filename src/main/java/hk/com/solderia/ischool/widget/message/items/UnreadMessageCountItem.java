/*
 * Shows one text row with a background colour given at construction. bindViewHolder passes the
 * content's message text and that colour to the holder, and the holder writes them through view
 * binding onto the layout's text view and root view.
 */
package hk.com.solderia.ischool.widget.message.items;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.message.data.AbstractMessage;
import hk.com.solderia.backend.message.data.MessageContent;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.MessageUnreadCountItemBinding;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;

import java.util.List;

/**
 * Divider row before the unread messages, showing the "N UNREAD MESSAGES" text of its content. It
 * wraps no message, so it cannot be selected.
 */
public class UnreadMessageCountItem<M extends AbstractMessage>
        extends MessageItem<UnreadMessageCountItem.UnreadMessageCountItemViewHolder, M> {

    /**
     * Applied to the whole row as a plain colour rather than a tint.
     */
    private final int backgroundColor;

    public UnreadMessageCountItem(MessageContent<M> messageContent, int backgroundColor) {
        super(messageContent);
        this.backgroundColor = backgroundColor;
        // Turned off at construction, so the adapter does not select this row in any mode.
        setSelectable(false);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.message_unread_count_item;
    }

    @Override
    public UnreadMessageCountItemViewHolder createFlexibleItemViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new UnreadMessageCountItemViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, UnreadMessageCountItemViewHolder holder,
                               int position, List<Object> payloads) {
        // After the parent bind, only the text and background are set; the row gets no listeners.
        super.bindViewHolder(adapter, holder, position, payloads);
        holder.bind(getMessageContent().getMessage(), backgroundColor);
    }

    static class UnreadMessageCountItemViewHolder extends FlexibleItemViewHolder {

        /**
         * Created once per holder, so the views are looked up once and not on every bind.
         */
        private final MessageUnreadCountItemBinding binding;

        UnreadMessageCountItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = MessageUnreadCountItemBinding.bind(view);
        }

        void bind(String text, int backgroundColor) {
            binding.text1.setText(text);
            binding.getRoot().setBackgroundColor(backgroundColor);
        }
    }
}
