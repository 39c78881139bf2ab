/*
 * Fills the six dependency fields of a MyAccountFragment. create stores six providers in a new
 * injector. injectMembers draws one value from each provider and passes it to the static setter of
 * the same name, which assigns the fragment's package-private field. MyAccountFragment requests
 * injection at the very start of onAttach, so these fields are in place before super.onAttach,
 * onViewCreated and the Listener callbacks read them.
 */
package hk.com.solderia.iparent.myaccount;

import dagger.MembersInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.UpdateLocalDataRequestResponse;
import hk.com.solderia.backend.server.updatelocal.events.iParentUpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.helper.UpdateLocalDataResultHelper;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.iparent.activity.SplashScreenActivity;

/**
 * Sets the injected fields of MyAccountFragment; the component calls the static setters one by one.
 */
public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  /**
   * Read on every injectMembers call. The helper it yields is the one whose update subject the
   * fragment watches to redraw its rows.
   */
  private final Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  /**
   * Private, so instances come only from create.
   */
  private MyAccountFragment_MembersInjector(
      Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider,
      Provider<ILocalization> localizationProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider) {
    this.resultHelperProvider = resultHelperProvider;
    this.localizationProvider = localizationProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
    this.centerServiceProvider = centerServiceProvider;
  }

  /**
   * Six setters in a fixed order, from resultHelper to centerService. An exception from one
   * provider skips every setter after it.
   */
  @Override
  public void injectMembers(MyAccountFragment instance) {
    injectResultHelper(instance, resultHelperProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectAccountService(instance, accountServiceProvider.get());
    injectLanguageService(instance, languageServiceProvider.get());
    injectSystemInfoService(instance, systemInfoServiceProvider.get());
    injectCenterService(instance, centerServiceProvider.get());
  }

  /**
   * Stores the providers only. None of them is asked for a value until injectMembers runs.
   */
  public static MembersInjector<MyAccountFragment> create(
      Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider,
      Provider<ILocalization> localizationProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider) {
    return new MyAccountFragment_MembersInjector(resultHelperProvider, localizationProvider, accountServiceProvider, languageServiceProvider, systemInfoServiceProvider, centerServiceProvider);
  }

  /**
   * Assigns directly. A later call replaces the value, and null is accepted as is.
   */
  public static void injectResultHelper(MyAccountFragment instance,
      UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse> resultHelper) {
    instance.resultHelper = resultHelper;
  }

  /**
   * This localization is the one the fragment passes to its view and uses in getTitle.
   */
  public static void injectLocalization(MyAccountFragment instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  /**
   * Source of the login and country code that the account row shows.
   */
  public static void injectAccountService(MyAccountFragment instance,
      AccountService<CenterRecord, ParentStudentRecord> accountService) {
    instance.accountService = accountService;
  }

  public static void injectLanguageService(MyAccountFragment instance,
      LanguageService languageService) {
    instance.languageService = languageService;
  }

  /**
   * Supplies the colour scheme that setItems reads for the page background.
   */
  public static void injectSystemInfoService(MyAccountFragment instance,
      SystemInfoService systemInfoService) {
    instance.systemInfoService = systemInfoService;
  }

  /**
   * Decides the selected centre and whether the switch-centre row is offered.
   */
  public static void injectCenterService(MyAccountFragment instance,
      CenterService<CenterRecord> centerService) {
    instance.centerService = centerService;
  }
}
