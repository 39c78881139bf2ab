/*
 * Supplies the class-schedule service by handing the application, the center service, the student
 * service and the backend HTTP communication service to StorageModule. create() records the module
 * and four providers without touching them. Each get() resolves all four providers and passes the
 * values to the static provideClassScheduleService, which delegates to the module and fails on a
 * null result. The static method also lets code that already holds the four dependencies build the
 * service without providers.
 */
package hk.com.solderia.iparent.system;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.iparent.IParentApplication;
import hk.com.solderia.iparent.classschedule.list.service.ClassScheduleService;

public final class StorageModule_ProvideClassScheduleServiceFactory implements Factory<ClassScheduleService> {
  private final StorageModule module;

  /**
   * Gives the IParentApplication itself rather than a plain Application, so the module method
   * receives the app-specific type.
   */
  private final Provider<IParentApplication> applicationProvider;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  /**
   * Student service typed over ParentStudentRecord and CenterRecord; its type arguments must match
   * the module method's parameter exactly.
   */
  private final Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider;

  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  /**
   * Private; create() is the only way in, and it stores providers unchanged.
   */
  private StorageModule_ProvideClassScheduleServiceFactory(StorageModule module,
      Provider<IParentApplication> applicationProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.centerServiceProvider = centerServiceProvider;
    this.studentServiceProvider = studentServiceProvider;
    this.communicationServiceProvider = communicationServiceProvider;
  }

  @Override
  public ClassScheduleService get() {
    // Provider.get() calls run in argument order (application, center, student, communication); a
    // provider that throws here stops construction before the module is called.
    return provideClassScheduleService(module, applicationProvider.get(), centerServiceProvider.get(), studentServiceProvider.get(), communicationServiceProvider.get());
  }

  public static StorageModule_ProvideClassScheduleServiceFactory create(StorageModule module,
      Provider<IParentApplication> applicationProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    return new StorageModule_ProvideClassScheduleServiceFactory(module, applicationProvider, centerServiceProvider, studentServiceProvider, communicationServiceProvider);
  }

  public static ClassScheduleService provideClassScheduleService(StorageModule instance,
      IParentApplication application, CenterService<CenterRecord> centerService,
      StudentService<ParentStudentRecord, CenterRecord> studentService,
      BackendServerHttpCommunicationService communicationService) {
    // The module method must not return null, or checkNotNullFromProvides throws
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideClassScheduleService(application, centerService, studentService, communicationService));
  }
}
