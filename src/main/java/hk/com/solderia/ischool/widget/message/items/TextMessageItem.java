/*
 * Binds the parts that every text-bearing message row shares, such as the header, text, date,
 * quoted reply, more button, delete button and selection mark. bindViewHolder reads the item's
 * MessageContent and passes its values, the tint and the item's listeners to four abstract holder
 * binds and to the reply and more helpers. Concrete holders implement those abstract binds by
 * passing their own views to the view-taking helpers here, so one routine sets text, colour and
 * visibility for every layout. The holder keeps the SwipeLayout it was given so that a delete tap
 * can close it. Listener fields may be null, and the matching view then loses its click handler.
 */
package hk.com.solderia.ischool.widget.message.items;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.utils.FlexibleUtils;

import hk.com.solderia.backend.message.data.AbstractMessage;
import hk.com.solderia.backend.message.data.MessageContent;
import hk.com.solderia.backend.message.data.MessageContentAttachment;
import hk.com.solderia.backend.message.data.MessageContentTag;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.ActionButton;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;
import hk.com.solderia.ischool.widget.message.IncludedMessageView;
import hk.com.solderia.ischool.widget.recycleview.glide.GlidePreloadModelProvider;

import java.util.List;

/**
 * Base for message bubbles with a text part: header (sender, type), text, date, the quoted reply,
 * the "more" button, the swipe-to-delete button and the selection mark. Subclasses hand the views
 * of their layout to the bind helpers of the holder.
 */
public abstract class TextMessageItem<I extends TextMessageItem.TextMessageItemViewHolder, M extends AbstractMessage>
        extends MessageItem<I, M> {

    /**
     * Its default colour becomes the link colour of the message text in bindViewHolder.
     */
    protected final ColorStateList tintColorStateList;
    /**
     * Passed on to the reply view, which renders the quoted message's attachments through it.
     */
    private final GlidePreloadModelProvider<MessageContentAttachment> preloadModelProvider;
    /**
     * May be null: the delete button then gets no click handler, but its visibility still follows
     * the content's deletable flag.
     */
    private final OnDeleteListener<M> onDeleteListener;
    /**
     * When null, bindMore hides the more button.
     */
    private final OnClickViewMoreListener<M> onClickViewMoreListener;
    /**
     * When null, tapping the quoted reply does nothing.
     */
    private final OnClickReplyMessageListener<M> onClickReplyMessageListener;
    /**
     * When null, every row is selectable.
     */
    private final OnSelectableListener<M> onSelectableListener;

    /**
     * Package-private, so every subclass must live in this package.
     */
    TextMessageItem(MessageContent<M> messageContent,
                    ColorStateList tintColorStateList,
                    GlidePreloadModelProvider<MessageContentAttachment> preloadModelProvider,
                    OnDeleteListener<M> onDeleteListener,
                    OnClickViewMoreListener<M> onClickViewMoreListener,
                    OnClickReplyMessageListener<M> onClickReplyMessageListener,
                    OnSelectableListener<M> onSelectableListener) {
        super(messageContent);
        this.tintColorStateList = tintColorStateList;
        this.preloadModelProvider = preloadModelProvider;
        this.onDeleteListener = onDeleteListener;
        this.onClickViewMoreListener = onClickViewMoreListener;
        this.onClickReplyMessageListener = onClickReplyMessageListener;
        this.onSelectableListener = onSelectableListener;
    }

    /**
     * Asked each time the adapter wants to select this row.
     */
    @Override
    public boolean isSelectable() {
        // Short-circuits: without a listener the answer is true; otherwise the listener decides
        // from the wrapped message.
        return onSelectableListener == null
                || onSelectableListener.isSelectable(getMessageContent().getMessageItem());
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, I holder, int position, List<Object> payloads) {
        // The parent bind runs first, and then each part of the row is set again from the current
        // content, so a recycled holder is refreshed part by part.
        super.bindViewHolder(adapter, holder, position, payloads);
        MessageContent<M> content = getMessageContent();
        // The text's links take the tint list's default colour, meaning the colour it has for a
        // view in no special state.
        holder.bind(content.getBgColor(),
                content.getSender(),
                content.getSenderColor(),
                content.getMessage(),
                tintColorStateList.getDefaultColor(),
                content.getDate(),
                content.getMessageType(),
                content.getMessageTypeColor());
        // For non-deletable content the button is GONE; the wrapped message goes along so the
        // delete callback receives it with the position read at tap time.
        holder.bind(content.isDeletable() ? View.VISIBLE : View.GONE, content.getMessageItem(), onDeleteListener);
        holder.bind(adapter.getMode(), adapter.isSelected(position));
        // Highlighting runs only while the adapter has a filter, which is read as a String;
        // without one, the plain text set above stays.
        if (adapter.hasFilter()) {
            holder.highlight(adapter.getFilter(String.class), content);
        }
        // A null reply hides the quoted view and drops its click handler.
        holder.bindReply(content.getReplyMessage(), preloadModelProvider, onClickReplyMessageListener);
        holder.bindMore(content, onClickViewMoreListener);
    }

    /**
     * The position passed in is read when the button is tapped, not when the row was bound.
     */
    public interface OnDeleteListener<M extends AbstractMessage> {
        void onDelete(int position, @NonNull M message);
    }

    public interface OnClickReplyMessageListener<M extends AbstractMessage> {
        /**
         * Receives the quoted message that was tapped.
         */
        void onClickReplyMessage(MessageContent<M> replyMessage);
    }

    /**
     * Consulted by isSelectable on each selection attempt; returning false keeps the row out of
     * selection.
     */
    public interface OnSelectableListener<M extends AbstractMessage> {
        boolean isSelectable(M message);
    }

    /**
     * Holds the views found in every message layout, plus helpers that concrete holders call with
     * their own views.
     */
    abstract static class TextMessageItemViewHolder extends FlexibleItemViewHolder {

        /**
         * Tints the selection mark; the voice holder reads it through getTintColorStateList to
         * tint its seek bar.
         */
        private final ColorStateList tintColorStateList;
        /**
         * findViewById gives null when a layout lacks the id, and bindReply and bindMore then
         * return at once.
         */
        private final IncludedMessageView replyView;
        private final View moreView;
        /**
         * Set only by the swipe bind; while it is null, the delete click skips closing the swipe.
         */
        private SwipeLayout swipeLayout;

        TextMessageItemViewHolder(View view, FlexibleAdapter adapter, ColorStateList tintColorStateList) {
            super(view, adapter);
            this.tintColorStateList = tintColorStateList;
            // Every message layout has these two views under the same ids.
            this.replyView = view.findViewById(R.id.message_reply);
            this.moreView = view.findViewById(R.id.message_more);
        }

        ColorStateList getTintColorStateList() {
            return tintColorStateList;
        }

        /**
         * Concrete holders pass these values, with their own views, to the view-taking header
         * helper below.
         */
        abstract void bind(int color, String sender, int senderTextColor,
                           String text, int textLinkColor, String date, String badge, int badgeStatus);

        /**
         * visibility is that of the delete button, VISIBLE when this message can be deleted.
         */
        abstract <M extends AbstractMessage> void bind(int visibility, M message, OnDeleteListener<M> onDeleteListener);

        abstract void bind(int mode, boolean selected);

        /**
         * Called only while the adapter has a filter.
         */
        abstract <M extends AbstractMessage> void highlight(String highlight, MessageContent<M> messageContent);

        @Override
        public void toggleActivation() {
            super.toggleActivation();
            // Selection changed without a rebind, so the mark is refreshed here.
            bind(mAdapter.getMode(), mAdapter.isSelected(getFlexibleAdapterPosition()));
        }

        /**
         * Each text view hides when its text is empty, except the date view, which keeps its
         * visibility.
         */
        void bind(FlexboxLayout layoutMessage, int color,
                  TextView senderView, TextView textView, TextView dateView, TextView typeView,
                  FlexboxLayout layoutHeader,
                  String sender, int senderTextColor, String text, int textLinkColor,
                  String date, String badge, int badgeStatus) {
            // The bubble keeps its shape drawable and only takes the message colour as tint.
            ViewCompat.setBackgroundTintList(layoutMessage, ColorStateList.valueOf(color));

            senderView.setText(sender);
            senderView.setTextColor(senderTextColor);
            senderView.setVisibility(TextUtils.isEmpty(sender) ? View.GONE : View.VISIBLE);

            textView.setText(text);
            textView.setLinkTextColor(textLinkColor);
            textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);

            dateView.setText(date);

            typeView.setText(badge);
            typeView.setTextColor(badgeStatus);
            typeView.setVisibility(TextUtils.isEmpty(badge) ? View.GONE : View.VISIBLE);

            // The header hides only when both sender and badge are empty, for example when both
            // are null; either one present shows it. The channel bind may show it again
            // afterwards, so it has to run after this call.
            layoutHeader.setVisibility(TextUtils.isEmpty(sender) && TextUtils.isEmpty(badge) ? View.GONE : View.VISIBLE);
        }

        <M extends AbstractMessage> void bind(ActionButton deleteView, int visibility, M message,
                                              OnDeleteListener<M> onDeleteListener) {
            // Visibility is applied even when no click handler can be attached.
            deleteView.setVisibility(visibility);
            // A handler is attached only when both the message and the listener exist; otherwise
            // any handler left from a recycled row is cleared.
            if (message != null && onDeleteListener != null) {
                deleteView.setOnClickListener(v -> {
                    // The swipe is closed before the delete is reported, and only if a swipe bind
                    // has run.
                    if (swipeLayout != null) {
                        swipeLayout.close();
                    }
                    // The position is read at tap time, so it reflects any moves made since the
                    // bind.
                    onDeleteListener.onDelete(getFlexibleAdapterPosition(), message);
                });
            } else {
                deleteView.setOnClickListener(null);
            }
        }

        /**
         * The mark shows only while the adapter is in a selection mode.
         */
        void bind(ImageView selectView, int mode, boolean selected) {
            selectView.setVisibility(mode == SelectableAdapter.Mode.IDLE ? View.GONE : View.VISIBLE);
            // The checked and unchecked icons swap with selection and share the same tint.
            selectView.setImageResource(selected ? R.drawable.ic_checked : R.drawable.ic_uncheck_circle);
            ImageViewCompat.setImageTintList(selectView, tintColorStateList);
            // The selected state is set on the view too, so a tint list with a selected state
            // colours the mark differently.
            selectView.setSelected(selected);
        }

        /**
         * Swiping left reveals the rear view with the delete button, for deletable messages only.
         */
        void bind(SwipeLayout swipeLayout, LinearLayout rearRightView, boolean canDelete) {
            // Remembered so that a delete click can close the swipe.
            this.swipeLayout = swipeLayout;
            swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
            swipeLayout.addDrag(SwipeLayout.DragEdge.Right, rearRightView);
            // Rows that can't be deleted can't be swiped, so the rear delete button stays hidden
            // behind them.
            swipeLayout.setSwipeEnabled(canDelete);
        }

        <M extends AbstractMessage> void highlight(TextView senderView, TextView textView, TextView dateView,
                                                   TextView typeView, String highlight, MessageContent<M> messageContent) {
            // Each view's text is set again from the content value, with the parts matching the
            // filter marked.
            FlexibleUtils.highlightText(senderView, messageContent.getSender(), highlight);
            FlexibleUtils.highlightText(textView, messageContent.getMessage(), highlight);
            FlexibleUtils.highlightText(dateView, messageContent.getDate(), highlight);
            FlexibleUtils.highlightText(typeView, messageContent.getMessageType(), highlight);
        }

        <M extends AbstractMessage> void bindReply(MessageContent<M> reply,
                                                   GlidePreloadModelProvider<MessageContentAttachment> preloadModelProvider,
                                                   OnClickReplyMessageListener<M> listener) {
            if (replyView == null) {
                return;
            }
            if (reply != null) {
                // Only a non-null reply is rendered, using its own background and bar colours.
                replyView.setMessage(reply, preloadModelProvider);
                replyView.setIncludedBackground(reply.getIncludedBgColor(), reply.getIncludedBarColor());
                // A null listener leaves the quoted view unclickable and clears the handler of a
                // recycled row.
                replyView.setOnClickListener(listener != null ? v -> listener.onClickReplyMessage(reply) : null);
            } else {
                replyView.setOnClickListener(null);
                replyView.setVisibility(View.GONE);
            }
        }

        <M extends AbstractMessage> void bindMore(MessageContent<M> content, OnClickViewMoreListener<M> listener) {
            if (moreView == null) {
                return;
            }
            // The more button shows only when a listener exists.
            if (listener != null) {
                moreView.setVisibility(View.VISIBLE);
                // The position is read when tapped; the content is the one captured at bind time.
                moreView.setOnClickListener(v -> listener.onClickViewMore(getFlexibleAdapterPosition(), content));
            } else {
                moreView.setVisibility(View.GONE);
                moreView.setOnClickListener(null);
            }
        }

        /**
         * Channel of a sent message, such as APP or SMS. A channel also makes the header show.
         */
        void bindMessageChannelTextView(AppCompatTextView channelView, String sender, String channel,
                                        FlexboxLayout layoutHeader) {
            channelView.setText(channel);
            channelView.setVisibility(TextUtils.isEmpty(channel) ? View.GONE : View.VISIBLE);
            // This only ever shows the header and never hides it. For example, the channel "APP"
            // with no sender or badge makes a header visible that the header bind had hidden.
            if (!TextUtils.isEmpty(sender) || !TextUtils.isEmpty(channel)) {
                layoutHeader.setVisibility(View.VISIBLE);
            }
        }

        /**
         * -1 (as the parent app sets for every message) or 0 means no read-status icon.
         */
        void bindReadStatusImageView(AppCompatImageView readStatusView, int readStatusRes) {
            // Any other value is treated as a drawable resource id.
            if (readStatusRes != 0 && readStatusRes != -1) {
                readStatusView.setImageResource(readStatusRes);
                readStatusView.setVisibility(View.VISIBLE);
            } else {
                readStatusView.setVisibility(View.GONE);
            }
        }

        void bindCenterNameTextView(AppCompatTextView centerView, String centerName) {
            centerView.setText(centerName);
            centerView.setVisibility(TextUtils.isEmpty(centerName) ? View.GONE : View.VISIBLE);
        }

        /**
         * One chip per tag; the group is rebuilt on every bind so recycled rows drop old tags.
         */
        void bindChipGroup(ChipGroup chipGroup, List<MessageContentTag> tags) {
            chipGroup.removeAllViews();
            // Null and empty lists both hide the group, after it has been cleared.
            if (tags == null || tags.isEmpty()) {
                chipGroup.setVisibility(View.GONE);
                return;
            }
            chipGroup.setVisibility(View.VISIBLE);
            for (MessageContentTag tag : tags) {
                // Each chip is built with the group's context, so it takes that context's theme.
                Chip chip = new Chip(chipGroup.getContext());
                chip.setText(tag.getText());
                chipGroup.addView(chip);
            }
        }
    }
}
