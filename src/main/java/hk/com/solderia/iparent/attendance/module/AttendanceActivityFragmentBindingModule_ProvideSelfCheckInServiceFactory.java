/*
 * Supplies CheckInService instances on demand. create stores one provider for each of the five
 * dependencies. Each get() pulls a value from every provider and passes them to the static
 * provideSelfCheckInService, which forwards to the module's @Provides method and rejects a null
 * result. The factory caches nothing, so every get() builds a new service, and any single-instance
 * scoping must be applied by whatever holds this factory.
 */
package hk.com.solderia.iparent.attendance.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.attendance.services.CheckInService;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;

public final class AttendanceActivityFragmentBindingModule_ProvideSelfCheckInServiceFactory implements Factory<CheckInService<CenterRecord, ParentStudentRecord>> {
  /**
   * Providers are stored instead of resolved values so that each dependency is looked up only when
   * get() runs.
   */
  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider;

  private final Provider<BackendServerHttpCommunicationService> backendServerHttpCommunicationServiceProvider;

  private final Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  /**
   * Private, so instances come only through create().
   */
  private AttendanceActivityFragmentBindingModule_ProvideSelfCheckInServiceFactory(
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<BackendServerHttpCommunicationService> backendServerHttpCommunicationServiceProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    this.centerServiceProvider = centerServiceProvider;
    this.studentServiceProvider = studentServiceProvider;
    this.backendServerHttpCommunicationServiceProvider = backendServerHttpCommunicationServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
  }

  @Override
  public CheckInService<CenterRecord, ParentStudentRecord> get() {
    // Providers are called left to right, so dependencies are resolved in constructor-parameter
    // order on every call.
    return provideSelfCheckInService(centerServiceProvider.get(), studentServiceProvider.get(), backendServerHttpCommunicationServiceProvider.get(), accountServiceProvider.get(), systemInfoServiceProvider.get());
  }

  /**
   * Takes the providers in the same order as the module method's parameters; mixing up the two
   * Record-typed services would still fail to compile because their generic types differ.
   */
  public static AttendanceActivityFragmentBindingModule_ProvideSelfCheckInServiceFactory create(
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<BackendServerHttpCommunicationService> backendServerHttpCommunicationServiceProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    return new AttendanceActivityFragmentBindingModule_ProvideSelfCheckInServiceFactory(centerServiceProvider, studentServiceProvider, backendServerHttpCommunicationServiceProvider, accountServiceProvider, systemInfoServiceProvider);
  }

  /**
   * Static entry point for callers that already hold the five services and need no factory
   * instance.
   */
  public static CheckInService<CenterRecord, ParentStudentRecord> provideSelfCheckInService(
      CenterService<CenterRecord> centerService,
      StudentService<ParentStudentRecord, CenterRecord> studentService,
      BackendServerHttpCommunicationService backendServerHttpCommunicationService,
      AccountService<CenterRecord, ParentStudentRecord> accountService,
      SystemInfoService systemInfoService) {
    // checkNotNullFromProvides throws NullPointerException if the module method ever returns null,
    // so the failure surfaces at injection time rather than later when the service is used.
    return Preconditions.checkNotNullFromProvides(AttendanceActivityFragmentBindingModule.provideSelfCheckInService(centerService, studentService, backendServerHttpCommunicationService, accountService, systemInfoService));
  }
}
