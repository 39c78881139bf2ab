/*
 * Provides the layout and holder for a received plain-text message. The text, delete, selection
 * and highlight behaviour all comes from the text-message parent. Unlike the photo and voice
 * variants, it adds no attachment thumbnails or share icon. The holder's overrides forward each
 * abstract bind to a parent helper, passing views from the received-text layout binding.
 */
package hk.com.solderia.ischool.widget.message.items;

import android.content.res.ColorStateList;
import android.view.View;

import com.daimajia.swipe.SwipeLayout;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.message.data.AbstractMessage;
import hk.com.solderia.backend.message.data.MessageContent;
import hk.com.solderia.backend.message.data.MessageContentAttachment;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.ReceivedTextMessageItemBinding;
import hk.com.solderia.ischool.widget.recycleview.glide.GlidePreloadModelProvider;

/**
 * Binds the holder type parameter to the nested holder, so the parent's calls dispatch to the
 * overrides below.
 */
public class ReceivedTextMessageItem<M extends AbstractMessage> extends TextMessageItem<
        ReceivedTextMessageItem.ReceivedTextTextMessageItemViewHolder,
        M> {

    /**
     * Takes no image-click or share listeners, because this row has no attachment views to attach
     * them to.
     */
    public ReceivedTextMessageItem(MessageContent<M> item,
                                   ColorStateList tintColorStateList,
                                   GlidePreloadModelProvider<MessageContentAttachment> preloadModelProvider,
                                   OnDeleteListener<M> onDeleteListener,
                                   OnClickViewMoreListener<M> onClickViewMoreListener,
                                   OnClickReplyMessageListener<M> onClickReplyMessageListener,
                                   OnSelectableListener<M> onSelectableListener) {
        // The preload provider is still required by the parent even though this row shows no
        // photos itself.
        super(item, tintColorStateList, preloadModelProvider, onDeleteListener,
                onClickViewMoreListener, onClickReplyMessageListener, onSelectableListener);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.received_text_message_item;
    }

    @Override
    public ReceivedTextTextMessageItemViewHolder createFlexibleItemViewHolder(
            View view, FlexibleAdapter<IFlexible> adapter) {
        // Deletability is read once per created holder and only configures the swipe in the
        // constructor.
        return new ReceivedTextTextMessageItemViewHolder(
                view, adapter, getMessageContent().isDeletable(), tintColorStateList);
    }

    static class ReceivedTextTextMessageItemViewHolder extends TextMessageItemViewHolder {

        private final ReceivedTextMessageItemBinding binding;

        ReceivedTextTextMessageItemViewHolder(View view, FlexibleAdapter adapter,
                                              boolean canDelete, ColorStateList tintColorStateList) {
            super(view, adapter, tintColorStateList);
            // Created before the swipe setup, which needs the binding's rear view.
            binding = ReceivedTextMessageItemBinding.bind(view);
            // The layout root must be a SwipeLayout, or the cast fails when the holder is built.
            bind((SwipeLayout) itemView, binding.rearRightView, canDelete);
        }

        @Override
        void bind(int color, String sender, int senderTextColor,
                  String text, int textLinkColor, String date, String badge, int badgeStatus) {
            // Maps the parent's text values onto this layout's sender, text, date, type and header
            // views.
            bind(binding.layoutMessage, color,
                    binding.messageSender, binding.messageText, binding.messageDate, binding.messageType, binding.layoutHeader,
                    sender, senderTextColor, text, textLinkColor, date, badge, badgeStatus);
        }

        @Override
        <M extends AbstractMessage> void bind(int canDelete, M messageContent, OnDeleteListener<M> onDeleteListener) {
            // Same delete helper as the other received rows, with this layout's delete icon.
            bind(binding.imgMessageDel, canDelete,
                    messageContent, onDeleteListener);
        }

        @Override
        void bind(int mode, boolean selected) {
            // Selection marker state follows the adapter mode and the selected flag.
            bind(binding.messageSelect, mode, selected);
        }

        @Override
        <M extends AbstractMessage> void highlight(String highlight, MessageContent<M> messageContent) {
            // Highlighting touches the sender, text, date and type views.
            highlight(binding.messageSender, binding.messageText, binding.messageDate, binding.messageType,
                    highlight, messageContent);
        }
    }
}
