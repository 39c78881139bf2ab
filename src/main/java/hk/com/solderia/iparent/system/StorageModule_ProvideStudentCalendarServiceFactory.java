/*
 * Provides a StudentCalendarService by collecting a CenterService and a CalendarService for
 * CenterRecord, a ClassScheduleService and the HTTP communication service, then calling
 * StorageModule.provideStudentCalendarService with them. The factory is made once through create
 * and holds only the module and four providers, so it builds nothing until get. Each get resolves
 * the four dependencies in parameter order and passes them to the public static helper. That
 * helper can also be called directly with ready instances.
 */
package hk.com.solderia.iparent.system;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.services.CalendarService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.iparent.calendar.services.StudentCalendarService;
import hk.com.solderia.iparent.classschedule.list.service.ClassScheduleService;

public final class StorageModule_ProvideStudentCalendarServiceFactory implements Factory<StudentCalendarService> {
  private final StorageModule module;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<CalendarService<CenterRecord>> calendarServiceProvider;

  private final Provider<ClassScheduleService> classScheduleServiceProvider;

  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  private StorageModule_ProvideStudentCalendarServiceFactory(StorageModule module,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<CalendarService<CenterRecord>> calendarServiceProvider,
      Provider<ClassScheduleService> classScheduleServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    this.module = module;
    this.centerServiceProvider = centerServiceProvider;
    this.calendarServiceProvider = calendarServiceProvider;
    this.classScheduleServiceProvider = classScheduleServiceProvider;
    this.communicationServiceProvider = communicationServiceProvider;
  }

  @Override
  public StudentCalendarService get() {
    // Arguments are evaluated left to right, so centerServiceProvider.get runs first. An exception
    // from any provider stops the later ones from being asked, and no service is built.
    return provideStudentCalendarService(module, centerServiceProvider.get(), calendarServiceProvider.get(), classScheduleServiceProvider.get(), communicationServiceProvider.get());
  }

  /**
   * Only stores references. A provider that is not ready yet is not touched until the first get.
   */
  public static StorageModule_ProvideStudentCalendarServiceFactory create(StorageModule module,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<CalendarService<CenterRecord>> calendarServiceProvider,
      Provider<ClassScheduleService> classScheduleServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    return new StorageModule_ProvideStudentCalendarServiceFactory(module, centerServiceProvider, calendarServiceProvider, classScheduleServiceProvider, communicationServiceProvider);
  }

  public static StudentCalendarService provideStudentCalendarService(StorageModule instance,
      CenterService<CenterRecord> centerService, CalendarService<CenterRecord> calendarService,
      ClassScheduleService classScheduleService, BackendServerHttpCommunicationService communicationService) {
    // Null from the module method becomes a NullPointerException here, so callers never receive a
    // null StudentCalendarService.
    return Preconditions.checkNotNullFromProvides(instance.provideStudentCalendarService(centerService, calendarService, classScheduleService, communicationService));
  }
}
