/*
 * Fills the four service fields of a ContactInformationFragment from Dagger providers. create
 * stores the providers, and each injectMembers call reads one value from each and passes it to a
 * static setter that assigns the fragment's field directly.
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

/**
 * The fragment requests injection in onAttach, before onCreateView and init read these services,
 * so all four fields must be set by then.
 */
public final class ContactInformationFragment_MembersInjector implements MembersInjector<ContactInformationFragment> {
  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  /**
   * Private, so instances come only from create. The providers are stored without being called, so
   * no service is obtained until injection.
   */
  private ContactInformationFragment_MembersInjector(
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    this.centerServiceProvider = centerServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
  }

  public static MembersInjector<ContactInformationFragment> create(
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    return new ContactInformationFragment_MembersInjector(centerServiceProvider, languageServiceProvider, accountServiceProvider, systemInfoServiceProvider);
  }

  /**
   * The order here (center, language, account, system info) differs from the fragment's field
   * order. Nothing depends on it, because each setter touches only its own field.
   */
  @Override
  public void injectMembers(ContactInformationFragment instance) {
    injectCenterService(instance, centerServiceProvider.get());
    injectLanguageService(instance, languageServiceProvider.get());
    injectAccountService(instance, accountServiceProvider.get());
    injectSystemInfoService(instance, systemInfoServiceProvider.get());
  }

  /**
   * Assigns directly with no check, so whatever the provider returned, null included, is what init
   * later reads the selected center from.
   */
  public static void injectCenterService(ContactInformationFragment instance,
      CenterService<CenterRecord> centerService) {
    instance.centerService = centerService;
  }

  public static void injectLanguageService(ContactInformationFragment instance,
      LanguageService languageService) {
    instance.languageService = languageService;
  }

  public static void injectAccountService(ContactInformationFragment instance,
      AccountService<CenterRecord, ParentStudentRecord> accountService) {
    instance.accountService = accountService;
  }

  public static void injectSystemInfoService(ContactInformationFragment instance,
      SystemInfoService systemInfoService) {
    instance.systemInfoService = systemInfoService;
  }
}
