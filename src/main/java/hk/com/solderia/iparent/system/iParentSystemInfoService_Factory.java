/*
 * Builds iParentSystemInfoService directly through its constructor, resolving the
 * IParentApplication and SettingRepository providers on every get() call. Unlike the module-backed
 * factories here, it needs no module instance, and newInstance lets callers construct the service
 * from arguments they have already resolved.
 */
package hk.com.solderia.iparent.system;

import dagger.internal.Factory;
import dagger.internal.Provider;

import hk.com.solderia.backend.database.repository.SettingRepository;
import hk.com.solderia.iparent.IParentApplication;

public final class iParentSystemInfoService_Factory implements Factory<iParentSystemInfoService> {
  private final Provider<IParentApplication> applicationProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private iParentSystemInfoService_Factory(Provider<IParentApplication> applicationProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public iParentSystemInfoService get() {
    return newInstance(applicationProvider.get(), settingRepositoryProvider.get());
  }

  public static iParentSystemInfoService_Factory create(
      Provider<IParentApplication> applicationProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new iParentSystemInfoService_Factory(applicationProvider, settingRepositoryProvider);
  }

  public static iParentSystemInfoService newInstance(IParentApplication application,
      SettingRepository settingRepository) {
    // Unlike the module factories, no null check is needed here, because a constructor call cannot
    // yield null; each call returns a new object.
    return new iParentSystemInfoService(application, settingRepository);
  }
}
