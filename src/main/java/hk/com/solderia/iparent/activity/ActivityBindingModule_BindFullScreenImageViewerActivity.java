/*
 * Makes FullScreenImageViewerActivity injectable by pairing a subcomponent with a map entry from
 * its class to the subcomponent's factory. The Android injector consults that map when the
 * activity is injected.
 */
package hk.com.solderia.iparent.activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.backend.dagger.ActivityScope;
import hk.com.solderia.ischool.widget.imageslider.fullscreens.FullScreenImageViewerActivity;

/**
 * This module is used to bind injectable activities
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindFullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindFullScreenImageViewerActivity {
  private ActivityBindingModule_BindFullScreenImageViewerActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FullScreenImageViewerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FullScreenImageViewerActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface FullScreenImageViewerActivitySubcomponent extends AndroidInjector<FullScreenImageViewerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FullScreenImageViewerActivity> {}
  }
}
