/*
 * Shows the coupon list for the selected center, with a coupon-type filter. When the view is
 * created, it first updates local student-class data for that center and then loads coupon items
 * from CouponRecordService into a FlexibleAdapter. Pull-to-refresh and picking a filter both run
 * the same load again. The current filter is held by CouponRecordService: it is initialised in
 * onCreate, read to preselect the bottom-sheet entry, and read again after each load to retitle
 * the toolbar action. The host activity must implement OnCouponsFragmentListener and receives back
 * presses.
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

import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.function.Predicate;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import dagger.android.support.AndroidSupportInjection;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;

import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.data.ColorScheme;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.UpdateLocalDataRequestResponse;
import hk.com.solderia.backend.payment.data.CouponRecord;
import hk.com.solderia.backend.server.updatelocal.events.iParentUpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.helper.UpdateLocalDataResultHelper;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.iparent.databinding.FragmentCouponsRecordBinding;
import hk.com.solderia.iparent.fragment.BaseFragment;
import hk.com.solderia.iparent.sales.adapter.CouponRecordItem;
import hk.com.solderia.iparent.sales.service.CouponRecordService;
import hk.com.solderia.iparent.sales.service.SalesRecordService;
import hk.com.solderia.ischool.util.DialogBuilder;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.dialog.RecyclerViewBottomSheetDialog;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewCompleteUtils;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewProgressUtils;
import hk.com.solderia.ischool.widget.recycleview.items.CheckableImageItem;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class CouponRecordsFragment extends BaseFragment implements OnBackCallback {

    private OnCouponsFragmentListener mListener;
    private MenuItem mActionFilter;
    private FragmentCouponsRecordBinding binding;
    private FlexibleAdapter<CouponRecordItem> adapter;
    @Inject
    UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse> resultHelper;
    @Inject
    CenterService<CenterRecord> centerService;
    @Inject
    CouponRecordService couponRecordService;
    @Inject
    SalesRecordService salesRecordService;
    @Inject
    ILocalization localization;
    @Inject
    SystemInfoService systemInfoService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per fragment creation rather than once per view, so a filter chosen earlier
        // stays in place when the view is recreated.
        couponRecordService.initFilter();
    }

    private void filter() {
        // The dialog opens only while the fragment is attached, because the listener is set in
        // onAttach and cleared in onDetach.
        if (mListener != null) {
            RecyclerViewBottomSheetDialog dialog = new RecyclerViewBottomSheetDialog<>(activity, R.drawable.message_type_filter_divider, ContextCompat.getColor(activity, R.color.clear_color));
            dialog.setTitle(localization.getTitle("Coupon Type"));
            // A raw list of CheckableImageItem, each keyed by a CouponFilter value. The casts in
            // selectItemsMatching and the click listener below expect those values.
            List filters = new ArrayList<>();
            filters.add(new CheckableImageItem(null, CouponRecord.CouponFilter.All, null, localization.getTitle("All")));
            filters.add(new CheckableImageItem(null, CouponRecord.CouponFilter.ValidNow, null, localization.getTitle("Valid now")));
            filters.add(new CheckableImageItem(null, CouponRecord.CouponFilter.ValidLater, null, localization.getTitle("Valid later")));
            filters.add(new CheckableImageItem(null, CouponRecord.CouponFilter.Used, null, localization.getTitle("Used")));
            filters.add(new CheckableImageItem(null, CouponRecord.CouponFilter.Expired, null, localization.getTitle("Expired")));
            dialog.setItems(filters);
            dialog.setSelectableAdapterMode(RecyclerViewBottomSheetDialog.SelectionMode.SINGLE);
            // In SINGLE mode, only the entry equal to the service's current filter starts checked.
            dialog.selectItemsMatching((Predicate<CouponRecord.CouponFilter>) filter -> Objects.equals(filter, couponRecordService.getCouponFilter()));
            dialog.setOnItemClickListener((RecyclerViewBottomSheetDialog.OnSelectItemListener<CouponRecord.CouponFilter>) filter -> {
                // The filter is stored in the service before the reload, because loadData gets its
                // items through that service.
                couponRecordService.setCouponFilter(filter);
                loadData().as(bindLifecycle()).subscribe();
            });
            dialog.show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCouponsRecordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.empty.text1.setText(localization.getTitle("No Record"));
        // A pull-to-refresh reloads the coupons only and does not update local data first.
        binding.salesRecordRefresh.setOnRefreshListener(() -> loadData().as(bindLifecycle()).subscribe());
        setupRecyclerView();
        init();
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setReverseLayout(false);
        binding.couponRecordList.setLayoutManager(layoutManager);
        binding.couponRecordList.setHasFixedSize(true);
        // Adds a 5 offset around every item, including the outer edges of the list.
        binding.couponRecordList.addItemDecoration(new FlexibleItemDecoration(activity).withEdge(true).withOffset(5));

        binding.salesRecordRefresh.setOnRefreshListener(() -> loadData().as(bindLifecycle()).subscribe());
    }

    @Override
    public void onAttach(Context context) {
        // Fields are injected before super.onAttach, so they are ready for the rest of attach and
        // for onCreate.
        AndroidSupportInjection.inject(CouponRecordsFragment.this);
        super.onAttach(context);
        // A host that does not implement the listener makes attach fail with ClassCastException.
        if (context instanceof OnCouponsFragmentListener) {
            mListener = (OnCouponsFragmentListener) context;
        } else {
            throw new ClassCastException(context + " must implement OnCouponsFragmentListener");
        }
        // Each center selection resets the sales-record filter. bindLifecycle ties the
        // subscription to the fragment's lifecycle.
        centerService.getCenterSelectSubject()
                .doOnNext(it -> salesRecordService.resetFilter())
                .as(bindLifecycle())
                .subscribe();
    }

    /**
     * Requests a STUDENT_CLASS update for the selected center only. Only completion or error
     * matters, so the emitted result is dropped.
     */
    private Completable updateLocalData() {
        CenterRecord centerRecord = centerService.getSelectCenterRecord();
        iParentUpdateLocalDataEvent updateEvent = new iParentUpdateLocalDataEvent();
        updateEvent.setUpdateTypes(iParentUpdateLocalDataEvent.STUDENT_CLASS);
        updateEvent.setCenterRecords(Collections.singletonList(centerRecord));
        return resultHelper.subscribe(updateEvent, activity)
                .ignoreElement();
    }

    private Completable loadData() {
        // The Glide request manager is bound to this fragment and passed into the coupon items so
        // they can load images.
        RequestManager requestManager = Glide.with(this);
        // The service builds the items with the long date pattern from resources. doFinally
        // retitles the filter action after both success and error, and the loading composers drive
        // the refresh spinner, the list and a progress dialog.
        return couponRecordService.getCoupon(requestManager, activity.getString(R.string.date_format_patten_long))
                .flatMapCompletable(couponRecordItems -> {
                    // The adapter is created on the first result and reused after that.
                    if (adapter == null) {
                        adapter = new FlexibleAdapter<>(new ArrayList<>());
                    }
                    // A result that arrives after onDestroyView has cleared the binding is
                    // dropped. Otherwise the helper swaps the list contents and is given the empty
                    // placeholder.
                    if (binding != null) {
                        RecyclerViewProgressUtils.updateItems(binding.couponRecordList, adapter, couponRecordItems, binding.empty.empty);
                    }
                    return Completable.complete();
                })
                .doFinally(CouponRecordsFragment.this::showFilterAction)
                .compose(RecyclerViewCompleteUtils.loading(binding.salesRecordRefresh))
                .compose(RecyclerViewCompleteUtils.loading(binding.couponRecordList))
                .compose(DialogBuilder.applyCompletableProgressDialog(activity));
    }

    private void init() {
        if (mListener != null) {
            // Local data is updated first. If the update fails, andThen never subscribes to
            // loadData.
            updateLocalData().andThen(loadData())
                    .as(bindLifecycle())
                    .subscribe();
        }
        // Because the menu provider is tied to the view's lifecycle, its menu is present only
        // while the view is at least RESUMED and is removed with the view.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.list, menu);
                // Kept so that showFilterAction can retitle the filter item after each load.
                mActionFilter = menu.findItem(R.id.action_filter);
                showFilterAction();
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.action_filter) {
                    filter();
                    return true;
                } else return false;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view binding is released together with the view.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The listener is dropped on detach and the binding with the view, so the fragment keeps
        // no activity or view references.
        mListener = null;
        binding = null;
    }

    /**
     * Maps the current filter to an English title key, which is then localized; the default branch
     * covers All.
     */
    private void showFilterAction() {
        CouponRecord.CouponFilter couponFilter = couponRecordService.getCouponFilter();
        String title;
        switch (couponFilter) {
            case ValidNow: {
                title = "Valid now";
            }
            break;
            case ValidLater: {
                title = "Valid later";
            }
            break;
            case Used: {
                title = "Used";
            }
            break;
            case Expired: {
                title = "Expired";
            }
            break;
            default: {
                title = "All";
            }
            break;
        }

        ColorScheme colorScheme = systemInfoService.getColorScheme();
        // The title is drawn in the colour scheme's title colour.
        Ui.setMenuItem(mActionFilter, localization.getTitle(title), colorScheme.getTitleColor().getColor());
    }

    @Override
    public void onBackPress() {
        // Back navigation is handed to the host activity.
        mListener.onExitCouponsFragment();
    }

    public interface OnCouponsFragmentListener {
        void onExitCouponsFragment();
    }
}
