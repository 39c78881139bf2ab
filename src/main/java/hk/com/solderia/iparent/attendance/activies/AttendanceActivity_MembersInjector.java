/*
 * Fills AttendanceActivity's injected fields from Dagger providers. create stores one provider per
 * field. Each injectMembers call asks every provider for a value and assigns the values in order.
 * It starts with the base activity's android injector through
 * AbstractBaseActivity_MembersInjector, then sets the four fields declared on the activity. The
 * static inject methods write the package-visible fields directly, which is why this class sits in
 * the activity's package.
 */
package hk.com.solderia.iparent.attendance.activies;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.activities.AbstractBaseActivity_MembersInjector;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.StudentService;

public final class AttendanceActivity_MembersInjector implements MembersInjector<AttendanceActivity> {
  /**
   * Feeds the base activity's injector field, not a field of AttendanceActivity itself.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  /**
   * Private, so instances come only from create; the parameter order must match create and
   * injectMembers.
   */
  private AttendanceActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.localizationProvider = localizationProvider;
    this.studentServiceProvider = studentServiceProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
  }

  @Override
  public void injectMembers(AttendanceActivity instance) {
    // The base class's field is set first, before the activity's own fields.
    AbstractBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    // Each get() runs once per injectMembers call, so a provider that is not scoped may give each
    // activity instance a fresh service.
    injectLanguageService(instance, languageServiceProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectStudentService(instance, studentServiceProvider.get());
    injectSystemInfoService(instance, systemInfoServiceProvider.get());
  }

  /**
   * Static factory that takes the providers in the same order as the constructor.
   */
  public static MembersInjector<AttendanceActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    return new AttendanceActivity_MembersInjector(dispatchingAndroidInjectorProvider, languageServiceProvider, localizationProvider, studentServiceProvider, systemInfoServiceProvider);
  }

  public static void injectLanguageService(AttendanceActivity instance,
      LanguageService languageService) {
    // Plain field assignment with no null check, so a null value is stored as is.
    instance.languageService = languageService;
  }

  public static void injectLocalization(AttendanceActivity instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectStudentService(AttendanceActivity instance,
      StudentService<ParentStudentRecord, CenterRecord> studentService) {
    instance.studentService = studentService;
  }

  public static void injectSystemInfoService(AttendanceActivity instance,
      SystemInfoService systemInfoService) {
    instance.systemInfoService = systemInfoService;
  }
}
