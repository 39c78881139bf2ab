/*
 * Fills five fields of a CenterDeclaimerFragment with objects taken from Dagger providers. create
 * stores the providers, and each injectMembers call asks every provider for one value and passes
 * it to a static setter that assigns the matching field. The order is fixed: background image
 * service, center service, disclaimer service, system info service, then localization. Each static
 * setter can also be called on its own to set a single field without going through the providers.
 */
package hk.com.solderia.iparent.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.policy.CenterPolicyDisclaimerService;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.ischool.widget.services.CenterBGImageService;

public final class CenterDeclaimerFragment_MembersInjector implements MembersInjector<CenterDeclaimerFragment> {
  private final Provider<CenterBGImageService<CenterRecord>> centerBGImageServiceProvider;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<CenterPolicyDisclaimerService<CenterRecord>> disclaimerServiceProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  private final Provider<ILocalization> localizationProvider;

  /**
   * Private, so instances come only from create. The constructor only keeps the five providers as
   * given and calls none of them, so nothing is built until injectMembers runs.
   */
  private CenterDeclaimerFragment_MembersInjector(
      Provider<CenterBGImageService<CenterRecord>> centerBGImageServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<CenterPolicyDisclaimerService<CenterRecord>> disclaimerServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<ILocalization> localizationProvider) {
    this.centerBGImageServiceProvider = centerBGImageServiceProvider;
    this.centerServiceProvider = centerServiceProvider;
    this.disclaimerServiceProvider = disclaimerServiceProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
    this.localizationProvider = localizationProvider;
  }

  public static MembersInjector<CenterDeclaimerFragment> create(
      Provider<CenterBGImageService<CenterRecord>> centerBGImageServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<CenterPolicyDisclaimerService<CenterRecord>> disclaimerServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<ILocalization> localizationProvider) {
    return new CenterDeclaimerFragment_MembersInjector(centerBGImageServiceProvider, centerServiceProvider, disclaimerServiceProvider, systemInfoServiceProvider, localizationProvider);
  }

  @Override
  public void injectMembers(CenterDeclaimerFragment instance) {
    // Every get() runs once per injectMembers call. Injecting the same fragment twice therefore
    // asks each provider again and overwrites the values written the first time.
    injectCenterBGImageService(instance, centerBGImageServiceProvider.get());
    injectCenterService(instance, centerServiceProvider.get());
    injectDisclaimerService(instance, disclaimerServiceProvider.get());
    injectSystemInfoService(instance, systemInfoServiceProvider.get());
    injectLocalization(instance, localizationProvider.get());
  }

  public static void injectCenterBGImageService(
      CenterDeclaimerFragment instance,
      CenterBGImageService<CenterRecord> centerBGImageService) {
    // Assigns the field directly, so the field must be reachable from this package rather than
    // private. Passing null simply leaves the field null.
    instance.centerBGImageService = centerBGImageService;
  }

  public static void injectCenterService(
      CenterDeclaimerFragment instance, CenterService<CenterRecord> centerService) {
    // Same direct field write as above, with no check on the value passed in.
    instance.centerService = centerService;
  }

  public static void injectDisclaimerService(
      CenterDeclaimerFragment instance,
      CenterPolicyDisclaimerService<CenterRecord> disclaimerService) {
    instance.disclaimerService = disclaimerService;
  }

  public static void injectSystemInfoService(
      CenterDeclaimerFragment instance,
      SystemInfoService systemInfoService) {
    instance.systemInfoService = systemInfoService;
  }

  public static void injectLocalization(
      CenterDeclaimerFragment instance,
      ILocalization localization) {
    // Localization is written last in injectMembers, so it is the final field set before the call
    // returns.
    instance.localization = localization;
  }
}
