/*
 * Supplies SelfMakeupServerService instances on demand. create stores a provider for the center
 * service and one for the communication service. Each get() resolves both providers and passes
 * them to the static provideSelfMakeupService, which forwards to the module's @Provides method and
 * rejects null. This factory keeps no instance of its own, so the @Singleton behaviour depends on
 * whatever wraps it.
 */
package hk.com.solderia.iparent.classschedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.iparent.classschedule.makeup.services.SelfMakeupServerService;

public final class ClassScheduleModule_ProvideSelfMakeupServiceFactory implements Factory<SelfMakeupServerService> {
  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  private ClassScheduleModule_ProvideSelfMakeupServiceFactory(
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    this.centerServiceProvider = centerServiceProvider;
    this.communicationServiceProvider = communicationServiceProvider;
  }

  @Override
  public SelfMakeupServerService get() {
    // Both providers are resolved anew on each call, center first and then communication.
    return provideSelfMakeupService(centerServiceProvider.get(), communicationServiceProvider.get());
  }

  public static ClassScheduleModule_ProvideSelfMakeupServiceFactory create(
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    return new ClassScheduleModule_ProvideSelfMakeupServiceFactory(centerServiceProvider, communicationServiceProvider);
  }

  public static SelfMakeupServerService provideSelfMakeupService(
      CenterService<CenterRecord> centerService,
      BackendServerHttpCommunicationService communicationService) {
    // A null return from the module method raises NullPointerException here instead of injecting
    // null into a dependent class.
    return Preconditions.checkNotNullFromProvides(ClassScheduleModule.provideSelfMakeupService(centerService, communicationService));
  }
}
