/*
 * Renders one pager page for a FullScreenImageItem: a zoomable image, a PDF viewer or a video
 * player, with a caption and a share button over it. Each content binder returns at once when the
 * item's type does not match. Otherwise it shows its own child view and hides the other two, so
 * the caller picks one binder per item. bindDesc and bind are meant to follow the content binder,
 * because bind measures the layout according to which child became visible. unbind releases the
 * Glide request, the player and any PDF renderer when the page is removed.
 */
package hk.com.solderia.ischool.widget.imageslider.fullscreens;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.annimon.stream.Optional;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.signature.ObjectKey;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.FullscreenImageItemBinding;
import hk.com.solderia.ischool.util.DialogBuilder;
import hk.com.solderia.ischool.widget.media.iSchoolMediaConfig;
import hk.com.solderia.ischool.widget.pdf.PDFWebRenderer;

import io.reactivex.Single;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class FullScreenImageView extends FrameLayout {
    private static final Logger LOGGER = LoggerFactory.getLogger(FullScreenImageView.class);
    /**
     * Marks videos started from this view in iSchoolMediaRegistry; the activity compares it
     * against the registry's play tag when the page changes.
     */
    public static final String TAG = "FullScreenImageView";

    private FullscreenImageItemBinding binding;
    private PDFWebRenderer pdfRenderer;
    /**
     * Progress dialog shown while a PDF downloads; both the success path and the error path
     * dismiss it.
     */
    private Dialog progressDialog;

    public FullScreenImageView(@NonNull Context context) {
        super(context);

        init(context);
    }

    public FullScreenImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public FullScreenImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = FullscreenImageItemBinding.inflate(layoutInflater, this);
    }

    /**
     * Loads the full media URL, held in the local named thumbnailUrl. A half-size version comes
     * first via thumbnail(0.5F), with the placeholder shown until a bitmap arrives. The ObjectKey
     * ties the cache entry to that URL string.
     */
    void bindImage(FullScreenImageItem item, RequestBuilder<Bitmap> requestBuilder) {
        if(!item.isImage()) {
            return;
        }

        String thumbnailUrl = item.getUrl();
        requestBuilder
                .load(thumbnailUrl)
                .signature(new ObjectKey(thumbnailUrl))
                .thumbnail(0.5F)
                .placeholder(R.drawable.image_placeholder)
                .into(binding.imgPhoto);

        binding.imgPhoto.setVisibility(View.VISIBLE);
        binding.pdfView.setVisibility(View.GONE);
        binding.playerView.setVisibility(View.GONE);
    }

    /**
     * The Single is subscribed here, so the download starts only when the page binds. Because of
     * the casts below, the context must be both an AppCompatActivity and a LifecycleOwner. The
     * subscription is bound to that lifecycle.
     */
    void bindPDF(FullScreenImageItem item, Single<Uri> uriSingle, ILocalization localization) {
        if(!item.isPDF()) {
            return;
        }

        Context context = getContext();
        uriSingle
                .compose(RxUtils.applySingleSchedulers())
                .doOnSubscribe(disposable ->
                        (progressDialog =
                                DialogBuilder
                                        .progress(context)
                                        .show())
                                        .setOnDismissListener(dialog -> {
                                            // When the progress dialog closes, the same immersive
                                            // flags the activity sets in onCreate are applied
                                            // again, returning the screen to full screen.
                                            AppCompatActivity activity = (AppCompatActivity) getContext();
                                            Window window = activity.getWindow();
                                            View decorView = window.getDecorView();
                                            decorView.setSystemUiVisibility(
                                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
                                        }))
                .doOnSuccess(uri -> {
                    // The PDF view becomes visible only here, so until the download succeeds the
                    // page keeps whatever visibility it already had.
                    progressDialog.dismiss();
                    onRenderPDF(uri, localization);
                })
                .doOnError(error -> {
                    // On failure the error is logged and the dialog closed; nothing is rendered
                    // and no child's visibility changes.
                    LOGGER.error(error.getMessage(), error);
                    progressDialog.dismiss();
                })
                .as(RxUtils.bindLifeCycle((LifecycleOwner) context))
                .subscribe();
    }

    /**
     * Called only after a successful download. It hands localization to the PDF view before
     * rendering, then shows that view and hides the other two.
     */
    void onRenderPDF(Uri uri, ILocalization localization) {
        binding.pdfView.bindLocalization(localization);
        binding.pdfView.render(uri);
        binding.imgPhoto.setVisibility(View.GONE);
        binding.pdfView.setVisibility(View.VISIBLE);
        binding.playerView.setVisibility(View.GONE);
    }

    /**
     * pos is the page index; it is stored as the play position under TAG so the activity can tell
     * that a video from this viewer is playing. The player gets the item's caption as its title
     * and the item's thumbnail URL, loaded through requestManager.
     */
    void bindVideo(FullScreenImageItem item, RequestManager requestManager, int pos) {
        if(!item.isVideo()) {
            return;
        }

        final String url = item.getUrl();
        final iSchoolMediaConfig config = new iSchoolMediaConfig.Builder()
                .setTouchWidget(false)
                .setUrl(url)
                .setVideoTitle(item.getDesc())
                .setCacheWithPlay(false)
                .setPlayTag(TAG)
                .setPlayPosition(pos)
                .build();
        binding.playerView.bindMedia(config);
        binding.playerView.setThumbnail(requestManager, item.getThumbnail());
        binding.imgPhoto.setVisibility(View.GONE);
        binding.playerView.setVisibility(View.VISIBLE);
        binding.pdfView.setVisibility(View.GONE);
    }

    /**
     * Fallback for items whose type is none of image, PDF or video. It loads the item's thumbnail
     * URL, or the placeholder drawable when the item or its thumbnail is null, with a half-size
     * request as the quick preview.
     */
    void bindThumbnail(FullScreenImageItem item, RequestBuilder<Bitmap> requestBuilder) {
        Optional
                .ofNullable(item)
                .map(FullScreenImageItem::getThumbnail)
                .filter(Objects::nonNull)
                .ifPresentOrElse(thumbnailUrl -> requestBuilder
                        .load(thumbnailUrl)
                        .placeholder(R.drawable.image_placeholder)
                        .signature(new ObjectKey(thumbnailUrl))
                        .thumbnail(requestBuilder.sizeMultiplier(0.5F))
                        .into(binding.imgPhoto), () -> requestBuilder
                        .load(R.drawable.image_placeholder)
                        .thumbnail(requestBuilder.sizeMultiplier(0.5F))
                        .into(binding.imgPhoto));
        binding.imgPhoto.setVisibility(View.VISIBLE);
        binding.pdfView.setVisibility(View.GONE);
        binding.playerView.setVisibility(View.GONE);
    }

    void bindDesc(FullScreenImageItem item) {
        final String desc = item.getDesc();
        // An empty or null caption makes the title INVISIBLE rather than GONE, so it still keeps
        // its space in the layout.
        if (TextUtils.isEmpty(desc)) {
            binding.txtTitle.setVisibility(INVISIBLE);
        } else {
            binding.txtTitle.setVisibility(VISIBLE);
            binding.txtTitle.setText(desc);
            binding.txtTitle.setVerticalScrollBarEnabled(true);
            binding.txtTitle.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            // ScrollingMovementMethod lets a long caption scroll inside the TextView instead of
            // growing it.
            binding.txtTitle.setMovementMethod(ScrollingMovementMethod.getInstance());
            binding.txtTitle.setVerticalFadingEdgeEnabled(false);
        }
    }

    /**
     * Sets up the share button, then adjusts the content inset. Call it after the content binder
     * so the player's visibility is already final.
     */
    void bind(FullScreenImageItem item, String shareHint, ShareListener shareListener) {
        binding.btnShare.setText(shareHint);
        // With no share hint the button is INVISIBLE. The click handler is still attached and
        // passes the item's URL to the listener.
        binding.btnShare.setVisibility(TextUtils.isEmpty(shareHint)? INVISIBLE : VISIBLE);
        binding.btnShare.setOnClickListener(v -> shareListener.onClickShare(item.getUrl()));
        syncContentBottomInsetForVideo();
    }

    /**
     * Runs in post() so it executes after pending layout and visibility changes. For non-video
     * pages the bottom margin is reset to 0. For video pages, layoutContent gets a bottom margin
     * equal to the caption block's height so the block does not cover the player. For example,
     * width 1080 and a caption block measuring 240 px give bottomMargin 240.
     */
    private void syncContentBottomInsetForVideo() {
        post(() -> {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.layoutContent.getLayoutParams();
            if (lp == null) {
                return;
            }
            if (binding.playerView.getVisibility() != VISIBLE) {
                lp.bottomMargin = 0;
                binding.layoutContent.setLayoutParams(lp);
                return;
            }
            int w = getWidth();
            // Before the first layout getWidth() is 0, so the screen width is used for measuring
            // instead.
            if (w <= 0) {
                w = getResources().getDisplayMetrics().widthPixels;
            }
            // Measuring with width EXACTLY and height UNSPECIFIED yields the height the caption
            // block needs at that width.
            binding.layoutDesc.measure(
                    MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            lp.bottomMargin = binding.layoutDesc.getMeasuredHeight();
            binding.layoutContent.setLayoutParams(lp);
        });
    }

    /**
     * Returns the zoomed photo to scale 1; the adapter calls this when a page becomes primary.
     */
    void resetScale() {
        binding.imgPhoto.setScale(1F);
    }

    /**
     * Cancels any Glide load into the photo view, releases the player, and destroys the PDF
     * renderer when one is held, clearing the field so it is destroyed only once.
     */
    void unbind(RequestManager requestManager) {
        requestManager.clear(binding.imgPhoto);
        binding.playerView.release();
        if (pdfRenderer != null) {
            pdfRenderer.destroy();
            pdfRenderer = null;
        }
    }

    @FunctionalInterface
    public interface ShareListener {
        void onClickShare(String url);
    }
}
