/*
 * Module from bindCenterSelectorFragment. It supplies the subcomponent that performs field
 * injection on CenterSelectorFragment, from the mvpc.centerselector.view package, and registers
 * its factory under that class key. Each key may appear once per map, so a second module binding
 * CenterSelectorFragment.class into the same map is a Dagger build error.
 */
package hk.com.solderia.iparent;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.iparent.mvpc.centerselector.view.CenterSelectorFragment;

@dagger.Module(subcomponents = SplashScreenActivityFragmentBindingModule_BindCenterSelectorFragment.CenterSelectorFragmentSubcomponent.class)
public abstract class SplashScreenActivityFragmentBindingModule_BindCenterSelectorFragment {
  private SplashScreenActivityFragmentBindingModule_BindCenterSelectorFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CenterSelectorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CenterSelectorFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CenterSelectorFragmentSubcomponent
      extends AndroidInjector<CenterSelectorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CenterSelectorFragment> {}
  }
}
