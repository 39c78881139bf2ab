/*
 * Dagger registration for StudentInformationUpdateFragment: a nested subcomponent injects the
 * fragment, and the module publishes that subcomponent's factory under the fragment's class key.
 */
package hk.com.solderia.iparent;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.iparent.fragment.StudentInformationUpdateFragment;

@dagger.Module(
    subcomponents = FragmentBindingModule_BindStudentInformationUpdateFragment.StudentInformationUpdateFragmentSubcomponent
            .class)
public abstract class FragmentBindingModule_BindStudentInformationUpdateFragment {
  private FragmentBindingModule_BindStudentInformationUpdateFragment() {}

  /**
   * The class key must match the fragment's concrete class exactly; a subclass of
   * StudentInformationUpdateFragment would not find this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(StudentInformationUpdateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StudentInformationUpdateFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface StudentInformationUpdateFragmentSubcomponent extends AndroidInjector<StudentInformationUpdateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StudentInformationUpdateFragment> {}
  }
}
