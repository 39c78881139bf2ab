/*
 * Hosts a vertical list with pull-to-refresh and an empty-state view, backed by one
 * FlexibleAdapter that lives as long as the fragment. Subclasses listen on the string subject,
 * which receives "Init" on each onStart and "refresh" on each swipe. They load data and pass a
 * Single of items to setDataSource, then subscribe to the Completable it returns. Views are looked
 * up once per view lifecycle unless a subclass injected them through the setters first. The back
 * press and the home action both call the exit listener, so that listener should be set before
 * either can happen.
 */
package hk.com.solderia.ischool.widget.recycleview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.annimon.stream.Objects;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import hk.com.solderia.backend.CustomBackendApplication;
import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.fragments.AbstractBaseFragment;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.ischool.ui.R;
import hk.com.solderia.ischool.util.DialogBuilder;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.recycleview.decorations.DividerItemDecoration;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * 支援框架設定 (以下設定跟recycler view 無關)
 * 1. Options item select (ActionBar)
 * 2. Exit and OnExitListener (用於回上一層)
 * 3. Back Press (call back press)
 * 4. save and restore instance state (FlexibleAdapter)
 * 5. on destroy RxJava Subject call onComplete
 * 6. on start RxJava Subject sent initial data ("Init")
 *
 * It also sets up the local views, the localized empty view text,
 * and a swipe refresh listener that sends "refresh" to the subject.
 */
public abstract class SwipeRefreshFilterableRecyclerViewFragment<C extends AbstractCenterRecord, S extends ParentStudentRecord> extends AbstractBaseFragment<CustomBackendApplication<C, S>, C, S> implements OnBackCallback {
    /**
     * Created in the constructor and not cleared in onDestroyView, so its items and selection
     * outlive view recreation; its state also goes through the saved-instance bundle.
     */
    private final FlexibleAdapter<FlexibleItem<?>> adapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView emptyViewTextView;
    private OnExitListener onExitListener;
    private ConstraintLayout emptyView;
    /**
     * A PublishSubject delivers only to observers subscribed at the moment of emission, so a
     * subscriber attached after onStart misses that "Init".
     */
    private final PublishSubject<String> subject;
    protected SwipeRefreshFilterableRecyclerViewFragment.OnSelectAllListener onSelectAllListener;

    protected SwipeRefreshFilterableRecyclerViewFragment() {
        adapter = new FlexibleAdapter<>(new ArrayList<>());
        subject = PublishSubject.create();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_swipe_filterable_recycler_view, container, false);
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up only when still null, so a subclass can call setRecyclerView before
        // super.onViewCreated to supply its own view.
        if (Objects.isNull(recyclerView)) {
            recyclerView = view.findViewById(android.R.id.list);
        }

        // The local copy lets the empty-view lookup below use the layout whether it was injected
        // or just found.
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        if (Objects.isNull(swipeRefreshLayout)) {
            this.swipeRefreshLayout = swipeRefreshLayout = view.findViewById(R.id.swipe_layout);
        }

        if (Objects.isNull(emptyView)) {
            // Searched inside the swipe layout rather than the root view, so the empty view must
            // be a descendant of swipe_layout.
            emptyView = swipeRefreshLayout.findViewById(android.R.id.empty);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        getRecyclerView().setLayoutManager(layoutManager);
        // Divider with an offset of 1 that is also drawn on the bottom edge; see
        // DividerItemDecoration for the drawing rules.
        getRecyclerView().addItemDecoration(new DividerItemDecoration(activity)
                .withOffset(1)
                .withBottomEdge(true)
        );

        // A swipe only emits "refresh"; the subclass's subscriber does the reload.
        getSwipeRefreshLayout().setOnRefreshListener(() -> getSubject().onNext("refresh"));

        // During filtering the adapter also notifies items that stay visible, so they are rebound
        // and their highlighted match text updates.
        adapter.setNotifyChangeOfUnfilteredItems(true);

        // The text is localized only on the first lookup; with a null localization the layout's
        // own text stays.
        if (Objects.isNull(emptyViewTextView) && Objects.nonNull(emptyView)) {
            emptyViewTextView = emptyView.findViewById(android.R.id.text1);
            final ILocalization localization = getLocalization();
            if (Objects.nonNull(localization) && Objects.nonNull(getEmptyViewTextView()))
                getEmptyViewTextView().setText(localization.getTitle("No Record"));
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar home (up) button is treated the same as a back press.
        if (item.getItemId() == android.R.id.home) {
            onExitListener.onExit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Writes the adapter's state into the bundle that onViewStateRestored reads back.
        adapter.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @CallSuper
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The bundle is null on first creation, so there is nothing to restore.
        if (Objects.nonNull(savedInstanceState)) {
            adapter.onRestoreInstanceState(savedInstanceState);
        }
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        // Views belong to the destroyed layout; clear them so the next onViewCreated looks them up again.
        recyclerView = null;
        swipeRefreshLayout = null;
        emptyView = null;
        emptyViewTextView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // After onComplete, a PublishSubject ignores further onNext calls, and subscriber chains
        // receive their completion.
        getSubject().onComplete();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sent on every start, so returning to the fragment triggers a fresh load as well as the
        // first one.
        getSubject().onNext("Init");
    }

    public FlexibleAdapter<FlexibleItem<?>> getAdapter() {
        return adapter;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setEmptyView(ConstraintLayout emptyView) {
        this.emptyView = emptyView;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public TextView getEmptyViewTextView() {
        return emptyViewTextView;
    }

    public void setEmptyViewTextView(TextView emptyViewTextView) {
        this.emptyViewTextView = emptyViewTextView;
    }

    public void setOnExitListener(OnExitListener onExitListener) {
        this.onExitListener = onExitListener;
    }

    public void setOnSelectAllListener(OnSelectAllListener onSelectAllListener) {
        this.onSelectAllListener = onSelectAllListener;
    }

    /**
     * Nothing runs until the returned Completable is subscribed. On success, the list replaces the
     * adapter items and the empty view is toggled. On error, the error is logged and an empty list
     * is shown instead, so the Completable completes normally and subscribers never see the error.
     * The views passed to compose are read when this method is called, while the recycler view
     * inside the lambdas is read when the result arrives.
     */
    protected Completable setDataSource(Single<List<FlexibleItem<?>>> observable) {
        return observable
                .flatMapCompletable(list -> {
                    LOGGER.debug("Set Record: {}", list.size());
                    RecyclerViewProgressUtils.updateItems(getRecyclerView(), adapter, list, getEmptyView());
                    return Completable.complete();
                })
                .onErrorResumeNext(throwable -> {
                    LOGGER.debug("Received Error: {}, Set Empty Record", throwable.getMessage());
                    // The local name shadows the field, which is why the field is reached through
                    // the qualified this on the next line.
                    final List<FlexibleItem<?>> adapter = new ArrayList<>();
                    RecyclerViewProgressUtils.updateItems(getRecyclerView(), SwipeRefreshFilterableRecyclerViewFragment.this.adapter, adapter, getEmptyView());
                    return Completable.complete();
                })
                .compose(RecyclerViewCompleteUtils.loading(getSwipeRefreshLayout()))
                .compose(RecyclerViewCompleteUtils.loading(getRecyclerView()))
                .compose(DialogBuilder.applyCompletableProgressDialog(activity))
                ;
    }

    public PublishSubject<String> getSubject() {
        return subject;
    }

    public OnExitListener getOnExitListener() {
        return onExitListener;
    }

    @Override
    public void onBackPress() {
        onExitListener.onExit();
    }

    /**
     * May return null; onViewCreated then leaves the empty-view text unlocalized.
     */
    public abstract ILocalization getLocalization();

    public interface OnSelectAllListener {
        /**
         * The flag tells the listener whether everything is being selected or deselected.
         */
        void onSelectAll(boolean isSelectAll);
    }

    public interface OnExitListener {
        void onExit();
    }
}
