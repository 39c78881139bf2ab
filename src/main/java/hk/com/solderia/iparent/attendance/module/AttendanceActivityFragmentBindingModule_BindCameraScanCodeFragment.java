/*
 * Registers how CameraScanCodeFragment is injected: a subcomponent for that fragment is declared,
 * and its factory is placed into the injector-factory map under the fragment's class. The
 * dispatching injector looks up that entry when the fragment asks to be injected.
 */
package hk.com.solderia.iparent.attendance.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.iparent.attendance.fragments.CameraScanCodeFragment;

@Module(
        subcomponents = AttendanceActivityFragmentBindingModule_BindCameraScanCodeFragment.CameraScanCodeFragmentSubcomponent.class)
public abstract class AttendanceActivityFragmentBindingModule_BindCameraScanCodeFragment {
  /**
   * Private constructor; the class only carries bindings and is never instantiated.
   */
  private AttendanceActivityFragmentBindingModule_BindCameraScanCodeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CameraScanCodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CameraScanCodeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CameraScanCodeFragmentSubcomponent extends AndroidInjector<CameraScanCodeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CameraScanCodeFragment> {}
  }
}
