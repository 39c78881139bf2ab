/*
 * Horizontal RecyclerView that pages one item at a time with a pager snap helper and shows its
 * items through a FlexibleAdapter. setRecords creates the adapter on its first call, hooking up
 * Glide preloading through the size provider, the item decoration and click forwarding. On later
 * calls it only swaps the items, and in both cases it then scrolls to the requested position.
 * SnapOnScrollListener reports which item the snap helper settles on. Item wraps each model
 * object, and ItemPreloadSizeProvider feeds that object to Glide as the load model.
 */
package hk.com.solderia.ischool.widget.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;
import hk.com.solderia.ischool.widget.recycleview.CustomViewPreloadSizeProvider;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewProgressUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageSlider<VH extends FlexibleItemViewHolder, I, VI extends ImageSlider.Item<VH, I, VI>> extends RecyclerView {

    /**
     * Passed to RecyclerViewPreloader as the maximum number of items to preload ahead of the
     * visible ones.
     */
    private static final int PRELOAD_SIZE = 15;
    private FlexibleAdapter<VI> adapter;
    private LinearLayoutManager layoutManager;
    private SnapHelper snapHelper;

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        layoutManager = new LinearLayoutManager(context, HORIZONTAL, false);
        setLayoutManager(layoutManager);
        // This same helper instance is passed to every SnapOnScrollListener, so snap positions are
        // measured against the view's own snapping.
        snapHelper = new SnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    public void addSnapOnScrollListener(SnapOnScrollListener.Behavior behavior, OnSnapPositionChangeListener<VH, I, VI> onSnapPositionChangeListener) {
        addOnScrollListener(new SnapOnScrollListener<>(snapHelper, behavior, onSnapPositionChangeListener));
    }

    public void setRecords(ItemPreloadSizeProvider<VH, I, VI> sizeProvider,
                           ItemDecoration itemDecoration,
                           List<VI> items,
                           int selectedPosition,
                           Listener<I> listener) {
        // Stream.ofNullable makes a null list count as empty, which hides the slider below.
        boolean hasItem = Stream.ofNullable(items).count() > 0;
        Runnable setSelectedPositionRunnable = () -> layoutManager.scrollToPositionWithOffset(selectedPosition, 0);
        // The size provider, decoration and click listener are bound only on this first call. On
        // later calls those arguments are ignored and only the items are updated.
        if (adapter == null) {
            adapter = new FlexibleAdapter<>(items);
            sizeProvider.setAdapter(adapter);
            setAdapter(adapter);
            addOnScrollListener(new RecyclerViewPreloader<>(Glide.with(getContext()), sizeProvider, sizeProvider, PRELOAD_SIZE));
            addItemDecoration(itemDecoration);
            // Returning true tells FlexibleAdapter the click was handled; a missing item or
            // listener returns false.
            adapter.addListener((FlexibleAdapter.OnItemClickListener) (view, pos) -> {
                Item<VH, I, VI> item = adapter.getItem(pos);
                if (item != null && listener != null) {
                    listener.onItemClick(pos, item.getItem());
                    return true;
                }
                return false;
            });
        } else {
            RecyclerViewProgressUtils.updateItems(this, adapter, items);
        }

        // Runs 200 ms later through the view's message queue, after the new items are set. Offset
        // 0 places the chosen item at the start edge.
        postDelayed(setSelectedPositionRunnable, 200);
        setVisibility(hasItem ? VISIBLE : GONE);
    }

    /**
     * Returns RecyclerView.NO_POSITION (-1) while no item is fully visible, for example mid-swipe.
     */
    public int getCurrentPosition() {
        return layoutManager.findFirstCompletelyVisibleItemPosition();
    }

    /**
     * Empties the list through the same update path as setRecords. The adapter and listeners stay
     * attached, so setRecords can refill it.
     */
    public void release() {
        RecyclerViewProgressUtils.updateItems(this, adapter, new ArrayList<>());
    }

    /**
     * Returns the typed FlexibleAdapter field, which is null before the first setRecords.
     */
    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    public static class SnapHelper extends PagerSnapHelper {
        /**
         * Position of the view PagerSnapHelper would snap to, or -1 when there is no layout
         * manager or no snap view.
         */
        int getSnapPosition(RecyclerView recyclerView) {
            LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) return -1;
            View snapView = findSnapView(layoutManager);
            if (snapView == null) return -1;
            return layoutManager.getPosition(snapView);
        }
    }

    /**
     * Turns scroll callbacks into a position-change event. NOTIFY_ON_SCROLL checks on every scroll
     * step, while NOTIFY_ON_SCROLL_STATE_IDLE checks only once scrolling has stopped.
     */
    public static class SnapOnScrollListener<VH extends FlexibleItemViewHolder, I, VI extends ImageSlider.Item<VH, I, VI>> extends RecyclerView.OnScrollListener {
        private int snapPosition = RecyclerView.NO_POSITION;

        private final Behavior behavior;
        private final SnapHelper snapHelper;
        private final OnSnapPositionChangeListener<VH, I, VI> onSnapPositionChangeListener;

        public enum Behavior {
            NOTIFY_ON_SCROLL,
            NOTIFY_ON_SCROLL_STATE_IDLE
        }

        public SnapOnScrollListener(SnapHelper snapHelper,
                                    Behavior behavior,
                                    OnSnapPositionChangeListener<VH, I, VI> onSnapPositionChangeListener) {
            this.snapHelper = snapHelper;
            this.behavior = behavior;
            this.onSnapPositionChangeListener = onSnapPositionChangeListener;
            // Starts at 0, replacing the NO_POSITION initializer, so settling on the first item
            // before any other is not reported as a change.
            this.snapPosition = 0;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (behavior == Behavior.NOTIFY_ON_SCROLL) {
                maybeNotifySnapPositionChange(recyclerView);
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE
                    && newState == RecyclerView.SCROLL_STATE_IDLE) {
                maybeNotifySnapPositionChange(recyclerView);
            }
        }

        /**
         * Notifies only when the snap position differs from the last reported one, and then
         * remembers it. The listener gets the adapter's item at that position.
         */
        void maybeNotifySnapPositionChange(RecyclerView recyclerView) {
            int snapPosition = snapHelper.getSnapPosition(recyclerView);
            FlexibleAdapter<VI> adapter = (FlexibleAdapter<VI>) recyclerView.getAdapter();

            if (adapter != null
                    && this.snapPosition != snapPosition
                    && onSnapPositionChangeListener != null) {
                this.snapPosition = snapPosition;
                onSnapPositionChangeListener.onSnapPositionChange(snapPosition, adapter.getItem(snapPosition));
            }
        }
    }

    public interface Listener<I> {

        void onItemClick(int position, I item);

    }

    public interface OnSnapPositionChangeListener<VH extends FlexibleItemViewHolder, I, VI extends Item<VH, I, VI>> {
        void onSnapPositionChange(int position, VI item);
    }

    /**
     * Supplies Glide's preloader with items and requests, using the adapter that setRecords passes
     * in.
     */
    public abstract static class ItemPreloadSizeProvider<VH extends FlexibleItemViewHolder, I, VI extends Item<VH, I, VI>>
            extends CustomViewPreloadSizeProvider<VI> {

        @Override
        public List<VI> getPreloadItems(int position) {
            return adapter.getCurrentItems().subList(position, position + 1);
        }

        @Override
        public RequestBuilder<?> getPreloadRequestBuilder(VI item) {
            // The wrapped model object is both the load model and the cache signature, so equal
            // models share cache entries. thumbnail(0.5f) first shows a half-size version while
            // the full image loads.
            Object model = item.getItem();
            return requestManager.load(model)
                    .signature(new ObjectKey(model))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .thumbnail(0.5f)
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.mipmap.ic_warning_white_48dp)
                    .centerCrop();
        }

    }

    public abstract static class Item<VH extends FlexibleItemViewHolder, I, VI extends Item<VH, I, VI>> extends FlexibleItem<VH> {

        private final I item;
        private ItemPreloadSizeProvider<VH, I, VI> preloadModelProvider;

        public Item(I item) {
            this.item = item;
        }

        public I getItem() {
            return item;
        }

        public ItemPreloadSizeProvider<VH, I, VI> getPreloadModelProvider() {
            return preloadModelProvider;
        }

        public void setPreloadModelProvider(ItemPreloadSizeProvider<VH, I, VI> preloadModelProvider) {
            this.preloadModelProvider = preloadModelProvider;
        }

        /**
         * Delegates to the preload provider, so setPreloadModelProvider must have run first.
         */
        public RequestManager getRequestManager() {
            return preloadModelProvider.getRequestManager();
        }

    }

}
