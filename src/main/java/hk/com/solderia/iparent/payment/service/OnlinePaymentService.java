/*
 * Runs the parent checkout flow for outstanding fees at the selected center. getOrderItem loads
 * outstanding enrollment and sales records through a cache and turns them into list items. Callers
 * then store the chosen records, payment method and coupons here. validate, isPaymentAppInstalled
 * and requestOnlinePayment check and submit the payment from those values, and requestAliPay
 * starts the Alipay SDK flow. The stored request response links the steps: it is set when the
 * payment request succeeds, used to match incoming results by trace id, and cleared after the next
 * order load. Matched results go out on paymentStatusSubject.
 */
package hk.com.solderia.iparent.payment.service;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alipay.sdk.app.PayTask;
import com.annimon.stream.Collectors;
import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.qualevia.tapngosdk.TapNGoPayResult;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.communication.cache.CommunicationCacheService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.backend.date.DateUtils;
import hk.com.solderia.backend.message.ColorCode;
import hk.com.solderia.backend.payment.AliPayResult;
import hk.com.solderia.backend.payment.PaymentMethod;
import hk.com.solderia.backend.payment.ValidationResponse;
import hk.com.solderia.backend.payment.communication.GetAvailableCouponAndCalculateDiscountRequest;
import hk.com.solderia.backend.payment.communication.GetAvailableCouponAndCalculateDiscountResponse;
import hk.com.solderia.backend.payment.communication.PaymentCommunicationService;
import hk.com.solderia.backend.payment.communication.request.OnlinePaymentRequest;
import hk.com.solderia.backend.payment.communication.request.OrderItem;
import hk.com.solderia.backend.payment.communication.request.PayRequest;
import hk.com.solderia.backend.payment.communication.request.RetrieveParentOutstandingPaymentRequest;
import hk.com.solderia.backend.payment.communication.response.OnlinePaymentRequestResponse;
import hk.com.solderia.backend.payment.communication.response.RetrieveParentOutstandingPaymentResponse;
import hk.com.solderia.backend.payment.data.CouponRecord;
import hk.com.solderia.backend.payment.data.PaymentRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.IDateLocalization;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.ITimeLocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.ProductService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.backend.system.services.SubjectService;
import hk.com.solderia.backend.util.ActivityUtils;
import hk.com.solderia.backend.util.DialogUtils;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.backend.util.MathUtils;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.payment.item.EnrollmentSectionItem;
import hk.com.solderia.iparent.payment.item.OrderHeaderItem;
import hk.com.solderia.iparent.payment.item.OrderSectionItem;
import hk.com.solderia.iparent.payment.item.SalesRecordSectionItem;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OnlinePaymentService {
    private static final Logger LOGGER = LoggerFactory.getLogger(OnlinePaymentService.class);

    private final CenterService<CenterRecord> centerService;
    private final AccountService<CenterRecord, ParentStudentRecord> accountService;
    private final StudentService<ParentStudentRecord, CenterRecord> studentService;
    private final SubjectService<iParentSubjectRecord, CenterRecord> subjectService;
    private final ProductService<CenterRecord> productService;
    private final ILocalization localization;
    private final SystemInfoService systemInfoService;
    private final BackendServerHttpCommunicationService communicationService;
    /**
     * Holds outstanding-payment responses per request. It is cleared when the center list emits,
     * after a successful payment request, and through clearCache.
     */
    private final CommunicationCacheService<PaymentCommunicationService, RetrieveParentOutstandingPaymentResponse> cacheService;
    private final Gson gson;
    /**
     * The subscription to the center records subject from the constructor; finalize disposes it.
     */
    private final Disposable disposable;
    /**
     * Emits a result string only when its trace id matches the stored request response. Being a
     * PublishSubject, it gives nothing to a subscriber that arrives after a result was sent.
     */
    private final PublishSubject<String> paymentStatusSubject;
    /**
     * May be null; every reader wraps it in Stream.ofNullable, so null behaves like an empty
     * selection and the sums give 0.0.
     */
    private List<PaymentRecord> selectPaymentRecords;
    private PaymentMethod payMethod;
    /**
     * Set when requestOnlinePayment succeeds and reset to null after getOrderItem succeeds, so its
     * id is sent with at most one later order load.
     */
    private OnlinePaymentRequestResponse paymentRequestResponse;
    /**
     * Replaced as a whole by calculateDiscount and sent to the server as comma-joined coupon keys.
     */
    private List<CouponRecord> selectedCoupons;
    /**
     * Keeps the latest discount response. requestOnlinePayment reads it with getValue, which stays
     * null until a calculateDiscount call has succeeded.
     */
    private final BehaviorSubject<GetAvailableCouponAndCalculateDiscountResponse> queryCouponSubject;
    /**
     * Written by setSelectPaymentRecords (subtotal minus paid, without coupon or cap) and by
     * requestOnlinePayment (after coupon and cap). validate and the request amount read it through
     * getNetAmt.
     */
    private double netAmount;

    /**
     * The center records subject is not kept. Its only use is a subscription that resets the cache
     * and the selection on every emission.
     */
    public OnlinePaymentService(CenterService<CenterRecord> centerService,
                                Subject<List<CenterRecord>> centerRecordsSubject,
                                AccountService<CenterRecord, ParentStudentRecord> accountService,
                                StudentService<ParentStudentRecord, CenterRecord> studentService,
                                SubjectService<iParentSubjectRecord, CenterRecord> subjectService,
                                ProductService<CenterRecord> productService,
                                ILocalization localization, SystemInfoService systemInfoService,
                                BackendServerHttpCommunicationService communicationService,
                                CommunicationCacheService<PaymentCommunicationService,
                                        RetrieveParentOutstandingPaymentResponse> cacheService, Gson gson) {
        this.centerService = centerService;
        this.accountService = accountService;
        this.studentService = studentService;
        this.subjectService = subjectService;
        this.productService = productService;
        this.localization = localization;
        this.systemInfoService = systemInfoService;
        this.communicationService = communicationService;
        this.cacheService = cacheService;
        this.gson = gson;
        // Each emission runs clearCache, which empties cached responses and nulls the selection,
        // so netAmount drops to 0.
        this.disposable = centerRecordsSubject.doOnNext(centers -> clearCache()).subscribe();
        this.paymentStatusSubject = PublishSubject.create();
        this.selectedCoupons = new ArrayList<>();
        this.queryCouponSubject = BehaviorSubject.create();

    }

    /**
     * Returns enrollment items first and sales items after them, each group sharing one header
     * item. A record whose student, or for enrollments whose subject, cannot be resolved is
     * dropped rather than failing the list.
     */
    public Single<List<OrderSectionItem>> getOrderItem(Context context) {
        CenterRecord centerRecord = centerService.getSelectCenterRecord();
        // The date pattern comes from a string resource and is applied with the localization
        // locale rather than the device default.
        DateFormat format = new SimpleDateFormat(context.getString(R.string.date_format_patten_long),
                localization.getLocale());
        String tbd = localization.getTitle("TBD");
        String multi = localization.getTitle("Multi");
        // Invalid dates are shown as the localized "TBD" title instead of being formatted.
        IDateLocalization dateLocalization = date -> {
            if (DateUtils.isInvalid(date)) {
                return tbd;
            }
            return format.format(date);
        };
        ITimeLocalization timeLocalization = time -> {
            // Clock-like values such as "9:30" or "14:05" pass through unchanged. The literals
            // "TBD" and "Multi" map to titles fetched once above, and any other text is looked up
            // as a title.
            if (time.matches("\\d+:\\d+")) {
                return time;
            }
            if (TextUtils.equals(time, "TBD")) {
                return tbd;
            }
            if (TextUtils.equals(time, "Multi")) {
                return multi;
            }
            return localization.getTitle(time);
        };
        RequestManager requestManager = Glide.with(context);
        // A request carries the payment request id only when a previous payment request stored a
        // response with a non-empty id; otherwise only center and username are sent.
        RetrieveParentOutstandingPaymentRequest request = Objects.nonNull(paymentRequestResponse) &&
                !TextUtils.isEmpty(paymentRequestResponse.getPaymentRequestId()) ?
                new RetrieveParentOutstandingPaymentRequest(centerRecord, accountService.getUsername(),
                        paymentRequestResponse.getPaymentRequestId()) :
                new RetrieveParentOutstandingPaymentRequest(centerRecord, accountService.getUsername());
        // The mapping runs on the response from the cache. After success the stored request
        // response is cleared, and RxUtils.applySingleSchedulers sets the threading.
        return cacheService.getCache(request)
                .map(response -> {
                    OrderHeaderItem enrollmentHeaderItem = new OrderHeaderItem(localization.getTitle("Enrollment"));
                    // Each lookup returns an Optional; if the student or the subject is missing,
                    // the chain yields null, and withoutNulls removes it before toList.
                    List<EnrollmentSectionItem> enrolmentItems = Stream.ofNullable(response.getEnrollmentRecords())
                            .map(enrollmentRecord ->
                                    studentService.getStudent(enrollmentRecord.getStudentKey())
                                            .map(student -> subjectService
                                                    .getSubjectForSubjectCode(enrollmentRecord.getSubject())
                                                    .map(subjectRecord ->
                                                            new EnrollmentSectionItem(enrollmentHeaderItem,
                                                                    requestManager, enrollmentRecord, centerRecord,
                                                                    LanguageUtils.getSubjectName(subjectRecord,
                                                                            localization.getLocale()), student,
                                                                    dateLocalization, timeLocalization, localization,
                                                                    ColorCode.getColor(ColorCode.MessageContactColor,
                                                                            studentService.getIndexOfStudent(student)),
                                                                    systemInfoService.getColorScheme()
                                                                            .getButtonEisabled().getColor()))
                                                    .orElse(null)
                                            ).orElse(null)
                            ).withoutNulls().toList();
                    // Copied into a new list typed as OrderSectionItem so the sales items can be
                    // appended after the enrollment items.
                    List<OrderSectionItem> orderItems = new ArrayList<>(enrolmentItems);
                    OrderHeaderItem salesHeaderItem = new OrderHeaderItem(localization.getTitle("Sales"));
                    List<SalesRecordSectionItem> salesRecordItems =
                            Stream.ofNullable(response.getSalesRecords())
                                    .map(salesRecord -> {
                                        // The name comes from the product found by code in the
                                        // localized language. When no product matches, the raw
                                        // product code is shown, and a null code leaves the name
                                        // null.
                                        String productName = Optional.ofNullable(salesRecord.getProductCode())
                                                .map(productService::getProductByProductCode)
                                                .filter(Optional::isPresent)
                                                .map(Optional::get)
                                                .map(productRecord -> LanguageUtils.getProductName(productRecord,
                                                        localization.getLocale()))
                                                .orElse(salesRecord.getProductCode());
                                        // A sales record whose student key does not resolve gives
                                        // null and is removed by withoutNulls below.
                                        return studentService.getStudent(salesRecord.getStudentKey())
                                                .map(student ->
                                                        new SalesRecordSectionItem(salesHeaderItem, requestManager,
                                                                salesRecord, centerRecord, student, productName,
                                                                localization, studentService.getIndexOfStudent(student),
                                                                systemInfoService.getColorScheme()
                                                                        .getButtonEisabled().getColor())
                                                ).orElse(null);
                                    }).withoutNulls().toList();
                    orderItems.addAll(salesRecordItems);
                    return orderItems;
                }).doOnSuccess(list -> setPaymentRequestResponse(null))
                .compose(RxUtils.applySingleSchedulers());
    }

    /**
     * Clearing the selection here also recomputes netAmount, which becomes 0 because both sums run
     * over an empty stream.
     */
    public void clearCache() {
        cacheService.clear();
        setSelectPaymentRecords(null);
    }

    public List<PaymentRecord> getSelectPaymentRecords() {
        return selectPaymentRecords;
    }

    /**
     * Recomputes netAmount from the new records without coupon discount or method cap, which
     * replaces any value stored earlier by requestOnlinePayment. For example, fees 500 and 300
     * with 100 paid give 700.
     */
    public void setSelectPaymentRecords(List<PaymentRecord> records) {
        this.selectPaymentRecords = records;
        this.setNetAmount(getSubTotal() - getTotalPaid());
    }

    public void setPayMethod(PaymentMethod payMethod) {
        this.payMethod = payMethod;
    }

    /**
     * Returns a result that never errors. Status is 0 with an empty message when within the limit,
     * or 100 with a prompt when over; the caller decides whether to proceed. For example, a
     * netAmount of 700 against an enabled AlipayHK limit of 500 gives status 100 and a message
     * containing the formatted 500.
     */
    public Single<ValidationResponse> validate(PaymentMethod payMethod) {
        CenterRecord centerRecord = centerService.getSelectCenterRecord();
        // Reads the stored field, so the figure is whatever setSelectPaymentRecords or
        // requestOnlinePayment last wrote.
        double netAmount = getNetAmt();
        double amountLimit = getPaymentAmountLimit(centerRecord, payMethod);
        int status = 0;
        String message = "";
        if (netAmount > amountLimit) {
            LOGGER.debug("${} is already over the limit {} of Payment Method {}",
                    netAmount, amountLimit, payMethod);
            status = 100;
            message = localization.getTitle("You can only pay a maximum of $%@1 per transaction. Would you like to proceed?",
                    MathUtils.formatAsCurrencyWithoutSign(amountLimit));
        }
        LOGGER.debug("Validate Payment Method {} with Amount ${} Result, Status: {}, Message: {}",
                payMethod, MathUtils.formatAsCurrencyWithoutSign(netAmount), status, message);
        ValidationResponse response = new ValidationResponse();
        response.setStatus(status);
        response.setMessage(message);
        return Single.just(response);
    }

    /**
     * validate(payMethod) is evaluated right away as the argument, so netAmount is read at call
     * time. Its result is emitted only after the install check completes; if the check errors, the
     * returned Single errors instead.
     */
    public Single<ValidationResponse> validate(PaymentMethod payMethod, Context context) {
        return isPaymentAppInstalled(payMethod, context).andThen(validate(payMethod));
    }

    /**
     * Recomputes the amount as subtotal minus paid minus the latest coupon discount, capped at the
     * method limit. For example, 800 − 100 − 50 = 650; with AlipayHK enabled at a 500 limit the
     * request amount becomes "500.00".
     */
    public Single<OnlinePaymentRequestResponse> requestOnlinePayment(PaymentMethod payMethod) {
        CenterRecord centerRecord = centerService.getSelectCenterRecord();
        // Chinese locales send "Chinese"; every other locale sends "English".
        String language = LanguageUtils.isChinese(localization.getLocale()) ? "Chinese" : "English";
        // Each selected record becomes an order item of type and primary key; a null selection
        // gives an empty list.
        List<OrderItem> orderItems = Stream.ofNullable(getSelectPaymentRecords())
                .map(item -> {
                    OrderItem orderItem = new OrderItem();
                    orderItem.setType(item.getType());
                    orderItem.setTypeKey(item.getPrimaryKey());
                    return orderItem;
                })
                .toList();

        // Null until a discount calculation has succeeded. In that case no discount is subtracted
        // and no coupon usage is attached to the request.
        GetAvailableCouponAndCalculateDiscountResponse couponResponse = this.queryCouponSubject.getValue();
        double netamout = this.getSubTotal() - this.getTotalPaid();
        if(couponResponse != null){
            netamout -= couponResponse.getCouponTotalDiscount();
        }

        // Cap the amount at the payment method's transaction limit.
        double paymentAmountLimit = this.getPaymentAmountLimit(centerRecord, payMethod);
        if(netamout > paymentAmountLimit){
            netamout = paymentAmountLimit;
        }
        // Stored so that validate, getNetAmt and the log line below all see the discounted, capped
        // figure.
        this.setNetAmount(netamout);


        OnlinePaymentRequest request = new OnlinePaymentRequest(centerRecord);
        request.setAppID(systemInfoService.getAppId());
        request.setPayMethod(payMethod.toString());
        // Formatted to two decimals with the localization locale, which also decides the decimal
        // separator.
        request.setAmount(String.format(localization.getLocale(), "%.2f", getNetAmt()));
        request.setLanguage(language);
        request.setOrderItems(orderItems);
        request.setPayer(accountService.getUsername());
        request.setDeviceToken(systemInfoService.getDeviceToken());
        if(couponResponse != null){
            request.setCouponUsage(couponResponse.getCouponUsage());
        }

        LOGGER.debug("Request Payment ${} via {}, items: {}, language: {}", getNetAmt(),
                payMethod, orderItems.size(), language);
        // On success, the response is kept for trace-id matching, for the Alipay SDK data and for
        // the next getOrderItem. The outstanding cache is then cleared so that later load does not
        // reuse the earlier response.
        return communicationService.createService(PaymentCommunicationService.class)
                .requestOnlinePayment(request)
                .doOnSuccess(response -> this.paymentRequestResponse = response)
                .doOnSuccess(responese -> cacheService.clear())
                .compose(RxUtils.applySingleSchedulers());
    }

    /**
     * Only AlipayHK, TapNGo and PayMe are checked; every other method leaves packageName empty and
     * completes at once.
     */
    public Completable isPaymentAppInstalled(PaymentMethod payMethod, Context context) {
        String packageName = "";
        String message = "";
        switch (payMethod) {
            case AlipayHK:
                packageName = context.getString(R.string.alipay_package);
                message = localization.getTitle("Please install AlipayHK app first");
                break;
            case TapNGo:
                packageName = context.getString(R.string.tapNgo_package);
                message = localization.getTitle("Please install TapNGo app first");
                break;
            case PayMe:
                packageName = context.getString(R.string.payme_package);
                message = localization.getTitle("Please install PayMe app first");
                break;
        }
        if (!TextUtils.isEmpty(packageName)) {
            // Copied to an effectively final variable so the lambda below can capture it.
            String finalMessage = message;
            // A NameNotFoundException shows a dialog with the install message. doOnError does not
            // swallow the error, so the Completable still fails and the caller sees it too.
            return ActivityUtils.isPackageInstalled(packageName, context)
                    .doOnError(throwable -> {
                        if (throwable instanceof PackageManager.NameNotFoundException) {
                            DialogUtils.build(context)
                                    .setMessage(finalMessage)
                                    .setPositiveButton(android.R.string.ok, null)
                                    .show();
                        }
                    });
        }
        return Completable.complete();
    }

    /**
     * payV2 blocks until the Alipay flow returns. Inside Single.create it runs only on
     * subscription, and an exception it throws reaches the subscriber as an error. The SDK data
     * must come from a response returned by requestOnlinePayment.
     */
    public Single<AliPayResult> requestAliPay(OnlinePaymentRequestResponse paymentRequestResponse,
                                              AppCompatActivity activity) {
        return Single.create((SingleOnSubscribe<AliPayResult>) emitter -> {
            PayTask task = new PayTask(activity);
            Map<String, String> result = task.payV2(paymentRequestResponse.getSdkData(), true);
            AliPayResult aliPayResult = new AliPayResult(result);
            // The raw result map is logged before the parsed AliPayResult is emitted.
            LOGGER.info("AliPay Map: {}", result.toString());
            emitter.onSuccess(aliPayResult);
        }).compose(RxUtils.applySingleSchedulers());
    }

    public OnlinePaymentRequestResponse getPaymentRequestResponse() {
        return paymentRequestResponse;
    }

    public void setPaymentRequestResponse(OnlinePaymentRequestResponse paymentRequestResponse) {
        this.paymentRequestResponse = paymentRequestResponse;
    }

    /**
     * Joins the active server base with a fixed script name; the base is used as given, so any
     * separator must already be part of it.
     */
    public String getPaymentRequestUrl() {
        return String.format("%s%s", BackendServerHttpCommunicationService.getActiveServer(),
                "payrequest.php");
    }

    /**
     * Builds the JSON payment body as bytes with the platform default charset. The amount is the
     * sum of fee minus paid per record, with no coupon or cap. Both setPayMethod and a selected
     * center are needed, since both are dereferenced.
     */
    public byte[] getPaymentRequest() {
        CenterRecord centerRecord = centerService.getSelectCenterRecord();
        String payer = accountService.getUsername();

        PayRequest payRequest = new PayRequest();
        payRequest.setCenterkey(centerRecord.getCenterkey());
        payRequest.setCenterdb(centerRecord.getCenterdb());
        // For example, records (fee 500, paid 100) and (fee 300, paid 0) give 700.
        payRequest.setAmt(Stream.ofNullable(selectPaymentRecords)
                .mapToDouble(record -> record.getTotalFee() - record.getPaid()).sum());
        payRequest.setExtrafield1("iparent");
        // The locale test here is for English, so any non-English locale is sent as "Chinese".
        payRequest.setLanguage(LanguageUtils.isEnglish(localization.getLocale()) ?
                "English" : "Chinese");
        payRequest.setOrderItems(Stream.ofNullable(selectPaymentRecords)
                .map(paymentRecord -> {
                    OrderItem orderItem = new OrderItem();
                    orderItem.setType(paymentRecord.getType());
                    orderItem.setTypeKey(paymentRecord.getPrimaryKey());
                    return orderItem;
                }).toList());
        payRequest.setPayer(payer);
        payRequest.setPayMethod(payMethod.toString());
        payRequest.setServerPath(BackendServerHttpCommunicationService.getActiveServer());
        String json = gson.toJson(payRequest);
        LOGGER.info("PayRequest: {}", json);
        return json.getBytes();
    }

    /**
     * True once at least one record is selected; a null selection counts as zero.
     */
    public boolean isSelectForCheckout() {
        return Stream.ofNullable(getSelectPaymentRecords()).count() >= 1;
    }

    /**
     * True when records are selected but no payment method has been set yet.
     */
    public boolean isSelectPaymentMethod() {
        return isSelectForCheckout() && Objects.isNull(payMethod);
    }

    /**
     * True only when records are selected and a payment method is set.
     */
    public boolean isProgressPayment() {
        return isSelectForCheckout() && Objects.nonNull(payMethod);
    }

    /**
     * Sums total fees of the selection; returns 0.0 when nothing is selected.
     */
    public double getSubTotal() {
        return Stream.ofNullable(getSelectPaymentRecords())
                .collect(Collectors.summingDouble(PaymentRecord::getTotalFee));
    }

    /**
     * Sums already-paid amounts of the selection; returns 0.0 when nothing is selected.
     */
    public double getTotalPaid() {
        return Stream.ofNullable(getSelectPaymentRecords())
                .collect(Collectors.summingDouble(PaymentRecord::getPaid));
    }

    /**
     * A limit applies only when the center enables that method. Otherwise positive infinity
     * is returned, so both the cap and the validate check do nothing. For example, with a net
     * amount of 650 and FPS disabled, 650 is not capped.
     */
    private double getPaymentAmountLimit(CenterRecord centerRecord,
                                         PaymentMethod payMethod) {
        double result = 0.0f;
        if (centerRecord.isAlipayOK() && payMethod == PaymentMethod.AlipayHK) {
            result = centerRecord.getAlipayhkTransactionLimit();
        } else if (centerRecord.isFPSOK() && payMethod == PaymentMethod.FPS) {
            result = centerRecord.getFpsTransactionLimit();
        } else if (centerRecord.isTapAndGoOK() && payMethod == PaymentMethod.TapNGo) {
            result = centerRecord.getFpsTransactionLimit();
        } else {
            result = Double.POSITIVE_INFINITY;
        }
        return result;
    }

    public void setNetAmount(double amount){
        this.netAmount = amount;
    }

    /**
     * Returns the last value stored by setNetAmount, not a fresh calculation.
     */
    public double getNetAmt(){
        return this.netAmount;
    }

    /**
     * Calculates the discount for the selected coupons and publishes the result.
     */
    public Completable calculateDiscount(List<CouponRecord> selectedCoupons){
        this.selectedCoupons = selectedCoupons;
        return getAvailableCouponAndCalculateDiscount()
                .doOnSuccess(this.queryCouponSubject::onNext)
                .ignoreElement();
    }

    private Single<GetAvailableCouponAndCalculateDiscountResponse> getAvailableCouponAndCalculateDiscount() {
        CenterRecord centerRecord = centerService.getSelectCenterRecord();
        String payer = accountService.getUsername();
        // The order items are rebuilt from the current selection, so records should be selected
        // before coupons are priced.
        GetAvailableCouponAndCalculateDiscountRequest request = new GetAvailableCouponAndCalculateDiscountRequest(centerRecord);
        request.setParentContact(payer);
        request.setOrderitems(Stream.ofNullable(selectPaymentRecords)
                .map(paymentRecord -> {
                    OrderItem orderItem = new OrderItem();
                    orderItem.setType(paymentRecord.getType());
                    orderItem.setTypeKey(paymentRecord.getPrimaryKey());
                    return orderItem;
                }).toList());
        // Coupon keys are joined by commas, for example keys A and B give "A,B".
        request.setSelectedCoupons(Stream.ofNullable(selectedCoupons).map(CouponRecord::getCouponKey).collect(Collectors.joining(",")));
        return communicationService.createService(PaymentCommunicationService.class)
                .getAvailableCouponAndCalculateDiscount(request)
                .compose(RxUtils.applySingleSchedulers());
    }

    /**
     * Uses the stored response's trace id, so a non-empty result is published whenever a response
     * with a trace id is stored. The stored response must not be null here.
     */
    public void setPaymentResult(String result){
        setPaymentResult(result, paymentRequestResponse.getTraceId());
    }

    /**
     * Result code "0" is reported as "success"; any other code forwards the SDK message, and the
     * three-argument overload drops a null or empty message.
     */
    public void setPaymentResult(TapNGoPayResult result){
        if(result.getResultCode() != null && result.getResultCode().equals("0")){
            LOGGER.debug("onPaymentSuccess, result code:" + result.getResultCode());
            setPaymentResult("success", paymentRequestResponse.getTraceId());
        }else{
            LOGGER.debug("onPaymentFail, result code:" + result.getResultCode());
            setPaymentResult(result.getMessage(), paymentRequestResponse.getTraceId());
        }
    }

    /**
     * Empty results or trace ids are ignored. A result is published only when its trace id equals
     * the stored response's, so results for any other request are discarded.
     */
    public void setPaymentResult(String result, String outTradeNo){
        if(TextUtils.isEmpty(result) || TextUtils.isEmpty(outTradeNo)){
            return ;
        }
        if(paymentRequestResponse != null && TextUtils.equals(paymentRequestResponse.getTraceId(), outTradeNo)){
            LOGGER.debug("Same TraceID is found");
            paymentStatusSubject.onNext(result);
        }
    }

    /**
     * Subscribers receive payment results published after they subscribe.
     */
    public PublishSubject<String> getPaymentStatusSubject(){
        return paymentStatusSubject;
    }

    /**
     * Subscribers get the latest discount response at once and every later one.
     */
    public BehaviorSubject<GetAvailableCouponAndCalculateDiscountResponse> getQueryCouponSubject(){
        return queryCouponSubject;
    }

    /**
     * Runs only when the garbage collector finalizes the service, at no fixed time. It disposes
     * the center subscription and completes both subjects so their subscribers receive onComplete.
     */
    @Override
    protected void finalize() throws Throwable {
        if(this.disposable != null && !disposable.isDisposed()){
            this.disposable.dispose();
        }

        if (this.paymentStatusSubject != null && !this.paymentStatusSubject.hasComplete()){
            this.paymentStatusSubject.onComplete();
        }

        if (this.queryCouponSubject != null && !this.queryCouponSubject.hasComplete()){
            this.queryCouponSubject.onComplete();
        }
    }
}
