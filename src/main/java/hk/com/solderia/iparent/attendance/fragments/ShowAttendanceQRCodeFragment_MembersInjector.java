/*
 * Writes the language service and student service into a ShowAttendanceQRCodeFragment for Dagger.
 * create builds the injector from two Providers, and injectMembers takes one value from each and
 * assigns it through the static inject methods.
 */
package hk.com.solderia.iparent.attendance.fragments;

import dagger.MembersInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.StudentService;

public final class ShowAttendanceQRCodeFragment_MembersInjector implements MembersInjector<ShowAttendanceQRCodeFragment> {
  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider;

  /**
   * Private, so instances come only from create.
   */
  private ShowAttendanceQRCodeFragment_MembersInjector(
      Provider<LanguageService> languageServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider) {
    this.languageServiceProvider = languageServiceProvider;
    this.studentServiceProvider = studentServiceProvider;
  }

  /**
   * Gets the language service before the student service, once each per fragment; a Provider that
   * throws leaves the later field unset.
   */
  @Override
  public void injectMembers(ShowAttendanceQRCodeFragment instance) {
    injectLanguageService(instance, languageServiceProvider.get());
    injectStudentService(instance, studentServiceProvider.get());
  }

  public static MembersInjector<ShowAttendanceQRCodeFragment> create(
      Provider<LanguageService> languageServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider) {
    return new ShowAttendanceQRCodeFragment_MembersInjector(languageServiceProvider, studentServiceProvider);
  }

  /**
   * A direct field assignment with no checks, so calling it again replaces the earlier service.
   */
  public static void injectLanguageService(ShowAttendanceQRCodeFragment instance,
      LanguageService languageService) {
    instance.languageService = languageService;
  }

  public static void injectStudentService(ShowAttendanceQRCodeFragment instance,
      StudentService<ParentStudentRecord, CenterRecord> studentService) {
    instance.studentService = studentService;
  }
}
