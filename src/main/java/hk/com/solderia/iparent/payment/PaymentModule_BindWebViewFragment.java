/*
 * Declares a subcomponent whose factory builds the member injector for WebViewFragment, so a
 * WebViewFragment can be injected by looking up its class.
 */
package hk.com.solderia.iparent.payment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PaymentModule_BindWebViewFragment.WebViewFragmentSubcomponent.class)
public abstract class PaymentModule_BindWebViewFragment {
  private PaymentModule_BindWebViewFragment() {}

  /**
   * Puts the subcomponent factory into a map keyed by WebViewFragment.class; AndroidInjector finds
   * the factory there by the fragment's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(WebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebViewFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewFragment> {}
  }
}
