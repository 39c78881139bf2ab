/*
 * Adapts one PostDisplay to a FlexibleAdapter list: the adapter binds it to a PostCard view
 * holder, filters it by keyword and favorite flag, and unbinds it to clear image loads.
 * bindViewHolder passes the item's center, locale, post, presenter and preload provider to
 * PostCard.setData, then overwrites the title and tag with highlighted text when a keyword filter
 * is active. Items compare equal by their underlying post, so the adapter treats two items for the
 * same post as the same entry.
 */
package hk.com.solderia.ischool.widget.photo;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestManager;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.utils.FlexibleUtils;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.photos.data.PostAttachmentDisplay;
import hk.com.solderia.backend.photos.data.PostDisplay;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.adapter.FlexibleItemViewHolder;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewProgressUtils;

import java.util.List;
import java.util.Locale;

public class PostCardItem<C extends AbstractCenterRecord>
    extends FlexibleItem<PostCardItem.PhotoCardItemViewHolder>
    implements IFilterable<PhotoFilterArg> {

    private final C centerRecord;
    private final Locale locale;

    private final PostDisplay postDisplay;
    private final PostCard.Presenter<C> presenter;
    private final RequestManager requestManager;
    /**
     * Not final and not set by the constructor: setPreloadProvider must be called before the item
     * is bound if the post has attachments, because PostCard calls getPreloadRequestBuilder on it
     * for each shown attachment.
     */
    private ListPreloader.PreloadModelProvider<PostAttachmentDisplay> preloadProvider;

    public PostCardItem(
        C centerRecord,
        Locale locale,
        PostDisplay postDisplay,
        PostCard.Presenter<C> presenter,
        RequestManager requestManager) {

        this.centerRecord = centerRecord;
        this.locale = locale;
        this.postDisplay = postDisplay;
        this.presenter = presenter;
        this.requestManager = requestManager;
    }

    void setPreloadProvider(ListPreloader.PreloadModelProvider<PostAttachmentDisplay> preloadProvider) {
        this.preloadProvider = preloadProvider;
    }

    @Override
    public PostCardItem.PhotoCardItemViewHolder createFlexibleItemViewHolder(
        final View view,
        final FlexibleAdapter<IFlexible> adapter) {

        return new PhotoCardItemViewHolder(view, adapter);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof PostCardItem) {
            PostCardItem<?> other = (PostCardItem<?>) object;

            // Equality rests on the post record alone, so a new item holding another PostDisplay
            // for the same post still matches the old item.
            return postDisplay.getPost().equals(other.postDisplay.getPost());
        }
        return false;
    }

    @Override
    public void bindViewHolder(
        FlexibleAdapter<IFlexible> adapter,
        PostCardItem.PhotoCardItemViewHolder holder,
        int position,
        List<Object> payloads) {

        super.bindViewHolder(adapter, holder, position, payloads);

        holder.bind(
            centerRecord,
            locale,
            this.postDisplay,
            presenter,
            preloadProvider
        );

        // Highlighting runs after holder.bind, so it replaces the plain title and tag text that
        // setData has just written.
        if (adapter.hasFilter()) {
            PhotoFilterArg filter =
                adapter.getFilter(PhotoFilterArg.class);
            if (filter != null) {
                String keyword = filter.getKeyword();

                if (!TextUtils.isEmpty(keyword)) {
                    FlexibleUtils.highlightText(
                        holder.postCard.getTitleTextView(),
                        this.postDisplay.getTitle(),
                        keyword
                    );
                    FlexibleUtils.highlightText(
                        holder.postCard.getTagTextView(),
                        this.postDisplay.getTag(),
                        keyword
                    );
                }
            }
        }
    }

    @Override
    public void unbindViewHolder(
        FlexibleAdapter<IFlexible> adapter,
        PhotoCardItemViewHolder holder,
        int position) {

        super.unbindViewHolder(adapter, holder, position);
        // Releases the card's Glide requests through the RequestManager given to the constructor.
        holder.unbind(requestManager);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.photo_card;
    }

    public PostDisplay getPost() {
        return postDisplay;
    }

    @Override
    public boolean filter(PhotoFilterArg filterArg) {
        // Starts false, so a null argument, or an empty keyword with no favorite filter, excludes
        // the item.
        boolean passed = false;
        if (filterArg != null) {
            final boolean isEmptyKeyword =
                TextUtils.isEmpty(filterArg.getKeyword());
            final boolean isFavoriteFilter = filterArg.isFavorite();

            if (!isEmptyKeyword) {
                // The keyword is lower-cased with the item's locale before it is matched against
                // title and tag.
                String lowerInput =
                    filterArg.getKeyword().toLowerCase(locale);

                final boolean titleContains = RecyclerViewProgressUtils
                    .contain(postDisplay.getTitle(), lowerInput);
                final boolean tagContains = RecyclerViewProgressUtils
                    .contain(postDisplay.getTag(), lowerInput);

                // Keyword and favorite filters combine with AND: keyword "art" with the favorite
                // filter passes only a favorite post whose title or tag contains "art".
                if (isFavoriteFilter) {
                    passed = (titleContains || tagContains)
                        && postDisplay.isFavorite();
                } else {
                    passed = (titleContains || tagContains);
                }
            } else {
                // With no keyword, only the favorite filter can pass an item.
                if (isFavoriteFilter) {
                    passed = postDisplay.isFavorite();
                }
            }

            LOGGER.debug(
                "Search with Filter[Keyword={}, isFavorite={}], " +
                    "Item[title={}, tag={}], Result={}",
                filterArg.getKeyword(),
                filterArg.isFavorite(),
                postDisplay.getTitle(),
                postDisplay.getTag(),
                passed
            );
        }
        return passed;
    }

    public static class PhotoCardItemViewHolder extends FlexibleItemViewHolder {
        private final PostCard postCard;

        PhotoCardItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

            // The root view of the photo_card layout must be a PostCard, otherwise this cast
            // throws ClassCastException.
            this.postCard = (PostCard) view;
        }

        <C extends AbstractCenterRecord>
        void bind(
            C centerRecord,
            Locale locale,
            PostDisplay postDisplay,
            PostCard.Presenter<C> presenter,
            ListPreloader.PreloadModelProvider<PostAttachmentDisplay> preloadModelProvider) {

            postCard.setData(
                centerRecord,
                postDisplay,
                presenter,
                preloadModelProvider,
                locale
            );
        }

        void unbind(RequestManager requestManager) {
            postCard.release(requestManager);
        }
    }
}
