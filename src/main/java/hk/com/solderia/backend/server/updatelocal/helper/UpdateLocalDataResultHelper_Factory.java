/*
 * Builds UpdateLocalDataResultHelper instances for Dagger from six providers, one per constructor
 * argument. create wraps the providers in a factory. Its get pulls a value from each provider in
 * constructor order and passes them to newInstance, which calls the constructor, so each get
 * returns a new helper. newInstance can also be called directly with ready-made dependencies.
 */
package hk.com.solderia.backend.server.updatelocal.helper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import hk.com.solderia.backend.CustomBackendApplication;
import hk.com.solderia.backend.activities.AbstractBaseActivity;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.server.updatelocal.UpdateLocalDataServices;
import hk.com.solderia.backend.server.updatelocal.data.AbstractUpdateLocalDataRequestResponse;
import hk.com.solderia.backend.server.updatelocal.events.UpdateLocalDataEvent;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;

public final class UpdateLocalDataResultHelper_Factory<C extends AbstractCenterRecord, E extends UpdateLocalDataEvent<C>, A extends AbstractBaseActivity, Response extends AbstractUpdateLocalDataRequestResponse> implements Factory<UpdateLocalDataResultHelper<C, E, A, Response>> {
  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<CustomBackendApplication> applicationProvider;

  /**
   * Raw AccountService type, matching the raw constructor parameter of the helper.
   */
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<UpdateLocalDataServices<C, E, Response>> localDataServiceProvider;

  private final Provider<CenterService<C>> centerServiceProvider;

  /**
   * Supplies the activity class that the helper restarts after logout or a failed revert.
   */
  private final Provider<Class<A>> activityClassProvider;

  /**
   * Private, so instances come only from create.
   */
  private UpdateLocalDataResultHelper_Factory(Provider<LanguageService> languageServiceProvider,
      Provider<CustomBackendApplication> applicationProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<UpdateLocalDataServices<C, E, Response>> localDataServiceProvider,
      Provider<CenterService<C>> centerServiceProvider,
      Provider<Class<A>> activityClassProvider) {
    this.languageServiceProvider = languageServiceProvider;
    this.applicationProvider = applicationProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.localDataServiceProvider = localDataServiceProvider;
    this.centerServiceProvider = centerServiceProvider;
    this.activityClassProvider = activityClassProvider;
  }

  @Override
  public UpdateLocalDataResultHelper<C, E, A, Response> get() {
    // Every provider is queried on each call; any change to the helper constructor's parameters
    // must be mirrored here, in create and in newInstance.
    return newInstance(languageServiceProvider.get(), applicationProvider.get(), accountServiceProvider.get(), localDataServiceProvider.get(), centerServiceProvider.get(), activityClassProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched until get is called.
   */
  public static <C extends AbstractCenterRecord, E extends UpdateLocalDataEvent<C>, A extends AbstractBaseActivity, Response extends AbstractUpdateLocalDataRequestResponse> UpdateLocalDataResultHelper_Factory<C, E, A, Response> create(
      Provider<LanguageService> languageServiceProvider,
      Provider<CustomBackendApplication> applicationProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<UpdateLocalDataServices<C, E, Response>> localDataServiceProvider,
      Provider<CenterService<C>> centerServiceProvider,
      Provider<Class<A>> activityClassProvider) {
    return new UpdateLocalDataResultHelper_Factory<>(languageServiceProvider, applicationProvider, accountServiceProvider, localDataServiceProvider, centerServiceProvider, activityClassProvider);
  }

  /**
   * Bypasses the providers; the helper uses the centerService argument only to bind its
   * Localization.
   */
  public static <C extends AbstractCenterRecord, E extends UpdateLocalDataEvent<C>, A extends AbstractBaseActivity, Response extends AbstractUpdateLocalDataRequestResponse> UpdateLocalDataResultHelper<C, E, A, Response> newInstance(
      LanguageService languageService, CustomBackendApplication application,
      AccountService accountService, UpdateLocalDataServices<C, E, Response> localDataService,
      CenterService<C> centerService, Class<A> activityClass) {
    return new UpdateLocalDataResultHelper<>(languageService, application, accountService, localDataService, centerService, activityClass);
  }
}
