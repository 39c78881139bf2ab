/*
 * Registers the injector factory for SalesRecordFilterFragment, so that injecting that fragment
 * goes through a dedicated subcomponent that can reach the parent component's bindings.
 */
package hk.com.solderia.iparent.sales;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.iparent.sales.fragments.SalesRecordFilterFragment;

@Module(
    subcomponents =
        SalesModule_BindSalesRecordFilterFragment.SalesRecordFilterFragmentSubcomponent.class)
public abstract class SalesModule_BindSalesRecordFilterFragment {
  private SalesModule_BindSalesRecordFilterFragment() {}

  /**
   * The ClassKey must name the same fragment class that the subcomponent injects. Otherwise the
   * injection lookup for SalesRecordFilterFragment finds no factory and fails at runtime.
   */
  @Binds
  @ClassKey(SalesRecordFilterFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SalesRecordFilterFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SalesRecordFilterFragmentSubcomponent
      extends AndroidInjector<SalesRecordFilterFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SalesRecordFilterFragment> {}
  }
}
