/*
 * Injects seven dependencies into a PaymentRecyclerViewFragment by writing them straight into its
 * fields. The static create factory wraps seven providers in an injector. Each injectMembers call
 * then asks every provider for a value and passes it to a matching static setter. The setters can
 * also be called one at a time, and each simply assigns one field. The fragment fields must
 * therefore be visible within this package.
 */
package hk.com.solderia.iparent.payment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.iparent.enrollment.services.EnrollmentServices;
import hk.com.solderia.iparent.payment.service.OnlinePaymentService;
import hk.com.solderia.iparent.sales.service.SalesRecordService;

public final class PaymentRecyclerViewFragment_MembersInjector implements MembersInjector<PaymentRecyclerViewFragment> {
  private final Provider<OnlinePaymentService> paymentServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  /**
   * The provider is typed to CenterService parameterised with CenterRecord, so its value fits the
   * fragment's field of exactly that generic type.
   */
  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<EnrollmentServices> enrollmentServicesProvider;

  private final Provider<SalesRecordService> salesRecordServiceProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  /**
   * The constructor is private, so instances come only from create. Each provider is stored as
   * given and is not called until injection.
   */
  private PaymentRecyclerViewFragment_MembersInjector(
      Provider<OnlinePaymentService> paymentServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<EnrollmentServices> enrollmentServicesProvider,
      Provider<SalesRecordService> salesRecordServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    this.paymentServiceProvider = paymentServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.centerServiceProvider = centerServiceProvider;
    this.enrollmentServicesProvider = enrollmentServicesProvider;
    this.salesRecordServiceProvider = salesRecordServiceProvider;
    this.localizationProvider = localizationProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
  }

  @Override
  public void injectMembers(PaymentRecyclerViewFragment instance) {
    // Every provider's get() is called on each injection, in field order. Whether two injections
    // get the same object depends on how each provider is bound. Its values are not cached here.
    injectPaymentService(instance, paymentServiceProvider.get());
    injectLanguageService(instance, languageServiceProvider.get());
    injectCenterService(instance, centerServiceProvider.get());
    injectEnrollmentServices(instance, enrollmentServicesProvider.get());
    injectSalesRecordService(instance, salesRecordServiceProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectSystemInfoService(instance, systemInfoServiceProvider.get());
  }

  /**
   * Builds an injector whose providers are resolved only later, in injectMembers. Creating it has
   * no effect on any fragment.
   */
  public static MembersInjector<PaymentRecyclerViewFragment> create(
      Provider<OnlinePaymentService> paymentServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<EnrollmentServices> enrollmentServicesProvider,
      Provider<SalesRecordService> salesRecordServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    return new PaymentRecyclerViewFragment_MembersInjector(paymentServiceProvider, languageServiceProvider, centerServiceProvider, enrollmentServicesProvider, salesRecordServiceProvider, localizationProvider, systemInfoServiceProvider);
  }

  /**
   * Each static setter only assigns its field, with no check. A value injected this way replaces
   * whatever the field held before.
   */
  public static void injectPaymentService(PaymentRecyclerViewFragment instance,
      OnlinePaymentService paymentService) {
    instance.paymentService = paymentService;
  }

  public static void injectLanguageService(PaymentRecyclerViewFragment instance,
      LanguageService languageService) {
    instance.languageService = languageService;
  }

  public static void injectCenterService(PaymentRecyclerViewFragment instance,
      CenterService<CenterRecord> centerService) {
    instance.centerService = centerService;
  }

  public static void injectEnrollmentServices(PaymentRecyclerViewFragment instance,
      EnrollmentServices enrollmentServices) {
    instance.enrollmentServices = enrollmentServices;
  }

  public static void injectSalesRecordService(PaymentRecyclerViewFragment instance,
      SalesRecordService salesRecordService) {
    instance.salesRecordService = salesRecordService;
  }

  public static void injectLocalization(PaymentRecyclerViewFragment instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectSystemInfoService(PaymentRecyclerViewFragment instance,
      SystemInfoService systemInfoService) {
    instance.systemInfoService = systemInfoService;
  }
}
