/*
 * Supplies the layout and holder for a received photo message. All photo, text, delete, selection
 * and share behaviour is reused from the parent item classes. The item reads deletability from the
 * message when the holder is created. Each holder override forwards to a shared helper, passing
 * the matching views from the received-photo layout binding. The parents' bindViewHolder decides
 * what gets filled; this class only says where those fields live in this layout.
 */
package hk.com.solderia.ischool.widget.message.items;

import android.content.res.ColorStateList;
import android.view.View;

import com.bumptech.glide.RequestManager;
import com.daimajia.swipe.SwipeLayout;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.message.data.AbstractMessage;
import hk.com.solderia.backend.message.data.MessageContent;
import hk.com.solderia.backend.message.data.MessageContentAttachment;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.ReceivedPhotoMessageItemBinding;
import hk.com.solderia.ischool.widget.message.ShareAttachmentListener;
import hk.com.solderia.ischool.widget.recycleview.glide.GlidePreloadModelProvider;

import java.util.List;

/**
 * Fixes the holder type to the nested class, so the parents' bind and unbind calls land on the
 * overrides below.
 */
public class ReceivedPhotoMessageItem<M extends AbstractMessage> extends PhotoMessageItem<
        ReceivedPhotoMessageItem.ReceivedPhotoTextMessageItemViewHolder,
        M> {

    public ReceivedPhotoMessageItem(MessageContent<M> item,
                                    ColorStateList tintColorStateList,
                                    GlidePreloadModelProvider<MessageContentAttachment> preloadModelProvider,
                                    OnClickImageListener<M> onClickImageListener,
                                    ShareAttachmentListener onShareListener,
                                    OnDeleteListener<M> onDeleteListener,
                                    OnClickViewMoreListener<M> onClickViewMoreListener,
                                    OnClickReplyMessageListener<M> onClickReplyMessageListener,
                                    OnSelectableListener<M> onSelectableListener) {
        super(item, tintColorStateList, preloadModelProvider, onClickImageListener,
                onShareListener, onDeleteListener, onClickViewMoreListener,
                onClickReplyMessageListener, onSelectableListener);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.received_photo_message_item;
    }

    @Override
    public ReceivedPhotoTextMessageItemViewHolder createFlexibleItemViewHolder(
            View view, FlexibleAdapter<IFlexible> adapter) {
        // isDeletable is read once here, when the adapter builds a holder for this layout. It only
        // feeds the swipe setup in the holder's constructor.
        return new ReceivedPhotoTextMessageItemViewHolder(
                view, adapter, getMessageContent().isDeletable(), tintColorStateList);
    }

    static class ReceivedPhotoTextMessageItemViewHolder extends PhotoTextMessageItemViewHolder {

        private final ReceivedPhotoMessageItemBinding binding;

        ReceivedPhotoTextMessageItemViewHolder(View view, FlexibleAdapter adapter,
                                               boolean canDelete, ColorStateList tintColorStateList) {
            super(view, adapter, tintColorStateList);
            // The binding has to exist before the swipe setup on the next line, which needs its
            // rear view.
            binding = ReceivedPhotoMessageItemBinding.bind(view);
            // The cast requires the layout's root to be a SwipeLayout; any other root throws
            // ClassCastException when the holder is built.
            bind((SwipeLayout) itemView, binding.rearRightView, canDelete);
        }

        @Override
        void bind(int color, String sender, int senderTextColor,
                  String text, int textLinkColor, String date, String badge, int badgeStatus) {
            // Routes the parent's sender, text, date, type and header values into this layout's
            // views, plus the header container and message background.
            bind(binding.layoutMessage, color,
                    binding.messageSender, binding.messageText, binding.messageDate, binding.messageType, binding.layoutHeader,
                    sender, senderTextColor, text, textLinkColor, date, badge, badgeStatus);
        }

        @Override
        <M extends AbstractMessage> void bind(int canDelete, M messageContent, OnDeleteListener<M> onDeleteListener) {
            // Uses this layout's delete icon; canDelete arrives as an int from the parent, not the
            // boolean used for the swipe.
            bind(binding.imgMessageDel, canDelete,
                    messageContent, onDeleteListener);
        }

        @Override
        void bind(int mode, boolean selected) {
            // Drives this layout's selection marker from the adapter mode and the item's selected
            // state.
            bind(binding.messageSelect, mode, selected);
        }

        @Override
        <M extends AbstractMessage> void highlight(String highlight, MessageContent<M> messageContent) {
            // Search highlighting applies to the sender, text, date and type views only.
            highlight(binding.messageSender, binding.messageText, binding.messageDate, binding.messageType,
                    highlight, messageContent);
        }

        @Override
        void bind(GlidePreloadModelProvider<MessageContentAttachment> preloadModelProvider,
                  List<MessageContentAttachment> attachments,
                  View.OnClickListener onClickListener,
                  ShareAttachmentListener onShareListener,
                  int mode) {
            // Points the shared photo helper at this layout's photo container and share icon.
            bind(binding.messagePhotoLayout, binding.messageShare,
                    preloadModelProvider, attachments, onClickListener, onShareListener, mode);
        }

        @Override
        void unbind(RequestManager requestManager) {
            // Clears the same container that the photo bind filled, so every thumbnail added there
            // gets cleared.
            unbind(binding.messagePhotoLayout, requestManager);
        }
    }
}
