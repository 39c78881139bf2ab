/*
 * Supplies a Handler that the module builds from a center service and a product service. create
 * builds the factory around the module and two providers. Each get resolves both providers and
 * passes them to the static provideProductHandler, which forwards to the module. A null result is
 * refused with NullPointerException.
 */
package hk.com.solderia.iparent.service.updatelocal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.updatelocal.Handler;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.ProductService;

public final class UpdateLocalModule_ProvideProductHandlerFactory implements Factory<Handler> {
  private final UpdateLocalModule module;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  /**
   * Provider of the product service typed on CenterRecord, consulted on every get.
   */
  private final Provider<ProductService<CenterRecord>> productServiceProvider;

  private UpdateLocalModule_ProvideProductHandlerFactory(
      UpdateLocalModule module,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<ProductService<CenterRecord>> productServiceProvider) {
    this.module = module;
    this.centerServiceProvider = centerServiceProvider;
    this.productServiceProvider = productServiceProvider;
  }

  @Override
  public Handler get() {
    // The module is invoked on every call with freshly resolved services, the center service
    // obtained before the product service.
    return provideProductHandler(module, centerServiceProvider.get(), productServiceProvider.get());
  }

  public static UpdateLocalModule_ProvideProductHandlerFactory create(
      UpdateLocalModule module,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<ProductService<CenterRecord>> productServiceProvider) {
    // No provider is resolved here; construction stays cheap and dependency creation waits for
    // get.
    return new UpdateLocalModule_ProvideProductHandlerFactory(module, centerServiceProvider, productServiceProvider);
  }

  public static Handler provideProductHandler(UpdateLocalModule instance,
      CenterService<CenterRecord> centerService,
      ProductService<CenterRecord> productService) {
    // Usable directly with existing instances; never returns null, throwing NullPointerException
    // instead.
    return Preconditions.checkNotNullFromProvides(instance.provideProductHandler(centerService, productService));
  }
}
