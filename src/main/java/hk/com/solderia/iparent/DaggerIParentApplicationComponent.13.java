/*
 * Builds and holds the dependency graph for the iParent application with Dagger. The component
 * implementation keeps one Provider field per service and assigns those fields in dependency
 * order, so each factory is handed providers that already exist. It then hands the resulting
 * instances to the application object and to small per-screen subcomponents. Those subcomponents
 * keep a reference to the parent implementation and read its provider fields directly. Their
 * factories reject a null screen before creating one. A separate builder gathers the ten update
 * Handler providers into one set-producing factory.
 */
package hk.com.solderia.iparent;

import android.app.Application;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import hk.com.solderia.backend.CustomBackendApplicationModule;
import hk.com.solderia.backend.CustomBackendApplication_MembersInjector;
import hk.com.solderia.backend.activities.AbstractBaseActivity_MembersInjector;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.communication.NetworkModule;
import hk.com.solderia.backend.communication.cache.CacheModule;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.backend.data.updatelocal.Handler;
import hk.com.solderia.backend.database.DatabaseModule;
import hk.com.solderia.backend.database.repository.LastUpdateTimeRepository;
import hk.com.solderia.backend.database.repository.MessageContactRepository;
import hk.com.solderia.backend.glide.GlideModule;
import hk.com.solderia.backend.glide.GlideService;
import hk.com.solderia.backend.media.MediaModule;
import hk.com.solderia.backend.message.data.MessageEvent;
import hk.com.solderia.backend.message.service.InboxMessageService;
import hk.com.solderia.backend.message.service.OutboxMessageService;
import hk.com.solderia.backend.photos.service.PhotoService;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CalendarService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.CenterSettingService;
import hk.com.solderia.backend.system.services.InstructorService;
import hk.com.solderia.backend.system.services.ProductService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.backend.system.services.SubjectService;
import hk.com.solderia.backend.util.DebugUtils;
import hk.com.solderia.iparent.activity.ActivityBindingModule_BindFullScreenImageViewerActivity;
import hk.com.solderia.iparent.calendar.services.StudentCalendarService;
import hk.com.solderia.iparent.classschedule.ClassScheduleModule_ProvideSelfMakeupServiceFactory;
import hk.com.solderia.iparent.classschedule.list.service.ClassScheduleService;
import hk.com.solderia.iparent.classschedule.makeup.services.SelfMakeupServerService;
import hk.com.solderia.iparent.database.iParentDatabaseModule;
import hk.com.solderia.iparent.enrollment.EnrollmentModule_BindEnrollmentRecordFilterFragment;
import hk.com.solderia.iparent.enrollment.EnrollmentModule_BindEnrollmentRecordsFragment;
import hk.com.solderia.iparent.enrollment.EnrollmentModule_ProvideEnrollmentServicesFactory;
import hk.com.solderia.iparent.enrollment.services.EnrollmentServices;
import hk.com.solderia.iparent.fragment.EnrollmentRecordsFragment;
import hk.com.solderia.iparent.fragment.EnrollmentRecordsFragment_MembersInjector;
import hk.com.solderia.iparent.messages.MessageModule_ProvideMessageContactServiceFactory;
import hk.com.solderia.iparent.messages.MessageModule_ProvideiParentMessageServiceFactory;
import hk.com.solderia.iparent.messages.iParentMessageContactService;
import hk.com.solderia.iparent.messages.iParentMessageService;
import hk.com.solderia.iparent.notifications.NotificationModule_ProvideImageSliderServiceFactory;
import hk.com.solderia.iparent.notifications.NotificationModule_ProvideNotificationServiceFactory;
import hk.com.solderia.iparent.notifications.services.NotificationService;
import hk.com.solderia.iparent.sales.SalesModule_ProvideCouponRecordServiceFactory;
import hk.com.solderia.iparent.sales.SalesModule_ProvideSalesRecordServiceFactory;
import hk.com.solderia.iparent.sales.service.CouponRecordService;
import hk.com.solderia.iparent.sales.service.SalesRecordService;
import hk.com.solderia.iparent.service.BackendUpdateModule;
import hk.com.solderia.iparent.service.iParentUpdateLocalDataServices;
import hk.com.solderia.iparent.service.updatelocal.UpdateLocalModule;
import hk.com.solderia.iparent.system.StorageModule;
import hk.com.solderia.iparent.system.StorageModule_ProvideClassScheduleServiceFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvidePhotoServiceFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideStudentCalendarServiceFactory;
import hk.com.solderia.iparent.system.iParentSystemInfoServiceModule;
import hk.com.solderia.iparent.system.iParentSystemInfoServiceModule_ProvideDebugUtilsFactory;
import hk.com.solderia.ischool.widget.imageslider.fullscreens.FullScreenImageViewerActivity;
import hk.com.solderia.ischool.widget.imageslider.fullscreens.FullScreenImageViewerActivity_MembersInjector;
import hk.com.solderia.ischool.widget.imageslider.services.ImageSliderService;

import io.reactivex.subjects.PublishSubject;

/**
 * Dagger-generated wiring for the iParent application.
 */
public final class DaggerIParentApplicationComponent {

  /**
   * Root implementation of IParentApplicationComponent. Its provider fields are filled in stages
   * (initialize5 is one of them) and are read afterwards by the application injection below and by
   * the nested subcomponents through their iParentApplicationComponentImpl reference.
   */
  private static final class IParentApplicationComponentImpl implements IParentApplicationComponent {
    /**
     * Each Provider field is assigned once during initialization and only read through get()
     * afterwards. A field that is read before its assignment statement has run is still null, and
     * that null is what would be passed into any factory created at that moment.
     */
    Provider<LastUpdateTimeRepository> proviceLastUpdateTimeRepositoryProvider;

    /**
     * Account service typed to CenterRecord and ParentStudentRecord. It is passed to the message
     * contact, notification, photo, sales and coupon factories in initialize5 and injected into
     * the application.
     */
    Provider<AccountService<CenterRecord, ParentStudentRecord>> provideAccountServiceProvider;

    Provider<IParentApplication> provideApplicationProvider;

    /**
     * One of the ten Handler providers that setOfHandlerBuilder adds to its set. The others are
     * calendar, center, center setting, product, subject, title, student, instructor and color
     * scheme.
     */
    Provider<Handler> provideAttendanceNatureHandlerProvider;

    Provider<BackendServerHttpCommunicationService> provideBackendServerHttpCommunicationServiceProvider;

    Provider<Handler> provideCalendarHandlerProvider;

    Provider<CalendarService<CenterRecord>> provideCalendarServiceProvider;

    Provider<Handler> provideCenterHandlerProvider;

    Provider<CenterService<CenterRecord>> provideCenterServiceProvider;

    Provider<Handler> provideCenterSettingHandlerProvider;

    Provider<CenterSettingService<CenterRecord>> provideCenterSettingServiceProvider;

    Provider<ClassScheduleService> provideClassScheduleServiceProvider;

    Provider<Handler> provideColorSchemeHandlerProvider;

    Provider<CouponRecordService> provideCouponRecordServiceProvider;

    Provider<DebugUtils> provideDebugUtilsProvider;

    Provider<EnrollmentServices> provideEnrollmentServicesProvider;

    Provider<GlideService> provideGlideServiceProvider;

    Provider<ILocalization> provideILocalizationProvider;

    /**
     * Supplies the local-data update services that injectIParentApplication places on the
     * application.
     */
    Provider<iParentUpdateLocalDataServices> provideIParentUpdateLocalDataServicesProvider;

    Provider<ImageSliderService> provideImageSliderServiceProvider;

    Provider<InboxMessageService<CenterRecord>> provideInBoxMessageServiceProvider;

    Provider<Handler> provideInstructorHandlerProvider;

    Provider<InstructorService<CenterRecord>> provideInstructorServiceProvider;

    Provider<LanguageService> provideLanguageServiceProvider;

    Provider<MessageContactRepository> provideMessageContactRepositoryProvider;

    Provider<iParentMessageContactService> provideMessageContactServiceProvider;

    /**
     * Provider of the message event PublishSubject. This one provider field is passed both to the
     * message contact service factory and to the iParent message service factory, so both receive
     * their events through the same provider.
     */
    Provider<PublishSubject<MessageEvent<CenterRecord>>> provideMessageEventSubjectProvider;

    Provider<NotificationService> provideNotificationServiceProvider;

    Provider<OutboxMessageService<CenterRecord>> provideOutboxMessageServiceProvider;

    /**
     * Declared as the general SystemInfoService type. It is passed to the message, enrollment,
     * notification, debug-utils and coupon factories and injected into the application and the
     * enrollment records fragment.
     */
    Provider<SystemInfoService> provideParentSystemInfoServiceProvider;

    Provider<PhotoService<CenterRecord>> providePhotoServiceProvider;

    Provider<Handler> provideProductHandlerProvider;

    Provider<ProductService<CenterRecord>> provideProductServiceProvider;

    Provider<SalesRecordService> provideSalesRecordServiceProvider;

    Provider<SelfMakeupServerService> provideSelfMakeupServiceProvider;

    Provider<StudentCalendarService> provideStudentCalendarServiceProvider;

    Provider<StudentService<ParentStudentRecord, CenterRecord>> provideStudentServiceProvider;

    Provider<Handler> provideStudntHandlerProvider;

    Provider<Handler> provideSubjectHandlerProvider;

    Provider<SubjectService<iParentSubjectRecord, CenterRecord>> provideSubjectServiceProvider;

    Provider<Handler> provideTitleHandlerProvider;

    Provider<iParentMessageService> provideiParentMessageServiceProvider;

    /**
     * Assigns the message, class schedule, enrollment, image slider, notification, debug, student
     * calendar, photo, self-makeup, sales and coupon providers. Every other provider field it
     * passes, such as center, account, student, subject, product, language and HTTP communication,
     * is read as it stands at that moment, so it must already be assigned when this method runs.
     * Of the module parameters, only storageModuleParam and iParentSystemInfoServiceModuleParam
     * are handed to factories here.
     */
    @SuppressWarnings("unchecked")
    private void initialize5(CustomBackendApplicationModule customBackendApplicationModuleParam,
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
      // DoubleCheck wraps the factory so that the first get() runs it and every later get()
      // returns that same cached instance. This line must come before the next one, because the
      // iParent message service factory takes this field as an argument.
      this.provideMessageContactServiceProvider = DoubleCheck.provider(MessageModule_ProvideMessageContactServiceFactory.create(provideApplicationProvider, provideCenterServiceProvider, provideBackendServerHttpCommunicationServiceProvider, provideAccountServiceProvider, provideILocalizationProvider, provideParentSystemInfoServiceProvider, provideInstructorServiceProvider, provideStudentServiceProvider, provideMessageContactRepositoryProvider, proviceLastUpdateTimeRepositoryProvider, provideMessageEventSubjectProvider));
      // Reads provideMessageContactServiceProvider, which was assigned on the previous line. If
      // these two statements were swapped, the factory would receive null in place of the contact
      // service provider.
      this.provideiParentMessageServiceProvider = DoubleCheck.provider(MessageModule_ProvideiParentMessageServiceFactory.create(provideCenterServiceProvider, provideParentSystemInfoServiceProvider, provideInBoxMessageServiceProvider, provideOutboxMessageServiceProvider, provideBackendServerHttpCommunicationServiceProvider, provideAccountServiceProvider, provideInstructorServiceProvider, provideStudentServiceProvider, provideLanguageServiceProvider, provideMessageContactServiceProvider, provideMessageEventSubjectProvider));
      // Storage module factory that needs the application, center, student and HTTP providers. It
      // is assigned ahead of the student calendar provider, which takes this field.
      this.provideClassScheduleServiceProvider = DoubleCheck.provider(StorageModule_ProvideClassScheduleServiceFactory.create(storageModuleParam, provideApplicationProvider, provideCenterServiceProvider, provideStudentServiceProvider, provideBackendServerHttpCommunicationServiceProvider));
      // Enrollment services depend on center, subject, student, language, system info and HTTP
      // providers. The enrollment records fragment subcomponent later pulls this provider.
      this.provideEnrollmentServicesProvider = DoubleCheck.provider(EnrollmentModule_ProvideEnrollmentServicesFactory.create(provideCenterServiceProvider, provideSubjectServiceProvider, provideStudentServiceProvider, provideLanguageServiceProvider, provideParentSystemInfoServiceProvider, provideBackendServerHttpCommunicationServiceProvider));
      // Assigned before the notification provider on the next line, which lists this field among
      // its dependencies.
      this.provideImageSliderServiceProvider = DoubleCheck.provider(NotificationModule_ProvideImageSliderServiceFactory.create(provideLanguageServiceProvider, provideCenterServiceProvider));
      // The notification service takes eight providers, including the image slider provider that
      // was set just above.
      this.provideNotificationServiceProvider = DoubleCheck.provider(NotificationModule_ProvideNotificationServiceFactory.create(provideAccountServiceProvider, provideCenterServiceProvider, provideStudentServiceProvider, provideILocalizationProvider, provideBackendServerHttpCommunicationServiceProvider, provideSubjectServiceProvider, provideImageSliderServiceProvider, provideParentSystemInfoServiceProvider));
      // The only factory in this method that receives iParentSystemInfoServiceModuleParam. The
      // debug utilities depend on the system info service.
      this.provideDebugUtilsProvider = DoubleCheck.provider(iParentSystemInfoServiceModule_ProvideDebugUtilsFactory.create(iParentSystemInfoServiceModuleParam, provideParentSystemInfoServiceProvider));
      // Depends on provideClassScheduleServiceProvider, which was assigned earlier in this method.
      // The ordering keeps that argument from being null.
      this.provideStudentCalendarServiceProvider = DoubleCheck.provider(StorageModule_ProvideStudentCalendarServiceFactory.create(storageModuleParam, provideCenterServiceProvider, provideCalendarServiceProvider, provideClassScheduleServiceProvider, provideBackendServerHttpCommunicationServiceProvider));
      // Photo service built from the storage module together with the account, center,
      // localization and HTTP providers.
      this.providePhotoServiceProvider = DoubleCheck.provider(StorageModule_ProvidePhotoServiceFactory.create(storageModuleParam, provideAccountServiceProvider, provideCenterServiceProvider, provideILocalizationProvider, provideBackendServerHttpCommunicationServiceProvider));
      this.provideSelfMakeupServiceProvider = DoubleCheck.provider(ClassScheduleModule_ProvideSelfMakeupServiceFactory.create(provideCenterServiceProvider, provideBackendServerHttpCommunicationServiceProvider));
      // Sales records additionally need provideProductServiceProvider, so the product service
      // provider must already be assigned at this point.
      this.provideSalesRecordServiceProvider = DoubleCheck.provider(SalesModule_ProvideSalesRecordServiceFactory.create(provideCenterServiceProvider, provideAccountServiceProvider, provideStudentServiceProvider, provideProductServiceProvider, provideBackendServerHttpCommunicationServiceProvider));
      // Coupon records use the same center, account, student and HTTP providers as sales, plus
      // system info and localization in place of the product service.
      this.provideCouponRecordServiceProvider = DoubleCheck.provider(SalesModule_ProvideCouponRecordServiceFactory.create(provideCenterServiceProvider, provideAccountServiceProvider, provideStudentServiceProvider, provideParentSystemInfoServiceProvider, provideBackendServerHttpCommunicationServiceProvider, provideILocalizationProvider));
    }

    // Collects the local-data update handlers into one set.
    @SuppressWarnings("unchecked")
    SetFactory<Handler> setOfHandlerBuilder(CustomBackendApplicationModule customBackendApplicationModuleParam,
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
      // Presizes the builder for ten individually added providers and zero collection providers.
      // The first number matches the ten addProvider calls that follow.
      SetFactory.Builder builder = SetFactory.builder(10, 0);
      // The provider objects themselves are added, not their values. No handler is built here;
      // each get() on the returned factory calls get() on all ten providers and gathers the
      // results into a set.
      builder.addProvider(provideAttendanceNatureHandlerProvider);
      builder.addProvider(provideCalendarHandlerProvider);
      builder.addProvider(provideCenterHandlerProvider);
      builder.addProvider(provideCenterSettingHandlerProvider);
      builder.addProvider(provideProductHandlerProvider);
      builder.addProvider(provideSubjectHandlerProvider);
      builder.addProvider(provideTitleHandlerProvider);
      builder.addProvider(provideStudntHandlerProvider);
      builder.addProvider(provideInstructorHandlerProvider);
      builder.addProvider(provideColorSchemeHandlerProvider);
      // The returned SetFactory can be passed wherever a Provider of a Handler set is expected, so
      // consumers receive all ten handlers as one collection.
      return builder.build();
    }

    /**
     * Members-injection entry point for the running application. It delegates to the helper below,
     * which returns the same instance it was given.
     */
    @Override
    public void inject(IParentApplication application) {
      injectIParentApplication(application);
    }

    /**
     * Fills the application's fields in a fixed order. It starts with the dispatching injector
     * declared on CustomBackendApplication, then sets the IParentApplication fields. Each get()
     * returns whatever the assigned provider yields, so DoubleCheck-wrapped fields give the
     * instance shared with every other consumer of that provider.
     */
    private IParentApplication injectIParentApplication(IParentApplication instance) {
      CustomBackendApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // If constructing a service inside any of these get() calls throws, the exception propagates
      // out of inject and the fields after that call stay unset.
      IParentApplication_MembersInjector.injectUpdateLocalDataServices(instance, provideIParentUpdateLocalDataServicesProvider.get());
      IParentApplication_MembersInjector.injectLanguageService(instance, provideLanguageServiceProvider.get());
      IParentApplication_MembersInjector.injectCalendarService(instance, provideCalendarServiceProvider.get());
      IParentApplication_MembersInjector.injectCenterService(instance, provideCenterServiceProvider.get());
      IParentApplication_MembersInjector.injectCenterSettingService(instance, provideCenterSettingServiceProvider.get());
      IParentApplication_MembersInjector.injectProductService(instance, provideProductServiceProvider.get());
      IParentApplication_MembersInjector.injectSubjectService(instance, provideSubjectServiceProvider.get());
      IParentApplication_MembersInjector.injectStudentService(instance, provideStudentServiceProvider.get());
      IParentApplication_MembersInjector.injectSystemInfoService(instance, provideParentSystemInfoServiceProvider.get());
      IParentApplication_MembersInjector.injectGlideService(instance, provideGlideServiceProvider.get());
      IParentApplication_MembersInjector.injectSettingRepository(instance, settingRepository());
      IParentApplication_MembersInjector.injectAccountService(instance, provideAccountServiceProvider.get());
      return instance;
    }
  }

  /**
   * Per-activity subcomponent for the full-screen image viewer. It holds no providers of its own
   * and takes every dependency from the parent component it was constructed with.
   */
  private static final class FullScreenImageViewerActivitySubcomponentImpl implements ActivityBindingModule_BindFullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private final FullScreenImageViewerActivitySubcomponentImpl fullScreenImageViewerActivitySubcomponentImpl = this;

    /**
     * Called from FullScreenImageViewerActivitySubcomponentFactory.create, which has already
     * rejected a null activity before constructing it.
     */
    FullScreenImageViewerActivitySubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl, FullScreenImageViewerActivity activity) {

      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public void inject(FullScreenImageViewerActivity activity) {
      injectFullScreenImageViewerActivity(activity);
    }

    /**
     * Sets the base-activity dispatching injector first and then the viewer's OkHttp client and
     * localization. All three values come from the parent component.
     */
    private FullScreenImageViewerActivity injectFullScreenImageViewerActivity(
        FullScreenImageViewerActivity instance) {
      AbstractBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, iParentApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      FullScreenImageViewerActivity_MembersInjector.injectOkHttpClient(instance, iParentApplicationComponentImpl.provideOkHttpClientProvider.get());
      FullScreenImageViewerActivity_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      return instance;
    }
  }

  /**
   * Creates one viewer subcomponent per create call. Every subcomponent it makes is bound to the
   * same parent component it received.
   */
  private static final class FullScreenImageViewerActivitySubcomponentFactory implements ActivityBindingModule_BindFullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private FullScreenImageViewerActivitySubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_BindFullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent create(
        FullScreenImageViewerActivity activity) {
      // Preconditions.checkNotNull throws a NullPointerException for a null activity, so no
      // subcomponent is created in that case.
      Preconditions.checkNotNull(activity);
      return new FullScreenImageViewerActivitySubcomponentImpl(iParentApplicationComponentImpl, activity);
    }
  }

  /**
   * Subcomponent for the enrollment records fragment. Like the viewer subcomponent, it resolves
   * every dependency through the parent component's provider fields.
   */
  private static final class EnrollmentRecordsFragmentSubcomponentImpl implements EnrollmentModule_BindEnrollmentRecordsFragment.EnrollmentRecordsFragmentSubcomponent {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private final EnrollmentRecordsFragmentSubcomponentImpl enrollmentRecordsFragmentSubcomponentImpl = this;

    /**
     * Called from EnrollmentRecordsFragmentSubcomponentFactory.create after that method has
     * checked the fragment for null.
     */
    EnrollmentRecordsFragmentSubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl, EnrollmentRecordsFragment fragment) {

      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public void inject(EnrollmentRecordsFragment fragment) {
      injectEnrollmentRecordsFragment(fragment);
    }

    /**
     * Injects seven fields, all read from the parent's providers. They include the enrollment
     * services provider assigned in initialize5, so that stage must have run before any fragment
     * is injected.
     */
    private EnrollmentRecordsFragment injectEnrollmentRecordsFragment(
        EnrollmentRecordsFragment instance) {
      EnrollmentRecordsFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      EnrollmentRecordsFragment_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      EnrollmentRecordsFragment_MembersInjector.injectEnrollmentServices(instance, iParentApplicationComponentImpl.provideEnrollmentServicesProvider.get());
      EnrollmentRecordsFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      EnrollmentRecordsFragment_MembersInjector.injectSubjectService(instance, iParentApplicationComponentImpl.provideSubjectServiceProvider.get());
      EnrollmentRecordsFragment_MembersInjector.injectStudentService(instance, iParentApplicationComponentImpl.provideStudentServiceProvider.get());
      // The result helper comes from provideUpdateLocalDataResultHelperProvider on the parent, the
      // same provider the other update-related consumers read.
      EnrollmentRecordsFragment_MembersInjector.injectResultHelper(instance, iParentApplicationComponentImpl.provideUpdateLocalDataResultHelperProvider.get());
      return instance;
    }
  }

  /**
   * Creates a new enrollment records subcomponent on each create call, all sharing one parent
   * component.
   */
  private static final class EnrollmentRecordsFragmentSubcomponentFactory implements EnrollmentModule_BindEnrollmentRecordsFragment.EnrollmentRecordsFragmentSubcomponent.Factory {
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

    private EnrollmentRecordsFragmentSubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }

    @Override
    public EnrollmentModule_BindEnrollmentRecordsFragment.EnrollmentRecordsFragmentSubcomponent create(
        EnrollmentRecordsFragment fragment) {
      // Rejects a null fragment with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new EnrollmentRecordsFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent type for the enrollment record filter fragment. It is bound through
   * EnrollmentModule_BindEnrollmentRecordFilterFragment alongside the records fragment
   * subcomponent above.
   */
  private static final class EnrollmentRecordFilterFragmentSubcomponentImpl implements EnrollmentModule_BindEnrollmentRecordFilterFragment.EnrollmentRecordFilterFragmentSubcomponent {
    private final EnrollmentRecordFilterFragmentSubcomponentImpl enrollmentRecordFilterFragmentSubcomponentImpl = this;

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;
  }
}
