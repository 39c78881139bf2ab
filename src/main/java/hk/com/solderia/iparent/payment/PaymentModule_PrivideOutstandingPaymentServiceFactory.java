/*
 * Supplies the outstanding-payment cache for injection. It resolves the HTTP communication service
 * from its provider and passes it to PaymentModule's provider method. The static method adds a
 * null check, so the null that PaymentModule returns when its reflective method lookup fails
 * becomes an exception here rather than an injected null.
 */
package hk.com.solderia.iparent.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.communication.cache.CommunicationCacheService;
import hk.com.solderia.backend.payment.communication.PaymentCommunicationService;
import hk.com.solderia.backend.payment.communication.response.RetrieveParentOutstandingPaymentResponse;

public final class PaymentModule_PrivideOutstandingPaymentServiceFactory implements Factory<CommunicationCacheService<PaymentCommunicationService, RetrieveParentOutstandingPaymentResponse>> {
  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  private PaymentModule_PrivideOutstandingPaymentServiceFactory(
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
  }

  /**
   * Each get call resolves the provider again and runs the provider method anew; sharing one
   * instance relies on scoping applied outside this class.
   */
  @Override
  public CommunicationCacheService<PaymentCommunicationService, RetrieveParentOutstandingPaymentResponse> get() {
    return privideOutstandingPaymentService(communicationServiceProvider.get());
  }

  public static PaymentModule_PrivideOutstandingPaymentServiceFactory create(
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider) {
    return new PaymentModule_PrivideOutstandingPaymentServiceFactory(communicationServiceProvider);
  }

  public static CommunicationCacheService<PaymentCommunicationService, RetrieveParentOutstandingPaymentResponse> privideOutstandingPaymentService(
      BackendServerHttpCommunicationService communicationService) {
    return Preconditions.checkNotNullFromProvides(PaymentModule.privideOutstandingPaymentService(communicationService));
  }
}
