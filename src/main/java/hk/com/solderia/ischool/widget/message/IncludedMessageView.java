/*
 * Shows a quoted message in a rounded box: a coloured bar, a sender name in its own colour, the
 * message text, an optional photo thumbnail and an optional close button. The constructor inflates
 * the layout into this view and then applies any XML attributes through the same public setters
 * that callers use later. setMessage fills the text, sender and first photo from a MessageContent.
 * Background colours are set apart from the content, either tinted over the rounded drawables or
 * as flat colours.
 */
package hk.com.solderia.ischool.widget.message;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;

import com.annimon.stream.Stream;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import hk.com.solderia.backend.message.data.AbstractMessage;
import hk.com.solderia.backend.message.data.MessageContent;
import hk.com.solderia.backend.message.data.MessageContentAttachment;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.IncludedMessageViewBinding;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.recycleview.glide.GlidePreloadModelProvider;

public class IncludedMessageView extends ConstraintLayout {

    private final IncludedMessageViewBinding binding;

    public IncludedMessageView(Context context, @Nullable AttributeSet attrs) {
        // Delegates with zero style attribute and zero style resource, so only the attribute set
        // and the theme supply values.
        this(context, attrs, 0, 0);
    }

    public IncludedMessageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as parent attaches the layout's views as children, and every setter
        // below reaches them only through binding.
        binding = IncludedMessageViewBinding.inflate(inflater, this);

        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // A view built from code without attributes keeps the layout's own defaults, and nothing
        // is tinted or set.
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IncludedMessageView, defStyleAttr, defStyleRes);
        String sender = a.getString(R.styleable.IncludedMessageView_sender);
        // If an attribute is missing, the sender text is black and the box and bar are
        // transparent.
        int senderTxtColor = a.getColor(R.styleable.IncludedMessageView_senderTxtColor, Color.BLACK);
        int bgColor = a.getColor(R.styleable.IncludedMessageView_bgColor, Color.TRANSPARENT);
        int barColor = a.getColor(R.styleable.IncludedMessageView_barColor, Color.TRANSPARENT);
        String text = a.getString(R.styleable.IncludedMessageView_android_text);

        setSender(sender, senderTxtColor);
        setIncludedBackground(bgColor, barColor);
        setMessageText(text);

        a.recycle();
    }

    public void setIncludedBackground(@ColorInt int bgColor, @ColorInt int barColor) {
        // Each call reloads the rounded drawable, so it replaces an earlier tint or a flat colour
        // set by setReplyBackground.
        setBackgroundResource(R.drawable.reply_message_bg);
        Drawable background = getBackground();
        Drawable wrappedDrawable = DrawableCompat.wrap(background);
        DrawableCompat.setTint(background, bgColor);
        setBackground(wrappedDrawable);

        // The bar gets its own rounded drawable, and it is tinted through the
        // DrawableCompat-wrapped copy that is then set back as its background.
        binding.replyBar.setBackgroundResource(R.drawable.reply_message_bar_bg);
        Drawable replyBackground = binding.replyBar.getBackground();
        Drawable wrappedSenderDrawable = DrawableCompat.wrap(replyBackground);
        DrawableCompat.setTint(wrappedSenderDrawable, barColor);
        binding.replyBar.setBackground(wrappedSenderDrawable);
    }

    /**
     * Replaces both rounded drawables with flat colour backgrounds. The message editor's reply
     * preview uses this form.
     */
    public void setReplyBackground(@ColorInt int bgColor, @ColorInt int barColor) {
        setBackgroundColor(bgColor);
        binding.replyBar.setBackgroundColor(barColor);
    }

    public void setSender(String sender, @ColorInt int senderTxtColor) {
        binding.replyMessageSender.setText(sender);
        binding.replyMessageSender.setTextColor(senderTxtColor);
    }

    public void setMessageText(String messageText) {
        binding.replyMessageText.setText(messageText);
    }

    public void setPhoto(RequestBuilder<?> photo) {
        // A null builder hides the thumbnail, and GONE also frees its space in the layout.
        if (photo != null) {
            binding.replyMessagePhotoView.setVisibility(View.VISIBLE);

            // Centre-crop runs before rounding, so the corners are cut from the image as it fills
            // the view.
            int radius = Ui.convertDimensionToPixel(getContext(), R.dimen.reply_message_photo_radius);
            photo.apply(new RequestOptions()
                    .transform(new MultiTransformation<>(
                            new CenterCrop(),
                            new RoundedCorners(radius)
                    )))
                    .into(binding.replyMessagePhotoView);

        } else {
            binding.replyMessagePhotoView.setVisibility(View.GONE);
        }
    }

    public <M extends AbstractMessage> void setMessage(MessageContent<M> reply, GlidePreloadModelProvider<MessageContentAttachment> glideProvider) {
        // Because this shows the view, a caller can hide it and bring it back just by setting a
        // new message.
        setVisibility(View.VISIBLE);
        setMessageText(reply.getMessage());
        setSender(reply.getSender(), reply.getSenderColor());

        // Only the first photo is previewed. With no photos, setPhoto(null) hides any thumbnail
        // left from a previous message.
        Stream.of(reply.getPhotos())
                .findFirst()
                .ifPresentOrElse(photo ->
                                setPhoto(glideProvider.getPreloadRequestBuilder(photo)),
                        () -> setPhoto(null));
    }

    public void setOnCloseListener(View.OnClickListener onCloseListener) {
        // A null listener detaches the old one as well as hiding the icon, so a hidden close
        // button has no click handler.
        if (onCloseListener != null) {
            binding.imgClose.setOnClickListener(onCloseListener);
            binding.imgClose.setVisibility(View.VISIBLE);

        } else {
            binding.imgClose.setOnClickListener(null);
            binding.imgClose.setVisibility(View.GONE);
        }
    }

}
