/*
 * Module from bindCenterDeclaimerFragment. It declares a subcomponent that injects
 * CenterDeclaimerFragment and puts its factory into the class-keyed map of AndroidInjector
 * factories. Lookup uses the exact runtime class, so a subclass of CenterDeclaimerFragment does
 * not match this entry.
 */
package hk.com.solderia.iparent;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.iparent.fragment.CenterDeclaimerFragment;

@dagger.Module(subcomponents = SplashScreenActivityFragmentBindingModule_BindCenterDeclaimerFragment.CenterDeclaimerFragmentSubcomponent.class)
public abstract class SplashScreenActivityFragmentBindingModule_BindCenterDeclaimerFragment {
  private SplashScreenActivityFragmentBindingModule_BindCenterDeclaimerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CenterDeclaimerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CenterDeclaimerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CenterDeclaimerFragmentSubcomponent
      extends AndroidInjector<CenterDeclaimerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CenterDeclaimerFragment> {}
  }
}
