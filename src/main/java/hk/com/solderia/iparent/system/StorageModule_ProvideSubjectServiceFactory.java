/*
 * Builds a SubjectService for iParentSubjectRecord and CenterRecord from an
 * iParentSubjectRecordRepository and the Subject of AccountService.Status values, delegating
 * construction to StorageModule.provideSubjectService. Its shape matches the ProductService
 * factory, and both depend on the binding for Subject<AccountService.Status>. create stores the
 * providers only. Each get resolves the repository, then the subject, then calls the static
 * method.
 */
package hk.com.solderia.iparent.system;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.backend.system.services.SubjectService;
import hk.com.solderia.iparent.database.repository.iParentSubjectRecordRepository;

import io.reactivex.subjects.Subject;

public final class StorageModule_ProvideSubjectServiceFactory implements Factory<SubjectService<iParentSubjectRecord, CenterRecord>> {
  private final StorageModule module;

  private final Provider<iParentSubjectRecordRepository> subjectRecordRepositoryProvider;

  private final Provider<Subject<AccountService.Status>> accountStatusSubjectProvider;

  private StorageModule_ProvideSubjectServiceFactory(StorageModule module,
      Provider<iParentSubjectRecordRepository> subjectRecordRepositoryProvider,
      Provider<Subject<AccountService.Status>> accountStatusSubjectProvider) {
    this.module = module;
    this.subjectRecordRepositoryProvider = subjectRecordRepositoryProvider;
    this.accountStatusSubjectProvider = accountStatusSubjectProvider;
  }

  @Override
  public SubjectService<iParentSubjectRecord, CenterRecord> get() {
    // Providers are asked in parameter order on every call. If either throws, the module method is
    // not reached.
    return provideSubjectService(module, subjectRecordRepositoryProvider.get(), accountStatusSubjectProvider.get());
  }

  public static StorageModule_ProvideSubjectServiceFactory create(StorageModule module,
      Provider<iParentSubjectRecordRepository> subjectRecordRepositoryProvider,
      Provider<Subject<AccountService.Status>> accountStatusSubjectProvider) {
    return new StorageModule_ProvideSubjectServiceFactory(module, subjectRecordRepositoryProvider, accountStatusSubjectProvider);
  }

  public static SubjectService<iParentSubjectRecord, CenterRecord> provideSubjectService(StorageModule instance,
      iParentSubjectRecordRepository subjectRecordRepository,
      Subject<AccountService.Status> accountStatusSubject) {
    // NullPointerException is thrown here when provideSubjectService returns null, so no null
    // SubjectService is ever injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSubjectService(subjectRecordRepository, accountStatusSubject));
  }
}
