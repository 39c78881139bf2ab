/*
 * Dagger wiring that lets ApplicationSettingFragment be injected: the nested subcomponent is an
 * injector for that fragment, and the module installs it and publishes its factory.
 */
package hk.com.solderia.iparent;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.iparent.fragment.ApplicationSettingFragment;

@dagger.Module(
    subcomponents = FragmentBindingModule_BindApplicationSettingFragment.ApplicationSettingFragmentSubcomponent
            .class)
public abstract class FragmentBindingModule_BindApplicationSettingFragment {
  private FragmentBindingModule_BindApplicationSettingFragment() {}

  /**
   * Puts the subcomponent factory into the multibound map under the ApplicationSettingFragment
   * class key, where dagger.android looks it up by the fragment's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(ApplicationSettingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ApplicationSettingFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ApplicationSettingFragmentSubcomponent extends AndroidInjector<ApplicationSettingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ApplicationSettingFragment> {}
  }
}
