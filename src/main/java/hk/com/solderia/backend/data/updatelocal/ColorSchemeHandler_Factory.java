/*
 * Builds ColorSchemeHandler instances for Dagger from three providers: create wraps the providers
 * in a factory, get pulls one value from each and passes them to newInstance, which calls the
 * injected constructor. The factory holds only the providers, never a handler, so nothing is
 * shared between the handlers it returns.
 */
package hk.com.solderia.backend.data.updatelocal;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.UserInfoService;
import hk.com.solderia.backend.system.SystemInfoService;

public final class ColorSchemeHandler_Factory implements Factory<ColorSchemeHandler> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<UserInfoService> userInfoServiceProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  /**
   * Private, so factories are made only through create.
   */
  private ColorSchemeHandler_Factory(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<UserInfoService> userInfoServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.userInfoServiceProvider = userInfoServiceProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
  }

  /**
   * Each call asks every provider again and builds a new handler; no instance is cached here.
   */
  @Override
  public ColorSchemeHandler get() {
    return newInstance(
        firebaseAnalyticsProvider.get(), userInfoServiceProvider.get(), systemInfoServiceProvider.get());
  }

  /**
   * The only way to obtain a factory; the providers are stored as given.
   */
  public static ColorSchemeHandler_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<UserInfoService> userInfoServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    return new ColorSchemeHandler_Factory(
        firebaseAnalyticsProvider, userInfoServiceProvider, systemInfoServiceProvider);
  }

  /**
   * Builds a handler straight from ready dependencies, bypassing the providers.
   */
  public static ColorSchemeHandler newInstance(
      FirebaseAnalytics firebaseAnalytics,
      UserInfoService userInfoService,
      SystemInfoService systemInfoService) {
    return new ColorSchemeHandler(firebaseAnalytics, userInfoService, systemInfoService);
  }
}
