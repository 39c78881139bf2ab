/*
 * Fills the dependency fields of a ClassScheduleFragment from twelve Dagger providers, covering
 * calendar, student, subject, center, attendance-nature, class-schedule and make-up services plus
 * communication, system info, localization and an update-result helper. The factory method stores
 * the providers once. Each later call to injectMembers asks every provider for a value and hands
 * it to a matching static setter, which writes straight into the fragment's field. The setters
 * also work on their own, so a single field can be set without a provider. Because fields are
 * assigned directly, the fragment's matching fields must not be private.
 */
package hk.com.solderia.iparent.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.UpdateLocalDataRequestResponse;
import hk.com.solderia.backend.server.updatelocal.events.iParentUpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.helper.UpdateLocalDataResultHelper;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.AttendanceNatureService;
import hk.com.solderia.backend.system.services.CalendarService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.backend.system.services.SubjectService;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.iparent.calendar.services.StudentCalendarService;
import hk.com.solderia.iparent.classschedule.list.service.ClassScheduleService;
import hk.com.solderia.iparent.classschedule.makeup.services.SelfMakeupServerService;

/**
 * Holds providers rather than the services themselves, so one injector can be reused across many
 * fragment instances, and each injection gets whatever its provider supplies at that moment.
 */
public final class ClassScheduleFragment_MembersInjector implements MembersInjector<ClassScheduleFragment> {
  /**
   * Each provider field matches exactly one fragment field by type. The generic arguments, such as
   * CenterRecord, must agree with the fragment's declared field types or the assignment in the
   * setter will not compile.
   */
  private final Provider<CalendarService<CenterRecord>> calendarServiceProvider;

  private final Provider<StudentCalendarService> studentCalendarServiceProvider;

  private final Provider<SubjectService<iParentSubjectRecord, CenterRecord>> subjectServiceProvider;

  private final Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider;

  private final Provider<ClassScheduleService> classScheduleServiceProvider;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider;

  private final Provider<AttendanceNatureService<CenterRecord>> attendanceNatureServiceProvider;

  private final Provider<SelfMakeupServerService> selfMakeupServerServiceProvider;

  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  private final Provider<ILocalization> localizationProvider;

  /**
   * Private, so instances come only from create. The providers are stored without being called, so
   * no service is obtained until injectMembers runs.
   */
  private ClassScheduleFragment_MembersInjector(
      Provider<CalendarService<CenterRecord>> calendarServiceProvider,
      Provider<StudentCalendarService> studentCalendarServiceProvider,
      Provider<SubjectService<iParentSubjectRecord, CenterRecord>> subjectServiceProvider,
      Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider,
      Provider<ClassScheduleService> classScheduleServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<AttendanceNatureService<CenterRecord>> attendanceNatureServiceProvider,
      Provider<SelfMakeupServerService> selfMakeupServerServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<ILocalization> localizationProvider) {
    this.calendarServiceProvider = calendarServiceProvider;
    this.studentCalendarServiceProvider = studentCalendarServiceProvider;
    this.subjectServiceProvider = subjectServiceProvider;
    this.resultHelperProvider = resultHelperProvider;
    this.classScheduleServiceProvider = classScheduleServiceProvider;
    this.centerServiceProvider = centerServiceProvider;
    this.studentServiceProvider = studentServiceProvider;
    this.attendanceNatureServiceProvider = attendanceNatureServiceProvider;
    this.selfMakeupServerServiceProvider = selfMakeupServerServiceProvider;
    this.communicationServiceProvider = communicationServiceProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
    this.localizationProvider = localizationProvider;
  }

  /**
   * Static factory that builds the injector. No provider is checked for null here, so a null
   * provider fails only later, when injectMembers calls get on it.
   */
  public static MembersInjector<ClassScheduleFragment> create(
      Provider<CalendarService<CenterRecord>> calendarServiceProvider,
      Provider<StudentCalendarService> studentCalendarServiceProvider,
      Provider<SubjectService<iParentSubjectRecord, CenterRecord>> subjectServiceProvider,
      Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider,
      Provider<ClassScheduleService> classScheduleServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<AttendanceNatureService<CenterRecord>> attendanceNatureServiceProvider,
      Provider<SelfMakeupServerService> selfMakeupServerServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<ILocalization> localizationProvider) {
    return new ClassScheduleFragment_MembersInjector(calendarServiceProvider, studentCalendarServiceProvider, subjectServiceProvider, resultHelperProvider, classScheduleServiceProvider, centerServiceProvider, studentServiceProvider, attendanceNatureServiceProvider, selfMakeupServerServiceProvider, communicationServiceProvider, systemInfoServiceProvider, localizationProvider);
  }

  /**
   * Calls get on all twelve providers in declaration order, one setter per field. Whether two
   * fragments share a service instance depends on how each provider is scoped, not on this class.
   * If a provider throws, the sequence stops and every field after that one stays unset.
   */
  @Override
  public void injectMembers(ClassScheduleFragment instance) {
    // The value from get is handed over unchanged, so a provider that returns null leaves the
    // field null.
    injectCalendarService(instance, calendarServiceProvider.get());
    injectStudentCalendarService(instance, studentCalendarServiceProvider.get());
    injectSubjectService(instance, subjectServiceProvider.get());
    injectResultHelper(instance, resultHelperProvider.get());
    injectClassScheduleService(instance, classScheduleServiceProvider.get());
    injectCenterService(instance, centerServiceProvider.get());
    injectStudentService(instance, studentServiceProvider.get());
    injectAttendanceNatureService(instance, attendanceNatureServiceProvider.get());
    injectSelfMakeupServerService(instance, selfMakeupServerServiceProvider.get());
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectSystemInfoService(instance, systemInfoServiceProvider.get());
    injectLocalization(instance, localizationProvider.get());
  }

  /**
   * Writes the field directly with no null check, so passing null clears any calendar service set
   * earlier. Every other setter below follows the same pattern.
   */
  public static void injectCalendarService(ClassScheduleFragment instance,
      CalendarService<CenterRecord> calendarService) {
    instance.calendarService = calendarService;
  }

  public static void injectStudentCalendarService(ClassScheduleFragment instance,
      StudentCalendarService studentCalendarService) {
    instance.studentCalendarService = studentCalendarService;
  }

  public static void injectSubjectService(ClassScheduleFragment instance,
      SubjectService<iParentSubjectRecord, CenterRecord> subjectService) {
    instance.subjectService = subjectService;
  }

  /**
   * The result helper's four type arguments tie it to CenterRecord, iParentUpdateLocalDataEvent,
   * SplashScreenActivity and UpdateLocalDataRequestResponse. A change to any of them on the
   * fragment field must be mirrored in the provider field, the constructor, create and this
   * setter.
   */
  public static void injectResultHelper(ClassScheduleFragment instance,
      UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse> resultHelper) {
    instance.resultHelper = resultHelper;
  }

  public static void injectClassScheduleService(ClassScheduleFragment instance,
      ClassScheduleService classScheduleService) {
    instance.classScheduleService = classScheduleService;
  }

  public static void injectCenterService(ClassScheduleFragment instance,
      CenterService<CenterRecord> centerService) {
    instance.centerService = centerService;
  }

  public static void injectStudentService(ClassScheduleFragment instance,
      StudentService<ParentStudentRecord, CenterRecord> studentService) {
    instance.studentService = studentService;
  }

  public static void injectAttendanceNatureService(ClassScheduleFragment instance,
      AttendanceNatureService<CenterRecord> attendanceNatureService) {
    instance.attendanceNatureService = attendanceNatureService;
  }

  public static void injectSelfMakeupServerService(ClassScheduleFragment instance,
      SelfMakeupServerService selfMakeupServerService) {
    instance.selfMakeupServerService = selfMakeupServerService;
  }

  public static void injectCommunicationService(ClassScheduleFragment instance,
      BackendServerHttpCommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  public static void injectSystemInfoService(ClassScheduleFragment instance,
      SystemInfoService systemInfoService) {
    instance.systemInfoService = systemInfoService;
  }

  /**
   * This is the last setter injectMembers calls, so localization is the final field assigned.
   * Fragment code that reads it must not run before injection has finished.
   */
  public static void injectLocalization(ClassScheduleFragment instance,
      ILocalization localization) {
    instance.localization = localization;
  }
}
