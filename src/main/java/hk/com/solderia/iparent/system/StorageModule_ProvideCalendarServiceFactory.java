/*
 * Dagger factory that yields a CalendarService by handing a calendar repository and the
 * account-status Subject to StorageModule.provideCalendarService. get() reads both providers and
 * calls the module on every invocation, and this class caches nothing. create builds the factory,
 * and the static provide method serves callers holding the arguments already.
 */
package hk.com.solderia.iparent.system;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.database.repository.CalendarRepository;
import hk.com.solderia.backend.system.services.CalendarService;

import io.reactivex.subjects.Subject;

public final class StorageModule_ProvideCalendarServiceFactory implements Factory<CalendarService<CenterRecord>> {
  private final StorageModule module;

  private final Provider<CalendarRepository> repositoryProvider;

  private final Provider<Subject<AccountService.Status>> accountStatusSubjectProvider;

  /**
   * Private; instances come only from create.
   */
  private StorageModule_ProvideCalendarServiceFactory(StorageModule module,
      Provider<CalendarRepository> repositoryProvider,
      Provider<Subject<AccountService.Status>> accountStatusSubjectProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.accountStatusSubjectProvider = accountStatusSubjectProvider;
  }

  @Override
  public CalendarService<CenterRecord> get() {
    // The repository is fetched before the status Subject. A null from the module throws
    // NullPointerException rather than reaching an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideCalendarService(repositoryProvider.get(), accountStatusSubjectProvider.get()));
  }

  public static StorageModule_ProvideCalendarServiceFactory create(StorageModule module,
      Provider<CalendarRepository> repositoryProvider,
      Provider<Subject<AccountService.Status>> accountStatusSubjectProvider) {
    return new StorageModule_ProvideCalendarServiceFactory(module, repositoryProvider, accountStatusSubjectProvider);
  }

  public static CalendarService<CenterRecord> provideCalendarService(StorageModule instance,
      CalendarRepository repository, Subject<AccountService.Status> accountStatusSubject) {
    // Bypasses the providers but keeps the same null check.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarService(repository, accountStatusSubject));
  }
}
