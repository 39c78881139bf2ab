/*
 * Dagger factory for the OkHttpClient. It holds one provider for each dependency of
 * NetworkModule.provideOkHttpClient, resolves all four when get() runs, and passes them in the
 * module method's order: Gson, user info, locale, then system info. A null client from the module
 * method is turned into a NullPointerException.
 */
package hk.com.solderia.backend.communication;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.UserInfoService;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.GetApplicationLocaleService;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoService> userInfoServiceProvider;

  private final Provider<GetApplicationLocaleService> getApplicationLocaleServiceProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  private NetworkModule_ProvideOkHttpClientFactory(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<UserInfoService> userInfoServiceProvider,
      Provider<GetApplicationLocaleService> getApplicationLocaleServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.userInfoServiceProvider = userInfoServiceProvider;
    this.getApplicationLocaleServiceProvider = getApplicationLocaleServiceProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
  }

  @Override
  public OkHttpClient get() {
    // All four providers are resolved on every call. Their order here has to match the parameter
    // order of the static provideOkHttpClient below.
    return provideOkHttpClient(module, gsonProvider.get(), userInfoServiceProvider.get(), getApplicationLocaleServiceProvider.get(), systemInfoServiceProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<UserInfoService> userInfoServiceProvider,
      Provider<GetApplicationLocaleService> getApplicationLocaleServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    // create and the private constructor take the providers in the same order as get() passes
    // them.
    return new NetworkModule_ProvideOkHttpClientFactory(module, gsonProvider, userInfoServiceProvider, getApplicationLocaleServiceProvider, systemInfoServiceProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, Gson gson,
      UserInfoService userInfoService, GetApplicationLocaleService applicationLocaleService,
      SystemInfoService systemInfoService) {
    // Delegates to the module instance; checkNotNullFromProvides throws if the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(gson, userInfoService, applicationLocaleService, systemInfoService));
  }
}
