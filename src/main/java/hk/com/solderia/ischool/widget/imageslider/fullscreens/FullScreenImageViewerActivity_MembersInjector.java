/*
 * Fills the viewer activity's injected members from three providers. injectMembers first sets the
 * dispatching injector through the base activity's injector, then the OkHttp client, then the
 * localization. Each value is fetched from its provider at that moment. The static inject methods
 * assign the fields directly, which works only while those fields stay non-private and visible
 * from this package.
 */
package hk.com.solderia.ischool.widget.imageslider.fullscreens;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.activities.AbstractBaseActivity_MembersInjector;
import hk.com.solderia.backend.system.localization.ILocalization;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FullScreenImageViewerActivity_MembersInjector implements MembersInjector<FullScreenImageViewerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ILocalization> localizationProvider;

  private FullScreenImageViewerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ILocalization> localizationProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.localizationProvider = localizationProvider;
  }

  // The providers are held here and not queried until injectMembers runs.
  public static MembersInjector<FullScreenImageViewerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ILocalization> localizationProvider) {
    return new FullScreenImageViewerActivity_MembersInjector(dispatchingAndroidInjectorProvider, okHttpClientProvider, localizationProvider);
  }

  @Override
  public void injectMembers(FullScreenImageViewerActivity instance) {
    // The base-class member is injected before this class's own two fields.
    AbstractBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectLocalization(instance, localizationProvider.get());
  }

  public static void injectOkHttpClient(FullScreenImageViewerActivity instance,
      OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectLocalization(FullScreenImageViewerActivity instance,
      ILocalization localization) {
    instance.localization = localization;
  }
}
