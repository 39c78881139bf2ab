/*
 * Supplies Dagger with the Subject of update-status values by handing the stored module and a
 * helper to the module's provideUpdateLocalDataSubject method. Construction goes only through
 * create(), because the constructor is private. Each get() asks the injected provider for a helper
 * and passes it with the module to the static proxy. The proxy calls the module method and rejects
 * a null result.
 */
package hk.com.solderia.iparent.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.UpdateLocalDataRequestResponse;
import hk.com.solderia.backend.server.updatelocal.events.iParentUpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.helper.UpdateLocalDataResultHelper;
import hk.com.solderia.iparent.activity.SplashScreenActivity;

import io.reactivex.subjects.Subject;

public final class BackendUpdateModule_ProvideUpdateLocalDataSubjectFactory implements Factory<Subject<UpdateLocalDataResultHelper.Status>> {
  /**
   * Module whose provideUpdateLocalDataSubject builds the Subject; it is kept so get() can call it
   * later.
   */
  private final BackendUpdateModule module;

  private final Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> updateLocalDataResultHelperProvider;

  private BackendUpdateModule_ProvideUpdateLocalDataSubjectFactory(
      BackendUpdateModule module,
      Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> updateLocalDataResultHelperProvider) {
    this.module = module;
    this.updateLocalDataResultHelperProvider = updateLocalDataResultHelperProvider;
  }

  @Override
  public Subject<UpdateLocalDataResultHelper.Status> get() {
    // The helper is fetched at get() time, not when the factory is built, so the provider is only
    // used when a Subject is actually requested.
    return provideUpdateLocalDataSubject(module, updateLocalDataResultHelperProvider.get());
  }

  public static BackendUpdateModule_ProvideUpdateLocalDataSubjectFactory
      create(
          BackendUpdateModule module,
          Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> updateLocalDataResultHelperProvider) {
    return new BackendUpdateModule_ProvideUpdateLocalDataSubjectFactory(
        module, updateLocalDataResultHelperProvider);
  }

  /**
   * Proxies {@link BackendUpdateModule#provideUpdateLocalDataSubject(UpdateLocalDataResultHelper)}.
   */
  public static Subject<UpdateLocalDataResultHelper.Status> provideUpdateLocalDataSubject(
      BackendUpdateModule instance,
      UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse> updateLocalDataResultHelper) {
    // checkNotNullFromProvides throws if the module method returns null, so this factory never
    // hands out a null Subject.
    return Preconditions.checkNotNullFromProvides(
        instance.provideUpdateLocalDataSubject(updateLocalDataResultHelper));
  }
}
