/*
 * Provides a FirebaseAnalytics object by passing the Android Application to StorageModule. get()
 * resolves the application provider and calls the static provideFirebaseAnalytics, which delegates
 * to the module and refuses a null result.
 */
package hk.com.solderia.iparent.system;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StorageModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final StorageModule module;

  /**
   * Provides the Android Application that the module uses to obtain the analytics object.
   */
  private final Provider<Application> applicationProvider;

  private StorageModule_ProvideFirebaseAnalyticsFactory(StorageModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The application is fetched on every call and handed straight to the module.
    return provideFirebaseAnalytics(module, applicationProvider.get());
  }

  public static StorageModule_ProvideFirebaseAnalyticsFactory create(StorageModule module,
      Provider<Application> applicationProvider) {
    return new StorageModule_ProvideFirebaseAnalyticsFactory(module, applicationProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(StorageModule instance,
      Application application) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics(application));
  }
}
