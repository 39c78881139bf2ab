/*
 * Lets Dagger build iParentCenterBGImageService through its injected constructor. It keeps three
 * providers, for the system info, HTTP communication and center services. create stores them, and
 * each get resolves them in that order and passes them to newInstance, which calls the
 * package-private constructor. Unlike the module factories there is no null check, since a
 * constructor call cannot return null.
 */
package hk.com.solderia.iparent.system;

import dagger.internal.Factory;
import dagger.internal.Provider;

import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.services.CenterService;

public final class iParentCenterBGImageService_Factory implements Factory<iParentCenterBGImageService> {
  private final Provider<SystemInfoService> systemInfoServiceProvider;

  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private iParentCenterBGImageService_Factory(
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider) {
    this.systemInfoServiceProvider = systemInfoServiceProvider;
    this.communicationServiceProvider = communicationServiceProvider;
    this.centerServiceProvider = centerServiceProvider;
  }

  @Override
  public iParentCenterBGImageService get() {
    // A new iParentCenterBGImageService is made on every call, and this factory keeps no earlier
    // instance. Providers are resolved left to right, so a failure in the system info provider
    // stops the other two.
    return newInstance(systemInfoServiceProvider.get(), communicationServiceProvider.get(), centerServiceProvider.get());
  }

  public static iParentCenterBGImageService_Factory create(
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider) {
    // Only stores the providers; nothing is resolved here.
    return new iParentCenterBGImageService_Factory(systemInfoServiceProvider, communicationServiceProvider, centerServiceProvider);
  }

  public static iParentCenterBGImageService newInstance(SystemInfoService systemInfoService,
      BackendServerHttpCommunicationService communicationService,
      CenterService<CenterRecord> centerService) {
    // Static, so a caller that already holds the three instances can build the service without
    // going through providers.
    return new iParentCenterBGImageService(systemInfoService, communicationService, centerService);
  }
}
