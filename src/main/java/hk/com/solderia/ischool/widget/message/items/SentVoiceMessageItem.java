/*
 * Adapts a sent voice message into a FlexibleAdapter list row. The VoiceMessageItem base handles
 * playback through the media helper and localization, then this item adds the channel header, read
 * status, center name and tag chips. The nested holder wraps the sent-voice layout binding and
 * forwards each abstract base hook to a base helper with this layout's views: share button, player
 * controls, text fields, delete icon and selection marker. Filtering also accepts rows whose tag
 * text matches the keyword.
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

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.message.data.AbstractMessage;
import hk.com.solderia.backend.message.data.MessageContent;
import hk.com.solderia.backend.message.data.MessageContentAttachment;
import hk.com.solderia.backend.message.data.MessageContentTag;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.SentVoiceMessageItemBinding;
import hk.com.solderia.ischool.widget.media.helper.iSchoolMediaHelper;
import hk.com.solderia.ischool.widget.message.ShareAttachmentListener;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewProgressUtils;
import hk.com.solderia.ischool.widget.recycleview.glide.GlidePreloadModelProvider;

import java.util.List;

public class SentVoiceMessageItem<M extends AbstractMessage> extends VoiceMessageItem<SentVoiceMessageItem.SentVoiceMessageItemViewHolder, M> {

    public SentVoiceMessageItem(@NonNull final MessageContent<M> messageContent,
                                @NonNull final ColorStateList tintColorStateList,
                                @NonNull final GlidePreloadModelProvider<MessageContentAttachment> modelProvider,
                                @NonNull final iSchoolMediaHelper mediaHelper,
                                @NonNull final iSchoolMediaHelper.iSchoolMediaHelperBuilder mediaHelperBuilder,
                                @NonNull final ILocalization localization,
                                @Nullable final TextMessageItem.OnDeleteListener<M> onDeleteListener,
                                @NonNull final ShareAttachmentListener shareAttachmentListener,
                                @Nullable final OnClickViewMoreListener<M> onClickViewMoreListener,
                                @Nullable final TextMessageItem.OnClickReplyMessageListener<M> onClickReplyMessageListener,
                                @Nullable final TextMessageItem.OnSelectableListener<M> onSelectableListener) {
        // Arguments go to the base in the same order this constructor declares them.
        super(
                messageContent,
                tintColorStateList,
                modelProvider,
                mediaHelper,
                mediaHelperBuilder,
                localization,
                onDeleteListener,
                shareAttachmentListener,
                onClickViewMoreListener,
                onClickReplyMessageListener,
                onSelectableListener
        );
    }

    @Override
    public SentVoiceMessageItemViewHolder createFlexibleItemViewHolder(final View view,
                                                                        final FlexibleAdapter<IFlexible> adapter) {
        // No deletability flag is passed, and the holder constructor sets up no swipe rear view,
        // unlike the photo and text items.
        return new SentVoiceMessageItemViewHolder(view, adapter, tintColorStateList);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter<IFlexible> adapter,
                               final SentVoiceMessageItemViewHolder holder,
                               final int position,
                               final List<Object> payloads) {
        // The base bind runs first. The four holder.bind calls below are chosen by argument types:
        // (String, String) for the channel, int for read status, String for the center and List
        // for the tags.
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
        // Also serves as FlexibleAdapter's default view type, so this layout must contain every id
        // the binding reads, including the dummyPlayer include.
        return R.layout.sent_voice_message_item;
    }

    @Override
    public boolean filter(@NonNull final String keyword) {
        // Returns true at once on a base match; tags are checked only otherwise.
        if (super.filter(keyword)) return true;

        // Stream.ofNullable turns a missing tag list into an empty stream, giving false; the first
        // tag whose text passes contain gives true.
        return Stream.ofNullable(getMessageContent().getTags())
                .anyMatch(tag -> RecyclerViewProgressUtils.contain(tag.getText(), keyword));
    }

    /**
     * Holds the sent-voice binding; base hooks receive views from it, including those inside the
     * nested dummyPlayer include.
     */
    static class SentVoiceMessageItemViewHolder extends VoiceMessageItem.VoiceMessageItemItemViewHolder {

        private final SentVoiceMessageItemBinding binding;

        SentVoiceMessageItemViewHolder(final View view,
                                       final FlexibleAdapter adapter,
                                       @NonNull final ColorStateList tintColorStateList) {
            super(view, adapter, tintColorStateList);
            // Must be set before the next line, which reads the dummy player's progress view from
            // it.
            this.binding = SentVoiceMessageItemBinding.bind(view);

            // The dummy player's progress view is handed to the base once, at construction, not on
            // every bind.
            bind(binding.dummyPlayer.progress);
        }

        @Override
        void bind(@NonNull final MessageContentAttachment messageContentAttachment,
                  @NonNull final ShareAttachmentListener shareAttachmentListener,
                  final int position) {
            // Only the share button and the single attachment are forwarded; position goes to the
            // base for use with the listener.
            bind(binding.messageShare, messageContentAttachment, shareAttachmentListener, position);
        }

        @Override
        void bind(@NonNull final iSchoolMediaHelper mediaHelper,
                  @NonNull final iSchoolMediaHelper.iSchoolMediaHelperBuilder mediaHelperBuilder,
                  @NonNull final ILocalization localization,
                  @NonNull final MessageContent<?> messageContent,
                  @Nullable final MessageContentAttachment messageContentAttachment,
                  final int position) {
            // messageDate is handed to this playback helper as well as to the text bind below, so
            // both bind the same view. The dummy start button and layout go in alongside the real
            // messageAudioPlayer. The attachment may be null and is forwarded as is.
            bind(binding.dummyPlayer.start,
                    binding.messageDate,
                    binding.dummyPlayer.layoutDummy,
                    localization,
                    binding.messageAudioPlayer,
                    mediaHelper,
                    mediaHelperBuilder,
                    messageContent,
                    messageContentAttachment,
                    position);
        }

        @Override
        void bind(@DrawableRes int backgroundRes,
                  @NonNull String sender,
                  @ColorRes int senderTextColor,
                  @NonNull String text,
                  @ColorRes int textColor,
                  @NonNull String date,
                  @NonNull String type,
                  @DrawableRes int headerColor) {
            // Views come first, then their values in the same order; headerColor applies to
            // layoutHeader.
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
            // Binds the delete icon even though this holder sets up no swipe rear view; a null
            // message is passed through.
            bind(binding.imgMessageDel, textColor, message, listener);
        }

        @Override
        void bind(@DrawableRes final int select, final boolean isSelected) {
            // The two-argument form sets the selection marker, separate from the single-int read
            // status bind.
            bind(binding.messageSelect, select, isSelected);
        }

        @Override
        <M extends AbstractMessage> void highlight(@NonNull final String pattern, @NonNull final MessageContent<M> content) {
            // Highlighting covers sender, text, date and type, the same four views as the other
            // sent items.
            highlight(
                    binding.messageSender,
                    binding.messageText,
                    binding.messageDate,
                    binding.messageType,
                    pattern,
                    content);
        }

        void bind(@NonNull final String sender, @NonNull final String messageChannel) {
            // Passes the header layout along with the channel text so the base helper can reach
            // both.
            bindMessageChannelTextView(binding.messageChannel, sender, messageChannel, binding.layoutHeader);
        }

        void bind(@ColorRes final int readStatusRes) {
            // Chosen for a lone int argument.
            bindReadStatusImageView(binding.messageReadStatus, readStatusRes);
        }

        void bind(@NonNull final String centerName) {
            // Chosen for a lone String; two Strings select the channel bind.
            bindCenterNameTextView(binding.messageCenter, centerName);
        }

        void bind(@NonNull final List<MessageContentTag> messageContentTags) {
            // The tag list goes to the chip group unchanged; only filter guards against null.
            bindChipGroup(binding.messageTags, messageContentTags);
        }
    }
}
