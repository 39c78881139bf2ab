/*
 * Dagger factory that produces the group-record list cache through
 * CacheModule.provideGroupCacheService. create stores the module and a provider for the backend
 * HTTP service. Each get pulls a service from that provider and passes it to the static method,
 * which the component can also call directly.
 */
package hk.com.solderia.backend.communication.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.istaff.GroupRecord;

public final class CacheModule_ProvideGroupCacheServiceFactory
    implements Factory<CommunicationCacheListService<CacheCommunicationService, GroupRecord>> {
  private final CacheModule module;

  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  private CacheModule_ProvideGroupCacheServiceFactory(
      CacheModule module,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    this.module = module;
    this.communicationServiceProvider = communicationServiceProvider;
  }

  @Override
  public CommunicationCacheListService<CacheCommunicationService, GroupRecord> get() {
    // Nothing here holds the result, so every call runs the module method again and builds a new
    // cache object.
    return provideGroupCacheService(module, communicationServiceProvider.get());
  }

  public static CacheModule_ProvideGroupCacheServiceFactory create(
      CacheModule module,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    return new CacheModule_ProvideGroupCacheServiceFactory(module, communicationServiceProvider);
  }

  public static CommunicationCacheListService<CacheCommunicationService, GroupRecord>
      provideGroupCacheService(
          CacheModule instance, BackendServerHttpCommunicationService communicationService) {
    // checkNotNullFromProvides throws a NullPointerException rather than pass on a null result
    // from the module method.
    return Preconditions.checkNotNullFromProvides(
        instance.provideGroupCacheService(communicationService));
  }
}
