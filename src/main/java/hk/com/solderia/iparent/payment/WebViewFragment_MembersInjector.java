/*
 * Injects the payment service and a Gson instance into a WebViewFragment. The create factory wraps
 * two providers, and injectMembers asks each one for a value on every call and writes it straight
 * into the fragment's field. This is how the fragment's self-injection in onAttach fills the
 * fields it later uses.
 */
package hk.com.solderia.iparent.payment;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Provider;

import hk.com.solderia.iparent.payment.service.OnlinePaymentService;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<OnlinePaymentService> paymentServiceProvider;

  private final Provider<Gson> gsonProvider;

  private WebViewFragment_MembersInjector(Provider<OnlinePaymentService> paymentServiceProvider,
      Provider<Gson> gsonProvider) {
    this.paymentServiceProvider = paymentServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Both providers are asked for values again on every call. Reuse of an instance depends only on
   * each provider's binding.
   */
  @Override
  public void injectMembers(WebViewFragment instance) {
    injectPaymentService(instance, paymentServiceProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<OnlinePaymentService> paymentServiceProvider, Provider<Gson> gsonProvider) {
    return new WebViewFragment_MembersInjector(paymentServiceProvider, gsonProvider);
  }

  public static void injectPaymentService(WebViewFragment instance,
      OnlinePaymentService paymentService) {
    instance.paymentService = paymentService;
  }

  /**
   * Assigns the field with no check, replacing any previous Gson.
   */
  public static void injectGson(WebViewFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
