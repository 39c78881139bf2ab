/*
 * Sets up injection for SplashScreenActivity: a scoped subcomponent built from two modules, with
 * its factory entered in the class-keyed map that the Android injector reads.
 */
package hk.com.solderia.iparent.activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.backend.dagger.ActivityScope;
import hk.com.solderia.iparent.SplashScreenActivityFragmentBindingModule;

/**
 * This module is used to bind injectable activities
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindSplashScreenActivity {
  private ActivityBindingModule_BindSplashScreenActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SplashScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashScreenActivitySubcomponent.Factory builder);

  /**
   * Both modules are installed in this subcomponent, so their bindings belong to a single splash
   * screen activity and cannot be reached from sibling activity subcomponents.
   */
  @ActivityScope
  @Subcomponent(modules = {
      SplashScreenActivityModule.class,
      SplashScreenActivityFragmentBindingModule.class
  })
  public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashScreenActivity> {}
  }
}
