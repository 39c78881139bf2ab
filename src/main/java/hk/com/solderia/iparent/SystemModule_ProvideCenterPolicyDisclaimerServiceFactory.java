/*
 * Builds the CenterPolicyDisclaimerService for center records from five collaborators: the center
 * service, the language service, the typed account service, the backend HTTP communication service
 * and the setting repository. create stores the providers; get resolves them left to right and
 * passes them to the static provideCenterPolicyDisclaimerService, which calls the module method
 * and rejects a null result. Because it depends on the typed account service, getting a disclaimer
 * service also resolves that account service through its provider.
 */
package hk.com.solderia.iparent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.database.repository.SettingRepository;
import hk.com.solderia.backend.policy.CenterPolicyDisclaimerService;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;

public final class SystemModule_ProvideCenterPolicyDisclaimerServiceFactory implements Factory<CenterPolicyDisclaimerService<CenterRecord>> {
  private final SystemModule module;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  /**
   * Same binding type the account-service factory in this document produces, so the disclaimer
   * service works with the center and parent-student record types rather than wildcards.
   */
  private final Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider;

  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  /**
   * Private and reached only through create; it stores the providers without resolving any of
   * them.
   */
  private SystemModule_ProvideCenterPolicyDisclaimerServiceFactory(SystemModule module,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.module = module;
    this.centerServiceProvider = centerServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.communicationServiceProvider = communicationServiceProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public CenterPolicyDisclaimerService<CenterRecord> get() {
    // Providers are resolved on every call in parameter order; an exception from one stops the
    // remaining ones and the module call.
    return provideCenterPolicyDisclaimerService(module, centerServiceProvider.get(), languageServiceProvider.get(), accountServiceProvider.get(), communicationServiceProvider.get(), settingRepositoryProvider.get());
  }

  public static SystemModule_ProvideCenterPolicyDisclaimerServiceFactory create(
      SystemModule module, Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new SystemModule_ProvideCenterPolicyDisclaimerServiceFactory(module, centerServiceProvider, languageServiceProvider, accountServiceProvider, communicationServiceProvider, settingRepositoryProvider);
  }

  public static CenterPolicyDisclaimerService<CenterRecord> provideCenterPolicyDisclaimerService(
      SystemModule instance, CenterService<CenterRecord> centerService,
      LanguageService languageService,
      AccountService<CenterRecord, ParentStudentRecord> accountService,
      BackendServerHttpCommunicationService communicationService,
      SettingRepository settingRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCenterPolicyDisclaimerService(centerService, languageService, accountService, communicationService, settingRepository));
  }
}
