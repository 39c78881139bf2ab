/*
 * Supplies EnrollmentServices to Dagger as a Factory. create stores six providers; each get()
 * pulls a value from every provider and passes them to the static provideEnrollmentServices, which
 * delegates to EnrollmentModule and rejects a null result. Each get() call builds a new
 * EnrollmentServices, because the factory keeps no instance of its own.
 */
package hk.com.solderia.iparent.enrollment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.backend.system.services.SubjectService;
import hk.com.solderia.iparent.enrollment.services.EnrollmentServices;

public final class EnrollmentModule_ProvideEnrollmentServicesFactory implements Factory<EnrollmentServices> {
  /**
   * The six provider fields are read only in get(), so no dependency is resolved until an
   * EnrollmentServices is requested.
   */
  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<SubjectService<iParentSubjectRecord, CenterRecord>> subjectServiceProvider;

  private final Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  /**
   * Private, so instances come only from create.
   */
  private EnrollmentModule_ProvideEnrollmentServicesFactory(
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<SubjectService<iParentSubjectRecord, CenterRecord>> subjectServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    this.centerServiceProvider = centerServiceProvider;
    this.subjectServiceProvider = subjectServiceProvider;
    this.studentServiceProvider = studentServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
    this.communicationServiceProvider = communicationServiceProvider;
  }

  /**
   * Calls get() on all six providers each time, in parameter order; if any of them throws, no
   * EnrollmentServices is built and the exception reaches the caller.
   */
  @Override
  public EnrollmentServices get() {
    return provideEnrollmentServices(centerServiceProvider.get(), subjectServiceProvider.get(), studentServiceProvider.get(), languageServiceProvider.get(), systemInfoServiceProvider.get(), communicationServiceProvider.get());
  }

  /**
   * Stores the providers as given without checking them, so a null provider surfaces as a
   * NullPointerException only when get() is first called.
   */
  public static EnrollmentModule_ProvideEnrollmentServicesFactory create(
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<SubjectService<iParentSubjectRecord, CenterRecord>> subjectServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    return new EnrollmentModule_ProvideEnrollmentServicesFactory(centerServiceProvider, subjectServiceProvider, studentServiceProvider, languageServiceProvider, systemInfoServiceProvider, communicationServiceProvider);
  }

  /**
   * Static form for callers that already hold the six services and need no Factory instance; it
   * applies the same null check as get().
   */
  public static EnrollmentServices provideEnrollmentServices(CenterService<CenterRecord> centerService,
      SubjectService<iParentSubjectRecord, CenterRecord> subjectService,
      StudentService<ParentStudentRecord, CenterRecord> studentService,
      LanguageService languageService, SystemInfoService systemInfoService,
      BackendServerHttpCommunicationService communicationService) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because a Provides method without Nullable may not supply null.
    return Preconditions.checkNotNullFromProvides(EnrollmentModule.provideEnrollmentServices(centerService, subjectService, studentService, languageService, systemInfoService, communicationService));
  }
}
