/*
 * Dagger factory for SubjectService that holds providers for the record class, the repository and
 * the account-status subject. get resolves all three and builds a new service on every call.
 * create is the public entry point, since the constructor is private, and newInstance builds from
 * ready values.
 */
package hk.com.solderia.backend.system.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.SubjectRecord;
import hk.com.solderia.backend.database.repository.SubjectRecordRepository;

import io.reactivex.subjects.Subject;

public final class SubjectService_Factory<S extends SubjectRecord, C extends AbstractCenterRecord> implements Factory<SubjectService<S, C>> {
  /**
   * Supplies the Class object that SubjectService needs to build typed arrays when saving.
   */
  private final Provider<Class<S>> classTypeProvider;

  private final Provider<SubjectRecordRepository<S, C>> subjectRecordRepositoryProvider;

  private final Provider<Subject<AccountService.Status>> accountStatusSubjectProvider;

  private SubjectService_Factory(Provider<Class<S>> classTypeProvider,
      Provider<SubjectRecordRepository<S, C>> subjectRecordRepositoryProvider,
      Provider<Subject<AccountService.Status>> accountStatusSubjectProvider) {
    this.classTypeProvider = classTypeProvider;
    this.subjectRecordRepositoryProvider = subjectRecordRepositoryProvider;
    this.accountStatusSubjectProvider = accountStatusSubjectProvider;
  }

  @Override
  public SubjectService<S, C> get() {
    // Resolves the providers in constructor order: class, then repository, then subject.
    return newInstance(classTypeProvider.get(), subjectRecordRepositoryProvider.get(), accountStatusSubjectProvider.get());
  }

  /**
   * Stores the providers without resolving any of them.
   */
  public static <S extends SubjectRecord, C extends AbstractCenterRecord> SubjectService_Factory<S, C> create(
      Provider<Class<S>> classTypeProvider,
      Provider<SubjectRecordRepository<S, C>> subjectRecordRepositoryProvider,
      Provider<Subject<AccountService.Status>> accountStatusSubjectProvider) {
    return new SubjectService_Factory<S, C>(classTypeProvider, subjectRecordRepositoryProvider, accountStatusSubjectProvider);
  }

  public static <S extends SubjectRecord, C extends AbstractCenterRecord> SubjectService<S, C> newInstance(
      Class<S> classType, SubjectRecordRepository<S, C> subjectRecordRepository,
      Subject<AccountService.Status> accountStatusSubject) {
    // Calls the injected constructor directly, which subscribes the new service to the subject at
    // once.
    return new SubjectService<S, C>(classType, subjectRecordRepository, accountStatusSubject);
  }
}
