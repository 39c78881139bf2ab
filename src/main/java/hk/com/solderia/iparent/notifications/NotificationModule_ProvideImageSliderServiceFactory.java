/*
 * Wraps NotificationModule.provideImageSliderService behind Dagger's Factory interface. It keeps a
 * provider for each of the two inputs, and each get() pulls a value from both and runs the module
 * method. So get() caches nothing and returns a new ImageSliderService on every call. Instances
 * come only from create(), because the constructor is private.
 */
package hk.com.solderia.iparent.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.ischool.widget.imageslider.services.ImageSliderService;

public final class NotificationModule_ProvideImageSliderServiceFactory implements Factory<ImageSliderService> {
  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private NotificationModule_ProvideImageSliderServiceFactory(
      Provider<LanguageService> languageServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider) {
    this.languageServiceProvider = languageServiceProvider;
    this.centerServiceProvider = centerServiceProvider;
  }

  @Override
  public ImageSliderService get() {
    // Inputs are resolved on each get(), not when the factory is built, so their creation waits
    // until a slider service is requested.
    return provideImageSliderService(languageServiceProvider.get(), centerServiceProvider.get());
  }

  public static NotificationModule_ProvideImageSliderServiceFactory create(
      Provider<LanguageService> languageServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider) {
    return new NotificationModule_ProvideImageSliderServiceFactory(languageServiceProvider, centerServiceProvider);
  }

  public static ImageSliderService provideImageSliderService(LanguageService languageService,
      CenterService<CenterRecord> centerService) {
    // checkNotNullFromProvides throws NullPointerException if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(NotificationModule.provideImageSliderService(languageService, centerService));
  }
}
