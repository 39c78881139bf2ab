/*
 * Registers a Dagger subcomponent that injects AttendanceActivity. Its factory is bound into a map
 * keyed by activity class, so the Android injector can find the right factory when that activity
 * asks for injection.
 */
package hk.com.solderia.iparent.activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.backend.dagger.ActivityScope;
import hk.com.solderia.iparent.attendance.activies.AttendanceActivity;
import hk.com.solderia.iparent.attendance.module.AttendanceActivityFragmentBindingModule;

/**
 * This module is used to bind injectable activities
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindAttendanceActivity.AttendanceActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindAttendanceActivity {
  /**
   * The class only carries Dagger declarations and is never instantiated.
   */
  private ActivityBindingModule_BindAttendanceActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AttendanceActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AttendanceActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = AttendanceActivityFragmentBindingModule.class)
  public interface AttendanceActivitySubcomponent extends AndroidInjector<AttendanceActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AttendanceActivity> {}
  }
}
