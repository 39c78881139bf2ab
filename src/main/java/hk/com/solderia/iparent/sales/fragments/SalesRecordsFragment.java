/*
 * Shows the sales records for the selected center in a pull-to-refresh list, and lets the user
 * open the filter screen from the toolbar. onAttach injects dependencies, requires the host to be
 * the listener, reads the locale and clears the sales filter each time the center selection emits.
 * Each load refreshes the local student and class data for the selected center, waits two seconds,
 * fetches the sales records from SalesRecordService and pushes them into a FlexibleAdapter. Both a
 * pull to refresh and every view creation start a load.
 */
package hk.com.solderia.iparent.sales.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import dagger.android.support.AndroidSupportInjection;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.UpdateLocalDataRequestResponse;
import hk.com.solderia.backend.server.updatelocal.events.iParentUpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.helper.UpdateLocalDataResultHelper;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.ProductService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.iparent.databinding.FragmentSalesRecordBinding;
import hk.com.solderia.iparent.fragment.BaseFragment;
import hk.com.solderia.iparent.sales.adapter.SaleRecordItem;
import hk.com.solderia.iparent.sales.service.SalesRecordService;
import hk.com.solderia.ischool.util.DialogBuilder;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewCompleteUtils;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewProgressUtils;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SalesRecordsFragment extends BaseFragment implements OnBackCallback {

    /**
     * Read in onAttach and passed to getSalesRecords for formatting the records.
     */
    private Locale locale;

    @Inject
    CenterService<CenterRecord> centerService;
    @Inject
    StudentService<ParentStudentRecord, CenterRecord> studentService;
    @Inject
    ProductService<CenterRecord> productService;
    @Inject
    SalesRecordService salesRecordService;
    @Inject
    ILocalization localization;
    @Inject
    UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse> resultHelper;

    private FlexibleAdapter<SaleRecordItem> adapter;

    private OnSalesRecordsFragmentListener mListener;

    private FragmentSalesRecordBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSalesRecordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.empty.text1.setText(localization.getTitle("No Record"));
        // The same listener is set again in setupRecyclerView. Both point at init, so whichever
        // runs last has the same effect.
        binding.salesRecordRefresh.setOnRefreshListener(this::init);
        setupRecyclerView();
        // Runs on every view creation, so each new view starts by reloading from the server.
        init();
        // The toolbar's filter item opens the student/product filter.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.list, menu);
                menu.findItem(R.id.action_filter).setTitle(localization.getTitle("Filter"));
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                // Handled only while a listener is attached. Otherwise the item falls through to
                // other handlers.
                if (menuItem.getItemId() == R.id.action_filter && mListener != null) {
                    mListener.onFilterSelectSalesRecord();
                    return true;
                }
                return false;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setReverseLayout(false);
        binding.salesRecordList.setLayoutManager(layoutManager);
        binding.salesRecordList.setHasFixedSize(true);
        // Adds spacing of 5 around each item, including the list edges, because withEdge is true.
        binding.salesRecordList.addItemDecoration(
            new FlexibleItemDecoration(activity)
                .withEdge(true)
                .withOffset(5)
        );
        binding.salesRecordRefresh.setOnRefreshListener(this::init);
    }


    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        if (context instanceof OnSalesRecordsFragmentListener) {
            mListener = (OnSalesRecordsFragmentListener) context;
        } else {
            throw new ClassCastException(context
                    + " must implement OnFragmentInteractionListener");
        }
        locale = localization.getLocale();

        // Every center selection emission clears the sales filter, so a student or product filter
        // chosen for one center is not applied to another.
        centerService.getCenterSelectSubject()
            .doOnNext(centerRecords -> {
                salesRecordService.resetFilter();
            })
            .as(bindLifecycle())
            .subscribe();
    }

    /**
     * Asks for a STUDENT_CLASS update for the currently selected center only. ignoreElement drops
     * the helper's result value, so callers see only completion or an error.
     */
    private Completable updateLocalData() {
        final CenterRecord selectCenterRecord = centerService.getSelectCenterRecord();
        iParentUpdateLocalDataEvent event = new iParentUpdateLocalDataEvent();
        event.setUpdateTypes(iParentUpdateLocalDataEvent.STUDENT_CLASS);
        event.setCenterRecords(Collections.singletonList(selectCenterRecord));
        return resultHelper.subscribe(event, activity)
            .ignoreElement();
    }

    /**
     * Does nothing without a listener. If updateLocalData fails, andThen never starts the fetch,
     * and the error ends the chain without touching the list.
     */
    private void init() {
        if (mListener != null) {
            // A Glide request manager bound to this fragment is passed to the service for loading
            // images in the built items.
            final RequestManager glide = Glide.with(this);
            updateLocalData()
                .delay(2, TimeUnit.SECONDS)
                .andThen(salesRecordService.getSalesRecords(glide, getString(R.string.date_format_patten_long), locale)
                    .compose(RxUtils.applySingleSchedulers()))
                .flatMapCompletable(saleRecordItems -> {
                    // The adapter is created once and reused on later refreshes, and updateItems
                    // swaps in the new items. The empty view is passed in so it can be shown when
                    // there are no records.
                    if (adapter == null) {
                        adapter = new FlexibleAdapter<>(new ArrayList<>());
                    }
                    RecyclerViewProgressUtils.updateItems(binding.salesRecordList,
                        adapter,
                        saleRecordItems,
                        binding.empty.empty);
                    return Completable.complete();
                })
                .compose(RecyclerViewCompleteUtils.loading(binding.salesRecordRefresh))
                .compose(RecyclerViewCompleteUtils.loading(binding.salesRecordList))
                .compose(DialogBuilder.applyCompletableProgressDialog(activity))
                .as(bindLifecycle())
            .subscribe();
        }
    }

    @Override
    public void onDetach() {
        // Clearing the listener makes init and the filter menu item do nothing after detach.
        super.onDetach();
        mListener = null;
        binding = null;
    }

    public interface OnSalesRecordsFragmentListener {
        void onExitSalesRecordFragment();
        void onFilterSelectSalesRecord();
    }

    /**
     * Back asks the host to leave the sales records screen.
     */
    @Override
    public void onBackPress() {
        mListener.onExitSalesRecordFragment();
    }
}
