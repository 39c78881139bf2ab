/*
 * Assembles the iParent application's Dagger object graph. Each field holds a Provider, and
 * initialize4 builds later providers from factory classes, handing them module instances plus
 * providers already stored in other fields. Data runs from the database and network providers
 * through repositories into services, then into the update-local Handler providers. Those handlers
 * are gathered into a set used by the local-data update service and its result helper, and the
 * chain ends in payment and message services. Each factory takes the field values present when it
 * is created, so a step must come after every step that assigns a field it reads.
 */
package hk.com.solderia.iparent;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import hk.com.solderia.backend.CustomBackendApplicationModule;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.authentication.services.UserInfoService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.communication.NetworkModule;
import hk.com.solderia.backend.communication.cache.CacheModule;
import hk.com.solderia.backend.communication.cache.CommunicationCacheService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.UpdateLocalDataRequestResponse;
import hk.com.solderia.backend.data.updatelocal.Handler;
import hk.com.solderia.backend.database.DatabaseModule;
import hk.com.solderia.backend.database.repository.InstructorRepository;
import hk.com.solderia.backend.database.repository.LastUpdateTimeRepository;
import hk.com.solderia.backend.database.repository.MessageContactRepository;
import hk.com.solderia.backend.database.repository.SettingRepository;
import hk.com.solderia.backend.glide.GlideModule;
import hk.com.solderia.backend.glide.GlideModule_ProvideGlideServiceFactory;
import hk.com.solderia.backend.glide.GlideService;
import hk.com.solderia.backend.media.MediaModule;
import hk.com.solderia.backend.message.data.MessageEvent;
import hk.com.solderia.backend.message.service.InboxMessageService;
import hk.com.solderia.backend.message.service.OutboxMessageService;
import hk.com.solderia.backend.payment.communication.PaymentCommunicationService;
import hk.com.solderia.backend.payment.communication.response.RetrieveParentOutstandingPaymentResponse;
import hk.com.solderia.backend.policy.CenterPolicyDisclaimerService;
import hk.com.solderia.backend.server.updatelocal.events.iParentUpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.helper.UpdateLocalDataResultHelper;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.InstructorService;
import hk.com.solderia.backend.system.services.ProductService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.backend.system.services.SubjectService;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.iparent.database.iParentDatabaseModule;
import hk.com.solderia.iparent.database.iParentDatabaseModule_ProvideInstructorRepositoryFactory;
import hk.com.solderia.iparent.database.iParentDatabaseModule_ProvideMessageContactRepositoryFactory;
import hk.com.solderia.iparent.database.iParentDatabaseModule_ProvideSubjectRecordRepositoryFactory;
import hk.com.solderia.iparent.database.repository.iParentSubjectRecordRepository;
import hk.com.solderia.iparent.messages.MessageModule_ProvideMessageEventSubjectFactory;
import hk.com.solderia.iparent.payment.PaymentModule_PrivideOutstandingPaymentServiceFactory;
import hk.com.solderia.iparent.payment.PaymentModule_ProvideOnlinePaymentServiceFactory;
import hk.com.solderia.iparent.payment.service.OnlinePaymentService;
import hk.com.solderia.iparent.service.BackendUpdateModule;
import hk.com.solderia.iparent.service.BackendUpdateModule_ProvideIParentUpdateLocalDataServicesFactory;
import hk.com.solderia.iparent.service.BackendUpdateModule_ProvideUpdateLocalDataResultHelperFactory;
import hk.com.solderia.iparent.service.iParentUpdateLocalDataServices;
import hk.com.solderia.iparent.service.updatelocal.UpdateLocalModule;
import hk.com.solderia.iparent.service.updatelocal.UpdateLocalModule_ProvideColorSchemeHandlerFactory;
import hk.com.solderia.iparent.service.updatelocal.UpdateLocalModule_ProvideInstructorHandlerFactory;
import hk.com.solderia.iparent.service.updatelocal.UpdateLocalModule_ProvideStudntHandlerFactory;
import hk.com.solderia.iparent.service.updatelocal.UpdateLocalModule_ProvideSubjectHandlerFactory;
import hk.com.solderia.iparent.service.updatelocal.UpdateLocalModule_ProvideTitleHandlerFactory;
import hk.com.solderia.iparent.student.service.iParentStudentService;
import hk.com.solderia.iparent.system.StorageModule;
import hk.com.solderia.iparent.system.StorageModule_ProvideCenterSelectSubjectFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideFirebaseAnalyticsFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideILocalizationFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideInBoxMessageServiceFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideInstructorServiceFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideOutboxMessageServiceFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideStudentServiceFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideSubjectServiceFactory;
import hk.com.solderia.iparent.system.iParentSystemInfoServiceModule;
import hk.com.solderia.iparent.system.iParentSystemInfoServiceModule_ProvideCenterBGImageServiceFactory;
import hk.com.solderia.ischool.widget.services.CenterBGImageService;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.List;
import java.util.Set;

import okhttp3.OkHttpClient;

/**
 * Outer holder for the component implementation; the nested class is private, so only code inside
 * this class can construct it.
 */
public final class DaggerIParentApplicationComponent {

    /**
     * Keeps one non-final Provider field per binding, so initialize4 can assign them after
     * construction in an order that puts each provider before the factories that consume it.
     */
    private static final class IParentApplicationComponentImpl implements IParentApplicationComponent {
        /**
         * Plain Application provider, separate from provideApplicationProvider; the Firebase
         * analytics and Glide factories below read this one rather than the IParentApplication
         * one.
         */
        Provider<Application> applicationProvider;

        /**
         * Cache-service provider for outstanding-payment responses; the online payment factory
         * reads it, so it is assigned earlier in initialize4.
         */
        Provider<CommunicationCacheService<PaymentCommunicationService, RetrieveParentOutstandingPaymentResponse>>
                privideOutstandingPaymentServiceProvider;

        /**
         * Read here only by the local-data update services factory, and never assigned in
         * initialize4, so it must already be set when that method runs.
         */
        Provider<LastUpdateTimeRepository> proviceLastUpdateTimeRepositoryProvider;

        /**
         * Among the most widely shared inputs: the update services, disclaimer, result helper,
         * online payment, inbox and outbox factories all take it.
         */
        Provider<AccountService<CenterRecord, ParentStudentRecord>> provideAccountServiceProvider;

        /**
         * Stream of AccountService.Status values handed to the subject-service factory;
         * initialize4 reads it without assigning it.
         */
        Provider<Subject<AccountService.Status>> provideAccountStatusSubjectProvider;

        /**
         * IParentApplication-typed provider; among the steps shown, only the student handler and
         * the update result helper take it.
         */
        Provider<IParentApplication> provideApplicationProvider;

        /**
         * Shared HTTP communication provider taken by the update services, disclaimer, background
         * image, both payment and both message factories.
         */
        Provider<BackendServerHttpCommunicationService> provideBackendServerHttpCommunicationServiceProvider;

        Provider<CenterBGImageService<CenterRecord>> provideCenterBGImageServiceProvider;

        Provider<CenterPolicyDisclaimerService<CenterRecord>> provideCenterPolicyDisclaimerServiceProvider;

        /**
         * Wrapped in DoubleCheck when assigned, so every consumer, including the online payment
         * service, receives the same Subject instance.
         */
        Provider<Subject<List<CenterRecord>>> provideCenterSelectSubjectProvider;

        /**
         * Read by every Handler factory except the colour scheme one, and by most service
         * factories; it is never assigned in initialize4.
         */
        Provider<CenterService<CenterRecord>> provideCenterServiceProvider;

        /**
         * The five Handler fields share one type and differ only in their factory; none is wrapped
         * in DoubleCheck, so no single-instance caching is added for them here.
         */
        Provider<Handler> provideColorSchemeHandlerProvider;

        /**
         * Database provider feeding the three repository factories in initialize4: subject
         * records, instructors and message contacts.
         */
        Provider<SQLiteDatabase> provideDatabaseProvider;

        Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

        Provider<GlideService> provideGlideServiceProvider;

        Provider<Gson> provideGsonProvider;

        Provider<ILocalization> provideILocalizationProvider;

        Provider<iParentUpdateLocalDataServices> provideIParentUpdateLocalDataServicesProvider;

        Provider<InboxMessageService<CenterRecord>> provideInBoxMessageServiceProvider;

        Provider<Handler> provideInstructorHandlerProvider;

        Provider<InstructorRepository> provideInstructorRepositoryProvider;

        Provider<InstructorService<CenterRecord>> provideInstructorServiceProvider;

        Provider<LanguageService> provideLanguageServiceProvider;

        Provider<MessageContactRepository> provideMessageContactRepositoryProvider;

        /**
         * Provider of the PublishSubject used for MessageEvent values; its factory takes no
         * inputs.
         */
        Provider<PublishSubject<MessageEvent<CenterRecord>>> provideMessageEventSubjectProvider;

        Provider<OkHttpClient> provideOkHttpClientProvider;

        Provider<OnlinePaymentService> provideOnlinePaymentServiceProvider;

        Provider<OutboxMessageService<CenterRecord>> provideOutboxMessageServiceProvider;

        /**
         * Typed as SystemInfoService; read by the colour scheme handler, update services,
         * background image and online payment factories.
         */
        Provider<SystemInfoService> provideParentSystemInfoServiceProvider;

        Provider<ProductService<CenterRecord>> provideProductServiceProvider;

        Provider<SettingRepository> provideSettingRepositoryProvider;

        Provider<StudentService<ParentStudentRecord, CenterRecord>> provideStudentServiceProvider;

        Provider<Handler> provideStudntHandlerProvider;

        Provider<Handler> provideSubjectHandlerProvider;

        Provider<iParentSubjectRecordRepository> provideSubjectRecordRepositoryProvider;

        /**
         * Built from the subject record repository and the account status subject, then cached so
         * one SubjectService is shared.
         */
        Provider<SubjectService<iParentSubjectRecord, CenterRecord>> provideSubjectServiceProvider;

        Provider<Handler> provideTitleHandlerProvider;

        /**
         * Depends on provideIParentUpdateLocalDataServicesProvider, so it is assigned after that
         * field.
         */
        Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity,
                UpdateLocalDataRequestResponse>> provideUpdateLocalDataResultHelperProvider;

        Provider<UserInfoService> provideUserInfoServiceProvider;

        /**
         * Source for both the StudentService provider and the update services factory; it is read
         * but not assigned in initialize4.
         */
        Provider<iParentStudentService> provideiParentStudentServiceProvider;

        /**
         * Produced by setOfHandlerBuilder once the five Handler providers are assigned, and
         * consumed by the update services factory.
         */
        Provider<Set<Handler>> setOfHandlerProvider;

        /** Wires the subject, handler, service, payment and message providers together. */
        private void initialize4(
                CustomBackendApplicationModule customBackendApplicationModuleParam,
                final IParentApplicationModule iParentApplicationModuleParam,
                final BackendUpdateModule backendUpdateModuleParam,
                final NetworkModule networkModuleParam,
                final UpdateLocalModule updateLocalModuleParam,
                final StorageModule storageModuleParam,
                final iParentDatabaseModule iParentDatabaseModuleParam,
                final DatabaseModule databaseModuleParam,
                final CacheModule cacheModuleParam,
                final iParentSystemInfoServiceModule iParentSystemInfoServiceModuleParam,
                final SystemModule systemModuleParam,
                final GlideModule glideModuleParam,
                final MediaModule mediaModuleParam,
                final Application applicationParam) {
            // initialize4 reads many fields it never assigns, such as provideDatabaseProvider,
            // provideCenterServiceProvider and provideLanguageServiceProvider. They must hold
            // providers before it runs, because each create call receives the field's current
            // value and a null would be passed straight into the factory. The raw Provider cast
            // adapts the factory's declared type to the field's parameterised type; generics are
            // erased, so nothing is checked at this point.
            this.provideSubjectRecordRepositoryProvider =
                    (Provider)
                            iParentDatabaseModule_ProvideSubjectRecordRepositoryFactory.create(
                                    iParentDatabaseModuleParam, provideDatabaseProvider);
            // Must follow the repository step above, since the factory captures that field's value
            // at this moment. DoubleCheck.provider makes the subject handler and the online
            // payment service share one SubjectService instance.
            this.provideSubjectServiceProvider =
                    DoubleCheck.provider(
                            ((Provider<SubjectService<iParentSubjectRecord, CenterRecord>>)
                                    (Provider)
                                            StorageModule_ProvideSubjectServiceFactory.create(
                                                    storageModuleParam,
                                                    provideSubjectRecordRepositoryProvider,
                                                    provideAccountStatusSubjectProvider)));
            // Reads provideSubjectServiceProvider from the previous step. The title handler below
            // takes the language service instead, which is already set before this method runs.
            this.provideSubjectHandlerProvider =
                    (Provider)
                            UpdateLocalModule_ProvideSubjectHandlerFactory.create(
                                    updateLocalModuleParam, provideCenterServiceProvider, provideSubjectServiceProvider);
            this.provideTitleHandlerProvider =
                    (Provider)
                            UpdateLocalModule_ProvideTitleHandlerFactory.create(
                                    updateLocalModuleParam, provideCenterServiceProvider, provideLanguageServiceProvider);
            // Cached wrapper over provideiParentStudentServiceProvider. It must precede the
            // student handler and the online payment step, which both read this field.
            this.provideStudentServiceProvider =
                    DoubleCheck.provider(
                            ((Provider<StudentService<ParentStudentRecord, CenterRecord>>)
                                    (Provider)
                                            StorageModule_ProvideStudentServiceFactory.create(
                                                    storageModuleParam, provideiParentStudentServiceProvider)));
            // The only handler built with the IParentApplication provider in addition to the
            // center and student services.
            this.provideStudntHandlerProvider =
                    (Provider)
                            UpdateLocalModule_ProvideStudntHandlerFactory.create(
                                    updateLocalModuleParam,
                                    provideCenterServiceProvider,
                                    provideStudentServiceProvider,
                                    provideApplicationProvider);
            // The instructor chain runs from repository to cached service to handler over three
            // steps, and each step needs the field assigned by the one before it.
            this.provideInstructorRepositoryProvider =
                    (Provider)
                            iParentDatabaseModule_ProvideInstructorRepositoryFactory.create(
                                    iParentDatabaseModuleParam, provideDatabaseProvider);
            this.provideInstructorServiceProvider =
                    DoubleCheck.provider(
                            ((Provider<InstructorService<CenterRecord>>)
                                    (Provider)
                                            StorageModule_ProvideInstructorServiceFactory.create(
                                                    storageModuleParam,
                                                    provideInstructorRepositoryProvider,
                                                    provideLanguageServiceProvider)));
            // Takes the cached InstructorService from the previous step together with the center
            // service.
            this.provideInstructorHandlerProvider =
                    (Provider)
                            UpdateLocalModule_ProvideInstructorHandlerFactory.create(
                                    updateLocalModuleParam, provideCenterServiceProvider, provideInstructorServiceProvider);
            // Cached analytics built from the plain Application provider; it must be assigned
            // before the colour scheme handler, which reads it next.
            this.provideFirebaseAnalyticsProvider =
                    DoubleCheck.provider(
                            (Provider)
                                    StorageModule_ProvideFirebaseAnalyticsFactory.create(
                                            storageModuleParam, applicationProvider));
            // Unlike the other four handlers, this one takes no center service; it combines
            // analytics, user info and system info providers.
            this.provideColorSchemeHandlerProvider =
                    (Provider)
                            UpdateLocalModule_ProvideColorSchemeHandlerFactory.create(
                                    updateLocalModuleParam,
                                    provideFirebaseAnalyticsProvider,
                                    provideUserInfoServiceProvider,
                                    provideParentSystemInfoServiceProvider);
            // Every module and the application instance are forwarded here. Several of them, such
            // as customBackendApplicationModuleParam, networkModuleParam, databaseModuleParam,
            // cacheModuleParam and mediaModuleParam, are used in this method only by being passed
            // on. All five Handler fields are assigned above this call, so they already hold
            // providers when setOfHandlerBuilder runs.
            this.setOfHandlerProvider =
                    setOfHandlerBuilder(
                            customBackendApplicationModuleParam,
                            iParentApplicationModuleParam,
                            backendUpdateModuleParam,
                            networkModuleParam,
                            updateLocalModuleParam,
                            storageModuleParam,
                            iParentDatabaseModuleParam,
                            databaseModuleParam,
                            cacheModuleParam,
                            iParentSystemInfoServiceModuleParam,
                            systemModuleParam,
                            glideModuleParam,
                            mediaModuleParam,
                            applicationParam);
            // Combines eight providers, including the handler set from the previous step, into one
            // cached update service. The result helper step reads this field, so the order between
            // the two must stay.
            this.provideIParentUpdateLocalDataServicesProvider =
                    DoubleCheck.provider(
                            (Provider)
                                    BackendUpdateModule_ProvideIParentUpdateLocalDataServicesFactory.create(
                                            backendUpdateModuleParam,
                                            provideBackendServerHttpCommunicationServiceProvider,
                                            provideParentSystemInfoServiceProvider,
                                            provideCenterServiceProvider,
                                            provideAccountServiceProvider,
                                            proviceLastUpdateTimeRepositoryProvider,
                                            provideiParentStudentServiceProvider,
                                            provideSettingRepositoryProvider,
                                            setOfHandlerProvider));
            // Cached Glide service built from the plain Application and the OkHttpClient provider.
            // Both are assigned before this method, so within it only that precondition constrains
            // where this step sits.
            this.provideGlideServiceProvider =
                    DoubleCheck.provider(
                            (Provider)
                                    GlideModule_ProvideGlideServiceFactory.create(
                                            glideModuleParam, applicationProvider, provideOkHttpClientProvider));
            // Every input here is assigned before initialize4, so this cached disclaimer service
            // depends on no other step in this method.
            this.provideCenterPolicyDisclaimerServiceProvider =
                    DoubleCheck.provider(
                            (Provider)
                                    SystemModule_ProvideCenterPolicyDisclaimerServiceFactory.create(
                                            systemModuleParam,
                                            provideCenterServiceProvider,
                                            provideLanguageServiceProvider,
                                            provideAccountServiceProvider,
                                            provideBackendServerHttpCommunicationServiceProvider,
                                            provideSettingRepositoryProvider));
            // Localisation built from the language and center services; it must stay above the
            // online payment step, which takes this field.
            this.provideILocalizationProvider =
                    DoubleCheck.provider(
                            ((Provider<ILocalization>)
                                    (Provider)
                                            StorageModule_ProvideILocalizationFactory.create(
                                                    storageModuleParam,
                                                    provideLanguageServiceProvider,
                                                    provideCenterServiceProvider)));
            // Cached background-image service that combines system info, HTTP communication and
            // center services.
            this.provideCenterBGImageServiceProvider =
                    DoubleCheck.provider(
                            ((Provider<CenterBGImageService<CenterRecord>>)
                                    (Provider)
                                            iParentSystemInfoServiceModule_ProvideCenterBGImageServiceFactory.create(
                                                    iParentSystemInfoServiceModuleParam,
                                                    provideParentSystemInfoServiceProvider,
                                                    provideBackendServerHttpCommunicationServiceProvider,
                                                    provideCenterServiceProvider)));
            // Reads provideIParentUpdateLocalDataServicesProvider, so it must come after that
            // assignment; it also takes the IParentApplication provider.
            this.provideUpdateLocalDataResultHelperProvider =
                    DoubleCheck.provider(
                            (Provider)
                                    BackendUpdateModule_ProvideUpdateLocalDataResultHelperFactory.create(
                                            backendUpdateModuleParam,
                                            provideLanguageServiceProvider,
                                            provideIParentUpdateLocalDataServicesProvider,
                                            provideAccountServiceProvider,
                                            provideCenterServiceProvider,
                                            provideApplicationProvider));
            // Cached list Subject derived from the center service; DoubleCheck ensures the payment
            // service and any other consumer observe the same Subject.
            this.provideCenterSelectSubjectProvider =
                    DoubleCheck.provider(
                            ((Provider<Subject<List<CenterRecord>>>)
                                    (Provider)
                                            StorageModule_ProvideCenterSelectSubjectFactory.create(
                                                    storageModuleParam, provideCenterServiceProvider)));
            // The only factory shown that takes no module instance; it wraps just the HTTP
            // communication provider and is cached, so consumers share one cache service.
            this.privideOutstandingPaymentServiceProvider =
                    DoubleCheck.provider(
                            ((Provider<CommunicationCacheService<PaymentCommunicationService,
                                    RetrieveParentOutstandingPaymentResponse>>)
                                    (Provider)
                                            PaymentModule_PrivideOutstandingPaymentServiceFactory.create(
                                                    provideBackendServerHttpCommunicationServiceProvider)));
            // Eleven providers feed the online payment service. The center-select subject,
            // ILocalization and outstanding-payment providers are assigned earlier in this method
            // and must stay above this step. The product service and Gson providers come from
            // before the method runs.
            this.provideOnlinePaymentServiceProvider =
                    DoubleCheck.provider(
                            (Provider)
                                    PaymentModule_ProvideOnlinePaymentServiceFactory.create(
                                            provideCenterServiceProvider,
                                            provideCenterSelectSubjectProvider,
                                            provideAccountServiceProvider,
                                            provideStudentServiceProvider,
                                            provideSubjectServiceProvider,
                                            provideProductServiceProvider,
                                            provideILocalizationProvider,
                                            provideParentSystemInfoServiceProvider,
                                            provideBackendServerHttpCommunicationServiceProvider,
                                            privideOutstandingPaymentServiceProvider,
                                            provideGsonProvider));
            // Inbox and outbox services both take the center, account and HTTP communication
            // providers; the outbox factory below adds the language service.
            this.provideInBoxMessageServiceProvider =
                    DoubleCheck.provider(
                            (Provider)
                                    StorageModule_ProvideInBoxMessageServiceFactory.create(
                                            storageModuleParam,
                                            provideCenterServiceProvider,
                                            provideAccountServiceProvider,
                                            provideBackendServerHttpCommunicationServiceProvider));
            this.provideOutboxMessageServiceProvider =
                    DoubleCheck.provider(
                            (Provider)
                                    StorageModule_ProvideOutboxMessageServiceFactory.create(
                                            storageModuleParam,
                                            provideCenterServiceProvider,
                                            provideAccountServiceProvider,
                                            provideLanguageServiceProvider,
                                            provideBackendServerHttpCommunicationServiceProvider));
            // Third database-backed repository; like the other two it is stored without
            // DoubleCheck.
            this.provideMessageContactRepositoryProvider =
                    (Provider)
                            iParentDatabaseModule_ProvideMessageContactRepositoryFactory.create(
                                    iParentDatabaseModuleParam, provideDatabaseProvider);
            // Because of DoubleCheck, every consumer receives the same PublishSubject, so events
            // published through one reference reach subscribers that hold the same provider
            // elsewhere.
            this.provideMessageEventSubjectProvider =
                    DoubleCheck.provider(
                            (Provider)
                                    MessageModule_ProvideMessageEventSubjectFactory.create());
        }
    }
}
