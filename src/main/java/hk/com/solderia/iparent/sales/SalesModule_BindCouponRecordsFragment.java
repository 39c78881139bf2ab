/*
 * Registers the injector factory for CouponRecordsFragment, so that an injection request for that
 * fragment class is routed to its own subcomponent.
 */
package hk.com.solderia.iparent.sales;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import hk.com.solderia.iparent.sales.fragments.CouponRecordsFragment;

@Module(
    subcomponents = SalesModule_BindCouponRecordsFragment.CouponRecordsFragmentSubcomponent.class)
public abstract class SalesModule_BindCouponRecordsFragment {
  /**
   * The private constructor blocks instantiation, since Dagger only reads this class's
   * annotations.
   */
  private SalesModule_BindCouponRecordsFragment() {}

  /**
   * Adds an entry, keyed by the fragment's class, to the multibound map of injector factories that
   * Dagger's dispatching injector searches when a fragment asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(CouponRecordsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CouponRecordsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CouponRecordsFragmentSubcomponent extends AndroidInjector<CouponRecordsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CouponRecordsFragment> {}
  }
}
