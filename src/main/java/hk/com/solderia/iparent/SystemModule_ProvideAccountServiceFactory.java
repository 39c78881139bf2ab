/*
 * Builds the parent-student AccountService for dependency injection by taking eight collaborators
 * from providers and handing them, with the module, to the module's provideAccountService method.
 * Callers get an instance through the static create method, which stores the providers. Each later
 * get call resolves every provider and passes the results to the static provideAccountService,
 * which forwards to the module and rejects a null result. The static method can also be called
 * directly with ready-made dependencies, without going through the providers.
 */
package hk.com.solderia.iparent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.authentication.services.UserInfoService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.database.repository.SettingRepository;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;

import io.reactivex.subjects.Subject;

public final class SystemModule_ProvideAccountServiceFactory implements Factory<AccountService<CenterRecord, ParentStudentRecord>> {
  private final SystemModule module;

  private final Provider<UserInfoService> userInfoServiceProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  /**
   * Supplies the Subject of AccountService.Status values handed to the service; the status-subject
   * factory in this document produces a binding of this same type.
   */
  private final Provider<Subject<AccountService.Status>> accountStatusSubjectProvider;

  private final Provider<IParentApplication> applicationProvider;

  /**
   * Private, so instances come only from create; it only stores the providers and calls none of
   * them, so no dependency is built until get runs.
   */
  private SystemModule_ProvideAccountServiceFactory(SystemModule module,
      Provider<UserInfoService> userInfoServiceProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<Subject<AccountService.Status>> accountStatusSubjectProvider,
      Provider<IParentApplication> applicationProvider) {
    this.module = module;
    this.userInfoServiceProvider = userInfoServiceProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.communicationServiceProvider = communicationServiceProvider;
    this.centerServiceProvider = centerServiceProvider;
    this.accountStatusSubjectProvider = accountStatusSubjectProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountService<CenterRecord, ParentStudentRecord> get() {
    // Each get resolves all eight providers again, left to right in argument order, before the
    // module method runs. This class keeps no instance, so whether repeated calls share objects
    // depends on the providers supplied. An exception thrown by any provider propagates before
    // provideAccountService is reached.
    return provideAccountService(module, userInfoServiceProvider.get(), settingRepositoryProvider.get(), systemInfoServiceProvider.get(), languageServiceProvider.get(), communicationServiceProvider.get(), centerServiceProvider.get(), accountStatusSubjectProvider.get(), applicationProvider.get());
  }

  public static SystemModule_ProvideAccountServiceFactory create(SystemModule module,
      Provider<UserInfoService> userInfoServiceProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<Subject<AccountService.Status>> accountStatusSubjectProvider,
      Provider<IParentApplication> applicationProvider) {
    return new SystemModule_ProvideAccountServiceFactory(module, userInfoServiceProvider, settingRepositoryProvider, systemInfoServiceProvider, languageServiceProvider, communicationServiceProvider, centerServiceProvider, accountStatusSubjectProvider, applicationProvider);
  }

  public static AccountService<CenterRecord, ParentStudentRecord> provideAccountService(
      SystemModule instance, UserInfoService userInfoService, SettingRepository settingRepository,
      SystemInfoService systemInfoService, LanguageService languageService,
      BackendServerHttpCommunicationService communicationService,
      CenterService<CenterRecord> centerService, Subject<AccountService.Status> accountStatusSubject,
      IParentApplication application) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this path never hands a null AccountService to its caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountService(userInfoService, settingRepository, systemInfoService, languageService, communicationService, centerService, accountStatusSubject, application));
  }
}
