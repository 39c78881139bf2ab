/*
 * Supplies a Handler that the module builds from a center service and a center setting service.
 * create stores the module and two providers through the private constructor. get pulls one
 * instance from each provider per call and routes them through the static
 * provideCenterSettingHandler. That method invokes the module and fails fast on a null return.
 */
package hk.com.solderia.iparent.service.updatelocal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.updatelocal.Handler;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.CenterSettingService;

public final class UpdateLocalModule_ProvideCenterSettingHandlerFactory
    implements Factory<Handler> {
  private final UpdateLocalModule module;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  /**
   * Source of the center setting service, queried only when get runs rather than at construction.
   */
  private final Provider<CenterSettingService<CenterRecord>> centerSettingServiceProvider;

  private UpdateLocalModule_ProvideCenterSettingHandlerFactory(
      UpdateLocalModule module,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<CenterSettingService<CenterRecord>> centerSettingServiceProvider) {
    this.module = module;
    this.centerServiceProvider = centerServiceProvider;
    this.centerSettingServiceProvider = centerSettingServiceProvider;
  }

  @Override
  public Handler get() {
    // The center service is fetched before the setting service; the Handler is rebuilt by the
    // module on every call since this factory holds no instance of its own.
    return provideCenterSettingHandler(module, centerServiceProvider.get(), centerSettingServiceProvider.get());
  }

  public static UpdateLocalModule_ProvideCenterSettingHandlerFactory create(
      UpdateLocalModule module,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<CenterSettingService<CenterRecord>> centerSettingServiceProvider) {
    // Providers are stored as given and not resolved here, so building the factory does not create
    // either service.
    return new UpdateLocalModule_ProvideCenterSettingHandlerFactory(module, centerServiceProvider, centerSettingServiceProvider);
  }

  public static Handler provideCenterSettingHandler(UpdateLocalModule instance,
      CenterService<CenterRecord> centerService,
      CenterSettingService<CenterRecord> centerSettingService) {
    // Callers that already hold both services can use this directly; a null from the module raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCenterSettingHandler(centerService, centerSettingService));
  }
}
