/*
 * Provides the layout and holder for a received voice message, on top of the voice item parent.
 * That parent deals with the player, share and text parts. The constructor passes the media
 * helper, its builder and localization to the parent along with the usual listeners. The holder
 * forwards each abstract bind to a parent helper, using views from the received-voice layout
 * binding. These include a placeholder player and the real audio player view.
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
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.ReceivedVoiceMessageItemBinding;
import hk.com.solderia.ischool.widget.media.helper.iSchoolMediaHelper;
import hk.com.solderia.ischool.widget.message.ShareAttachmentListener;
import hk.com.solderia.ischool.widget.recycleview.glide.GlidePreloadModelProvider;

/**
 * Ties the holder type to the nested class so the voice parent's binds reach the overrides below.
 */
public class ReceivedVoiceMessageItem<M extends AbstractMessage> extends VoiceMessageItem<
        ReceivedVoiceMessageItem.ReceivedVoiceMessageItemViewHolder,
        M> {

    public ReceivedVoiceMessageItem(MessageContent<M> item,
                                    ColorStateList tintColorStateList,
                                    GlidePreloadModelProvider<MessageContentAttachment> preloadModelProvider,
                                    iSchoolMediaHelper mediaHelper,
                                    iSchoolMediaHelper.iSchoolMediaHelperBuilder mediaHelperBuilder,
                                    ILocalization localization,
                                    OnDeleteListener<M> onDeleteListener,
                                    ShareAttachmentListener onShareListener,
                                    OnClickViewMoreListener<M> onClickViewMoreListener,
                                    OnClickReplyMessageListener<M> onClickReplyMessageListener,
                                    OnSelectableListener<M> onSelectableListener) {
        // Arguments go to the parent in the same order they arrive, with the delete listener
        // before the share listener.
        super(item, tintColorStateList, preloadModelProvider, mediaHelper, mediaHelperBuilder,
                localization, onDeleteListener, onShareListener, onClickViewMoreListener,
                onClickReplyMessageListener, onSelectableListener);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.received_voice_message_item;
    }

    @Override
    public ReceivedVoiceMessageItemViewHolder createFlexibleItemViewHolder(
            View view, FlexibleAdapter<IFlexible> adapter) {
        // isDeletable is read once, when the holder is built, for the swipe setup in its
        // constructor.
        return new ReceivedVoiceMessageItemViewHolder(
                view, adapter, getMessageContent().isDeletable(), tintColorStateList);
    }

    static class ReceivedVoiceMessageItemViewHolder extends VoiceMessageItemItemViewHolder {

        private final ReceivedVoiceMessageItemBinding binding;

        ReceivedVoiceMessageItemViewHolder(View view, FlexibleAdapter adapter,
                                           boolean canDelete, ColorStateList tintColorStateList) {
            super(view, adapter, tintColorStateList);
            // Must be created before the two setup calls that follow, both of which read views
            // from it.
            binding = ReceivedVoiceMessageItemBinding.bind(view);
            // Requires a SwipeLayout root; any other root fails the cast at construction.
            bind((SwipeLayout) itemView, binding.rearRightView, canDelete);
            // Hands the placeholder player's progress view to the parent once at construction, not
            // on every bind.
            bind(binding.dummyPlayer.progress);
        }

        @Override
        void bind(int color, String sender, int senderTextColor,
                  String text, int textLinkColor, String date, String badge, int badgeStatus) {
            // Routes sender, text, date, type and header values into this layout's views.
            bind(binding.layoutMessage, color,
                    binding.messageSender, binding.messageText, binding.messageDate, binding.messageType, binding.layoutHeader,
                    sender, senderTextColor, text, textLinkColor, date, badge, badgeStatus);
        }

        @Override
        <M extends AbstractMessage> void bind(int canDelete, M messageContent, OnDeleteListener<M> onDeleteListener) {
            // Uses this layout's delete icon with the int flag from the parent.
            bind(binding.imgMessageDel, canDelete,
                    messageContent, onDeleteListener);
        }

        @Override
        void bind(int mode, boolean selected) {
            // Updates this layout's selection marker from mode and selected state.
            bind(binding.messageSelect, mode, selected);
        }

        @Override
        void bind(MessageContentAttachment attachment, ShareAttachmentListener onShareListener, int mode) {
            // Gives the parent's share helper this layout's share icon, plus the attachment,
            // listener and adapter mode.
            bind(binding.messageShare, attachment, onShareListener, mode);
        }

        @Override
        <M extends AbstractMessage> void highlight(String highlight, MessageContent<M> messageContent) {
            // Highlighting covers sender, text, date and type, as in the other received rows.
            highlight(binding.messageSender, binding.messageText, binding.messageDate, binding.messageType,
                    highlight, messageContent);
        }

        @Override
        void bind(iSchoolMediaHelper mediaHelper, iSchoolMediaHelper.iSchoolMediaHelperBuilder mediaHelperBuilder,
                  ILocalization localization, MessageContent<?> message, MessageContentAttachment attachment, int mode) {
            // The date view goes to the player helper as well as the text bind above, alongside
            // the placeholder's start control, its container and the real audio player view.
            bind(binding.dummyPlayer.start, binding.messageDate, binding.dummyPlayer.layoutDummy,
                    localization, binding.messageAudioPlayer, mediaHelper, mediaHelperBuilder,
                    message, attachment, mode);
        }
    }
}
