/*
 * Registers CenterDeclaimerFragment for injection: a subcomponent for the fragment, with its
 * factory added to the injector map keyed by fragment class.
 */
package hk.com.solderia.iparent.activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.iparent.fragment.CenterDeclaimerFragment;

/**
 * This module is used to bind injectable fragments
 */
@dagger.Module(subcomponents = MainActivityModule_BindCenterDeclaimerFragment.CenterDeclaimerFragmentSubcomponent.class)
public abstract class MainActivityModule_BindCenterDeclaimerFragment {
  private MainActivityModule_BindCenterDeclaimerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CenterDeclaimerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CenterDeclaimerFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent has no scope annotation, so nothing here is cached per fragment, and
   * injection draws on the bindings of the component that installs it.
   */
  @Subcomponent
  public interface CenterDeclaimerFragmentSubcomponent extends AndroidInjector<CenterDeclaimerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CenterDeclaimerFragment> {}
  }
}
