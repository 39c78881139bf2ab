/*
 * Dagger members injector for StudentInformationUpdateFragment. It holds one Provider for each of
 * the fragment's six @Inject fields. injectMembers takes one value from every provider and writes
 * it straight into the matching field through the static inject methods. Those methods assign
 * fields directly, which works only because the fields are not private and this class sits in the
 * same package as the fragment.
 */
package hk.com.solderia.iparent.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.CenterSettingService;
import hk.com.solderia.iparent.student.service.iParentStudentService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StudentInformationUpdateFragment_MembersInjector implements MembersInjector<StudentInformationUpdateFragment> {
  // One provider per injected field. get() is called on every injectMembers call, so whether
  // instances are shared depends on how each binding is scoped.
  private final Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<CenterSettingService<CenterRecord>> centerSettingServiceProvider;

  private final Provider<iParentStudentService> parentStudentServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  // Private, so instances come only from create.
  private StudentInformationUpdateFragment_MembersInjector(
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<CenterSettingService<CenterRecord>> centerSettingServiceProvider,
      Provider<iParentStudentService> parentStudentServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.centerServiceProvider = centerServiceProvider;
    this.centerSettingServiceProvider = centerSettingServiceProvider;
    this.parentStudentServiceProvider = parentStudentServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
  }

  // Factory that wraps the six providers; argument order must match the constructor's.
  public static MembersInjector<StudentInformationUpdateFragment> create(
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<CenterSettingService<CenterRecord>> centerSettingServiceProvider,
      Provider<iParentStudentService> parentStudentServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    return new StudentInformationUpdateFragment_MembersInjector(accountServiceProvider, centerServiceProvider, centerSettingServiceProvider, parentStudentServiceProvider, languageServiceProvider, systemInfoServiceProvider);
  }

  @Override
  public void injectMembers(StudentInformationUpdateFragment instance) {
    injectAccountService(instance, accountServiceProvider.get());
    injectCenterService(instance, centerServiceProvider.get());
    injectCenterSettingService(instance, centerSettingServiceProvider.get());
    injectParentStudentService(instance, parentStudentServiceProvider.get());
    injectLanguageService(instance, languageServiceProvider.get());
    injectSystemInfoService(instance, systemInfoServiceProvider.get());
  }

  // Each static method sets a single field, so other code can inject one dependency without the
  // others.
  public static void injectAccountService(StudentInformationUpdateFragment instance,
      AccountService<CenterRecord, ParentStudentRecord> accountService) {
    instance.accountService = accountService;
  }

  public static void injectCenterService(StudentInformationUpdateFragment instance,
      CenterService<CenterRecord> centerService) {
    instance.centerService = centerService;
  }

  public static void injectCenterSettingService(StudentInformationUpdateFragment instance,
      CenterSettingService<CenterRecord> centerSettingService) {
    instance.centerSettingService = centerSettingService;
  }

  public static void injectParentStudentService(StudentInformationUpdateFragment instance,
      iParentStudentService parentStudentService) {
    instance.parentStudentService = parentStudentService;
  }

  public static void injectLanguageService(StudentInformationUpdateFragment instance,
      LanguageService languageService) {
    instance.languageService = languageService;
  }

  public static void injectSystemInfoService(StudentInformationUpdateFragment instance,
      SystemInfoService systemInfoService) {
    instance.systemInfoService = systemInfoService;
  }
}
