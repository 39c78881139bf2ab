/*
 * Base fragment for lists that owns one FlexibleAdapter and fills it from an Rx Single. Subclasses
 * supply the layout manager and the selection mode. onViewCreated applies them, attaches the click
 * listener unless the mode is IDLE, and binds the adapter with its empty view. setDataSource
 * returns a Completable that replaces the adapter's items while loading indicators show. Selection
 * state is saved to and restored from the fragment's bundle. getRecyclerView and getEmptyView read
 * the binding, so they only work between onCreateView and onDestroyView.
 */
package hk.com.solderia.ischool.widget.recycleview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;

import hk.com.solderia.backend.CustomBackendApplication;
import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.fragments.AbstractBaseFragment;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.ischool.ui.databinding.FragmentRecyclerViewBinding;
import hk.com.solderia.ischool.util.DialogBuilder;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.recycleview.decorations.DividerItemDecoration;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

public abstract class RecyclerViewFragment<C extends AbstractCenterRecord,
                                           S extends ParentStudentRecord,
                                           F extends FlexibleItem>
        extends AbstractBaseFragment<CustomBackendApplication<C, S>, C, S>
        implements OnBackCallback {

    protected FragmentRecyclerViewBinding binding;
    /**
     * Created once per fragment instance, so the adapter outlives view recreation and is rebound
     * on each onViewCreated.
     */
    private final FlexibleAdapter<F> adapter = new FlexibleAdapter<>(new ArrayList<>());
    @Setter
    @Getter
    private ILocalization localization;

    protected abstract RecyclerView.LayoutManager getLayoutManager();
    /**
     * Returns a SelectableAdapter mode value; IDLE means rows get no click listener.
     */
    protected abstract int getMode();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentRecyclerViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(this.getLayoutManager());
        FlexibleItemDecoration divider = new DividerItemDecoration(activity)
                .withDrawDividerOnLastItem(true);
        binding.recyclerView.addItemDecoration(divider);
        // Filtering also notifies the adapter about changes to unfiltered items.
        adapter.setDisplayHeadersAtStartUp(true);
        adapter.setNotifyChangeOfUnfilteredItems(true);
        int mode = getMode();
        adapter.setMode(mode);
        if (mode != SelectableAdapter.Mode.IDLE) {
            // The listener is attached only for selectable modes, so an IDLE list ignores clicks.
            adapter.addListener(getOnItemClickListener());
        }
        // Binds the adapter and attaches the empty view that shows when the adapter has no items.
        RecyclerViewProgressUtils.initAdapter(binding.recyclerView, adapter, binding.empty.empty);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Adapter state, including the selection, is written into the same bundle before the
        // superclass saves its own state.
        adapter.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // Restoration runs only when a saved state exists, so a first start keeps the fresh
            // adapter untouched.
            adapter.onRestoreInstanceState(savedInstanceState);
        }
    }

    /**
     * The default click toggles the clicked row; subclasses can override this to react
     * differently.
     */
    protected FlexibleAdapter.OnItemClickListener getOnItemClickListener() {
        return (view, position) -> {
            adapter.toggleSelection(position);
            return true;
        };
    }

    /**
     * Loads the records of the given source into the adapter while showing progress indicators.
     *
     * @param dataSource records to show
     * @return which represent IO action and progress indicator
     */
    protected Completable setDataSource(Single<List<F>> dataSource) {
        // getRecyclerView is called while this chain is built, so setDataSource must be called
        // while the view exists. Each emitted list replaces the whole data set and refreshes the
        // empty view, then the result completes at once.
        return dataSource
                .flatMapCompletable(records -> {  //Update Record
                    LOGGER.debug("Set Record: {}", records.size());
                    RecyclerViewProgressUtils.updateItems(this.getRecyclerView(), adapter, records, this.getEmptyView());
                    return Completable.complete();
                })
                .compose(RecyclerViewCompleteUtils.loading(this.getRecyclerView()))
                .compose(DialogBuilder.applyCompletableProgressDialog(activity));
    }

    protected Stream<F> getSelectedItems() {
        FlexibleAdapter<F> adapter = this.getAdapter();
        // Selected positions map to the adapter's items at those positions.
        return Stream.of(adapter.getSelectedPositions())
                .map(adapter::getItem);
    }

    //~~~ Getter ~~~//

    public FlexibleAdapter<F> getAdapter() {
        return adapter;
    }

    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    public View getEmptyView() {
        return binding.empty.empty;
    }
}
