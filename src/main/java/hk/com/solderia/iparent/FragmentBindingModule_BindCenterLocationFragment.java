/*
 * Supplies the injector for CenterLocationFragment by binding a dedicated subcomponent factory
 * into dagger.android's class-keyed factory map.
 */
package hk.com.solderia.iparent;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.iparent.fragment.CenterLocationFragment;

@dagger.Module(
    subcomponents = FragmentBindingModule_BindCenterLocationFragment.CenterLocationFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindCenterLocationFragment {
  private FragmentBindingModule_BindCenterLocationFragment() {}

  /**
   * Binds rather than provides, so no instance is created here; Dagger simply exposes the
   * subcomponent factory under the CenterLocationFragment key.
   */
  @Binds
  @IntoMap
  @ClassKey(CenterLocationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CenterLocationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CenterLocationFragmentSubcomponent extends AndroidInjector<CenterLocationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CenterLocationFragment> {}
  }
}
