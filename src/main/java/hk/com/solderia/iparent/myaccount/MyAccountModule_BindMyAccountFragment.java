/*
 * Declares a subcomponent that injects MyAccountFragment and registers that subcomponent's factory
 * under the fragment's class. AndroidSupportInjection.inject in the fragment's onAttach finds the
 * factory through that key.
 */
package hk.com.solderia.iparent.myaccount;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the MyAccountFragment injector factory to the class-keyed map.
 */
@dagger.Module(subcomponents = MyAccountModule_BindMyAccountFragment.MyAccountFragmentSubcomponent.class)
public abstract class MyAccountModule_BindMyAccountFragment {
  /**
   * Private, because the module is only read for its bindings and never instantiated.
   */
  private MyAccountModule_BindMyAccountFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyAccountFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules of its own, so the fragment's fields are resolved from the bindings of the
   * component above it.
   */
  @Subcomponent
  public interface MyAccountFragmentSubcomponent extends AndroidInjector<MyAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyAccountFragment> {}
  }
}
