/*
 * Builds `AccountService` instances for Dagger's `Factory` contract. The factory holds nine
 * providers, one for each constructor argument. Each `get()` call asks every provider for a value
 * and passes the results through `newInstance` to the `AccountService` constructor. The private
 * constructor only stores the providers, so no dependency is resolved until `get()` runs. All
 * fields are final, and the factory keeps no other state between calls.
 */
package hk.com.solderia.backend.authentication.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

import hk.com.solderia.backend.CustomBackendApplication;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.database.repository.SettingRepository;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;

import io.reactivex.subjects.Subject;

/**
 * The type parameters `C` and `P` reach the center service, the application and the center record
 * class, so the `AccountService` it builds has the same center and parent/student record types as
 * its collaborators.
 */
public final class AccountService_Factory<C extends AbstractCenterRecord, P extends ParentStudentRecord> implements Factory<AccountService<C, P>> {
  /**
   * Each provider field supplies exactly one `AccountService` constructor argument, and the fields
   * are declared in that argument order.
   */
  private final Provider<UserInfoService> userInfoServiceProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  private final Provider<CenterService<C>> centerServiceProvider;

  private final Provider<Subject<AccountService.Status>> accountStatusSubjectProvider;

  private final Provider<CustomBackendApplication<C, P>> applicationProvider;

  private final Provider<Class<C>> centerRecordClassProvider;

  /**
   * Construction goes only through `create`; the providers are stored but not invoked here, so
   * building the factory never triggers creation of any dependency.
   */
  private AccountService_Factory(Provider<UserInfoService> userInfoServiceProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<CenterService<C>> centerServiceProvider,
      Provider<Subject<AccountService.Status>> accountStatusSubjectProvider,
      Provider<CustomBackendApplication<C, P>> applicationProvider,
      Provider<Class<C>> centerRecordClassProvider) {
    this.userInfoServiceProvider = userInfoServiceProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.communicationServiceProvider = communicationServiceProvider;
    this.centerServiceProvider = centerServiceProvider;
    this.accountStatusSubjectProvider = accountStatusSubjectProvider;
    this.applicationProvider = applicationProvider;
    this.centerRecordClassProvider = centerRecordClassProvider;
  }

  @Override
  public AccountService<C, P> get() {
    // Every call re-queries all nine providers in argument order and constructs a new
    // `AccountService`; whether the dependencies inside are shared between calls depends entirely
    // on what each provider returns.
    return newInstance(userInfoServiceProvider.get(), settingRepositoryProvider.get(), systemInfoServiceProvider.get(), languageServiceProvider.get(), communicationServiceProvider.get(), centerServiceProvider.get(), accountStatusSubjectProvider.get(), applicationProvider.get(), centerRecordClassProvider.get());
  }

  /**
   * Static entry point used to obtain a factory; `C` and `P` are inferred from the provider types
   * passed in.
   */
  public static <C extends AbstractCenterRecord, P extends ParentStudentRecord> AccountService_Factory<C, P> create(
      Provider<UserInfoService> userInfoServiceProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<CenterService<C>> centerServiceProvider,
      Provider<Subject<AccountService.Status>> accountStatusSubjectProvider,
      Provider<CustomBackendApplication<C, P>> applicationProvider,
      Provider<Class<C>> centerRecordClassProvider) {
    return new AccountService_Factory<>(userInfoServiceProvider, settingRepositoryProvider, systemInfoServiceProvider, languageServiceProvider, communicationServiceProvider, centerServiceProvider, accountStatusSubjectProvider, applicationProvider, centerRecordClassProvider);
  }

  /**
   * Builds an `AccountService` directly from ready values, skipping the providers, which `get()`
   * also relies on; the parameter order here must stay aligned with the `AccountService`
   * constructor.
   */
  public static <C extends AbstractCenterRecord, P extends ParentStudentRecord> AccountService<C, P> newInstance(
      UserInfoService userInfoService, SettingRepository settingRepository,
      SystemInfoService systemInfoService, LanguageService languageService,
      BackendServerHttpCommunicationService communicationService,
      CenterService<C> centerService,
      Subject<AccountService.Status> accountStatusSubject, CustomBackendApplication<C, P> application,
      Class<C> centerRecordClass) {
    return new AccountService<>(userInfoService, settingRepository, systemInfoService, languageService, communicationService, centerService, accountStatusSubject, application, centerRecordClass);
  }
}
