/*
 * Produces a SalesRecordService on request for the dependency graph. It stores one Provider for
 * each of the five dependencies the sales service needs. get() resolves them all and passes them
 * through the static provideSalesRecordService, which delegates to SalesModule and throws if the
 * result is null. Instances come only from create, because the constructor is private, and this
 * factory caches nothing between calls.
 */
package hk.com.solderia.iparent.sales;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.ProductService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.iparent.sales.service.SalesRecordService;

public final class SalesModule_ProvideSalesRecordServiceFactory
    implements Factory<SalesRecordService> {
  /**
   * Each field holds a Provider rather than a value, which defers resolving that dependency until
   * get() runs.
   */
  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<AccountService<CenterRecord, ParentStudentRecord>>
      accountServiceProvider;

  private final Provider<StudentService<ParentStudentRecord, CenterRecord>>
      studentServiceProvider;

  /**
   * ProductService appears only in this factory; the coupon service's factory does not take it.
   */
  private final Provider<ProductService<CenterRecord>> productServiceProvider;

  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  private SalesModule_ProvideSalesRecordServiceFactory(
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<ProductService<CenterRecord>> productServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    this.centerServiceProvider = centerServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.studentServiceProvider = studentServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.communicationServiceProvider = communicationServiceProvider;
  }

  /**
   * The providers are resolved in SalesModule's parameter order: center, account, student,
   * product, then communication. Each call builds a new service from whatever the providers
   * return.
   */
  @Override
  public SalesRecordService get() {
    return provideSalesRecordService(
        centerServiceProvider.get(),
        accountServiceProvider.get(),
        studentServiceProvider.get(),
        productServiceProvider.get(),
        communicationServiceProvider.get());
  }

  /**
   * Static factory method that wraps the private constructor. It keeps the given providers without
   * calling them.
   */
  public static SalesModule_ProvideSalesRecordServiceFactory create(
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<ProductService<CenterRecord>> productServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    return new SalesModule_ProvideSalesRecordServiceFactory(
        centerServiceProvider,
        accountServiceProvider,
        studentServiceProvider,
        productServiceProvider,
        communicationServiceProvider);
  }

  /**
   * Lets callers that already hold the values build the service directly. A null return from
   * SalesModule.provideSalesRecordService is turned into a NullPointerException instead of being
   * injected.
   */
  public static SalesRecordService provideSalesRecordService(
      CenterService<CenterRecord> centerService,
      AccountService<CenterRecord, ParentStudentRecord> accountService,
      StudentService<ParentStudentRecord, CenterRecord> studentService,
      ProductService<CenterRecord> productService,
      BackendServerHttpCommunicationService communicationService) {
    return Preconditions.checkNotNullFromProvides(
        SalesModule.provideSalesRecordService(
            centerService,
            accountService,
            studentService,
            productService,
            communicationService));
  }
}
