/*
 * Renders one attachment on a pager page and wires up its buttons. bind chooses one of three
 * displays by the item's type (image, PDF or video), hides the other two, and connects the
 * done/close and delete buttons to the caller's listeners. For images in edit mode the rotate
 * buttons change the item's angle in place and reload it through Glide with a rotation transform.
 * unbind releases what bind loaded before the pager removes the view, and resetScale restores the
 * zoom when the page becomes current.
 */
package hk.com.solderia.ischool.widget.imageslider.editor;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.signature.ObjectKey;

import hk.com.solderia.backend.message.data.AttachmentItem;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.core.glide.RotateTransformation;
import hk.com.solderia.ischool.ui.databinding.PhotoParamEditorBinding;
import hk.com.solderia.ischool.widget.media.iSchoolMediaConfig;
import hk.com.solderia.ischool.widget.pdf.PDFWebRenderer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class PhotoParamEditorView extends ConstraintLayout {

    public static final String TAG = "PhotoParamEditorView";

    private static final Logger LOGGER = LoggerFactory.getLogger(PhotoParamEditorView.class);

    /**
     * Set in init by every constructor, so bind and the other methods can rely on it.
     */
    private PhotoParamEditorBinding binding;

    public PhotoParamEditorView(@NonNull final Context context) {
        super(context);
        init(context);
    }

    public PhotoParamEditorView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhotoParamEditorView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(final Context context) {
        binding = PhotoParamEditorBinding.inflate(LayoutInflater.from(context), this);
    }

    void bind(final AttachmentItem photoParam,
              final int position,
              final boolean isEditable,
              final RequestManager requestManager,
              final OnSaveOrCloseListener onSaveOrCloseListener,
              final OnDeleteListener onDeleteListener,
              final ILocalization localization) {
        // Types are checked in the order image, PDF, video. An item that is none of these leaves
        // the display views untouched, and only the delete button below is set.
        if (photoParam.isImage()) {
            loadImage(requestManager, photoParam);
            binding.imgPhoto.setVisibility(View.VISIBLE);
            binding.pdfView.setVisibility(View.GONE);
            binding.playerView.setVisibility(View.GONE);
            if (isEditable) {
                binding.messageAddPhotoEditRotateLeft.setVisibility(View.VISIBLE);
                binding.messageAddPhotoEditRotateLeft.setOnClickListener(v -> {
                    // The angle is not wrapped: starting from 0, two left turns give -180, and one
                    // right turn from 270 gives 360. RotateTransformation receives the raw value,
                    // and because the item itself is changed, the activity's result carries the
                    // new angle.
                    photoParam.setAngle(photoParam.getAngle() - 90);
                    loadImage(requestManager, photoParam);
                });
                binding.messageAddPhotoEditRotateRight.setVisibility(View.VISIBLE);
                binding.messageAddPhotoEditRotateRight.setOnClickListener(v -> {
                    photoParam.setAngle(photoParam.getAngle() + 90);
                    loadImage(requestManager, photoParam);
                });
                // Edit mode shows a check icon and read-only mode a close icon, but both call the
                // same listener.
                binding.messageAddPhotoEditDone.setImageResource(R.mipmap.ic_done_white_24dp);
            } else {
                binding.messageAddPhotoEditRotateLeft.setVisibility(View.GONE);
                binding.messageAddPhotoEditRotateRight.setVisibility(View.GONE);
                binding.messageAddPhotoEditDone.setImageResource(R.drawable.ic_close);
            }
            binding.messageAddPhotoEditDone.setVisibility(View.VISIBLE);
            binding.messageAddPhotoEditDone.setOnClickListener(v -> onSaveOrCloseListener.onClickSaveOrClose(photoParam));
        } else if (photoParam.isPDF()) {
            onRenderPDF(photoParam.getUri(), localization);
            binding.imgPhoto.setVisibility(View.GONE);
            binding.pdfView.setVisibility(View.VISIBLE);
            binding.playerView.setVisibility(View.GONE);
            binding.messageAddPhotoEditRotateLeft.setVisibility(View.GONE);
            binding.messageAddPhotoEditRotateRight.setVisibility(View.GONE);
            binding.messageAddPhotoEditDone.setImageResource(R.drawable.ic_close);
            binding.messageAddPhotoEditDone.setVisibility(View.VISIBLE);
            binding.messageAddPhotoEditDone.setOnClickListener(v -> onSaveOrCloseListener.onClickSaveOrClose(photoParam));
        } else if (photoParam.isVideo()) {
            // The play tag and position let the activity's page-change check find this page's
            // video in iSchoolMediaRegistry; the touch widget and caching while playing are turned
            // off.
            final iSchoolMediaConfig config = new iSchoolMediaConfig.Builder()
                    .setTouchWidget(false)
                    .setUrl(photoParam.getUri().toString())
                    .setCacheWithPlay(false)
                    .setPlayTag(TAG)
                    .setPlayPosition(position)
                    .build();
            binding.playerView.bindMedia(config);
            binding.playerView.setThumbnail(requestManager, photoParam.getUri().toString());
            binding.imgPhoto.setVisibility(View.GONE);
            binding.pdfView.setVisibility(View.GONE);
            binding.playerView.setVisibility(View.VISIBLE);
            binding.messageAddPhotoEditRotateLeft.setVisibility(View.GONE);
            binding.messageAddPhotoEditRotateRight.setVisibility(View.GONE);
            binding.messageAddPhotoEditDone.setImageResource(R.drawable.ic_close);
            binding.messageAddPhotoEditDone.setVisibility(View.VISIBLE);
            binding.messageAddPhotoEditDone.setOnClickListener(v -> onSaveOrCloseListener.onClickSaveOrClose(photoParam));
        }

        // The delete button depends only on the edit flag, so it appears for every item type,
        // including unknown ones.
        if (isEditable) {
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.btnDelete.setOnClickListener(v -> onDeleteListener.onClickDelete(photoParam));
        } else {
            binding.btnDelete.setVisibility(View.GONE);
        }
    }

    private void loadImage(final RequestManager requestManager, final AttachmentItem photoParam) {
        final Uri uri = photoParam.getUri();
        // Passing the uri as the signature makes it part of Glide's cache key for this load.
        requestManager.load(uri)
                      .transform(new RotateTransformation(photoParam.getAngle()))
                      .signature(new ObjectKey(uri))
                      .into(binding.imgPhoto);
    }

    /**
     * Sets the three display visibilities itself, so the PDF display is correct even if this is
     * called outside bind.
     */
    void onRenderPDF(final Uri uri, final ILocalization localization) {
        binding.pdfView.bindLocalization(localization);
        binding.pdfView.render(uri);
        binding.imgPhoto.setVisibility(View.GONE);
        binding.pdfView.setVisibility(VISIBLE);
        binding.playerView.setVisibility(View.GONE);
    }

    void resetScale() {
        // A scale of 1 means unzoomed; the adapter calls this when this page becomes the current
        // one.
        binding.imgPhoto.setScale(1.0f);
    }

    void unbind(final AttachmentItem photoParam, final RequestManager requestManager) {
        // A PDF page releases the renderer held here, if there is one, and nulls it so a repeated
        // call does nothing; every other type clears any Glide request on imgPhoto instead.
        if (photoParam.isPDF()) {
            if (pdfRenderer != null) {
                pdfRenderer.destroy();
                pdfRenderer = null;
            }
        } else {
            requestManager.clear(binding.imgPhoto);
        }
    }

    public interface OnSaveOrCloseListener {

        void onClickSaveOrClose(final AttachmentItem photoParam);

    }

    public interface OnDeleteListener {

        void onClickDelete(final AttachmentItem photoParam);

    }

    /**
     * Released and set back to null by unbind.
     */
    private PDFWebRenderer pdfRenderer;

}
