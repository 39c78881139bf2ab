/*
 * Registers the injector factory for SalesRecordsFragment, so that requests to inject that
 * fragment are served by its own subcomponent.
 */
package hk.com.solderia.iparent.sales;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.iparent.sales.fragments.SalesRecordsFragment;

@Module(
    subcomponents =
        SalesModule_BindSalesRecordsFragment.SalesRecordsFragmentSubcomponent.class)
public abstract class SalesModule_BindSalesRecordsFragment {
  private SalesModule_BindSalesRecordsFragment() {}

  /**
   * Puts this subcomponent's factory into the class-keyed injector map, so the dispatching
   * injector can find SalesRecordsFragment when it injects the fragment.
   */
  @Binds
  @ClassKey(SalesRecordsFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SalesRecordsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SalesRecordsFragmentSubcomponent extends AndroidInjector<SalesRecordsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SalesRecordsFragment> {}
  }
}
