/*
 * Registers NotificationsCenterFragment with the Android injector by binding its subcomponent
 * factory into the map keyed by fragment class.
 */
package hk.com.solderia.iparent.activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.iparent.fragment.NotificationsCenterFragment;

/**
 * This module is used to bind injectable fragments
 */
@dagger.Module(subcomponents = MainActivityModule_BindNotificationsCenterFragment.NotificationsCenterFragmentSubcomponent.class)
public abstract class MainActivityModule_BindNotificationsCenterFragment {
  /**
   * The private constructor keeps this declaration-only module from being instantiated.
   */
  private MainActivityModule_BindNotificationsCenterFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationsCenterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationsCenterFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent is unscoped and declares no modules, so injection uses bindings already
   * available in the component above it.
   */
  @Subcomponent
  public interface NotificationsCenterFragmentSubcomponent extends AndroidInjector<NotificationsCenterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationsCenterFragment> {}
  }
}
