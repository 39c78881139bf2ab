/*
 * Copies five service instances into a navigation drawer fragment's fields. The component builds
 * the injector through create, passing one provider per service. injectMembers then asks each
 * provider for a value and hands it to the matching static setter, in the order messages,
 * language, localization, center, system info. The setters write the fragment's fields directly,
 * so those fields must be reachable from this package and cannot be private.
 */
package hk.com.solderia.iparent.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.message.service.InboxMessageService;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;

/**
 * Sets the injected fields of NavigationDrawerFragment; the component calls the static setters one by one.
 */
public final class NavigationDrawerFragment_MembersInjector implements MembersInjector<NavigationDrawerFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call fetches its values at
   * injection time. What a provider returns on repeated calls depends on how the component binds
   * it.
   */
  private final Provider<InboxMessageService<CenterRecord>> messageServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  /**
   * Private so that instances come only from create; it just stores the five providers without
   * checking them.
   */
  private NavigationDrawerFragment_MembersInjector(
      Provider<InboxMessageService<CenterRecord>> messageServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    this.messageServiceProvider = messageServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.localizationProvider = localizationProvider;
    this.centerServiceProvider = centerServiceProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
  }

  /**
   * Each get happens here, when a fragment is injected, not when the injector is built. If a
   * provider throws, the fields set before it stay set and the later ones stay unassigned.
   */
  @Override
  public void injectMembers(NavigationDrawerFragment instance) {
    injectMessageService(instance, messageServiceProvider.get());
    injectLanguageService(instance, languageServiceProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectCenterService(instance, centerServiceProvider.get());
    injectSystemInfoService(instance, systemInfoServiceProvider.get());
  }

  public static MembersInjector<NavigationDrawerFragment> create(
      Provider<InboxMessageService<CenterRecord>> messageServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    return new NavigationDrawerFragment_MembersInjector(messageServiceProvider, languageServiceProvider, localizationProvider, centerServiceProvider, systemInfoServiceProvider);
  }

  /**
   * A plain field write with no null check. The same setter serves injectMembers and any caller
   * that injects this one field alone.
   */
  public static void injectMessageService(NavigationDrawerFragment instance,
      InboxMessageService<CenterRecord> messageService) {
    instance.messageService = messageService;
  }

  public static void injectLanguageService(NavigationDrawerFragment instance,
      LanguageService languageService) {
    instance.languageService = languageService;
  }

  public static void injectLocalization(NavigationDrawerFragment instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectCenterService(NavigationDrawerFragment instance,
      CenterService<CenterRecord> centerService) {
    instance.centerService = centerService;
  }

  public static void injectSystemInfoService(NavigationDrawerFragment instance,
      SystemInfoService systemInfoService) {
    instance.systemInfoService = systemInfoService;
  }
}
