/*
 * Registers an injector for ContactInformationFragment: the nested subcomponent performs members
 * injection, and its factory is entered into the map dagger.android searches by fragment class.
 */
package hk.com.solderia.iparent;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.iparent.fragment.ContactInformationFragment;

@dagger.Module(
    subcomponents = FragmentBindingModule_BindContactInformationFragment.ContactInformationFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindContactInformationFragment {
  /**
   * Never instantiated; Dagger reads the abstract binding and the subcomponents attribute instead.
   */
  private FragmentBindingModule_BindContactInformationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ContactInformationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactInformationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ContactInformationFragmentSubcomponent extends AndroidInjector<ContactInformationFragment> {
    /**
     * Factory Dagger implements to create a fresh subcomponent for each injected fragment
     * instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactInformationFragment> {}
  }
}
