/*
 * Makes CenterPolicyFragment injectable by declaring a subcomponent for it and placing that
 * subcomponent's factory in the map keyed by fragment class.
 */
package hk.com.solderia.iparent.activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.iparent.fragment.CenterPolicyFragment;

/**
 * This module is used to bind injectable fragments
 */
@dagger.Module(subcomponents = MainActivityModule_BindCenterPolicyFragment.CenterPolicyFragmentSubcomponent.class)
public abstract class MainActivityModule_BindCenterPolicyFragment {
  private MainActivityModule_BindCenterPolicyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CenterPolicyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CenterPolicyFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CenterPolicyFragmentSubcomponent extends AndroidInjector<CenterPolicyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CenterPolicyFragment> {}
  }
}
