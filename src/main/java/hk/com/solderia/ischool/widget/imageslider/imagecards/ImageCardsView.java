/*
 * Shows a vertical list of image cards with nested scrolling disabled, preloads their thumbnails
 * with Glide as the user scrolls, and reports taps to a listener. On the first call, setImageCards
 * builds the adapter, the preload provider and the scroll preloader. On later calls it only hands
 * the new items to the existing adapter, and in both cases it points each item at the same
 * provider first. The inner provider turns each card into a Glide request and a target size, and
 * the same request serves both preloading and the on-screen bind.
 */
package hk.com.solderia.ischool.widget.imageslider.imagecards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import hk.com.solderia.backend.message.data.ImageItem;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.ImageCardsBinding;
import hk.com.solderia.ischool.widget.recycleview.CustomViewPreloadSizeProvider;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewProgressUtils;

import java.util.List;

public class ImageCardsView extends FrameLayout {

    /**
     * Maximum number of items beyond the visible range that the Glide scroll preloader requests
     * ahead.
     */
    private static final int PRELOAD_SIZE = 15;

    private ImageCardsBinding binding;
    private FlexibleAdapter<ImageCardItem> adapter;
    private ImagePreloadSizeProvider preloadSizeProvider;
    private LinearLayoutManager layoutManager;

    public ImageCardsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        binding = ImageCardsBinding.inflate(LayoutInflater.from(context), this);

        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    @UiThread
    public void setImageCards(List<ImageCardItem> items, int selectedIndex, RequestManager requestManager, Listener listener) {
        // Scrolls so the selected card sits at the very top of the list, with zero offset.
        Runnable runnable = () -> layoutManager.scrollToPositionWithOffset(selectedIndex, 0);
        if (adapter == null) {
            preloadSizeProvider = new ImagePreloadSizeProvider();
            preloadSizeProvider.setRequestManager(requestManager);
            // Items need the provider before the adapter can bind them, because their bind reads
            // it.
            Stream.ofNullable(items).forEach(item -> item.setPreloadModelProvider(preloadSizeProvider));

            adapter = new FlexibleAdapter<>(items);
            preloadSizeProvider.setAdapter(adapter);
            binding.recyclerView.setAdapter(adapter);

            RecyclerViewPreloader<ImageCardItem> recyclerViewPreloader =
                    new RecyclerViewPreloader<>(Glide.with(getContext()), preloadSizeProvider,
                            preloadSizeProvider, PRELOAD_SIZE);
            binding.recyclerView.addOnScrollListener(recyclerViewPreloader);
            // Consumes the click only when the position still resolves to an item.
            adapter.addListener((FlexibleAdapter.OnItemClickListener) (view, position) -> {
                ImageCardItem item = adapter.getItem(position);
                if (item != null) {
                    listener.onImageClick(position, item.getImageItem());
                    return true;
                }
                return false;
            });
        } else {
            // The requestManager and listener passed to later calls go unused; the provider and
            // click handler from the first call remain in place.
            Stream.ofNullable(items).forEach(item -> item.setPreloadModelProvider(preloadSizeProvider));
            RecyclerViewProgressUtils.updateItems(binding.recyclerView, adapter, items);
        }
        // Posted with a 100 ms delay rather than run at once, so the scroll happens on a later
        // pass, after the items have been handed to the adapter.
        postDelayed(runnable, 100);
        // A null or empty list hides the view entirely.
        setVisibility(Stream.ofNullable(items).count() > 0 ? View.VISIBLE : View.GONE);
    }

    public interface Listener {

        void onImageClick(int index, ImageItem imageItem);
    }

    private static class ImagePreloadSizeProvider extends CustomViewPreloadSizeProvider<ImageCardItem> {

        @NonNull
        @Override
        public int[] getPreloadSize(@NonNull ImageCardItem item, int adapterPosition, int itemPosition) {
            ImageItem imageItem = item.getImageItem();
            // The preload target size is the image's own reported width and height, for example
            // 800 by 600.
            return new int[]{imageItem.getWidth(), imageItem.getHeight()};
        }

        @NonNull
        @Override
        public List<ImageCardItem> getPreloadItems(int position) {
            // Returns a one-element list, so each adapter position preloads exactly its own card.
            return adapter.getCurrentItems().subList(position, position + 1);
        }

        @Nullable
        @SuppressWarnings("unchecked, rawtypes")
        @Override
        public RequestBuilder<?> getPreloadRequestBuilder(@NonNull ImageCardItem item) {
            ImageItem imageItem = item.getImageItem();
            // The request is keyed by the ImageItem object, so cache entries follow that object's
            // equality; a half-size thumbnail request runs alongside, and centerCrop is applied.
            // Because ImageCardItem binds with this same builder, preloaded results match the
            // request that is displayed.
            return requestManager.load(imageItem.getThumbnail())
                    .signature(new ObjectKey(imageItem))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .thumbnail(0.5f)
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.mipmap.ic_warning_white_48dp)
                    .centerCrop();
        }
    }
}
