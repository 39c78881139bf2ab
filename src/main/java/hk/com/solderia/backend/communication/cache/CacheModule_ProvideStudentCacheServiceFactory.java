/*
 * Dagger factory for the parent–student list cache, backed by
 * CacheModule.provideStudentCacheService. create captures the module and a provider of the backend
 * HTTP service. get resolves that provider and delegates to the static method, which is public so
 * generated component code can call it without building a factory.
 */
package hk.com.solderia.backend.communication.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;

public final class CacheModule_ProvideStudentCacheServiceFactory
    implements Factory<
        CommunicationCacheListService<CacheCommunicationService, ParentStudentRecord>> {
  private final CacheModule module;

  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  private CacheModule_ProvideStudentCacheServiceFactory(
      CacheModule module,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    this.module = module;
    this.communicationServiceProvider = communicationServiceProvider;
  }

  @Override
  public CommunicationCacheListService<CacheCommunicationService, ParentStudentRecord> get() {
    // The result is not kept, so each get asks the provider for a service and runs the module
    // method again, creating another cache instance.
    return provideStudentCacheService(module, communicationServiceProvider.get());
  }

  public static CacheModule_ProvideStudentCacheServiceFactory create(
      CacheModule module,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    return new CacheModule_ProvideStudentCacheServiceFactory(module, communicationServiceProvider);
  }

  public static CommunicationCacheListService<CacheCommunicationService, ParentStudentRecord>
      provideStudentCacheService(
          CacheModule instance, BackendServerHttpCommunicationService communicationService) {
    // A null from the module method is turned into a NullPointerException here instead of being
    // handed to the object being injected.
    return Preconditions.checkNotNullFromProvides(
        instance.provideStudentCacheService(communicationService));
  }
}
