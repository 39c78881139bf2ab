/*
 * Declares the dependency wiring for the payment screens: four fragment types are registered for
 * member injection, and two singleton services are built. The outstanding-payment cache is created
 * from the HTTP communication service. provideOnlinePaymentService then takes that cache together
 * with ten other services to build OnlinePaymentService. So the cache binding must resolve before
 * the payment service can exist.
 */
package hk.com.solderia.iparent.payment;

import com.google.gson.Gson;

import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.communication.cache.CommunicationCacheService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.backend.payment.communication.PaymentCommunicationService;
import hk.com.solderia.backend.payment.communication.request.RetrieveParentOutstandingPaymentRequest;
import hk.com.solderia.backend.payment.communication.response.RetrieveParentOutstandingPaymentResponse;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.ProductService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.backend.system.services.SubjectService;
import hk.com.solderia.iparent.payment.service.OnlinePaymentService;

import io.reactivex.subjects.Subject;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

@dagger.Module
public abstract class PaymentModule {

    /**
     * Each of these four entries matches one of the PaymentModule_Bind classes, which declare a
     * subcomponent and register its injector factory under that fragment's class.
     */
    @ContributesAndroidInjector
    abstract PaymentFragment bindPaymentFragment();

    @ContributesAndroidInjector
    abstract CheckoutFragment bindCheckoutFragment();

    @ContributesAndroidInjector
    abstract WebViewFragment bindWebViewFragment();

    @ContributesAndroidInjector
    abstract PaymentRecyclerViewFragment bindPaymentRecyclerViewFragment();

    @Provides
    @Singleton
    static CommunicationCacheService<PaymentCommunicationService, RetrieveParentOutstandingPaymentResponse> privideOutstandingPaymentService(BackendServerHttpCommunicationService communicationService) {
        try {
            // Finds retrieveParentOutstandingPayment reflectively by name and by its single
            // request-parameter type. Renaming that method, or changing its parameter on
            // PaymentCommunicationService, is therefore not caught at compile time and lands in
            // the catch branch. Otherwise the cache is keyed "OutstandingPayment" with a lifetime
            // of 5 minutes, which TimeUnit converts to 300000 ms.
            Method retrieveOutstandingPaymentMethod = PaymentCommunicationService.class.
                    getMethod("retrieveParentOutstandingPayment", RetrieveParentOutstandingPaymentRequest.class);

            //in millis
            return new CommunicationCacheService<>("OutstandingPayment", TimeUnit.MINUTES.toMillis(5), communicationService, PaymentCommunicationService.class, retrieveOutstandingPaymentMethod);
        } catch (NoSuchMethodException e) {
            // This null is not injected silently: the factory that calls this method checks the
            // result and throws, so a failed lookup surfaces when the cache is first requested.
            return null;
        }
    }

    @Provides
    @Singleton
    static OnlinePaymentService provideOnlinePaymentService(CenterService<CenterRecord> centerService, Subject<List<CenterRecord>> centerSelectSubject, AccountService<CenterRecord, ParentStudentRecord> accountService, StudentService<ParentStudentRecord, CenterRecord> studentService, SubjectService<iParentSubjectRecord, CenterRecord> subjectService, ProductService<CenterRecord> productService, ILocalization localization, SystemInfoService systemInfoService, BackendServerHttpCommunicationService communicationService, CommunicationCacheService<PaymentCommunicationService, RetrieveParentOutstandingPaymentResponse> cacheService, Gson gson) {
        // Arguments go to the constructor in parameter order; with @Singleton, one
        // OnlinePaymentService is shared within the component that holds this binding.
        return new OnlinePaymentService(centerService, centerSelectSubject, accountService, studentService, subjectService, productService, localization, systemInfoService, communicationService, cacheService, gson);
    }
}
