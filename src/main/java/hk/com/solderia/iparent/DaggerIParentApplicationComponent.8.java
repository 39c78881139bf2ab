/*
 * Builds the app-wide dependency graph with Dagger. One component object takes fourteen module
 * instances plus the Application, keeps four of them, and fills a long list of Provider fields
 * through five initialization steps. Its constructor runs those steps in a fixed order. The
 * providers cover services, repositories, the database helper, local-update handlers, and one
 * subcomponent factory for every activity, fragment and service that takes injection. After
 * construction, the map methods gather the factory providers into an immutable map keyed by class,
 * the form dagger.android uses to pick an injector for an Android object. Every provider field is
 * shared state that is read after construction, so the map methods must not run before the
 * constructor returns.
 */
package hk.com.solderia.iparent;

import android.app.Application;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.CustomBackendApplicationModule;
import hk.com.solderia.backend.authentication.services.UserInfoService;
import hk.com.solderia.backend.communication.NetworkModule;
import hk.com.solderia.backend.communication.cache.CacheCommunicationService;
import hk.com.solderia.backend.communication.cache.CacheModule;
import hk.com.solderia.backend.communication.cache.CommunicationCacheListService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.UpdateLocalDataRequestResponse;
import hk.com.solderia.backend.data.updatelocal.Handler;
import hk.com.solderia.backend.database.DatabaseModule;
import hk.com.solderia.backend.database.repository.SettingRepository;
import hk.com.solderia.backend.database.repository.TitleRepository;
import hk.com.solderia.backend.glide.GlideModule;
import hk.com.solderia.backend.media.MediaModule;
import hk.com.solderia.backend.photos.service.PhotoService;
import hk.com.solderia.backend.server.updatelocal.events.iParentUpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.helper.UpdateLocalDataResultHelper;
import hk.com.solderia.backend.student.services.StudentInfoService;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.services.ProductService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.backend.system.services.SubjectService;
import hk.com.solderia.iparent.activity.ActivityBindingModule_BindAttendanceActivity;
import hk.com.solderia.iparent.activity.ActivityBindingModule_BindFullScreenImageViewerActivity;
import hk.com.solderia.iparent.activity.ActivityBindingModule_BindMainActivity;
import hk.com.solderia.iparent.activity.ActivityBindingModule_BindMapViewActivity;
import hk.com.solderia.iparent.activity.ActivityBindingModule_BindPhotoParamEditorActivity;
import hk.com.solderia.iparent.activity.ActivityBindingModule_BindSplashScreenActivity;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.iparent.activity.MapViewActivity;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.iparent.attendance.activies.AttendanceActivity;
import hk.com.solderia.iparent.calendar.services.StudentCalendarService;
import hk.com.solderia.iparent.classschedule.ClassScheduleModule_BindClassScheduleFilterFragment;
import hk.com.solderia.iparent.classschedule.ClassScheduleModule_BindClassScheduleFragment;
import hk.com.solderia.iparent.classschedule.makeup.services.SelfMakeupServerService;
import hk.com.solderia.iparent.database.iParentDatabaseModule;
import hk.com.solderia.iparent.database.repository.iParentParentStudentRecordRepository;
import hk.com.solderia.iparent.database.repository.iParentSubjectRecordRepository;
import hk.com.solderia.iparent.enrollment.EnrollmentModule_BindEnrollmentRecordDetailViewFragment;
import hk.com.solderia.iparent.enrollment.EnrollmentModule_BindEnrollmentRecordFilterFragment;
import hk.com.solderia.iparent.enrollment.EnrollmentModule_BindEnrollmentRecordsFragment;
import hk.com.solderia.iparent.fragment.ApplicationSettingFragment;
import hk.com.solderia.iparent.fragment.CenterCalendarFragment;
import hk.com.solderia.iparent.fragment.CenterInformationFragment;
import hk.com.solderia.iparent.fragment.CenterLocationFragment;
import hk.com.solderia.iparent.fragment.ClassScheduleFilterFragment;
import hk.com.solderia.iparent.fragment.ClassScheduleFragment;
import hk.com.solderia.iparent.fragment.ContactInformationFragment;
import hk.com.solderia.iparent.fragment.EnrollmentRecordDetailViewFragment;
import hk.com.solderia.iparent.fragment.EnrollmentRecordFilterFragment;
import hk.com.solderia.iparent.fragment.EnrollmentRecordsFragment;
import hk.com.solderia.iparent.fragment.NavigationDrawerFragment;
import hk.com.solderia.iparent.fragment.PhotoCornerFragment;
import hk.com.solderia.iparent.fragment.StudentInformationFragment;
import hk.com.solderia.iparent.fragment.StudentInformationUpdateFragment;
import hk.com.solderia.iparent.fragment.StudentListFragment;
import hk.com.solderia.iparent.helper.gcm.iParentGCMService;
import hk.com.solderia.iparent.messages.MessageContactCenterFragment;
import hk.com.solderia.iparent.messages.MessageContactDetailActivity;
import hk.com.solderia.iparent.messages.MessageContactDetailFragment;
import hk.com.solderia.iparent.messages.MessageModule_BindMessageCenterFragment;
import hk.com.solderia.iparent.messages.MessageModule_BindMessageContactDetailActivity;
import hk.com.solderia.iparent.messages.MessageModule_BindMessageContactDetailFragment;
import hk.com.solderia.iparent.messages.iParentMessageService;
import hk.com.solderia.iparent.mvpc.photoviewer.PhotoViewerActivity;
import hk.com.solderia.iparent.myaccount.MyAccountFragment;
import hk.com.solderia.iparent.myaccount.MyAccountModule_BindMyAccountFragment;
import hk.com.solderia.iparent.payment.CheckoutFragment;
import hk.com.solderia.iparent.payment.PaymentFragment;
import hk.com.solderia.iparent.payment.PaymentModule_BindCheckoutFragment;
import hk.com.solderia.iparent.payment.PaymentModule_BindPaymentFragment;
import hk.com.solderia.iparent.payment.PaymentModule_BindPaymentRecyclerViewFragment;
import hk.com.solderia.iparent.payment.PaymentModule_BindWebViewFragment;
import hk.com.solderia.iparent.payment.PaymentRecyclerViewFragment;
import hk.com.solderia.iparent.payment.WebViewFragment;
import hk.com.solderia.iparent.pointandrewards.PointAndRewardActivity;
import hk.com.solderia.iparent.sales.SalesModule_BindCouponRecordsFragment;
import hk.com.solderia.iparent.sales.SalesModule_BindSalesRecordFilterFragment;
import hk.com.solderia.iparent.sales.SalesModule_BindSalesRecordsFragment;
import hk.com.solderia.iparent.sales.fragments.CouponRecordsFragment;
import hk.com.solderia.iparent.sales.fragments.SalesRecordFilterFragment;
import hk.com.solderia.iparent.sales.fragments.SalesRecordsFragment;
import hk.com.solderia.iparent.sales.service.SalesRecordService;
import hk.com.solderia.iparent.service.BackendUpdateModule;
import hk.com.solderia.iparent.service.updatelocal.UpdateLocalModule;
import hk.com.solderia.iparent.student.service.iParentStudentService;
import hk.com.solderia.iparent.system.StorageModule;
import hk.com.solderia.iparent.system.iParentSystemInfoServiceModule;
import hk.com.solderia.ischool.widget.imageslider.editor.PhotoParamEditorActivity;
import hk.com.solderia.ischool.widget.imageslider.fullscreens.FullScreenImageViewerActivity;
import java.util.Map;
import java.util.Set;

/**
 * Final holder class; in what is shown it has no state of its own, only the nested component
 * implementation.
 */
public final class DaggerIParentApplicationComponent {
  /**
   * The concrete IParentApplicationComponent. One instance owns every provider field below, so all
   * objects obtained through it come from the same graph. Being private, it is reachable only from
   * code inside the outer class.
   */
  private static final class IParentApplicationComponentImpl implements IParentApplicationComponent {
    /**
     * One of four constructor inputs kept past construction; the other ten modules reach the graph
     * only as arguments to the initialize steps.
     */
    private final DatabaseModule databaseModule;

    /**
     * Final and set once in the constructor, so the module cannot be swapped for the component's
     * lifetime.
     */
    private final MediaModule mediaModule;

    /**
     * Like the fields around it, assigned before any initialize step runs, so it already holds its
     * value during those steps.
     */
    private final CustomBackendApplicationModule customBackendApplicationModule;

    /**
     * The Application handed in by the caller; final, so the whole graph stays tied to this one
     * Application instance.
     */
    private final Application application;

    /**
     * Refers to this very object and holds no separate state. Field initializers run before the
     * constructor body, so it is set before any initialize step.
     */
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl = this;

    /**
     * Provider fields are not final and start out null. Each is assigned during one of the
     * initialize steps, after which the same Provider object is what every reader of the field
     * sees.
     */
    Provider<SystemInfoService> provideParentSystemInfoServiceProvider;

    /**
     * Several Handler providers exist side by side (student, subject, title, product), so they are
     * told apart by field name rather than by type.
     */
    Provider<Handler> provideStudntHandlerProvider;

    Provider<Handler> provideSubjectHandlerProvider;

    /**
     * Typed as the base SQLiteOpenHelper, so readers of this provider see only that API and not
     * any concrete helper subclass.
     */
    Provider<SQLiteOpenHelper> provideSQLiteDatabaseProvider;

    Provider<TitleRepository> provideTitleRepositoryProvider;

    /**
     * Another Handler binding, separate from the other Handler fields; asking for one of them
     * never yields another.
     */
    Provider<Handler> provideTitleHandlerProvider;

    Provider<Handler> provideProductHandlerProvider;

    Provider<iParentStudentService> provideiParentStudentServiceProvider;

    /**
     * The type argument is part of the binding: this supplies a PhotoService over CenterRecord
     * only, and a PhotoService with another argument is a different binding not held here.
     */
    Provider<PhotoService<CenterRecord>> providePhotoServiceProvider;

    Provider<SalesRecordService> provideSalesRecordServiceProvider;

    Provider<iParentMessageService> provideiParentMessageServiceProvider;

    Provider<StudentCalendarService> provideStudentCalendarServiceProvider;

    Provider<SelfMakeupServerService> provideSelfMakeupServiceProvider;

    /**
     * Argument order matters here. StudentInfoService is keyed CenterRecord first, then
     * ParentStudentRecord, while StudentService below takes ParentStudentRecord first; swapping
     * them names a different binding.
     */
    Provider<StudentInfoService<CenterRecord, ParentStudentRecord>> provideStudentInfoServiceProvider;

    /**
     * Keyed on iParentSubjectRecord then CenterRecord; the record type comes first, as in
     * StudentService.
     */
    Provider<SubjectService<iParentSubjectRecord, CenterRecord>> provideSubjectServiceProvider;

    Provider<ProductService<CenterRecord>> provideProductServiceProvider;

    Provider<UserInfoService> provideUserInfoServiceProvider;

    /**
     * Same two record types as StudentInfoService above, in the reverse order, matching the
     * StudentService type's own parameter order.
     */
    Provider<StudentService<ParentStudentRecord, CenterRecord>> provideStudentServiceProvider;

    Provider<iParentParentStudentRecordRepository> provideParentStudentRecordParentStudentRecordRepositoryProvider;

    Provider<iParentSubjectRecordRepository> provideSubjectRecordRepositoryProvider;

    Provider<SettingRepository> provideSettingRepositoryProvider;

    /**
     * Pairs CacheCommunicationService with ParentStudentRecord; both arguments must match for a
     * request to resolve to this provider.
     */
    Provider<CommunicationCacheListService<CacheCommunicationService, ParentStudentRecord>> provideStudentCacheServiceProvider;

    /**
     * A single Set<Handler> binding, separate from the individual Handler fields above; a request
     * for Set<Handler> gets this provider, not any one of them.
     */
    Provider<Set<Handler>> setOfHandlerProvider;

    /**
     * Four type arguments make up this binding's key, SplashScreenActivity among them, so only a
     * request for exactly this parameterization resolves to it.
     */
    Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> provideUpdateLocalDataResultHelperProvider;

    /**
     * From here on, each field supplies the subcomponent factory for one Android class. Each
     * appears as one value in the map built below, so a factory field added here is reachable only
     * if it is also put there.
     */
    Provider<ActivityBindingModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Factory> splashScreenActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_BindMapViewActivity.MapViewActivitySubcomponent.Factory> mapViewActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_BindAttendanceActivity.AttendanceActivitySubcomponent.Factory> attendanceActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_BindFullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent.Factory> fullScreenImageViewerActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_BindPhotoParamEditorActivity.PhotoParamEditorActivitySubcomponent.Factory> photoParamEditorActivitySubcomponentFactoryProvider;

    /**
     * Fragment factories begin here; they go into the same map as the activity factories, keyed by
     * each fragment's class.
     */
    Provider<FragmentBindingModule_BindStudentListFragment.StudentListFragmentSubcomponent.Factory> studentListFragmentSubcomponentFactoryProvider;

    Provider<FragmentBindingModule_BindStudentInformationFragment.StudentInformationFragmentSubcomponent.Factory> studentInformationFragmentSubcomponentFactoryProvider;

    Provider<FragmentBindingModule_BindStudentInformationUpdateFragment.StudentInformationUpdateFragmentSubcomponent.Factory> studentInformationUpdateFragmentSubcomponentFactoryProvider;

    Provider<FragmentBindingModule_BindApplicationSettingFragment.ApplicationSettingFragmentSubcomponent.Factory> applicationSettingFragmentSubcomponentFactoryProvider;

    Provider<FragmentBindingModule_BindCenterCalendarFragment.CenterCalendarFragmentSubcomponent.Factory> centerCalendarFragmentSubcomponentFactoryProvider;

    Provider<FragmentBindingModule_BindNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Factory> navigationDrawerFragmentSubcomponentFactoryProvider;

    Provider<FragmentBindingModule_BindPhotoCornerFragment.PhotoCornerFragmentSubcomponent.Factory> photoCornerFragmentSubcomponentFactoryProvider;

    Provider<FragmentBindingModule_BindContactInformationFragment.ContactInformationFragmentSubcomponent.Factory> contactInformationFragmentSubcomponentFactoryProvider;

    Provider<FragmentBindingModule_BindCenterLocationFragment.CenterLocationFragmentSubcomponent.Factory> centerLocationFragmentSubcomponentFactoryProvider;

    Provider<FragmentBindingModule_BindCenterInformationFragment.CenterInformationFragmentSubcomponent.Factory> centerInformationFragmentSubcomponentFactoryProvider;

    /**
     * The only factory in this group for a service rather than an activity or fragment; it still
     * goes into the same class-keyed map.
     */
    Provider<ServiceBindingModule_BindiParentGCMService.iParentGCMServiceSubcomponent.Factory> iParentGCMServiceSubcomponentFactoryProvider;

    Provider<ClassScheduleModule_BindClassScheduleFragment.ClassScheduleFragmentSubcomponent.Factory> classScheduleFragmentSubcomponentFactoryProvider;

    Provider<ClassScheduleModule_BindClassScheduleFilterFragment.ClassScheduleFilterFragmentSubcomponent.Factory> classScheduleFilterFragmentSubcomponentFactoryProvider;

    Provider<EnrollmentModule_BindEnrollmentRecordsFragment.EnrollmentRecordsFragmentSubcomponent.Factory> enrollmentRecordsFragmentSubcomponentFactoryProvider;

    Provider<EnrollmentModule_BindEnrollmentRecordDetailViewFragment.EnrollmentRecordDetailViewFragmentSubcomponent.Factory> enrollmentRecordDetailViewFragmentSubcomponentFactoryProvider;

    Provider<EnrollmentModule_BindEnrollmentRecordFilterFragment.EnrollmentRecordFilterFragmentSubcomponent.Factory> enrollmentRecordFilterFragmentSubcomponentFactoryProvider;

    Provider<SalesModule_BindSalesRecordsFragment.SalesRecordsFragmentSubcomponent.Factory> salesRecordsFragmentSubcomponentFactoryProvider;

    Provider<SalesModule_BindSalesRecordFilterFragment.SalesRecordFilterFragmentSubcomponent.Factory> salesRecordFilterFragmentSubcomponentFactoryProvider;

    Provider<SalesModule_BindCouponRecordsFragment.CouponRecordsFragmentSubcomponent.Factory> couponRecordsFragmentSubcomponentFactoryProvider;

    Provider<MyAccountModule_BindMyAccountFragment.MyAccountFragmentSubcomponent.Factory> myAccountFragmentSubcomponentFactoryProvider;

    /**
     * The factory type's module name says MessageCenter, but its map key is
     * MessageContactCenterFragment.class, and the key is what matters for lookup.
     */
    Provider<MessageModule_BindMessageCenterFragment.MessageContactCenterFragmentSubcomponent.Factory> messageContactCenterFragmentSubcomponentFactoryProvider;

    Provider<MessageModule_BindMessageContactDetailFragment.MessageContactDetailFragmentSubcomponent.Factory> messageContactDetailFragmentSubcomponentFactoryProvider;

    /**
     * An activity factory placed among the message fragment factories; its map key is
     * MessageContactDetailActivity.class.
     */
    Provider<MessageModule_BindMessageContactDetailActivity.MessageContactDetailActivitySubcomponent.Factory> messageContactDetailActivitySubcomponentFactoryProvider;

    Provider<PaymentModule_BindPaymentFragment.PaymentFragmentSubcomponent.Factory> paymentFragmentSubcomponentFactoryProvider;

    Provider<PaymentModule_BindPaymentRecyclerViewFragment.PaymentRecyclerViewFragmentSubcomponent.Factory> paymentRecyclerViewFragmentSubcomponentFactoryProvider;

    Provider<PaymentModule_BindCheckoutFragment.CheckoutFragmentSubcomponent.Factory> checkoutFragmentSubcomponentFactoryProvider;

    /**
     * Last declared factory field; its entry in the map is followed only by
     * PointAndRewardActivity's.
     */
    Provider<PaymentModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    /**
     * Takes all fourteen inputs at once. Modules other than the four stored fields are forwarded
     * unchanged to every initialize step and are not kept afterwards.
     */
    IParentApplicationComponentImpl(CustomBackendApplicationModule customBackendApplicationModuleParam,
        IParentApplicationModule iParentApplicationModuleParam,
        BackendUpdateModule backendUpdateModuleParam,
        NetworkModule networkModuleParam,
        UpdateLocalModule updateLocalModuleParam,
        StorageModule storageModuleParam,
        iParentDatabaseModule iParentDatabaseModuleParam,
        DatabaseModule databaseModuleParam,
        CacheModule cacheModuleParam,
        iParentSystemInfoServiceModule iParentSystemInfoServiceModuleParam,
        SystemModule systemModuleParam,
        GlideModule glideModuleParam,
        MediaModule mediaModuleParam,
        Application applicationParam) {
      // The four stores come before the initialize calls, so these fields already hold their
      // values if any step reads them.
      this.databaseModule = databaseModuleParam;
      this.mediaModule = mediaModuleParam;
      this.customBackendApplicationModule = customBackendApplicationModuleParam;
      this.application = applicationParam;

      // Setup is split into five sequential steps that receive identical arguments, each assigning
      // a share of the provider fields. A field a step reads must already be assigned by an
      // earlier step, or the step would see null, so the order stays as written.
      initialize(customBackendApplicationModuleParam, iParentApplicationModuleParam, backendUpdateModuleParam, networkModuleParam, updateLocalModuleParam, storageModuleParam, iParentDatabaseModuleParam, databaseModuleParam, cacheModuleParam, iParentSystemInfoServiceModuleParam, systemModuleParam, glideModuleParam, mediaModuleParam, applicationParam);
      initialize2(customBackendApplicationModuleParam, iParentApplicationModuleParam, backendUpdateModuleParam, networkModuleParam, updateLocalModuleParam, storageModuleParam, iParentDatabaseModuleParam, databaseModuleParam, cacheModuleParam, iParentSystemInfoServiceModuleParam, systemModuleParam, glideModuleParam, mediaModuleParam, applicationParam);
      initialize3(customBackendApplicationModuleParam, iParentApplicationModuleParam, backendUpdateModuleParam, networkModuleParam, updateLocalModuleParam, storageModuleParam, iParentDatabaseModuleParam, databaseModuleParam, cacheModuleParam, iParentSystemInfoServiceModuleParam, systemModuleParam, glideModuleParam, mediaModuleParam, applicationParam);
      initialize4(customBackendApplicationModuleParam, iParentApplicationModuleParam, backendUpdateModuleParam, networkModuleParam, updateLocalModuleParam, storageModuleParam, iParentDatabaseModuleParam, databaseModuleParam, cacheModuleParam, iParentSystemInfoServiceModuleParam, systemModuleParam, glideModuleParam, mediaModuleParam, applicationParam);
      // Final step. When it returns the constructor ends, and only from then on are the provider
      // fields complete for the map methods.
      initialize5(customBackendApplicationModuleParam, iParentApplicationModuleParam, backendUpdateModuleParam, networkModuleParam, updateLocalModuleParam, storageModuleParam, iParentDatabaseModuleParam, databaseModuleParam, cacheModuleParam, iParentSystemInfoServiceModuleParam, systemModuleParam, glideModuleParam, mediaModuleParam, applicationParam);
    }

    /**
     * Collects the class-to-factory entries into a Guava ImmutableMap. The expected size of 35
     * matches the put calls: seven activities first, then the fragments, the service and the
     * remaining activities, with PointAndRewardActivity as the 35th. The size is only a capacity
     * hint, so a wrong count costs resizing, not correctness. Each value is cast to raw Provider
     * because each field has its own factory subtype while the map's value type is a single
     * Provider type.
     */
    ImmutableMap mapOfClassOfObjectAndProviderOfAndroidInjectorFactoryOfObjectBuilder(
        ) {
      // Guava's builder rejects null values, and build() rejects a key put twice. So a provider
      // field not yet assigned, or a class listed twice, fails here with an exception instead of
      // yielding a partial map. Keys are exact Class objects, so a lookup with a subclass's Class
      // finds no entry. Example: a new fragment needs a new factory field and one more put call,
      // raising the expected size to 36.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(35).put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(MapViewActivity.class, (Provider) mapViewActivitySubcomponentFactoryProvider).put(AttendanceActivity.class, (Provider) attendanceActivitySubcomponentFactoryProvider).put(FullScreenImageViewerActivity.class, (Provider) fullScreenImageViewerActivitySubcomponentFactoryProvider).put(PhotoViewerActivity.class, (Provider) photoViewerActivitySubcomponentFactoryProvider).put(PhotoParamEditorActivity.class, (Provider) photoParamEditorActivitySubcomponentFactoryProvider).put(StudentListFragment.class, (Provider) studentListFragmentSubcomponentFactoryProvider).put(StudentInformationFragment.class, (Provider) studentInformationFragmentSubcomponentFactoryProvider).put(StudentInformationUpdateFragment.class, (Provider) studentInformationUpdateFragmentSubcomponentFactoryProvider).put(ApplicationSettingFragment.class, (Provider) applicationSettingFragmentSubcomponentFactoryProvider).put(CenterCalendarFragment.class, (Provider) centerCalendarFragmentSubcomponentFactoryProvider).put(NavigationDrawerFragment.class, (Provider) navigationDrawerFragmentSubcomponentFactoryProvider).put(PhotoCornerFragment.class, (Provider) photoCornerFragmentSubcomponentFactoryProvider).put(ContactInformationFragment.class, (Provider) contactInformationFragmentSubcomponentFactoryProvider).put(CenterLocationFragment.class, (Provider) centerLocationFragmentSubcomponentFactoryProvider).put(CenterInformationFragment.class, (Provider) centerInformationFragmentSubcomponentFactoryProvider).put(iParentGCMService.class, (Provider) iParentGCMServiceSubcomponentFactoryProvider).put(ClassScheduleFragment.class, (Provider) classScheduleFragmentSubcomponentFactoryProvider).put(ClassScheduleFilterFragment.class, (Provider) classScheduleFilterFragmentSubcomponentFactoryProvider).put(EnrollmentRecordsFragment.class, (Provider) enrollmentRecordsFragmentSubcomponentFactoryProvider).put(EnrollmentRecordDetailViewFragment.class, (Provider) enrollmentRecordDetailViewFragmentSubcomponentFactoryProvider).put(EnrollmentRecordFilterFragment.class, (Provider) enrollmentRecordFilterFragmentSubcomponentFactoryProvider).put(SalesRecordsFragment.class, (Provider) salesRecordsFragmentSubcomponentFactoryProvider).put(SalesRecordFilterFragment.class, (Provider) salesRecordFilterFragmentSubcomponentFactoryProvider).put(CouponRecordsFragment.class, (Provider) couponRecordsFragmentSubcomponentFactoryProvider).put(MyAccountFragment.class, (Provider) myAccountFragmentSubcomponentFactoryProvider).put(MessageContactCenterFragment.class, (Provider) messageContactCenterFragmentSubcomponentFactoryProvider).put(MessageContactDetailFragment.class, (Provider) messageContactDetailFragmentSubcomponentFactoryProvider).put(MessageContactDetailActivity.class, (Provider) messageContactDetailActivitySubcomponentFactoryProvider).put(PaymentFragment.class, (Provider) paymentFragmentSubcomponentFactoryProvider).put(PaymentRecyclerViewFragment.class, (Provider) paymentRecyclerViewFragmentSubcomponentFactoryProvider).put(CheckoutFragment.class, (Provider) checkoutFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider).put(PointAndRewardActivity.class, (Provider) pointAndRewardActivitySubcomponentFactoryProvider).build();
    }

    /**
     * Exposes the map with javax.inject.Provider as the value type, the form dagger.android
     * accepts. A new ImmutableMap is built on every call, but each holds the same provider objects
     * from the fields. Two calls therefore return equal maps whose entries share providers.
     */
    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfObjectAndProviderOfAndroidInjectorFactoryOfObject(
        ) {
      // No caching: each call runs the whole builder chain again and allocates a fresh map.
      return mapOfClassOfObjectAndProviderOfAndroidInjectorFactoryOfObjectBuilder();
    }

  }
}
