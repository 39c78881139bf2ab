/*
 * Fills the six dependency fields of a CheckoutFragment. create keeps six providers in a new
 * injector. injectMembers takes one value from each provider and gives it to the static setter
 * with the matching name, which assigns the fragment's field directly. The setters are public and
 * static, so a caller that already holds a value can set a single field without building an
 * injector.
 */
package hk.com.solderia.iparent.payment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.iparent.payment.service.OnlinePaymentService;
import hk.com.solderia.iparent.sales.service.CouponRecordService;

/**
 * Sets the injected fields of CheckoutFragment; the component calls the static setters one by one.
 */
public final class CheckoutFragment_MembersInjector implements MembersInjector<CheckoutFragment> {
  /**
   * Each provider is asked again on every injectMembers call rather than once at construction.
   */
  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<OnlinePaymentService> paymentServiceProvider;

  private final Provider<CouponRecordService> couponRecordServiceProvider;

  private final Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  /**
   * Private, so create is the only way to build an injector.
   */
  private CheckoutFragment_MembersInjector(
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<OnlinePaymentService> paymentServiceProvider,
      Provider<CouponRecordService> couponRecordServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    this.centerServiceProvider = centerServiceProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.couponRecordServiceProvider = couponRecordServiceProvider;
    this.studentServiceProvider = studentServiceProvider;
    this.localizationProvider = localizationProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
  }

  /**
   * The order is fixed: centre, payment, coupon, student, localization, system info. A provider
   * that throws leaves every field after it unset.
   */
  @Override
  public void injectMembers(CheckoutFragment instance) {
    injectCenterService(instance, centerServiceProvider.get());
    injectPaymentService(instance, paymentServiceProvider.get());
    injectCouponRecordService(instance, couponRecordServiceProvider.get());
    injectStudentService(instance, studentServiceProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectSystemInfoService(instance, systemInfoServiceProvider.get());
  }

  /**
   * Only stores the providers. No value is drawn until injectMembers runs.
   */
  public static MembersInjector<CheckoutFragment> create(
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<OnlinePaymentService> paymentServiceProvider,
      Provider<CouponRecordService> couponRecordServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    return new CheckoutFragment_MembersInjector(centerServiceProvider, paymentServiceProvider, couponRecordServiceProvider, studentServiceProvider, localizationProvider, systemInfoServiceProvider);
  }

  /**
   * Writes the field without checks, so null is stored and an earlier value is overwritten.
   */
  public static void injectCenterService(CheckoutFragment instance,
      CenterService<CenterRecord> centerService) {
    instance.centerService = centerService;
  }

  public static void injectPaymentService(CheckoutFragment instance,
      OnlinePaymentService paymentService) {
    instance.paymentService = paymentService;
  }

  public static void injectCouponRecordService(CheckoutFragment instance,
      CouponRecordService couponRecordService) {
    instance.couponRecordService = couponRecordService;
  }

  /**
   * The same student service type that CouponSelectorDialog takes to find each coupon's student
   * and colour.
   */
  public static void injectStudentService(CheckoutFragment instance,
      StudentService<ParentStudentRecord, CenterRecord> studentService) {
    instance.studentService = studentService;
  }

  public static void injectLocalization(CheckoutFragment instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  /**
   * Like every setter here, a second call simply replaces the value set before.
   */
  public static void injectSystemInfoService(CheckoutFragment instance,
      SystemInfoService systemInfoService) {
    instance.systemInfoService = systemInfoService;
  }
}
