/*
 * Dagger factory for the user-record list cache, built on CacheModule.provideUserCacheService. The
 * module and a provider of the backend HTTP service are fixed when create is called. get resolves
 * the provider and hands the service to the static method, which components may also call on their
 * own.
 */
package hk.com.solderia.backend.communication.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.istaff.UserRecord;

public final class CacheModule_ProvideUserCacheServiceFactory
    implements Factory<CommunicationCacheListService<CacheCommunicationService, UserRecord>> {
  private final CacheModule module;

  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  private CacheModule_ProvideUserCacheServiceFactory(
      CacheModule module,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    this.module = module;
    this.communicationServiceProvider = communicationServiceProvider;
  }

  @Override
  public CommunicationCacheListService<CacheCommunicationService, UserRecord> get() {
    // Nothing is memoized here: each get calls the module method again and returns a new cache.
    return provideUserCacheService(module, communicationServiceProvider.get());
  }

  public static CacheModule_ProvideUserCacheServiceFactory create(
      CacheModule module,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    return new CacheModule_ProvideUserCacheServiceFactory(module, communicationServiceProvider);
  }

  public static CommunicationCacheListService<CacheCommunicationService, UserRecord>
      provideUserCacheService(
          CacheModule instance, BackendServerHttpCommunicationService communicationService) {
    // checkNotNullFromProvides throws a NullPointerException if the provides method returns null,
    // so a null cache never reaches injection.
    return Preconditions.checkNotNullFromProvides(
        instance.provideUserCacheService(communicationService));
  }
}
