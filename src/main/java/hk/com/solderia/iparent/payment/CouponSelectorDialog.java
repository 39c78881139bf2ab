/*
 * Builds a dialog whose coupon list is driven entirely by a BehaviorSubject shared with the
 * caller. The Builder collects the dependencies. setMaxHeight has to be called before the dialog
 * is first shown, because onCreate reads it only once. While started, the dialog observes the
 * subject on the main thread and rebuilds its items from each response. Taps and the deselect
 * button only send a new selection through the listener, so the screen changes when the next
 * response arrives. All subscriptions sit in one CompositeDisposable that onStop clears. A
 * reopened dialog subscribes again and gets the subject's latest value at once.
 */
package hk.com.solderia.iparent.payment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.payment.communication.GetAvailableCouponAndCalculateDiscountResponse;
import hk.com.solderia.backend.payment.data.CouponRecord;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.databinding.CouponSelectorDialogBinding;
import hk.com.solderia.iparent.sales.adapter.CouponRecordItem;
import hk.com.solderia.ischool.widget.recycleview.RecyclerViewProgressUtils;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Lets the payer pick the coupons for the checkout. The list follows the coupon query subject: a
 * tap toggles one coupon, the listener recalculates the discount with the new selection, and the
 * answer that reaches the subject redraws the list with the server's selected and disabled
 * flags.
 */
public class CouponSelectorDialog extends Dialog {

    private final ILocalization localization;
    private final StudentService<ParentStudentRecord, CenterRecord> studentService;
    private final CenterRecord centerRecord;
    /**
     * Owned by the caller. Its latest value is both what the list shows and the starting point for
     * toggles, so the dialog keeps no selection of its own.
     */
    private final BehaviorSubject<GetAvailableCouponAndCalculateDiscountResponse> subject;
    private final Listener listener;
    /**
     * Holds the subject subscription and each pending onSelectItem call, so onStop cancels all of
     * them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private CouponSelectorDialogBinding binding;
    /**
     * Created on the first response and reused afterwards, so the click listener is attached only
     * once.
     */
    private FlexibleAdapter<CouponRecordItem> adapter;
    /**
     * Zero until setMaxHeight is called, and read only in onCreate.
     */
    private int maxHeight;

    public CouponSelectorDialog(Context context,
                                ILocalization localization,
                                StudentService<ParentStudentRecord, CenterRecord> studentService,
                                CenterRecord centerRecord,
                                BehaviorSubject<GetAvailableCouponAndCalculateDiscountResponse> subject,
                                Listener listener) {
        super(context, R.style.fullscreen_dialog_theme);
        this.localization = localization;
        this.studentService = studentService;
        this.centerRecord = centerRecord;
        this.subject = subject;
        this.listener = listener;
    }

    /**
     * Caps the dialog height, in pixels. Zero or less leaves the theme's size.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CouponSelectorDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        final Window window = getWindow();
        // Skipped when there is no window or no cap. For example, a cap of 800 gives a full-width
        // window 800 pixels tall, pinned to the bottom.
        if (window != null && maxHeight > 0) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight);
            window.setGravity(Gravity.BOTTOM);
        }

        binding.txtCouponTnc.setText(localization.getTitle("Select coupon"));
        binding.btnDeselect.setText(localization.getTitle("Deselect all"));
        binding.empty.text1.setText(localization.getTitle("No available coupon"));
        binding.btnClose.setOnClickListener(v -> dismiss());
        // An empty list asks the listener to clear every coupon. The button is enabled only while
        // a response marks some coupon selected.
        binding.btnDeselect.setOnClickListener(v -> select(new ArrayList<>()));
        binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The request manager and date format are made once per start and shared by every item
        // built until onStop.
        final RequestManager requestManager = Glide.with(getContext());
        final DateFormat dateFormat = new SimpleDateFormat(getContext().getString(R.string.date_format_patten_long), localization.getLocale());
        // A BehaviorSubject hands its latest value to each new subscriber, so the list fills at
        // once if a response already exists. Results are moved to the main thread because
        // setCoupons touches views.
        disposables.add(subject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> setCoupons(response, requestManager, dateFormat)));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // clear rather than dispose, so the same container can take new subscriptions on the next
        // onStart. A recalculation still in flight is cancelled here too.
        disposables.clear();
    }

    private void setCoupons(GetAvailableCouponAndCalculateDiscountResponse response,
                            RequestManager requestManager,
                            DateFormat dateFormat) {
        // ofNullable turns a null coupon list into zero items, so the empty view shows instead of
        // failing.
        final List<CouponRecordItem> items = Stream.ofNullable(response.getCouponRecords())
                .map(record -> {
                    // The student may be absent. The item then gets null, and Color.BLACK is
                    // passed as the default for getStudentColor.
                    final Optional<ParentStudentRecord> student = studentService.getStudent(record.getStudentKey());
                    return new CouponRecordItem(
                            requestManager,
                            centerRecord,
                            record,
                            student.orElse(null),
                            studentService.getStudentColor(student, Color.BLACK),
                            listener.getEnabledColor(),
                            localization,
                            dateFormat,
                            true);
                })
                .toList();

        if (adapter == null) {
            adapter = new FlexibleAdapter<>(items);
            // The listener looks up the item by position at tap time, so it keeps working on the
            // list that updateItems puts in later.
            adapter.addListener((FlexibleAdapter.OnItemClickListener) (view, position) -> {
                final CouponRecordItem item = adapter.getItem(position);
                // Stale positions and coupons the server marks disabled are ignored and return
                // false.
                if (item == null || item.getCouponRecord().isDisabled()) {
                    return false;
                }
                toggle(item.getCouponRecord());
                return true;
            });
            RecyclerViewProgressUtils.initAdapter(binding.list, adapter, binding.empty.empty);
        } else {
            // Later responses replace the items in the existing adapter, which keeps the listener
            // attached above.
            RecyclerViewProgressUtils.updateItems(binding.list, adapter, items, binding.empty.empty);
        }

        // Follows the server's flags rather than local state. For example, a response with no
        // selected coupon disables the button and gives it the disabled colour.
        final boolean anySelected = Stream.ofNullable(response.getCouponRecords()).anyMatch(CouponRecord::isSelected);
        binding.btnDeselect.setEnabled(anySelected);
        binding.btnDeselect.setTextColor(anySelected ? listener.getEnabledColor() : listener.getDisabledColor());
    }

    /**
     * The current selection with the tapped coupon added or taken out.
     */
    private void toggle(CouponRecord couponRecord) {
        // Starts from the subject's latest response, not from the rows on screen. With no response
        // yet, the selection starts empty.
        final GetAvailableCouponAndCalculateDiscountResponse response = subject.getValue();
        final List<CouponRecord> selected = new ArrayList<>(Stream.ofNullable(response == null ? null : response.getCouponRecords())
                .filter(CouponRecord::isSelected)
                .toList());
        // Matches through CouponRecord.equals. For example, with A and B selected, tapping B sends
        // just A, and tapping C sends A, B and C.
        if (selected.contains(couponRecord)) {
            selected.remove(couponRecord);
        } else {
            selected.add(couponRecord);
        }
        // Only sends the request. The selected flags change on screen when the resulting response
        // reaches the subject.
        select(selected);
    }

    private void select(List<CouponRecord> records) {
        // Added to the container so that onStop cancels a call still running. No error consumer is
        // given, so RxJava passes a failure to its global error handler.
        disposables.add(listener.onSelectItem(records)
                .subscribe());
    }

    /**
     * Implemented by the checkout screen.
     */
    public interface Listener {
        /**
         * Recalculates the discount for the given coupons; the result arrives through the subject.
         */
        Completable onSelectItem(List<CouponRecord> records);

        /**
         * Colour for each coupon item and for the enabled deselect text.
         */
        int getEnabledColor();

        /**
         * Colour of the deselect text while no coupon is selected.
         */
        int getDisabledColor();
    }

    /**
     * Collects the constructor arguments without checking them, so any setter left uncalled
     * reaches the dialog as null. The height cap is set on the dialog itself, after create.
     */
    public static class Builder {
        private final Context context;
        private ILocalization localization;
        private StudentService<ParentStudentRecord, CenterRecord> studentService;
        private CenterRecord centerRecord;
        private BehaviorSubject<GetAvailableCouponAndCalculateDiscountResponse> subject;
        private Listener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLocalization(ILocalization localization) {
            this.localization = localization;
            return this;
        }

        public Builder setStudentService(StudentService<ParentStudentRecord, CenterRecord> studentService) {
            this.studentService = studentService;
            return this;
        }

        public Builder setCenterRecord(CenterRecord centerRecord) {
            this.centerRecord = centerRecord;
            return this;
        }

        public Builder setSubject(BehaviorSubject<GetAvailableCouponAndCalculateDiscountResponse> subject) {
            this.subject = subject;
            return this;
        }

        public Builder setListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public CouponSelectorDialog create() {
            final CouponSelectorDialog dialog = new CouponSelectorDialog(context, localization, studentService, centerRecord, subject, listener);
            // Both a touch outside and the back key close the dialog. Either way onStop then
            // clears the subscriptions.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            return dialog;
        }
    }
}
