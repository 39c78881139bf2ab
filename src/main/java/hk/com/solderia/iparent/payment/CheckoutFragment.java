/*
 * Shows the checkout summary for the payment held in OnlinePaymentService: subtotal, total paid,
 * amount to pay, a coupon row, and payment-method radio buttons shown according to the center's
 * flags. It subscribes to the service's coupon-query subject, so each discount result rewrites the
 * coupon row and the pay button label. An initial discount calculation with no coupons is started
 * when the view is created. Choosing coupons in the selector dialog recalculates through the same
 * service, and the new result comes back through that subject. Confirm turns the checked radio
 * button into a PaymentMethod for the listener, which also receives back presses.
 */
package hk.com.solderia.iparent.payment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.annimon.stream.Stream;

import dagger.android.support.AndroidSupportInjection;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.data.ColorScheme;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.payment.PaymentMethod;
import hk.com.solderia.backend.payment.communication.GetAvailableCouponAndCalculateDiscountResponse;
import hk.com.solderia.backend.payment.data.CouponRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.backend.util.MathUtils;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.databinding.FragmentCheckoutBinding;
import hk.com.solderia.iparent.fragment.BaseFragment;
import hk.com.solderia.iparent.payment.service.OnlinePaymentService;
import hk.com.solderia.iparent.sales.service.CouponRecordService;
import hk.com.solderia.ischool.util.DialogBuilder;
import hk.com.solderia.ischool.util.Ui;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Dependencies are injected in onAttach, so they are available from onViewCreated and in the click
 * listeners.
 */
public class CheckoutFragment extends BaseFragment implements OnBackCallback {

    /**
     * Set in onCreateView and read by both click listeners and by setCouponResponse.
     */
    private FragmentCheckoutBinding binding;

    @Inject
    ILocalization localization;

    @Inject
    CenterService<CenterRecord> centerService;

    @Inject
    StudentService<ParentStudentRecord, CenterRecord> studentService;

    @Inject
    SystemInfoService systemInfoService;

    @Inject
    CouponRecordService couponRecordService;

    /**
     * Must be set through setListener before the user confirms or presses back; neither call site
     * checks it for null.
     */
    private Listener mListener;

    @Inject
    OnlinePaymentService paymentService;

    /**
     * Uses the latest coupon query held by the subject and does nothing until a response with at
     * least one coupon exists. A selection in the dialog returns the service's recalculation
     * wrapped in a progress dialog. The result reaches this screen through the subject
     * subscription, not through this listener.
     */
    private final View.OnClickListener couponLayoutOnClickListener = v -> {
        final GetAvailableCouponAndCalculateDiscountResponse query =
                paymentService.getQueryCouponSubject().getValue();
        if (query == null || query.getCouponRecords().isEmpty())
            return;

        final ColorScheme colorScheme = systemInfoService.getColorScheme();
        final CouponSelectorDialog dialog = new CouponSelectorDialog.Builder(activity)
                .setLocalization(localization)
                .setStudentService(studentService)
                .setCenterRecord(centerService.getSelectCenterRecord())
                .setSubject(paymentService.getQueryCouponSubject())
                .setListener(new CouponSelectorDialog.Listener() {
                    @Override
                    public Completable onSelectItem(List<CouponRecord> records) {
                        return paymentService.calculateDiscount(records)
                                .compose(DialogBuilder.applyCompletableTransparentProgressDialog(activity));
                    }
                    @Override
                    public int getEnabledColor() {
                        return colorScheme.getButtonEisabled().getColor();
                    }

                    @Override
                    public int getDisabledColor() {
                        return colorScheme.getButtonDisabled().getColor();
                    }
                })
                .create();
        // Fit the dialog into the space left below the coupon row
        int maxHeight = Ui.getScreenHeight(activity);
        maxHeight = maxHeight - Ui.getActionBarHeight(activity) - binding.layoutPaymentInfo.getHeight();
        // For example, a 2000 screen minus a 150 action bar and a 600 payment block leaves 1250.
        // Then 2 × 300 for the coupon row's top and its 100 height are taken off, giving 550.
        maxHeight = maxHeight - binding.layoutCouponInfo.getTop() * 2 - binding.layoutCouponInfo.getHeight();
        dialog.setMaxHeight(maxHeight);
        dialog.show();
    };

    public CheckoutFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup parent,
            final Bundle savedInstanceState) {
        // Not attached to the parent here because the fragment manager attaches the returned root
        // itself.
        binding = FragmentCheckoutBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final CenterRecord centerRecord = centerService.getSelectCenterRecord();
        LOGGER.debug("Locale: " + localization.getLocale().getDisplayName());
        binding.orderTitle.setText(localization.getTitle("Summary"));
        binding.orderSubtotalLabel.setText(localization.getTitle("Subtotal"));
        double mSubTotal = paymentService.getSubTotal();
        binding.orderSubtotalData.setText(MathUtils.formatAsCurrency(mSubTotal));
        binding.orderTotalPaidLabel.setText(localization.getTitle("Total paid"));
        double mTotalPaid = paymentService.getTotalPaid();
        binding.orderTotalPaidData.setText(MathUtils.formatAsCurrency(mTotalPaid));
        binding.orderPayTotalLabel.setText(localization.getTitle("Pay total"));
        double mNetAmt = paymentService.getNetAmt();
        binding.orderPayTotalData.setText(MathUtils.formatAsCurrency(mNetAmt));
        binding.orderPaymentMethodTitle.setText(localization.getTitle("Payment Methods"));
        binding.txtCouponLabel.setText(localization.getTitle("Use coupon"));
        // Observed on the main thread because setCouponResponse changes views. The subscription is
        // kept until ON_DESTROY, so every later discount recalculation updates this screen.
        paymentService
                .getQueryCouponSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::setCouponResponse)
                .as(RxUtils.bindLifeCycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe();
        // Calculating with an empty coupon list produces the first response, which fills the
        // coupon row and the pay label.
        paymentService
                .calculateDiscount(new ArrayList<>())
                .as(RxUtils.bindLifeCycle(this))
                .subscribe();
        binding.radioAlipay.setText(localization.getTitle("AlipayHK"));
        // Each method is shown only when the center allows it; the single-choice check below
        // depends on these visibilities.
        binding.radioAlipay.setVisibility(centerRecord.isAlipayOK() ? View.VISIBLE : View.GONE);
        binding.radioVisaCard.setText(localization.getTitle("Credit Card"));
        binding.radioVisaCard.setVisibility(centerRecord.isCreditCardOK() ? View.VISIBLE : View.GONE);
        binding.radioPayMe.setText(localization.getTitle("PayMe"));
        binding.radioPayMe.setVisibility(centerRecord.isPayMeOK() ? View.VISIBLE : View.GONE);
        binding.radioFps.setText(localization.getTitle("FPS"));
        binding.radioFps.setVisibility(centerRecord.isFPSOK() ? View.VISIBLE : View.GONE);
        binding.radioTapNGo.setText(localization.getTitle("Tap & Go"));
        binding.radioTapNGo.setVisibility(centerRecord.isTapAndGoOK() ? View.VISIBLE : View.GONE);
        // -1 means the center lists no payment methods, so nothing is pre-checked.
        final int defaultPaymentMethodCheckId = getDefaultPaymentMethodCheckId(centerRecord);
        if (defaultPaymentMethodCheckId != -1) {
            binding.radioGpPaymentMethod.check(defaultPaymentMethodCheckId);
        }
        final List<RadioButton> paymentMethodButtons = Arrays.asList(
                binding.radioAlipay,
                binding.radioPayMe,
                binding.radioVisaCard,
                binding.radioFps,
                binding.radioTapNGo
        );
        binding.radioGpPaymentMethod.setOnCheckedChangeListener((group, checkId) -> {
            for (RadioButton button : paymentMethodButtons) {
                if (button.getId() == checkId) {
                    LOGGER.debug("Select: " + button.getText());
                }
            }
        });
        final List<RadioButton> enabledPaymentMethodButtons = Stream.of(paymentMethodButtons)
                .filter(radioButton -> radioButton.getVisibility() == View.VISIBLE)
                .toList();
        // When exactly one method is visible, it is checked, replacing any default chosen above.
        if (enabledPaymentMethodButtons.size() == 1) {
            Stream.of(enabledPaymentMethodButtons)
                    .findFirst()
                    .ifPresent(radioButton -> binding.radioGpPaymentMethod.check(radioButton.getId()));
        }
        final ColorScheme colorScheme = systemInfoService.getColorScheme();
        final ColorStateList colorStateList =
                ColorStateList.valueOf(colorScheme.getButtonEisabled().getColor());
        enabledPaymentMethodButtons.forEach(radioButton -> radioButton.setButtonTintList(colorStateList));
        binding.buttonConfirm.setText(localization.getTitle(
                "Pay %@1",
                MathUtils.formatAsCurrency(paymentService.getNetAmt())
        ));
        Ui.setBtnConfirmStyle(
                binding.buttonConfirm,
                colorScheme.getButtonEisabled().getColor(),
                colorScheme.getTitleColor().getColor());
        // The radio group allows one checked button, so the order of these tests does not matter.
        // With none checked, the tap does nothing.
        binding.buttonConfirm.setOnClickListener(v -> {
            PaymentMethod paymentMethod = null;
            if (binding.radioAlipay.isChecked()) {
                paymentMethod = PaymentMethod.AlipayHK;
            } else if (binding.radioVisaCard.isChecked()) {
                paymentMethod = PaymentMethod.VISA;
            } else if (binding.radioPayMe.isChecked()) {
                paymentMethod = PaymentMethod.PayMe;
            } else if (binding.radioFps.isChecked()) {
                paymentMethod = PaymentMethod.FPS;
            } else if (binding.radioTapNGo.isChecked()) {
                paymentMethod = PaymentMethod.TapNGo;
            }
            if (paymentMethod != null) {
                mListener.onSelectPaymentMethod(paymentMethod);
            }
        });
        binding.layoutCouponInfo.setOnClickListener(couponLayoutOnClickListener);
    }

    /**
     * Only the center's first listed method counts, and an empty list gives -1. Enum valueOf
     * throws IllegalArgumentException for a name that does not match a PaymentMethod constant.
     */
    private int getDefaultPaymentMethodCheckId(final CenterRecord centerRecord) {
        return centerRecord.getPaymentMethods()
                .stream()
                .findFirst()
                .map(s -> {
                    switch (PaymentMethod.valueOf(s)) {
                        case AlipayHK:
                            return binding.radioAlipay.getId();
                        case VISA:
                            return binding.radioVisaCard.getId();
                        case PayMe:
                            return binding.radioPayMe.getId();
                        case FPS:
                            return binding.radioFps.getId();
                        case TapNGo:
                            return binding.radioTapNGo.getId();
                    }
                    return -1;
                })
                .orElse(-1);
    }

    /**
     * The text is reset to gray first, then turned blue at the end only when coupons exist. With
     * no coupons, the row shows "No available coupon" and loses its click listener. A positive
     * discount shows as negative, for example 50 gives "-$50". With a net of 200 that leaves 150
     * in the pay label; a net of exactly 0 switches the label to paying by coupon, singular or
     * plural by coupon-usage count. A zero discount shows "Select" and the full net amount.
     */
    private void setCouponResponse(final GetAvailableCouponAndCalculateDiscountResponse response) {
        final DecimalFormat formatter = new DecimalFormat("$###,###.###");
        binding.txtCouponAmount.setTextColor(ContextCompat.getColor(activity, R.color.gray_text_color));
        final long validCouponCount = Stream.ofNullable(response.getCouponRecords())
                .count();
        if (validCouponCount <= 0) {
            binding.txtCouponAmount.setText(localization.getTitle("No available coupon"));
            binding.layoutCouponInfo.setOnClickListener(null);
            return;
        }
        double discountAmount = response.getCouponTotalDiscount();
        if (discountAmount > 0) {
            binding.txtCouponAmount.setText(formatter.format(-1.0 * discountAmount));
            double payAmount = paymentService.getNetAmt() - discountAmount;
            if (payAmount == 0) {
                binding.buttonConfirm.setText(localization.getTitle(
                        response.getCouponUsage().size() == 1 ?
                                "Pay by Coupon" : "Pay by Coupons"));
            } else {
                binding.buttonConfirm.setText(localization.getTitle(
                        "Pay %@1",
                        MathUtils.formatAsCurrency(payAmount)
                ));
            }
        } else {
            binding.txtCouponAmount.setText(localization.getTitle("Select"));
            binding.buttonConfirm.setText(localization.getTitle(
                    "Pay %@1",
                    MathUtils.formatAsCurrency(paymentService.getNetAmt())
            ));
        }
        binding.txtCouponAmount.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryBlue));
        binding.layoutCouponInfo.setOnClickListener(couponLayoutOnClickListener);
    }

    @Override
    public void onAttach(final Context context) {
        // Injection runs before super.onAttach so the injected fields are set before any
        // base-class attach logic.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    @Override
    public void onBackPress() {
        // Leaving checkout is left entirely to the listener.
        mListener.onExitCheckoutFragment();
    }

    /**
     * Implemented by the host, which receives the chosen payment method and the request to leave
     * checkout.
     */
    public interface Listener {
        void onExitCheckoutFragment();
        void onSelectPaymentMethod(PaymentMethod paymentMethod);
    }
}
