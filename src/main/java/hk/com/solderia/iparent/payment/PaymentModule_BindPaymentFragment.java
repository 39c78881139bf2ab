/*
 * Declares a subcomponent whose factory builds the member injector for PaymentFragment, so a
 * PaymentFragment can be injected by looking up its class.
 */
package hk.com.solderia.iparent.payment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PaymentModule_BindPaymentFragment.PaymentFragmentSubcomponent.class)
public abstract class PaymentModule_BindPaymentFragment {
  private PaymentModule_BindPaymentFragment() {}

  /**
   * Puts the subcomponent factory into a map keyed by PaymentFragment.class; AndroidInjector finds
   * the factory there by the fragment's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentFragmentSubcomponent extends AndroidInjector<PaymentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentFragment> {}
  }
}
