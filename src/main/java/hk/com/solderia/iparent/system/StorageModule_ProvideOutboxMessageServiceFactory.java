/*
 * Builds the outbox message service for CenterRecord from a center service, an account service, a
 * language service and the backend HTTP communication service via StorageModule. create() only
 * keeps the module and the four providers. Each get() resolves them in that order and passes the
 * values to the static provideOutboxMessageService, which calls the module's method and throws
 * NullPointerException on null. Compared with the inbox service, the only extra input is the
 * language service.
 */
package hk.com.solderia.iparent.system;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.message.service.OutboxMessageService;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;

public final class StorageModule_ProvideOutboxMessageServiceFactory implements Factory<OutboxMessageService<CenterRecord>> {
  private final StorageModule module;

  /**
   * Center service passed first to the module method.
   */
  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  /**
   * Account service over CenterRecord and ParentStudentRecord, passed second.
   */
  private final Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider;

  /**
   * Language service, the extra dependency the inbox service does not take.
   */
  private final Provider<LanguageService> languageServiceProvider;

  /**
   * Backend communication service, the last argument.
   */
  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  private StorageModule_ProvideOutboxMessageServiceFactory(StorageModule module,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    this.module = module;
    this.centerServiceProvider = centerServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.communicationServiceProvider = communicationServiceProvider;
  }

  @Override
  public OutboxMessageService<CenterRecord> get() {
    // All four providers are resolved on each call, in parameter order, before the module is asked
    // for the service.
    return provideOutboxMessageService(module, centerServiceProvider.get(), accountServiceProvider.get(), languageServiceProvider.get(), communicationServiceProvider.get());
  }

  public static StorageModule_ProvideOutboxMessageServiceFactory create(StorageModule module,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    return new StorageModule_ProvideOutboxMessageServiceFactory(module, centerServiceProvider, accountServiceProvider, languageServiceProvider, communicationServiceProvider);
  }

  /**
   * Usable directly when the four dependencies are already resolved.
   */
  public static OutboxMessageService<CenterRecord> provideOutboxMessageService(StorageModule instance,
      CenterService<CenterRecord> centerService,
      AccountService<CenterRecord, ParentStudentRecord> accountService,
      LanguageService languageService, BackendServerHttpCommunicationService communicationService) {
    // checkNotNullFromProvides turns a null outbox service into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOutboxMessageService(centerService, accountService, languageService, communicationService));
  }
}
