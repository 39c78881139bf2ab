/*
 * Renders one photo post as a card: center name and avatar, date, title, tag, hot-news text, up to
 * five attachment thumbnails, like and favorite state, and action buttons. setData is the single
 * entry point; it fills each section from a PostDisplay and finishes with setAction, which stores
 * the post in a field that every click listener reads at click time. Like and favorite clicks ask
 * the Presenter for a PostDisplay and redraw the whole card through setData when it arrives.
 * Thumbnail sizes derive from screen width, and release clears the Glide requests that setData
 * started.
 */
package hk.com.solderia.ischool.widget.photo;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.photos.data.PostAttachmentDisplay;
import hk.com.solderia.backend.photos.data.PostDisplay;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.PhotoMessageCardBinding;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.imageslider.AttachmentView;

import io.reactivex.Single;

import java.util.List;
import java.util.Locale;

public class PostCard extends CardView {
    private PhotoMessageCardBinding binding;
    /**
     * Post most recently passed to setAction; listeners read it when clicked, so a rebound card
     * reports its current post, and like or favorite results for another post are dropped by
     * comparing against it.
     */
    private PostDisplay postDisplay;

    public PostCard(Context context) {
        super(context);
        init(context);
    }

    public PostCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PostCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all constructors: inflates the layout into this card and fixes the photo area to
     * full width and five-sixths of the screen width in height.
     */
    void init(Context context) {
        binding = PhotoMessageCardBinding
            .inflate(LayoutInflater.from(context), this);
        setBackgroundResource(R.color.background_white_secondary);

        // Integer division happens first: a 1080-pixel-wide screen gives 1080 / 6 = 180, times 5 =
        // 900 pixels.
        int thumbnailLayoutHeight =
            (Ui.getScreenSize(context).widthPixels / 6) * 5;
        ViewGroup.LayoutParams thumbnailLayoutParams =
            binding.thumbnailPhotoLayout.getLayoutParams();
        thumbnailLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        thumbnailLayoutParams.height = thumbnailLayoutHeight;
        binding.thumbnailPhotoLayout.setLayoutParams(thumbnailLayoutParams);
    }

    void setIsEditable(boolean isEditable) {
        int visibility = (isEditable) ? View.VISIBLE : View.GONE;
        binding.thumbnailEdit.setVisibility(visibility);
    }

    <C extends AbstractCenterRecord> void setCenterInfo(C centerRecord, Locale locale) {
        String centerName = LanguageUtils.getCenterName(centerRecord, locale, null);
        binding.thumbnailCenterName.setText(centerName);
        binding.imgCenterAvatar.load(centerRecord);
    }

    <C extends AbstractCenterRecord> void setAction(
        C centerRecord,
        PostDisplay postDisplay,
        Locale locale,
        Presenter<C> presenter,
        ListPreloader.PreloadModelProvider<PostAttachmentDisplay> preloadModelProvider) {

        // Assigned before the listeners run, and read inside them at click time, so every
        // listener, including the thumbnail listeners set in setPostAttachments, sees the post of
        // the latest setData call.
        this.postDisplay = postDisplay;
        binding.thumbnailEdit.setOnClickListener(v ->
            presenter.onClickedEdit(centerRecord, this.postDisplay));
        // The presenter's Single is filtered by identity: the card redraws only when the emitted
        // object is the very instance currently stored, so a result arriving after the card was
        // rebound to another post is discarded. Errors go to the empty error consumer and change
        // nothing.
        binding.thumbnailLike.setOnClickListener(v ->
            presenter.onClickedLike(centerRecord, this.postDisplay)
                .filter(it -> it == this.postDisplay)
                .doOnSuccess(it -> setData(
                    centerRecord,
                    it, presenter,
                    preloadModelProvider,
                    locale
                )).subscribe(it -> { }, error -> { }));
        // Same flow as the like button, applied to the favorite state.
        binding.thumbnailFavorite.setOnClickListener(v ->
            presenter.onClickedFavorite(centerRecord, this.postDisplay)
                .filter(it -> it == this.postDisplay)
                .doOnSuccess(it -> setData(
                    centerRecord,
                    it, presenter,
                    preloadModelProvider,
                    locale
                )).subscribe(it -> { }, error -> { }));
        binding.thumbnailShare.setOnClickListener(v ->
            presenter.onClickedShare(centerRecord, this.postDisplay));
    }

    void setPhotoDate(String date) {
        binding.thumbnailDate.setText(date);
    }

    void setTitle(String title) {
        boolean hasTitle = !TextUtils.isEmpty(title);

        binding.thumbnailTitle.setText(title);
        binding.thumbnailTitle.setVisibility(
            (hasTitle) ? View.VISIBLE : View.GONE
        );
    }

    void setTags(String tag) {
        // tag must not be null, since compareTo is called on it; visibility is decided from the
        // original string, before any prefix is added.
        boolean hasTag = (tag.compareTo("") != 0);
        // Adds a leading '#' when missing: "news" becomes "#news", "#news" stays as is, and an
        // empty tag is left empty and hidden.
        if (tag.length() > 0 && "#".compareTo(tag.substring(0, 1)) != 0) {
            tag = "#" + tag;
        }

        binding.thumbnailTag.setText(tag);
        binding.thumbnailTag.setVisibility(
            (hasTag) ? View.VISIBLE : View.GONE
        );
    }

    void setHotNewsDesc(String hotNewsDesc) {
        boolean hasHotNews = !TextUtils.isEmpty(hotNewsDesc);

        if (hasHotNews) {
            binding.thumbnailHotNewsDesc.setVisibility(View.VISIBLE);
            binding.thumbnailHotNewsDesc.setText(hotNewsDesc);
        } else {
            binding.thumbnailHotNewsDesc.setVisibility(View.GONE);
        }
    }

    <C extends AbstractCenterRecord>
    void setPostAttachments(
        C centerRecord,
        List<PostAttachmentDisplay> attachments,
        Presenter<C> presenter,
        ListPreloader.PreloadModelProvider<PostAttachmentDisplay> preloadModelProvider) {

        int count = attachments.size();

        int screenWidth = Ui.getScreenSize(getContext()).widthPixels;
        // Same five-sixths-of-width height as the photo area set in init, so the thumbnail rows
        // fill that area.
        int thumbnailHeight = (screenWidth / 6) * 5;
        int thumbnailSmallSize = 0;
        int thumbnailFullSize = 0;
        // Row heights by count: one or two attachments take the full height; three or four split
        // it into two equal rows; any other count, including five and more, uses a 3/5 top row and
        // a 2/5 bottom row. With a 900-pixel area and six attachments that is 540 and 360 pixels.
        // A count of zero also lands in the last branch, but every slot is then hidden.
        if (count == 1 || count == 2) {
            thumbnailFullSize = thumbnailHeight;
            thumbnailSmallSize = 0;
        } else if (count == 3 || count == 4) {
            thumbnailFullSize = thumbnailHeight / 2;
            thumbnailSmallSize = thumbnailFullSize;
        } else {
            thumbnailFullSize = thumbnailHeight / 5 * 3;
            thumbnailSmallSize = thumbnailHeight / 5 * 2;
        }

        int maxSmallAttachment = 5;
        // Slots 0 to 3 are the first four children of the flexbox; slot 4 is the separate
        // attachment5 view, which can also carry the "+N" overlay.
        for (int i = 0; i < maxSmallAttachment; i++) {
            if (i < maxSmallAttachment - 1) {
                AttachmentView small =
                    (AttachmentView) binding.thumbnailFlexbox.getChildAt(i);
                if (count > i) {
                    //Bind thumbnail
                    PostAttachmentDisplay file = attachments.get(i);
                    // When the provider returns null, no image load is started for this slot.
                    RequestBuilder<?> preload =
                        preloadModelProvider.getPreloadRequestBuilder(file);
                    if (preload != null) {
                        preload.into(small.getImageView());
                    }
                    // The listener reads the attachment back from the tag, so a reused view
                    // reports the attachment it was bound to most recently.
                    small.setTag(file);
                    small.setOnClickListener(v -> {
                        PostAttachmentDisplay post = (PostAttachmentDisplay) v.getTag();
                        presenter.onClickedThumbnail(
                            centerRecord,
                            this.postDisplay,
                            post
                        );
                    });
                    small.isVideo(file.isVideo());
                    small.setFilename(false, null);

                    //Update frame size
                    ViewGroup.LayoutParams smallLayoutParams =
                        small.getLayoutParams();
                    // The first two slots form the top row and use the full size; slots 2 and 3
                    // use the small size, which is zero only when those slots are hidden anyway.
                    smallLayoutParams.height = (i < 2)
                        ? thumbnailFullSize
                        : thumbnailSmallSize;
                    small.setLayoutParams(smallLayoutParams);

                    small.setVisibility(View.VISIBLE);
                } else {
                    small.setVisibility(View.GONE);
                }
            } else {
                // With fewer than five attachments, the fifth slot and its overlay are hidden.
                if (count < maxSmallAttachment) {
                    binding.attachmentExtra.setVisibility(View.GONE);
                    binding.attachment5Layout.setVisibility(View.GONE);
                } else {
                    PostAttachmentDisplay file = attachments.get(i);
                    RequestBuilder<?> preload =
                        preloadModelProvider.getPreloadRequestBuilder(file);
                    if (preload != null) {
                        preload
                            .into(binding.attachment5.getImageView());
                    }
                    binding.attachment5.isVideo(file.isVideo());
                    binding.attachment5.setFilename(false, null);
                    binding.attachment5.setTag(file);
                    binding.attachment5.setOnClickListener(v -> {
                        PostAttachmentDisplay post =
                            (PostAttachmentDisplay) v.getTag();
                        presenter.onClickedThumbnail(
                            centerRecord,
                            this.postDisplay,
                            post
                        );
                    });

                    // Only attachments beyond the fifth are counted: eight attachments show "+3"
                    // over the fifth thumbnail, while exactly five hide the overlay. Locale.US
                    // keeps the digits in ASCII form.
                    if (attachments.size() > maxSmallAttachment) {
                        binding.attachmentExtra.setVisibility(View.VISIBLE);
                        binding.attachmentText.setText(
                            String.format(
                                Locale.US,
                                "+%d",
                                attachments.size() - maxSmallAttachment
                            ));
                    } else {
                        binding.attachmentExtra.setVisibility(View.GONE);
                    }

                    //Update frame size
                    ViewGroup.LayoutParams attachmentLayout5LayoutParams =
                        binding.attachment5Layout.getLayoutParams();
                    // The fifth slot sits in the bottom row, so it takes the small size.
                    attachmentLayout5LayoutParams.height = thumbnailSmallSize;
                    binding.attachment5Layout
                        .setLayoutParams(attachmentLayout5LayoutParams);

                    binding.attachment5Layout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    void setLikeDescription(String description) {
        binding.thumbnailLikeDescription.setText(description);
        binding.thumbnailLikeDescription.setVisibility(
            (TextUtils.isEmpty(description)) ? View.GONE : View.VISIBLE
        );
    }

    /**
     * Tints both the like icon and its hint text: the tab-bar tint when liked, the secondary
     * foreground colour otherwise.
     */
    void setLiked(boolean isLiked) {
        int color = ContextCompat.getColor(
            getContext(),
            (isLiked)
                ? R.color.nav_bar_bar_tint
                : R.color.foreground_black_secondary);
        binding.thumbnailLikeIcon.setColorFilter(color);
        binding.thumbnailLikeHint.setTextColor(color);
    }

    void setIsFavorite(boolean isFavorite) {
        // Favorite state uses red for both icon and hint, otherwise the same secondary colour as
        // an unliked post.
        int color = ContextCompat.getColor(
            getContext(),
            (isFavorite)
                ? R.color.red
                : R.color.foreground_black_secondary
        );
        binding.thumbnailFavoriteIcon.setColorFilter(color);
        binding.thumbnailFavoriteHint.setTextColor(color);
    }

    void setActionHint(
        String likeHint,
        String favoriteHint,
        String shareHint) {
        binding.thumbnailLikeHint.setText(likeHint);
        binding.thumbnailFavoriteHint.setText(favoriteHint);
        binding.thumbnailShareHint.setText(shareHint);
    }

    public <C extends AbstractCenterRecord>
    void setData(
        final C centerRecord,
        final PostDisplay postDisplay,
        Presenter<C> presenter,
        ListPreloader.PreloadModelProvider<PostAttachmentDisplay> preloadModelProvider,
        Locale locale) {

        // Order matters for setAction, which runs last and stores postDisplay for the click
        // listeners; each other setter writes only its own views.
        setCenterInfo(centerRecord, locale);
        setIsEditable(postDisplay.isEditable());
        setPhotoDate(postDisplay.getDate());
        setTitle(postDisplay.getTitle());
        setTags(postDisplay.getTag());
        setHotNewsDesc(postDisplay.getHotNewsDesc());
        setPostAttachments(
            centerRecord,
            postDisplay.getAttachments(),
            presenter,
            preloadModelProvider
        );
        setLikeDescription(presenter.getLikeDescription(
            centerRecord,
            postDisplay.isLiked(),
            postDisplay.getLikeCount()
        ));
        setLiked(postDisplay.isLiked());
        setIsFavorite(postDisplay.isFavorite());
        setActionHint(
            presenter.getLikeHint(),
            presenter.getFavoriteHint(),
            presenter.getShareHint()
        );
        setAction(
            centerRecord,
            postDisplay,
            locale,
            presenter,
            preloadModelProvider
        );
    }

    /**
     * Clears the Glide loads for the avatar, for each flexbox child (through its image view when
     * it is an AttachmentView) and for the fifth thumbnail, so images of the previous post are not
     * left loading into a recycled card.
     */
    public void release(RequestManager requestManager) {
        binding.imgCenterAvatar.release(requestManager);

        for(int i = 0; i < binding.thumbnailFlexbox.getChildCount(); ++i) {
            View child = binding.thumbnailFlexbox.getChildAt(i);
            if (child instanceof AttachmentView) {
                requestManager.clear(((AttachmentView) child).getImageView());
            } else {
                requestManager.clear(child);
            }
        }
        requestManager.clear(binding.attachment5.getImageView());
    }

    /**
     * Callbacks the card needs from its host: text for the like line and action hints, and
     * handlers for each button. onClickedLike and onClickedFavorite must emit the very PostDisplay
     * instance they were given for the card to redraw; any other instance is ignored.
     */
    public interface Presenter<C extends AbstractCenterRecord> {
        String getLikeDescription(
            C centerRecord,
            boolean isLiked,
            int totalFaver);

        String getLikeHint();

        String getFavoriteHint();

        String getShareHint();

        void onClickedEdit(C centerRecord, PostDisplay postDisplay);

        Single<PostDisplay> onClickedLike(
            C centerRecord,
            PostDisplay postDisplay);

        Single<PostDisplay> onClickedFavorite(
            C centerRecord,
            PostDisplay postDisplay);

        void onClickedShare(C centerRecord, PostDisplay postDisplay);

        void onClickedThumbnail(
            C centerRecord,
            PostDisplay postDisplay,
            PostAttachmentDisplay selectedThumbnailFile);
    }

    /**
     * Exposed so PostCardItem can replace the title text with a highlighted version.
     */
    public TextView getTitleTextView() {
        return binding.thumbnailTitle;
    }

    public TextView getTagTextView() {
        return binding.thumbnailTag;
    }
}
