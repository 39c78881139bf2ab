/*
 * Supplies a Handler that the module builds from a center service and a LanguageService. create
 * wraps the private constructor, which keeps the module and both providers. Each get resolves the
 * two providers and sends the results through the static provideTitleHandler to the module. A null
 * from the module is rejected.
 */
package hk.com.solderia.iparent.service.updatelocal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.updatelocal.Handler;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;

public final class UpdateLocalModule_ProvideTitleHandlerFactory
    implements Factory<Handler> {
  private final UpdateLocalModule module;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  /**
   * Provider of the LanguageService passed as the second argument; queried lazily on every get.
   */
  private final Provider<LanguageService> languageServiceProvider;

  private UpdateLocalModule_ProvideTitleHandlerFactory(UpdateLocalModule module,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<LanguageService> languageServiceProvider) {
    this.module = module;
    this.centerServiceProvider = centerServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
  }

  @Override
  public Handler get() {
    // Center service resolved first, then language service; nothing caches the Handler here.
    return provideTitleHandler(module, centerServiceProvider.get(), languageServiceProvider.get());
  }

  public static UpdateLocalModule_ProvideTitleHandlerFactory create(UpdateLocalModule module,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<LanguageService> languageServiceProvider) {
    // The sole way to build the factory; no dependency is resolved at this point.
    return new UpdateLocalModule_ProvideTitleHandlerFactory(module, centerServiceProvider, languageServiceProvider);
  }

  public static Handler provideTitleHandler(UpdateLocalModule instance,
      CenterService<CenterRecord> centerService, LanguageService languageService) {
    // Converts a null from the module into NullPointerException, so the returned Handler is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideTitleHandler(centerService, languageService));
  }
}
