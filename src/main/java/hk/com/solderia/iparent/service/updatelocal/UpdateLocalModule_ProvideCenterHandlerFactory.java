/*
 * Supplies a Handler from the module's provideCenterHandler, fed by a single center service
 * provider. create wraps the private constructor, and get resolves the provider and hands the
 * service to the static provideCenterHandler, which calls the module and rejects null.
 */
package hk.com.solderia.iparent.service.updatelocal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.updatelocal.Handler;
import hk.com.solderia.backend.system.services.CenterService;

public final class UpdateLocalModule_ProvideCenterHandlerFactory
    implements Factory<Handler> {
  private final UpdateLocalModule module;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private UpdateLocalModule_ProvideCenterHandlerFactory(UpdateLocalModule module,
      Provider<CenterService<CenterRecord>> centerServiceProvider) {
    this.module = module;
    this.centerServiceProvider = centerServiceProvider;
  }

  @Override
  public Handler get() {
    // The provider is queried on every get and the result is not kept, so each call asks the
    // module for a Handler again.
    return provideCenterHandler(module, centerServiceProvider.get());
  }

  public static UpdateLocalModule_ProvideCenterHandlerFactory create(UpdateLocalModule module,
      Provider<CenterService<CenterRecord>> centerServiceProvider) {
    return new UpdateLocalModule_ProvideCenterHandlerFactory(module, centerServiceProvider);
  }

  public static Handler provideCenterHandler(UpdateLocalModule instance,
      CenterService<CenterRecord> centerService) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCenterHandler(centerService));
  }
}
