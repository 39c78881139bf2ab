/*
 * Creates the UserInfoService from the setting repository, the system info service and a
 * center-record CountryCodeService by passing them to the module's provideUserInfoService. create
 * stores the three providers; each get resolves them and hands them to the static method, which
 * forwards to the module and refuses a null result. The account-service factory in this document
 * takes a UserInfoService as one of its inputs.
 */
package hk.com.solderia.iparent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.UserInfoService;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.database.repository.SettingRepository;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.services.CountryCodeService;

public final class SystemModule_ProvideUserInfoServiceFactory implements Factory<UserInfoService> {
  private final SystemModule module;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  /**
   * Country-code service typed to CenterRecord, the same center record type used by the account
   * and disclaimer factories.
   */
  private final Provider<CountryCodeService<CenterRecord>> countryCodeServiceProvider;

  private SystemModule_ProvideUserInfoServiceFactory(SystemModule module,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<CountryCodeService<CenterRecord>> countryCodeServiceProvider) {
    this.module = module;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
    this.countryCodeServiceProvider = countryCodeServiceProvider;
  }

  @Override
  public UserInfoService get() {
    // Every get resolves the three providers again in this order; this class caches nothing.
    return provideUserInfoService(module, settingRepositoryProvider.get(), systemInfoServiceProvider.get(), countryCodeServiceProvider.get());
  }

  public static SystemModule_ProvideUserInfoServiceFactory create(SystemModule module,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<CountryCodeService<CenterRecord>> countryCodeServiceProvider) {
    return new SystemModule_ProvideUserInfoServiceFactory(module, settingRepositoryProvider, systemInfoServiceProvider, countryCodeServiceProvider);
  }

  public static UserInfoService provideUserInfoService(SystemModule instance,
      SettingRepository settingRepository, SystemInfoService systemInfoService,
      CountryCodeService<CenterRecord> countryCodeService) {
    // A null from the module method raises a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideUserInfoService(settingRepository, systemInfoService, countryCodeService));
  }
}
