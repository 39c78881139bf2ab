/*
 * Adapts a sent text message into a FlexibleAdapter list row. The TextMessageItem base binds the
 * common fields and the swipe-to-delete rear view, then this item adds the channel header, read
 * status, center name and tag chips. Its nested holder wraps the sent-text layout binding and
 * forwards each abstract base hook to a base helper with this layout's views. Search also matches
 * on tag text when the base filter does not.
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
import com.daimajia.swipe.SwipeLayout;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.message.data.AbstractMessage;
import hk.com.solderia.backend.message.data.MessageContent;
import hk.com.solderia.backend.message.data.MessageContentAttachment;
import hk.com.solderia.backend.message.data.MessageContentTag;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.SentTextMessageItemBinding;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewProgressUtils;
import hk.com.solderia.ischool.widget.recycleview.glide.GlidePreloadModelProvider;

import java.util.List;

public class SentTextMessageItem<M extends AbstractMessage> extends TextMessageItem<SentTextMessageItem.SentTextTextMessageItemViewHolder, M> {

    public SentTextMessageItem(@NonNull final MessageContent<M> messageContent,
                               @NonNull final ColorStateList tintColorStateList,
                               @NonNull final GlidePreloadModelProvider<MessageContentAttachment> modelProvider,
                               @Nullable final OnClickViewMoreListener<M> onClickViewMoreListener,
                               @Nullable final TextMessageItem.OnDeleteListener<M> onDeleteListener,
                               @Nullable final TextMessageItem.OnClickReplyMessageListener<M> onClickReplyMessageListener,
                               @Nullable final TextMessageItem.OnSelectableListener<M> onSelectableListener) {
        // The base takes onDeleteListener before onClickViewMoreListener, the reverse of this
        // constructor's order; their types differ, so a mix-up would not compile.
        super(
                messageContent,
                tintColorStateList,
                modelProvider,
                onDeleteListener,
                onClickViewMoreListener,
                onClickReplyMessageListener,
                onSelectableListener
        );
    }

    @Override
    public SentTextTextMessageItemViewHolder createFlexibleItemViewHolder(View view,
                                                                          FlexibleAdapter<IFlexible> adapter) {
        // isDeletable is read only when the holder is built and fixes the swipe setup; later binds
        // do not revisit it.
        return new SentTextTextMessageItemViewHolder(view, adapter, getMessageContent().isDeletable(), tintColorStateList);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter<IFlexible> adapter,
                               final SentTextTextMessageItemViewHolder holder,
                               final int position,
                               final List<Object> payloads) {
        // Base fields are bound first. The holder.bind calls that follow are picked by argument
        // types: (String, String) for the channel, int for read status, String for the center and
        // List for the tags.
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
        // FlexibleAdapter also uses this id as the default view type, so the layout must contain
        // every view the binding reads.
        return R.layout.sent_text_message_item;
    }

    @Override
    public boolean filter(@NonNull final String keyword) {
        // A base match returns at once; tags are only consulted otherwise.
        if (super.filter(keyword)) return true;

        // A null tag list becomes an empty stream and gives false; otherwise the first tag whose
        // text passes contain ends the search with true.
        return Stream.ofNullable(getMessageContent().getTags())
                .anyMatch(tag -> RecyclerViewProgressUtils.contain(tag.getText(), keyword));
    }

    /**
     * Owns the sent-text binding and implements every base hook by naming the views from it.
     */
    static class SentTextTextMessageItemViewHolder extends TextMessageItem.TextMessageItemViewHolder {

        private final SentTextMessageItemBinding binding;

        SentTextTextMessageItemViewHolder(final View view,
                                          final FlexibleAdapter adapter,
                                          final boolean isDeleteable,
                                          @NonNull final ColorStateList tintColorStateList) {
            super(view, adapter, tintColorStateList);
            // Created before the swipe call below, which needs binding.rearRightView.
            this.binding = SentTextMessageItemBinding.bind(view);

            // The cast means the layout root must be a SwipeLayout; any other root fails when the
            // holder is constructed.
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
            // Views come first, then their values in matching order; layoutHeader receives
            // headerColor.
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
        <M extends AbstractMessage> void bind(final int textColor, @Nullable final M message, final TextMessageItem.OnDeleteListener<M> listener) {
            // Binds the delete icon; a null message is passed through unchanged.
            bind(binding.imgMessageDel, textColor, message, listener);
        }

        @Override
        void bind(@DrawableRes final int select, final boolean isSelected) {
            // The two-argument form sets the selection marker and stays distinct from the
            // single-int read status bind.
            bind(binding.messageSelect, select, isSelected);
        }

        @Override
        <M extends AbstractMessage> void highlight(@NonNull final String pattern, @NonNull final MessageContent<M> content) {
            // Only sender, text, date and type are highlighted; channel, center and tags are left
            // out.
            highlight(
                    binding.messageSender,
                    binding.messageText,
                    binding.messageDate,
                    binding.messageType,
                    pattern,
                    content);
        }

        void bind(@NonNull final String sender, @NonNull final String messageChannel) {
            // The header layout is passed along with the channel text view, so the base helper can
            // reach both.
            bindMessageChannelTextView(binding.messageChannel, sender, messageChannel, binding.layoutHeader);
        }

        void bind(@ColorRes final int readStatusRes) {
            // Chosen for a lone int argument.
            bindReadStatusImageView(binding.messageReadStatus, readStatusRes);
        }

        void bind(@NonNull final String centerName) {
            // Chosen for a lone String; two Strings select the channel bind instead.
            bindCenterNameTextView(binding.messageCenter, centerName);
        }

        void bind(@NonNull final List<MessageContentTag> messageContentTags) {
            // Tags go to the chip group as given, with no null check on this path.
            bindChipGroup(binding.messageTags, messageContentTags);
        }
    }
}
