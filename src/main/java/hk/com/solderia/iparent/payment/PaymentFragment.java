/*
 * Runs the payment screen. A bottom navigation bar swaps a child container between an unpaid-order
 * list and enrollment, sales and coupon record lists. Leaving the unpaid list with records
 * selected adds a checkout child on top. Picking a method there validates the order, requests an
 * online payment through OnlinePaymentService, then hands off by method to a web link, an Alipay
 * request, an app-or-QR picker or the TapNGo SDK. Result strings from the service's payment status
 * subject are shown in an overlay. The service also holds the shared checkout state that tab
 * switches and back presses read and clear.
 */
package hk.com.solderia.iparent.payment;

import android.app.ActionBar;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.media.AsyncPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.qualevia.tapngosdk.TapNGoPayResult;
import com.qualevia.tapngosdk.TapNGoPayment;
import com.qualevia.tapngosdk.elements.PayStateValidationResult;
import com.qualevia.tapngosdk.exception.DoPaymentException;

import dagger.android.support.AndroidSupportInjection;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.callback.OnBackCallback;
import hk.com.solderia.backend.communication.checksum.iSchoolResponseException;
import hk.com.solderia.backend.data.ColorScheme;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.fragments.AbstractBaseFragment;
import hk.com.solderia.backend.payment.PaymentMethod;
import hk.com.solderia.backend.payment.communication.response.OnlinePaymentRequestResponse;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.util.ActivityUtils;
import hk.com.solderia.backend.util.DialogUtils;
import hk.com.solderia.backend.util.MathUtils;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.databinding.FragmentPaymentBinding;
import hk.com.solderia.iparent.fragment.BaseFragment;
import hk.com.solderia.iparent.fragment.EnrollmentRecordsFragment;
import hk.com.solderia.iparent.payment.service.OnlinePaymentService;
import hk.com.solderia.iparent.sales.fragments.CouponRecordsFragment;
import hk.com.solderia.iparent.sales.fragments.SalesRecordsFragment;
import hk.com.solderia.ischool.util.DialogBuilder;
import hk.com.solderia.ischool.util.Ui;
import hk.com.solderia.ischool.widget.dialog.RecyclerViewBottomSheetDialog;
import hk.com.solderia.ischool.widget.recycleview.items.CheckableImageItem;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements OnBackCallback; onBackPress below decides between stepping back inside the checkout
 * flow and asking the listener to leave.
 */
public class PaymentFragment extends BaseFragment implements OnBackCallback {

    private static final Logger LOGGER = LoggerFactory.getLogger(PaymentFragment.class);
    /**
     * The tab being shown. It is set by create, overwritten by every setRecyclerViewFragment call
     * and read by onBackPress. It is not saved in a Bundle, so an instance recreated through the
     * default constructor starts with null, and setDefaultFragment then selects nothing.
     */
    private Type type;
    @Inject
    SystemInfoService systemInfoService;
    @Inject
    OnlinePaymentService onlinePaymentService;
    @Inject
    ILocalization localization;
    @Inject
    CenterService<CenterRecord> centerService;
    private FragmentPaymentBinding binding;
    private Listener listener;

    /**
     * Factory that stores the starting tab in a field rather than in fragment arguments; a plain
     * constructor leaves type null.
     */
    public static PaymentFragment create(Type type) {
        final PaymentFragment fragment = new PaymentFragment();
        fragment.type = type;
        LOGGER.debug("Create PaymentFragment Type:{}", type);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injects the @Inject fields before super.onAttach, so they are set before any later
        // callback here reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);

        // The host must implement Listener; otherwise attaching fails at once with a message
        // naming the context.
        try {
            listener = (Listener) activity;
        } catch (ClassCastException exception) {
            throw new ClassCastException(context + " must implement PaymentFragment.Listener");
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binds to the view already inflated by onCreateView; binding is used by every later UI
        // update, including result emissions.
        this.binding = FragmentPaymentBinding.bind(view);

        // The selected center's flags decide which optional tabs appear; the unpaid tab has no
        // flag and always stays visible.
        final CenterRecord centerRecord = this.centerService.getSelectCenterRecord();

        final Menu menu = this.binding.bottomNavigationView.getMenu();
        menu.findItem(R.id.menu_item_unpaid).setTitle(this.localization.getTitle("Unpaid"));
        menu.findItem(R.id.menu_item_enrollment).setTitle(this.localization.getTitle("Enrollment")).setVisible(centerRecord.isShowEnrollmentRecords());
        menu.findItem(R.id.menu_item_product).setTitle(this.localization.getTitle("Product")).setVisible(centerRecord.isShowSalesRecords());
        menu.findItem(R.id.menu_item_coupon).setTitle(this.localization.getTitle("Coupon")).setVisible(centerRecord.isSupportECoupon());

        // One colour state list is built from two scheme colours and used for both icon tint and
        // text colour, so both follow the same selection state.
        final ColorScheme colorScheme = this.systemInfoService.getColorScheme();
        final ColorStateList radioColorState = Ui.getRadioColorState(
                colorScheme.getButtonEisabled().getColor(),
                colorScheme.getButtonDisabled().getColor()
        );
        this.binding.bottomNavigationView.setItemIconTintList(radioColorState);
        this.binding.bottomNavigationView.setItemTextColor(radioColorState);
        // Each menu id maps to one Type and returns true so the item is shown as selected; an
        // unknown id returns false and leaves the selection unchanged.
        this.binding.bottomNavigationView.setOnItemSelectedListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.menu_item_unpaid) {
                setRecyclerViewFragment(PaymentFragment.Type.Order);
                return true;
            } else if (itemId == R.id.menu_item_enrollment) {
                setRecyclerViewFragment(PaymentFragment.Type.Enrollment);
                return true;
            } else if (itemId == R.id.menu_item_product) {
                setRecyclerViewFragment(PaymentFragment.Type.Sales);
                return true;
            } else if (itemId == R.id.menu_item_coupon) {
                setRecyclerViewFragment(PaymentFragment.Type.Coupon);
                return true;
            }
            return false;
        });

        // The player is created per view and plays the sound on success; the overlay button stops
        // it.
        asyncPlayer = new AsyncPlayer("asyncPlayer");
        // Closing the result overlay also clears the service cache and reloads the unpaid list, so
        // a paid order is not left selected.
        this.binding.dialogBtn.setOnClickListener(v -> {
            binding.layoutOverlay.setVisibility(View.GONE);
            onlinePaymentService.clearCache();
            asyncPlayer.stop();
            this.setRecyclerViewFragment(PaymentFragment.Type.Order);
        });
        Ui.setBtnConfirmStyle(this.binding.dialogBtn, colorScheme.getButtonEisabled().getColor(), colorScheme.getTitleColor().getColor());
        // The overlay starts hidden; only showPaymentResult makes it visible.
        this.binding.layoutOverlay.setVisibility(View.GONE);

        // Relies on the item listener registered above to load the first child fragment, so it
        // must run after that registration.
        setDefaultFragment();

        // Results are handled on the main thread because showPaymentResult touches views; the
        // subscription is disposed at ON_DESTROY.
        onlinePaymentService.getPaymentStatusSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::showPaymentResult)
                .as(RxUtils.bindLifeCycle(this, Lifecycle.Event.ON_DESTROY))
                .subscribe();
    }

    private AsyncPlayer asyncPlayer;

    /**
     * An empty or null result shows nothing but still zeroes the net amount. Any non-empty result
     * first cancels an open QR dialog. "success" shows the success overlay and plays the sound.
     * Any other string is shown as a failure with the raw string in brackets, e.g. "failure" gives
     * the localized "Payment is not successful (failure)". Both branches display getNetAmt(), so
     * the amount must be read before the reset below.
     */
    private void showPaymentResult(String result) {
        LOGGER.debug("showPaymentResult[result={}]", result);
        if (!TextUtils.isEmpty(result)) {
            if (paymentDialog != null) {
                paymentDialog.cancelDialog();
            }
            if ("success".equals(result)) {
                binding.dialogTitle.setText(localization.getTitle("Payment Success"));
                binding.dialogBtn.setText(localization.getTitle("OK"));
                binding.dialogImg.setImageResource(R.mipmap.ic_success);
                binding.dialogContent.setText(localization.getTitle("You will be receiving the eReceipt shortly"));
                binding.dialogContent2.setText(localization.getTitle("%@1", MathUtils.formatAsCurrency(onlinePaymentService.getNetAmt())));
                binding.layoutOverlay.setVisibility(View.VISIBLE);
                ActivityUtils.playNotification(asyncPlayer, getContext(), R.raw.beep);
            } else {
                binding.dialogTitle.setText(localization.getTitle("Payment"));
                binding.dialogBtn.setText(localization.getTitle("OK"));
                binding.dialogImg.setImageResource(R.mipmap.ic_failure);
                binding.dialogContent.setText(String.format("%s (%s)", localization.getTitle("Payment is not successful"), result));
                binding.dialogContent2.setText(localization.getTitle("%@1", MathUtils.formatAsCurrency(onlinePaymentService.getNetAmt())));
                binding.layoutOverlay.setVisibility(View.VISIBLE);
            }
        }
        // Reset after display so the next zero-amount check in checkout does not reuse this
        // payment's amount.
        onlinePaymentService.setNetAmount(0D);
    }

    /**
     * Maps type to a menu item: Order and any unlisted value go to the unpaid tab, while a null
     * type selects nothing and loads no child.
     */
    private void setDefaultFragment() {
        Objects.nonNull(this.type);
        if (this.type != null) {
            final int menuItemId;

            switch (this.type) {
                case Enrollment: {
                    menuItemId = R.id.menu_item_enrollment;
                    break;
                }

                case Sales: {
                    menuItemId = R.id.menu_item_product;
                    break;
                }

                case Coupon: {
                    menuItemId = R.id.menu_item_coupon;
                    break;
                }

                case Order:
                default: {
                    menuItemId = R.id.menu_item_unpaid;
                    break;
                }
            }

            // Selecting the item fires the navigation listener, which loads the child through
            // setRecyclerViewFragment.
            this.binding.bottomNavigationView.setSelectedItemId(menuItemId);
        }
    }

    /**
     * Records the new tab, builds its child fragment and replaces the container's contents with
     * it, tagged by class simple name. Only the Order tab keeps the service cache, and only while
     * records are selected for checkout; every other tab clears it. The up arrow is shown only on
     * the Order tab.
     */
    private void setRecyclerViewFragment(Type type) {
        LOGGER.debug("setRecyclerViewFragment type:{}", type);
        this.type = type;
        final ActionBar actionBar = this.activity.getActionBar();
        final AbstractBaseFragment fragment;
        if (type == Type.Order) {
            if (!onlinePaymentService.isSelectForCheckout()) {
                onlinePaymentService.clearCache();
            }

            // Exit callback from the unpaid list: with records selected for checkout it opens
            // checkout, otherwise the host is asked to leave the payment screen.
            fragment = PaymentRecyclerViewFragment.create(() -> {
                if (this.onlinePaymentService.isSelectForCheckout()) {
                    this.setCheckoutFragment();
                } else {
                    this.listener.onExitPaymentFragment();
                }
            });

            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        } else if (type == Type.Enrollment) {
            onlinePaymentService.clearCache();

            fragment = new EnrollmentRecordsFragment();

            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(false);
            }
        } else if (type == Type.Sales) {
            onlinePaymentService.clearCache();

            fragment = new SalesRecordsFragment();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(false);
            }
        } else if (type == Type.Coupon) {
            onlinePaymentService.clearCache();

            fragment = new CouponRecordsFragment();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(false);
            }
        } else {
            fragment = null;
        }

        // replace removes every fragment in the container, including a checkout fragment added on
        // top, so switching tabs also closes checkout.
        if (fragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.view_pager, fragment,
                    fragment.getClass().getSimpleName());
            transaction.commit();
        }
    }

    /**
     * Kept so showPaymentResult can cancel the QR dialog when a result arrives; null until the
     * dialog is first shown.
     */
    private PaymentQRCodeDialog paymentDialog;

    /**
     * Adds a CheckoutFragment on top of the current list instead of replacing it, and wires its
     * listener to run payment requests and return to the unpaid list.
     */
    private void setCheckoutFragment() {
        final CheckoutFragment fragment = new CheckoutFragment();
        fragment.setListener(new CheckoutFragment.Listener() {
            @Override
            public void onSelectPaymentMethod(PaymentMethod paymentMethod) {
                // The method is stored on the service before validation, then validation and the
                // payment request run as one chain.
                onlinePaymentService.setPayMethod(paymentMethod);
                onlinePaymentService.validate(paymentMethod, activity)
                        .flatMap(validationResponse -> {
                            // A passing validation requests payment directly. Otherwise the
                            // message is shown with OK and Cancel. OK emits true and continues to
                            // the request. Cancel emits false, filter empties the Maybe, and
                            // flatMapSingle then signals NoSuchElementException. That error
                            // reaches doOnError and is only logged by the subscriber below.
                            if (validationResponse.isOK()) {
                                return onlinePaymentService.requestOnlinePayment(paymentMethod);
                            } else {
                                return Single.<Boolean>create(emitter -> DialogUtils.build(activity, R.style.ischool_dialog_theme)
                                        .setMessage(validationResponse.getMessage())
                                        .setPositiveButton(android.R.string.ok, (dialog, which) -> emitter.onSuccess(true))
                                        .setNegativeButton(android.R.string.cancel, (dialog, which) -> emitter.onSuccess(false))
                                        .show()
                                ).filter(result -> result)    // filter out "cancel" case
                                        .flatMapSingle(filter -> onlinePaymentService.requestOnlinePayment(paymentMethod));
                            }
                        })
                        .compose(DialogBuilder.applySingleProgressDialogOnly(activity))
                        .doOnSuccess(response -> {
                            // A zero net amount means nothing is collected through a provider, so
                            // success is reported in a plain dialog and its OK button returns to
                            // the unpaid list.
                            if (onlinePaymentService.getNetAmt() == 0D) {

                                DialogUtils.build(activity, R.style.ischool_dialog_theme)
                                        .setTitle(localization.getTitle("Payment"))
                                        .setMessage(localization.getTitle("Payment is successful"))
                                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                                            dialog.dismiss();
                                            setRecyclerViewFragment(Type.Order);
                                        }).show();

                            } else if (paymentMethod == PaymentMethod.PayMe) {
                                // The web link from the response opens in whatever app handles
                                // ACTION_VIEW; no result comes back through this chain.
                                final String url = response.getWebLink();
                                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(intent);
                            } else if (paymentMethod == PaymentMethod.AlipayHK) {
                                // The Alipay outcome is stored on the service as "success" or
                                // "failure", and an error stores "failure" too, so each attempt
                                // ends with one stored result.
                                onlinePaymentService.requestAliPay(response, activity)
                                        .doOnSuccess(result -> {
                                            if (result.isSuccess()) {
                                                onlinePaymentService.setPaymentResult("success");
                                            } else {
                                                onlinePaymentService.setPaymentResult("failure");
                                            }
                                        }).subscribe(result -> {
                                        }, e -> {
                                            LOGGER.error("AlipayHK payment error", e);
                                            onlinePaymentService.setPaymentResult("failure");
                                        });
                            } else if (paymentMethod == PaymentMethod.FPS) {
                                // Opens the app-or-QR picker, which reads the payment URL from the
                                // service's stored request response.
                                createPaymentPicker(activity);
                            } else if (paymentMethod == PaymentMethod.TapNGo) {
                                createTapNGoPayment(response);
                            }
                        }).doOnError(e -> {
                            // Only iSchoolResponseException messages are shown to the user; other
                            // errors, including the cancel case above, are only logged.
                            if (e instanceof iSchoolResponseException) {
                                final iSchoolResponseException exception = (iSchoolResponseException) e;
                                DialogUtils.build(activity, R.style.ischool_dialog_theme)
                                        .setMessage(exception.getMessage())
                                        .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                                        .show();
                            }
                        }).as(bindLifecycle())
                        .subscribe(response -> {
                        }, e -> LOGGER.debug("Payment request ended without a response: {}", e.toString()));
            }

            @Override
            public void onExitCheckoutFragment() {
                onlinePaymentService.setNetAmount(0D);
                setRecyclerViewFragment(Type.Order);
            }
        });

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // add rather than replace keeps the list underneath, and the back stack entry lets a back
        // press pop checkout off.
        transaction.add(R.id.view_pager, fragment, String.format("%s@%s", "WebViewFragment", "Checkout"));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Builds a single-select bottom sheet. The first entry is always the QR-code option, followed
     * by one entry per activity that resolves the action intent. Each entry carries a string map
     * whose "action" key the click listener dispatches on. When no activity resolves, only the QR
     * option is listed.
     */
    private void createPaymentPicker(Context context) throws PackageManager.NameNotFoundException {
        RequestManager requestManager = Glide.with(this);
        final PackageManager pm = activity.getPackageManager();

        final List<CheckableImageItem> items = new ArrayList<>();

        Map<String, String> actionQrCode = new HashMap<>();
        actionQrCode.put("action", "qrCode");
        final CheckableImageItem<Map<String, String>> qrCodeItem = new CheckableImageItem<>(
                requestManager,
                actionQrCode,
                ActivityUtils.getUriByResId(context, R.drawable.ic_qr_code_black_32dp_4dp).toString(),
                R.drawable.ic_qr_code_black_32dp_4dp,
                localization.getTitle("Pay with QR Code")
        );
        qrCodeItem.setRadius(0);
        items.add(qrCodeItem);

        // Activities are matched on this action alone; the intent carries no data or category.
        String action = "hk.com.hkicl";
        Intent baseIntent = new Intent(action);
        // Payment request URL handed to the chosen app
        String item = onlinePaymentService.getPaymentRequestResponse().getUrl();
        if (ActivityUtils.isIntentAvailable(activity, baseIntent)) {
            final List<ResolveInfo> resInfos = context.getPackageManager().queryIntentActivities(baseIntent,
                    0);
            // Label and icon come from each package's ApplicationInfo; getApplicationInfo throws
            // NameNotFoundException if the package cannot be found.
            for (ResolveInfo resInfo : resInfos) {
                final Intent intent = new Intent(baseIntent);

                final String packageName = resInfo.activityInfo.packageName;
                ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                applicationInfo.loadIcon(pm);
                Drawable icon = applicationInfo.loadIcon(pm);
                String name = pm.getApplicationLabel(applicationInfo).toString();

                intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                intent.setPackage(packageName);
                intent.putExtra("url", item);

                // The map holds everything shareToIntent needs to rebuild the explicit intent at
                // click time: package, activity class and payment URL.
                Map<String, String> actionUrl = new HashMap<>();
                actionUrl.put("action", "url");
                actionUrl.put("packageName", packageName);
                actionUrl.put("cls", resInfo.activityInfo.name);
                actionUrl.put("item", item);
                LOGGER.debug("AppName: {}", name);
                final CheckableImageItem<Map<String, String>> webItem = new CheckableImageItem<>(
                        requestManager,
                        actionUrl,
                        icon,
                        name
                );
                webItem.setRadius(0);
                items.add(webItem);
            }
        }

        final RecyclerViewBottomSheetDialog dialog = new RecyclerViewBottomSheetDialog<>(activity);
        dialog.setTitle(localization.getTitle("Please select"));
        dialog.setItems(items);
        dialog.setSelectableAdapterMode(RecyclerViewBottomSheetDialog.SelectionMode.SINGLE);
        // A map without "action", or with an unknown action value, does nothing on click.
        dialog.setOnItemClickListener((RecyclerViewBottomSheetDialog.OnSelectItemListener<Map<String, String>>) item1 -> {
            if (item1.containsKey("action")) {
                switch (Objects.requireNonNull(item1.get("action"))) {
                    case "qrCode":
                        showPaymentQRCodeDialog();
                        break;
                    case "url":
                        shareToIntent(baseIntent, item1.get("packageName"), item1.get("cls"), item1.get("item"));
                        break;
                }
            }
        });
        dialog.setMinimumHeightRadio(0.4f);
        dialog.show();
    }

    /**
     * Stored in paymentDialog so a later payment result can cancel it; the builder receives the
     * payment service.
     */
    private void showPaymentQRCodeDialog() {
        paymentDialog = new PaymentQRCodeDialog.Builder(activity)
                .setTitle(this.localization.getTitle("Please select"))
                .setLocalization(localization)
                .setColorScheme(this.systemInfoService.getColorScheme())
                .setOnlinePaymentService(onlinePaymentService)
                .setOnCancelListener(DialogInterface::cancel)
                .setOnDismissListener(DialogInterface::dismiss)
                .create();
        paymentDialog.show();

    }

    /**
     * Copies the action intent, targets the chosen activity explicitly by component and package,
     * and passes the payment URL as the "url" extra. startActivity throws
     * ActivityNotFoundException if that component is no longer available.
     */
    private void shareToIntent(Intent baseIntent, String packageName, String cls, String item) {

        final ComponentName componentName = new ComponentName(packageName, cls);
        final Intent shareIntent = new Intent(baseIntent);

        shareIntent.setComponent(componentName);
        shareIntent.setPackage(packageName);
        shareIntent.putExtra("url", item);
        startActivity(shareIntent);
    }

    /**
     * Builds an SDK payment from the credentials and trace id in the request response, as a single
     * HKD payment with its notify URL. The SDK callback's code, message and trade number are
     * wrapped in a TapNGoPayResult and stored on the service. A DoPaymentException is turned into
     * a result code instead, so both paths report through setPaymentResult.
     */
    private void createTapNGoPayment(OnlinePaymentRequestResponse response) {
        TapNGoPayment tapNGoPayment;
        try {

            tapNGoPayment = new TapNGoPayment(response.getAppId(),
                    response.getApiKey(), response.getPublicKey());

            tapNGoPayment.setSinglePayment(response.getTraceId(), response.getTotalPrice(), "HKD", "",response.getNotifyUrl());

            tapNGoPayment.doPayment(activity, (resultCode, merTradeNo, message) -> {
                TapNGoPayResult tapNGoPayResult = new TapNGoPayResult(resultCode, message, merTradeNo);
                LOGGER.debug("onPaymentFail, result code: {}", tapNGoPayResult.getResultCode());
                onlinePaymentService.setPaymentResult(tapNGoPayResult);
            });
        } catch (DoPaymentException e) {
            LOGGER.debug("doPayment error:" + e.getMessage());
            TapNGoPayResult result;
            // Codes are chosen by exact message text; any message not matched here, including
            // reworded ones, falls through to "SS999".
            if ("You should payment for TapNGoPayment Object before call doPayment".equals(e.getMessage())) {
                // You should payment for TapNGoPayment Object before call doPayment
                result = new TapNGoPayResult("SS500", activity);
            } else if ("Cannot find Wallet on this device, or the installed Wallet do not support this SDK version".equals(e.getMessage())) {
                // Cannot find Wallet on this device
                result = new TapNGoPayResult("SS200", activity);
            } else if ("PayStatement info not valid".equals(e.getMessage())) {
                // PayStatement info not valid
                result = new TapNGoPayResult(getPayStateInvalidResultCode(e.payStateValidationResult), activity);
            } else {
                // Fallback code for any other start-up failure.
                result = new TapNGoPayResult("SS999", activity);
            }

            LOGGER.error("TapNGo Failure, Result: {}, Message: {}", result.getResultCode(), result.getMessage());
            LOGGER.error("TapNGo Failure, TradeNo: {}, Message: {}", result.getMerTradeNo(), result.getMessage());
            onlinePaymentService.setPaymentResult(result);
        }
    }

    /**
     * Maps each listed validation value to its result code and anything else to "SS999". A null
     * argument throws NullPointerException from the switch.
     */
    private String getPayStateInvalidResultCode(PayStateValidationResult result) {
        switch (result) {
            case INVALID_APP_ID:
                return "SS100";
            case INVALID_API_KEY:
                return "SS101";
            case INVALID_PUBLIC_KEY:
                return "SS102";
            case INVALID_MERTRADE_NO:
                return "SS103";
            case INVALID_PAYMENT_TYPE:
                return "SS107";
            case INVALID_EXTRA:
                return "SS108";
            case INVALID_REMARK:
                return "SS106";
            case INVALID_TOTAL_PRICE:
                return "SS104";
            case INVALID_CURRENCY:
                return "SS105";
            case INVALID_NOTIFYURL:
                return "SS109";
            default:
                return "SS999";
        }

    }

    /**
     * On the Order tab, back steps through the checkout flow. While a payment is in progress it
     * clears the method and adds checkout again. While a method is being picked it drops the
     * selection and amount and reloads the list, which also removes checkout. Otherwise it leaves.
     * Every other tab leaves directly.
     */
    @Override
    public void onBackPress() {
        if (type == Type.Order) {
            if (this.onlinePaymentService.isProgressPayment()) {
                this.onlinePaymentService.setPayMethod(null);
                setCheckoutFragment();
            } else if (onlinePaymentService.isSelectPaymentMethod()) {
                this.onlinePaymentService.setSelectPaymentRecords(null);
                this.onlinePaymentService.setNetAmount(0D);
                this.setRecyclerViewFragment(type);
            } else {
                listener.onExitPaymentFragment();
            }
        } else {
            listener.onExitPaymentFragment();
        }
    }

    /**
     * Tabs of the screen; Order is the unpaid list, the only tab whose back press stays inside the
     * screen.
     */
    public enum Type {
        Order,
        Enrollment,
        Sales,
        Coupon
    }

    /**
     * Implemented by the host activity, which onAttach checks; called whenever the payment screen
     * should close.
     */
    public interface Listener {
        void onExitPaymentFragment();
    }

}
