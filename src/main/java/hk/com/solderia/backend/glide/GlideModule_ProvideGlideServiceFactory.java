/*
 * Dagger factory for GlideService. create stores the module and two providers, and each get pulls
 * an Application and an OkHttpClient from them and calls the module's provider method. The static
 * provideGlideService wraps that call in a null check, so a null result from the module fails at
 * once rather than being injected.
 */
package hk.com.solderia.backend.glide;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class GlideModule_ProvideGlideServiceFactory implements Factory<GlideService> {
  private final GlideModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private GlideModule_ProvideGlideServiceFactory(GlideModule module,
      Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public GlideService get() {
    return provideGlideService(module, applicationProvider.get(), okHttpClientProvider.get());
  }

  public static GlideModule_ProvideGlideServiceFactory create(GlideModule module,
      Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new GlideModule_ProvideGlideServiceFactory(module, applicationProvider, okHttpClientProvider);
  }

  public static GlideService provideGlideService(GlideModule instance, Application app,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws if the module method returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideGlideService(app, okHttpClient));
  }
}
