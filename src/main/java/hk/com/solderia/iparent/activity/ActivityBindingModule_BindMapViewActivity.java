/*
 * Lets MapViewActivity be injected. The subcomponent factory below is added to the class-keyed
 * injector map, so the Android injector can build a subcomponent for each MapViewActivity it
 * injects.
 */
package hk.com.solderia.iparent.activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.backend.dagger.ActivityScope;

/**
 * This module is used to bind injectable activities
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindMapViewActivity.MapViewActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindMapViewActivity {
  private ActivityBindingModule_BindMapViewActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MapViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MapViewActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = MapViewActivityModule.class)
  public interface MapViewActivitySubcomponent extends AndroidInjector<MapViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MapViewActivity> {}
  }
}
