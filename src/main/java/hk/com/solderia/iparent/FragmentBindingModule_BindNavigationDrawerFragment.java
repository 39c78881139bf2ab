/*
 * Gives NavigationDrawerFragment its own injector subcomponent and maps that subcomponent's
 * factory under the fragment's class so dagger.android can find it.
 */
package hk.com.solderia.iparent;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.iparent.fragment.NavigationDrawerFragment;

@dagger.Module(
    subcomponents = FragmentBindingModule_BindNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindNavigationDrawerFragment {
  private FragmentBindingModule_BindNavigationDrawerFragment() {}

  /**
   * Each injection request for a NavigationDrawerFragment looks up this map entry, builds a
   * subcomponent through the factory and fills the fragment's Inject fields.
   */
  @Binds
  @IntoMap
  @ClassKey(NavigationDrawerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NavigationDrawerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NavigationDrawerFragmentSubcomponent extends AndroidInjector<NavigationDrawerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NavigationDrawerFragment> {}
  }
}
