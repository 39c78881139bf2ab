/*
 * Fills the two injectable fields of a MapViewActivity. The inherited injector field is set first
 * through the base-activity injector, then centerService, each taken from its provider at the
 * moment injectMembers runs.
 */
package hk.com.solderia.iparent.activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.activities.AbstractBaseActivity_MembersInjector;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.services.CenterService;

public final class MapViewActivity_MembersInjector implements MembersInjector<MapViewActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private MapViewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.centerServiceProvider = centerServiceProvider;
  }

  public static MembersInjector<MapViewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider) {
    return new MapViewActivity_MembersInjector(dispatchingAndroidInjectorProvider, centerServiceProvider);
  }

  @Override
  public void injectMembers(MapViewActivity instance) {
    AbstractBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectCenterService(instance, centerServiceProvider.get());
  }

  /**
   * Assigns directly, so MapViewActivity's field must stay non-private and in this package.
   */
  public static void injectCenterService(MapViewActivity instance,
      CenterService<CenterRecord> centerService) {
    instance.centerService = centerService;
  }
}
