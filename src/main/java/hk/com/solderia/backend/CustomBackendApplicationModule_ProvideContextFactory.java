/*
 * Each get() call asks the Application provider for its current value and passes it to the
 * module's provideContext. The static create builds the factory. The static provideContext lets
 * the same provision run without a factory instance.
 */
package hk.com.solderia.backend;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the Context by handing the bound Application to the module's provideContext.
 */
public final class CustomBackendApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final CustomBackendApplicationModule module;

  private final Provider<Application> applicationProvider;

  private CustomBackendApplicationModule_ProvideContextFactory(
      CustomBackendApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, applicationProvider.get());
  }

  public static CustomBackendApplicationModule_ProvideContextFactory create(
      CustomBackendApplicationModule module, Provider<Application> applicationProvider) {
    return new CustomBackendApplicationModule_ProvideContextFactory(module, applicationProvider);
  }

  public static Context provideContext(CustomBackendApplicationModule instance,
      Application application) {
    // checkNotNullFromProvides throws if the module's method returns null, so a null Context fails
    // here rather than later in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(application));
  }
}
