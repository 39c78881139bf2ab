/*
 * Dagger factory for LanguageService. It holds one provider per constructor dependency and, on
 * each get(), pulls a value from every provider and passes them to the constructor in declared
 * order. create wraps the providers, and newInstance builds the service from dependencies already
 * resolved. Whether a provider returns a shared or a new object is up to that provider.
 */
package hk.com.solderia.backend.system.localization;

import dagger.internal.Factory;
import dagger.internal.Provider;

import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.database.repository.SettingRepository;
import hk.com.solderia.backend.database.repository.TitleRepository;
import hk.com.solderia.backend.system.SystemInfoService;

public final class LanguageService_Factory implements Factory<LanguageService> {
  private final Provider<GetApplicationLocaleService> getApplicationLocaleServiceProvider;

  private final Provider<TitleRepository> titleRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  /**
   * The wildcard matches the constructor's SystemInfoService<?> parameter.
   */
  private final Provider<SystemInfoService<?>> systemInfoServiceProvider;

  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  /**
   * Private, so instances come only through create.
   */
  private LanguageService_Factory(
      Provider<GetApplicationLocaleService> getApplicationLocaleServiceProvider,
      Provider<TitleRepository> titleRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<SystemInfoService<?>> systemInfoServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    this.getApplicationLocaleServiceProvider = getApplicationLocaleServiceProvider;
    this.titleRepositoryProvider = titleRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
    this.communicationServiceProvider = communicationServiceProvider;
  }

  @Override
  public LanguageService get() {
    // Each call constructs a separate LanguageService with its own empty translation map, so
    // translations loaded into one are not seen by another.
    return newInstance(
        getApplicationLocaleServiceProvider.get(),
        titleRepositoryProvider.get(),
        settingRepositoryProvider.get(),
        systemInfoServiceProvider.get(),
        communicationServiceProvider.get());
  }

  public static LanguageService_Factory create(
      Provider<GetApplicationLocaleService> getApplicationLocaleServiceProvider,
      Provider<TitleRepository> titleRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<SystemInfoService<?>> systemInfoServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    return new LanguageService_Factory(
        getApplicationLocaleServiceProvider,
        titleRepositoryProvider,
        settingRepositoryProvider,
        systemInfoServiceProvider,
        communicationServiceProvider);
  }

  /**
   * Arguments must follow LanguageService's constructor order; every type differs, so a wrong
   * order fails to compile rather than swapping values.
   */
  public static LanguageService newInstance(
      GetApplicationLocaleService getApplicationLocaleService,
      TitleRepository titleRepository,
      SettingRepository settingRepository,
      SystemInfoService<?> systemInfoService,
      BackendServerHttpCommunicationService communicationService) {
    return new LanguageService(
        getApplicationLocaleService,
        titleRepository,
        settingRepository,
        systemInfoService,
        communicationService);
  }
}
