/*
 * Supplies the SystemInfoService binding by resolving the IParentApplication and the
 * SettingRepository and passing them to the module's provideParentSystemInfoService. get() asks
 * both providers on each call and delegates to the static method. Which implementation comes back
 * is decided by the module alone; this class sees only the interface type.
 */
package hk.com.solderia.iparent.system;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.database.repository.SettingRepository;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.iparent.IParentApplication;

public final class iParentSystemInfoServiceModule_ProvideParentSystemInfoServiceFactory implements Factory<SystemInfoService> {
  private final iParentSystemInfoServiceModule module;

  private final Provider<IParentApplication> applicationProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private iParentSystemInfoServiceModule_ProvideParentSystemInfoServiceFactory(
      iParentSystemInfoServiceModule module, Provider<IParentApplication> applicationProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public SystemInfoService get() {
    // The application provider is asked before the setting repository; if it throws, the
    // repository is never resolved.
    return provideParentSystemInfoService(module, applicationProvider.get(), settingRepositoryProvider.get());
  }

  public static iParentSystemInfoServiceModule_ProvideParentSystemInfoServiceFactory create(
      iParentSystemInfoServiceModule module, Provider<IParentApplication> applicationProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new iParentSystemInfoServiceModule_ProvideParentSystemInfoServiceFactory(module, applicationProvider, settingRepositoryProvider);
  }

  public static SystemInfoService provideParentSystemInfoService(
      iParentSystemInfoServiceModule module, IParentApplication application,
      SettingRepository settingRepository) {
    // A null from the module is turned into a NullPointerException here, so dependents never
    // receive a null SystemInfoService.
    return Preconditions.checkNotNullFromProvides(module.provideParentSystemInfoService(application, settingRepository));
  }
}
