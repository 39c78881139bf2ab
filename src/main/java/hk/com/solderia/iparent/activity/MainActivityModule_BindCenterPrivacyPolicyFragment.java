/*
 * Connects CenterPrivacyPolicyFragment to the fragment injector map: a subcomponent injects the
 * fragment, and its factory is contributed under the fragment's class key.
 */
package hk.com.solderia.iparent.activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.iparent.fragment.CenterPrivacyPolicyFragment;

/**
 * This module is used to bind injectable fragments
 */
@dagger.Module(subcomponents = MainActivityModule_BindCenterPrivacyPolicyFragment.CenterPrivacyPolicyFragmentSubcomponent.class)
public abstract class MainActivityModule_BindCenterPrivacyPolicyFragment {
  private MainActivityModule_BindCenterPrivacyPolicyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CenterPrivacyPolicyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CenterPrivacyPolicyFragmentSubcomponent.Factory builder);

  /**
   * No modules and no scope are declared, so the fragment is injected solely from bindings of the
   * component that installs this module.
   */
  @Subcomponent
  public interface CenterPrivacyPolicyFragmentSubcomponent extends AndroidInjector<CenterPrivacyPolicyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CenterPrivacyPolicyFragment> {}
  }
}
