/*
 * Fills the seven @Inject fields of StudentInformationFragment from providers. create stores one
 * provider per dependency. injectMembers then calls get on each provider in a fixed order and
 * assigns each result through a matching static inject method. Those static setters write the
 * fragment's package-visible fields directly, which is why this class sits in the fragment's
 * package.
 */
package hk.com.solderia.iparent.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.UpdateLocalDataRequestResponse;
import hk.com.solderia.backend.server.updatelocal.events.iParentUpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.helper.UpdateLocalDataResultHelper;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.SubjectService;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.iparent.student.service.iParentStudentService;

/**
 * The suppressed warnings cover the unchecked and raw generic types of the stored providers.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudentInformationFragment_MembersInjector implements MembersInjector<StudentInformationFragment> {
  // Providers are kept rather than instances, so each injectMembers call asks them again. Whether
  // that returns the same object each time depends on how the provider is bound.
  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<iParentStudentService> studentServiceProvider;

  private final Provider<SubjectService<iParentSubjectRecord, CenterRecord>> subjectServiceProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  private final Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider;

  // Private, so instances come only through create, which passes the providers straight through.
  private StudentInformationFragment_MembersInjector(
      Provider<LanguageService> languageServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<iParentStudentService> studentServiceProvider,
      Provider<SubjectService<iParentSubjectRecord, CenterRecord>> subjectServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider) {
    this.languageServiceProvider = languageServiceProvider;
    this.localizationProvider = localizationProvider;
    this.centerServiceProvider = centerServiceProvider;
    this.studentServiceProvider = studentServiceProvider;
    this.subjectServiceProvider = subjectServiceProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
    this.resultHelperProvider = resultHelperProvider;
  }

  @Override
  public void injectMembers(StudentInformationFragment instance) {
    // get is called on each provider once per injection in this order, so if one provider throws,
    // the fields after it stay unset on that instance.
    injectLanguageService(instance, languageServiceProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectCenterService(instance, centerServiceProvider.get());
    injectStudentService(instance, studentServiceProvider.get());
    injectSubjectService(instance, subjectServiceProvider.get());
    injectSystemInfoService(instance, systemInfoServiceProvider.get());
    injectResultHelper(instance, resultHelperProvider.get());
  }

  // Arguments must be given in the same order as the constructor's parameters, which starts with
  // languageService, not with the fragment's field order.
  public static MembersInjector<StudentInformationFragment> create(
      Provider<LanguageService> languageServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<iParentStudentService> studentServiceProvider,
      Provider<SubjectService<iParentSubjectRecord, CenterRecord>> subjectServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider) {
    return new StudentInformationFragment_MembersInjector(languageServiceProvider, localizationProvider, centerServiceProvider, studentServiceProvider, subjectServiceProvider, systemInfoServiceProvider, resultHelperProvider);
  }

  // Each static setter overwrites a single field, including with null, so one dependency can be
  // assigned without a full injector instance.
  public static void injectLanguageService(StudentInformationFragment instance,
      LanguageService languageService) {
    instance.languageService = languageService;
  }

  public static void injectLocalization(StudentInformationFragment instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectCenterService(StudentInformationFragment instance,
      CenterService<CenterRecord> centerService) {
    instance.centerService = centerService;
  }

  public static void injectStudentService(StudentInformationFragment instance,
      iParentStudentService studentService) {
    instance.studentService = studentService;
  }

  public static void injectSubjectService(StudentInformationFragment instance,
      SubjectService<iParentSubjectRecord, CenterRecord> subjectService) {
    instance.subjectService = subjectService;
  }

  public static void injectSystemInfoService(StudentInformationFragment instance,
      SystemInfoService systemInfoService) {
    instance.systemInfoService = systemInfoService;
  }

  public static void injectResultHelper(StudentInformationFragment instance,
      UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse> resultHelper) {
    instance.resultHelper = resultHelper;
  }
}
