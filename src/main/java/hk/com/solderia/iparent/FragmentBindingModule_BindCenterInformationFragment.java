/*
 * Declares a subcomponent whose only job is to inject CenterInformationFragment, and exposes its
 * factory to dagger.android through a class-keyed map entry.
 */
package hk.com.solderia.iparent;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.iparent.fragment.CenterInformationFragment;

@dagger.Module(
    subcomponents = FragmentBindingModule_BindCenterInformationFragment.CenterInformationFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindCenterInformationFragment {
  private FragmentBindingModule_BindCenterInformationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CenterInformationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CenterInformationFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for one fragment instance; it inherits the parent component's bindings, so the
   * fragment's Inject fields resolve from the parent's providers.
   */
  @Subcomponent
  public interface CenterInformationFragmentSubcomponent extends AndroidInjector<CenterInformationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CenterInformationFragment> {}
  }
}
