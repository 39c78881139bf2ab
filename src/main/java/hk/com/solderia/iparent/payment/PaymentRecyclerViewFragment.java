/*
 * Lists payable order items from OnlinePaymentService in a swipe-refresh, filterable list. When
 * the selected center allows in-app payment, the user can pick several items and check out.
 * onViewCreated wires the checkout button and subscribes to the base class's subject and to center
 * changes; it then sets the adapter mode and registers the menu. load() feeds the service's items
 * to the adapter and, in multi-select mode, restores the previous choice or selects every order
 * item. Clicks go through setSelection, which moves bundle members together. updateFooter keeps
 * the count, total and checkout button in step with the selection.
 */
package hk.com.solderia.iparent.payment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.annimon.stream.Stream;

import dagger.android.support.AndroidSupportInjection;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.data.ColorScheme;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.payment.data.EnrollmentPaymentRecord;
import hk.com.solderia.backend.payment.data.PaymentRecord;
import hk.com.solderia.backend.payment.data.SalesPaymentRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.util.ActivityUtils;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.backend.util.MathUtils;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.databinding.FragmentPaymentRecyclerViewBinding;
import hk.com.solderia.iparent.enrollment.services.EnrollmentServices;
import hk.com.solderia.iparent.payment.item.OrderSectionItem;
import hk.com.solderia.iparent.payment.service.OnlinePaymentService;
import hk.com.solderia.iparent.sales.service.SalesRecordService;
import hk.com.solderia.ischool.util.DialogBuilder;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.adapter.FlexibleItem;
import hk.com.solderia.ischool.widget.recycleview.SwipeRefreshFilterableRecyclerViewFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class PaymentRecyclerViewFragment extends SwipeRefreshFilterableRecyclerViewFragment<CenterRecord, ParentStudentRecord> {

    @Inject
    CenterService<CenterRecord> centerService;
    @Inject
    OnlinePaymentService paymentService;
    @Inject
    EnrollmentServices enrollmentServices;
    @Inject
    SalesRecordService salesRecordService;
    @Inject
    ILocalization localization;
    @Inject
    LanguageService languageService;
    @Inject
    SystemInfoService systemInfoService;
    private FragmentPaymentRecyclerViewBinding binding;
    /**
     * Added in onViewCreated for the RESUMED state and removed through the exit listener set in
     * create. Search is always offered; select-all appears only in multi-select mode.
     */
    private final MenuProvider menuProvider = new MenuProvider() {

        @Override
        public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
            menuInflater.inflate(R.menu.search, menu);

            // 2: multi selection mode
            if (getAdapter().getMode() == 2) {
                menuInflater.inflate(R.menu.select_all, menu);
            }
            @ColorInt
            int color = systemInfoService.getColorScheme().getTitleColor().getColor();
            SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
            if (searchView != null) {
                searchView.setQueryHint(getLocalization().getTitle("Search"));

                searchView.setSubmitButtonEnabled(false);
                searchView.setBackgroundResource(R.drawable.bg_search_view);
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        ActivityUtils.hideKeyboard();
                        // Submitting only hides the keyboard and then filters exactly as typing
                        // does.
                        return onQueryTextChange(query);
                    }

                    @Override
                    public boolean onQueryTextChange(String filter) {
                        // hasNewFilter skips refiltering when the text is unchanged. The footer is
                        // recomputed because filtering changes which rows are present.
                        if (getAdapter().hasNewFilter(filter)) {
                            LOGGER.debug("New Search Keyword: {}", filter);
                            getAdapter().setFilter(filter);
                            getAdapter().filterItems();
                            updateFooter();
                        }
                        return true;
                    }
                });

                searchView.setOnCloseListener(() -> {
                    // Closing the search clears the filter. Returning false lets SearchView carry
                    // out its default close.
                    getAdapter().setFilter("");
                    getAdapter().filterItems();
                    return false;
                });

                Ui.setMenuColor(menu, color);
            }
        }

        @Override
        public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
            if (menuItem.getItemId() == R.id.select_all) {
                FlexibleAdapter adapter = getAdapter();
                if (adapter.getMode() == 2) {
                    // Counts the selectable positions, to tell whether everything is already
                    // selected.
                    long selectableCount = Stream.range(0, adapter.getItemCount() + 1).filter(adapter::isSelectable).count();
                    LOGGER.debug("Adapter selectableCount={}, selectedCount={}", selectableCount, adapter.getSelectedItemCount());
                    // Acts as a toggle. With 3 selectable and 3 selected, everything is cleared;
                    // with 3 selectable and 1 selected, the other 2 are added. In both branches
                    // the listener set in setAdapter refreshes the footer.
                    if (adapter.getSelectedItemCount() == selectableCount) {
                        adapter.clearSelection();
                        if (onSelectAllListener != null) {
                            onSelectAllListener.onSelectAll(false);
                        }
                    } else {
                        // Only unselected positions are toggled, so rows already selected stay
                        // selected.
                        Stream.range(0, adapter.getItemCount()).filter(adapter::isSelectable).filter(integer -> !adapter.isSelected(integer)).forEach(adapter::toggleSelection);
                        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                        updateFooter();
                        if (onSelectAllListener != null) {
                            onSelectAllListener.onSelectAll(true);
                        }
                    }
                }
            }
            // Returns false, so the item is not reported as consumed.
            return false;
        }
    };

    /**
     * The exit listener removes the menu provider before notifying, so the search and select-all
     * items do not stay on the host activity.
     */
    public static PaymentRecyclerViewFragment create(Listener listener) {
        final PaymentRecyclerViewFragment fragment = new PaymentRecyclerViewFragment();
        fragment.setOnExitListener(() -> {
            fragment.removeActionMenu();
            listener.onExitPaymentRecyclerViewFragment();
        });
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Fields are injected before super.onAttach, so they are ready for every later lifecycle
        // callback.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public ILocalization getLocalization() {
        return localization;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Hands the list, refresh layout and empty views to the base class, which drives loading
        // and the empty state.
        binding = FragmentPaymentRecyclerViewBinding.inflate(inflater, container, false);
        setRecyclerView(binding.list);
        setSwipeRefreshLayout(binding.swipeLayout);
        setEmptyView(binding.empty.empty);
        setEmptyViewTextView(binding.empty.text1);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Collects the records of the selected rows in selection order and stores them on the
        // service, then exits. load() later reads the same list back to restore the selection.
        binding.buttonConfirm.setOnClickListener(v -> {
            FlexibleAdapter adapter = getAdapter();
            if (adapter != null) {
                Stream<OrderSectionItem> sectionItemStream = Stream.ofNullable(adapter.getSelectedPositions()).map(integer -> (OrderSectionItem) adapter.getItem(integer)).withoutNulls();
                List<PaymentRecord> paymentRecords = sectionItemStream.map(OrderSectionItem::getItem).toList();
                paymentService.setSelectPaymentRecords(paymentRecords);
                getOnExitListener().onExit();
            }
        });

        // Any message reloads the list. "refresh" first clears the selection and the service
        // cache, so the reload fetches fresh data.
        getSubject().compose(RxUtils.applySchedulers()).doOnNext(s -> {
            if ("refresh".equals(s)) {
                getAdapter().clearSelection();
                paymentService.clearCache();
            }
            load();
        }).as(RxUtils.bindLifeCycle(this, Lifecycle.Event.ON_DESTROY)).subscribe();

        // A change of center pushes "refresh", so the previous center's cached items are dropped.
        centerService.getCenterSelectSubject().doOnNext(centerRecord -> getSubject().onNext("refresh")).as(RxUtils.bindLifeCycle(this, Lifecycle.Event.ON_DESTROY)).subscribe();

        // The menu is created on resume, after this call, so onCreateMenu sees the mode that
        // decides whether select-all appears.
        setAdapter();

        requireActivity().addMenuProvider(menuProvider, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

    private void removeActionMenu() {
        requireActivity().removeMenuProvider(menuProvider);
    }

    private void load() {
        // Each emitted list is cast element-wise to FlexibleItem for the adapter. The footer is
        // hidden while loading and reappears through updateFooter once a selection exists.
        setDataSource(paymentService.getOrderItem(activity).map(e -> Stream.ofNullable(e).map(s -> (FlexibleItem<?>) s).collect(Collectors.toList()))).doOnSubscribe(disposable -> {
            binding.layoutFooter.setVisibility(View.INVISIBLE);
        }).doOnComplete(() -> {
            FlexibleAdapter adapter = getAdapter();
            if (adapter != null && adapter.getMode() == 2) {
                // Waits 150 ms, posted on the recycler view, before applying the selection to the
                // loaded rows.
                getRecyclerView().postDelayed(() -> {
                    List<PaymentRecord> paymentRecords = paymentService.getSelectPaymentRecords();
                    // Saved records from an earlier checkout are reselected by matching rows. With
                    // none saved, every order row is selected, so a first load starts fully
                    // selected.
                    if (paymentRecords != null && !paymentRecords.isEmpty()) {
                        IntStream.range(0, adapter.getItemCount()).filter(position -> {
                            FlexibleItem flexibleItem = (FlexibleItem) adapter.getItem(position);
                            if (flexibleItem instanceof OrderSectionItem) {
                                OrderSectionItem item = (OrderSectionItem) flexibleItem;
                                PaymentRecord paymentRecord01 = item.getItem();
                                // Objects.deepEquals falls back to equals for non-array objects,
                                // so matching relies on PaymentRecord.equals.
                                return Stream.of(paymentRecords).anyMatch(paymentRecord1 -> Objects.deepEquals(paymentRecord1, paymentRecord01));
                            }
                            return false;
                        }).forEach(adapter::toggleSelection);
                    } else {
                        IntStream.range(0, adapter.getItemCount()).filter(position -> adapter.getItem(position) instanceof OrderSectionItem).forEach(adapter::toggleSelection);
                    }

                    adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                    updateFooter();
                }, 150);
            }
        }).as(bindLifecycle()).subscribe();
    }

    /**
     * Handles a click on an order row. A row with a bundle key drags every row with the same key
     * into the clicked row's new state.
     */
    private void setSelection(int position) {
        FlexibleAdapter<FlexibleItem<?>> adapter = getAdapter();
        FlexibleItem flexibleItem = (FlexibleItem) adapter.getItem(position);
        if (flexibleItem instanceof OrderSectionItem) {
            // The state before the click sets the direction. For example, if rows 2, 5 and 7 share
            // a key and row 5 was unselected, rows 2, 5 and 7 all become selected.
            boolean isSelected = adapter.isSelected(position);
            OrderSectionItem item = (OrderSectionItem) flexibleItem;
            PaymentRecord record = item.getItem();
            if (!TextUtils.isEmpty(record.getBundleKey())) {
                List<String> resultList = new ArrayList<>();
                // Indexes over the adapter's current items, so each index is the adapter position
                // used for addSelection and removeSelection.
                Stream.of(adapter.getCurrentItems()).indexed().filter(e -> {
                    if (e.getSecond() instanceof OrderSectionItem) {
                        OrderSectionItem orderSectionItem = (OrderSectionItem) e.getSecond();
                        PaymentRecord paymentRecord = orderSectionItem.getItem();
                        return TextUtils.equals(record.getBundleKey(), paymentRecord.getBundleKey());
                    }
                    return false;
                }).forEach(e -> {
                    int i = e.getFirst();
                    OrderSectionItem orderSectionItem = (OrderSectionItem) e.getSecond();
                    PaymentRecord paymentRecord = orderSectionItem.getItem();
                    String result = "";
                    if (paymentRecord instanceof SalesPaymentRecord) {
                        result = localization.getTitle("SalesPaymentRecord %@1 %@2 %@3 %@4", orderSectionItem.getTitle(), orderSectionItem.getDesc1(), orderSectionItem.getDesc2(), orderSectionItem.getDesc3(), orderSectionItem.getAmt());
                    } else if (paymentRecord instanceof EnrollmentPaymentRecord) {
                        result = localization.getTitle("EnrollmentPaymentRecord %@1 %@2 %@3 %@4", orderSectionItem.getTitle(), orderSectionItem.getDesc1(), orderSectionItem.getDesc2(), orderSectionItem.getDesc3(), orderSectionItem.getAmt());
                    }
                    // Entries are added only for sales or enrollment records. The notice dialog
                    // shows only when at least one was matched, and the clicked row itself counts.
                    if (!TextUtils.isEmpty(result)) {
                        resultList.add(result);
                    }

                    // Explicit add or remove rather than toggle, so every bundle member ends in
                    // the same state even if they differed before.
                    if (isSelected) {
                        adapter.removeSelection(i);
                    } else {
                        adapter.addSelection(i);
                    }
                    adapter.notifyItemChanged(i);
                });

                if (!resultList.isEmpty()) {

                    String msg = isSelected ? localization.getTitle("Other bundle pay items are deselected too") : localization.getTitle("Other bundle pay items are selected too");

                    DialogBuilder.build(getContext(), R.style.ischool_dialog_theme).setMessage(msg).setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        dialog.dismiss();
                    }).show();
                }
            } else {
                // Without a bundle key only the clicked row changes.
                adapter.toggleSelection(position);
            }
        }
    }

    /**
     * The selected center's in-app payment flag decides between multi-select and no selection. A
     * selected center record must exist, since it is dereferenced directly.
     */
    private void setAdapter() {
        FlexibleAdapter adapter = getAdapter();
        if (adapter != null) {
            adapter.setDisplayHeadersAtStartUp(true);
            LOGGER.info("Set selection, size: {}", adapter.getSelectedItemCount());
            CenterRecord centerRecord = centerService.getSelectCenterRecord();
            LOGGER.debug("Center[Key={}, Name={}, isEnableParentInAppPayAndroid={}]", centerRecord.getCenterkey(), LanguageUtils.getCenterName(centerRecord, localization.getLocale()), centerRecord.isEnableParentInAppPayAndroid());
            if (centerRecord.isEnableParentInAppPayAndroid()) {
                // 2: multi selection mode
                adapter.setMode(2);
                // Clicks on rows that are not order rows, such as headers, return false and leave
                // the selection alone.
                adapter.addListener((FlexibleAdapter.OnItemClickListener) (view, position) -> {
                    FlexibleItem flexibleItem = (FlexibleItem) adapter.getItem(position);
                    if (flexibleItem instanceof OrderSectionItem) {
                        setSelection(position);
                        updateFooter();
                        return true;
                    }
                    return false;
                });
                // Keeps the footer in step after select-all or deselect-all.
                setOnSelectAllListener(select -> updateFooter());
            } else {
                // 0: idle mode, no selection
                adapter.setMode(0);
            }
        }
    }

    private void updateFooter() {
        FlexibleAdapter adapter = getAdapter();
        // Outside multi-select mode the footer never shows.
        if (adapter == null || adapter.getMode() != 2) {
            binding.layoutFooter.setVisibility(View.GONE);
            return;
        }
        List<Integer> currentSelectedPositions = adapter.getSelectedPositions();
        LOGGER.debug("Current Select Count: {}", currentSelectedPositions.size());
        binding.layoutFooter.setVisibility(currentSelectedPositions.isEmpty() ? View.GONE : View.VISIBLE);
        String orderDesc;
        // Exactly one selection uses the singular text; zero and two or more use the plural.
        if (currentSelectedPositions.size() == 1) {
            orderDesc = localization.getTitle("%@1 item selected", String.valueOf(currentSelectedPositions.size()));
        } else {
            orderDesc = localization.getTitle("%@1 items selected", String.valueOf(currentSelectedPositions.size()));
        }
        binding.orderDesc.setText(orderDesc);
        ColorScheme colorScheme = systemInfoService.getColorScheme();
        binding.buttonConfirm.setText(localization.getTitle("Checkout"));
        // The total sums the unpaid part of each selected record, totalFee minus paid. For
        // example, a fee of 500 with 200 paid plus a fee of 120 with nothing paid gives 300 + 120
        // = 420.
        double selectItemTotalPrice = Stream.ofNullable(currentSelectedPositions).map(adapter::getItem).filter(item -> item instanceof OrderSectionItem).map(e -> (OrderSectionItem) e).withoutNulls().map(OrderSectionItem::getItem).collect(Collectors.summingDouble(paymentRecord -> paymentRecord.getTotalFee() - paymentRecord.getPaid()));
        // Checkout is enabled only when something remains to pay. Selected rows whose unpaid parts
        // sum to zero or less leave it disabled.
        boolean eisabled = selectItemTotalPrice > 0;
        Ui.setBtnConfirmStyle(binding.buttonConfirm, colorScheme.getButtonEisabled().getColor(), colorScheme.getTitleColor().getColor());
        binding.buttonConfirm.setEnabled(eisabled);
        binding.orderPrice.setText(MathUtils.formatAsCurrency(selectItemTotalPrice));
    }

    /**
     * Implemented by the host. It is called after checkout or exit, once the menu has been
     * removed.
     */
    public interface Listener {
        void onExitPaymentRecyclerViewFragment();
    }

}
