/*
 * Fills the four @Inject fields of ApplicationSettingFragment from providers supplied to create,
 * which is the only way to build one because the constructor is private. injectMembers asks each
 * provider for a value and hands it to the matching static setter, which assigns the
 * package-private field directly. The fragment's onAttach calls AndroidSupportInjection.inject
 * before it reads languageService, so these assignments have to be done by then.
 */
package hk.com.solderia.iparent.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;

public final class ApplicationSettingFragment_MembersInjector implements MembersInjector<ApplicationSettingFragment> {
  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  private final Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  private ApplicationSettingFragment_MembersInjector(
      Provider<LanguageService> languageServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider) {
    this.languageServiceProvider = languageServiceProvider;
    this.localizationProvider = localizationProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
  }

  public static MembersInjector<ApplicationSettingFragment> create(
      Provider<LanguageService> languageServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider) {
    return new ApplicationSettingFragment_MembersInjector(languageServiceProvider, localizationProvider, systemInfoServiceProvider, accountServiceProvider);
  }

  /**
   * Calls get() on each provider once per injection, in the order language, localization, system
   * info, account. Whether the values are new objects depends on each provider.
   */
  @Override
  public void injectMembers(ApplicationSettingFragment instance) {
    injectLanguageService(instance, languageServiceProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectSystemInfoService(instance, systemInfoServiceProvider.get());
    injectAccountService(instance, accountServiceProvider.get());
  }

  /**
   * Each static setter overwrites one field with the value it is given, without going through a
   * provider.
   */
  public static void injectLanguageService(ApplicationSettingFragment instance,
      LanguageService languageService) {
    instance.languageService = languageService;
  }

  public static void injectLocalization(ApplicationSettingFragment instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectSystemInfoService(ApplicationSettingFragment instance,
      SystemInfoService systemInfoService) {
    instance.systemInfoService = systemInfoService;
  }

  public static void injectAccountService(ApplicationSettingFragment instance,
      AccountService<CenterRecord, ParentStudentRecord> accountService) {
    instance.accountService = accountService;
  }
}
