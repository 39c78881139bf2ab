/*
 * Declares the injection path for PhotoViewerActivity: a subcomponent with no extra modules, plus
 * a binding that stores its factory in the injector map under the activity's class.
 */
package hk.com.solderia.iparent.activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.backend.dagger.ActivityScope;
import hk.com.solderia.iparent.mvpc.photoviewer.PhotoViewerActivity;

/**
 * This module is used to bind injectable activities
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindPhotoViewerActivity.PhotoViewerActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPhotoViewerActivity {
  private ActivityBindingModule_BindPhotoViewerActivity() {}

  /**
   * The parameter is the subcomponent factory. The map value type is AndroidInjector.Factory<?>,
   * so factories for different activity classes can share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(PhotoViewerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotoViewerActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface PhotoViewerActivitySubcomponent extends AndroidInjector<PhotoViewerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhotoViewerActivity> {}
  }
}
