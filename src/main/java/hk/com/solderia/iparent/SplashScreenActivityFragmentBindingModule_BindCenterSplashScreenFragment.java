/*
 * Module from bindCenterSplashScreenFragment. A subcomponent injects CenterSplashScreenFragment,
 * and its factory goes into the map that DispatchingAndroidInjector reads when that fragment asks
 * to be injected.
 */
package hk.com.solderia.iparent;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.iparent.fragment.CenterSplashScreenFragment;

@dagger.Module(subcomponents = SplashScreenActivityFragmentBindingModule_BindCenterSplashScreenFragment.CenterSplashScreenFragmentSubcomponent.class)
public abstract class SplashScreenActivityFragmentBindingModule_BindCenterSplashScreenFragment {
  private SplashScreenActivityFragmentBindingModule_BindCenterSplashScreenFragment() {}

  /**
   * The factory becomes the map value, and Dagger creates a fresh subcomponent through it on each
   * injection of this fragment class.
   */
  @Binds
  @IntoMap
  @ClassKey(CenterSplashScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CenterSplashScreenFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CenterSplashScreenFragmentSubcomponent
      extends AndroidInjector<CenterSplashScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CenterSplashScreenFragment> {}
  }
}
