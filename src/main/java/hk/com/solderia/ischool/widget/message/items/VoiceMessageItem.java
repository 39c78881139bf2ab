/*
 * Adds a share icon and a placeholder audio player, for a single attachment, to the text message
 * row. After the text parts are bound, bindViewHolder takes the first entry of the content's
 * photos list as the audio file, or null if there is none, and passes it with the adapter mode to
 * the holder's two abstract binds. Concrete holders pass their views to the share, seek-bar and
 * player helpers here. The player helper works with a media helper tagged by PLAY_TAG: a start tap
 * releases whatever was playing, records this row's position and tag, moves the player in and
 * starts playback.
 */
package hk.com.solderia.ischool.widget.message.items;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.message.data.AbstractMessage;
import hk.com.solderia.backend.message.data.MessageContent;
import hk.com.solderia.backend.message.data.MessageContentAttachment;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.ischool.widget.media.helper.iSchoolMediaHelper;
import hk.com.solderia.ischool.widget.message.ShareAttachmentListener;
import hk.com.solderia.ischool.widget.recycleview.glide.GlidePreloadModelProvider;

import java.util.List;

/**
 * Base for voice message bubbles. The row shows a placeholder player; tapping its start button
 * moves the list's shared player into the row and plays the message's single attachment.
 */
public abstract class VoiceMessageItem<I extends VoiceMessageItem.VoiceMessageItemItemViewHolder, M extends AbstractMessage>
        extends TextMessageItem<I, M> {

    /**
     * Tag under which the media helper records the playing voice row.
     */
    static final String PLAY_TAG = "VoiceMessageItem";

    /**
     * Holds the play position and tag set by a start tap; addVideoPlayer checks them on every
     * bind.
     */
    private final iSchoolMediaHelper mediaHelper;
    private final iSchoolMediaHelper.iSchoolMediaHelperBuilder mediaHelperBuilder;
    /**
     * Supplies the localized "Invalid file format" text that is passed to the player.
     */
    private final ILocalization localization;
    /**
     * Must not be null whenever a row with an attachment is bound in idle mode, because the share
     * tap calls it directly.
     */
    private final ShareAttachmentListener onShareListener;

    VoiceMessageItem(MessageContent<M> messageContent,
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
        super(messageContent, tintColorStateList, preloadModelProvider, onDeleteListener,
                onClickViewMoreListener, onClickReplyMessageListener, onSelectableListener);
        this.mediaHelper = mediaHelper;
        this.mediaHelperBuilder = mediaHelperBuilder;
        this.localization = localization;
        this.onShareListener = onShareListener;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, I holder, int position, List<Object> payloads) {
        super.bindViewHolder(adapter, holder, position, payloads);
        List<MessageContentAttachment> photos = getMessageContent().getPhotos();
        // Only the first attachment is used. A null or empty list gives null, which disables start
        // and hides share.
        MessageContentAttachment attachment = (photos == null || photos.isEmpty()) ? null : photos.get(0);
        holder.bind(attachment, onShareListener, adapter.getMode());
        holder.bind(mediaHelper, mediaHelperBuilder, localization, getMessageContent(), attachment, adapter.getMode());
    }

    abstract static class VoiceMessageItemItemViewHolder extends TextMessageItemViewHolder {

        VoiceMessageItemItemViewHolder(View view, FlexibleAdapter adapter, ColorStateList tintColorStateList) {
            super(view, adapter, tintColorStateList);
        }

        abstract void bind(MessageContentAttachment attachment, ShareAttachmentListener onShareListener, int mode);

        abstract void bind(iSchoolMediaHelper mediaHelper, iSchoolMediaHelper.iSchoolMediaHelperBuilder mediaHelperBuilder,
                           ILocalization localization, MessageContent<?> message, MessageContentAttachment attachment, int mode);

        /**
         * The placeholder's seek bar only shows the colours of the real one; it takes no touches.
         */
        void bind(SeekBar progress) {
            progress.setProgressTintList(getTintColorStateList());
            progress.setThumbTintList(getTintColorStateList());
            // Returning true consumes every touch, so dragging can't move the placeholder.
            progress.setOnTouchListener((v, event) -> true);
        }

        /**
         * The share icon shows only outside selection modes and shares the given attachment.
         */
        void bind(ImageView shareView, MessageContentAttachment attachment, ShareAttachmentListener onShareListener, int mode) {
            // The share icon shows only when there is an attachment and the adapter is in idle
            // mode.
            if (attachment != null && mode == SelectableAdapter.Mode.IDLE) {
                shareView.setVisibility(View.VISIBLE);
                shareView.setOnClickListener(v -> onShareListener.onShare(attachment));
            } else {
                shareView.setVisibility(View.GONE);
                shareView.setOnClickListener(null);
            }
        }

        void bind(ImageView start, AppCompatTextView dateView, LinearLayout layoutDummy, ILocalization localization,
                  FrameLayout audioPlayerLayout, iSchoolMediaHelper mediaHelper,
                  iSchoolMediaHelper.iSchoolMediaHelperBuilder mediaHelperBuilder,
                  MessageContent<?> message, MessageContentAttachment attachment, int mode) {
            // The position at bind time decides whether the player belongs in this row.
            int position = getFlexibleAdapterPosition();
            // Puts the shared player into this row only when this row is the one playing.
            mediaHelper.addVideoPlayer(position, layoutDummy, PLAY_TAG, audioPlayerLayout, start);
            // Without an attachment, or outside idle mode, start is disabled, so the handler
            // below, which reads the attachment, does not run.
            start.setEnabled(attachment != null && mode == SelectableAdapter.Mode.IDLE);
            start.setOnClickListener(v -> {
                // Read again at tap time, because the row may have moved since the bind.
                int playPosition = getFlexibleAdapterPosition();
                // The player leaves the row that was playing before it moves into this one.
                mediaHelper.releaseVideoPlayer();
                // Position and tag are recorded before the add, so the add call below finds that
                // this row is the one playing.
                mediaHelper.setPlayPositionAndTag(playPosition, PLAY_TAG);
                mediaHelper.addVideoPlayer(playPosition, layoutDummy, PLAY_TAG, audioPlayerLayout, start);
                // Plays the attachment's URL; the message text, the localized error text, the date
                // and the date view also go to the helper.
                mediaHelper.startPlay(attachment.getPhotoUrl(), message.getMessage(),
                        localization.getTitle("Invalid file format"), message.getDate(), dateView);
            });
        }
    }
}
