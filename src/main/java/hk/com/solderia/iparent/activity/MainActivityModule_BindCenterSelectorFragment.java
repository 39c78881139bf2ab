/*
 * Declares how CenterSelectorFragment is injected: a dedicated subcomponent whose factory is bound
 * into the class-keyed map of fragment injector factories.
 */
package hk.com.solderia.iparent.activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.iparent.mvpc.centerselector.view.CenterSelectorFragment;

/**
 * This module is used to bind injectable fragments
 */
@dagger.Module(subcomponents = MainActivityModule_BindCenterSelectorFragment.CenterSelectorFragmentSubcomponent.class)
public abstract class MainActivityModule_BindCenterSelectorFragment {
  private MainActivityModule_BindCenterSelectorFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CenterSelectorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CenterSelectorFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CenterSelectorFragmentSubcomponent extends AndroidInjector<CenterSelectorFragment> {
    /**
     * Dagger builds this factory; its create method receives the fragment instance and returns the
     * subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CenterSelectorFragment> {}
  }
}
