/*
 * Registers how ShowAttendanceQRCodeFragment is injected: a subcomponent for that fragment is
 * declared, and its factory is placed into the injector-factory map under the fragment's class.
 * The dispatching injector looks up that entry when the fragment requests injection.
 */
package hk.com.solderia.iparent.attendance.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.iparent.attendance.fragments.ShowAttendanceQRCodeFragment;

@Module(
        subcomponents = AttendanceActivityFragmentBindingModule_BindShowAttendanceQRCodeFragment.ShowAttendanceQRCodeFragmentSubcomponent.class)
public abstract class AttendanceActivityFragmentBindingModule_BindShowAttendanceQRCodeFragment {
  private AttendanceActivityFragmentBindingModule_BindShowAttendanceQRCodeFragment() {}

  /**
   * The key is the exact fragment class, so a subclass instance finds no entry under this key.
   */
  @Binds
  @IntoMap
  @ClassKey(ShowAttendanceQRCodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShowAttendanceQRCodeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ShowAttendanceQRCodeFragmentSubcomponent extends AndroidInjector<ShowAttendanceQRCodeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ShowAttendanceQRCodeFragment> {}
  }
}
