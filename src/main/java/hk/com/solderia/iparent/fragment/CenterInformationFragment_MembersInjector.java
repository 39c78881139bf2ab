/*
 * Supplies a CenterInformationFragment with its localization, center service and update-result
 * helper. create keeps the three providers. injectMembers takes one value from each, in that
 * order, and passes it to a static setter that assigns the fragment's field. The fragment's
 * onCreate subscribes to the helper and calls the center service, so these fields must be set
 * before onCreate runs.
 */
package hk.com.solderia.iparent.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.UpdateLocalDataRequestResponse;
import hk.com.solderia.backend.server.updatelocal.events.iParentUpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.helper.UpdateLocalDataResultHelper;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.iparent.activity.SplashScreenActivity;

public final class CenterInformationFragment_MembersInjector implements MembersInjector<CenterInformationFragment> {
  private final Provider<ILocalization> localizationProvider;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider;

  /**
   * Keeps the providers unchanged and fetches nothing from them until injectMembers is called.
   */
  private CenterInformationFragment_MembersInjector(
      Provider<ILocalization> localizationProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider) {
    this.localizationProvider = localizationProvider;
    this.centerServiceProvider = centerServiceProvider;
    this.resultHelperProvider = resultHelperProvider;
  }

  public static MembersInjector<CenterInformationFragment> create(
      Provider<ILocalization> localizationProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider) {
    return new CenterInformationFragment_MembersInjector(localizationProvider, centerServiceProvider, resultHelperProvider);
  }

  @Override
  public void injectMembers(CenterInformationFragment instance) {
    // Each call fetches fresh values from all three providers and overwrites the fields, so
    // injecting again replaces the earlier objects.
    injectLocalization(instance, localizationProvider.get());
    injectCenterService(instance, centerServiceProvider.get());
    injectResultHelper(instance, resultHelperProvider.get());
  }

  public static void injectLocalization(CenterInformationFragment instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectCenterService(CenterInformationFragment instance,
      CenterService<CenterRecord> centerService) {
    instance.centerService = centerService;
  }

  public static void injectResultHelper(CenterInformationFragment instance,
      UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse> resultHelper) {
    // Direct field write. If null is assigned here, the fragment's onCreate throws
    // NullPointerException when it calls getUpdateLocalDataComplete on the helper.
    instance.resultHelper = resultHelper;
  }
}
