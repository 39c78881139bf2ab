/*
 * Supplies a PhotoService for CenterRecord by pulling four dependencies from providers and handing
 * them to StorageModule.providePhotoService. The component makes one instance through create,
 * which stores the module and the providers. Each later get resolves the account, center,
 * localization and HTTP communication services in that order. It passes them to the static
 * providePhotoService, which rejects a null result.
 */
package hk.com.solderia.iparent.system;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.photos.service.PhotoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;

public final class StorageModule_ProvidePhotoServiceFactory implements Factory<PhotoService<CenterRecord>> {
  private final StorageModule module;

  private final Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  private StorageModule_ProvidePhotoServiceFactory(StorageModule module,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    this.module = module;
    this.accountServiceProvider = accountServiceProvider;
    this.centerServiceProvider = centerServiceProvider;
    this.localizationProvider = localizationProvider;
    this.communicationServiceProvider = communicationServiceProvider;
  }

  @Override
  public PhotoService<CenterRecord> get() {
    // Nothing is cached here. Every call asks all four providers again and reruns the module
    // method, so whether one PhotoService is reused depends on how this factory is wrapped by its
    // caller.
    return providePhotoService(module, accountServiceProvider.get(), centerServiceProvider.get(), localizationProvider.get(), communicationServiceProvider.get());
  }

  /**
   * Static entry point in place of the private constructor. It only stores the arguments and
   * resolves nothing until get is called.
   */
  public static StorageModule_ProvidePhotoServiceFactory create(StorageModule module,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    return new StorageModule_ProvidePhotoServiceFactory(module, accountServiceProvider, centerServiceProvider, localizationProvider, communicationServiceProvider);
  }

  public static PhotoService<CenterRecord> providePhotoService(StorageModule instance,
      AccountService<CenterRecord, ParentStudentRecord> accountService,
      CenterService<CenterRecord> centerService, ILocalization localization,
      BackendServerHttpCommunicationService communicationService) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a broken binding fails here rather than later where the service is used.
    return Preconditions.checkNotNullFromProvides(instance.providePhotoService(accountService, centerService, localization, communicationService));
  }
}
