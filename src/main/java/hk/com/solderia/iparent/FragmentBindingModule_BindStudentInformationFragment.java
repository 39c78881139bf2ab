/*
 * Makes StudentInformationFragment injectable by pairing a subcomponent that injects it with a map
 * binding from the fragment class to that subcomponent's factory.
 */
package hk.com.solderia.iparent;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.iparent.fragment.StudentInformationFragment;

@dagger.Module(
    subcomponents = FragmentBindingModule_BindStudentInformationFragment.StudentInformationFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindStudentInformationFragment {
  private FragmentBindingModule_BindStudentInformationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StudentInformationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StudentInformationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface StudentInformationFragmentSubcomponent extends AndroidInjector<StudentInformationFragment> {
    /**
     * Declares no methods of its own: the single create method inherited from
     * AndroidInjector.Factory takes the fragment instance and returns its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StudentInformationFragment> {}
  }
}
