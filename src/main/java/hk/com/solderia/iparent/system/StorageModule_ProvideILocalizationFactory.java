/*
 * Builds the ILocalization by handing a language service and a center service to StorageModule.
 * create() only keeps the module and the two providers. Each get() resolves the language service
 * first, then the center service, and passes both to the static provideILocalization, which calls
 * the module and throws NullPointerException on a null result.
 */
package hk.com.solderia.iparent.system;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;

public final class StorageModule_ProvideILocalizationFactory implements Factory<ILocalization> {
  private final StorageModule module;

  /**
   * Language service passed as the first argument to the module method.
   */
  private final Provider<LanguageService> languageServiceProvider;

  /**
   * Center service over CenterRecord, passed second.
   */
  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private StorageModule_ProvideILocalizationFactory(StorageModule module,
      Provider<LanguageService> languageServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider) {
    this.module = module;
    this.languageServiceProvider = languageServiceProvider;
    this.centerServiceProvider = centerServiceProvider;
  }

  @Override
  public ILocalization get() {
    // The language service is resolved before the center service because Java evaluates arguments
    // left to right.
    return provideILocalization(module, languageServiceProvider.get(), centerServiceProvider.get());
  }

  public static StorageModule_ProvideILocalizationFactory create(StorageModule module,
      Provider<LanguageService> languageServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider) {
    return new StorageModule_ProvideILocalizationFactory(module, languageServiceProvider, centerServiceProvider);
  }

  public static ILocalization provideILocalization(StorageModule instance,
      LanguageService languageService, CenterService<CenterRecord> centerService) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideILocalization(languageService, centerService));
  }
}
