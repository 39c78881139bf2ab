/*
 * Builds OnlinePaymentService on request from eleven providers. get resolves every provider in
 * turn, in the same order as the parameters of PaymentModule.provideOnlinePaymentService. It
 * passes the values to the static method here, which forwards them unchanged and throws if the
 * result is null. The factory holds no state beside the providers and caches nothing, so each get
 * call builds a new service unless scoping around it reuses one. The cache-service provider yields
 * the outstanding-payment cache type that PaymentModule also provides; that binding's own null
 * check can make a call here fail before any service is constructed.
 */
package hk.com.solderia.iparent.payment;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.communication.cache.CommunicationCacheService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.backend.payment.communication.PaymentCommunicationService;
import hk.com.solderia.backend.payment.communication.response.RetrieveParentOutstandingPaymentResponse;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.ProductService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.backend.system.services.SubjectService;
import hk.com.solderia.iparent.payment.service.OnlinePaymentService;

import io.reactivex.subjects.Subject;

import java.util.List;

public final class PaymentModule_ProvideOnlinePaymentServiceFactory implements Factory<OnlinePaymentService> {
  /**
   * Every field is a provider rather than a value, so nothing is resolved until get runs, and
   * resolution happens again on every call.
   */
  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  /**
   * The center list arrives as an RxJava Subject, an object that can both emit and be subscribed
   * to; callers share one stream only if this binding is scoped.
   */
  private final Provider<Subject<List<CenterRecord>>> centerSelectSubjectProvider;

  private final Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider;

  private final Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider;

  private final Provider<SubjectService<iParentSubjectRecord, CenterRecord>> subjectServiceProvider;

  private final Provider<ProductService<CenterRecord>> productServiceProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  /**
   * The type arguments here must match the binding PaymentModule declares exactly, or Dagger finds
   * no binding for this provider.
   */
  private final Provider<CommunicationCacheService<PaymentCommunicationService, RetrieveParentOutstandingPaymentResponse>> cacheServiceProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Private, so the only entry point is create; the providers are stored without being called, so
   * building the factory never triggers construction of any dependency.
   */
  private PaymentModule_ProvideOnlinePaymentServiceFactory(
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<Subject<List<CenterRecord>>> centerSelectSubjectProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<SubjectService<iParentSubjectRecord, CenterRecord>> subjectServiceProvider,
      Provider<ProductService<CenterRecord>> productServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<CommunicationCacheService<PaymentCommunicationService, RetrieveParentOutstandingPaymentResponse>> cacheServiceProvider,
      Provider<Gson> gsonProvider) {
    this.centerServiceProvider = centerServiceProvider;
    this.centerSelectSubjectProvider = centerSelectSubjectProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.studentServiceProvider = studentServiceProvider;
    this.subjectServiceProvider = subjectServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.localizationProvider = localizationProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
    this.communicationServiceProvider = communicationServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OnlinePaymentService get() {
    // The eleven values are fetched left to right; if any provider throws, later providers are not
    // called and no service is built. All eleven parameter types differ, so a reordered argument
    // fails to compile rather than passing the wrong dependency.
    return provideOnlinePaymentService(centerServiceProvider.get(), centerSelectSubjectProvider.get(), accountServiceProvider.get(), studentServiceProvider.get(), subjectServiceProvider.get(), productServiceProvider.get(), localizationProvider.get(), systemInfoServiceProvider.get(), communicationServiceProvider.get(), cacheServiceProvider.get(), gsonProvider.get());
  }

  /**
   * Takes the same eleven providers in the constructor's order and returns a new factory on each
   * call; how often get runs is left to whoever holds the result.
   */
  public static PaymentModule_ProvideOnlinePaymentServiceFactory create(
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<Subject<List<CenterRecord>>> centerSelectSubjectProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<SubjectService<iParentSubjectRecord, CenterRecord>> subjectServiceProvider,
      Provider<ProductService<CenterRecord>> productServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<CommunicationCacheService<PaymentCommunicationService, RetrieveParentOutstandingPaymentResponse>> cacheServiceProvider,
      Provider<Gson> gsonProvider) {
    return new PaymentModule_ProvideOnlinePaymentServiceFactory(centerServiceProvider, centerSelectSubjectProvider, accountServiceProvider, studentServiceProvider, subjectServiceProvider, productServiceProvider, localizationProvider, systemInfoServiceProvider, communicationServiceProvider, cacheServiceProvider, gsonProvider);
  }

  public static OnlinePaymentService provideOnlinePaymentService(
      CenterService<CenterRecord> centerService,
      Subject<List<CenterRecord>> centerSelectSubject,
      AccountService<CenterRecord, ParentStudentRecord> accountService,
      StudentService<ParentStudentRecord, CenterRecord> studentService,
      SubjectService<iParentSubjectRecord, CenterRecord> subjectService,
      ProductService<CenterRecord> productService,
      ILocalization localization,
      SystemInfoService systemInfoService,
      BackendServerHttpCommunicationService communicationService,
      CommunicationCacheService<PaymentCommunicationService, RetrieveParentOutstandingPaymentResponse> cacheService,
      Gson gson) {
    // The null check turns a null result from PaymentModule.provideOnlinePaymentService into an
    // exception here, so no injection site receives null from this binding.
    return Preconditions.checkNotNullFromProvides(PaymentModule.provideOnlinePaymentService(centerService, centerSelectSubject, accountService, studentService, subjectService, productService, localization, systemInfoService, communicationService, cacheService, gson));
  }
}
