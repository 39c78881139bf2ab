/*
 * Copies four dependencies into a PaymentFragment by assigning its fields directly. The injector
 * holds one provider per dependency. injectMembers asks each provider for a value at call time and
 * hands it to the matching static inject method, in the fixed order online payment service,
 * localization, center service, system info service. The static methods can also be called on
 * their own with ready values. They write the fields directly, so those fields on PaymentFragment
 * must stay non-private and keep these names and types.
 */
package hk.com.solderia.iparent.payment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.iparent.payment.service.OnlinePaymentService;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  private final Provider<OnlinePaymentService> onlinePaymentServiceProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  /**
   * Private, so instances come only through create; the providers are stored as given and are not
   * resolved until injectMembers runs.
   */
  private PaymentFragment_MembersInjector(
      Provider<OnlinePaymentService> onlinePaymentServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    this.onlinePaymentServiceProvider = onlinePaymentServiceProvider;
    this.localizationProvider = localizationProvider;
    this.centerServiceProvider = centerServiceProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    // Each call fetches from the provider again, so whether the fragment gets a shared or a new
    // object depends on how that provider is scoped; injecting the same fragment twice overwrites
    // the earlier values.
    injectOnlinePaymentService(instance, onlinePaymentServiceProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectCenterService(instance, centerServiceProvider.get());
    injectSystemInfoService(instance, systemInfoServiceProvider.get());
  }

  public static MembersInjector<PaymentFragment> create(
      Provider<OnlinePaymentService> onlinePaymentServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    return new PaymentFragment_MembersInjector(
        onlinePaymentServiceProvider,
        localizationProvider,
        centerServiceProvider,
        systemInfoServiceProvider);
  }

  public static void injectOnlinePaymentService(
      PaymentFragment instance, OnlinePaymentService onlinePaymentService) {
    instance.onlinePaymentService = onlinePaymentService;
  }

  public static void injectLocalization(PaymentFragment instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectCenterService(
      PaymentFragment instance, CenterService<CenterRecord> centerService) {
    instance.centerService = centerService;
  }

  public static void injectSystemInfoService(
      PaymentFragment instance, SystemInfoService systemInfoService) {
    instance.systemInfoService = systemInfoService;
  }
}
