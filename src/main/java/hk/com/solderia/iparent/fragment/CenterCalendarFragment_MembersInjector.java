/*
 * Supplies CenterCalendarFragment's four @Inject fields from providers given to create. The
 * private constructor only stores the providers; injectMembers asks each for a value and passes it
 * to a static setter that writes the fragment's package-private field. The fragment's onAttach
 * calls AndroidSupportInjection.inject before it uses the calendar, language, center or
 * system-info services, so these writes have to be done by then.
 */
package hk.com.solderia.iparent.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.iparent.calendar.services.StudentCalendarService;

public final class CenterCalendarFragment_MembersInjector implements MembersInjector<CenterCalendarFragment> {
  private final Provider<StudentCalendarService> studentCalendarServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  /**
   * Holds the providers without calling them; values are resolved on each injectMembers call.
   */
  private CenterCalendarFragment_MembersInjector(
      Provider<StudentCalendarService> studentCalendarServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    this.studentCalendarServiceProvider = studentCalendarServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.centerServiceProvider = centerServiceProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
  }

  public static MembersInjector<CenterCalendarFragment> create(
      Provider<StudentCalendarService> studentCalendarServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    return new CenterCalendarFragment_MembersInjector(studentCalendarServiceProvider, languageServiceProvider, centerServiceProvider, systemInfoServiceProvider);
  }

  /**
   * Resolves the providers in the order student calendar, language, center, system info. Each
   * write touches a separate field, so the order does not change the result.
   */
  @Override
  public void injectMembers(CenterCalendarFragment instance) {
    injectStudentCalendarService(instance, studentCalendarServiceProvider.get());
    injectLanguageService(instance, languageServiceProvider.get());
    injectCenterService(instance, centerServiceProvider.get());
    injectSystemInfoService(instance, systemInfoServiceProvider.get());
  }

  /**
   * Each static setter overwrites one field with the given value and can be called without any
   * provider.
   */
  public static void injectStudentCalendarService(CenterCalendarFragment instance,
      StudentCalendarService studentCalendarService) {
    instance.studentCalendarService = studentCalendarService;
  }

  public static void injectLanguageService(CenterCalendarFragment instance,
      LanguageService languageService) {
    instance.languageService = languageService;
  }

  public static void injectCenterService(CenterCalendarFragment instance,
      CenterService<CenterRecord> centerService) {
    instance.centerService = centerService;
  }

  public static void injectSystemInfoService(CenterCalendarFragment instance,
      SystemInfoService systemInfoService) {
    instance.systemInfoService = systemInfoService;
  }
}
