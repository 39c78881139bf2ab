/*
 * Declares a subcomponent whose factory builds the member injector for CheckoutFragment, so a
 * CheckoutFragment can be injected by looking up its class.
 */
package hk.com.solderia.iparent.payment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PaymentModule_BindCheckoutFragment.CheckoutFragmentSubcomponent.class)
public abstract class PaymentModule_BindCheckoutFragment {
  private PaymentModule_BindCheckoutFragment() {}

  /**
   * Puts the subcomponent factory into a map keyed by CheckoutFragment.class; AndroidInjector
   * finds the factory there by the fragment's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(CheckoutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckoutFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CheckoutFragmentSubcomponent extends AndroidInjector<CheckoutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckoutFragment> {}
  }
}
