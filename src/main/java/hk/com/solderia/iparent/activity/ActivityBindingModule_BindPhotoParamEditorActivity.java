/*
 * Connects PhotoParamEditorActivity to Dagger's Android injection by declaring a per-activity
 * subcomponent and contributing its factory to the map keyed by activity class.
 */
package hk.com.solderia.iparent.activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.backend.dagger.ActivityScope;
import hk.com.solderia.ischool.widget.imageslider.editor.PhotoParamEditorActivity;

/**
 * This module is used to bind injectable activities
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindPhotoParamEditorActivity.PhotoParamEditorActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPhotoParamEditorActivity {
  private ActivityBindingModule_BindPhotoParamEditorActivity() {}

  /**
   * Without this map entry, injecting a PhotoParamEditorActivity would fail because no factory
   * would be found for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(PhotoParamEditorActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotoParamEditorActivitySubcomponent.Factory builder);

  /**
   * The nested Factory takes the activity instance and builds the subcomponent that injects it.
   */
  @ActivityScope
  @Subcomponent
  public interface PhotoParamEditorActivitySubcomponent extends AndroidInjector<PhotoParamEditorActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhotoParamEditorActivity> {}
  }
}
