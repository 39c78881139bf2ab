/*
 * Fills the injected fields of the enrollment records fragment from a set of providers. create
 * stores one provider per field. injectMembers then asks each provider for a value and passes it
 * to a matching static setter, in a fixed order from centre service to result helper. The setters
 * write the fragment's package-visible fields directly, which works because this class shares the
 * fragment's package, and they can also be called on their own.
 */
package hk.com.solderia.iparent.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.UpdateLocalDataRequestResponse;
import hk.com.solderia.backend.server.updatelocal.events.iParentUpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.helper.UpdateLocalDataResultHelper;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.backend.system.services.SubjectService;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.iparent.enrollment.services.EnrollmentServices;

/**
 * Sets the injected fields of EnrollmentRecordsFragment; the component calls the static setters one by one.
 */
public final class EnrollmentRecordsFragment_MembersInjector implements MembersInjector<EnrollmentRecordsFragment> {
  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<EnrollmentServices> enrollmentServicesProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  private final Provider<SubjectService<iParentSubjectRecord, CenterRecord>> subjectServiceProvider;

  private final Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider;

  private final Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider;

  /**
   * Private, so instances come only from create.
   */
  private EnrollmentRecordsFragment_MembersInjector(
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<EnrollmentServices> enrollmentServicesProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<SubjectService<iParentSubjectRecord, CenterRecord>> subjectServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider) {
    this.centerServiceProvider = centerServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.enrollmentServicesProvider = enrollmentServicesProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
    this.subjectServiceProvider = subjectServiceProvider;
    this.studentServiceProvider = studentServiceProvider;
    this.resultHelperProvider = resultHelperProvider;
  }

  /**
   * get() is called on every provider each time a fragment is injected, so whether fragments share
   * an instance is up to each provider.
   */
  @Override
  public void injectMembers(EnrollmentRecordsFragment instance) {
    // No setter reads another field, so the order of these calls does not change the result.
    injectCenterService(instance, centerServiceProvider.get());
    injectLanguageService(instance, languageServiceProvider.get());
    injectEnrollmentServices(instance, enrollmentServicesProvider.get());
    injectSystemInfoService(instance, systemInfoServiceProvider.get());
    injectSubjectService(instance, subjectServiceProvider.get());
    injectStudentService(instance, studentServiceProvider.get());
    injectResultHelper(instance, resultHelperProvider.get());
  }

  /**
   * Takes the providers in the same order as the fields and returns the injector through its
   * interface type.
   */
  public static MembersInjector<EnrollmentRecordsFragment> create(
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<EnrollmentServices> enrollmentServicesProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<SubjectService<iParentSubjectRecord, CenterRecord>> subjectServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider) {
    return new EnrollmentRecordsFragment_MembersInjector(centerServiceProvider, languageServiceProvider, enrollmentServicesProvider, systemInfoServiceProvider, subjectServiceProvider, studentServiceProvider, resultHelperProvider);
  }

  /**
   * Each setter assigns one field with no null check, so a null from a provider is stored as is.
   */
  public static void injectCenterService(EnrollmentRecordsFragment instance,
      CenterService<CenterRecord> centerService) {
    instance.centerService = centerService;
  }

  /**
   * Writes the field that onAttach then reads to build the fragment's localization.
   */
  public static void injectLanguageService(EnrollmentRecordsFragment instance,
      LanguageService languageService) {
    instance.languageService = languageService;
  }

  /**
   * The enrollment service set here is used both for clearing the filter on centre change and for
   * loading items.
   */
  public static void injectEnrollmentServices(EnrollmentRecordsFragment instance,
      EnrollmentServices enrollmentServices) {
    instance.enrollmentServices = enrollmentServices;
  }

  /**
   * The system info service supplies the colour scheme used for the filter menu title.
   */
  public static void injectSystemInfoService(EnrollmentRecordsFragment instance,
      SystemInfoService systemInfoService) {
    instance.systemInfoService = systemInfoService;
  }

  public static void injectSubjectService(EnrollmentRecordsFragment instance,
      SubjectService<iParentSubjectRecord, CenterRecord> subjectService) {
    instance.subjectService = subjectService;
  }

  public static void injectStudentService(EnrollmentRecordsFragment instance,
      StudentService<ParentStudentRecord, CenterRecord> studentService) {
    instance.studentService = studentService;
  }

  /**
   * The result helper's four type arguments must match the field declared in the fragment for this
   * assignment to compile.
   */
  public static void injectResultHelper(EnrollmentRecordsFragment instance,
      UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse> resultHelper) {
    instance.resultHelper = resultHelper;
  }
}
