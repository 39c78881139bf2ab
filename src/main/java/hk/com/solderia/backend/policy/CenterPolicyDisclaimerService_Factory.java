/*
 * Dagger-style factory that builds CenterPolicyDisclaimerService from five providers. create wraps
 * the providers, get pulls one value from each provider in constructor order and passes them to
 * newInstance, and newInstance calls the @Inject constructor directly. This class keeps no
 * instance, so each get call builds a new service; whether the dependencies are shared depends on
 * what the providers return.
 */
package hk.com.solderia.backend.policy;

import dagger.internal.Factory;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.database.repository.SettingRepository;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;

public final class CenterPolicyDisclaimerService_Factory<C extends AbstractCenterRecord> implements Factory<CenterPolicyDisclaimerService<C>> {
  private final Provider<CenterService<C>> centerServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  /**
   * Private, so instances come only from create.
   */
  private CenterPolicyDisclaimerService_Factory(Provider<CenterService<C>> centerServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.centerServiceProvider = centerServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.communicationServiceProvider = communicationServiceProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  /**
   * Reads each provider at call time rather than when the factory is created, so no dependency is
   * obtained until a service is requested.
   */
  @Override
  public CenterPolicyDisclaimerService<C> get() {
    return newInstance(
        centerServiceProvider.get(),
        languageServiceProvider.get(),
        accountServiceProvider.get(),
        communicationServiceProvider.get(),
        settingRepositoryProvider.get());
  }

  /**
   * Generic, so one factory class serves every center record type C; the providers passed in fix
   * the type.
   */
  public static <C extends AbstractCenterRecord> CenterPolicyDisclaimerService_Factory<C> create(
      Provider<CenterService<C>> centerServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new CenterPolicyDisclaimerService_Factory<C>(
        centerServiceProvider,
        languageServiceProvider,
        accountServiceProvider,
        communicationServiceProvider,
        settingRepositoryProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the service without going through
   * providers.
   */
  public static <C extends AbstractCenterRecord> CenterPolicyDisclaimerService<C> newInstance(
      CenterService<C> centerService, LanguageService languageService,
      AccountService accountService, BackendServerHttpCommunicationService communicationService,
      SettingRepository settingRepository) {
    return new CenterPolicyDisclaimerService<C>(
        centerService, languageService, accountService, communicationService, settingRepository);
  }
}
