/*
 * Gives a CenterLocationFragment its center service. create keeps the single provider, and
 * injectMembers takes one value from it and assigns it through the static injectCenterService
 * setter.
 */
package hk.com.solderia.iparent.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.services.CenterService;

public final class CenterLocationFragment_MembersInjector implements MembersInjector<CenterLocationFragment> {
  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private CenterLocationFragment_MembersInjector(
      Provider<CenterService<CenterRecord>> centerServiceProvider) {
    this.centerServiceProvider = centerServiceProvider;
  }

  public static MembersInjector<CenterLocationFragment> create(
      Provider<CenterService<CenterRecord>> centerServiceProvider) {
    return new CenterLocationFragment_MembersInjector(centerServiceProvider);
  }

  @Override
  public void injectMembers(CenterLocationFragment instance) {
    // The fragment's onCreate reads the selected center from this service, so injection has to
    // finish before onCreate runs.
    injectCenterService(instance, centerServiceProvider.get());
  }

  public static void injectCenterService(CenterLocationFragment instance,
      CenterService<CenterRecord> centerService) {
    instance.centerService = centerService;
  }
}
