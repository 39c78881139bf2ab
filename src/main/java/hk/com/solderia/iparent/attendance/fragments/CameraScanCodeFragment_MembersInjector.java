/*
 * Assigns the seven services a CameraScanCodeFragment needs into its fields, on behalf of Dagger.
 * A component gets an instance through create, passing one Provider per dependency. injectMembers
 * then takes a value from each Provider and passes it to the matching static inject method, which
 * writes the fragment's field directly, with no setter. The static inject methods can also be
 * called on their own to set a single field.
 */
package hk.com.solderia.iparent.attendance.fragments;

import dagger.MembersInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.attendance.services.CheckInService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.backend.system.services.SubjectService;
import hk.com.solderia.backend.util.DebugUtils;

public final class CameraScanCodeFragment_MembersInjector implements MembersInjector<CameraScanCodeFragment> {
  /**
   * One Provider per injected field. Each is kept for the life of this injector and asked for a
   * value again on every injectMembers call.
   */
  private final Provider<ILocalization> localizationProvider;

  private final Provider<SubjectService<iParentSubjectRecord, CenterRecord>> subjectServiceProvider;

  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  private final Provider<DebugUtils> debugUtilsProvider;

  private final Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<CheckInService<CenterRecord, ParentStudentRecord>> checkInServiceProvider;

  /**
   * Private, so instances come only from create; it only stores the Providers and does no other
   * work.
   */
  private CameraScanCodeFragment_MembersInjector(
      Provider<ILocalization> localizationProvider,
      Provider<SubjectService<iParentSubjectRecord, CenterRecord>> subjectServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<DebugUtils> debugUtilsProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<CheckInService<CenterRecord, ParentStudentRecord>> checkInServiceProvider) {
    this.localizationProvider = localizationProvider;
    this.subjectServiceProvider = subjectServiceProvider;
    this.communicationServiceProvider = communicationServiceProvider;
    this.debugUtilsProvider = debugUtilsProvider;
    this.studentServiceProvider = studentServiceProvider;
    this.centerServiceProvider = centerServiceProvider;
    this.checkInServiceProvider = checkInServiceProvider;
  }

  /**
   * Calls get once per Provider for each fragment, in a fixed order from localization to check-in
   * service. Whether a call returns a shared object or a new one depends on the binding's scope,
   * not on this class. If a Provider throws, the sequence stops there and the later fields stay
   * unset.
   */
  @Override
  public void injectMembers(CameraScanCodeFragment instance) {
    injectLocalization(instance, localizationProvider.get());
    injectSubjectService(instance, subjectServiceProvider.get());
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectDebugUtils(instance, debugUtilsProvider.get());
    injectStudentService(instance, studentServiceProvider.get());
    injectCenterService(instance, centerServiceProvider.get());
    injectCheckInService(instance, checkInServiceProvider.get());
  }

  /**
   * Factory used by the component. The seven arguments are passed to the constructor by position,
   * so their order must stay the same as the constructor's.
   */
  public static MembersInjector<CameraScanCodeFragment> create(
      Provider<ILocalization> localizationProvider,
      Provider<SubjectService<iParentSubjectRecord, CenterRecord>> subjectServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<DebugUtils> debugUtilsProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<CheckInService<CenterRecord, ParentStudentRecord>> checkInServiceProvider) {
    return new CameraScanCodeFragment_MembersInjector(localizationProvider, subjectServiceProvider, communicationServiceProvider, debugUtilsProvider, studentServiceProvider, centerServiceProvider, checkInServiceProvider);
  }

  /**
   * A plain field write with no checks, so a null argument leaves the fragment's localization
   * null.
   */
  public static void injectLocalization(CameraScanCodeFragment instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  /**
   * This and the inject methods below only assign a field, so calling one again replaces the
   * service set earlier.
   */
  public static void injectSubjectService(CameraScanCodeFragment instance,
      SubjectService<iParentSubjectRecord, CenterRecord> subjectService) {
    instance.subjectService = subjectService;
  }

  public static void injectCommunicationService(CameraScanCodeFragment instance,
      BackendServerHttpCommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  public static void injectDebugUtils(CameraScanCodeFragment instance, DebugUtils debugUtils) {
    instance.debugUtils = debugUtils;
  }

  public static void injectStudentService(CameraScanCodeFragment instance,
      StudentService<ParentStudentRecord, CenterRecord> studentService) {
    instance.studentService = studentService;
  }

  public static void injectCenterService(CameraScanCodeFragment instance,
      CenterService<CenterRecord> centerService) {
    instance.centerService = centerService;
  }

  /**
   * The last field set by injectMembers, so a fragment with a check-in service has already
   * received every other dependency.
   */
  public static void injectCheckInService(CameraScanCodeFragment instance,
      CheckInService<CenterRecord, ParentStudentRecord> checkInService) {
    instance.checkInService = checkInService;
  }
}
