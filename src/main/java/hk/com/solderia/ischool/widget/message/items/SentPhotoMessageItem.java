/*
 * Adapts a sent photo message into a FlexibleAdapter list row. The item names the sent-photo
 * layout and builds a view holder over that layout's generated binding. On each bind, the
 * PhotoMessageItem base fills the shared parts first, then the item adds the channel header, read
 * status, center name and tag chips. The nested holder implements each abstract bind, highlight
 * and unbind hook by calling a base helper with this layout's own views. A search keyword keeps
 * the row when the base filter matches or any tag's text matches.
 */
package hk.com.solderia.ischool.widget.message.items;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.bumptech.glide.RequestManager;
import com.daimajia.swipe.SwipeLayout;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.message.data.AbstractMessage;
import hk.com.solderia.backend.message.data.MessageContent;
import hk.com.solderia.backend.message.data.MessageContentAttachment;
import hk.com.solderia.backend.message.data.MessageContentTag;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.SentPhotoMessageItemBinding;
import hk.com.solderia.ischool.widget.message.ShareAttachmentListener;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewProgressUtils;
import hk.com.solderia.ischool.widget.recycleview.glide.GlidePreloadModelProvider;

import java.util.List;

/**
 * M is the message type shared by content and listeners, so callbacks such as OnDeleteListener<M>
 * get the same typed message the content holds.
 */
public class SentPhotoMessageItem<M extends AbstractMessage> extends PhotoMessageItem<SentPhotoMessageItem.SentPhotoTextMessageItemViewHolder, M> {

    public SentPhotoMessageItem(@NonNull final MessageContent<M> messageContent,
                                @NonNull final ColorStateList tintColorStateList,
                                @NonNull final GlidePreloadModelProvider<MessageContentAttachment> modelProvider,
                                @Nullable final PhotoMessageItem.OnClickImageListener<M> onClickImageListener,
                                @NonNull final ShareAttachmentListener shareAttachmentListener,
                                @Nullable final OnClickViewMoreListener<M> onClickViewMoreListener,
                                @Nullable final TextMessageItem.OnDeleteListener<M> onDeleteListener,
                                @Nullable final TextMessageItem.OnClickReplyMessageListener<M> onClickReplyMessageListener,
                                @Nullable final TextMessageItem.OnSelectableListener<M> onSelectableListener) {
        // The base expects onDeleteListener before onClickViewMoreListener, the reverse of this
        // constructor's order. The two have different types, so swapping them back would not
        // compile.
        super(
                messageContent,
                tintColorStateList,
                modelProvider,
                onClickImageListener,
                shareAttachmentListener,
                onDeleteListener,
                onClickViewMoreListener,
                onClickReplyMessageListener,
                onSelectableListener
        );
    }

    @Override
    public SentPhotoTextMessageItemViewHolder createFlexibleItemViewHolder(final View view,
                                                                           final FlexibleAdapter<IFlexible> adapter) {
        // Deletability is read once here and passed to the holder constructor, which sets up the
        // swipe rear view with it; bindViewHolder does not read it again.
        return new SentPhotoTextMessageItemViewHolder(view, adapter, getMessageContent().isDeletable(), tintColorStateList);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter<IFlexible> adapter,
                               final SentPhotoTextMessageItemViewHolder holder,
                               final int position,
                               final List<Object> payloads) {
        // Base binding runs first. The four holder.bind calls below are told apart only by
        // argument types: two Strings for the channel header, an int for read status, one String
        // for the center name and a List for the tags.
        super.bindViewHolder(adapter, holder, position, payloads);
        holder.bind(
                getMessageContent().getSender(),
                getMessageContent().getMessageChannel());
        holder.bind(
                getMessageContent().getReadStatusRes());
        holder.bind(
                getMessageContent().getMessageCenter());
        holder.bind(
                getMessageContent().getTags());
    }

    @LayoutRes
    @Override
    public int getLayoutRes() {
        // FlexibleAdapter also uses this id as the default view type, so rows of this class share
        // holders only with each other; the layout must hold every view id the binding reads.
        return R.layout.sent_photo_message_item;
    }

    @Override
    public boolean filter(@NonNull final String keyword) {
        // Any base match short-circuits, and tags are checked only when the base text fails.
        if (super.filter(keyword)) return true;

        // Stream.ofNullable turns a null tag list into an empty stream, so anyMatch returns false
        // instead of throwing; it stops at the first tag whose text passes
        // RecyclerViewProgressUtils.contain.
        return Stream.ofNullable(getMessageContent().getTags())
                .anyMatch(tag -> RecyclerViewProgressUtils.contain(tag.getText(), keyword));
    }

    /**
     * Keeps the generated binding and answers every base hook by forwarding the matching views
     * from it, so the base helpers never look up views themselves.
     */
    static class SentPhotoTextMessageItemViewHolder extends PhotoMessageItem.PhotoTextMessageItemViewHolder {

        private final SentPhotoMessageItemBinding binding;

        SentPhotoTextMessageItemViewHolder(final View view,
                                           final FlexibleAdapter adapter,
                                           final boolean isDeleteable,
                                           @NonNull final ColorStateList tintColorStateList) {
            super(view, adapter, tintColorStateList);
            // The binding must exist before the swipe setup on the next line, which reads
            // binding.rearRightView.
            this.binding = SentPhotoMessageItemBinding.bind(view);

            // itemView is cast to SwipeLayout, so the layout's root must be a SwipeLayout or
            // holder creation throws ClassCastException.
            bind((SwipeLayout) itemView, binding.rearRightView, isDeleteable);
        }

        @Override
        void bind(@DrawableRes final int backgroundRes,
                  @NonNull final String sender,
                  @ColorRes final int senderTextColor,
                  @NonNull final String text,
                  @ColorRes final int textColor,
                  @NonNull final String date,
                  @NonNull final String type,
                  @DrawableRes final int headerColor) {
            // All target views are passed first, then the values for them in the same order;
            // sender text goes to messageSender and headerColor to layoutHeader.
            bind(
                    binding.layoutMessage,
                    backgroundRes,
                    binding.messageSender,
                    binding.messageText,
                    binding.messageDate,
                    binding.messageType,
                    binding.layoutHeader,
                    sender,
                    senderTextColor,
                    text,
                    textColor,
                    date,
                    type,
                    headerColor
            );
        }

        @Override
        <M extends AbstractMessage> void bind(final int textColor,
                                              @Nullable final M message,
                                              final TextMessageItem.OnDeleteListener<M> listener) {
            // Delete icon binding; message is nullable and is passed through to the base helper
            // with the listener as given.
            bind(binding.imgMessageDel, textColor, message, listener);
        }

        @Override
        void bind(@DrawableRes final int select, final boolean isSelected) {
            // Takes two arguments, so it is not confused with the one-int read status overload
            // further down.
            bind(binding.messageSelect, select, isSelected);
        }

        @Override
        <M extends AbstractMessage> void highlight(@NonNull final String pattern, @NonNull final MessageContent<M> content) {
            // Highlighting covers sender, text, date and type views only; channel, center and tag
            // views are not passed.
            highlight(
                    binding.messageSender,
                    binding.messageText,
                    binding.messageDate,
                    binding.messageType,
                    pattern,
                    content);
        }

        @Override
        void bind(@NonNull final GlidePreloadModelProvider<MessageContentAttachment> modelProvider,
                  @NonNull final List<MessageContentAttachment> messageContentAttachments,
                  @Nullable final View.OnClickListener onClickListener,
                  @NonNull final ShareAttachmentListener shareAttachmentListener,
                  final int position) {
            // Sends the photo container and the share button to the base helper; position is
            // forwarded unchanged for the base to use with the listeners.
            super.bind(
                    binding.messagePhotoLayout,
                    binding.messageShare,
                    modelProvider,
                    messageContentAttachments,
                    onClickListener,
                    shareAttachmentListener,
                    position
            );
        }

        @Override
        void unbind(@NonNull final RequestManager requestManager) {
            // Counterpart of the attachment bind above: the same photo container is handed to the
            // base together with the RequestManager.
            unbind(binding.messagePhotoLayout, requestManager);
        }

        void bind(@NonNull final String sender, @NonNull final String messageChannel) {
            // layoutHeader is passed with the channel view, so the base helper can act on the
            // header as well as the text.
            bindMessageChannelTextView(binding.messageChannel, sender, messageChannel, binding.layoutHeader);
        }

        void bind(@ColorRes final int readStatusRes) {
            // A single int resolves here, not to bind(int, boolean) for the selection marker.
            bindReadStatusImageView(binding.messageReadStatus, readStatusRes);
        }

        void bind(@NonNull final String centerName) {
            // A single String resolves here, while two Strings go to the channel header bind.
            bindCenterNameTextView(binding.messageCenter, centerName);
        }

        void bind(@NonNull final List<MessageContentTag> messageContentTags) {
            // The list is handed as given; filter above guards tags against null, but this path
            // does not.
            bindChipGroup(binding.messageTags, messageContentTags);
        }
    }
}
