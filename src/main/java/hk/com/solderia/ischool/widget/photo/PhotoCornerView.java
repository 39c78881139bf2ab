/*
 * A vertical list of post cards, loaded from an Rx Single, with pull-to-refresh, keyword and
 * favorite filtering, and Glide image preloading while scrolling. load returns a Completable that
 * attaches one preload size provider to every item, creates the adapter on the first success and
 * updates it later, then swaps in a new scroll preloader built on that provider. While the
 * Completable runs, the list, refresh control and progress view show a loading state. search and
 * clearSearch apply a PhotoFilterArg to the adapter and turn refresh off while a filter is active.
 * The presenter receives refresh gestures and should be set before the user can pull to refresh.
 */
package hk.com.solderia.ischool.widget.photo;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.photos.data.PostAttachmentDisplay;
import hk.com.solderia.ischool.ui.databinding.PhotoCornerBinding;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewCompleteUtils;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewProgressUtils;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PhotoCornerView extends FrameLayout {

    /**
     * The number of items ahead of the visible ones whose attachment images Glide preloads.
     */
    private static final int PRELOAD_SIZE = 15;

    private final static Logger LOGGER = LoggerFactory.getLogger(PhotoCornerView.class);

    private PhotoCornerBinding binding;
    private FlexibleAdapter adapter;
    private Presenter presenter;
    private RecyclerViewPreloader<PostAttachmentDisplay> preloader;

    public PhotoCornerView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public PhotoCornerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhotoCornerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        binding = PhotoCornerBinding.inflate(LayoutInflater.from(context), this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Spacing of 5 around each card; withBottomEdge also adds spacing below the last card.
        binding.recyclerView.addItemDecoration(new FlexibleItemDecoration(context).
                withOffset(5).withBottomEdge(true));

        // The presenter is read on each refresh, as it is set after init
        binding.thumbnailviewerRefresh.setOnRefreshListener(() -> presenter.onRefresh());
    }

    public void setPresenter(Presenter presenter) {
        this.presenter = presenter;
    }

    public <C extends AbstractCenterRecord> Completable load(Single<List<PostCardItem<C>>> single, RequestManager requestManager) {
        // A new provider per load, shared by every item and serving the preloader as both its size
        // provider and its model provider.
        PostAttachmentDisplayPreloadSizeProvider preloadSizeProvider = new PostAttachmentDisplayPreloadSizeProvider<C>();
        return single
                .map(items -> {
                    // Stream.ofNullable treats a null list as empty, so a null result yields an
                    // empty adapter instead of a crash.
                    return Stream.ofNullable(items)
                            .map(item -> {
                                item.setPreloadProvider(preloadSizeProvider);
                                return item;
                            })
                            .toList();
                })
                .doOnSuccess(items -> {
                    FlexibleAdapter<PostCardItem<C>> adapter;
                    // The first successful load builds the adapter and links the empty-message
                    // view; later loads only replace the items, which keeps the adapter's filter.
                    if (this.adapter == null) {
                        adapter = new FlexibleAdapter<>(items);
                        RecyclerViewProgressUtils.initAdapter(binding.recyclerView, adapter, binding.emptyMessageView);
                        this.adapter = adapter;
                    } else {
                        adapter = this.adapter;
                        RecyclerViewProgressUtils.updateItems(binding.recyclerView, adapter, items, binding.emptyMessageView);
                    }

                    // The provider gets the adapter and request manager before the preloader is
                    // attached, since the preloader queries both as soon as the list scrolls.
                    preloadSizeProvider.setAdapter(adapter);
                    preloadSizeProvider.setRequestManager(requestManager);
                    RecyclerViewPreloader<PostAttachmentDisplay> preloader =
                            new RecyclerViewPreloader<>(
                                    Glide.with(getContext()),
                                    preloadSizeProvider,
                                    preloadSizeProvider,
                                    PRELOAD_SIZE
                            );
                    // The previous preloader is removed so only one scroll listener preloads;
                    // otherwise each load would add another one still tied to an older provider.
                    if (this.preloader != null) {
                        binding.recyclerView.removeOnScrollListener(this.preloader);
                    }
                    this.preloader = preloader;
                    binding.recyclerView.addOnScrollListener(preloader);
                })
                .ignoreElement()
                .doOnSubscribe(d -> binding.emptyMessageView.setVisibility(INVISIBLE))
                .compose(RecyclerViewCompleteUtils.loading(binding.recyclerView))
                .compose(RecyclerViewCompleteUtils.loading(binding.thumbnailviewerRefresh))
                .compose(RecyclerViewCompleteUtils.loading(binding.progress));
    }

    public void search(String keyword, boolean favorite) {
        // An empty keyword without the favorite flag means there is no filter, so the full list is
        // restored instead.
        if (TextUtils.isEmpty(keyword) && !favorite) {
            clearSearch();
            return;
        }
        PhotoFilterArg arg = new PhotoFilterArg(keyword, favorite);
        // hasNewFilter compares with PhotoFilterArg.equals, so repeating the same keyword and flag
        // skips filtering again. Before the first load nothing is applied.
        if (adapter != null && adapter.hasNewFilter(arg)) {
            adapter.setFilter(arg);
            adapter.filterItems();
            LOGGER.info("Search {}, count: {}", arg, adapter.getItemCount());
            // Refresh is turned off while a filter is active and turned back on by clearSearch.
            binding.thumbnailviewerRefresh.setEnabled(!adapter.hasFilter());
        }
    }

    public void clearSearch() {
        if (adapter != null) {
            adapter.setFilter(null);
            adapter.filterItems();
            binding.thumbnailviewerRefresh.setEnabled(true);
        }
    }

    public void scrollToTop() {
        // Requires a completed first load, since the adapter is created only there.
        adapter.smoothScrollToPosition(0);
    }

    public interface Presenter {

        void onRefresh();
    }
}
