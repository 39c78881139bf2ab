/*
 * Supplies one list header that hosts an ImageSlider of SlideRecordItem slides. On bind, the
 * holder creates a fresh preload size provider, attaches it to every slide item, and hands the
 * records, a circle pager indicator and the listener to the slider, starting at the position kept
 * in ImageSliderService. On unbind, the slider's current position is written back to that service
 * before the slider is released, so a rebound header resumes on the same slide. The nested
 * provider reports each slide's stored width and height as its preload size and builds the Glide
 * request used both to preload and to display a slide.
 */
package hk.com.solderia.ischool.widget.imageslider;

import android.view.View;

import com.annimon.stream.Stream;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import hk.com.solderia.backend.data.SlideRecord;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;
import hk.com.solderia.ischool.widget.imageslider.decorations.CirclePagerIndicatorDecoration;
import hk.com.solderia.ischool.widget.imageslider.services.ImageSliderService;

import java.util.List;

/**
 * 簡報 Flexible Item Header
 */

public class ImageSliderHeaderItem extends FlexibleItem<ImageSliderHeaderItem.ImageSliderHeaderItemViewHolder> {

    /**
     * The same list instance is passed to every bind, so each bind replaces the preload provider
     * already set on these items.
     */
    private final List<SlideRecordItem> slideRecords;
    /**
     * Holds the slider position between an unbind and the next bind of this header.
     */
    private final ImageSliderService imageSliderService;
    private final RequestManager requestManager;
    private final ImageSlider.Listener<SlideRecord> listener;

    public ImageSliderHeaderItem(final List<SlideRecordItem> slideRecords,
                                 final ImageSliderService imageSliderService,
                                 final RequestManager requestManager,
                                 final ImageSlider.Listener<SlideRecord> listener) {

        this.slideRecords = slideRecords;
        this.imageSliderService = imageSliderService;
        this.requestManager = requestManager;
        this.listener = listener;
    }

    // Binding Methods for each type of ViewHolder

    @Override
    public ImageSliderHeaderItemViewHolder createFlexibleItemViewHolder(final View view, final FlexibleAdapter<IFlexible> adapter) {

        return new ImageSliderHeaderItemViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter<IFlexible> adapter,
                               final ImageSliderHeaderItemViewHolder holder,
                               final int position,
                               final List<Object> payloads) {

        super.bindViewHolder(adapter, holder, position, payloads);
        // The start position is read from the service on every bind, so it reflects whatever the
        // last unbind stored.
        holder.bind(slideRecords, imageSliderService.getPosition(), this.requestManager, this.listener);
    }

    @Override
    public void unbindViewHolder(FlexibleAdapter<IFlexible> adapter, ImageSliderHeaderItemViewHolder holder, int position) {

        super.unbindViewHolder(adapter, holder, position);
        // Saves the current page into the service and releases the slider; see the holder's
        // unbind.
        holder.unbind(imageSliderService);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.image_slider_list_item;
    }

    @Override
    public boolean equals(Object o) {

        // Equal only to this same instance, so no two distinct header items ever
        // compare equal.
        return this == o;
    }

    // Flexible Item View holder
    public static class ImageSliderHeaderItemViewHolder extends FlexibleItemViewHolder {

        @SuppressWarnings("WeakerAccess")
        ImageSlider<SlideRecordItem.SlideRecordItemViewHolder, SlideRecord, SlideRecordItem> imageSlider;

        // Constructors
        ImageSliderHeaderItemViewHolder(final View view, final FlexibleAdapter adapter) {

            super(view, adapter);
            this.imageSlider = view.findViewById(R.id.img_slider);
        }

        void bind(final List<SlideRecordItem> slideRecords,
                  final int pos,
                  final RequestManager requestManager,
                  final ImageSlider.Listener<SlideRecord> listener) {

            final ImageSlider.ItemPreloadSizeProvider<SlideRecordItem.SlideRecordItemViewHolder, SlideRecord, SlideRecordItem> itemPreloadSizeProvider = new SlideRecordItemPreloadSizeProvider();
            itemPreloadSizeProvider.setRequestManager(requestManager);
            // Every slide item must get the provider before the slider binds it, because
            // SlideRecordItem.bindViewHolder asks that provider for its Glide request. A null list
            // gives an empty stream here, so no item is touched.
            Stream.ofNullable(slideRecords).forEach(slideRecord -> slideRecord.setPreloadModelProvider(itemPreloadSizeProvider));

            final CirclePagerIndicatorDecoration itemDecoration = new CirclePagerIndicatorDecoration();
            imageSlider.setRecords(itemPreloadSizeProvider, itemDecoration, slideRecords, pos, listener);
        }

        void unbind(final ImageSliderService imageSliderService) {

            // Stores the page now shown, which the next bind reads back through
            // imageSliderService.getPosition(). This happens before release is called.
            imageSliderService.setPosition(imageSlider.getCurrentPosition());
            imageSlider.release();
        }
    }

    public static class SlideRecordItemPreloadSizeProvider extends ImageSlider.ItemPreloadSizeProvider<SlideRecordItem.SlideRecordItemViewHolder, SlideRecord, SlideRecordItem> {

        @Override
        @SuppressWarnings("NullableProblems")
        public int[] getPreloadSize(final SlideRecordItem item,
                                    final int adapterPosition,
                                    final int perItemPosition) {

            // The size is {width, height} taken unchanged from the record, so an 800 by 600 slide
            // yields [800, 600].
            final int[] sizes = new int [2];
            final SlideRecord slideRecord = item.getItem();
            sizes[0] = slideRecord.getWidth();
            sizes[1] = slideRecord.getHeight();
            return sizes;
        }

        @Override
        public List<SlideRecordItem> getPreloadItems(int position) {

            // Exactly one item is preloaded per position. With 5 current items, position 4 gives
            // the last one, while position 5 would make subList throw IndexOutOfBoundsException.
            return adapter.getCurrentItems().subList(position, position + 1);
        }

        @Override
        public RequestBuilder<?> getPreloadRequestBuilder(final SlideRecordItem item) {

            final SlideRecord slideRecord = item.getItem();
            // The cache signature is keyed on the record object itself. The request shows a
            // half-size thumbnail first, then the center-cropped image, with a placeholder while
            // loading and a warning icon on failure. SlideRecordItem.bindViewHolder uses this same
            // builder, so the displayed request matches the preloaded one.
            final RequestBuilder<?> requestBuilder = requestManager
                    .load(slideRecord)
                    .signature(new ObjectKey(slideRecord))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .thumbnail(0.5f)
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.mipmap.ic_warning_white_48dp)
                    .centerCrop();

            return requestBuilder;
        }
    }
}
