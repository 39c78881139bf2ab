/*
 * Dagger factory for CheckInService. create stores five providers, and each call to get takes one
 * value from every provider and passes them to newInstance, which calls the CheckInService
 * constructor. The type parameters C and P carry through, so the center, student and account
 * services must all agree on the center type. Whether get returns shared or new dependencies
 * depends on each provider, because the factory itself caches nothing.
 */
package hk.com.solderia.backend.attendance.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;

public final class CheckInService_Factory<C extends AbstractCenterRecord, P extends ParentStudentRecord> implements Factory<CheckInService<C, P>> {
  private final Provider<CenterService<C>> centerServiceProvider;

  private final Provider<StudentService<P, C>> studentServiceProvider;

  private final Provider<BackendServerHttpCommunicationService> backendServerHttpCommunicationServiceProvider;

  /**
   * The wildcard accepts an AccountService whose second type argument can be anything, as long as
   * its center type is C.
   */
  private final Provider<AccountService<C, ?>> accountServiceProvider;

  private final Provider<SystemInfoService<?>> systemInfoServiceProvider;

  /**
   * Private, so instances come only through create.
   */
  private CheckInService_Factory(
      Provider<CenterService<C>> centerServiceProvider,
      Provider<StudentService<P, C>> studentServiceProvider,
      Provider<BackendServerHttpCommunicationService> backendServerHttpCommunicationServiceProvider,
      Provider<AccountService<C, ?>> accountServiceProvider,
      Provider<SystemInfoService<?>> systemInfoServiceProvider) {
    this.centerServiceProvider = centerServiceProvider;
    this.studentServiceProvider = studentServiceProvider;
    this.backendServerHttpCommunicationServiceProvider = backendServerHttpCommunicationServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
  }

  @Override
  public CheckInService<C, P> get() {
    // Every call queries all five providers again. The argument order must match the
    // CheckInService constructor, because both service arguments are reference types and an
    // out-of-order pair of the same type would not be caught.
    return newInstance(centerServiceProvider.get(), studentServiceProvider.get(), backendServerHttpCommunicationServiceProvider.get(), accountServiceProvider.get(), systemInfoServiceProvider.get());
  }

  public static <C extends AbstractCenterRecord, P extends ParentStudentRecord> CheckInService_Factory<C, P> create(
      Provider<CenterService<C>> centerServiceProvider,
      Provider<StudentService<P, C>> studentServiceProvider,
      Provider<BackendServerHttpCommunicationService> backendServerHttpCommunicationServiceProvider,
      Provider<AccountService<C, ?>> accountServiceProvider,
      Provider<SystemInfoService<?>> systemInfoServiceProvider) {
    return new CheckInService_Factory<C, P>(centerServiceProvider, studentServiceProvider, backendServerHttpCommunicationServiceProvider, accountServiceProvider, systemInfoServiceProvider);
  }

  /**
   * Lets code that already holds the dependencies build a CheckInService directly, without
   * providers.
   */
  public static <C extends AbstractCenterRecord, P extends ParentStudentRecord> CheckInService<C, P> newInstance(
      CenterService<C> centerService,
      StudentService<P, C> studentService,
      BackendServerHttpCommunicationService backendServerHttpCommunicationService,
      AccountService<C, ?> accountService,
      SystemInfoService<?> systemInfoService) {
    return new CheckInService<C, P>(centerService, studentService, backendServerHttpCommunicationService, accountService, systemInfoService);
  }
}
