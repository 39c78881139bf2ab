/*
 * Builds the LanguageService from five dependencies through StorageModule: the application-locale
 * service, a title repository, a setting repository, the system-info service and the backend HTTP
 * communication service. create() stores the module and five providers without resolving any. Each
 * get() resolves all five in that order and passes them to the static provideLanguageService,
 * which calls the module method and throws NullPointerException if it returns null. Other services
 * in this package, such as the ILocalization, instructor and outbox factories, take a
 * LanguageService provider as input.
 */
package hk.com.solderia.iparent.system;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.database.repository.SettingRepository;
import hk.com.solderia.backend.database.repository.TitleRepository;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.GetApplicationLocaleService;
import hk.com.solderia.backend.system.localization.LanguageService;

public final class StorageModule_ProvideLanguageServiceFactory implements Factory<LanguageService> {
  private final StorageModule module;

  /**
   * Locale-service provider; the first argument to the module method.
   */
  private final Provider<GetApplicationLocaleService> getApplicationLocaleServiceProvider;

  /**
   * Title repository, passed second.
   */
  private final Provider<TitleRepository> titleRepositoryProvider;

  /**
   * Setting repository, passed third.
   */
  private final Provider<SettingRepository> settingRepositoryProvider;

  /**
   * System-info service, passed fourth.
   */
  private final Provider<SystemInfoService> systemInfoServiceProvider;

  /**
   * Backend communication service, the last argument.
   */
  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  /**
   * Private; the five providers must be given to create() in this same order.
   */
  private StorageModule_ProvideLanguageServiceFactory(StorageModule module,
      Provider<GetApplicationLocaleService> getApplicationLocaleServiceProvider,
      Provider<TitleRepository> titleRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    this.module = module;
    this.getApplicationLocaleServiceProvider = getApplicationLocaleServiceProvider;
    this.titleRepositoryProvider = titleRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
    this.communicationServiceProvider = communicationServiceProvider;
  }

  @Override
  public LanguageService get() {
    // Five provider lookups run left to right on each call; if any throws, later providers are not
    // reached and the module method is not called.
    return provideLanguageService(module, getApplicationLocaleServiceProvider.get(), titleRepositoryProvider.get(), settingRepositoryProvider.get(), systemInfoServiceProvider.get(), communicationServiceProvider.get());
  }

  public static StorageModule_ProvideLanguageServiceFactory create(StorageModule module,
      Provider<GetApplicationLocaleService> getApplicationLocaleServiceProvider,
      Provider<TitleRepository> titleRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    return new StorageModule_ProvideLanguageServiceFactory(module, getApplicationLocaleServiceProvider, titleRepositoryProvider, settingRepositoryProvider, systemInfoServiceProvider, communicationServiceProvider);
  }

  /**
   * Takes already-resolved dependencies, so it can build the service without any providers.
   */
  public static LanguageService provideLanguageService(StorageModule instance,
      GetApplicationLocaleService getApplicationLocaleService, TitleRepository titleRepository,
      SettingRepository settingRepository, SystemInfoService systemInfoService,
      BackendServerHttpCommunicationService communicationService) {
    // Null from the module causes a NullPointerException instead of a null LanguageService.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageService(getApplicationLocaleService, titleRepository, settingRepository, systemInfoService, communicationService));
  }
}
