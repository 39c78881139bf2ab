/*
 * Dagger factory that yields a CenterService by passing a center repository, a LanguageService and
 * the account-status Subject to StorageModule.provideCenterService. The three providers are read
 * in that order on each get(), and this class keeps no built instance. create constructs the
 * factory from the module and providers. The static provide method lets callers with ready
 * arguments call the module directly, with the same null check on the result.
 */
package hk.com.solderia.iparent.system;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.iparent.database.repository.iParentCenterRepository;

import io.reactivex.subjects.Subject;

public final class StorageModule_ProvideCenterServiceFactory implements Factory<CenterService<CenterRecord>> {
  private final StorageModule module;

  private final Provider<iParentCenterRepository> repositoryProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<Subject<AccountService.Status>> accountStatusSubjectProvider;

  /**
   * Private; create is the only way to make one.
   */
  private StorageModule_ProvideCenterServiceFactory(StorageModule module,
      Provider<iParentCenterRepository> repositoryProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<Subject<AccountService.Status>> accountStatusSubjectProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.accountStatusSubjectProvider = accountStatusSubjectProvider;
  }

  @Override
  public CenterService<CenterRecord> get() {
    // A null from the module throws NullPointerException via checkNotNullFromProvides instead of
    // being handed to dependents.
    return Preconditions.checkNotNullFromProvides(module.provideCenterService(repositoryProvider.get(), languageServiceProvider.get(), accountStatusSubjectProvider.get()));
  }

  public static StorageModule_ProvideCenterServiceFactory create(StorageModule module,
      Provider<iParentCenterRepository> repositoryProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<Subject<AccountService.Status>> accountStatusSubjectProvider) {
    // Stores references only; nothing is resolved until get().
    return new StorageModule_ProvideCenterServiceFactory(module, repositoryProvider, languageServiceProvider, accountStatusSubjectProvider);
  }

  public static CenterService<CenterRecord> provideCenterService(StorageModule instance,
      iParentCenterRepository repository, LanguageService languageService,
      Subject<AccountService.Status> accountStatusSubject) {
    // Same construction and null check as get(), without going through the providers.
    return Preconditions.checkNotNullFromProvides(instance.provideCenterService(repository, languageService, accountStatusSubject));
  }
}
