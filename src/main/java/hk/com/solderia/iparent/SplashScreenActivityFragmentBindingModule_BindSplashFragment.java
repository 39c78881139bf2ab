/*
 * Module from bindSplashFragment. It adds SplashFragment's injector factory to the class-keyed
 * map, so that a DispatchingAndroidInjector can inject SplashFragment instances.
 */
package hk.com.solderia.iparent;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.iparent.fragment.SplashFragment;

@dagger.Module(subcomponents = SplashScreenActivityFragmentBindingModule_BindSplashFragment.SplashFragmentSubcomponent.class)
public abstract class SplashScreenActivityFragmentBindingModule_BindSplashFragment {
  private SplashScreenActivityFragmentBindingModule_BindSplashFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SplashFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
    /**
     * Extending AndroidInjector.Factory<SplashFragment> means create takes the very fragment
     * instance that is about to be injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashFragment> {}
  }
}
