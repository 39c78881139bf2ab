/*
 * Declares a subcomponent whose factory builds the member injector for
 * PaymentRecyclerViewFragment, so that fragment can be injected by looking up its class in the
 * injector map.
 */
package hk.com.solderia.iparent.payment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PaymentModule_BindPaymentRecyclerViewFragment.PaymentRecyclerViewFragmentSubcomponent.class)
public abstract class PaymentModule_BindPaymentRecyclerViewFragment {
  private PaymentModule_BindPaymentRecyclerViewFragment() {}

  /**
   * Puts the subcomponent factory into a map keyed by PaymentRecyclerViewFragment.class;
   * AndroidInjector finds the factory there by the fragment's runtime class when injection is
   * requested.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentRecyclerViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentRecyclerViewFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentRecyclerViewFragmentSubcomponent extends AndroidInjector<PaymentRecyclerViewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentRecyclerViewFragment> {}
  }
}
