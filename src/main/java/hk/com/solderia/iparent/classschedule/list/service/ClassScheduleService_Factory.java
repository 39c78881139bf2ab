/*
 * Dagger factory that builds ClassScheduleService from four providers. create stores the
 * providers. Each get call asks every provider for its current instance and passes them to
 * newInstance, which calls the injected constructor. No instance is cached here, so whether the
 * service is shared depends on how this factory is bound.
 */
package hk.com.solderia.iparent.classschedule.list.service;

import dagger.internal.Factory;
import dagger.internal.Provider;

import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.iparent.IParentApplication;

public final class ClassScheduleService_Factory implements Factory<ClassScheduleService> {
  /**
   * Each provider is queried on every get call, so whether the dependencies are shared between
   * schedule services depends on each provider's own scope.
   */
  private final Provider<IParentApplication> applicationProvider;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider;

  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  private ClassScheduleService_Factory(
      Provider<IParentApplication> applicationProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.centerServiceProvider = centerServiceProvider;
    this.studentServiceProvider = studentServiceProvider;
    this.communicationServiceProvider = communicationServiceProvider;
  }

  @Override
  public ClassScheduleService get() {
    // The constructor runs here, so each new service immediately lists the students and takes the
    // current date as its filter.
    return newInstance(applicationProvider.get(), centerServiceProvider.get(), studentServiceProvider.get(), communicationServiceProvider.get());
  }

  public static ClassScheduleService_Factory create(
      Provider<IParentApplication> applicationProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    return new ClassScheduleService_Factory(applicationProvider, centerServiceProvider, studentServiceProvider, communicationServiceProvider);
  }

  /**
   * Builds the service directly from ready instances, without going through providers.
   */
  public static ClassScheduleService newInstance(IParentApplication application,
      CenterService<CenterRecord> centerService,
      StudentService<ParentStudentRecord, CenterRecord> studentService,
      BackendServerHttpCommunicationService communicationService) {
    return new ClassScheduleService(application, centerService, studentService, communicationService);
  }
}
