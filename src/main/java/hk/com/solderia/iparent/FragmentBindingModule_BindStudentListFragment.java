/*
 * Installs an injector subcomponent for StudentListFragment and binds its factory into the map
 * dagger.android uses to inject fragments by class.
 */
package hk.com.solderia.iparent;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.iparent.fragment.StudentListFragment;

@dagger.Module(
    subcomponents = FragmentBindingModule_BindStudentListFragment.StudentListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindStudentListFragment {
  private FragmentBindingModule_BindStudentListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StudentListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StudentListFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects one StudentListFragment; dagger.android creates it through the
   * factory below each time such a fragment is injected.
   */
  @Subcomponent
  public interface StudentListFragmentSubcomponent extends AndroidInjector<StudentListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StudentListFragment> {}
  }
}
