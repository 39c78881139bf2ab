package hk.com.solderia.ischool.widget.recycleview;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import hk.com.solderia.ischool.ui.R;

import java.util.List;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helpers to bind, refill and clear FlexibleAdapter lists with a layout animation and an empty
 * view.
 */
public class RecyclerViewProgressUtils {

    private static final Logger LOGGER = LoggerFactory.getLogger(RecyclerViewProgressUtils.class);

    /**
     * Case-insensitive check whether the full text contains the keyword.
     *
     * @param fullText text to search in
     * @param keyword use case that "Flex" finds "Flexi",
     *                "Paradise" finds "paradise point"
     * @return false if either text is empty
     */
    public static boolean contain(String fullText, String keyword) {
        if (TextUtils.isEmpty(fullText) || TextUtils.isEmpty(keyword)) {
            return false;
        } else {
            // Both sides are uppercased in the default locale. For example, "Paradise" and
            // "paradise point" become "PARADISE" and "PARADISE POINT", indexOf gives 0, and the
            // result is true.
            int index = TextUtils.indexOf(fullText.toUpperCase(), keyword.toUpperCase());
            // indexOf gives -1 when not found; 0 is a match at the start.
            boolean result = index > -1;
            LOGGER.debug("Search Keyword: Keyword={}, FullText={}, Result:{}", keyword, fullText, result);
            return result;
        }
    }

    /**
     * Invalidates the item decorations of the view and adds the given ones.
     */
    public static void refreshItemDecoration(RecyclerView recyclerView, List<RecyclerView.ItemDecoration> newItemDecorations) {
        // Existing decorations stay attached; each call adds the given ones again on top of them.
        recyclerView.invalidateItemDecorations();
        for (RecyclerView.ItemDecoration decoration : newItemDecorations) {
            recyclerView.addItemDecoration(decoration);
        }
    }

    /**
     * Logs both updates. No filter empty view is given, so a filter that leaves nothing shows the
     * empty view's word.
     */
    private static EmptyViewHelper.OnEmptyViewListener emptyViewListener(View emptyView) {
        return new EmptyViewHelper.OnEmptyViewListener() {

            @Override
            public void onUpdateEmptyDataView(int size) {
                LOGGER.debug("OnEmptyViewListener#onUpdateEmptyDataView(size={})", size);
            }

            @Override
            public void onUpdateEmptyFilterView(int size) {
                LOGGER.debug("OnEmptyViewListener#onUpdateEmptyFilterView(size={})", size);
                if (size == 0 && emptyView != null) {
                    emptyView.animate().alpha(1);
                }
            }
        };
    }

    /**
     * The default empty view shows when the adapter has no items. No filter empty view is given,
     * and a filter that leaves nothing shows the empty view.
     */
    public static <T extends AbstractFlexibleItem<?>> EmptyViewHelper initAdapter(RecyclerView recyclerView,
                                                                                  FlexibleAdapter<T> adapter,
                                                                                  View defaultEmptyView) {
        initAdapter(recyclerView, adapter);
        return EmptyViewHelper.create(
                adapter,
                defaultEmptyView,
                null,
                emptyViewListener(defaultEmptyView));
    }

    public static <T extends AbstractFlexibleItem<?>> EmptyViewHelper initAdapter(RecyclerView recyclerView,
                                                                                  FlexibleAdapter<T> adapter,
                                                                                  View defaultEmptyView,
                                                                                  List<RecyclerView.ItemDecoration> newItemDecorations) {
        //Bind updated item decoration to recycler view
        refreshItemDecoration(recyclerView, newItemDecorations);
        // Decorations are attached before the adapter is bound.
        return initAdapter(recyclerView, adapter, defaultEmptyView);
    }

    /**
     * Sets the layout animation and binds the adapter to the recycler view.
     */
    public static void initAdapter(RecyclerView recyclerView,
                                   RecyclerView.Adapter adapter) {
        // The layout animation is set before setAdapter so it plays on the next layout. Each
        // updateItems call goes through here, so it replays on every refresh.
        recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(recyclerView.getContext(),
                R.anim.recycler_view_layout_animation));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Each call builds a new EmptyViewHelper for the adapter.
     */
    public static <T extends AbstractFlexibleItem<?>> EmptyViewHelper updateItems(RecyclerView recyclerView,
                                                                                 FlexibleAdapter<T> adapter,
                                                                                 List<T> newItems,
                                                                                 View emptyView,
                                                                                 RecyclerView.ItemAnimator animator,
                                                                                 boolean animate) {
        updateItems(recyclerView, adapter, newItems, animator, animate);
        return EmptyViewHelper.create(
                adapter,
                emptyView,
                null,
                emptyViewListener(emptyView));
    }

    public static <T extends AbstractFlexibleItem<?>> EmptyViewHelper updateItems(RecyclerView recyclerView,
                                                                                 FlexibleAdapter<T> adapter,
                                                                                 List<T> newItems,
                                                                                 View emptyView) {
        // Defaults to the fade-in animator with animated updates.
        return updateItems(recyclerView, adapter, newItems, emptyView, new FadeInAnimator(), true);
    }

    public static <T extends AbstractFlexibleItem<?>> void updateItems(RecyclerView recyclerView,
                                                                       FlexibleAdapter<T> adapter,
                                                                       List<T> newItems) {
        // This variant leaves the empty view alone.
        updateItems(recyclerView, adapter, newItems, new FadeInAnimator(), true);
    }

    /**
     * Replaces the whole data set of the adapter and rebinds it to the recycler view.
     *
     * @param newItems new list to show
     */
    private static <T extends AbstractFlexibleItem<?>> void updateItems(RecyclerView recyclerView,
                                                                       FlexibleAdapter<T> adapter,
                                                                       List<T> newItems,
                                                                       RecyclerView.ItemAnimator animator,
                                                                       boolean animate) {
        //Temporarily Invisible RecyclerView before show layout animation
        recyclerView.setVisibility(View.INVISIBLE);
        recyclerView.setItemAnimator(animator);
        // The list is hidden while the data is swapped so the layout animation starts from a blank
        // view.
        LOGGER.debug("Current size={}", adapter.getMainItemCount());
        // Replaces the whole data set; animate lets the adapter animate the change.
        adapter.updateDataSet(newItems, animate);
        LOGGER.debug("Update size={}", adapter.getMainItemCount());
        //Initialize adapter
        initAdapter(recyclerView, adapter);
        //Show RecyclerView
        recyclerView.setVisibility(View.VISIBLE);
    }

    public static <T extends AbstractFlexibleItem<?>> void clearAdapter(RecyclerView recyclerView,
                                                                        FlexibleAdapter<T> adapter) {
        adapter.clear();
        // Removes every scroll listener on the view, including ones added elsewhere.
        recyclerView.clearOnScrollListeners();
    }

    /**
     * Replaces the data set and scrolls back to the first item.
     *
     * @param layoutManager layout manager used to scroll to the top
     */
    public static <T extends AbstractFlexibleItem<?>> void updateItemsGoToTop(RecyclerView recyclerView,
                                                                             FlexibleAdapter<T> adapter,
                                                                             List<T> newItems,
                                                                             LinearLayoutManager layoutManager) {
        // Plays no layout animation and does not touch the empty view. An offset of 0 puts the
        // first item flush with the top.
        recyclerView.setVisibility(View.INVISIBLE);
        adapter.updateDataSet(newItems, false);
        recyclerView.setVisibility(View.VISIBLE);
        layoutManager.scrollToPositionWithOffset(0 ,0); //Non-animated scroll
    }
}
