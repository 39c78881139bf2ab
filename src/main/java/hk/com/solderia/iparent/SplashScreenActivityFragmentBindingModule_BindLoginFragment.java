/*
 * Module from bindLoginFragment. It declares the LoginFragment injector subcomponent and adds that
 * subcomponent's factory to the class-keyed factory map.
 */
package hk.com.solderia.iparent;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.iparent.fragment.LoginFragment;

@dagger.Module(subcomponents = SplashScreenActivityFragmentBindingModule_BindLoginFragment.LoginFragmentSubcomponent.class)
public abstract class SplashScreenActivityFragmentBindingModule_BindLoginFragment {
  private SplashScreenActivityFragmentBindingModule_BindLoginFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own, so LoginFragment's injected fields must be
   * satisfied by bindings in the parent component.
   */
  @Subcomponent
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {}
  }
}
