/*
 * Dagger factory for StudentService that holds four providers and resolves them only when get is
 * called. get asks each provider for its current value and hands them to newInstance, which calls
 * the injected constructor. create is the only way to obtain the factory, because its constructor
 * is private. Every get builds a new service, and each new service opens its own subscription to
 * the account-status subject.
 */
package hk.com.solderia.backend.system.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.communication.cache.CacheCommunicationService;
import hk.com.solderia.backend.communication.cache.CommunicationCacheListService;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.database.repository.ParentStudentRecordRepository;

import io.reactivex.subjects.Subject;

/**
 * Generic over both the student and the center type, so one factory serves one pair of S and C.
 */
public final class StudentService_Factory<S extends ParentStudentRecord, C extends AbstractCenterRecord> implements Factory<StudentService<S, C>> {
  private final Provider<ParentStudentRecordRepository<S, C>> studentRecordRepositoryProvider;

  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  /**
   * Uses the base record type rather than S, matching the StudentService constructor parameter.
   */
  private final Provider<CommunicationCacheListService<CacheCommunicationService, ParentStudentRecord>> parentStudentRecordCacheServiceProvider;

  /**
   * Each service built from this subject subscribes to it to clear itself on LOGOUT.
   */
  private final Provider<Subject<AccountService.Status>> accountStatusSubjectProvider;

  private StudentService_Factory(
      Provider<ParentStudentRecordRepository<S, C>> studentRecordRepositoryProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<CommunicationCacheListService<CacheCommunicationService, ParentStudentRecord>> parentStudentRecordCacheServiceProvider,
      Provider<Subject<AccountService.Status>> accountStatusSubjectProvider) {
    this.studentRecordRepositoryProvider = studentRecordRepositoryProvider;
    this.communicationServiceProvider = communicationServiceProvider;
    this.parentStudentRecordCacheServiceProvider = parentStudentRecordCacheServiceProvider;
    this.accountStatusSubjectProvider = accountStatusSubjectProvider;
  }

  @Override
  public StudentService<S, C> get() {
    // Providers are asked in constructor-parameter order; if one throws, no service is built.
    return newInstance(studentRecordRepositoryProvider.get(), communicationServiceProvider.get(), parentStudentRecordCacheServiceProvider.get(), accountStatusSubjectProvider.get());
  }

  /**
   * Wraps the providers without resolving them, so nothing is fetched until get runs.
   */
  public static <S extends ParentStudentRecord, C extends AbstractCenterRecord> StudentService_Factory<S, C> create(
      Provider<ParentStudentRecordRepository<S, C>> studentRecordRepositoryProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<CommunicationCacheListService<CacheCommunicationService, ParentStudentRecord>> parentStudentRecordCacheServiceProvider,
      Provider<Subject<AccountService.Status>> accountStatusSubjectProvider) {
    return new StudentService_Factory<S, C>(studentRecordRepositoryProvider, communicationServiceProvider, parentStudentRecordCacheServiceProvider, accountStatusSubjectProvider);
  }

  /**
   * Builds directly from ready values, skipping the providers.
   */
  public static <S extends ParentStudentRecord, C extends AbstractCenterRecord> StudentService<S, C> newInstance(
      ParentStudentRecordRepository<S, C> studentRecordRepository,
      BackendServerHttpCommunicationService communicationService,
      CommunicationCacheListService<CacheCommunicationService, ParentStudentRecord> parentStudentRecordCacheService,
      Subject<AccountService.Status> accountStatusSubject) {
    return new StudentService<S, C>(studentRecordRepository, communicationService, parentStudentRecordCacheService, accountStatusSubject);
  }
}
