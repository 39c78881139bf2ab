/*
 * Wires dependency injection for the app with Dagger, filling fragment fields from a set of shared
 * providers. Each factory's create rejects a null fragment and builds a subcomponent bound to its
 * parent components. That subcomponent's inject then passes each provider's get() result to a
 * MembersInjector static method for the target fragment. The subcomponents hold no providers of
 * their own, so every dependency they deliver comes from the shared fields of
 * IParentApplicationComponentImpl. Those provider fields must be assigned before any inject call,
 * because inject reads them directly and a null field would throw on get().
 */
package hk.com.solderia.iparent;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.communication.cache.CommunicationCacheService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.updatelocal.Handler;
import hk.com.solderia.backend.database.repository.CalendarRepository;
import hk.com.solderia.backend.database.repository.CenterSettingRepository;
import hk.com.solderia.backend.database.repository.CountryCodeRecordRepository;
import hk.com.solderia.backend.database.repository.InstructorRepository;
import hk.com.solderia.backend.database.repository.LastUpdateTimeRepository;
import hk.com.solderia.backend.database.repository.LeaveNatureRepository;
import hk.com.solderia.backend.database.repository.MessageContactRepository;
import hk.com.solderia.backend.database.repository.ProductRepository;
import hk.com.solderia.backend.glide.GlideService;
import hk.com.solderia.backend.gson.typeadapters.RuntimeTypeAdapterFactory;
import hk.com.solderia.backend.message.data.MessageEvent;
import hk.com.solderia.backend.message.service.InboxMessageService;
import hk.com.solderia.backend.message.service.OutboxMessageService;
import hk.com.solderia.backend.payment.communication.PaymentCommunicationService;
import hk.com.solderia.backend.payment.communication.response.RetrieveParentOutstandingPaymentResponse;
import hk.com.solderia.backend.policy.CenterPolicyDisclaimerService;
import hk.com.solderia.backend.server.imageUpload.ImageUploadService;
import hk.com.solderia.backend.system.localization.GetApplicationLocaleService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.AttendanceNatureService;
import hk.com.solderia.backend.system.services.CalendarService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.CenterSettingService;
import hk.com.solderia.backend.system.services.CountryCodeService;
import hk.com.solderia.backend.system.services.InstructorService;
import hk.com.solderia.backend.util.DebugUtils;
import hk.com.solderia.iparent.activity.ActivityBindingModule_BindAttendanceActivity;
import hk.com.solderia.iparent.activity.ActivityBindingModule_BindFullScreenImageViewerActivity;
import hk.com.solderia.iparent.activity.ActivityBindingModule_BindMainActivity;
import hk.com.solderia.iparent.activity.ActivityBindingModule_BindMapViewActivity;
import hk.com.solderia.iparent.activity.ActivityBindingModule_BindPhotoParamEditorActivity;
import hk.com.solderia.iparent.activity.ActivityBindingModule_BindPhotoViewerActivity;
import hk.com.solderia.iparent.activity.MainActivityModule_BindCenterDeclaimerFragment;
import hk.com.solderia.iparent.classschedule.ClassScheduleModule_BindClassScheduleFilterFragment;
import hk.com.solderia.iparent.classschedule.ClassScheduleModule_BindClassScheduleFragment;
import hk.com.solderia.iparent.classschedule.list.service.ClassScheduleService;
import hk.com.solderia.iparent.database.repository.iParentCenterRepository;
import hk.com.solderia.iparent.enrollment.EnrollmentModule_BindEnrollmentRecordDetailViewFragment;
import hk.com.solderia.iparent.enrollment.EnrollmentModule_BindEnrollmentRecordFilterFragment;
import hk.com.solderia.iparent.enrollment.EnrollmentModule_BindEnrollmentRecordsFragment;
import hk.com.solderia.iparent.enrollment.services.EnrollmentServices;
import hk.com.solderia.iparent.fragment.CenterDeclaimerFragment;
import hk.com.solderia.iparent.fragment.CenterDeclaimerFragment_MembersInjector;
import hk.com.solderia.iparent.fragment.LoginFragment;
import hk.com.solderia.iparent.fragment.LoginFragment_MembersInjector;
import hk.com.solderia.iparent.messages.MessageModule_BindMessageCenterFragment;
import hk.com.solderia.iparent.messages.MessageModule_BindMessageContactDetailActivity;
import hk.com.solderia.iparent.messages.MessageModule_BindMessageContactDetailFragment;
import hk.com.solderia.iparent.messages.iParentMessageContactService;
import hk.com.solderia.iparent.myaccount.MyAccountModule_BindMyAccountFragment;
import hk.com.solderia.iparent.notifications.services.NotificationService;
import hk.com.solderia.iparent.payment.PaymentModule_BindCheckoutFragment;
import hk.com.solderia.iparent.payment.PaymentModule_BindPaymentFragment;
import hk.com.solderia.iparent.payment.PaymentModule_BindPaymentRecyclerViewFragment;
import hk.com.solderia.iparent.payment.service.OnlinePaymentService;
import hk.com.solderia.iparent.pointandrewards.PointAndRewardModule_BindPointAndRewardActivity;
import hk.com.solderia.iparent.sales.SalesModule_BindCouponRecordsFragment;
import hk.com.solderia.iparent.sales.service.CouponRecordService;
import hk.com.solderia.iparent.service.iParentUpdateLocalDataServices;
import hk.com.solderia.ischool.widget.imageslider.services.ImageSliderService;
import hk.com.solderia.ischool.widget.services.CenterBGImageService;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

import okhttp3.OkHttpClient;

/**
 * Holds only private static nested types, so no instance of this outer class is needed. The nested
 * types capture no outer instance and receive every reference they use through constructor
 * arguments.
 */
public final class DaggerIParentApplicationComponent {

    /**
     * Subcomponent for one CenterDeclaimerFragment under the main-activity scope. Each dependency
     * it sets is read from a provider on the application component, not from the activity
     * subcomponent.
     */
    private static final class MAM_BCDF_CenterDeclaimerFragmentSubcomponentImpl
            implements MainActivityModule_BindCenterDeclaimerFragment.CenterDeclaimerFragmentSubcomponent {
        /**
         * Parent main-activity subcomponent, handed over by
         * MAM_BCDF_CenterDeclaimerFragmentSubcomponentFactory when create runs.
         */
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        /**
         * Source of every provider read in injectCenterDeclaimerFragment; a null here would make
         * each injection step throw.
         */
        private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

        /**
         * The fragment argument mirrors the factory's create signature and is not stored. The
         * instance that actually gets filled arrives later through inject.
         */
        MAM_BCDF_CenterDeclaimerFragmentSubcomponentImpl(
                IParentApplicationComponentImpl iParentApplicationComponentImpl,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
                CenterDeclaimerFragment fragment) {
            this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Interface entry point. It delegates to the private injector and drops the returned
         * reference, since the caller already holds the fragment.
         */
        @Override
        public void inject(CenterDeclaimerFragment fragment) {
            injectCenterDeclaimerFragment(fragment);
        }

        /**
         * Sets five members on the fragment, each from a provider on the application component,
         * then returns the same instance. Each get() is evaluated at this moment, so a provider
         * that creates objects gives this fragment its own one, while a caching provider hands
         * back the shared object.
         */
        private CenterDeclaimerFragment injectCenterDeclaimerFragment(
                CenterDeclaimerFragment instance) {
            // The fragment's fields are set only while inject runs, so code in the fragment that
            // reads them must run after injection has finished.
            CenterDeclaimerFragment_MembersInjector.injectCenterBGImageService(
                    instance, iParentApplicationComponentImpl
                            .provideCenterBGImageServiceProvider
                            .get());
            CenterDeclaimerFragment_MembersInjector.injectCenterService(
                    instance, iParentApplicationComponentImpl.provideCenterServiceProvider
                            .get());
            // The member name injectDisclaimerService and the provider name
            // provideCenterPolicyDisclaimerServiceProvider differ. The pairing is made explicitly
            // by this call, not by matching names.
            CenterDeclaimerFragment_MembersInjector.injectDisclaimerService(
                    instance, iParentApplicationComponentImpl
                            .provideCenterPolicyDisclaimerServiceProvider
                            .get());
            CenterDeclaimerFragment_MembersInjector.injectSystemInfoService(
                    instance, iParentApplicationComponentImpl
                            .provideParentSystemInfoServiceProvider
                            .get());
            // Localization is filled last here; the provider type is ILocalization, the same one
            // LoginFragment receives.
            CenterDeclaimerFragment_MembersInjector.injectLocalization(
                    instance, iParentApplicationComponentImpl.provideILocalizationProvider
                            .get());
            // Returns the instance it was given; inject ignores this value.
            return instance;
        }
    }

    /**
     * Factory tied to one application component and one main-activity subcomponent. Each create
     * call builds a new fragment subcomponent that shares those same two parent references.
     */
    private static final class MAM_BCDF_CenterDeclaimerFragmentSubcomponentFactory
            implements MainActivityModule_BindCenterDeclaimerFragment.CenterDeclaimerFragmentSubcomponent.Factory {
        private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        /**
         * Private constructor, so only code nested in DaggerIParentApplicationComponent can build
         * this factory and pair it with its parents.
         */
        private MAM_BCDF_CenterDeclaimerFragmentSubcomponentFactory(
                IParentApplicationComponentImpl iParentApplicationComponentImpl,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Called once per fragment that needs injection; the returned subcomponent's inject does
         * the actual field assignment.
         */
        @Override
        public MainActivityModule_BindCenterDeclaimerFragment.CenterDeclaimerFragmentSubcomponent create(
                CenterDeclaimerFragment fragment) {
            // Dagger's checkNotNull throws a NullPointerException for a null fragment, so a
            // missing instance fails here rather than later.
            Preconditions.checkNotNull(fragment);
            // Nothing is cached, so every call returns a fresh subcomponent; two creates for the
            // same fragment give two independent objects with identical wiring.
            return new MAM_BCDF_CenterDeclaimerFragmentSubcomponentImpl(
                    iParentApplicationComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Subcomponent for LoginFragment under the splash-screen activity scope. Like the disclaimer
     * subcomponent, it draws every injected value from the application component.
     */
    private static final class LoginFragmentSubcomponentImpl
            implements SplashScreenActivityFragmentBindingModule_BindLoginFragment.LoginFragmentSubcomponent {
        private final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl;

        private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

        /**
         * Refers to this same object; assigned first in the constructor.
         */
        private final LoginFragmentSubcomponentImpl loginFragmentSubcomponentImpl;

        /**
         * The fragment argument comes from create and is not kept. The instance to fill is
         * supplied again to inject.
         */
        LoginFragmentSubcomponentImpl(
                IParentApplicationComponentImpl iParentApplicationComponentImpl,
                SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl,
                LoginFragment fragment) {
            this.loginFragmentSubcomponentImpl = this;
            this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
            this.splashScreenActivitySubcomponentImpl = splashScreenActivitySubcomponentImpl;
        }

        /**
         * Interface entry point that forwards to injectLoginFragment and discards the returned
         * fragment reference.
         */
        @Override
        public void inject(LoginFragment fragment) {
            injectLoginFragment(fragment);
        }

        /**
         * Fills nine members in a fixed sequence, each from an application-level provider, and
         * returns the same instance. Every get() runs at injection time, so the fragment receives
         * whatever those providers yield at that moment.
         */
        private LoginFragment injectLoginFragment(LoginFragment instance) {
            LoginFragment_MembersInjector.injectCenterBGImageService(instance,
                    iParentApplicationComponentImpl.provideCenterBGImageServiceProvider.get());
            LoginFragment_MembersInjector.injectSystemInfoService(instance,
                    iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider
                            .get());
            // The account service is typed on CenterRecord and ParentStudentRecord, matching
            // provideAccountServiceProvider. Changing either type parameter means changing both
            // this field type and the LoginFragment member.
            LoginFragment_MembersInjector.injectAccountService(instance,
                    iParentApplicationComponentImpl.provideAccountServiceProvider.get());
            // The backend HTTP service is injected as its own member, separately from the account
            // service above.
            LoginFragment_MembersInjector.injectCommunicationService(instance,
                    iParentApplicationComponentImpl
                            .provideBackendServerHttpCommunicationServiceProvider.get());
            LoginFragment_MembersInjector.injectLanguageService(instance,
                    iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
            // Country code service, also typed on CenterRecord, read from
            // provideCountryCodeServiceProvider.
            LoginFragment_MembersInjector.injectCountryCodeService(instance,
                    iParentApplicationComponentImpl.provideCountryCodeServiceProvider.get());
            LoginFragment_MembersInjector.injectLocalization(instance,
                    iParentApplicationComponentImpl.provideILocalizationProvider.get());
            LoginFragment_MembersInjector.injectFirebaseAnalytics(instance,
                    iParentApplicationComponentImpl.provideFirebaseAnalyticsProvider.get());
            // Gson comes from provideGsonProvider, the same provider other components read, so a
            // caching provider would share one Gson configuration across them.
            LoginFragment_MembersInjector.injectGson(instance,
                    iParentApplicationComponentImpl.provideGsonProvider.get());
            // Returns the instance it was given so callers could chain on it; inject does not use
            // the value.
            return instance;
        }
    }

    /**
     * Factory tied to one splash-screen activity subcomponent; every create builds a new
     * LoginFragmentSubcomponentImpl sharing that parent.
     */
    private static final class LoginFragmentSubcomponentFactory
            implements SplashScreenActivityFragmentBindingModule_BindLoginFragment.LoginFragmentSubcomponent.Factory {
        private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

        private final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl;

        /**
         * Private constructor, reachable only from code nested in
         * DaggerIParentApplicationComponent.
         */
        private LoginFragmentSubcomponentFactory(
                IParentApplicationComponentImpl iParentApplicationComponentImpl,
                SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl) {
            this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
            this.splashScreenActivitySubcomponentImpl = splashScreenActivitySubcomponentImpl;
        }

        @Override
        public SplashScreenActivityFragmentBindingModule_BindLoginFragment.LoginFragmentSubcomponent create(
                LoginFragment fragment) {
            // Throws a NullPointerException for a null fragment before any subcomponent is built.
            Preconditions.checkNotNull(fragment);
            // Returns a fresh subcomponent per call, with no caching between calls.
            return new LoginFragmentSubcomponentImpl(iParentApplicationComponentImpl,
                    splashScreenActivitySubcomponentImpl, fragment);
        }
    }

    // Application-level component holding the providers shared by all subcomponents
    private static final class IParentApplicationComponentImpl implements IParentApplicationComponent {
        /**
         * All fields here are package-private and non-final, so nested subcomponent classes can
         * read them directly, as injectLoginFragment does. Each stays null until assigned, and
         * calling get() on an unassigned field throws a NullPointerException.
         */
        Provider<Application> applicationProvider;
        /**
         * A field whose type is a subcomponent Factory lets activity, fragment or service
         * subcomponents be built on demand. A get() returns a factory, and that factory's create
         * builds the subcomponent.
         */
        Provider<FragmentBindingModule_BindApplicationSettingFragment.ApplicationSettingFragmentSubcomponent.Factory> applicationSettingFragmentSubcomponentFactoryProvider;
        Provider<ActivityBindingModule_BindAttendanceActivity.AttendanceActivitySubcomponent.Factory> attendanceActivitySubcomponentFactoryProvider;
        Provider<CalendarRepository> calendarRepositoryProvider;
        Provider<FragmentBindingModule_BindCenterCalendarFragment.CenterCalendarFragmentSubcomponent.Factory> centerCalendarFragmentSubcomponentFactoryProvider;
        Provider<FragmentBindingModule_BindCenterInformationFragment.CenterInformationFragmentSubcomponent.Factory> centerInformationFragmentSubcomponentFactoryProvider;
        Provider<FragmentBindingModule_BindCenterLocationFragment.CenterLocationFragmentSubcomponent.Factory> centerLocationFragmentSubcomponentFactoryProvider;
        Provider<PaymentModule_BindCheckoutFragment.CheckoutFragmentSubcomponent.Factory> checkoutFragmentSubcomponentFactoryProvider;
        Provider<ClassScheduleModule_BindClassScheduleFilterFragment.ClassScheduleFilterFragmentSubcomponent.Factory> classScheduleFilterFragmentSubcomponentFactoryProvider;
        Provider<ClassScheduleModule_BindClassScheduleFragment.ClassScheduleFragmentSubcomponent.Factory> classScheduleFragmentSubcomponentFactoryProvider;
        Provider<FragmentBindingModule_BindContactInformationFragment.ContactInformationFragmentSubcomponent.Factory> contactInformationFragmentSubcomponentFactoryProvider;
        Provider<SalesModule_BindCouponRecordsFragment.CouponRecordsFragmentSubcomponent.Factory> couponRecordsFragmentSubcomponentFactoryProvider;
        Provider<EnrollmentModule_BindEnrollmentRecordDetailViewFragment.EnrollmentRecordDetailViewFragmentSubcomponent.Factory> enrollmentRecordDetailViewFragmentSubcomponentFactoryProvider;
        Provider<EnrollmentModule_BindEnrollmentRecordFilterFragment.EnrollmentRecordFilterFragmentSubcomponent.Factory> enrollmentRecordFilterFragmentSubcomponentFactoryProvider;
        Provider<EnrollmentModule_BindEnrollmentRecordsFragment.EnrollmentRecordsFragmentSubcomponent.Factory> enrollmentRecordsFragmentSubcomponentFactoryProvider;
        Provider<ActivityBindingModule_BindFullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent.Factory> fullScreenImageViewerActivitySubcomponentFactoryProvider;
        Provider<ServiceBindingModule_BindiParentGCMService.iParentGCMServiceSubcomponent.Factory> iParentGCMServiceSubcomponentFactoryProvider;
        Provider<ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
        Provider<ActivityBindingModule_BindMapViewActivity.MapViewActivitySubcomponent.Factory> mapViewActivitySubcomponentFactoryProvider;
        Provider<MessageModule_BindMessageCenterFragment.MessageContactCenterFragmentSubcomponent.Factory> messageContactCenterFragmentSubcomponentFactoryProvider;
        Provider<MessageModule_BindMessageContactDetailActivity.MessageContactDetailActivitySubcomponent.Factory> messageContactDetailActivitySubcomponentFactoryProvider;
        Provider<MessageModule_BindMessageContactDetailFragment.MessageContactDetailFragmentSubcomponent.Factory> messageContactDetailFragmentSubcomponentFactoryProvider;
        Provider<MyAccountModule_BindMyAccountFragment.MyAccountFragmentSubcomponent.Factory> myAccountFragmentSubcomponentFactoryProvider;
        Provider<FragmentBindingModule_BindNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Factory> navigationDrawerFragmentSubcomponentFactoryProvider;
        Provider<PaymentModule_BindPaymentFragment.PaymentFragmentSubcomponent.Factory> paymentFragmentSubcomponentFactoryProvider;
        Provider<PaymentModule_BindPaymentRecyclerViewFragment.PaymentRecyclerViewFragmentSubcomponent.Factory> paymentRecyclerViewFragmentSubcomponentFactoryProvider;
        Provider<FragmentBindingModule_BindPhotoCornerFragment.PhotoCornerFragmentSubcomponent.Factory> photoCornerFragmentSubcomponentFactoryProvider;
        Provider<ActivityBindingModule_BindPhotoParamEditorActivity.PhotoParamEditorActivitySubcomponent.Factory> photoParamEditorActivitySubcomponentFactoryProvider;
        Provider<ActivityBindingModule_BindPhotoViewerActivity.PhotoViewerActivitySubcomponent.Factory> photoViewerActivitySubcomponentFactoryProvider;
        Provider<PointAndRewardModule_BindPointAndRewardActivity.PointAndRewardActivitySubcomponent.Factory> pointAndRewardActivitySubcomponentFactoryProvider;
        /**
         * Cache service pairing PaymentCommunicationService with the outstanding-payment response
         * type. The field name is spelled privide, and code reading it must use that exact
         * spelling.
         */
        Provider<CommunicationCacheService<PaymentCommunicationService, RetrieveParentOutstandingPaymentResponse>> privideOutstandingPaymentServiceProvider;
        Provider<ProductRepository> productRepositoryProvider;
        /**
         * The field name is spelled provice, and references to it must match that spelling
         * exactly.
         */
        Provider<LastUpdateTimeRepository> proviceLastUpdateTimeRepositoryProvider;
        /**
         * Read by injectLoginFragment; its type parameters must match the LoginFragment
         * account-service member.
         */
        Provider<AccountService<CenterRecord, ParentStudentRecord>> provideAccountServiceProvider;
        /**
         * As an RxJava Subject, this object both receives AccountService.Status values and emits
         * them to subscribers.
         */
        Provider<Subject<AccountService.Status>> provideAccountStatusSubjectProvider;
        Provider<IParentApplication> provideApplicationProvider;
        /**
         * Several fields share the type Provider<Handler>: attendance nature, calendar, center,
         * center setting, color scheme and instructor. They are told apart only by field name, so
         * picking the wrong field still compiles.
         */
        Provider<Handler> provideAttendanceNatureHandlerProvider;
        Provider<AttendanceNatureService<CenterRecord>> provideAttendanceNatureServiceProvider;
        Provider<BackendServerHttpCommunicationService> provideBackendServerHttpCommunicationServiceProvider;
        Provider<Handler> provideCalendarHandlerProvider;
        Provider<CalendarService<CenterRecord>> provideCalendarServiceProvider;
        Provider<CenterBGImageService<CenterRecord>> provideCenterBGImageServiceProvider;
        Provider<Handler> provideCenterHandlerProvider;
        Provider<CenterPolicyDisclaimerService<CenterRecord>> provideCenterPolicyDisclaimerServiceProvider;
        Provider<iParentCenterRepository> provideCenterRepositoryProvider;
        /**
         * Subject whose items are whole lists of CenterRecord rather than single records.
         */
        Provider<Subject<List<CenterRecord>>> provideCenterSelectSubjectProvider;
        Provider<CenterService<CenterRecord>> provideCenterServiceProvider;
        Provider<Handler> provideCenterSettingHandlerProvider;
        Provider<CenterSettingRepository> provideCenterSettingRepositoryProvider;
        Provider<CenterSettingService<CenterRecord>> provideCenterSettingServiceProvider;
        Provider<ClassScheduleService> provideClassScheduleServiceProvider;
        Provider<Handler> provideColorSchemeHandlerProvider;
        Provider<Context> provideContextProvider;
        Provider<CountryCodeRecordRepository> provideCountryCodeRecordRepositoryProvider;
        Provider<CountryCodeService<CenterRecord>> provideCountryCodeServiceProvider;
        Provider<CouponRecordService> provideCouponRecordServiceProvider;
        Provider<SQLiteDatabase> provideDatabaseProvider;
        Provider<DebugUtils> provideDebugUtilsProvider;
        Provider<EnrollmentServices> provideEnrollmentServicesProvider;
        Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;
        Provider<GetApplicationLocaleService> provideGetApplicationLocaleServiceProvider;
        Provider<GlideService> provideGlideServiceProvider;
        Provider<Gson> provideGsonProvider;
        /**
         * Array of RuntimeTypeAdapterFactory objects, held in its own provider field apart from
         * provideGsonProvider.
         */
        Provider<RuntimeTypeAdapterFactory[]> provideGsonRuntimeTypeAdapterFactoriesProvider;
        Provider<ILocalization> provideILocalizationProvider;
        Provider<iParentUpdateLocalDataServices> provideIParentUpdateLocalDataServicesProvider;
        Provider<ImageSliderService> provideImageSliderServiceProvider;
        Provider<ImageUploadService> provideImageUploadServiceProvider;
        Provider<InboxMessageService<CenterRecord>> provideInBoxMessageServiceProvider;
        Provider<Handler> provideInstructorHandlerProvider;
        Provider<InstructorRepository> provideInstructorRepositoryProvider;
        Provider<InstructorService<CenterRecord>> provideInstructorServiceProvider;
        Provider<LanguageService> provideLanguageServiceProvider;
        Provider<LeaveNatureRepository> provideLeaveNatureRepositoryProvider;
        Provider<MessageContactRepository> provideMessageContactRepositoryProvider;
        Provider<iParentMessageContactService> provideMessageContactServiceProvider;
        /**
         * As a PublishSubject, it delivers only the MessageEvent items emitted after a subscriber
         * joins and replays nothing earlier.
         */
        Provider<PublishSubject<MessageEvent<CenterRecord>>> provideMessageEventSubjectProvider;
        Provider<NotificationService> provideNotificationServiceProvider;
        Provider<OkHttpClient> provideOkHttpClientProvider;
        Provider<OnlinePaymentService> provideOnlinePaymentServiceProvider;
        /**
         * Outbox service typed on CenterRecord like the inbox one. The inbox field is spelled
         * provideInBoxMessageServiceProvider, with a capital B, and must be referred to that way.
         */
        Provider<OutboxMessageService<CenterRecord>> provideOutboxMessageServiceProvider;
    }

}
