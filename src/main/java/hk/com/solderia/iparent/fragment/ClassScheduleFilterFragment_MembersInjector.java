/*
 * A Dagger MembersInjector for ClassScheduleFilterFragment that holds six providers: the center,
 * language, localization, student, system-info and class-schedule services. create passes them to
 * the private constructor. Each injectMembers call fetches one value from every provider and
 * routes it through the matching static inject method, which assigns the fragment's
 * package-visible field. The fragment triggers this from onAttach, before init reads any of these
 * services. Because the fields are set in a fixed order with no cross-checks, a provider that
 * returns null leaves only that one field null.
 */
package hk.com.solderia.iparent.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.iparent.classschedule.list.service.ClassScheduleService;

public final class ClassScheduleFilterFragment_MembersInjector
    implements MembersInjector<ClassScheduleFilterFragment> {
  /**
   * Provides the service that init asks for the selected center's key.
   */
  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  /**
   * Provides the language service used for the student header title.
   */
  private final Provider<LanguageService> languageServiceProvider;

  /**
   * Provides localization for the "Select all" and "Done" menu labels.
   */
  private final Provider<ILocalization> localizationProvider;

  /**
   * Provides the student list that becomes the checkbox rows.
   */
  private final Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider;

  /**
   * Provides the system info whose color scheme tints the menu.
   */
  private final Provider<SystemInfoService> systemInfoServiceProvider;

  /**
   * Provides the class-schedule service that holds the current student filter, which is both read
   * and written by the fragment.
   */
  private final Provider<ClassScheduleService> classScheduleServiceProvider;

  private ClassScheduleFilterFragment_MembersInjector(
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<ClassScheduleService> classScheduleServiceProvider) {
    this.centerServiceProvider = centerServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.localizationProvider = localizationProvider;
    this.studentServiceProvider = studentServiceProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
    this.classScheduleServiceProvider = classScheduleServiceProvider;
  }

  /**
   * Fields are filled in the declared provider order. Each get() is called once per injection, so
   * the binding decides whether the services are shared.
   */
  @Override
  public void injectMembers(ClassScheduleFilterFragment instance) {
    injectCenterService(instance, centerServiceProvider.get());
    injectLanguageService(instance, languageServiceProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectStudentService(instance, studentServiceProvider.get());
    injectSystemInfoService(instance, systemInfoServiceProvider.get());
    injectClassScheduleService(instance, classScheduleServiceProvider.get());
  }

  /**
   * The only way to build the injector. The arguments must follow the constructor's parameter
   * order, because several parameters are plain providers that are easy to swap.
   */
  public static MembersInjector<ClassScheduleFilterFragment> create(
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<ClassScheduleService> classScheduleServiceProvider) {
    return new ClassScheduleFilterFragment_MembersInjector(centerServiceProvider, languageServiceProvider, localizationProvider, studentServiceProvider, systemInfoServiceProvider, classScheduleServiceProvider);
  }

  /**
   * Sets centerService directly, with no null check.
   */
  public static void injectCenterService(ClassScheduleFilterFragment instance,
      CenterService<CenterRecord> centerService) {
    instance.centerService = centerService;
  }

  public static void injectLanguageService(ClassScheduleFilterFragment instance,
      LanguageService languageService) {
    instance.languageService = languageService;
  }

  /**
   * Sets localization. It is used only when the menu is created, after the fragment is resumed.
   */
  public static void injectLocalization(ClassScheduleFilterFragment instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectStudentService(ClassScheduleFilterFragment instance,
      StudentService<ParentStudentRecord, CenterRecord> studentService) {
    instance.studentService = studentService;
  }

  public static void injectSystemInfoService(ClassScheduleFilterFragment instance,
      SystemInfoService systemInfoService) {
    instance.systemInfoService = systemInfoService;
  }

  /**
   * Sets the service whose filter list is read during pre-selection and replaced on Done.
   */
  public static void injectClassScheduleService(ClassScheduleFilterFragment instance,
      ClassScheduleService classScheduleService) {
    instance.classScheduleService = classScheduleService;
  }
}
