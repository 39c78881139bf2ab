/*
 * Dagger MembersInjector that fills the @Inject fields of SplashScreenActivity from the providers
 * passed to create. injectMembers first sets the base activity's DispatchingAndroidInjector
 * through the base class's injector, then assigns the six service fields by calling a static
 * inject method with each provider's get(). The static methods write the fields directly, so those
 * fields must stay non-private and this class must stay in the activity's package.
 */
package hk.com.solderia.iparent.activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.activities.AbstractBaseActivity_MembersInjector;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.policy.CenterPolicyDisclaimerService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  /**
   * One provider per injected field; each get() is called once per injectMembers call, and whether
   * it returns a shared instance depends on the provider's scope.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider;

  private final Provider<CenterPolicyDisclaimerService<CenterRecord>> disclaimerServiceProvider;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  private final Provider<ILocalization> localizationProvider;

  /**
   * The constructor is private, so instances are built only through create.
   */
  private SplashScreenActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<CenterPolicyDisclaimerService<CenterRecord>> disclaimerServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<ILocalization> localizationProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.disclaimerServiceProvider = disclaimerServiceProvider;
    this.centerServiceProvider = centerServiceProvider;
    this.communicationServiceProvider = communicationServiceProvider;
    this.localizationProvider = localizationProvider;
  }

  /**
   * Argument order must match the constructor: the dispatching injector first, then language,
   * account, disclaimer, center, communication and localization providers.
   */
  public static MembersInjector<SplashScreenActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<CenterPolicyDisclaimerService<CenterRecord>> disclaimerServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<ILocalization> localizationProvider) {
    return new SplashScreenActivity_MembersInjector(dispatchingAndroidInjectorProvider, languageServiceProvider, accountServiceProvider, disclaimerServiceProvider, centerServiceProvider, communicationServiceProvider, localizationProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // The base activity's field is injected before this class's own fields, so the base activity's
    // injector is in place before any service.
    AbstractBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectLanguageService(instance, languageServiceProvider.get());
    injectAccountService(instance, accountServiceProvider.get());
    injectDisclaimerService(instance, disclaimerServiceProvider.get());
    injectCenterService(instance, centerServiceProvider.get());
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectLocalization(instance, localizationProvider.get());
  }

  /**
   * The static inject methods can also be called on their own, for example to set a single field
   * to a chosen instance without going through providers.
   */
  public static void injectLanguageService(SplashScreenActivity instance,
      LanguageService languageService) {
    instance.languageService = languageService;
  }

  public static void injectAccountService(SplashScreenActivity instance,
      AccountService<CenterRecord, ParentStudentRecord> accountService) {
    instance.accountService = accountService;
  }

  public static void injectDisclaimerService(SplashScreenActivity instance,
      CenterPolicyDisclaimerService<CenterRecord> disclaimerService) {
    instance.disclaimerService = disclaimerService;
  }

  public static void injectCenterService(SplashScreenActivity instance,
      CenterService<CenterRecord> centerService) {
    instance.centerService = centerService;
  }

  public static void injectCommunicationService(SplashScreenActivity instance,
      BackendServerHttpCommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  public static void injectLocalization(SplashScreenActivity instance, ILocalization localization) {
    instance.localization = localization;
  }
}
