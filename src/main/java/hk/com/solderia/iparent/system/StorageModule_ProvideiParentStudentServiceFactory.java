/*
 * Assembles the iParentStudentService from five inputs: the parent-student record repository, the
 * StudentInfoService, the HTTP communication service, a cache list service for
 * ParentStudentRecord, and the account status subject. It takes the most dependencies of the
 * StorageModule factories here and links two of them. It consumes the StudentInfoService type
 * produced by its sibling factory, and its own output type feeds the StudentService factory.
 * create keeps the module and providers. get resolves all five in order and hands them to
 * StorageModule.provideiParentStudentService, whose result must not be null.
 */
package hk.com.solderia.iparent.system;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.communication.cache.CacheCommunicationService;
import hk.com.solderia.backend.communication.cache.CommunicationCacheListService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.student.services.StudentInfoService;
import hk.com.solderia.iparent.database.repository.iParentParentStudentRecordRepository;
import hk.com.solderia.iparent.student.service.iParentStudentService;

import io.reactivex.subjects.Subject;

public final class StorageModule_ProvideiParentStudentServiceFactory implements Factory<iParentStudentService> {
  private final StorageModule module;

  /**
   * Resolved first in get, ahead of the StudentInfoService.
   */
  private final Provider<iParentParentStudentRecordRepository> studentRecordRepositoryProvider;

  private final Provider<StudentInfoService<CenterRecord, ParentStudentRecord>> studentInfoServiceProvider;

  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  /**
   * Typed with CacheCommunicationService and ParentStudentRecord. Dagger matches generic bindings
   * by their full type, so only a binding with exactly these type arguments satisfies this
   * dependency.
   */
  private final Provider<CommunicationCacheListService<CacheCommunicationService, ParentStudentRecord>> parentStudentRecordCacheServiceProvider;

  /**
   * Same Subject<AccountService.Status> type as the product and subject factories take, so a
   * single binding of that type serves all three.
   */
  private final Provider<Subject<AccountService.Status>> accountStatusSubjectProvider;

  private StorageModule_ProvideiParentStudentServiceFactory(StorageModule module,
      Provider<iParentParentStudentRecordRepository> studentRecordRepositoryProvider,
      Provider<StudentInfoService<CenterRecord, ParentStudentRecord>> studentInfoServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<CommunicationCacheListService<CacheCommunicationService, ParentStudentRecord>> parentStudentRecordCacheServiceProvider,
      Provider<Subject<AccountService.Status>> accountStatusSubjectProvider) {
    this.module = module;
    this.studentRecordRepositoryProvider = studentRecordRepositoryProvider;
    this.studentInfoServiceProvider = studentInfoServiceProvider;
    this.communicationServiceProvider = communicationServiceProvider;
    this.parentStudentRecordCacheServiceProvider = parentStudentRecordCacheServiceProvider;
    this.accountStatusSubjectProvider = accountStatusSubjectProvider;
  }

  @Override
  public iParentStudentService get() {
    // All five providers are asked on every call, left to right, and nothing from an earlier call
    // is reused by this factory.
    return provideiParentStudentService(module, studentRecordRepositoryProvider.get(), studentInfoServiceProvider.get(), communicationServiceProvider.get(), parentStudentRecordCacheServiceProvider.get(), accountStatusSubjectProvider.get());
  }

  public static StorageModule_ProvideiParentStudentServiceFactory create(StorageModule module,
      Provider<iParentParentStudentRecordRepository> studentRecordRepositoryProvider,
      Provider<StudentInfoService<CenterRecord, ParentStudentRecord>> studentInfoServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<CommunicationCacheListService<CacheCommunicationService, ParentStudentRecord>> parentStudentRecordCacheServiceProvider,
      Provider<Subject<AccountService.Status>> accountStatusSubjectProvider) {
    // Stores the six references without resolving any provider.
    return new StorageModule_ProvideiParentStudentServiceFactory(module, studentRecordRepositoryProvider, studentInfoServiceProvider, communicationServiceProvider, parentStudentRecordCacheServiceProvider, accountStatusSubjectProvider);
  }

  public static iParentStudentService provideiParentStudentService(StorageModule instance,
      iParentParentStudentRecordRepository studentRecordRepository,
      StudentInfoService<CenterRecord, ParentStudentRecord> studentInfoService,
      BackendServerHttpCommunicationService communicationService,
      CommunicationCacheListService<CacheCommunicationService, ParentStudentRecord> parentStudentRecordCacheService,
      Subject<AccountService.Status> accountStatusSubject) {
    // A null iParentStudentService throws NullPointerException here. That also keeps the
    // StudentService binding, which is built from this type, from receiving null.
    return Preconditions.checkNotNullFromProvides(instance.provideiParentStudentService(studentRecordRepository, studentInfoService, communicationService, parentStudentRecordCacheService, accountStatusSubject));
  }
}
