/*
 * Supplies a Handler that the module builds from FirebaseAnalytics, a user info service and a
 * system info service. create passes the module and three providers to the private constructor.
 * Each get call resolves all three providers in declaration order and passes them to the static
 * provideColorSchemeHandler. That method delegates to the module and turns a null result into a
 * NullPointerException.
 */
package hk.com.solderia.iparent.service.updatelocal;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.UserInfoService;
import hk.com.solderia.backend.data.updatelocal.Handler;
import hk.com.solderia.backend.system.SystemInfoService;

public final class UpdateLocalModule_ProvideColorSchemeHandlerFactory implements Factory<Handler> {
  private final UpdateLocalModule module;

  /**
   * Provider of the FirebaseAnalytics instance handed to the module; resolved lazily on each get.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<UserInfoService> userInfoServiceProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  private UpdateLocalModule_ProvideColorSchemeHandlerFactory(
      UpdateLocalModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<UserInfoService> userInfoServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.userInfoServiceProvider = userInfoServiceProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
  }

  @Override
  public Handler get() {
    // Arguments are evaluated left to right, so analytics is obtained first, then user info, then
    // system info; no Handler is cached between calls.
    return provideColorSchemeHandler(module, firebaseAnalyticsProvider.get(), userInfoServiceProvider.get(), systemInfoServiceProvider.get());
  }

  public static UpdateLocalModule_ProvideColorSchemeHandlerFactory create(
      UpdateLocalModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<UserInfoService> userInfoServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    // Storing providers rather than instances defers creating the three dependencies until get is
    // first called.
    return new UpdateLocalModule_ProvideColorSchemeHandlerFactory(module, firebaseAnalyticsProvider, userInfoServiceProvider, systemInfoServiceProvider);
  }

  public static Handler provideColorSchemeHandler(UpdateLocalModule instance,
      FirebaseAnalytics firebaseAnalytics, UserInfoService userInfoService,
      SystemInfoService systemInfoService) {
    // checkNotNullFromProvides guarantees a non-null Handler or throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideColorSchemeHandler(firebaseAnalytics, userInfoService, systemInfoService));
  }
}
