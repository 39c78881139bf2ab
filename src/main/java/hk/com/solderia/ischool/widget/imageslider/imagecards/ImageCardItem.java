/*
 * Represents one image attachment as a row in a flexible list, loading its picture through a Glide
 * request builder from a shared preload provider and wiring a share button to a callback. The
 * provider must be set through setPreloadModelProvider before the adapter binds or unbinds the
 * item, since both paths dereference it. On bind, the item asks the provider for a request builder
 * and, if one comes back, pushes the image request, the share hint and listener, and the video and
 * filename state into the view holder. On unbind, it clears the image view through the provider's
 * request manager.
 */
package hk.com.solderia.ischool.widget.imageslider.imagecards;

import android.view.View;

import com.annimon.stream.Objects;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.message.data.ImageItem;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.ImageCardsItemBinding;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;
import hk.com.solderia.ischool.widget.recycleview.CustomViewPreloadSizeProvider;

import java.util.List;

public class ImageCardItem extends FlexibleItem<ImageCardItem.ImageCardItemViewHolder> {

    private final ImageItem imageItem;
    private final String shareHint;
    private final OnShareListener onShareListener;
    /**
     * Shared with the hosting view; supplies both the request builder used on bind and the request
     * manager used to clear on unbind.
     */
    private CustomViewPreloadSizeProvider<ImageCardItem> preloadModelProvider;

    public ImageCardItem(ImageItem imageItem, String shareHint, OnShareListener onShareListener) {
        this.imageItem = imageItem;
        this.shareHint = shareHint;
        this.onShareListener = onShareListener;
    }

    ImageItem getImageItem() {
        return imageItem;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.image_cards_item;
    }

    @Override
    public ImageCardItemViewHolder createFlexibleItemViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ImageCardItemViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ImageCardItemViewHolder holder, int position, List<Object> payloads) {
        super.bindViewHolder(adapter, holder, position, payloads);
        var requestBuilder = preloadModelProvider.getPreloadRequestBuilder(this);
        // When the provider yields no builder, none of the three binds run, so the share button,
        // video flag and filename keep whatever a recycled holder last showed.
        if (requestBuilder != null) {
            holder.bind(requestBuilder);
            holder.bind(shareHint, imageItem.getUrl(), onShareListener);
            holder.bind(imageItem);
        }
    }

    @Override
    public void unbindViewHolder(FlexibleAdapter<IFlexible> adapter, ImageCardItemViewHolder holder, int position) {
        super.unbindViewHolder(adapter, holder, position);
        // Clearing the image view cancels any pending Glide load into this recycled holder and
        // frees the target for the next item.
        holder.unbind(preloadModelProvider.getRequestManager());
    }

    /**
     * Two cards are equal when their image items are equal; share hint, listener and provider play
     * no part.
     */
    @Override
    public boolean equals(Object other) {
        if (other instanceof ImageCardItem) {
            var item = (ImageCardItem) other;
            return Objects.equals(item.imageItem, imageItem);
        }
        return false;
    }

    void setPreloadModelProvider(CustomViewPreloadSizeProvider<ImageCardItem> preloadModelProvider) {
        this.preloadModelProvider = preloadModelProvider;
    }

    public interface OnShareListener {

        void onClickShare(String url);
    }

    static class ImageCardItemViewHolder extends FlexibleItemViewHolder {

        ImageCardsItemBinding binding;

        ImageCardItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = ImageCardsItemBinding.bind(view);
        }

        void bind(RequestBuilder<?> requestBuilder) {
            requestBuilder.into(binding.attachmentView.getImageView());
        }

        void bind(String shareHint, String url, OnShareListener onShareListener) {
            binding.btnShare.setText(shareHint);
            // The url is captured at bind time, so a click reports the url of the item most
            // recently bound to this holder.
            binding.btnShare.setOnClickListener(view -> onShareListener.onClickShare(url));
        }

        void bind(ImageItem imageItem) {
            binding.attachmentView.isVideo(imageItem.isVideo());
            binding.attachmentView.setFilename(imageItem.isPDF(), imageItem.getDesc());
        }

        void unbind(RequestManager requestManager) {
            requestManager.clear(binding.attachmentView.getImageView());
        }
    }
}
