/*
 * Builds the center-setting service for CenterRecord from the StorageModule, a center-setting
 * repository and an account-status subject. create() only stores the module and the two providers,
 * so nothing is resolved until get() runs. Each get() takes one value from each provider and
 * passes them to the static provideCenterSettingService, which calls the module's own method and
 * rejects a null result. Nothing is cached here, so every get() calls the module method again.
 */
package hk.com.solderia.iparent.system;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.database.repository.CenterSettingRepository;
import hk.com.solderia.backend.system.services.CenterSettingService;

import io.reactivex.subjects.Subject;

public final class StorageModule_ProvideCenterSettingServiceFactory implements Factory<CenterSettingService<CenterRecord>> {
  /**
   * Module whose provideCenterSettingService method does the real construction; every get() call
   * uses this same instance.
   */
  private final StorageModule module;

  private final Provider<CenterSettingRepository> centerSettingRepositoryProvider;

  /**
   * Supplies the Subject of account statuses given to the service; it is read again on each get().
   */
  private final Provider<Subject<AccountService.Status>> accountStatusSubjectProvider;

  /**
   * Private, so instances are made only through create().
   */
  private StorageModule_ProvideCenterSettingServiceFactory(StorageModule module,
      Provider<CenterSettingRepository> centerSettingRepositoryProvider,
      Provider<Subject<AccountService.Status>> accountStatusSubjectProvider) {
    this.module = module;
    this.centerSettingRepositoryProvider = centerSettingRepositoryProvider;
    this.accountStatusSubjectProvider = accountStatusSubjectProvider;
  }

  @Override
  public CenterSettingService<CenterRecord> get() {
    // Arguments are evaluated left to right: the repository is fetched before the subject,
    // matching the module method's parameter order.
    return provideCenterSettingService(module, centerSettingRepositoryProvider.get(), accountStatusSubjectProvider.get());
  }

  public static StorageModule_ProvideCenterSettingServiceFactory create(StorageModule module,
      Provider<CenterSettingRepository> centerSettingRepositoryProvider,
      Provider<Subject<AccountService.Status>> accountStatusSubjectProvider) {
    return new StorageModule_ProvideCenterSettingServiceFactory(module, centerSettingRepositoryProvider, accountStatusSubjectProvider);
  }

  public static CenterSettingService<CenterRecord> provideCenterSettingService(StorageModule instance,
      CenterSettingRepository centerSettingRepository, Subject<AccountService.Status> accountStatusSubject) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideCenterSettingService(centerSettingRepository, accountStatusSubject));
  }
}
