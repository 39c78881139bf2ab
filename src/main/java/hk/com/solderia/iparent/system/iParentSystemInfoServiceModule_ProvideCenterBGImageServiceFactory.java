/*
 * Supplies a CenterBGImageService<CenterRecord> to the dependency graph by resolving a
 * SystemInfoService, a BackendServerHttpCommunicationService and a CenterService<CenterRecord> and
 * passing them to the module's provideCenterBGImageService. create stores the module and the three
 * providers. Each get() asks every provider again and hands the results to the static
 * provideCenterBGImageService, which makes the module call and checks the result for null. Whether
 * repeated get() calls share instances depends on the providers, not on this class.
 */
package hk.com.solderia.iparent.system;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.ischool.widget.services.CenterBGImageService;

public final class iParentSystemInfoServiceModule_ProvideCenterBGImageServiceFactory implements Factory<CenterBGImageService<CenterRecord>> {
  private final iParentSystemInfoServiceModule module;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private iParentSystemInfoServiceModule_ProvideCenterBGImageServiceFactory(
      iParentSystemInfoServiceModule module,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider) {
    this.module = module;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
    this.communicationServiceProvider = communicationServiceProvider;
    this.centerServiceProvider = centerServiceProvider;
  }

  @Override
  public CenterBGImageService<CenterRecord> get() {
    // Java evaluates arguments left to right, so the providers are asked in the order system info,
    // communication, center. If one throws, the later ones are never asked and the module is not
    // called.
    return provideCenterBGImageService(module, systemInfoServiceProvider.get(), communicationServiceProvider.get(), centerServiceProvider.get());
  }

  public static iParentSystemInfoServiceModule_ProvideCenterBGImageServiceFactory create(
      iParentSystemInfoServiceModule module,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider) {
    return new iParentSystemInfoServiceModule_ProvideCenterBGImageServiceFactory(module, systemInfoServiceProvider, communicationServiceProvider, centerServiceProvider);
  }

  public static CenterBGImageService<CenterRecord> provideCenterBGImageService(
      iParentSystemInfoServiceModule module, SystemInfoService systemInfoService,
      BackendServerHttpCommunicationService communicationService,
      CenterService<CenterRecord> centerService) {
    // A null return from the module becomes a NullPointerException here, rather than a null
    // service handed to dependents.
    return Preconditions.checkNotNullFromProvides(module.provideCenterBGImageService(systemInfoService, communicationService, centerService));
  }
}
