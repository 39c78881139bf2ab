/*
 * Shows one attachment (image, video, PDF or the "add" tile) as a row item of a FlexibleAdapter
 * list, wrapping a mutable AttachmentItem. On each bind, bindViewHolder picks a loader on the
 * holder from the item's new-item flag and file type, then shows the delete button and upload
 * progress for real attachments. The holder remembers the last uri (and angle) it requested from
 * Glide, so rebinds for progress changes do not restart the image load. equals and
 * shouldNotifyChange compare uri, angle and progress flag to decide identity and when the adapter
 * must rebind.
 */
package hk.com.solderia.ischool.widget.attachment;

import android.net.Uri;
import android.view.View;

import com.annimon.stream.Objects;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.Rotate;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.message.data.AttachmentItem;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.MessageAddPhotoItemBinding;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;

import java.util.List;

public class AddedMessagePhotoItem extends FlexibleItem<AddedMessagePhotoItem.AddMessagePhotoItemViewHolder> {

    /**
     * Shared Glide manager handed to the holder on every bind; the item never loads anything
     * itself.
     */
    private final RequestManager requestManager;
    private final OnDeleteListener onDeleteListener;
    /**
     * Replaced in place by setPhotoParam, so the same row item can show a different attachment
     * after an edit or an upload update.
     */
    private AttachmentItem attachmentItem;

    public AddedMessagePhotoItem(RequestManager requestManager, AttachmentItem attachmentItem, OnDeleteListener onDeleteListener) {
        this.requestManager = requestManager;
        this.attachmentItem = attachmentItem;
        this.onDeleteListener = onDeleteListener;
    }

    public AttachmentItem getPhotoParam() {
        return attachmentItem;
    }

    /**
     * Does not notify the adapter; AttachmentPicker follows this call with updateItem or
     * notifyItemChanged so the row is rebound.
     */
    public void setPhotoParam(AttachmentItem attachmentItem) {
        this.attachmentItem = attachmentItem;
    }

    @Override
    public AddMessagePhotoItemViewHolder createFlexibleItemViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new AddMessagePhotoItemViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, AddMessagePhotoItemViewHolder holder, int position, List<Object> payloads) {
        super.bindViewHolder(adapter, holder, position, payloads);
        // The add tile skips setEnableDelete and setProgress, so its delete icon and progress bar
        // stay hidden as loadNewItem left them.
        if (attachmentItem.isNewItem()) {
            holder.loadNewItem(requestManager);
        } else {
            // Matches the exact lowercase type strings; any other type falls to the add drawable,
            // but unlike a new item it still gets a visible delete button and progress state
            // below.
            switch (attachmentItem.getFileType()) {
                case "image":
                    holder.loadImage(requestManager, attachmentItem.getUri(), attachmentItem.getAngle());
                    break;
                case "video":
                    holder.loadVideo(requestManager, attachmentItem.getUri());
                    break;
                case "pdf":
                    holder.loadPDF(requestManager, attachmentItem.getUri());
                    break;
                default:
                    holder.loadNewItem(requestManager);
                    break;
            }
            holder.setEnableDelete(onDeleteListener);
            holder.setProgress(attachmentItem.isProgress(), attachmentItem.getProgress());
        }
    }

    @Override
    public boolean equals(Object o) {
        // Two items are equal when their uris match (two null uris count as equal) and their
        // angles match; the progress state is ignored here.
        if (o instanceof AddedMessagePhotoItem) {
            AddedMessagePhotoItem item = (AddedMessagePhotoItem) o;
            return Objects.equals(attachmentItem.getUri(), item.attachmentItem.getUri())
                    && attachmentItem.getAngle() == item.attachmentItem.getAngle();
        }
        return false;
    }

    @Override
    public boolean shouldNotifyChange(IFlexible newItem) {
        if (newItem instanceof AddedMessagePhotoItem) {
            AddedMessagePhotoItem item = (AddedMessagePhotoItem) newItem;
            // Progress value alone does not trigger a rebind. For example, same uri with angle 0
            // versus 90 returns true, and a toggle of isProgress returns true, but progress 40 to
            // 60 with the same flag returns false.
            return !Objects.equals(attachmentItem.getUri(), item.attachmentItem.getUri())
                    || attachmentItem.getAngle() != item.attachmentItem.getAngle()
                    || attachmentItem.isProgress() != item.attachmentItem.isProgress();
        } else {
            return super.shouldNotifyChange(newItem);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.message_add_photo_item;
    }

    public static class AddMessagePhotoItemViewHolder extends FlexibleItemViewHolder {
        private final MessageAddPhotoItemBinding binding;
        /**
         * Uri of the last Glide request made by this holder. A rebind with the same uri (and, for
         * images, the same angle), such as a progress update, does not restart the load.
         */
        private Uri previewImgUri;
        /**
         * Only read by loadImage; loadPDF and loadVideo compare the uri alone.
         */
        private int previewImgAngle;

        AddMessagePhotoItemViewHolder(View view, FlexibleAdapter flexibleAdapter) {
            super(view, flexibleAdapter);
            binding = MessageAddPhotoItemBinding.bind(view);
        }

        void loadNewItem(RequestManager glide) {
            // Clearing the cached uri forces the next image, PDF or video bind in this recycled
            // holder to issue a fresh Glide request.
            previewImgUri = null;
            glide.load(R.drawable.message_add_photo).into(binding.attachmentView.getImageView());
            binding.attachmentView.isVideo(false);
            binding.attachmentView.setFilename(false, null);
            binding.progress.setVisibility(View.INVISIBLE);
            binding.imgMessageDel.setVisibility(View.INVISIBLE);
        }

        void loadImage(RequestManager glide, Uri uri, int angle) {
            LOGGER.debug("Load image {} rotate to angle {}", uri.toString(), angle);
            // A reload happens when either the uri or the angle differs; for example, the same uri
            // rebound at angle 90 after 0 starts a new request, while the same uri and angle keeps
            // the current image.
            if (!Objects.equals(previewImgUri, uri) || previewImgAngle != angle) {
                previewImgUri = uri;
                previewImgAngle = angle;
                // CenterCrop runs before Rotate, so the rotation is applied to the already cropped
                // bitmap.
                glide.load(previewImgUri)
                        .transform(new MultiTransformation<>(new CenterCrop(), new Rotate(angle)))
                        .placeholder(R.drawable.image_placeholder)
                        .error(R.drawable.error_placeholder)
                        .into(binding.attachmentView.getImageView());
            }
            binding.attachmentView.isVideo(false);
            binding.attachmentView.setFilename(false, null);
        }

        void loadPDF(RequestManager glide, Uri uri) {
            LOGGER.debug("Load PDF {}", uri.toString());
            if (!Objects.equals(previewImgUri, uri)) {
                previewImgUri = uri;
                glide.load(previewImgUri)
                        .placeholder(R.drawable.image_placeholder)
                        .error(R.drawable.error_placeholder)
                        .into(binding.attachmentView.getImageView());
            }
            binding.attachmentView.isVideo(false);
            binding.attachmentView.setFilename(false, null);
        }

        void loadVideo(RequestManager glide, Uri uri) {
            LOGGER.debug("Load video thumbnail {}", uri.toString());
            if (!Objects.equals(previewImgUri, uri)) {
                previewImgUri = uri;
                // asBitmap asks Glide for a still frame, used as the video thumbnail.
                glide.asBitmap().load(previewImgUri)
                        .placeholder(R.drawable.image_placeholder)
                        .error(R.drawable.error_placeholder)
                        .into(binding.attachmentView.getImageView());
            }
            // Marks the view as a video, unlike the image and PDF paths, which pass false.
            binding.attachmentView.isVideo(true);
            binding.attachmentView.setFilename(false, null);
        }

        void setEnableDelete(OnDeleteListener onDeleteListener) {
            binding.imgMessageDel.setVisibility(View.VISIBLE);
            // The position is read when the icon is clicked, not when it was bound, so it reflects
            // inserts or removals made since the last bind.
            binding.imgMessageDel.setOnClickListener(v -> onDeleteListener.onDeleteItem(getBindingAdapterPosition()));
        }

        /**
         * When hidden, the bar ends GONE rather than INVISIBLE, so it takes no layout space; the
         * delete icon is made visible in both cases.
         */
        public void setProgress(boolean progressVisible, int progress) {
            binding.progress.setVisibility(progressVisible ? View.VISIBLE : View.INVISIBLE);
            binding.progress.setProgressCompat(progress, true);
            binding.progress.setVisibility(progressVisible ? View.VISIBLE : View.GONE);
            binding.imgMessageDel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives the adapter position of the row whose delete icon was clicked.
     */
    public interface OnDeleteListener {
        void onDeleteItem(int position);
    }
}
