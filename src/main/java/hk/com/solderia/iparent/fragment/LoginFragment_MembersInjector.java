/*
 * Fills the nine @Inject fields of LoginFragment from Dagger providers. create builds an instance
 * that holds one Provider per field, because the constructor is private. injectMembers then calls
 * get() on each provider once per call and writes the value straight into the matching fragment
 * field through a static inject method. The fields are written directly, not through setters, so
 * they must stay package-private and this class must stay in the fragment's package. Each static
 * method can also set one field on its own, for example to put a test double into a fragment.
 */
package hk.com.solderia.iparent.fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CountryCodeService;
import hk.com.solderia.ischool.widget.services.CenterBGImageService;

/**
 * LoginFragment.onAttach calls AndroidSupportInjection.inject, and that call leads to the
 * injection here, so every field is set before onCreateView runs.
 */
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * Each provider is kept, not a resolved value, so each injectMembers call asks its scope for the
   * current instance.
   */
  private final Provider<CenterBGImageService<CenterRecord>> centerBGImageServiceProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  private final Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider;

  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<CountryCodeService<CenterRecord>> countryCodeServiceProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Parameters come in the same fixed order as in create; swapping two of the same type would wire
   * the wrong service, and the compiler would not catch it.
   */
  private LoginFragment_MembersInjector(
      Provider<CenterBGImageService<CenterRecord>> centerBGImageServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<CountryCodeService<CenterRecord>> countryCodeServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<Gson> gsonProvider) {
    this.centerBGImageServiceProvider = centerBGImageServiceProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.communicationServiceProvider = communicationServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.countryCodeServiceProvider = countryCodeServiceProvider;
    this.localizationProvider = localizationProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Calls get() on all nine providers in declaration order; if one throws, the fields before it
   * are already set and the rest stay null.
   */
  @Override
  public void injectMembers(LoginFragment instance) {
    injectCenterBGImageService(instance, centerBGImageServiceProvider.get());
    injectSystemInfoService(instance, systemInfoServiceProvider.get());
    injectAccountService(instance, accountServiceProvider.get());
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectLanguageService(instance, languageServiceProvider.get());
    injectCountryCodeService(instance, countryCodeServiceProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * The only way to get an instance, as the constructor is private; each provider is passed
   * through unchanged.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<CenterBGImageService<CenterRecord>> centerBGImageServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<CountryCodeService<CenterRecord>> countryCodeServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<Gson> gsonProvider) {
    return new LoginFragment_MembersInjector(
        centerBGImageServiceProvider,
        systemInfoServiceProvider,
        accountServiceProvider,
        communicationServiceProvider,
        languageServiceProvider,
        countryCodeServiceProvider,
        localizationProvider,
        firebaseAnalyticsProvider,
        gsonProvider);
  }

  /**
   * Writes a single field without using a provider; the other static inject methods below work the
   * same way for their own fields.
   */
  public static void injectCenterBGImageService(LoginFragment instance,
      CenterBGImageService<CenterRecord> centerBGImageService) {
    instance.centerBGImageService = centerBGImageService;
  }

  public static void injectSystemInfoService(LoginFragment instance,
      SystemInfoService systemInfoService) {
    instance.systemInfoService = systemInfoService;
  }

  public static void injectAccountService(LoginFragment instance,
      AccountService<CenterRecord, ParentStudentRecord> accountService) {
    instance.accountService = accountService;
  }

  public static void injectCommunicationService(LoginFragment instance,
      BackendServerHttpCommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  public static void injectLanguageService(LoginFragment instance,
      LanguageService languageService) {
    instance.languageService = languageService;
  }

  public static void injectCountryCodeService(LoginFragment instance,
      CountryCodeService<CenterRecord> countryCodeService) {
    instance.countryCodeService = countryCodeService;
  }

  public static void injectLocalization(LoginFragment instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectFirebaseAnalytics(LoginFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectGson(LoginFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
