/*
 * Fills the six @Inject fields of a SplashFragment from providers handed to create(). Each
 * injectMembers call asks every provider for one value and passes it to the matching static inject
 * method, which writes the fragment's field directly. Because of this, those fragment fields must
 * stay non-private and in this package.
 */
package hk.com.solderia.iparent.fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  /**
   * Providers are only stored here, and none is called until injectMembers runs. Each fragment
   * therefore gets values fetched at its own injection time.
   */
  private final Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Gson> gsonProvider;

  private SplashFragment_MembersInjector(
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<Gson> gsonProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.localizationProvider = localizationProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * The order is fixed: account, system info, language, localization, analytics, then Gson. If a
   * provider throws, the fields after it stay unset, because the exception leaves this method
   * before the later assignments.
   */
  @Override
  public void injectMembers(SplashFragment instance) {
    injectAccountService(instance, accountServiceProvider.get());
    injectSystemInfoService(instance, systemInfoServiceProvider.get());
    injectLanguageService(instance, languageServiceProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * This is the only way to build the injector, since the constructor is private. The argument
   * order must match the constructor's, because all six parameters are passed straight through by
   * position.
   */
  public static MembersInjector<SplashFragment> create(
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<Gson> gsonProvider) {
    return new SplashFragment_MembersInjector(accountServiceProvider, systemInfoServiceProvider, languageServiceProvider, localizationProvider, firebaseAnalyticsProvider, gsonProvider);
  }

  /**
   * Each static inject method assigns one field and performs no null check, so a null argument
   * leaves that field null.
   */
  public static void injectAccountService(SplashFragment instance,
      AccountService<CenterRecord, ParentStudentRecord> accountService) {
    instance.accountService = accountService;
  }

  public static void injectSystemInfoService(SplashFragment instance,
      SystemInfoService systemInfoService) {
    instance.systemInfoService = systemInfoService;
  }

  public static void injectLanguageService(SplashFragment instance,
      LanguageService languageService) {
    instance.languageService = languageService;
  }

  public static void injectLocalization(SplashFragment instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectFirebaseAnalytics(SplashFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectGson(SplashFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
