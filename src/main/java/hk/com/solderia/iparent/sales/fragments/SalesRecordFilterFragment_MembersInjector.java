/*
 * Holds providers for the three injectable fields of SalesRecordFilterFragment: the sales record
 * service, the language service and the system info service. injectMembers takes one value from
 * each provider and assigns it directly to the fragment's field. create is the only way to build
 * an instance, and the static inject methods each set a single field.
 */
package hk.com.solderia.iparent.sales.fragments;

import dagger.MembersInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.iparent.sales.service.SalesRecordService;

public final class SalesRecordFilterFragment_MembersInjector implements MembersInjector<SalesRecordFilterFragment> {
  private final Provider<SalesRecordService> salesRecordServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  private SalesRecordFilterFragment_MembersInjector(
      Provider<SalesRecordService> salesRecordServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    this.salesRecordServiceProvider = salesRecordServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
  }

  /**
   * Each call asks every provider again, in the listed order. The fragment calls this from
   * onAttach before it reads languageService or salesRecordService.
   */
  @Override
  public void injectMembers(SalesRecordFilterFragment instance) {
    injectSalesRecordService(instance, salesRecordServiceProvider.get());
    injectLanguageService(instance, languageServiceProvider.get());
    injectSystemInfoService(instance, systemInfoServiceProvider.get());
  }

  public static MembersInjector<SalesRecordFilterFragment> create(
      Provider<SalesRecordService> salesRecordServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    return new SalesRecordFilterFragment_MembersInjector(salesRecordServiceProvider, languageServiceProvider, systemInfoServiceProvider);
  }

  /**
   * These setters assign with no checks, so a null argument leaves the field null.
   */
  public static void injectSalesRecordService(SalesRecordFilterFragment instance,
      SalesRecordService salesRecordService) {
    instance.salesRecordService = salesRecordService;
  }

  public static void injectLanguageService(SalesRecordFilterFragment instance,
      LanguageService languageService) {
    instance.languageService = languageService;
  }

  public static void injectSystemInfoService(SalesRecordFilterFragment instance,
      SystemInfoService systemInfoService) {
    instance.systemInfoService = systemInfoService;
  }
}
