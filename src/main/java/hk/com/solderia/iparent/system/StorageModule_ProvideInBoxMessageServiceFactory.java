/*
 * Builds the inbox message service for CenterRecord from a center service, an account service and
 * the backend HTTP communication service through StorageModule. create() keeps the module and
 * three providers without resolving them. Each get() resolves center, account and communication in
 * that order and passes them to the static provideInBoxMessageService. That method calls the
 * module's provideInBoxMessageService and throws NullPointerException if it returns null.
 */
package hk.com.solderia.iparent.system;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.message.service.InboxMessageService;
import hk.com.solderia.backend.system.services.CenterService;

public final class StorageModule_ProvideInBoxMessageServiceFactory implements Factory<InboxMessageService<CenterRecord>> {
  private final StorageModule module;

  /**
   * Center service passed first to the module method.
   */
  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  /**
   * Account service typed over CenterRecord and ParentStudentRecord; unlike the student service,
   * its type arguments put the center type first.
   */
  private final Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider;

  /**
   * Backend communication service, the last argument.
   */
  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  private StorageModule_ProvideInBoxMessageServiceFactory(StorageModule module,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    this.module = module;
    this.centerServiceProvider = centerServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.communicationServiceProvider = communicationServiceProvider;
  }

  @Override
  public InboxMessageService<CenterRecord> get() {
    // All three providers are resolved on every call; nothing is kept between calls.
    return provideInBoxMessageService(module, centerServiceProvider.get(), accountServiceProvider.get(), communicationServiceProvider.get());
  }

  public static StorageModule_ProvideInBoxMessageServiceFactory create(StorageModule module,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    return new StorageModule_ProvideInBoxMessageServiceFactory(module, centerServiceProvider, accountServiceProvider, communicationServiceProvider);
  }

  public static InboxMessageService<CenterRecord> provideInBoxMessageService(StorageModule instance,
      CenterService<CenterRecord> centerService,
      AccountService<CenterRecord, ParentStudentRecord> accountService,
      BackendServerHttpCommunicationService communicationService) {
    // checkNotNullFromProvides ensures the returned inbox service is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideInBoxMessageService(centerService, accountService, communicationService));
  }
}
