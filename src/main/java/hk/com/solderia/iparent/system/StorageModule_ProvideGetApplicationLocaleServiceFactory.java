/*
 * Supplies the application-locale service by passing the Android Application to StorageModule.
 * create() stores the module and application provider. get() resolves the provider and calls the
 * static provideGetApplicationLocaleService, which delegates to the module and throws if it
 * returns null.
 */
package hk.com.solderia.iparent.system;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.system.localization.GetApplicationLocaleService;

public final class StorageModule_ProvideGetApplicationLocaleServiceFactory implements Factory<GetApplicationLocaleService> {
  private final StorageModule module;

  /**
   * Application handed to the module's locale-service method; resolved lazily in get().
   */
  private final Provider<Application> applicationProvider;

  private StorageModule_ProvideGetApplicationLocaleServiceFactory(StorageModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GetApplicationLocaleService get() {
    // Nothing is cached, so each call asks the module for the service again.
    return provideGetApplicationLocaleService(module, applicationProvider.get());
  }

  public static StorageModule_ProvideGetApplicationLocaleServiceFactory create(StorageModule module,
      Provider<Application> applicationProvider) {
    return new StorageModule_ProvideGetApplicationLocaleServiceFactory(module, applicationProvider);
  }

  public static GetApplicationLocaleService provideGetApplicationLocaleService(StorageModule instance,
      Application application) {
    // checkNotNullFromProvides guarantees a non-null service or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideGetApplicationLocaleService(application));
  }
}
