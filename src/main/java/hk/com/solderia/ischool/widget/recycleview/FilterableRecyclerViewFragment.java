/*
 * Shows a fixed list of items in a searchable list and reports picked items to a listener as
 * entities. The static factories build the FlexibleAdapter and its click handling before any view
 * exists. In single-select mode a click reports one entity at once. In multi-select mode clicks
 * only toggle selection, and the whole selection is reported when onBackPress runs or the forward
 * menu action fires. onViewCreated binds the adapter to the list and registers a menu whose search
 * field narrows the adapter through its filter.
 */
package hk.com.solderia.ischool.widget.recycleview;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.IntPair;
import com.annimon.stream.OptionalInt;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;

import hk.com.solderia.backend.CustomBackendApplication;
import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.fragments.AbstractBaseFragment;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.util.ActivityUtils;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.ui.databinding.FragmentFilterableRecyclerViewBinding;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.recycleview.decorations.DividerItemDecoration;

import java.util.Collections;
import java.util.List;

/**
 * It is opposite to {@link RecyclerViewFragment}:
 * all data are loaded from a given collection, which can be filtered by a search keyword.
 *
 * @param <I> {@link FlexibleItem} to display
 * @param <E> Entity of item to convert back
 */
public class FilterableRecyclerViewFragment<C extends AbstractCenterRecord,
        S extends ParentStudentRecord,
        I extends FlexibleItem,
        E>
        extends AbstractBaseFragment<CustomBackendApplication<C, S>, C, S>
        implements OnBackCallback {

    /**
     * Default search text color; each factory overwrites it with its argument.
     */
    private int customSearchTextColor = Color.WHITE;
    private FragmentFilterableRecyclerViewBinding binding;
    private FlexibleAdapter<I> adapter;
    /**
     * Set only when a factory receives a non-null listener. A null value here turns onBackPress
     * into a no-op.
     */
    private OnSelectItemListener<E> onSelectItemListener;
    /**
     * Turns a displayed item back into its entity when the selection is reported.
     */
    private Function<I, E> itemConverter;
    private ILocalization localization;

    public static <C extends AbstractCenterRecord,
            S extends ParentStudentRecord,
            I extends FlexibleItem,
            E>
    FilterableRecyclerViewFragment<C, S, I, E> create(ILocalization localization,
                                                      List<I> items,
                                                      Function<I, E> itemConverter,
                                                      OptionalInt optCurrentPosition,
                                                      @ColorInt int customSearchTextColor,
                                                      OnSelectItemListener<E> onSelectItemListener) {
        FilterableRecyclerViewFragment<C, S, I, E> fragment = new FilterableRecyclerViewFragment<>();
        fragment.localization = localization;

        // The adapter is built from the given list, so adapter positions match list indices until
        // a filter is applied.
        fragment.adapter = new FlexibleAdapter<>(items);
        fragment.adapter.setNotifyChangeOfUnfilteredItems(true);
        // With a listener, the clicked item is converted and reported alone right away. Without
        // one, the click toggles selection and calls onBackPress once the item becomes selected.
        fragment.adapter.addListener((FlexibleAdapter.OnItemClickListener) (v, position) -> {
            if (onSelectItemListener != null) {
                onSelectItemListener.onSelectItems(Collections.singletonList(
                        itemConverter.apply(fragment.adapter.getItem(position))));
                return false;
            } else {
                fragment.adapter.toggleSelection(position);
                if (fragment.adapter.isSelected(position)) {
                    fragment.onBackPress();
                }
            }
            return true;
        });

        fragment.itemConverter = itemConverter;
        if (onSelectItemListener != null) {
            // Single mode lets at most one row be selected; optCurrentPosition, if present,
            // preselects that row so the current choice shows as marked.
            fragment.adapter.setMode(SelectableAdapter.Mode.SINGLE);
            optCurrentPosition.ifPresent(fragment.adapter::toggleSelection);
            fragment.onSelectItemListener = onSelectItemListener;
        }
        fragment.customSearchTextColor = customSearchTextColor;
        return fragment;
    }

    public static <C extends AbstractCenterRecord,
            S extends ParentStudentRecord,
            I extends FlexibleItem,
            E>
    FilterableRecyclerViewFragment<C, S, I, E> createForMultiSelect(ILocalization localization,
                                                                    List<I> items,
                                                                    Function<I, E> itemConverter,
                                                                    Predicate<E> optCurrentItem,
                                                                    @ColorInt int customSearchTextColor,
                                                                    OnSelectItemListener<E> onSelectItemListener) {
        FilterableRecyclerViewFragment<C, S, I, E> fragment = new FilterableRecyclerViewFragment<>();
        fragment.localization = localization;

        fragment.adapter = new FlexibleAdapter<>(items);
        fragment.adapter.setNotifyChangeOfUnfilteredItems(true);
        // With a listener, a click toggles the row and rebinds it so its selected look updates;
        // nothing is reported until onBackPress. Without a listener the click does nothing.
        fragment.adapter.addListener((FlexibleAdapter.OnItemClickListener) (v, position) -> {
            if (onSelectItemListener != null) {
                fragment.adapter.toggleSelection(position);
                fragment.adapter.notifyItemChanged(position);
                return true;
            } else {
                return false;
            }
        });

        fragment.itemConverter = itemConverter;
        if (onSelectItemListener != null) {
            // The preselect pass converts each item, pairs it with its index and toggles the
            // matching indices. For example, items [a, b, c] where the predicate accepts b and c
            // toggle positions 1 and 2.
            fragment.adapter.setMode(SelectableAdapter.Mode.MULTI);
            //Preselect the items matching the predicate
            Stream.of(items)
                    .map(itemConverter)
                    .indexed()
                    .filter(pair -> optCurrentItem.test(pair.getSecond()))
                    .map(IntPair::getFirst)
                    .forEach(fragment.adapter::toggleSelection);
            fragment.onSelectItemListener = onSelectItemListener;
        }
        fragment.customSearchTextColor = customSearchTextColor;
        return fragment;
    }

    public static <C extends AbstractCenterRecord,
            S extends ParentStudentRecord,
            I extends FlexibleItem,
            E>
    FilterableRecyclerViewFragment<C, S, I, E> create(ILocalization localization,
                                                      List<E> items,
                                                      Function<E, I> itemConverter,
                                                      Function<I, E> inverseItemConverter,
                                                      OptionalInt optCurrentPosition,
                                                      @ColorInt int customSearchTextColor,
                                                      OnSelectItemListener<E> onSelectItemListener) {
        // Converts entities to items up front (a null list becomes an empty one through
        // Stream.ofNullable), then delegates with inverseItemConverter as the converter used to
        // report selections.
        return create(localization,
                Stream.ofNullable(items)
                        .map(itemConverter)
                        .toList(),
                inverseItemConverter,
                optCurrentPosition,
                customSearchTextColor,
                onSelectItemListener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding is held only between this method and onDestroyView.
        binding = FragmentFilterableRecyclerViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the fragment from referencing a destroyed view tree.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setAdapter(adapter);
        // Offset 1 with a bottom edge draws a divider under the last row too.
        binding.list.addItemDecoration(new DividerItemDecoration(activity)
                .withOffset(1)
                .withBottomEdge(true));

        // Fields set only by the static factories are absent after the system recreates the fragment.
        if (adapter == null || localization == null) {
            return;
        }

        // Tying the provider to the view lifecycle at RESUMED shows the menu only while resumed
        // and removes it with the view.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.search, menu);
                MenuItem searchMenuItem = menu.findItem(R.id.search);
                SearchView searchView = (SearchView) searchMenuItem.getActionView();
                // The hint is looked up through localization with the key "Search".
                searchView.setQueryHint(localization.getTitle( "Search"));
                searchView.setSubmitButtonEnabled(false);
                searchView.setBackgroundResource(R.drawable.bg_search_view);
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(@NonNull String query) {
                        // Submitting hides the keyboard and then applies the same filtering as
                        // typing.
                        ActivityUtils.hideKeyboard();
                        return onQueryTextChange(query);
                    }

                    @Override
                    public boolean onQueryTextChange(@NonNull String newFilter) {
                        // hasNewFilter skips a refilter when the text has not changed. For
                        // example, submitting the keyword already typed does no extra work.
                        if (adapter.hasNewFilter(newFilter)) {
                            LOGGER.debug("New Search Keyword: {}", newFilter);
                            adapter.setFilter(newFilter);
                            adapter.filterItems();
                        }
                        return true;
                    }
                });
                // Closing the search clears the filter so every item shows again. Returning false
                // keeps SearchView's own close handling.
                searchView.setOnCloseListener(() -> {
                    adapter.setFilter("");
                    adapter.filterItems();
                    return false;
                });
                Ui.setMenuColor(menu, customSearchTextColor);
                // The query text view is fetched by its id so its typed text takes the same custom
                // color as the menu.
                TextView searchPlate = searchView.findViewById(R.id.search_src_text);
                searchPlate.setTextColor(customSearchTextColor);

                // The forward action is added only in multi-select mode, where it ends the
                // selection.
                if (adapter.getMode() == SelectableAdapter.Mode.MULTI) {
                    menuInflater.inflate(R.menu.multiple_forward, menu);
                }
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                if (menuItem.getItemId() == android.R.id.home) {
                    // The home/up button reports the current selection through onBackPress.
                    onBackPress();
                    return true;
                } else if (menuItem.getItemId() == R.id.action_forward
                        && adapter.getMode() == SelectableAdapter.Mode.MULTI
                        && onSelectItemListener != null) {
                    // Forward reports the whole multi-selection, guarded so it only runs when a
                    // listener exists.
                    onBackPress();
                    return true;
                }
                // Returning false leaves other menu items to other handlers.
                return false;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

    @Override
    public void onBackPress() {
        if (onSelectItemListener != null && itemConverter != null) {
            // Maps each selected adapter position to its item and then to its entity, so the
            // listener gets entities rather than list items.
            List<E> selectedItems = Stream.ofNullable(adapter.getSelectedPositions())
                    .map(adapter::getItem)
                    .map(itemConverter)
                    .toList();
            onSelectItemListener.onSelectItems(selectedItems);
        }
    }

    /**
     * Receives the chosen entities: a one-element list for a single-select click, or the full
     * selection from onBackPress.
     */
    public interface OnSelectItemListener<E> {

        void onSelectItems(List<E> selectedItems);
    }
}
