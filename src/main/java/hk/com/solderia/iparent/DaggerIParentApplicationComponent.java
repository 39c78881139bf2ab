/*
 * Wires the app's shared services into Android services, fragments and an activity. Each nested
 * factory takes one live target and builds a small per-target subcomponent. That subcomponent
 * keeps a reference to the application-level component and fills the target's fields from that
 * component's provider fields. Control runs from builder() to the application component, then
 * factory.create(target), then subcomponent.inject(target), and the matching MembersInjector
 * helper assigns each field. The application component is the only shared state, so every
 * subcomponent reads the same provider objects from it. A target must go through inject before it
 * reads any of those fields, or they are still unset.
 */
package hk.com.solderia.iparent;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import hk.com.solderia.iparent.activity.ActivityBindingModule_BindSplashScreenActivity;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.iparent.fragment.StudentInformationFragment;
import hk.com.solderia.iparent.fragment.StudentInformationFragment_MembersInjector;
import hk.com.solderia.iparent.fragment.StudentInformationUpdateFragment;
import hk.com.solderia.iparent.fragment.StudentInformationUpdateFragment_MembersInjector;
import hk.com.solderia.iparent.fragment.StudentListFragment;
import hk.com.solderia.iparent.fragment.StudentListFragment_MembersInjector;
import hk.com.solderia.iparent.helper.gcm.iParentGCMService;
import hk.com.solderia.iparent.helper.gcm.iParentGCMService_MembersInjector;
import hk.com.solderia.iparent.payment.PaymentModule_BindWebViewFragment;
import hk.com.solderia.iparent.payment.WebViewFragment;
import hk.com.solderia.iparent.payment.WebViewFragment_MembersInjector;
import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import hk.com.solderia.backend.activities.AbstractBaseActivity_MembersInjector;
import hk.com.solderia.iparent.activity.MainActivity;
import hk.com.solderia.iparent.activity.MapViewActivity;
import hk.com.solderia.iparent.activity.SplashScreenActivity_MembersInjector;
import hk.com.solderia.iparent.attendance.activies.AttendanceActivity;
import hk.com.solderia.iparent.attendance.fragments.ShowAttendanceQRCodeFragment;
import hk.com.solderia.iparent.attendance.module.AttendanceActivityFragmentBindingModule_BindShowAttendanceQRCodeFragment;
import hk.com.solderia.iparent.fragment.ApplicationSettingFragment;
import hk.com.solderia.iparent.fragment.CenterCalendarFragment;
import hk.com.solderia.iparent.fragment.CenterDeclaimerFragment;
import hk.com.solderia.iparent.fragment.CenterInformationFragment;
import hk.com.solderia.iparent.fragment.CenterLocationFragment;
import hk.com.solderia.iparent.fragment.CenterSplashScreenFragment;
import hk.com.solderia.iparent.fragment.ClassScheduleFilterFragment;
import hk.com.solderia.iparent.fragment.ClassScheduleFragment;
import hk.com.solderia.iparent.fragment.ContactInformationFragment;
import hk.com.solderia.iparent.fragment.EnrollmentRecordDetailViewFragment;
import hk.com.solderia.iparent.fragment.EnrollmentRecordFilterFragment;
import hk.com.solderia.iparent.fragment.EnrollmentRecordsFragment;
import hk.com.solderia.iparent.fragment.LoginFragment;
import hk.com.solderia.iparent.fragment.NavigationDrawerFragment;
import hk.com.solderia.iparent.fragment.PhotoCornerFragment;
import hk.com.solderia.iparent.fragment.ResetPasswordFragment;
import hk.com.solderia.iparent.fragment.SplashFragment;
import hk.com.solderia.iparent.fragment.SplashFragment_MembersInjector;
import hk.com.solderia.iparent.messages.MessageContactCenterFragment;
import hk.com.solderia.iparent.messages.MessageContactDetailActivity;
import hk.com.solderia.iparent.messages.MessageContactDetailFragment;
import hk.com.solderia.iparent.mvpc.centerselector.view.CenterSelectorFragment;
import hk.com.solderia.iparent.mvpc.photoviewer.PhotoViewerActivity;
import hk.com.solderia.iparent.myaccount.MyAccountFragment;
import hk.com.solderia.iparent.payment.CheckoutFragment;
import hk.com.solderia.iparent.payment.PaymentFragment;
import hk.com.solderia.iparent.payment.PaymentRecyclerViewFragment;
import hk.com.solderia.iparent.pointandrewards.PointAndRewardActivity;
import hk.com.solderia.iparent.sales.fragments.CouponRecordsFragment;
import hk.com.solderia.iparent.sales.fragments.SalesRecordFilterFragment;
import hk.com.solderia.iparent.sales.fragments.SalesRecordsFragment;
import hk.com.solderia.ischool.widget.imageslider.editor.PhotoParamEditorActivity;
import hk.com.solderia.ischool.widget.imageslider.fullscreens.FullScreenImageViewerActivity;
import java.util.Map;
import hk.com.solderia.iparent.attendance.fragments.ShowAttendanceQRCodeFragment_MembersInjector;
import hk.com.solderia.iparent.fragment.CenterDeclaimerFragment_MembersInjector;
import hk.com.solderia.iparent.fragment.ResetPasswordFragment_MembersInjector;
import hk.com.solderia.iparent.mvpc.centerselector.view.CenterSelectorFragment_MembersInjector;
import hk.com.solderia.iparent.pointandrewards.PointAndRewardActivity_MembersInjector;
import hk.com.solderia.iparent.pointandrewards.PointAndRewardModule_BindPointAndRewardActivity;
import hk.com.solderia.iparent.sales.SalesModule_BindSalesRecordFilterFragment;
import hk.com.solderia.iparent.sales.SalesModule_BindSalesRecordsFragment;
import hk.com.solderia.iparent.sales.fragments.SalesRecordFilterFragment_MembersInjector;
import hk.com.solderia.iparent.sales.fragments.SalesRecordsFragment_MembersInjector;
import hk.com.solderia.iparent.activity.ActivityBindingModule_BindPhotoParamEditorActivity;
import hk.com.solderia.iparent.activity.ActivityBindingModule_BindPhotoViewerActivity;
import hk.com.solderia.iparent.activity.MainActivityModule_BindNotificationsCenterFragment;
import hk.com.solderia.iparent.fragment.NavigationDrawerFragment_MembersInjector;
import hk.com.solderia.iparent.fragment.NotificationsCenterFragment;
import hk.com.solderia.iparent.fragment.NotificationsCenterFragment_MembersInjector;
import hk.com.solderia.iparent.fragment.PhotoCornerFragment_MembersInjector;
import hk.com.solderia.iparent.myaccount.MyAccountFragment_MembersInjector;
import hk.com.solderia.iparent.myaccount.MyAccountModule_BindMyAccountFragment;
import hk.com.solderia.iparent.payment.PaymentFragment_MembersInjector;
import hk.com.solderia.iparent.payment.PaymentModule_BindPaymentFragment;
import hk.com.solderia.iparent.payment.PaymentModule_BindPaymentRecyclerViewFragment;
import hk.com.solderia.iparent.payment.PaymentRecyclerViewFragment_MembersInjector;
import hk.com.solderia.ischool.widget.imageslider.editor.PhotoParamEditorActivity_MembersInjector;
import hk.com.solderia.iparent.activity.ActivityBindingModule_BindMainActivity;
import hk.com.solderia.iparent.activity.ActivityBindingModule_BindMapViewActivity;
import hk.com.solderia.iparent.activity.MainActivityModule_BindCenterDeclaimerFragment;
import hk.com.solderia.iparent.activity.MainActivityModule_BindCenterPolicyFragment;
import hk.com.solderia.iparent.activity.MainActivityModule_BindCenterPrivacyPolicyFragment;
import hk.com.solderia.iparent.activity.MainActivityModule_BindCenterSelectorFragment;
import hk.com.solderia.iparent.activity.MapViewActivity_MembersInjector;
import hk.com.solderia.iparent.messages.MessageContactCenterFragment_MembersInjector;
import hk.com.solderia.iparent.messages.MessageContactDetailActivity_MembersInjector;
import hk.com.solderia.iparent.messages.MessageContactDetailFragment_MembersInjector;
import hk.com.solderia.iparent.messages.MessageModule_BindMessageCenterFragment;
import hk.com.solderia.iparent.messages.MessageModule_BindMessageContactDetailActivity;
import hk.com.solderia.iparent.messages.MessageModule_BindMessageContactDetailFragment;
import hk.com.solderia.iparent.activity.MainActivity_MembersInjector;
import hk.com.solderia.iparent.fragment.CenterPolicyFragment;
import hk.com.solderia.iparent.fragment.CenterPrivacyPolicyFragment;
import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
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
import hk.com.solderia.iparent.classschedule.ClassScheduleModule_BindClassScheduleFilterFragment;
import hk.com.solderia.iparent.classschedule.ClassScheduleModule_BindClassScheduleFragment;
import hk.com.solderia.iparent.classschedule.list.service.ClassScheduleService;
import hk.com.solderia.iparent.database.repository.iParentCenterRepository;
import hk.com.solderia.iparent.enrollment.EnrollmentModule_BindEnrollmentRecordDetailViewFragment;
import hk.com.solderia.iparent.enrollment.EnrollmentModule_BindEnrollmentRecordFilterFragment;
import hk.com.solderia.iparent.enrollment.EnrollmentModule_BindEnrollmentRecordsFragment;
import hk.com.solderia.iparent.enrollment.services.EnrollmentServices;
import hk.com.solderia.iparent.fragment.LoginFragment_MembersInjector;
import hk.com.solderia.iparent.messages.iParentMessageContactService;
import hk.com.solderia.iparent.notifications.services.NotificationService;
import hk.com.solderia.iparent.payment.PaymentModule_BindCheckoutFragment;
import hk.com.solderia.iparent.payment.service.OnlinePaymentService;
import hk.com.solderia.iparent.sales.SalesModule_BindCouponRecordsFragment;
import hk.com.solderia.iparent.sales.service.CouponRecordService;
import hk.com.solderia.iparent.service.iParentUpdateLocalDataServices;
import hk.com.solderia.ischool.widget.imageslider.services.ImageSliderService;
import hk.com.solderia.ischool.widget.services.CenterBGImageService;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import java.util.List;
import okhttp3.OkHttpClient;
import android.database.sqlite.SQLiteOpenHelper;
import hk.com.solderia.backend.CustomBackendApplicationModule;
import hk.com.solderia.backend.authentication.services.UserInfoService;
import hk.com.solderia.backend.communication.NetworkModule;
import hk.com.solderia.backend.communication.cache.CacheCommunicationService;
import hk.com.solderia.backend.communication.cache.CacheModule;
import hk.com.solderia.backend.communication.cache.CommunicationCacheListService;
import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.UpdateLocalDataRequestResponse;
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
import hk.com.solderia.iparent.calendar.services.StudentCalendarService;
import hk.com.solderia.iparent.classschedule.makeup.services.SelfMakeupServerService;
import hk.com.solderia.iparent.database.iParentDatabaseModule;
import hk.com.solderia.iparent.database.repository.iParentParentStudentRecordRepository;
import hk.com.solderia.iparent.database.repository.iParentSubjectRecordRepository;
import hk.com.solderia.iparent.messages.iParentMessageService;
import hk.com.solderia.iparent.sales.service.SalesRecordService;
import hk.com.solderia.iparent.service.BackendUpdateModule;
import hk.com.solderia.iparent.service.updatelocal.UpdateLocalModule;
import hk.com.solderia.iparent.student.service.iParentStudentService;
import hk.com.solderia.iparent.system.StorageModule;
import hk.com.solderia.iparent.system.iParentSystemInfoServiceModule;
import java.util.Set;
import hk.com.solderia.backend.CustomBackendApplicationModule_ProvideContextFactory;
import hk.com.solderia.backend.database.DatabaseModule_ProvideSettingRepositoryFactory;
import hk.com.solderia.backend.media.MediaModule_ProvideVideoComposerFactory;
import hk.com.solderia.backend.media.VideoComposer;
import hk.com.solderia.iparent.pointandrewards.PointAndRewardModule_ProvideNotificationServiceFactory;
import hk.com.solderia.iparent.pointandrewards.services.PointAndRewardService;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import hk.com.solderia.backend.communication.NetworkModule_ProvideBackendServerHttpCommunicationServiceFactory;
import hk.com.solderia.backend.communication.NetworkModule_ProvideGsonFactory;
import hk.com.solderia.backend.communication.NetworkModule_ProvideOkHttpClientFactory;
import hk.com.solderia.backend.database.DatabaseModule_ProvideCountryCodeRecordRepositoryFactory;
import hk.com.solderia.iparent.database.iParentDatabaseModule_ProvideDatabaseFactory;
import hk.com.solderia.iparent.database.iParentDatabaseModule_ProvideSQLiteDatabaseFactory;
import hk.com.solderia.iparent.service.BackendUpdateModule_ProvideGsonRuntimeTypeAdapterFactoriesFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideCountryCodeServiceFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideGetApplicationLocaleServiceFactory;
import hk.com.solderia.iparent.system.iParentSystemInfoServiceModule_ProvideParentSystemInfoServiceFactory;
import hk.com.solderia.backend.communication.cache.CacheModule_ProvideStudentCacheServiceFactory;
import hk.com.solderia.backend.database.DatabaseModule_ProviceLastUpdateTimeRepositoryFactory;
import hk.com.solderia.backend.database.DatabaseModule_ProvideCenterSettingRepositoryFactory;
import hk.com.solderia.backend.database.DatabaseModule_ProvideLeaveNatureRepositoryFactory;
import hk.com.solderia.backend.database.DatabaseModule_ProvideTitleRepositoryFactory;
import hk.com.solderia.backend.database.repository.CalendarRepository_Factory;
import hk.com.solderia.backend.database.repository.ProductRepository_Factory;
import hk.com.solderia.iparent.database.iParentDatabaseModule_ProvideCenterRepositoryFactory;
import hk.com.solderia.iparent.database.iParentDatabaseModule_ProvideParentStudentRecordParentStudentRecordRepositoryFactory;
import hk.com.solderia.iparent.service.updatelocal.UpdateLocalModule_ProvideAttendanceNatureHandlerFactory;
import hk.com.solderia.iparent.service.updatelocal.UpdateLocalModule_ProvideCalendarHandlerFactory;
import hk.com.solderia.iparent.service.updatelocal.UpdateLocalModule_ProvideCenterHandlerFactory;
import hk.com.solderia.iparent.service.updatelocal.UpdateLocalModule_ProvideCenterSettingHandlerFactory;
import hk.com.solderia.iparent.service.updatelocal.UpdateLocalModule_ProvideProductHandlerFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideAttendanceNatureServiceFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideCalendarServiceFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideCenterServiceFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideCenterSettingServiceFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideImageUploadServiceFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideLanguageServiceFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideProductServiceFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideStudentInfoServiceFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideiParentStudentServiceFactory;
import hk.com.solderia.backend.glide.GlideModule_ProvideGlideServiceFactory;
import hk.com.solderia.iparent.database.iParentDatabaseModule_ProvideInstructorRepositoryFactory;
import hk.com.solderia.iparent.database.iParentDatabaseModule_ProvideMessageContactRepositoryFactory;
import hk.com.solderia.iparent.database.iParentDatabaseModule_ProvideSubjectRecordRepositoryFactory;
import hk.com.solderia.iparent.messages.MessageModule_ProvideMessageEventSubjectFactory;
import hk.com.solderia.iparent.payment.PaymentModule_PrivideOutstandingPaymentServiceFactory;
import hk.com.solderia.iparent.payment.PaymentModule_ProvideOnlinePaymentServiceFactory;
import hk.com.solderia.iparent.service.BackendUpdateModule_ProvideIParentUpdateLocalDataServicesFactory;
import hk.com.solderia.iparent.service.BackendUpdateModule_ProvideUpdateLocalDataResultHelperFactory;
import hk.com.solderia.iparent.service.updatelocal.UpdateLocalModule_ProvideColorSchemeHandlerFactory;
import hk.com.solderia.iparent.service.updatelocal.UpdateLocalModule_ProvideInstructorHandlerFactory;
import hk.com.solderia.iparent.service.updatelocal.UpdateLocalModule_ProvideStudntHandlerFactory;
import hk.com.solderia.iparent.service.updatelocal.UpdateLocalModule_ProvideSubjectHandlerFactory;
import hk.com.solderia.iparent.service.updatelocal.UpdateLocalModule_ProvideTitleHandlerFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideCenterSelectSubjectFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideFirebaseAnalyticsFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideILocalizationFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideInBoxMessageServiceFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideInstructorServiceFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideOutboxMessageServiceFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideStudentServiceFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideSubjectServiceFactory;
import hk.com.solderia.iparent.system.iParentSystemInfoServiceModule_ProvideCenterBGImageServiceFactory;
import dagger.internal.SetFactory;
import hk.com.solderia.backend.CustomBackendApplication_MembersInjector;
import hk.com.solderia.iparent.classschedule.ClassScheduleModule_ProvideSelfMakeupServiceFactory;
import hk.com.solderia.iparent.enrollment.EnrollmentModule_ProvideEnrollmentServicesFactory;
import hk.com.solderia.iparent.fragment.EnrollmentRecordsFragment_MembersInjector;
import hk.com.solderia.iparent.messages.MessageModule_ProvideMessageContactServiceFactory;
import hk.com.solderia.iparent.messages.MessageModule_ProvideiParentMessageServiceFactory;
import hk.com.solderia.iparent.notifications.NotificationModule_ProvideImageSliderServiceFactory;
import hk.com.solderia.iparent.notifications.NotificationModule_ProvideNotificationServiceFactory;
import hk.com.solderia.iparent.sales.SalesModule_ProvideCouponRecordServiceFactory;
import hk.com.solderia.iparent.sales.SalesModule_ProvideSalesRecordServiceFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideClassScheduleServiceFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvidePhotoServiceFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideStudentCalendarServiceFactory;
import hk.com.solderia.iparent.system.iParentSystemInfoServiceModule_ProvideDebugUtilsFactory;
import hk.com.solderia.ischool.widget.imageslider.fullscreens.FullScreenImageViewerActivity_MembersInjector;
import hk.com.solderia.iparent.fragment.ClassScheduleFilterFragment_MembersInjector;
import hk.com.solderia.iparent.fragment.ClassScheduleFragment_MembersInjector;
import hk.com.solderia.iparent.fragment.ContactInformationFragment_MembersInjector;
import hk.com.solderia.iparent.fragment.EnrollmentRecordDetailViewFragment_MembersInjector;
import hk.com.solderia.iparent.fragment.EnrollmentRecordFilterFragment_MembersInjector;
import hk.com.solderia.iparent.payment.CheckoutFragment_MembersInjector;
import hk.com.solderia.iparent.sales.fragments.CouponRecordsFragment_MembersInjector;
import hk.com.solderia.backend.attendance.services.CheckInService;
import hk.com.solderia.iparent.attendance.fragments.CameraScanCodeFragment;
import hk.com.solderia.iparent.attendance.fragments.CameraScanCodeFragment_MembersInjector;
import hk.com.solderia.iparent.attendance.module.AttendanceActivityFragmentBindingModule_BindCameraScanCodeFragment;
import hk.com.solderia.iparent.fragment.CenterCalendarFragment_MembersInjector;
import hk.com.solderia.iparent.fragment.CenterInformationFragment_MembersInjector;
import hk.com.solderia.iparent.fragment.CenterLocationFragment_MembersInjector;
import hk.com.solderia.iparent.fragment.CenterPolicyFragment_MembersInjector;
import hk.com.solderia.iparent.fragment.CenterPrivacyPolicyFragment_MembersInjector;
import hk.com.solderia.iparent.fragment.CenterSplashScreenFragment_MembersInjector;
import hk.com.solderia.iparent.attendance.activies.AttendanceActivity_MembersInjector;
import hk.com.solderia.iparent.attendance.module.AttendanceActivityFragmentBindingModule_ProvideSelfCheckInServiceFactory;
import hk.com.solderia.iparent.fragment.ApplicationSettingFragment_MembersInjector;

public final class DaggerIParentApplicationComponent {

  /**
   * The constructor is private and nothing here calls it, so the class is never instantiated;
   * callers reach it only through builder() and the nested types.
   */
  private DaggerIParentApplicationComponent() {}


  /**
   * The entry point for callers: the concrete Builder is returned under the interface type, so
   * callers depend only on IParentApplicationComponent.Builder.
   */
  public static IParentApplicationComponent.Builder builder() {
    return new Builder();
  }



  /**
   * The per-service subcomponent for iParentGCMService. Each instance serves one service object
   * and holds no state beyond the parent link.
   */
  private static final class iParentGCMServiceSubcomponentImpl implements ServiceBindingModule_BindiParentGCMService.iParentGCMServiceSubcomponent {

    private final iParentGCMServiceSubcomponentImpl _iParentGCMServiceSubcomponentImpl = this;


    /**
     * Fixed at construction. All four dependencies are looked up through this parent at injection
     * time, not copied here.
     */
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    /**
     * Only the parent component is kept. The object to fill is handed over again through inject().
     */
    iParentGCMServiceSubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl, iParentGCMService service) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public void inject(iParentGCMService service) {
      // Forwards to the private helper. The helper returns the same instance, but inject is void,
      // so that return value is dropped.
      injectiParentGCMService(service);
    }


    /**
     * Calls get() on each parent provider once per injection, in the order center, online payment,
     * system info, message event subject. Whatever each provider returns at that moment is what
     * the service receives. A later call to inject repeats all four lookups.
     */
    private iParentGCMService injectiParentGCMService(iParentGCMService instance) {
      iParentGCMService_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      iParentGCMService_MembersInjector.injectOnlinePaymentService(instance, iParentApplicationComponentImpl.provideOnlinePaymentServiceProvider.get());
      iParentGCMService_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      iParentGCMService_MembersInjector.injectMessageEventSubject(instance, iParentApplicationComponentImpl.provideMessageEventSubjectProvider.get());
      return instance;
    }
  }



  /**
   * Creates iParentGCMService subcomponents. It only passes along the parent reference it was
   * built with.
   */
  private static final class iParentGCMServiceSubcomponentFactory implements ServiceBindingModule_BindiParentGCMService.iParentGCMServiceSubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private iParentGCMServiceSubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public ServiceBindingModule_BindiParentGCMService.iParentGCMServiceSubcomponent create(
        iParentGCMService service) {
      // Throws NullPointerException on a null service, so the mistake shows up at create() and not
      // later inside inject().
      Preconditions.checkNotNull(service);
      return new iParentGCMServiceSubcomponentImpl(iParentApplicationComponentImpl, service);
    }
  }



  /**
   * The subcomponent for WebViewFragment, which needs only two dependencies: the online payment
   * service and Gson.
   */
  private static final class WebViewFragmentSubcomponentImpl implements PaymentModule_BindWebViewFragment.WebViewFragmentSubcomponent {

    private final WebViewFragmentSubcomponentImpl webViewFragmentSubcomponentImpl = this;


    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    WebViewFragmentSubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl, WebViewFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }


    /**
     * Example: create(fragment) then inject(fragment) makes exactly two get() calls. The first
     * returns the payment service, shared with the GCM service path through the same provider
     * field. The second returns the Gson instance.
     */
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      WebViewFragment_MembersInjector.injectPaymentService(instance, iParentApplicationComponentImpl.provideOnlinePaymentServiceProvider.get());
      WebViewFragment_MembersInjector.injectGson(instance, iParentApplicationComponentImpl.provideGsonProvider.get());
      return instance;
    }
  }



  /**
   * Builds WebViewFragment subcomponents bound to the parent component given to its constructor.
   */
  private static final class WebViewFragmentSubcomponentFactory implements PaymentModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private WebViewFragmentSubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public PaymentModule_BindWebViewFragment.WebViewFragmentSubcomponent create(
        WebViewFragment fragment) {
      // A null fragment fails here with NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new WebViewFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }



  /**
   * The subcomponent for StudentListFragment. It supplies six services through the parent
   * component.
   */
  private static final class StudentListFragmentSubcomponentImpl implements FragmentBindingModule_BindStudentListFragment.StudentListFragmentSubcomponent {

    private final StudentListFragmentSubcomponentImpl studentListFragmentSubcomponentImpl = this;


    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    StudentListFragmentSubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl, StudentListFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public void inject(StudentListFragment fragment) {
      injectStudentListFragment(fragment);
    }


    /**
     * Example trace: create(f) builds this object, then inject(f) makes six get() calls in order.
     * They supply the update-local-data result helper, the backend HTTP communication service,
     * center, account, student and localization. Each value is passed to the matching
     * MembersInjector setter. Adding a field to the fragment means adding a provider on the parent
     * and a line here.
     */
    private StudentListFragment injectStudentListFragment(StudentListFragment instance) {
      StudentListFragment_MembersInjector.injectResultHelper(instance, iParentApplicationComponentImpl.provideUpdateLocalDataResultHelperProvider.get());
      StudentListFragment_MembersInjector.injectCommunicationService(instance, iParentApplicationComponentImpl.provideBackendServerHttpCommunicationServiceProvider.get());
      StudentListFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      StudentListFragment_MembersInjector.injectAccountService(instance, iParentApplicationComponentImpl.provideAccountServiceProvider.get());
      StudentListFragment_MembersInjector.injectStudentService(instance, iParentApplicationComponentImpl.provideiParentStudentServiceProvider.get());
      StudentListFragment_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      return instance;
    }
  }



  /**
   * Builds StudentListFragment subcomponents. Every subcomponent it creates shares the one parent
   * passed at construction.
   */
  private static final class StudentListFragmentSubcomponentFactory implements FragmentBindingModule_BindStudentListFragment.StudentListFragmentSubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private StudentListFragmentSubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public FragmentBindingModule_BindStudentListFragment.StudentListFragmentSubcomponent create(
        StudentListFragment fragment) {
      // Rejects a null fragment with NullPointerException before building anything.
      Preconditions.checkNotNull(fragment);
      return new StudentListFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }



  /**
   * The subcomponent for StudentInformationUpdateFragment. It draws six services from the parent
   * component, including the center setting service, which no other target here uses.
   */
  private static final class StudentInformationUpdateFragmentSubcomponentImpl implements FragmentBindingModule_BindStudentInformationUpdateFragment.StudentInformationUpdateFragmentSubcomponent {

    private final StudentInformationUpdateFragmentSubcomponentImpl studentInformationUpdateFragmentSubcomponentImpl = this;


    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    StudentInformationUpdateFragmentSubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl, StudentInformationUpdateFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public void inject(StudentInformationUpdateFragment fragment) {
      injectStudentInformationUpdateFragment(fragment);
    }


    /**
     * Sets six fields in order: account, center, center settings, parent-student, language and
     * system info. Each provider is asked at the moment of injection.
     */
    private StudentInformationUpdateFragment injectStudentInformationUpdateFragment(
        StudentInformationUpdateFragment instance) {
      StudentInformationUpdateFragment_MembersInjector.injectAccountService(instance, iParentApplicationComponentImpl.provideAccountServiceProvider.get());
      StudentInformationUpdateFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      StudentInformationUpdateFragment_MembersInjector.injectCenterSettingService(instance, iParentApplicationComponentImpl.provideCenterSettingServiceProvider.get());
      StudentInformationUpdateFragment_MembersInjector.injectParentStudentService(instance, iParentApplicationComponentImpl.provideiParentStudentServiceProvider.get());
      StudentInformationUpdateFragment_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      StudentInformationUpdateFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      return instance;
    }
  }



  /**
   * Builds StudentInformationUpdateFragment subcomponents for the parent it was given.
   */
  private static final class StudentInformationUpdateFragmentSubcomponentFactory implements FragmentBindingModule_BindStudentInformationUpdateFragment.StudentInformationUpdateFragmentSubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private StudentInformationUpdateFragmentSubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public FragmentBindingModule_BindStudentInformationUpdateFragment.StudentInformationUpdateFragmentSubcomponent create(
        StudentInformationUpdateFragment fragment) {
      // Throws NullPointerException on a null fragment, so no subcomponent is created for a
      // missing target.
      Preconditions.checkNotNull(fragment);
      return new StudentInformationUpdateFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }



  /**
   * The subcomponent for StudentInformationFragment, the target with the most dependencies in this
   * component (seven).
   */
  private static final class StudentInformationFragmentSubcomponentImpl implements FragmentBindingModule_BindStudentInformationFragment.StudentInformationFragmentSubcomponent {

    private final StudentInformationFragmentSubcomponentImpl studentInformationFragmentSubcomponentImpl = this;


    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    StudentInformationFragmentSubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl, StudentInformationFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public void inject(StudentInformationFragment fragment) {
      injectStudentInformationFragment(fragment);
    }


    /**
     * Performs seven lookups: language, localization, center, student, subject, system info and
     * the result helper. The subject service provider is read only here. The result helper and
     * localization come from the same provider fields that StudentListFragment uses.
     */
    private StudentInformationFragment injectStudentInformationFragment(
        StudentInformationFragment instance) {
      StudentInformationFragment_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      StudentInformationFragment_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      StudentInformationFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      StudentInformationFragment_MembersInjector.injectStudentService(instance, iParentApplicationComponentImpl.provideiParentStudentServiceProvider.get());
      StudentInformationFragment_MembersInjector.injectSubjectService(instance, iParentApplicationComponentImpl.provideSubjectServiceProvider.get());
      StudentInformationFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      StudentInformationFragment_MembersInjector.injectResultHelper(instance, iParentApplicationComponentImpl.provideUpdateLocalDataResultHelperProvider.get());
      return instance;
    }
  }



  /**
   * Builds StudentInformationFragment subcomponents tied to the one parent component.
   */
  private static final class StudentInformationFragmentSubcomponentFactory implements FragmentBindingModule_BindStudentInformationFragment.StudentInformationFragmentSubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private StudentInformationFragmentSubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public FragmentBindingModule_BindStudentInformationFragment.StudentInformationFragmentSubcomponent create(
        StudentInformationFragment fragment) {
      // A null fragment triggers NullPointerException here, before any injector exists.
      Preconditions.checkNotNull(fragment);
      return new StudentInformationFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }



  /**
   * The subcomponent for SplashScreenActivity. Unlike the others, it also holds providers of
   * factories for six fragment subcomponents, which covers the center splash, center selector,
   * splash, disclaimer, login and reset-password screens.
   */
  private static final class SplashScreenActivitySubcomponentImpl implements ActivityBindingModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent {

    private final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl = this;


    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    /**
     * A non-final provider field. Calling get() on it yields the factory that builds center splash
     * screen fragment subcomponents.
     */
    Provider<SplashScreenActivityFragmentBindingModule_BindCenterSplashScreenFragment.CenterSplashScreenFragmentSubcomponent.Factory> centerSplashScreenFragmentSubcomponentFactoryProvider;


    /**
     * Provides the factory for center selector fragment subcomponents. It is non-final, so it can
     * be assigned after construction.
     */
    Provider<SplashScreenActivityFragmentBindingModule_BindCenterSelectorFragment.CenterSelectorFragmentSubcomponent.Factory> centerSelectorFragmentSubcomponentFactoryProvider;


    Provider<SplashScreenActivityFragmentBindingModule_BindSplashFragment.SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;


    Provider<SplashScreenActivityFragmentBindingModule_BindCenterDeclaimerFragment.CenterDeclaimerFragmentSubcomponent.Factory> centerDeclaimerFragmentSubcomponentFactoryProvider;


    /**
     * Provides the factory for login fragment subcomponents.
     */
    Provider<SplashScreenActivityFragmentBindingModule_BindLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;


    Provider<SplashScreenActivityFragmentBindingModule_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentSubcomponentFactoryProvider;


    /**
     * The parent must be stored before initialize, because the anonymous providers created there
     * read iParentApplicationComponentImpl when get() is called.
     */
    private SplashScreenActivitySubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl, SplashScreenActivity activity) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      initialize(activity);
    }


    /**
     * Returns a new map with 41 entries on every call: 35 provider fields borrowed from the
     * application component and 6 owned by this subcomponent. The expected size of 41 matches that
     * count exactly. ImmutableMap.Builder.build throws IllegalArgumentException if any class key
     * is put twice, so adding a binding means adding exactly one unique key.
     */
    ImmutableMap mapOfClassOfObjectAndProviderOfAndroidInjectorFactoryOfObjectBuilder() {
      // Values are providers, not factories. Adding an entry costs nothing until a dispatcher
      // lookup calls get() for that class.
      return ImmutableMap.builderWithExpectedSize(41).put(SplashScreenActivity.class, iParentApplicationComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(MainActivity.class, iParentApplicationComponentImpl.mainActivitySubcomponentFactoryProvider).put(MapViewActivity.class, iParentApplicationComponentImpl.mapViewActivitySubcomponentFactoryProvider).put(AttendanceActivity.class, iParentApplicationComponentImpl.attendanceActivitySubcomponentFactoryProvider).put(FullScreenImageViewerActivity.class, iParentApplicationComponentImpl.fullScreenImageViewerActivitySubcomponentFactoryProvider).put(PhotoViewerActivity.class, iParentApplicationComponentImpl.photoViewerActivitySubcomponentFactoryProvider).put(PhotoParamEditorActivity.class, iParentApplicationComponentImpl.photoParamEditorActivitySubcomponentFactoryProvider).put(StudentListFragment.class, iParentApplicationComponentImpl.studentListFragmentSubcomponentFactoryProvider).put(StudentInformationFragment.class, iParentApplicationComponentImpl.studentInformationFragmentSubcomponentFactoryProvider).put(StudentInformationUpdateFragment.class, iParentApplicationComponentImpl.studentInformationUpdateFragmentSubcomponentFactoryProvider).put(ApplicationSettingFragment.class, iParentApplicationComponentImpl.applicationSettingFragmentSubcomponentFactoryProvider).put(CenterCalendarFragment.class, iParentApplicationComponentImpl.centerCalendarFragmentSubcomponentFactoryProvider).put(NavigationDrawerFragment.class, iParentApplicationComponentImpl.navigationDrawerFragmentSubcomponentFactoryProvider).put(PhotoCornerFragment.class, iParentApplicationComponentImpl.photoCornerFragmentSubcomponentFactoryProvider).put(ContactInformationFragment.class, iParentApplicationComponentImpl.contactInformationFragmentSubcomponentFactoryProvider).put(CenterLocationFragment.class, iParentApplicationComponentImpl.centerLocationFragmentSubcomponentFactoryProvider).put(CenterInformationFragment.class, iParentApplicationComponentImpl.centerInformationFragmentSubcomponentFactoryProvider).put(iParentGCMService.class, iParentApplicationComponentImpl.iParentGCMServiceSubcomponentFactoryProvider).put(ClassScheduleFragment.class, iParentApplicationComponentImpl.classScheduleFragmentSubcomponentFactoryProvider).put(ClassScheduleFilterFragment.class, iParentApplicationComponentImpl.classScheduleFilterFragmentSubcomponentFactoryProvider).put(EnrollmentRecordsFragment.class, iParentApplicationComponentImpl.enrollmentRecordsFragmentSubcomponentFactoryProvider).put(EnrollmentRecordDetailViewFragment.class, iParentApplicationComponentImpl.enrollmentRecordDetailViewFragmentSubcomponentFactoryProvider).put(EnrollmentRecordFilterFragment.class, iParentApplicationComponentImpl.enrollmentRecordFilterFragmentSubcomponentFactoryProvider).put(SalesRecordsFragment.class, iParentApplicationComponentImpl.salesRecordsFragmentSubcomponentFactoryProvider).put(SalesRecordFilterFragment.class, iParentApplicationComponentImpl.salesRecordFilterFragmentSubcomponentFactoryProvider).put(CouponRecordsFragment.class, iParentApplicationComponentImpl.couponRecordsFragmentSubcomponentFactoryProvider).put(MyAccountFragment.class, iParentApplicationComponentImpl.myAccountFragmentSubcomponentFactoryProvider).put(MessageContactCenterFragment.class, iParentApplicationComponentImpl.messageContactCenterFragmentSubcomponentFactoryProvider).put(MessageContactDetailFragment.class, iParentApplicationComponentImpl.messageContactDetailFragmentSubcomponentFactoryProvider).put(MessageContactDetailActivity.class, iParentApplicationComponentImpl.messageContactDetailActivitySubcomponentFactoryProvider).put(PaymentFragment.class, iParentApplicationComponentImpl.paymentFragmentSubcomponentFactoryProvider).put(PaymentRecyclerViewFragment.class, iParentApplicationComponentImpl.paymentRecyclerViewFragmentSubcomponentFactoryProvider).put(CheckoutFragment.class, iParentApplicationComponentImpl.checkoutFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, iParentApplicationComponentImpl.webViewFragmentSubcomponentFactoryProvider).put(PointAndRewardActivity.class, iParentApplicationComponentImpl.pointAndRewardActivitySubcomponentFactoryProvider).put(SplashFragment.class, splashFragmentSubcomponentFactoryProvider).put(LoginFragment.class, loginFragmentSubcomponentFactoryProvider).put(ResetPasswordFragment.class, resetPasswordFragmentSubcomponentFactoryProvider).put(CenterDeclaimerFragment.class, centerDeclaimerFragmentSubcomponentFactoryProvider).put(CenterSplashScreenFragment.class, centerSplashScreenFragmentSubcomponentFactoryProvider).put(CenterSelectorFragment.class, centerSelectorFragmentSubcomponentFactoryProvider).build();
    }


    /**
     * Exposes the raw ImmutableMap under the typed signature DispatchingAndroidInjector expects.
     * This is an unchecked conversion, and it only holds because every put above pairs a Class
     * with a provider of an AndroidInjector.Factory subtype.
     */
    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfObjectAndProviderOfAndroidInjectorFactoryOfObject() {
      return mapOfClassOfObjectAndProviderOfAndroidInjectorFactoryOfObjectBuilder();
    }


    /**
     * Builds a new dispatcher, with a newly built map, each time it is called. The second argument
     * is the string-keyed map, and it is empty, so lookups resolve only by the runtime class of
     * the object being injected.
     */
    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfObjectAndProviderOfAndroidInjectorFactoryOfObject(), ImmutableMap.of());
    }


    /**
     * Each provider creates a new fragment factory on every get(), with no caching. Each factory
     * receives both the application component and this activity subcomponent.
     */
    private void initialize(SplashScreenActivity activity) {
      // A SplashFragment resolved through this activity's dispatcher gets its subcomponent from
      // here, with this activity subcomponent as the parent.
      this.splashFragmentSubcomponentFactoryProvider = new Provider<SplashScreenActivityFragmentBindingModule_BindSplashFragment.SplashFragmentSubcomponent.Factory>() {
        @Override
        public SplashScreenActivityFragmentBindingModule_BindSplashFragment.SplashFragmentSubcomponent.Factory get() {
          return new SplashFragmentSubcomponentFactory(iParentApplicationComponentImpl, splashScreenActivitySubcomponentImpl);
        }
      };
      this.loginFragmentSubcomponentFactoryProvider = new Provider<SplashScreenActivityFragmentBindingModule_BindLoginFragment.LoginFragmentSubcomponent.Factory>() {
        @Override
        public SplashScreenActivityFragmentBindingModule_BindLoginFragment.LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentFactory(iParentApplicationComponentImpl, splashScreenActivitySubcomponentImpl);
        }
      };
      this.resetPasswordFragmentSubcomponentFactoryProvider = new Provider<SplashScreenActivityFragmentBindingModule_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory>() {
        @Override
        public SplashScreenActivityFragmentBindingModule_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory get() {
          return new ResetPasswordFragmentSubcomponentFactory(iParentApplicationComponentImpl, splashScreenActivitySubcomponentImpl);
        }
      };
      // Follows the same pattern as the providers above, though the concrete factory class has a
      // shortened name.
      this.centerDeclaimerFragmentSubcomponentFactoryProvider = new Provider<SplashScreenActivityFragmentBindingModule_BindCenterDeclaimerFragment.CenterDeclaimerFragmentSubcomponent.Factory>() {
        @Override
        public SplashScreenActivityFragmentBindingModule_BindCenterDeclaimerFragment.CenterDeclaimerFragmentSubcomponent.Factory get(
            ) {
          return new SSAFBM_BCDF_CenterDeclaimerFragmentSubcomponentFactory(iParentApplicationComponentImpl, splashScreenActivitySubcomponentImpl);
        }
      };
      this.centerSplashScreenFragmentSubcomponentFactoryProvider = new Provider<SplashScreenActivityFragmentBindingModule_BindCenterSplashScreenFragment.CenterSplashScreenFragmentSubcomponent.Factory>() {
        @Override
        public SplashScreenActivityFragmentBindingModule_BindCenterSplashScreenFragment.CenterSplashScreenFragmentSubcomponent.Factory get(
            ) {
          return new CenterSplashScreenFragmentSubcomponentFactory(iParentApplicationComponentImpl, splashScreenActivitySubcomponentImpl);
        }
      };
      // Last of the six local bindings. Its map key CenterSelectorFragment is a class from outside
      // the fragment package and appears only in this subcomponent's map.
      this.centerSelectorFragmentSubcomponentFactoryProvider = new Provider<SplashScreenActivityFragmentBindingModule_BindCenterSelectorFragment.CenterSelectorFragmentSubcomponent.Factory>() {
        @Override
        public SplashScreenActivityFragmentBindingModule_BindCenterSelectorFragment.CenterSelectorFragmentSubcomponent.Factory get(
            ) {
          return new SSAFBM_BCSF_CenterSelectorFragmentSubcomponentFactory(iParentApplicationComponentImpl, splashScreenActivitySubcomponentImpl);
        }
      };
    }


    /**
     * Entry point called with the activity the subcomponent was created for. It delegates to the
     * private helper and discards the returned instance.
     */
    @Override
    public void inject(SplashScreenActivity activity) {
      injectSplashScreenActivity(activity);
    }


    /**
     * Sets the base-activity dispatcher first, then six services from application-level providers.
     * Each get() asks the provider again, and whether repeated calls share one instance is decided
     * by those providers.
     */
    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
      // The activity's dispatcher carries the map built above, so the fragments it hosts can find
      // both app-wide and splash-specific injector factories.
      AbstractBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      SplashScreenActivity_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      SplashScreenActivity_MembersInjector.injectAccountService(instance, iParentApplicationComponentImpl.provideAccountServiceProvider.get());
      SplashScreenActivity_MembersInjector.injectDisclaimerService(instance, iParentApplicationComponentImpl.provideCenterPolicyDisclaimerServiceProvider.get());
      SplashScreenActivity_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      SplashScreenActivity_MembersInjector.injectCommunicationService(instance, iParentApplicationComponentImpl.provideBackendServerHttpCommunicationServiceProvider.get());
      SplashScreenActivity_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      return instance;
    }
  }



  /**
   * Factory the application component uses to start each SplashScreenActivity subcomponent. It
   * only needs the application component, because the activity is supplied per call.
   */
  private static final class SplashScreenActivitySubcomponentFactory implements ActivityBindingModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private SplashScreenActivitySubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public ActivityBindingModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent create(
        SplashScreenActivity activity) {
      // Preconditions.checkNotNull throws NullPointerException for a null activity, so no
      // subcomponent is created without a target.
      Preconditions.checkNotNull(activity);
      return new SplashScreenActivitySubcomponentImpl(iParentApplicationComponentImpl, activity);
    }
  }



  /**
   * Subcomponent for a single SplashFragment. Although it holds its parent activity subcomponent,
   * every field it injects comes from application-level providers.
   */
  private static final class SplashFragmentSubcomponentImpl implements SplashScreenActivityFragmentBindingModule_BindSplashFragment.SplashFragmentSubcomponent {

    /**
     * Self-reference kept for symmetry with the other subcomponents, and not read by the code
     * here.
     */
    private final SplashFragmentSubcomponentImpl splashFragmentSubcomponentImpl = this;


    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl;


    /**
     * The fragment is accepted for the Dagger Android create contract but not stored. Injection
     * happens later, when inject receives the fragment.
     */
    SplashFragmentSubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl, SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl, SplashFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      this.splashScreenActivitySubcomponentImpl = splashScreenActivitySubcomponentImpl;
    }


    @Override
    public void inject(SplashFragment fragment) {
      injectSplashFragment(fragment);
    }


    /**
     * Sets six fields through the SplashFragment members injector, in order: account service,
     * system info service, language service, localization, Firebase Analytics and Gson. The
     * returned instance is the same object that was passed in.
     */
    private SplashFragment injectSplashFragment(SplashFragment instance) {
      SplashFragment_MembersInjector.injectAccountService(instance, iParentApplicationComponentImpl.provideAccountServiceProvider.get());
      SplashFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      SplashFragment_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      SplashFragment_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      // Firebase Analytics and Gson are injected here but not into the activity, so the fragment's
      // dependencies are a separate set, not a subset of the activity's.
      SplashFragment_MembersInjector.injectFirebaseAnalytics(instance, iParentApplicationComponentImpl.provideFirebaseAnalyticsProvider.get());
      SplashFragment_MembersInjector.injectGson(instance, iParentApplicationComponentImpl.provideGsonProvider.get());
      return instance;
    }
  }



  /**
   * Created fresh by splashFragmentSubcomponentFactoryProvider on each get(). It carries both
   * parent references so each subcomponent it creates shares the same activity scope.
   */
  private static final class SplashFragmentSubcomponentFactory implements SplashScreenActivityFragmentBindingModule_BindSplashFragment.SplashFragmentSubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl;


    private SplashFragmentSubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl, SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      this.splashScreenActivitySubcomponentImpl = splashScreenActivitySubcomponentImpl;
    }


    @Override
    public SplashScreenActivityFragmentBindingModule_BindSplashFragment.SplashFragmentSubcomponent create(
        SplashFragment fragment) {
      // A null fragment fails here with NullPointerException before any subcomponent is allocated.
      Preconditions.checkNotNull(fragment);
      return new SplashFragmentSubcomponentImpl(iParentApplicationComponentImpl, splashScreenActivitySubcomponentImpl, fragment);
    }
  }



  /**
   * Subcomponent for ShowAttendanceQRCodeFragment, parented by an AttendanceActivity subcomponent
   * rather than the splash one. It keeps references to both parents.
   */
  private static final class ShowAttendanceQRCodeFragmentSubcomponentImpl implements AttendanceActivityFragmentBindingModule_BindShowAttendanceQRCodeFragment.ShowAttendanceQRCodeFragmentSubcomponent {

    private final ShowAttendanceQRCodeFragmentSubcomponentImpl showAttendanceQRCodeFragmentSubcomponentImpl = this;


    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private final AttendanceActivitySubcomponentImpl attendanceActivitySubcomponentImpl;


    /**
     * Both parent references are stored, and the fragment argument is not kept.
     */
    private ShowAttendanceQRCodeFragmentSubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl, AttendanceActivitySubcomponentImpl attendanceActivitySubcomponentImpl, ShowAttendanceQRCodeFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      this.attendanceActivitySubcomponentImpl = attendanceActivitySubcomponentImpl;
    }


        /**
         * Expected order is create on the factory first, then inject with the fragment. Injecting
         * twice simply repeats the assignments with fresh get() calls.
         */
        @Override
        public void inject(ShowAttendanceQRCodeFragment fragment) {
            injectShowAttendanceQRCodeFragment(fragment);
        }


        /**
         * Assigns fields on the given instance and returns that same object, so the caller sees
         * the changes on the fragment it passed in.
         */
        private ShowAttendanceQRCodeFragment injectShowAttendanceQRCodeFragment(
                ShowAttendanceQRCodeFragment instance) {
            // Each get() runs when inject runs, not when the subcomponent is built. The fragment
            // therefore receives whatever the provider supplies at that moment.
            ShowAttendanceQRCodeFragment_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
            ShowAttendanceQRCodeFragment_MembersInjector.injectStudentService(instance, iParentApplicationComponentImpl.provideStudentServiceProvider.get());
            return instance;
        }
  }



    /**
     * Builds subcomponents for ShowAttendanceQRCodeFragment. Unlike the sales factories, it needs
     * both the application component and the AttendanceActivitySubcomponentImpl, and it forwards
     * both to each subcomponent it creates.
     */
    private static final class ShowAttendanceQRCodeFragmentSubcomponentFactory implements AttendanceActivityFragmentBindingModule_BindShowAttendanceQRCodeFragment.ShowAttendanceQRCodeFragmentSubcomponent.Factory {

        private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

        private final AttendanceActivitySubcomponentImpl attendanceActivitySubcomponentImpl;


        /**
         * Both parents are stored as given, with no null check. A null application component only
         * surfaces later, when inject reads its providers.
         */
        private ShowAttendanceQRCodeFragmentSubcomponentFactory(
                IParentApplicationComponentImpl iParentApplicationComponentImpl,
                AttendanceActivitySubcomponentImpl attendanceActivitySubcomponentImpl) {
            this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
            this.attendanceActivitySubcomponentImpl = attendanceActivitySubcomponentImpl;
        }


        @Override
        public AttendanceActivityFragmentBindingModule_BindShowAttendanceQRCodeFragment.ShowAttendanceQRCodeFragmentSubcomponent create(ShowAttendanceQRCodeFragment fragment) {
            // A null fragment is rejected here with a NullPointerException, before any
            // subcomponent exists, so the failure points at the caller rather than at a later
            // inject.
            Preconditions.checkNotNull(fragment);
            // Each call yields a new subcomponent. The fragment is handed over, but the
            // subcomponent keeps only the two parent references.
            return new ShowAttendanceQRCodeFragmentSubcomponentImpl(iParentApplicationComponentImpl, attendanceActivitySubcomponentImpl, fragment);
        }
  }



    /**
     * Sales factories take only the application component, because every dependency of the sales
     * fragments is drawn from it.
     */
    private static final class SalesRecordsFragmentSubcomponentFactory implements SalesModule_BindSalesRecordsFragment.SalesRecordsFragmentSubcomponent.Factory {

        private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


        private SalesRecordsFragmentSubcomponentFactory(
                IParentApplicationComponentImpl iParentApplicationComponentImpl) {
            this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
        }


        @Override
        public SalesModule_BindSalesRecordsFragment.SalesRecordsFragmentSubcomponent create(SalesRecordsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // The fragment was already checked for null, so the subcomponent constructor receives
            // a non-null screen, which it does not keep.
            return new SalesRecordsFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
        }
  }



    /**
     * Fills SalesRecordsFragment with six services. The field initialised to this refers to the
     * subcomponent itself and is assigned before the constructor body runs.
     */
    private static final class SalesRecordsFragmentSubcomponentImpl implements SalesModule_BindSalesRecordsFragment.SalesRecordsFragmentSubcomponent {

        private final SalesRecordsFragmentSubcomponentImpl salesRecordsFragmentSubcomponentImpl = this;

        private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


        SalesRecordsFragmentSubcomponentImpl(
                IParentApplicationComponentImpl iParentApplicationComponentImpl,
                SalesRecordsFragment fragment) {
            this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
        }


        /**
         * Localization, the sales record service, the center, student and product services, and
         * the update-result helper all come from the one application component passed in. Two
         * sales fragments wired through the same component therefore read from the same providers.
         */
        private SalesRecordsFragment injectSalesRecordsFragment(SalesRecordsFragment instance) {
            SalesRecordsFragment_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
            SalesRecordsFragment_MembersInjector.injectSalesRecordService(instance, iParentApplicationComponentImpl.provideSalesRecordServiceProvider.get());
            SalesRecordsFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
            SalesRecordsFragment_MembersInjector.injectStudentService(instance, iParentApplicationComponentImpl.provideStudentServiceProvider.get());
            SalesRecordsFragment_MembersInjector.injectProductService(instance, iParentApplicationComponentImpl.provideProductServiceProvider.get());
            // The result helper comes from provideUpdateLocalDataResultHelperProvider, the same
            // provider CenterSelectorFragment uses. Both screens are wired to one source for it.
            SalesRecordsFragment_MembersInjector.injectResultHelper(instance, iParentApplicationComponentImpl.provideUpdateLocalDataResultHelperProvider.get());
            return instance;
        }


        @Override
        public void inject(SalesRecordsFragment fragment) {
            injectSalesRecordsFragment(fragment);
        }
  }



    /**
     * Mirrors the records factory: it takes only the application component, rejects a null
     * fragment, and builds a fresh subcomponent on every call.
     */
    private static final class SalesRecordFilterFragmentSubcomponentFactory implements SalesModule_BindSalesRecordFilterFragment.SalesRecordFilterFragmentSubcomponent.Factory {

        private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


        private SalesRecordFilterFragmentSubcomponentFactory(
                IParentApplicationComponentImpl iParentApplicationComponentImpl) {
            this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
        }


        @Override
        public SalesModule_BindSalesRecordFilterFragment.SalesRecordFilterFragmentSubcomponent create(SalesRecordFilterFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SalesRecordFilterFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
        }
  }



    /**
     * Serves SalesRecordFilterFragment, which needs only three services, all taken from the
     * application component.
     */
    private static final class SalesRecordFilterFragmentSubcomponentImpl implements SalesModule_BindSalesRecordFilterFragment.SalesRecordFilterFragmentSubcomponent {

        private final SalesRecordFilterFragmentSubcomponentImpl salesRecordFilterFragmentSubcomponentImpl = this;

        private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


        SalesRecordFilterFragmentSubcomponentImpl(
                IParentApplicationComponentImpl iParentApplicationComponentImpl,
                SalesRecordFilterFragment fragment) {
            this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
        }


        /**
         * Sets the sales record, language and system-info fields. The system-info field is fed
         * from provideParentSystemInfoServiceProvider, the provider that every screen in this
         * class uses for that role.
         */
        private SalesRecordFilterFragment injectSalesRecordFilterFragment(
                SalesRecordFilterFragment instance) {
            SalesRecordFilterFragment_MembersInjector.injectSalesRecordService(instance, iParentApplicationComponentImpl.provideSalesRecordServiceProvider.get());
            SalesRecordFilterFragment_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
            SalesRecordFilterFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
            return instance;
        }


        @Override
        public void inject(SalesRecordFilterFragment fragment) {
            injectSalesRecordFilterFragment(fragment);
        }
  }



    /**
     * Splash-screen fragment factories keep the SplashScreenActivitySubcomponentImpl alongside the
     * application component and forward both into each CenterSelectorFragment subcomponent.
     */
    private static final class SSAFBM_BCSF_CenterSelectorFragmentSubcomponentFactory implements SplashScreenActivityFragmentBindingModule_BindCenterSelectorFragment.CenterSelectorFragmentSubcomponent.Factory {

        private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

        private final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl;


        private SSAFBM_BCSF_CenterSelectorFragmentSubcomponentFactory(
                IParentApplicationComponentImpl iParentApplicationComponentImpl,
                SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl) {
            this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
            this.splashScreenActivitySubcomponentImpl = splashScreenActivitySubcomponentImpl;
        }


        @Override
        public SplashScreenActivityFragmentBindingModule_BindCenterSelectorFragment.CenterSelectorFragmentSubcomponent create(CenterSelectorFragment fragment) {
            // Same null guard as the other factories. A null here throws before the splash-screen
            // parent is touched.
            Preconditions.checkNotNull(fragment);
            return new SSAFBM_BCSF_CenterSelectorFragmentSubcomponentImpl(iParentApplicationComponentImpl, splashScreenActivitySubcomponentImpl, fragment);
        }
  }



    /**
     * Holds both parents for one CenterSelectorFragment injection path. The self-referencing field
     * is set to this during field initialisation.
     */
    private static final class SSAFBM_BCSF_CenterSelectorFragmentSubcomponentImpl implements SplashScreenActivityFragmentBindingModule_BindCenterSelectorFragment.CenterSelectorFragmentSubcomponent {

        private final SSAFBM_BCSF_CenterSelectorFragmentSubcomponentImpl sSAFBM_BCSF_CenterSelectorFragmentSubcomponentImpl = this;

        private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

        private final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl;


        SSAFBM_BCSF_CenterSelectorFragmentSubcomponentImpl(
                IParentApplicationComponentImpl iParentApplicationComponentImpl,
                SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl,
                CenterSelectorFragment fragment) {
            this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
            this.splashScreenActivitySubcomponentImpl = splashScreenActivitySubcomponentImpl;
        }


        /**
         * Injects the update-result helper first, then the center, student and language services.
         * All four come from the application component rather than from the splash-screen parent.
         */
        private CenterSelectorFragment injectCenterSelectorFragment(CenterSelectorFragment instance) {
            CenterSelectorFragment_MembersInjector.injectResultHelper(instance, iParentApplicationComponentImpl.provideUpdateLocalDataResultHelperProvider.get());
            CenterSelectorFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
            CenterSelectorFragment_MembersInjector.injectStudentService(instance, iParentApplicationComponentImpl.provideStudentServiceProvider.get());
            CenterSelectorFragment_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
            return instance;
        }


        @Override
        public void inject(CenterSelectorFragment fragment) {
            injectCenterSelectorFragment(fragment);
        }
  }



    /**
     * Builds CenterDeclaimerFragment subcomponents under the splash screen, with the same
     * two-parent pattern and null check as the center selector factory.
     */
    private static final class SSAFBM_BCDF_CenterDeclaimerFragmentSubcomponentFactory implements SplashScreenActivityFragmentBindingModule_BindCenterDeclaimerFragment.CenterDeclaimerFragmentSubcomponent.Factory {

        private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

        private final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl;


        private SSAFBM_BCDF_CenterDeclaimerFragmentSubcomponentFactory(
                IParentApplicationComponentImpl iParentApplicationComponentImpl,
                SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl) {
            this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
            this.splashScreenActivitySubcomponentImpl = splashScreenActivitySubcomponentImpl;
        }


        @Override
        public SplashScreenActivityFragmentBindingModule_BindCenterDeclaimerFragment.CenterDeclaimerFragmentSubcomponent create(CenterDeclaimerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SSAFBM_BCDF_CenterDeclaimerFragmentSubcomponentImpl(iParentApplicationComponentImpl, splashScreenActivitySubcomponentImpl, fragment);
        }
  }



    /**
     * Keeps the application component and the splash-screen subcomponent. The fragment given to
     * the constructor is not stored.
     */
    private static final class SSAFBM_BCDF_CenterDeclaimerFragmentSubcomponentImpl implements SplashScreenActivityFragmentBindingModule_BindCenterDeclaimerFragment.CenterDeclaimerFragmentSubcomponent {

        private final SSAFBM_BCDF_CenterDeclaimerFragmentSubcomponentImpl sSAFBM_BCDF_CenterDeclaimerFragmentSubcomponentImpl = this;

        private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

        private final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl;


        SSAFBM_BCDF_CenterDeclaimerFragmentSubcomponentImpl(
                IParentApplicationComponentImpl iParentApplicationComponentImpl,
                SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl,
                CenterDeclaimerFragment fragment) {
            this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
            this.splashScreenActivitySubcomponentImpl = splashScreenActivitySubcomponentImpl;
        }


        /**
         * Sets five dependencies: background image, center, policy disclaimer, system info and
         * localization. The disclaimer field is filled from
         * provideCenterPolicyDisclaimerServiceProvider.
         */
        private CenterDeclaimerFragment injectCenterDeclaimerFragment(CenterDeclaimerFragment instance) {
            CenterDeclaimerFragment_MembersInjector.injectCenterBGImageService(instance, iParentApplicationComponentImpl.provideCenterBGImageServiceProvider.get());
            CenterDeclaimerFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
            CenterDeclaimerFragment_MembersInjector.injectDisclaimerService(instance, iParentApplicationComponentImpl.provideCenterPolicyDisclaimerServiceProvider.get());
            CenterDeclaimerFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
            CenterDeclaimerFragment_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
            return instance;
        }


        @Override
        public void inject(CenterDeclaimerFragment fragment) {
            injectCenterDeclaimerFragment(fragment);
        }
  }



    /**
     * Factory for ResetPasswordFragment, also bound under the splash screen. It stores and
     * forwards both parents exactly as the other splash-screen factories do.
     */
    private static final class ResetPasswordFragmentSubcomponentFactory implements SplashScreenActivityFragmentBindingModule_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory {

        private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

        private final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl;


        private ResetPasswordFragmentSubcomponentFactory(
                IParentApplicationComponentImpl iParentApplicationComponentImpl,
                SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl) {
            this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
            this.splashScreenActivitySubcomponentImpl = splashScreenActivitySubcomponentImpl;
        }


        @Override
        public SplashScreenActivityFragmentBindingModule_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent create(ResetPasswordFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ResetPasswordFragmentSubcomponentImpl(iParentApplicationComponentImpl, splashScreenActivitySubcomponentImpl, fragment);
        }
  }



    /**
     * Subcomponent for ResetPasswordFragment. Its injection touches only the application
     * component's providers.
     */
    private static final class ResetPasswordFragmentSubcomponentImpl implements SplashScreenActivityFragmentBindingModule_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent {

        private final ResetPasswordFragmentSubcomponentImpl resetPasswordFragmentSubcomponentImpl = this;

        private final IParentApplicationComponentImpl iParentApplicationComponentImpl;

        private final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl;


        ResetPasswordFragmentSubcomponentImpl(
                IParentApplicationComponentImpl iParentApplicationComponentImpl,
                SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl,
                ResetPasswordFragment fragment) {
            this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
            this.splashScreenActivitySubcomponentImpl = splashScreenActivitySubcomponentImpl;
        }


        /**
         * Sets the background-image, system-info and account services. This is the only screen
         * here that receives provideAccountServiceProvider.
         */
        private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
            ResetPasswordFragment_MembersInjector.injectCenterBGImageService(instance, iParentApplicationComponentImpl.provideCenterBGImageServiceProvider.get());
            ResetPasswordFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
            ResetPasswordFragment_MembersInjector.injectAccountService(instance, iParentApplicationComponentImpl.provideAccountServiceProvider.get());
            return instance;
        }


        @Override
        public void inject(ResetPasswordFragment fragment) {
            injectResetPasswordFragment(fragment);
        }
  }



    /**
     * Unlike the others, this factory builds a subcomponent for an activity rather than a
     * fragment, and it needs only the application component.
     */
    private static final class PointAndRewardActivitySubcomponentFactory implements PointAndRewardModule_BindPointAndRewardActivity.PointAndRewardActivitySubcomponent.Factory {

        private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


        private PointAndRewardActivitySubcomponentFactory(
                IParentApplicationComponentImpl iParentApplicationComponentImpl) {
            this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
        }


        @Override
        public PointAndRewardModule_BindPointAndRewardActivity.PointAndRewardActivitySubcomponent create(PointAndRewardActivity activity) {
            // The activity is null-checked just as the fragments are, so a missing activity fails
            // here rather than inside inject.
            Preconditions.checkNotNull(activity);
            return new PointAndRewardActivitySubcomponentImpl(iParentApplicationComponentImpl, activity);
        }
  }



    /**
     * Subcomponent for PointAndRewardActivity. It fills both inherited and own fields in one
     * inject call.
     */
    private static final class PointAndRewardActivitySubcomponentImpl implements PointAndRewardModule_BindPointAndRewardActivity.PointAndRewardActivitySubcomponent {

        private final PointAndRewardActivitySubcomponentImpl pointAndRewardActivitySubcomponentImpl = this;

        private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


        PointAndRewardActivitySubcomponentImpl(
                IParentApplicationComponentImpl iParentApplicationComponentImpl,
                PointAndRewardActivity activity) {
            this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
        }


        /**
         * Sets the inherited AbstractBaseActivity member before the activity's own fields. Once
         * inject returns, both the base-class and the PointAndRewardActivity members are in place.
         */
        private PointAndRewardActivity injectPointAndRewardActivity(PointAndRewardActivity instance) {
            // Obtained through dispatchingAndroidInjectorOfObject(), a component method rather
            // than a provider field. In dagger.android a DispatchingAndroidInjector looks up the
            // factory registered for an object's class and runs create and then inject, which is
            // the path factories of this kind are reached by.
            AbstractBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, iParentApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
            // The point-and-reward service also comes from a component method,
            // pointAndRewardService(), not from a provider field like the remaining four services.
            PointAndRewardActivity_MembersInjector.injectPointAndRewardService(instance, iParentApplicationComponentImpl.pointAndRewardService());
            PointAndRewardActivity_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
            PointAndRewardActivity_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
            PointAndRewardActivity_MembersInjector.injectStudentService(instance, iParentApplicationComponentImpl.provideStudentServiceProvider.get());
            PointAndRewardActivity_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
            return instance;
        }


        /**
         * Must follow create on the matching factory. It fills the given activity and returns
         * nothing, because all effects land on the activity's fields.
         */
        @Override
        public void inject(PointAndRewardActivity activity) {
            injectPointAndRewardActivity(activity);
        }
  }


  private static final class PhotoViewerActivitySubcomponentImpl implements ActivityBindingModule_BindPhotoViewerActivity.PhotoViewerActivitySubcomponent {

    private final PhotoViewerActivitySubcomponentImpl photoViewerActivitySubcomponentImpl = this;


    /**
     * The only link to shared bindings; every value injected by this subcomponent is read through
     * this reference.
     */
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    /**
     * The activity argument matches the factory's create signature but is not stored; the instance
     * to fill arrives again through inject.
     */
    PhotoViewerActivitySubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl,
        PhotoViewerActivity activity) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;    }


    /**
     * Entry point called with the live activity. It delegates to the private helper and discards
     * the returned instance.
     */
    @Override
    public void inject(PhotoViewerActivity activity) {
      injectPhotoViewerActivity(activity);
    }


    /**
     * Sets only the base-activity field. It calls dispatchingAndroidInjectorOfObject() afresh on
     * every injection and passes the result to AbstractBaseActivity_MembersInjector. The instance
     * is returned unchanged, which allows chaining, but inject ignores it.
     */
    private PhotoViewerActivity injectPhotoViewerActivity(PhotoViewerActivity instance) {
      AbstractBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, iParentApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }



  /**
   * Holds no state except the application component. One factory can create any number of
   * subcomponents, all bound to the same application graph.
   */
  private static final class PhotoViewerActivitySubcomponentFactory implements ActivityBindingModule_BindPhotoViewerActivity.PhotoViewerActivitySubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private PhotoViewerActivitySubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public ActivityBindingModule_BindPhotoViewerActivity.PhotoViewerActivitySubcomponent create(PhotoViewerActivity activity) {
      // Throws a NullPointerException on a null activity, so a null never reaches a subcomponent.
      Preconditions.checkNotNull(activity);
      return new PhotoViewerActivitySubcomponentImpl(iParentApplicationComponentImpl, activity);
    }
  }



  /**
   * Same shape as the photo-viewer subcomponent, but it fills one extra field on the editor
   * activity.
   */
  private static final class PhotoParamEditorActivitySubcomponentImpl implements ActivityBindingModule_BindPhotoParamEditorActivity.PhotoParamEditorActivitySubcomponent {

    private final PhotoParamEditorActivitySubcomponentImpl photoParamEditorActivitySubcomponentImpl = this;


    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    PhotoParamEditorActivitySubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl,
        PhotoParamEditorActivity activity) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;    }


    @Override
    public void inject(PhotoParamEditorActivity activity) {
      injectPhotoParamEditorActivity(activity);
    }


    private PhotoParamEditorActivity injectPhotoParamEditorActivity(PhotoParamEditorActivity instance) {
      // The base-activity injector is set before the localization. If the localization provider
      // throws, the activity is left with only the first field set.
      AbstractBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, iParentApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // Reads the same localization provider that every fragment below also uses.
      PhotoParamEditorActivity_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      return instance;
    }
  }



  /**
   * Mirrors the photo-viewer factory: it captures the application component and builds a fresh
   * subcomponent per create call.
   */
  private static final class PhotoParamEditorActivitySubcomponentFactory implements ActivityBindingModule_BindPhotoParamEditorActivity.PhotoParamEditorActivitySubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private PhotoParamEditorActivitySubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public ActivityBindingModule_BindPhotoParamEditorActivity.PhotoParamEditorActivitySubcomponent create(PhotoParamEditorActivity activity) {
      // Rejects a null activity before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new PhotoParamEditorActivitySubcomponentImpl(iParentApplicationComponentImpl, activity);
    }
  }



  /**
   * Unlike the activity subcomponents, this one fills no base-class field here, only the
   * fragment's own seven dependencies.
   */
  private static final class PhotoCornerFragmentSubcomponentImpl implements FragmentBindingModule_BindPhotoCornerFragment.PhotoCornerFragmentSubcomponent {

    private final PhotoCornerFragmentSubcomponentImpl photoCornerFragmentSubcomponentImpl = this;


    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    PhotoCornerFragmentSubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl,
        PhotoCornerFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;    }


    @Override
    public void inject(PhotoCornerFragment fragment) {
      injectPhotoCornerFragment(fragment);
    }


    /**
     * Each line calls Provider.get() when injection runs and assigns the result through the
     * matching static injector method. Whether two fragments receive the same service object
     * depends on how the application component built each provider, not on anything here. The
     * order is language, center, photo, result helper, localization, HTTP client, then system
     * info. If a provider throws partway through, the later fields stay unset.
     */
    private PhotoCornerFragment injectPhotoCornerFragment(PhotoCornerFragment instance) {
      PhotoCornerFragment_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      PhotoCornerFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      PhotoCornerFragment_MembersInjector.injectPhotoService(instance, iParentApplicationComponentImpl.providePhotoServiceProvider.get());
      // The update-local-data result helper comes from a provider shared with the notifications
      // and account fragments.
      PhotoCornerFragment_MembersInjector.injectResultHelper(instance, iParentApplicationComponentImpl.provideUpdateLocalDataResultHelperProvider.get());
      PhotoCornerFragment_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      // Draws on the same OkHttpClient provider that the notifications fragment uses.
      PhotoCornerFragment_MembersInjector.injectOkHttpClient(instance, iParentApplicationComponentImpl.provideOkHttpClientProvider.get());
      // The system-info service comes from the parent-specific provider, which every fragment in
      // this class also uses.
      PhotoCornerFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      return instance;
    }
  }



  /**
   * Factory for photo-corner subcomponents. Each create call returns a new subcomponent sharing
   * the one application component.
   */
  private static final class PhotoCornerFragmentSubcomponentFactory implements FragmentBindingModule_BindPhotoCornerFragment.PhotoCornerFragmentSubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private PhotoCornerFragmentSubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public FragmentBindingModule_BindPhotoCornerFragment.PhotoCornerFragmentSubcomponent create(PhotoCornerFragment fragment) {
      // A null fragment fails here with a NullPointerException instead of later inside injection.
      Preconditions.checkNotNull(fragment);
      return new PhotoCornerFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }



  /**
   * Subcomponent for the payment list fragment. Of the two payment fragments it takes the most
   * services, including enrollment and sales-record services that the plain payment fragment does
   * not get.
   */
  private static final class PaymentRecyclerViewFragmentSubcomponentImpl implements PaymentModule_BindPaymentRecyclerViewFragment.PaymentRecyclerViewFragmentSubcomponent {

    private final PaymentRecyclerViewFragmentSubcomponentImpl paymentRecyclerViewFragmentSubcomponentImpl = this;


    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    PaymentRecyclerViewFragmentSubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl,
        PaymentRecyclerViewFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;    }


    @Override
    public void inject(PaymentRecyclerViewFragment fragment) {
      injectPaymentRecyclerViewFragment(fragment);
    }


    /**
     * Fills seven fields in order: payment, language, center, enrollment, sales record,
     * localization, then system info. A provider that throws leaves every field after it unset.
     */
    private PaymentRecyclerViewFragment injectPaymentRecyclerViewFragment(
        PaymentRecyclerViewFragment instance) {
      // Reads the same online-payment provider field as PaymentFragment, so both payment screens
      // get their payment service from one binding.
      PaymentRecyclerViewFragment_MembersInjector.injectPaymentService(instance, iParentApplicationComponentImpl.provideOnlinePaymentServiceProvider.get());
      PaymentRecyclerViewFragment_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      PaymentRecyclerViewFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      // Only this fragment receives the enrollment and sales-record services.
      PaymentRecyclerViewFragment_MembersInjector.injectEnrollmentServices(instance, iParentApplicationComponentImpl.provideEnrollmentServicesProvider.get());
      PaymentRecyclerViewFragment_MembersInjector.injectSalesRecordService(instance, iParentApplicationComponentImpl.provideSalesRecordServiceProvider.get());
      PaymentRecyclerViewFragment_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      PaymentRecyclerViewFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      return instance;
    }
  }



  /**
   * Captures the application component so each create call can build a subcomponent bound to it.
   */
  private static final class PaymentRecyclerViewFragmentSubcomponentFactory implements PaymentModule_BindPaymentRecyclerViewFragment.PaymentRecyclerViewFragmentSubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private PaymentRecyclerViewFragmentSubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public PaymentModule_BindPaymentRecyclerViewFragment.PaymentRecyclerViewFragmentSubcomponent create(
        PaymentRecyclerViewFragment fragment) {
      // Null-checks the fragment before construction, matching every other factory here.
      Preconditions.checkNotNull(fragment);
      return new PaymentRecyclerViewFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }



  /**
   * Subcomponent for the payment fragment. It injects a subset of the list fragment's bindings:
   * online payment, localization, center and system info.
   */
  private static final class PaymentFragmentSubcomponentImpl implements PaymentModule_BindPaymentFragment.PaymentFragmentSubcomponent {

    private final PaymentFragmentSubcomponentImpl paymentFragmentSubcomponentImpl = this;


    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    PaymentFragmentSubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl,
        PaymentFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;    }


    @Override
    public void inject(PaymentFragment fragment) {
      injectPaymentFragment(fragment);
    }


    /**
     * Injection order is payment service, localization, center service, then system info. Each
     * value is fetched from its provider at the moment of the call.
     */
    private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
      PaymentFragment_MembersInjector.injectOnlinePaymentService(instance, iParentApplicationComponentImpl.provideOnlinePaymentServiceProvider.get());
      PaymentFragment_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      PaymentFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      PaymentFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      return instance;
    }
  }



  /**
   * Same pattern as the other factories: it stores the application component and creates one
   * subcomponent per fragment.
   */
  private static final class PaymentFragmentSubcomponentFactory implements PaymentModule_BindPaymentFragment.PaymentFragmentSubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private PaymentFragmentSubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public PaymentModule_BindPaymentFragment.PaymentFragmentSubcomponent create(PaymentFragment fragment) {
      // Throws on a null fragment, so inject is never reached with one.
      Preconditions.checkNotNull(fragment);
      return new PaymentFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }



  /**
   * Nested one level deeper than the other fragments. Its factory is built with a
   * MainActivitySubcomponentImpl as well as the application component, which places this fragment
   * under the main activity's subcomponent.
   */
  private static final class NotificationsCenterFragmentSubcomponentImpl implements MainActivityModule_BindNotificationsCenterFragment.NotificationsCenterFragmentSubcomponent {

    private final NotificationsCenterFragmentSubcomponentImpl notificationsCenterFragmentSubcomponentImpl = this;


    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    /**
     * Reference to the parent main-activity subcomponent. Every binding injected below is still
     * read from the application component.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;


    /**
     * Takes both parents and stores them; the fragment argument itself is not kept.
     */
    NotificationsCenterFragmentSubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, NotificationsCenterFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;    }


    @Override
    public void inject(NotificationsCenterFragment fragment) {
      injectNotificationsCenterFragment(fragment);
    }


    /**
     * Fills nine fields in the listed order. If a provider throws partway through, the fields
     * after it stay unset.
     */
    private NotificationsCenterFragment injectNotificationsCenterFragment(
        NotificationsCenterFragment instance) {
      // The notification, image-slider, message-event subject and student services go to no other
      // screen in this class.
      NotificationsCenterFragment_MembersInjector.injectNotificationService(instance, iParentApplicationComponentImpl.provideNotificationServiceProvider.get());
      NotificationsCenterFragment_MembersInjector.injectResultHelper(instance, iParentApplicationComponentImpl.provideUpdateLocalDataResultHelperProvider.get());
      NotificationsCenterFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      NotificationsCenterFragment_MembersInjector.injectImageSliderService(instance, iParentApplicationComponentImpl.provideImageSliderServiceProvider.get());
      // The message-event subject is fetched like the services. Whether all callers share one
      // subject depends on how its provider is scoped in the application component.
      NotificationsCenterFragment_MembersInjector.injectMessageEventSubject(instance, iParentApplicationComponentImpl.provideMessageEventSubjectProvider.get());
      NotificationsCenterFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      NotificationsCenterFragment_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      NotificationsCenterFragment_MembersInjector.injectOkHttpClient(instance, iParentApplicationComponentImpl.provideOkHttpClientProvider.get());
      NotificationsCenterFragment_MembersInjector.injectStudentService(instance, iParentApplicationComponentImpl.provideStudentServiceProvider.get());
      return instance;
    }
  }



  /**
   * Holds both parents so that each create call can pass them on to the new subcomponent.
   */
  private static final class NotificationsCenterFragmentSubcomponentFactory implements MainActivityModule_BindNotificationsCenterFragment.NotificationsCenterFragmentSubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;


    /**
     * Built with the main activity's subcomponent, so a given factory serves fragments under that
     * one activity instance.
     */
    private NotificationsCenterFragmentSubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }


    @Override
    public MainActivityModule_BindNotificationsCenterFragment.NotificationsCenterFragmentSubcomponent create(
        NotificationsCenterFragment fragment) {
      // A null fragment is rejected here. Otherwise both parent references are handed to the new
      // subcomponent unchanged.
      Preconditions.checkNotNull(fragment);
      return new NotificationsCenterFragmentSubcomponentImpl(iParentApplicationComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }



  /**
   * Subcomponent for the navigation-drawer fragment. It holds only the application component, with
   * no activity-level parent.
   */
  private static final class NavigationDrawerFragmentSubcomponentImpl implements FragmentBindingModule_BindNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent {

    private final NavigationDrawerFragmentSubcomponentImpl navigationDrawerFragmentSubcomponentImpl = this;


    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    NavigationDrawerFragmentSubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl,
        NavigationDrawerFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;    }


    @Override
    public void inject(NavigationDrawerFragment fragment) {
      injectNavigationDrawerFragment(fragment);
    }


    /**
     * Fills five fields in order: message, language, localization, center, then system info.
     */
    private NavigationDrawerFragment injectNavigationDrawerFragment(NavigationDrawerFragment instance) {
      // Only this fragment receives the inbox message service.
      NavigationDrawerFragment_MembersInjector.injectMessageService(instance, iParentApplicationComponentImpl.provideInBoxMessageServiceProvider.get());
      NavigationDrawerFragment_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      NavigationDrawerFragment_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      NavigationDrawerFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      NavigationDrawerFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      return instance;
    }
  }



  /**
   * Stores the application component and builds one drawer subcomponent per create call.
   */
  private static final class NavigationDrawerFragmentSubcomponentFactory implements FragmentBindingModule_BindNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private NavigationDrawerFragmentSubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public FragmentBindingModule_BindNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent create(
        NavigationDrawerFragment fragment) {
      // Throws a NullPointerException on a null fragment before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new NavigationDrawerFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }



  /**
   * Subcomponent for the account fragment. Like the drawer and photo-corner ones, it depends only
   * on the application component.
   */
  private static final class MyAccountFragmentSubcomponentImpl implements MyAccountModule_BindMyAccountFragment.MyAccountFragmentSubcomponent {

    private final MyAccountFragmentSubcomponentImpl myAccountFragmentSubcomponentImpl = this;


    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    /**
     * The fragment argument is ignored; the instance to fill is supplied later through inject.
     */
    MyAccountFragmentSubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl,
        MyAccountFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;    }


    @Override
    public void inject(MyAccountFragment fragment) {
      injectMyAccountFragment(fragment);
    }


    /**
     * Fills six fields in order: result helper, localization, account, language, system info, then
     * center. A provider failure leaves every field after it unset.
     */
    private MyAccountFragment injectMyAccountFragment(MyAccountFragment instance) {
      MyAccountFragment_MembersInjector.injectResultHelper(instance, iParentApplicationComponentImpl.provideUpdateLocalDataResultHelperProvider.get());
      MyAccountFragment_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      // Only this fragment receives the account service.
      MyAccountFragment_MembersInjector.injectAccountService(instance, iParentApplicationComponentImpl.provideAccountServiceProvider.get());
      MyAccountFragment_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      MyAccountFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      MyAccountFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      return instance;
    }
  }


  /**
   * Factory for the my-account fragment's subcomponent. It keeps only the parent component, so
   * every subcomponent it creates uses the same application-level providers.
   */
  private static final class MyAccountFragmentSubcomponentFactory implements MyAccountModule_BindMyAccountFragment.MyAccountFragmentSubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private MyAccountFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    /**
     * A null fragment stops here with a NullPointerException from Preconditions.checkNotNull, so a
     * missing screen fails at creation rather than later during inject. Each call returns a new
     * subcomponent, so two calls for the same fragment give two separate subcomponents.
     */
    @Override
    public MyAccountModule_BindMyAccountFragment.MyAccountFragmentSubcomponent create(
        MyAccountFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyAccountFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }



  /**
   * Injects the message-contact-detail fragment. It has no providers of its own; every dependency
   * comes from the parent component at the moment inject runs.
   */
  private static final class MessageContactDetailFragmentSubcomponentImpl implements MessageModule_BindMessageContactDetailFragment.MessageContactDetailFragmentSubcomponent {

    private final MessageContactDetailFragmentSubcomponentImpl messageContactDetailFragmentSubcomponentImpl = this;


    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    /**
     * Only the parent component reference is kept. The fragment passed to the factory is not
     * stored, so inject must be given the instance to fill.
     */
    MessageContactDetailFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        MessageContactDetailFragment messageContactDetailFragmentParam) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    /**
     * Public entry point required by the subcomponent interface. It delegates to the private
     * helper and drops the instance that the helper returns.
     */
    @Override
    public void inject(MessageContactDetailFragment fragment) {
      injectMessageContactDetailFragment(fragment);
    }


    /**
     * Sets nine members in a fixed order, with each value requested from the parent at this
     * moment. Whether the fragment shares an instance with other screens depends on how the
     * parent's provider is scoped. Returns the same instance it was given, now filled in.
     */
    private MessageContactDetailFragment injectMessageContactDetailFragment(
        MessageContactDetailFragment instance) {
      MessageContactDetailFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      MessageContactDetailFragment_MembersInjector.injectAccountService(instance, iParentApplicationComponentImpl.provideAccountServiceProvider.get());
      // Unlike its neighbours, the video composer is obtained by calling a method on the parent
      // rather than through a stored provider field.
      MessageContactDetailFragment_MembersInjector.injectVideoComposer(instance, iParentApplicationComponentImpl.videoComposer());
      MessageContactDetailFragment_MembersInjector.injectMessageService(instance, iParentApplicationComponentImpl.provideiParentMessageServiceProvider.get());
      MessageContactDetailFragment_MembersInjector.injectMessageContactService(instance, iParentApplicationComponentImpl.provideMessageContactServiceProvider.get());
      MessageContactDetailFragment_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      MessageContactDetailFragment_MembersInjector.injectOkHttpClient(instance, iParentApplicationComponentImpl.provideOkHttpClientProvider.get());
      MessageContactDetailFragment_MembersInjector.injectStudentService(instance, iParentApplicationComponentImpl.provideStudentServiceProvider.get());
      MessageContactDetailFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      return instance;
    }
  }



  /**
   * Factory for the message-contact-detail fragment subcomponent. It passes the shared parent to
   * each subcomponent it creates.
   */
  private static final class MessageContactDetailFragmentSubcomponentFactory implements MessageModule_BindMessageContactDetailFragment.MessageContactDetailFragmentSubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private MessageContactDetailFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    /**
     * A null fragment is rejected with a NullPointerException. Otherwise a fresh subcomponent
     * wraps the shared parent.
     */
    @Override
    public MessageModule_BindMessageContactDetailFragment.MessageContactDetailFragmentSubcomponent create(
        MessageContactDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MessageContactDetailFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }



  /**
   * Injects the message-contact-detail activity. It fills both the members declared by the common
   * base activity and the activity's own services.
   */
  private static final class MessageContactDetailActivitySubcomponentImpl implements MessageModule_BindMessageContactDetailActivity.MessageContactDetailActivitySubcomponent {

    private final MessageContactDetailActivitySubcomponentImpl messageContactDetailActivitySubcomponentImpl = this;


    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    MessageContactDetailActivitySubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        MessageContactDetailActivity messageContactDetailActivityParam) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public void inject(MessageContactDetailActivity activity) {
      injectMessageContactDetailActivity(activity);
    }


    /**
     * Base-class members are set first, then the activity's own five services. Every value is read
     * from the parent at call time.
     */
    private MessageContactDetailActivity injectMessageContactDetailActivity(
        MessageContactDetailActivity instance) {
      // The dispatching injector lets the activity inject the fragments it hosts. It comes from a
      // method on the parent rather than a provider field, so it is requested again on every
      // injection.
      AbstractBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, iParentApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      MessageContactDetailActivity_MembersInjector.injectMessageService(instance, iParentApplicationComponentImpl.provideiParentMessageServiceProvider.get());
      MessageContactDetailActivity_MembersInjector.injectMessageContactService(instance, iParentApplicationComponentImpl.provideMessageContactServiceProvider.get());
      MessageContactDetailActivity_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      MessageContactDetailActivity_MembersInjector.injectOkHttpClient(instance, iParentApplicationComponentImpl.provideOkHttpClientProvider.get());
      MessageContactDetailActivity_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      return instance;
    }
  }



  /**
   * Factory for the message-contact-detail activity subcomponent. It holds only the shared parent.
   */
  private static final class MessageContactDetailActivitySubcomponentFactory implements MessageModule_BindMessageContactDetailActivity.MessageContactDetailActivitySubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private MessageContactDetailActivitySubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    /**
     * A null activity fails here with a NullPointerException before any subcomponent is built.
     */
    @Override
    public MessageModule_BindMessageContactDetailActivity.MessageContactDetailActivitySubcomponent create(
        MessageContactDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MessageContactDetailActivitySubcomponentImpl(iParentApplicationComponentImpl, activity);
    }
  }



  /**
   * Injects the message contact center fragment. It is the only screen here that also receives the
   * message event subject and the update-local-data result helper.
   */
  private static final class MessageContactCenterFragmentSubcomponentImpl implements MessageModule_BindMessageCenterFragment.MessageContactCenterFragmentSubcomponent {

    private final MessageContactCenterFragmentSubcomponentImpl messageContactCenterFragmentSubcomponentImpl = this;


    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    MessageContactCenterFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        MessageContactCenterFragment messageContactCenterFragmentParam) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public void inject(MessageContactCenterFragment fragment) {
      injectMessageContactCenterFragment(fragment);
    }


    private MessageContactCenterFragment injectMessageContactCenterFragment(
        MessageContactCenterFragment instance) {
      MessageContactCenterFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      MessageContactCenterFragment_MembersInjector.injectMessageService(instance, iParentApplicationComponentImpl.provideiParentMessageServiceProvider.get());
      // The event subject is fetched from the parent's provider like every other dependency. If
      // that provider is scoped in the parent, this fragment and every other holder of the subject
      // share one stream.
      MessageContactCenterFragment_MembersInjector.injectMessageEventSubject(instance, iParentApplicationComponentImpl.provideMessageEventSubjectProvider.get());
      MessageContactCenterFragment_MembersInjector.injectMessageContactService(instance, iParentApplicationComponentImpl.provideMessageContactServiceProvider.get());
      MessageContactCenterFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      MessageContactCenterFragment_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      MessageContactCenterFragment_MembersInjector.injectResultHelper(instance, iParentApplicationComponentImpl.provideUpdateLocalDataResultHelperProvider.get());
      return instance;
    }
  }



  /**
   * Factory for the message contact center fragment subcomponent. Every subcomponent it creates
   * points at the same parent.
   */
  private static final class MessageContactCenterFragmentSubcomponentFactory implements MessageModule_BindMessageCenterFragment.MessageContactCenterFragmentSubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private MessageContactCenterFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    /**
     * Null is rejected before construction, so the subcomponent never wraps a missing fragment.
     */
    @Override
    public MessageModule_BindMessageCenterFragment.MessageContactCenterFragmentSubcomponent create(
        MessageContactCenterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MessageContactCenterFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }



  /**
   * Injects the map view activity. It needs only the base-class injector and the center service.
   */
  private static final class MapViewActivitySubcomponentImpl implements ActivityBindingModule_BindMapViewActivity.MapViewActivitySubcomponent {

    private final MapViewActivitySubcomponentImpl mapViewActivitySubcomponentImpl = this;


    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    MapViewActivitySubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        MapViewActivity mapViewActivityParam) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public void inject(MapViewActivity activity) {
      injectMapViewActivity(activity);
    }


    /**
     * The base-class member is set first, then the center service, which is the only dependency
     * specific to this activity.
     */
    private MapViewActivity injectMapViewActivity(MapViewActivity instance) {
      AbstractBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, iParentApplicationComponentImpl.dispatchingAndroidInjectorOfObject());
      MapViewActivity_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      return instance;
    }
  }



  /**
   * Factory for the map view activity subcomponent. It keeps the shared parent for each
   * subcomponent it builds.
   */
  private static final class MapViewActivitySubcomponentFactory implements ActivityBindingModule_BindMapViewActivity.MapViewActivitySubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private MapViewActivitySubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    /**
     * A null activity throws here. Otherwise a new subcomponent is returned on every call.
     */
    @Override
    public ActivityBindingModule_BindMapViewActivity.MapViewActivitySubcomponent create(
        MapViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MapViewActivitySubcomponentImpl(iParentApplicationComponentImpl, activity);
    }
  }



  /**
   * Subcomponent for the main activity. Unlike the others, it holds provider fields for the
   * factories of fragments shown inside the main activity, so those fragments can get their
   * factories through this subcomponent.
   */
  private static final class MainActivitySubcomponentImpl implements ActivityBindingModule_BindMainActivity.MainActivitySubcomponent {

    /**
     * These five provider fields have no initializer and are not final, so they start as null. Any
     * value reaches them only after the object exists, for example during the initialize call in
     * the constructor.
     */
    Provider<MainActivityModule_BindCenterDeclaimerFragment.CenterDeclaimerFragmentSubcomponent.Factory> centerDeclaimerFragmentSubcomponentFactoryProvider;


    Provider<MainActivityModule_BindCenterPolicyFragment.CenterPolicyFragmentSubcomponent.Factory> centerPolicyFragmentSubcomponentFactoryProvider;


    Provider<MainActivityModule_BindCenterPrivacyPolicyFragment.CenterPrivacyPolicyFragmentSubcomponent.Factory> centerPrivacyPolicyFragmentSubcomponentFactoryProvider;


    Provider<MainActivityModule_BindCenterSelectorFragment.CenterSelectorFragmentSubcomponent.Factory> centerSelectorFragmentSubcomponentFactoryProvider;


    Provider<MainActivityModule_BindNotificationsCenterFragment.NotificationsCenterFragmentSubcomponent.Factory> notificationsCenterFragmentSubcomponentFactoryProvider;


    /**
     * Refers to this same object. The field initializer assigns it before the constructor body
     * runs.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;


    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    MainActivitySubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        MainActivity mainActivityParam) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      // The parent reference is already assigned when initialize runs, so initialize can read it.
      // The main activity instance is handed to initialize rather than kept in a field here.
      initialize(mainActivityParam);
    }


    // Maps each injectable class to the provider of its subcomponent factory.
    ImmutableMap mapOfClassOfObjectAndProviderOfAndroidInjectorFactoryOfObjectBuilder(
        ) {
      // The expected size of 40 matches the entries below: 35 application-level bindings followed
      // by 5 bound on this subcomponent. The raw Provider casts widen each specific
      // factory-provider type to the map's value type. A key added twice would make build throw,
      // so each injectable class may appear only once. The map is rebuilt on every call rather
      // than cached.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(40)
          .put(SplashScreenActivity.class, (Provider) iParentApplicationComponentImpl.splashScreenActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) iParentApplicationComponentImpl.mainActivitySubcomponentFactoryProvider)
          .put(MapViewActivity.class, (Provider) iParentApplicationComponentImpl.mapViewActivitySubcomponentFactoryProvider)
          .put(AttendanceActivity.class, (Provider) iParentApplicationComponentImpl.attendanceActivitySubcomponentFactoryProvider)
          .put(FullScreenImageViewerActivity.class, (Provider) iParentApplicationComponentImpl.fullScreenImageViewerActivitySubcomponentFactoryProvider)
          .put(PhotoViewerActivity.class, (Provider) iParentApplicationComponentImpl.photoViewerActivitySubcomponentFactoryProvider)
          .put(PhotoParamEditorActivity.class, (Provider) iParentApplicationComponentImpl.photoParamEditorActivitySubcomponentFactoryProvider)
          .put(StudentListFragment.class, (Provider) iParentApplicationComponentImpl.studentListFragmentSubcomponentFactoryProvider)
          .put(StudentInformationFragment.class, (Provider) iParentApplicationComponentImpl.studentInformationFragmentSubcomponentFactoryProvider)
          .put(StudentInformationUpdateFragment.class, (Provider) iParentApplicationComponentImpl.studentInformationUpdateFragmentSubcomponentFactoryProvider)
          .put(ApplicationSettingFragment.class, (Provider) iParentApplicationComponentImpl.applicationSettingFragmentSubcomponentFactoryProvider)
          .put(CenterCalendarFragment.class, (Provider) iParentApplicationComponentImpl.centerCalendarFragmentSubcomponentFactoryProvider)
          .put(NavigationDrawerFragment.class, (Provider) iParentApplicationComponentImpl.navigationDrawerFragmentSubcomponentFactoryProvider)
          .put(PhotoCornerFragment.class, (Provider) iParentApplicationComponentImpl.photoCornerFragmentSubcomponentFactoryProvider)
          .put(ContactInformationFragment.class, (Provider) iParentApplicationComponentImpl.contactInformationFragmentSubcomponentFactoryProvider)
          .put(CenterLocationFragment.class, (Provider) iParentApplicationComponentImpl.centerLocationFragmentSubcomponentFactoryProvider)
          .put(CenterInformationFragment.class, (Provider) iParentApplicationComponentImpl.centerInformationFragmentSubcomponentFactoryProvider)
          .put(iParentGCMService.class, (Provider) iParentApplicationComponentImpl.iParentGCMServiceSubcomponentFactoryProvider)
          .put(ClassScheduleFragment.class, (Provider) iParentApplicationComponentImpl.classScheduleFragmentSubcomponentFactoryProvider)
          .put(ClassScheduleFilterFragment.class, (Provider) iParentApplicationComponentImpl.classScheduleFilterFragmentSubcomponentFactoryProvider)
          .put(EnrollmentRecordsFragment.class, (Provider) iParentApplicationComponentImpl.enrollmentRecordsFragmentSubcomponentFactoryProvider)
          .put(EnrollmentRecordDetailViewFragment.class, (Provider) iParentApplicationComponentImpl.enrollmentRecordDetailViewFragmentSubcomponentFactoryProvider)
          .put(EnrollmentRecordFilterFragment.class, (Provider) iParentApplicationComponentImpl.enrollmentRecordFilterFragmentSubcomponentFactoryProvider)
          .put(SalesRecordsFragment.class, (Provider) iParentApplicationComponentImpl.salesRecordsFragmentSubcomponentFactoryProvider)
          .put(SalesRecordFilterFragment.class, (Provider) iParentApplicationComponentImpl.salesRecordFilterFragmentSubcomponentFactoryProvider)
          .put(CouponRecordsFragment.class, (Provider) iParentApplicationComponentImpl.couponRecordsFragmentSubcomponentFactoryProvider)
          .put(MyAccountFragment.class, (Provider) iParentApplicationComponentImpl.myAccountFragmentSubcomponentFactoryProvider)
          .put(MessageContactCenterFragment.class, (Provider) iParentApplicationComponentImpl.messageContactCenterFragmentSubcomponentFactoryProvider)
          .put(MessageContactDetailFragment.class, (Provider) iParentApplicationComponentImpl.messageContactDetailFragmentSubcomponentFactoryProvider)
          .put(MessageContactDetailActivity.class, (Provider) iParentApplicationComponentImpl.messageContactDetailActivitySubcomponentFactoryProvider)
          .put(PaymentFragment.class, (Provider) iParentApplicationComponentImpl.paymentFragmentSubcomponentFactoryProvider)
          .put(PaymentRecyclerViewFragment.class, (Provider) iParentApplicationComponentImpl.paymentRecyclerViewFragmentSubcomponentFactoryProvider)
          .put(CheckoutFragment.class, (Provider) iParentApplicationComponentImpl.checkoutFragmentSubcomponentFactoryProvider)
          .put(WebViewFragment.class, (Provider) iParentApplicationComponentImpl.webViewFragmentSubcomponentFactoryProvider)
          .put(PointAndRewardActivity.class, (Provider) iParentApplicationComponentImpl.pointAndRewardActivitySubcomponentFactoryProvider)
          .put(CenterSelectorFragment.class, (Provider) centerSelectorFragmentSubcomponentFactoryProvider)
          .put(CenterDeclaimerFragment.class, (Provider) centerDeclaimerFragmentSubcomponentFactoryProvider)
          .put(NotificationsCenterFragment.class, (Provider) notificationsCenterFragmentSubcomponentFactoryProvider)
          .put(CenterPolicyFragment.class, (Provider) centerPolicyFragmentSubcomponentFactoryProvider)
          .put(CenterPrivacyPolicyFragment.class, (Provider) centerPrivacyPolicyFragmentSubcomponentFactoryProvider)
          .build();
    }


    /**
     * Returns the raw map from the builder under its parameterized type through an unchecked
     * conversion. Each value is one of the providers put above.
     */
    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfObjectAndProviderOfAndroidInjectorFactoryOfObject(
        ) {
      return mapOfClassOfObjectAndProviderOfAndroidInjectorFactoryOfObjectBuilder();
    }


    /**
     * Builds a new dispatching injector on every call, keyed by class through the merged map. The
     * second argument is an empty map, so no bindings are keyed by class name. A class that has no
     * entry in the class map cannot be injected through this injector.
     */
    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfObjectAndProviderOfAndroidInjectorFactoryOfObject(), ImmutableMap.of());
    }


    /**
     * Each provider's get creates a new factory object on every call, with no caching. Every
     * factory carries both the application component and this activity subcomponent, so the
     * fragment subcomponents it creates can read application-level providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity mainActivity) {
      // Feeds the CenterSelectorFragment entry of the dispatch map. Its factory builds
      // subcomponents that inject four application-level services.
      this.centerSelectorFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_BindCenterSelectorFragment.CenterSelectorFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModule_BindCenterSelectorFragment.CenterSelectorFragmentSubcomponent.Factory get() {
          return new MAM_BCSF_CenterSelectorFragmentSubcomponentFactory(iParentApplicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // Feeds the CenterDeclaimerFragment entry. Its factory receives the same two components as
      // the others.
      this.centerDeclaimerFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_BindCenterDeclaimerFragment.CenterDeclaimerFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModule_BindCenterDeclaimerFragment.CenterDeclaimerFragmentSubcomponent.Factory get() {
          return new MAM_BCDF_CenterDeclaimerFragmentSubcomponentFactory(iParentApplicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // Feeds the NotificationsCenterFragment entry of the dispatch map.
      this.notificationsCenterFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_BindNotificationsCenterFragment.NotificationsCenterFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModule_BindNotificationsCenterFragment.NotificationsCenterFragmentSubcomponent.Factory get() {
          return new NotificationsCenterFragmentSubcomponentFactory(iParentApplicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // Feeds the CenterPolicyFragment entry of the dispatch map.
      this.centerPolicyFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_BindCenterPolicyFragment.CenterPolicyFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModule_BindCenterPolicyFragment.CenterPolicyFragmentSubcomponent.Factory get() {
          return new CenterPolicyFragmentSubcomponentFactory(iParentApplicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // Feeds the CenterPrivacyPolicyFragment entry, the last of the five activity-level bindings
      // added at the end of the map.
      this.centerPrivacyPolicyFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_BindCenterPrivacyPolicyFragment.CenterPrivacyPolicyFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModule_BindCenterPrivacyPolicyFragment.CenterPrivacyPolicyFragmentSubcomponent.Factory get() {
          return new CenterPrivacyPolicyFragmentSubcomponentFactory(iParentApplicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
    }


    /**
     * Entry point used when a MainActivity is injected through the interface. It delegates to the
     * member-injection routine below and ignores that routine's return value.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }


    /**
     * Fills the base-class field first, then the MainActivity fields. Every service except the
     * setting repository comes from calling get on an application-level provider. Whether two
     * calls return the same object depends on how those providers are scoped. The setting
     * repository is obtained by calling a method on the application component instead.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // The activity receives a freshly built dispatching injector. Fragments it hosts therefore
      // resolve through the 40-entry map, which includes the five factories this subcomponent owns
      // alongside the application-wide ones.
      AbstractBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      MainActivity_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      MainActivity_MembersInjector.injectOnlinePaymentService(instance, iParentApplicationComponentImpl.provideOnlinePaymentServiceProvider.get());
      MainActivity_MembersInjector.injectMessageService(instance, iParentApplicationComponentImpl.provideiParentMessageServiceProvider.get());
      MainActivity_MembersInjector.injectMessageContactService(instance, iParentApplicationComponentImpl.provideMessageContactServiceProvider.get());
      // The result handler comes from the provider named for the update-local-data result helper.
      // CenterSelectorFragment gets its result helper from the same provider.
      MainActivity_MembersInjector.injectResultHandler(instance, iParentApplicationComponentImpl.provideUpdateLocalDataResultHelperProvider.get());
      MainActivity_MembersInjector.injectProductService(instance, iParentApplicationComponentImpl.provideProductServiceProvider.get());
      MainActivity_MembersInjector.injectStudentService(instance, iParentApplicationComponentImpl.provideStudentServiceProvider.get());
      MainActivity_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      MainActivity_MembersInjector.injectClassScheduleService(instance, iParentApplicationComponentImpl.provideClassScheduleServiceProvider.get());
      MainActivity_MembersInjector.injectEnrollmentServices(instance, iParentApplicationComponentImpl.provideEnrollmentServicesProvider.get());
      MainActivity_MembersInjector.injectAccountService(instance, iParentApplicationComponentImpl.provideAccountServiceProvider.get());
      MainActivity_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      // The only dependency here fetched through a component method rather than a provider field.
      MainActivity_MembersInjector.injectSettingRepository(instance, iParentApplicationComponentImpl.settingRepository());
      MainActivity_MembersInjector.injectCommunicationService(instance, iParentApplicationComponentImpl.provideBackendServerHttpCommunicationServiceProvider.get());
      MainActivity_MembersInjector.injectOkHttpClient(instance, iParentApplicationComponentImpl.provideOkHttpClientProvider.get());
      return instance;
    }
  }



  /**
   * Builds a new MainActivitySubcomponentImpl for each activity passed to create. It holds only
   * the application component, which it hands to every subcomponent it makes.
   */
  private static final class MainActivitySubcomponentFactory implements ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private MainActivitySubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public ActivityBindingModule_BindMainActivity.MainActivitySubcomponent create(
        MainActivity activity) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException for a null activity, so no
      // subcomponent is created without one.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(iParentApplicationComponentImpl, activity);
    }
  }



  /**
   * Subcomponent created once for each CenterSelectorFragment passed to its factory. The fragment
   * argument reaches the constructor but is not stored. Injection happens only through inject,
   * using services from the application component.
   */
  private static final class MAM_BCSF_CenterSelectorFragmentSubcomponentImpl implements MainActivityModule_BindCenterSelectorFragment.CenterSelectorFragmentSubcomponent {

    private final MAM_BCSF_CenterSelectorFragmentSubcomponentImpl mAM_BCSF_CenterSelectorFragmentSubcomponentImpl = this;


    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;


    MAM_BCSF_CenterSelectorFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, CenterSelectorFragment fragment) {
      // Both parent components are kept, but the injection code below reads only the application
      // component's providers.
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }


    /**
     * Called through the subcomponent interface for a fragment instance. It forwards to the
     * member-injection routine and ignores that routine's return value.
     */
    @Override
    public void inject(CenterSelectorFragment fragment) {
      injectCenterSelectorFragment(fragment);
    }


    /**
     * Sets four fields, each from a get on an application-level provider: result helper, center
     * service, student service and language service. Unlike the activity, this fragment is given
     * no dispatching injector, so the code shown here does not inject anything nested inside it.
     */
    private CenterSelectorFragment injectCenterSelectorFragment(CenterSelectorFragment instance) {
      CenterSelectorFragment_MembersInjector.injectResultHelper(instance, iParentApplicationComponentImpl.provideUpdateLocalDataResultHelperProvider.get());
      CenterSelectorFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      CenterSelectorFragment_MembersInjector.injectStudentService(instance, iParentApplicationComponentImpl.provideStudentServiceProvider.get());
      CenterSelectorFragment_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      return instance;
    }
  }



  /**
   * Created fresh by the provider set up in MainActivitySubcomponentImpl.initialize. It stores
   * both components so that every subcomponent it creates reaches the same application component
   * and activity subcomponent.
   */
  private static final class MAM_BCSF_CenterSelectorFragmentSubcomponentFactory implements MainActivityModule_BindCenterSelectorFragment.CenterSelectorFragmentSubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;


    private MAM_BCSF_CenterSelectorFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }


    @Override
    public MainActivityModule_BindCenterSelectorFragment.CenterSelectorFragmentSubcomponent create(
        CenterSelectorFragment fragment) {
      // Same null guard as the activity factory: a null fragment raises NullPointerException
      // before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      // Passes the fragment through to the constructor, which does not keep it. Each create call
      // yields a separate subcomponent instance.
      return new MAM_BCSF_CenterSelectorFragmentSubcomponentImpl(iParentApplicationComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }



  /**
   * Subcomponent for CenterDeclaimerFragment, built with the same three constructor arguments as
   * the center selector one. Of these, only the application component is kept in a field.
   */
  private static final class MAM_BCDF_CenterDeclaimerFragmentSubcomponentImpl implements MainActivityModule_BindCenterDeclaimerFragment.CenterDeclaimerFragmentSubcomponent {

    private final MAM_BCDF_CenterDeclaimerFragmentSubcomponentImpl mAM_BCDF_CenterDeclaimerFragmentSubcomponentImpl = this;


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
         * Parent main-activity subcomponent, handed over by
         * MAM_BCDF_CenterDeclaimerFragmentSubcomponentFactory when create runs.
         */
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;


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


    /**
     * Fragment factories begin here; they go into the same map as the activity factories, keyed by
     * each fragment's class.
     */
    Provider<FragmentBindingModule_BindStudentListFragment.StudentListFragmentSubcomponent.Factory> studentListFragmentSubcomponentFactoryProvider;


    Provider<FragmentBindingModule_BindStudentInformationFragment.StudentInformationFragmentSubcomponent.Factory> studentInformationFragmentSubcomponentFactoryProvider;


    Provider<FragmentBindingModule_BindStudentInformationUpdateFragment.StudentInformationUpdateFragmentSubcomponent.Factory> studentInformationUpdateFragmentSubcomponentFactoryProvider;


    Provider<SalesModule_BindSalesRecordsFragment.SalesRecordsFragmentSubcomponent.Factory> salesRecordsFragmentSubcomponentFactoryProvider;


    Provider<SalesModule_BindSalesRecordFilterFragment.SalesRecordFilterFragmentSubcomponent.Factory> salesRecordFilterFragmentSubcomponentFactoryProvider;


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


        /**
         * Returns a new DispatchingAndroidInjector on every call. The first map links each Android
         * class to the provider of its subcomponent factory. The second map, which Dagger keys by
         * class name string, is always empty here, so lookups can only succeed by class. A class
         * with no entry in the first map cannot be injected through this injector.
         */
        DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfObjectAndProviderOfAndroidInjectorFactoryOfObject(),
                    ImmutableMap.of());
        }


        /**
         * Obtains the current database from its provider and passes it with databaseModule into
         * the module's provide method. Nothing is cached here, so two calls repeat the provider
         * lookup and the module call.
         */
        SettingRepository settingRepository() {
            return DatabaseModule_ProvideSettingRepositoryFactory.provideSettingRepository(databaseModule, provideDatabaseProvider.get());
        }


        /**
         * Delegates to the module with the stored Application. The Context returned is whatever
         * the module's provide method derives from it, and the result is not cached.
         */
        Context context() {
            return CustomBackendApplicationModule_ProvideContextFactory.provideContext(customBackendApplicationModule, application);
        }


        /**
         * Calls context() first and then hands the result to the media module. Every call
         * therefore goes through the Context lookup again before a composer is produced.
         */
        VideoComposer videoComposer() {
            return MediaModule_ProvideVideoComposerFactory.provideVideoComposer(mediaModule, context());
        }


        /**
         * Reads five providers in a fixed order (account, center, student, localization, backend
         * HTTP) and passes their values positionally to the factory. The order must match that
         * factory method's parameter list, because swapping two same-shaped arguments would not be
         * caught. All five providers must already be assigned by initialize.
         */
        PointAndRewardService pointAndRewardService() {
            return PointAndRewardModule_ProvideNotificationServiceFactory.provideNotificationService(provideAccountServiceProvider.get(), provideCenterServiceProvider.get(), provideStudentServiceProvider.get(), provideILocalizationProvider.get(), provideBackendServerHttpCommunicationServiceProvider.get());
        }


        // Sets up a provider for each activity, fragment and service injector factory.
        private void initialize(final CustomBackendApplicationModule customBackendApplicationModuleParam,
                final IParentApplicationModule iParentApplicationModuleParam,
                final BackendUpdateModule backendUpdateModuleParam, final NetworkModule networkModuleParam,
                final UpdateLocalModule updateLocalModuleParam, final StorageModule storageModuleParam,
                final iParentDatabaseModule iParentDatabaseModuleParam, final DatabaseModule databaseModuleParam,
                final CacheModule cacheModuleParam,
                final iParentSystemInfoServiceModule iParentSystemInfoServiceModuleParam,
                final SystemModule systemModuleParam, final GlideModule glideModuleParam,
                final MediaModule mediaModuleParam, final Application applicationParam) {
            // Anonymous provider whose get() builds a new SplashScreenActivitySubcomponentFactory
            // on every call, so two lookups give two distinct factory objects. Creating it does
            // not call any other provider. The assignments in this method can therefore be
            // reordered without changing behaviour, and every provider below follows the same
            // pattern.
            this.splashScreenActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Factory get() {
                    // The qualified this reaches the enclosing component from inside the anonymous
                    // class. Each factory receives the component reference held in
                    // iParentApplicationComponentImpl so the subcomponent it builds can use the
                    // component's bindings.
                    return new SplashScreenActivitySubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            // Main activity factory provider. Like the rest, it defers construction until the
            // dispatching injector asks for a MainActivity factory.
            this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory get() {
                    return new MainActivitySubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            // Map view activity factory provider. A factory is created only when a MapViewActivity
            // is injected, and a new one each time.
            this.mapViewActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMapViewActivity.MapViewActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_BindMapViewActivity.MapViewActivitySubcomponent.Factory get() {
                    return new MapViewActivitySubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            // Attendance activity factory provider; the factory it creates is tied to this
            // component instance.
            this.attendanceActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindAttendanceActivity.AttendanceActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_BindAttendanceActivity.AttendanceActivitySubcomponent.Factory get() {
                    return new AttendanceActivitySubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            this.fullScreenImageViewerActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindFullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_BindFullScreenImageViewerActivity.FullScreenImageViewerActivitySubcomponent.Factory get() {
                    return new FullScreenImageViewerActivitySubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            this.photoViewerActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPhotoViewerActivity.PhotoViewerActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_BindPhotoViewerActivity.PhotoViewerActivitySubcomponent.Factory get() {
                    return new PhotoViewerActivitySubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            this.photoParamEditorActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPhotoParamEditorActivity.PhotoParamEditorActivitySubcomponent.Factory>() {
                @Override
                public ActivityBindingModule_BindPhotoParamEditorActivity.PhotoParamEditorActivitySubcomponent.Factory get() {
                    return new PhotoParamEditorActivitySubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            // Fragment factory providers start here. They are built the same way as the activity
            // ones, so fragments bound through FragmentBindingModule go through the same
            // class-keyed lookup.
            this.studentListFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindStudentListFragment.StudentListFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_BindStudentListFragment.StudentListFragmentSubcomponent.Factory get() {
                    return new StudentListFragmentSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            // The student information provider is assigned like the others. It is not among the
            // field declarations above, so any change to these assignments has to keep each field
            // and its type in step.
            this.studentInformationFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindStudentInformationFragment.StudentInformationFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_BindStudentInformationFragment.StudentInformationFragmentSubcomponent.Factory get() {
                    return new StudentInformationFragmentSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            this.studentInformationUpdateFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindStudentInformationUpdateFragment.StudentInformationUpdateFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_BindStudentInformationUpdateFragment.StudentInformationUpdateFragmentSubcomponent.Factory get() {
                    return new StudentInformationUpdateFragmentSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            // Application setting fragment factory provider. Each get() yields a fresh factory
            // bound to this component.
            this.applicationSettingFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindApplicationSettingFragment.ApplicationSettingFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_BindApplicationSettingFragment.ApplicationSettingFragmentSubcomponent.Factory get() {
                    return new ApplicationSettingFragmentSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            this.centerCalendarFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindCenterCalendarFragment.CenterCalendarFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_BindCenterCalendarFragment.CenterCalendarFragmentSubcomponent.Factory get() {
                    return new CenterCalendarFragmentSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            this.navigationDrawerFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_BindNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Factory get() {
                    return new NavigationDrawerFragmentSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            // Photo corner fragment factory provider. The shown code does not cache the created
            // factory anywhere.
            this.photoCornerFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPhotoCornerFragment.PhotoCornerFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_BindPhotoCornerFragment.PhotoCornerFragmentSubcomponent.Factory get() {
                    return new PhotoCornerFragmentSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            this.contactInformationFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindContactInformationFragment.ContactInformationFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_BindContactInformationFragment.ContactInformationFragmentSubcomponent.Factory get() {
                    return new ContactInformationFragmentSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            this.centerLocationFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindCenterLocationFragment.CenterLocationFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_BindCenterLocationFragment.CenterLocationFragmentSubcomponent.Factory get() {
                    return new CenterLocationFragmentSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            this.centerInformationFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindCenterInformationFragment.CenterInformationFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_BindCenterInformationFragment.CenterInformationFragmentSubcomponent.Factory get() {
                    return new CenterInformationFragmentSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            // Service factory provider for the GCM service binding. Service injection goes through
            // the same class-keyed map as activities and fragments, so this entry is what lets
            // that service be injected.
            this.iParentGCMServiceSubcomponentFactoryProvider = new Provider<ServiceBindingModule_BindiParentGCMService.iParentGCMServiceSubcomponent.Factory>() {
                @Override
                public ServiceBindingModule_BindiParentGCMService.iParentGCMServiceSubcomponent.Factory get() {
                    return new iParentGCMServiceSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            // Class schedule providers come from ClassScheduleModule rather than
            // FragmentBindingModule. The dispatching injector treats both the same, since only the
            // class key matters.
            this.classScheduleFragmentSubcomponentFactoryProvider = new Provider<ClassScheduleModule_BindClassScheduleFragment.ClassScheduleFragmentSubcomponent.Factory>() {
                @Override
                public ClassScheduleModule_BindClassScheduleFragment.ClassScheduleFragmentSubcomponent.Factory get() {
                    return new ClassScheduleFragmentSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            this.classScheduleFilterFragmentSubcomponentFactoryProvider = new Provider<ClassScheduleModule_BindClassScheduleFilterFragment.ClassScheduleFilterFragmentSubcomponent.Factory>() {
                @Override
                public ClassScheduleModule_BindClassScheduleFilterFragment.ClassScheduleFilterFragmentSubcomponent.Factory get() {
                    return new ClassScheduleFilterFragmentSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            // Enrollment providers come from EnrollmentModule. The list, detail view and filter
            // fragments each get their own factory type and provider.
            this.enrollmentRecordsFragmentSubcomponentFactoryProvider = new Provider<EnrollmentModule_BindEnrollmentRecordsFragment.EnrollmentRecordsFragmentSubcomponent.Factory>() {
                @Override
                public EnrollmentModule_BindEnrollmentRecordsFragment.EnrollmentRecordsFragmentSubcomponent.Factory get() {
                    return new EnrollmentRecordsFragmentSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            this.enrollmentRecordDetailViewFragmentSubcomponentFactoryProvider = new Provider<EnrollmentModule_BindEnrollmentRecordDetailViewFragment.EnrollmentRecordDetailViewFragmentSubcomponent.Factory>() {
                @Override
                public EnrollmentModule_BindEnrollmentRecordDetailViewFragment.EnrollmentRecordDetailViewFragmentSubcomponent.Factory get() {
                    return new EnrollmentRecordDetailViewFragmentSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            this.enrollmentRecordFilterFragmentSubcomponentFactoryProvider = new Provider<EnrollmentModule_BindEnrollmentRecordFilterFragment.EnrollmentRecordFilterFragmentSubcomponent.Factory>() {
                @Override
                public EnrollmentModule_BindEnrollmentRecordFilterFragment.EnrollmentRecordFilterFragmentSubcomponent.Factory get() {
                    return new EnrollmentRecordFilterFragmentSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            // Sales providers come from SalesModule, for the records fragment and then the filter
            // fragment.
            this.salesRecordsFragmentSubcomponentFactoryProvider = new Provider<SalesModule_BindSalesRecordsFragment.SalesRecordsFragmentSubcomponent.Factory>() {
                @Override
                public SalesModule_BindSalesRecordsFragment.SalesRecordsFragmentSubcomponent.Factory get() {
                    return new SalesRecordsFragmentSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };

            // Last assignment in initialize. After it runs, every factory provider field assigned
            // here is non-null and the dispatching injector can resolve these bindings.
            this.salesRecordFilterFragmentSubcomponentFactoryProvider = new Provider<SalesModule_BindSalesRecordFilterFragment.SalesRecordFilterFragmentSubcomponent.Factory>() {
                @Override
                public SalesModule_BindSalesRecordFilterFragment.SalesRecordFilterFragmentSubcomponent.Factory get() {
                    return new SalesRecordFilterFragmentSubcomponentFactory(IParentApplicationComponentImpl.this.iParentApplicationComponentImpl);
                }
            };
        }


    /**
     * Each create call below captures the provider fields it is given at that moment, so a field
     * must be assigned before any line that passes it along; moving a line above its dependency
     * would hand a null provider to the factory and fail only when get is first called. No get is
     * called here, so nothing is built until a consumer asks for it.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(CustomBackendApplicationModule customBackendApplicationModuleParam,
        IParentApplicationModule iParentApplicationModuleParam,
        BackendUpdateModule backendUpdateModuleParam, NetworkModule networkModuleParam,
        UpdateLocalModule updateLocalModuleParam, StorageModule storageModuleParam,
        iParentDatabaseModule iParentDatabaseModuleParam, DatabaseModule databaseModuleParam,
        CacheModule cacheModuleParam,
        iParentSystemInfoServiceModule iParentSystemInfoServiceModuleParam,
        SystemModule systemModuleParam, GlideModule glideModuleParam, MediaModule mediaModuleParam,
        Application applicationParam) {
      // The anonymous provider reads iParentApplicationComponentImpl when get runs, not when it is
      // built, so the factory always receives the live component.
      this.couponRecordsFragmentSubcomponentFactoryProvider = new Provider<SalesModule_BindCouponRecordsFragment.CouponRecordsFragmentSubcomponent.Factory>() {
        @Override
        public SalesModule_BindCouponRecordsFragment.CouponRecordsFragmentSubcomponent.Factory get() {
          return new CouponRecordsFragmentSubcomponentFactory(iParentApplicationComponentImpl);
        }
      };
      this.myAccountFragmentSubcomponentFactoryProvider = new Provider<MyAccountModule_BindMyAccountFragment.MyAccountFragmentSubcomponent.Factory>() {
        @Override
        public MyAccountModule_BindMyAccountFragment.MyAccountFragmentSubcomponent.Factory get() {
          return new MyAccountFragmentSubcomponentFactory(iParentApplicationComponentImpl);
        }
      };
      this.messageContactCenterFragmentSubcomponentFactoryProvider = new Provider<MessageModule_BindMessageCenterFragment.MessageContactCenterFragmentSubcomponent.Factory>() {
        @Override
        public MessageModule_BindMessageCenterFragment.MessageContactCenterFragmentSubcomponent.Factory get() {
          return new MessageContactCenterFragmentSubcomponentFactory(iParentApplicationComponentImpl);
        }
      };
      this.messageContactDetailFragmentSubcomponentFactoryProvider = new Provider<MessageModule_BindMessageContactDetailFragment.MessageContactDetailFragmentSubcomponent.Factory>() {
        @Override
        public MessageModule_BindMessageContactDetailFragment.MessageContactDetailFragmentSubcomponent.Factory get() {
          return new MessageContactDetailFragmentSubcomponentFactory(iParentApplicationComponentImpl);
        }
      };
      this.messageContactDetailActivitySubcomponentFactoryProvider = new Provider<MessageModule_BindMessageContactDetailActivity.MessageContactDetailActivitySubcomponent.Factory>() {
        @Override
        public MessageModule_BindMessageContactDetailActivity.MessageContactDetailActivitySubcomponent.Factory get() {
          return new MessageContactDetailActivitySubcomponentFactory(iParentApplicationComponentImpl);
        }
      };
      this.paymentFragmentSubcomponentFactoryProvider = new Provider<PaymentModule_BindPaymentFragment.PaymentFragmentSubcomponent.Factory>() {
        @Override
        public PaymentModule_BindPaymentFragment.PaymentFragmentSubcomponent.Factory get() {
          return new PaymentFragmentSubcomponentFactory(iParentApplicationComponentImpl);
        }
      };
      this.paymentRecyclerViewFragmentSubcomponentFactoryProvider = new Provider<PaymentModule_BindPaymentRecyclerViewFragment.PaymentRecyclerViewFragmentSubcomponent.Factory>() {
        @Override
        public PaymentModule_BindPaymentRecyclerViewFragment.PaymentRecyclerViewFragmentSubcomponent.Factory get() {
          return new PaymentRecyclerViewFragmentSubcomponentFactory(iParentApplicationComponentImpl);
        }
      };
      this.checkoutFragmentSubcomponentFactoryProvider = new Provider<PaymentModule_BindCheckoutFragment.CheckoutFragmentSubcomponent.Factory>() {
        @Override
        public PaymentModule_BindCheckoutFragment.CheckoutFragmentSubcomponent.Factory get() {
          return new CheckoutFragmentSubcomponentFactory(iParentApplicationComponentImpl);
        }
      };
      this.webViewFragmentSubcomponentFactoryProvider = new Provider<PaymentModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory>() {
        @Override
        public PaymentModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory get() {
          return new WebViewFragmentSubcomponentFactory(iParentApplicationComponentImpl);
        }
      };
      this.pointAndRewardActivitySubcomponentFactoryProvider = new Provider<PointAndRewardModule_BindPointAndRewardActivity.PointAndRewardActivitySubcomponent.Factory>() {
        @Override
        public PointAndRewardModule_BindPointAndRewardActivity.PointAndRewardActivitySubcomponent.Factory get() {
          return new PointAndRewardActivitySubcomponentFactory(iParentApplicationComponentImpl);
        }
      };
      // DoubleCheck makes the wrapped factory run at most once, on the first get, and then returns
      // that same instance to every later caller, even across threads.
      this.provideGsonRuntimeTypeAdapterFactoriesProvider = DoubleCheck.provider(BackendUpdateModule_ProvideGsonRuntimeTypeAdapterFactoriesFactory.create(backendUpdateModuleParam));
      // Gson asks for the adapter factories, so the first Gson request also builds the cached
      // adapter array from the line above.
      this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam, provideGsonRuntimeTypeAdapterFactoriesProvider));
      // InstanceFactory always returns the given Application object, so no module method is
      // involved.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.provideContextProvider = CustomBackendApplicationModule_ProvideContextFactory.create(customBackendApplicationModuleParam, applicationProvider);
      // Builds the helper from the context provider, so the first database access is what triggers
      // the context lookup.
      this.provideSQLiteDatabaseProvider = DoubleCheck.provider(iParentDatabaseModule_ProvideSQLiteDatabaseFactory.create(iParentDatabaseModuleParam, provideContextProvider));
      // The SQLiteDatabase is taken from the cached helper and cached as well, so all repositories
      // share one database handle.
      this.provideDatabaseProvider = DoubleCheck.provider(iParentDatabaseModule_ProvideDatabaseFactory.create(iParentDatabaseModuleParam, provideSQLiteDatabaseProvider));
      this.provideSettingRepositoryProvider = DatabaseModule_ProvideSettingRepositoryFactory.create(databaseModuleParam, provideDatabaseProvider);
      // Cached separately from applicationProvider, so the module's conversion to
      // IParentApplication runs only once.
      this.provideApplicationProvider = DoubleCheck.provider(IParentApplicationModule_ProvideApplicationFactory.create(iParentApplicationModuleParam, applicationProvider));
      // System info is built from the application and a settings repository; because the result is
      // cached, the repository it holds is the one created on the first call.
      this.provideParentSystemInfoServiceProvider = DoubleCheck.provider(iParentSystemInfoServiceModule_ProvideParentSystemInfoServiceFactory.create(iParentSystemInfoServiceModuleParam, provideApplicationProvider, provideSettingRepositoryProvider));
      // Like the settings repository, this one is rebuilt on each get but always on the same
      // cached database.
      this.provideCountryCodeRecordRepositoryProvider = DatabaseModule_ProvideCountryCodeRecordRepositoryFactory.create(databaseModuleParam, provideDatabaseProvider);
      this.provideCountryCodeServiceProvider = DoubleCheck.provider(StorageModule_ProvideCountryCodeServiceFactory.create(storageModuleParam, provideCountryCodeRecordRepositoryProvider));
      // User info needs settings, system info and country codes, so its first get opens the
      // database and builds the system info and country code services, if they are not built yet.
      this.provideUserInfoServiceProvider = DoubleCheck.provider(SystemModule_ProvideUserInfoServiceFactory.create(systemModuleParam, provideSettingRepositoryProvider, provideParentSystemInfoServiceProvider, provideCountryCodeServiceProvider));
      // The locale service depends only on the Application, so it can be built without touching
      // the database.
      this.provideGetApplicationLocaleServiceProvider = DoubleCheck.provider(StorageModule_ProvideGetApplicationLocaleServiceFactory.create(storageModuleParam, applicationProvider));
      // The HTTP client needs Gson, user info, locale and system info. For example, if this is the
      // first request in the app, one get here builds the adapter array and Gson, then the helper,
      // database, repositories, system info, country codes, user info and locale, and each is
      // cached for later callers.
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideGsonProvider, provideUserInfoServiceProvider, provideGetApplicationLocaleServiceProvider, provideParentSystemInfoServiceProvider));
      // The backend service reuses the same cached client and Gson, so any request it sends
      // carries whatever the client was built with.
      this.provideBackendServerHttpCommunicationServiceProvider = DoubleCheck.provider(NetworkModule_ProvideBackendServerHttpCommunicationServiceFactory.create(networkModuleParam, provideOkHttpClientProvider, provideGsonProvider));
    }


    /**
     * Links the remaining providers in dependency order. Every field passed to a factory must
     * already hold its provider, since the factory stores the reference it receives and a later
     * assignment would not reach it. Fields such as provideDatabaseProvider,
     * provideSettingRepositoryProvider, provideParentSystemInfoServiceProvider,
     * provideBackendServerHttpCommunicationServiceProvider, provideUserInfoServiceProvider and
     * provideApplicationProvider are read but not set here, so they must be filled before this
     * call. The center repository comes first because the center service below needs it.
     */
    private void initialize3(final CustomBackendApplicationModule customBackendApplicationModule, final IParentApplicationModule iParentApplicationModule, final BackendUpdateModule backendUpdateModule, final NetworkModule networkModule, final UpdateLocalModule updateLocalModule, final StorageModule storageModule, final iParentDatabaseModule iParentDatabaseModule, final DatabaseModule databaseModule, final CacheModule cacheModule, final iParentSystemInfoServiceModule iParentSystemInfoServiceModule, final SystemModule systemModule, final GlideModule glideModule, final MediaModule mediaModule, final Application application){this.provideCenterRepositoryProvider = iParentDatabaseModule_ProvideCenterRepositoryFactory.create(iParentDatabaseModule, provideDatabaseProvider);
      // The title repository is unscoped and must be set before the language service factory reads
      // it on the next statement.
      this.provideTitleRepositoryProvider =
          DatabaseModule_ProvideTitleRepositoryFactory.create(
              databaseModule, provideDatabaseProvider);
      // The language service is made once and shared; it joins the locale service, title and
      // setting repositories, system info and the backend HTTP service, and is later passed to the
      // center, account and product code.
      this.provideLanguageServiceProvider =
          DoubleCheck.provider(
              StorageModule_ProvideLanguageServiceFactory.create(
                  storageModule,
                  provideGetApplicationLocaleServiceProvider,
                  provideTitleRepositoryProvider,
                  provideSettingRepositoryProvider,
                  provideParentSystemInfoServiceProvider,
                  provideBackendServerHttpCommunicationServiceProvider));
      // Created before the center service because that service and most later ones take this
      // subject as an argument.
      this.provideAccountStatusSubjectProvider =
          DoubleCheck.provider(SystemModule_ProvideAccountStatusSubjectFactory.create(systemModule));
      // Needs the center repository, language service and status subject, all set above; the
      // account service and every update handler below depend on it, which is why it comes before
      // them.
      this.provideCenterServiceProvider =
          DoubleCheck.provider(
              StorageModule_ProvideCenterServiceFactory.create(
                  storageModule,
                  provideCenterRepositoryProvider,
                  provideLanguageServiceProvider,
                  provideAccountStatusSubjectProvider));
      // Takes the most dependencies of any provider here; each of them, including the center
      // service just built, must already be assigned at this point.
      this.provideAccountServiceProvider =
          DoubleCheck.provider(
              SystemModule_ProvideAccountServiceFactory.create(
                  systemModule,
                  provideUserInfoServiceProvider,
                  provideSettingRepositoryProvider,
                  provideParentSystemInfoServiceProvider,
                  provideLanguageServiceProvider,
                  provideBackendServerHttpCommunicationServiceProvider,
                  provideCenterServiceProvider,
                  provideAccountStatusSubjectProvider,
                  provideApplicationProvider));
      // Plain factory, so each get() returns a new repository over the same database provider and
      // status subject; no other factory in this method reads it.
      this.proviceLastUpdateTimeRepositoryProvider =
          DatabaseModule_ProviceLastUpdateTimeRepositoryFactory.create(
              databaseModule, provideDatabaseProvider, provideAccountStatusSubjectProvider);
      // Must precede the iParent student service, which takes it as its first dependency.
      this.provideParentStudentRecordParentStudentRecordRepositoryProvider = iParentDatabaseModule_ProvideParentStudentRecordParentStudentRecordRepositoryFactory.create(iParentDatabaseModule, provideDatabaseProvider);
      this.provideImageUploadServiceProvider =
          DoubleCheck.provider(
              StorageModule_ProvideImageUploadServiceFactory.create(
                  storageModule, provideBackendServerHttpCommunicationServiceProvider));
      // Built after the image upload service, which it takes as a dependency, so the one scoped
      // upload service instance backs student info.
      this.provideStudentInfoServiceProvider =
          DoubleCheck.provider(
              StorageModule_ProvideStudentInfoServiceFactory.create(
                  storageModule,
                  provideImageUploadServiceProvider,
                  provideBackendServerHttpCommunicationServiceProvider));
      // Scoped student cache built from the backend HTTP service; the iParent student service
      // below receives this same instance.
      this.provideStudentCacheServiceProvider =
          DoubleCheck.provider(
              CacheModule_ProvideStudentCacheServiceFactory.create(
                  cacheModule, provideBackendServerHttpCommunicationServiceProvider));
      // Joins the record repository, student info service, backend HTTP service, student cache and
      // status subject; all of these must be assigned above this line.
      this.provideiParentStudentServiceProvider =
          DoubleCheck.provider(
              StorageModule_ProvideiParentStudentServiceFactory.create(
                  storageModule,
                  provideParentStudentRecordParentStudentRecordRepositoryProvider,
                  provideStudentInfoServiceProvider,
                  provideBackendServerHttpCommunicationServiceProvider,
                  provideStudentCacheServiceProvider,
                  provideAccountStatusSubjectProvider));
      this.provideLeaveNatureRepositoryProvider =
          DatabaseModule_ProvideLeaveNatureRepositoryFactory.create(
              databaseModule, provideDatabaseProvider);
      // Draws on the leave nature repository rather than an attendance repository, together with
      // system info and the shared status subject.
      this.provideAttendanceNatureServiceProvider =
          DoubleCheck.provider(
              StorageModule_ProvideAttendanceNatureServiceFactory.create(
                  storageModule,
                  provideLeaveNatureRepositoryProvider,
                  provideParentSystemInfoServiceProvider,
                  provideAccountStatusSubjectProvider));
      // Handlers are unscoped, so each get() builds a new Handler, yet every one wraps the same
      // scoped center and attendance nature services.
      this.provideAttendanceNatureHandlerProvider =
          UpdateLocalModule_ProvideAttendanceNatureHandlerFactory.create(
              updateLocalModule, provideCenterServiceProvider, provideAttendanceNatureServiceProvider);
      // Comes from CalendarRepository_Factory directly instead of a module method and takes only
      // the database provider.
      this.calendarRepositoryProvider = CalendarRepository_Factory.create(provideDatabaseProvider);
      this.provideCalendarServiceProvider =
          DoubleCheck.provider(
              StorageModule_ProvideCalendarServiceFactory.create(
                  storageModule, calendarRepositoryProvider, provideAccountStatusSubjectProvider));
      // Follows the attendance nature handler's pattern: the center service paired with the
      // calendar service.
      this.provideCalendarHandlerProvider =
          UpdateLocalModule_ProvideCalendarHandlerFactory.create(
              updateLocalModule, provideCenterServiceProvider, provideCalendarServiceProvider);
      // The only handler built from the center service alone, with no second storage service.
      this.provideCenterHandlerProvider =
          UpdateLocalModule_ProvideCenterHandlerFactory.create(
              updateLocalModule, provideCenterServiceProvider);
      // Unscoped repository for center settings, read only by the center setting service on the
      // next statement.
      this.provideCenterSettingRepositoryProvider = DatabaseModule_ProvideCenterSettingRepositoryFactory.create(databaseModule, provideDatabaseProvider);
      this.provideCenterSettingServiceProvider =
          DoubleCheck.provider(
              StorageModule_ProvideCenterSettingServiceFactory.create(
                  storageModule,
                  provideCenterSettingRepositoryProvider,
                  provideAccountStatusSubjectProvider));
      this.provideCenterSettingHandlerProvider =
          UpdateLocalModule_ProvideCenterSettingHandlerFactory.create(
              updateLocalModule, provideCenterServiceProvider, provideCenterSettingServiceProvider);
      // Depends on the language service as well as the database, so the language service has to be
      // assigned above this line, as it is.
      this.productRepositoryProvider =
          ProductRepository_Factory.create(provideDatabaseProvider, provideLanguageServiceProvider);
      // The product service is scoped like the other storage services and shares the single status
      // subject.
      this.provideProductServiceProvider =
          DoubleCheck.provider(
              StorageModule_ProvideProductServiceFactory.create(
                  storageModule, productRepositoryProvider, provideAccountStatusSubjectProvider));
      // Last assignment; it pairs the center service with the product service like the other
      // update handlers, and nothing else in this method reads it.
      this.provideProductHandlerProvider =
          UpdateLocalModule_ProvideProductHandlerFactory.create(
              updateLocalModule, provideCenterServiceProvider, provideProductServiceProvider);
    }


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


    EnrollmentRecordFilterFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        EnrollmentRecordFilterFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    /**
     * Discards the instance that the helper returns. Callers see the effect only as fields set on
     * the fragment they passed in.
     */
    @Override
    public void inject(EnrollmentRecordFilterFragment fragment) {
      injectEnrollmentRecordFilterFragment(fragment);
    }


    /**
     * Passes the same instance to each members-injector call, and the instance comes back
     * unchanged in identity. Three providers are read here, so one inject call makes three get
     * calls.
     */
    private EnrollmentRecordFilterFragment injectEnrollmentRecordFilterFragment(EnrollmentRecordFilterFragment instance) {
      EnrollmentRecordFilterFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      EnrollmentRecordFilterFragment_MembersInjector.injectEnrollmentServices(instance, iParentApplicationComponentImpl.provideEnrollmentServicesProvider.get());
      // The fragment's setter is named injectSystemInfoService, but the value comes from
      // provideParentSystemInfoServiceProvider. A search by one name will not find the other.
      EnrollmentRecordFilterFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      return instance;
    }
  }


  /**
   * Builds subcomponents for EnrollmentRecordFilterFragment. A single factory can serve any number
   * of fragment instances, because its only state is the application component reference.
   */
  private static final class EnrollmentRecordFilterFragmentSubcomponentFactory implements EnrollmentModule_BindEnrollmentRecordFilterFragment.EnrollmentRecordFilterFragmentSubcomponent.Factory {

    /**
     * Shared with every subcomponent this factory creates. Those subcomponents read all of their
     * providers through this reference.
     */
    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private EnrollmentRecordFilterFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    /**
     * Returns a new subcomponent on every call, so two fragments never share one subcomponent
     * object.
     */
    @Override
    public EnrollmentModule_BindEnrollmentRecordFilterFragment.EnrollmentRecordFilterFragmentSubcomponent create(
        EnrollmentRecordFilterFragment fragment) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument. A missing
      // fragment therefore fails here at creation time, not later during injection.
      Preconditions.checkNotNull(fragment);
      // The fragment is passed along, but the subcomponent holds on only to the application
      // component, which is all its inject path reads.
      return new EnrollmentRecordFilterFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }



  /**
   * Creates subcomponents for the enrollment detail fragment in the same way as the filter
   * factory: it checks the fragment for null, then wraps it with the shared component.
   */
  private static final class EnrollmentRecordDetailViewFragmentSubcomponentFactory implements EnrollmentModule_BindEnrollmentRecordDetailViewFragment.EnrollmentRecordDetailViewFragmentSubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private EnrollmentRecordDetailViewFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public EnrollmentModule_BindEnrollmentRecordDetailViewFragment.EnrollmentRecordDetailViewFragmentSubcomponent create(
        EnrollmentRecordDetailViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Each call yields a fresh subcomponent bound to the same application component.
      return new EnrollmentRecordDetailViewFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }



  /**
   * Needs only the enrollment services. This is the smallest injection set in the class: one get
   * call for each inject.
   */
  private static final class EnrollmentRecordDetailViewFragmentSubcomponentImpl implements EnrollmentModule_BindEnrollmentRecordDetailViewFragment.EnrollmentRecordDetailViewFragmentSubcomponent {

    private final EnrollmentRecordDetailViewFragmentSubcomponentImpl enrollmentRecordDetailViewFragmentSubcomponentImpl = this;


    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    EnrollmentRecordDetailViewFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        EnrollmentRecordDetailViewFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public void inject(EnrollmentRecordDetailViewFragment fragment) {
      injectEnrollmentRecordDetailViewFragment(fragment);
    }


    /**
     * Sets a single field. The enrollment services object is the same type the filter fragment
     * receives, and both come from provideEnrollmentServicesProvider.
     */
    private EnrollmentRecordDetailViewFragment injectEnrollmentRecordDetailViewFragment(EnrollmentRecordDetailViewFragment instance) {
      EnrollmentRecordDetailViewFragment_MembersInjector.injectEnrollmentServices(instance, iParentApplicationComponentImpl.provideEnrollmentServicesProvider.get());
      return instance;
    }
  }



  /**
   * Produces subcomponents for CouponRecordsFragment and keeps the application component as its
   * only state.
   */
  private static final class CouponRecordsFragmentSubcomponentFactory implements SalesModule_BindCouponRecordsFragment.CouponRecordsFragmentSubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private CouponRecordsFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public SalesModule_BindCouponRecordsFragment.CouponRecordsFragmentSubcomponent create(
        CouponRecordsFragment fragment) {
      // A null coupon fragment is rejected here before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new CouponRecordsFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }



  /**
   * Fills a coupon records fragment with six services, all read from the shared application
   * component.
   */
  private static final class CouponRecordsFragmentSubcomponentImpl implements SalesModule_BindCouponRecordsFragment.CouponRecordsFragmentSubcomponent {

    private final CouponRecordsFragmentSubcomponentImpl couponRecordsFragmentSubcomponentImpl = this;


    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    CouponRecordsFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        CouponRecordsFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public void inject(CouponRecordsFragment fragment) {
      injectCouponRecordsFragment(fragment);
    }


    /**
     * Reads the localization, sales record, center, coupon record, result helper and system info
     * providers in that order. For example, injecting two coupon fragments makes 6 × 2 = 12
     * provider get calls, because nothing here caches a value between inject calls.
     */
    private CouponRecordsFragment injectCouponRecordsFragment(CouponRecordsFragment instance) {
      CouponRecordsFragment_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      CouponRecordsFragment_MembersInjector.injectSalesRecordService(instance, iParentApplicationComponentImpl.provideSalesRecordServiceProvider.get());
      CouponRecordsFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      CouponRecordsFragment_MembersInjector.injectCouponRecordService(instance, iParentApplicationComponentImpl.provideCouponRecordServiceProvider.get());
      // The result helper comes from provideUpdateLocalDataResultHelperProvider. The class
      // schedule fragment reads the same provider further down.
      CouponRecordsFragment_MembersInjector.injectResultHelper(instance, iParentApplicationComponentImpl.provideUpdateLocalDataResultHelperProvider.get());
      CouponRecordsFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      return instance;
    }
  }



  /**
   * Factory for the contact information subcomponent. Its interface belongs to
   * FragmentBindingModule rather than to a feature module like the others, but the create pattern
   * is the same.
   */
  private static final class ContactInformationFragmentSubcomponentFactory implements FragmentBindingModule_BindContactInformationFragment.ContactInformationFragmentSubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private ContactInformationFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public FragmentBindingModule_BindContactInformationFragment.ContactInformationFragmentSubcomponent create(
        ContactInformationFragment fragment) {
      // Fails fast with NullPointerException on a null fragment.
      Preconditions.checkNotNull(fragment);
      return new ContactInformationFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }



  /**
   * Supplies the contact information screen with center, language, account and system info
   * services.
   */
  private static final class ContactInformationFragmentSubcomponentImpl implements FragmentBindingModule_BindContactInformationFragment.ContactInformationFragmentSubcomponent {

    private final ContactInformationFragmentSubcomponentImpl contactInformationFragmentSubcomponentImpl = this;


    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    ContactInformationFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        ContactInformationFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public void inject(ContactInformationFragment fragment) {
      injectContactInformationFragment(fragment);
    }


    /**
     * Of the fragments injected in this class, only this one receives the account service, taken
     * from provideAccountServiceProvider. The other three values come from providers that other
     * fragments here also use.
     */
    private ContactInformationFragment injectContactInformationFragment(ContactInformationFragment instance) {
      ContactInformationFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      ContactInformationFragment_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      ContactInformationFragment_MembersInjector.injectAccountService(instance, iParentApplicationComponentImpl.provideAccountServiceProvider.get());
      ContactInformationFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      return instance;
    }
  }



  /**
   * Factory for the class schedule subcomponent. It holds just the shared application component.
   */
  private static final class ClassScheduleFragmentSubcomponentFactory implements ClassScheduleModule_BindClassScheduleFragment.ClassScheduleFragmentSubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private ClassScheduleFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public ClassScheduleModule_BindClassScheduleFragment.ClassScheduleFragmentSubcomponent create(
        ClassScheduleFragment fragment) {
      // A null schedule fragment is rejected before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new ClassScheduleFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }



  /**
   * Handles the largest injection in this class: twelve services for one schedule fragment.
   */
  private static final class ClassScheduleFragmentSubcomponentImpl implements ClassScheduleModule_BindClassScheduleFragment.ClassScheduleFragmentSubcomponent {

    private final ClassScheduleFragmentSubcomponentImpl classScheduleFragmentSubcomponentImpl = this;


    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    ClassScheduleFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        ClassScheduleFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public void inject(ClassScheduleFragment fragment) {
      injectClassScheduleFragment(fragment);
    }


    /**
     * Makes twelve provider get calls per inject: calendar, student calendar, subject, result
     * helper, class schedule, center, student, attendance nature, self makeup, communication,
     * system info and localization. Opening the schedule screen twice therefore costs 24 get
     * calls. Adding a dependency means adding one line here and reading one more
     * application-component provider.
     */
    private ClassScheduleFragment injectClassScheduleFragment(ClassScheduleFragment instance) {
      ClassScheduleFragment_MembersInjector.injectCalendarService(instance, iParentApplicationComponentImpl.provideCalendarServiceProvider.get());
      ClassScheduleFragment_MembersInjector.injectStudentCalendarService(instance, iParentApplicationComponentImpl.provideStudentCalendarServiceProvider.get());
      ClassScheduleFragment_MembersInjector.injectSubjectService(instance, iParentApplicationComponentImpl.provideSubjectServiceProvider.get());
      ClassScheduleFragment_MembersInjector.injectResultHelper(instance, iParentApplicationComponentImpl.provideUpdateLocalDataResultHelperProvider.get());
      ClassScheduleFragment_MembersInjector.injectClassScheduleService(instance, iParentApplicationComponentImpl.provideClassScheduleServiceProvider.get());
      ClassScheduleFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      ClassScheduleFragment_MembersInjector.injectStudentService(instance, iParentApplicationComponentImpl.provideStudentServiceProvider.get());
      ClassScheduleFragment_MembersInjector.injectAttendanceNatureService(instance, iParentApplicationComponentImpl.provideAttendanceNatureServiceProvider.get());
      // The setter is injectSelfMakeupServerService, while its value comes from
      // provideSelfMakeupServiceProvider. The two names differ.
      ClassScheduleFragment_MembersInjector.injectSelfMakeupServerService(instance, iParentApplicationComponentImpl.provideSelfMakeupServiceProvider.get());
      // The communication service is read from
      // provideBackendServerHttpCommunicationServiceProvider. This is the only place in this class
      // that reads that provider.
      ClassScheduleFragment_MembersInjector.injectCommunicationService(instance, iParentApplicationComponentImpl.provideBackendServerHttpCommunicationServiceProvider.get());
      ClassScheduleFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      ClassScheduleFragment_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      return instance;
    }
  }



  /**
   * Factory for the class schedule filter subcomponent, using the same null check and construction
   * pattern.
   */
  private static final class ClassScheduleFilterFragmentSubcomponentFactory implements ClassScheduleModule_BindClassScheduleFilterFragment.ClassScheduleFilterFragmentSubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private ClassScheduleFilterFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public ClassScheduleModule_BindClassScheduleFilterFragment.ClassScheduleFilterFragmentSubcomponent create(
        ClassScheduleFilterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ClassScheduleFilterFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }



  /**
   * Injects six services into the schedule filter fragment.
   */
  private static final class ClassScheduleFilterFragmentSubcomponentImpl implements ClassScheduleModule_BindClassScheduleFilterFragment.ClassScheduleFilterFragmentSubcomponent {

    private final ClassScheduleFilterFragmentSubcomponentImpl classScheduleFilterFragmentSubcomponentImpl = this;


    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    ClassScheduleFilterFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        ClassScheduleFilterFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public void inject(ClassScheduleFilterFragment fragment) {
      injectClassScheduleFilterFragment(fragment);
    }


    /**
     * Shares the class schedule service provider with the schedule fragment itself. Both screens
     * draw from the same provider on the application component. Of the six values here, only the
     * language and student services are not also given to the coupon fragment.
     */
    private ClassScheduleFilterFragment injectClassScheduleFilterFragment(ClassScheduleFilterFragment instance) {
      ClassScheduleFilterFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      ClassScheduleFilterFragment_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      ClassScheduleFilterFragment_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      ClassScheduleFilterFragment_MembersInjector.injectStudentService(instance, iParentApplicationComponentImpl.provideStudentServiceProvider.get());
      ClassScheduleFilterFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      ClassScheduleFilterFragment_MembersInjector.injectClassScheduleService(instance, iParentApplicationComponentImpl.provideClassScheduleServiceProvider.get());
      return instance;
    }
  }



  /**
   * Factory for the checkout subcomponent. It checks for null and then wraps the shared
   * application component.
   */
  private static final class CheckoutFragmentSubcomponentFactory implements PaymentModule_BindCheckoutFragment.CheckoutFragmentSubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private CheckoutFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public PaymentModule_BindCheckoutFragment.CheckoutFragmentSubcomponent create(
        CheckoutFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CheckoutFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }



  /**
   * Sets six services on a checkout fragment.
   */
  private static final class CheckoutFragmentSubcomponentImpl implements PaymentModule_BindCheckoutFragment.CheckoutFragmentSubcomponent {

    private final CheckoutFragmentSubcomponentImpl checkoutFragmentSubcomponentImpl = this;


    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    CheckoutFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        CheckoutFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public void inject(CheckoutFragment fragment) {
      injectCheckoutFragment(fragment);
    }


    /**
     * Reads the center, payment, coupon record, student, localization and system info providers.
     * The coupon record provider is also used by the coupon records fragment, so both screens draw
     * from the same provider.
     */
    private CheckoutFragment injectCheckoutFragment(CheckoutFragment instance) {
      CheckoutFragment_MembersInjector.injectCenterService(instance, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      // The payment setter receives its value from provideOnlinePaymentServiceProvider, so the
      // setter name and the provider name differ.
      CheckoutFragment_MembersInjector.injectPaymentService(instance, iParentApplicationComponentImpl.provideOnlinePaymentServiceProvider.get());
      CheckoutFragment_MembersInjector.injectCouponRecordService(instance, iParentApplicationComponentImpl.provideCouponRecordServiceProvider.get());
      CheckoutFragment_MembersInjector.injectStudentService(instance, iParentApplicationComponentImpl.provideStudentServiceProvider.get());
      CheckoutFragment_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      CheckoutFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      return instance;
    }
  }



  /**
   * Unlike the other subcomponents, this one is built with both the application component and a
   * splash-screen activity subcomponent. That makes it a child of the activity's subcomponent
   * rather than a direct child of the application component.
   */
  private static final class CenterSplashScreenFragmentSubcomponentImpl implements SplashScreenActivityFragmentBindingModule_BindCenterSplashScreenFragment.CenterSplashScreenFragmentSubcomponent {

    private final CenterSplashScreenFragmentSubcomponentImpl centerSplashScreenFragmentSubcomponentImpl = this;


    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    /**
     * Links this fragment subcomponent to the activity subcomponent that created it. It is stored
     * alongside the application component, so the splash fragment has access to both the
     * activity-level and the application-level objects.
     */
    private final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl;


    CenterSplashScreenFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl,
        CenterSplashScreenFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      this.splashScreenActivitySubcomponentImpl = splashScreenActivitySubcomponentImpl;
    }


    /**
     * Hands the fragment to injectCenterSplashScreenFragment, and the returned value is dropped
     * here as well.
     */
    @Override
    public void inject(CenterSplashScreenFragment fragment) {
      injectCenterSplashScreenFragment(fragment);
    }


    /**
     * Each dependency is fetched with get() at injection time, so the fragment receives whatever
     * the application component's provider yields at that moment. The three setters run in
     * sequence on the same fragment, which is returned for chaining.
     */
    private CenterSplashScreenFragment injectCenterSplashScreenFragment(
        CenterSplashScreenFragment fragment) {
      CenterSplashScreenFragment_MembersInjector.injectResultHandler(fragment, iParentApplicationComponentImpl.provideUpdateLocalDataResultHelperProvider.get());
      CenterSplashScreenFragment_MembersInjector.injectCenterService(fragment, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      CenterSplashScreenFragment_MembersInjector.injectStudentService(fragment, iParentApplicationComponentImpl.provideStudentServiceProvider.get());
      return fragment;
    }
  }


  /**
   * Keeps both the application component and the splash screen activity subcomponent, so every
   * subcomponent it creates is attached to the same two parents as the factory itself.
   */
  private static final class CenterSplashScreenFragmentSubcomponentFactory implements SplashScreenActivityFragmentBindingModule_BindCenterSplashScreenFragment.CenterSplashScreenFragmentSubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl;


    private CenterSplashScreenFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      this.splashScreenActivitySubcomponentImpl = splashScreenActivitySubcomponentImpl;
    }


    @Override
    public SplashScreenActivityFragmentBindingModule_BindCenterSplashScreenFragment.CenterSplashScreenFragmentSubcomponent create(
        CenterSplashScreenFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent object
      // exists, instead of failing later inside inject.
      Preconditions.checkNotNull(fragment);
      return new CenterSplashScreenFragmentSubcomponentImpl(iParentApplicationComponentImpl, splashScreenActivitySubcomponentImpl, fragment);
    }
  }



  /**
   * Holds no activity-level component, since this fragment's dependencies are all
   * application-level.
   */
  private static final class CenterInformationFragmentSubcomponentFactory implements FragmentBindingModule_BindCenterInformationFragment.CenterInformationFragmentSubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private CenterInformationFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public FragmentBindingModule_BindCenterInformationFragment.CenterInformationFragmentSubcomponent create(
        CenterInformationFragment fragment) {
      // Same null guard as the other factories: the fragment is checked here, and inject later
      // acts on the fragment passed to it.
      Preconditions.checkNotNull(fragment);
      return new CenterInformationFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }



  /**
   * Keeps the application component as its only source of dependencies; no activity-level provider
   * is consulted.
   */
  private static final class CenterInformationFragmentSubcomponentImpl implements FragmentBindingModule_BindCenterInformationFragment.CenterInformationFragmentSubcomponent {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private final CenterInformationFragmentSubcomponentImpl centerInformationFragmentSubcomponentImpl = this;


    CenterInformationFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        CenterInformationFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public void inject(CenterInformationFragment fragment) {
      injectCenterInformationFragment(fragment);
    }


    private CenterInformationFragment injectCenterInformationFragment(
        CenterInformationFragment fragment) {
      // Localization, center service and the update-local-data result helper are each read from
      // application-level providers; none comes from an activity scope.
      CenterInformationFragment_MembersInjector.injectLocalization(fragment, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      CenterInformationFragment_MembersInjector.injectCenterService(fragment, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      CenterInformationFragment_MembersInjector.injectResultHelper(fragment, iParentApplicationComponentImpl.provideUpdateLocalDataResultHelperProvider.get());
      return fragment;
    }
  }



  /**
   * Like the other main-screen fragment factories, it captures only the application component and
   * passes it to each Impl it creates.
   */
  private static final class CenterCalendarFragmentSubcomponentFactory implements FragmentBindingModule_BindCenterCalendarFragment.CenterCalendarFragmentSubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private CenterCalendarFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public FragmentBindingModule_BindCenterCalendarFragment.CenterCalendarFragmentSubcomponent create(
        CenterCalendarFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CenterCalendarFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }



  /**
   * All four of the calendar fragment's dependencies are resolved from the application component
   * passed to the constructor.
   */
  private static final class CenterCalendarFragmentSubcomponentImpl implements FragmentBindingModule_BindCenterCalendarFragment.CenterCalendarFragmentSubcomponent {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private final CenterCalendarFragmentSubcomponentImpl centerCalendarFragmentSubcomponentImpl = this;


    CenterCalendarFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        CenterCalendarFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public void inject(CenterCalendarFragment fragment) {
      injectCenterCalendarFragment(fragment);
    }


    /**
     * Sets the student calendar, language, center and system info services, in that order, each
     * taken from an application-level provider when inject is called.
     */
    private CenterCalendarFragment injectCenterCalendarFragment(CenterCalendarFragment fragment) {
      CenterCalendarFragment_MembersInjector.injectStudentCalendarService(fragment, iParentApplicationComponentImpl.provideStudentCalendarServiceProvider.get());
      CenterCalendarFragment_MembersInjector.injectLanguageService(fragment, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      CenterCalendarFragment_MembersInjector.injectCenterService(fragment, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      CenterCalendarFragment_MembersInjector.injectSystemInfoService(fragment, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      return fragment;
    }
  }



  /**
   * Creates location fragment subcomponents bound to the application component given at
   * construction.
   */
  private static final class CenterLocationFragmentSubcomponentFactory implements FragmentBindingModule_BindCenterLocationFragment.CenterLocationFragmentSubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private CenterLocationFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public FragmentBindingModule_BindCenterLocationFragment.CenterLocationFragmentSubcomponent create(
        CenterLocationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CenterLocationFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }



  /**
   * The only state kept is the application component, since the location fragment needs just one
   * application-level service.
   */
  private static final class CenterLocationFragmentSubcomponentImpl implements FragmentBindingModule_BindCenterLocationFragment.CenterLocationFragmentSubcomponent {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private final CenterLocationFragmentSubcomponentImpl centerLocationFragmentSubcomponentImpl = this;


    CenterLocationFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        CenterLocationFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public void inject(CenterLocationFragment fragment) {
      injectCenterLocationFragment(fragment);
    }


    /**
     * The center service is the single dependency set on this fragment; the same fragment instance
     * is returned.
     */
    private CenterLocationFragment injectCenterLocationFragment(CenterLocationFragment fragment) {
      CenterLocationFragment_MembersInjector.injectCenterService(fragment, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      return fragment;
    }
  }



  /**
   * Also keeps the main activity subcomponent, because policy fragments are bound under the main
   * activity, and passes it to each Impl it creates.
   */
  private static final class CenterPolicyFragmentSubcomponentFactory implements MainActivityModule_BindCenterPolicyFragment.CenterPolicyFragmentSubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;


    private CenterPolicyFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }


    @Override
    public MainActivityModule_BindCenterPolicyFragment.CenterPolicyFragmentSubcomponent create(
        CenterPolicyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CenterPolicyFragmentSubcomponentImpl(iParentApplicationComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }



  /**
   * Stores both parents, but injection reads only application-level providers.
   */
  private static final class CenterPolicyFragmentSubcomponentImpl implements MainActivityModule_BindCenterPolicyFragment.CenterPolicyFragmentSubcomponent {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;


    private final CenterPolicyFragmentSubcomponentImpl centerPolicyFragmentSubcomponentImpl = this;


    CenterPolicyFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        CenterPolicyFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }


    @Override
    public void inject(CenterPolicyFragment fragment) {
      injectCenterPolicyFragment(fragment);
    }


    /**
     * Sets the policy-disclaimer service and the system info service, both taken from the
     * application component.
     */
    private CenterPolicyFragment injectCenterPolicyFragment(CenterPolicyFragment fragment) {
      CenterPolicyFragment_MembersInjector.injectPolicyService(fragment, iParentApplicationComponentImpl.provideCenterPolicyDisclaimerServiceProvider.get());
      CenterPolicyFragment_MembersInjector.injectSystemInfoService(fragment, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      return fragment;
    }
  }



  /**
   * Mirrors the policy fragment factory: the application and main activity components are captured
   * once and handed to each new privacy policy subcomponent.
   */
  private static final class CenterPrivacyPolicyFragmentSubcomponentFactory implements MainActivityModule_BindCenterPrivacyPolicyFragment.CenterPrivacyPolicyFragmentSubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;


    private CenterPrivacyPolicyFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }


    @Override
    public MainActivityModule_BindCenterPrivacyPolicyFragment.CenterPrivacyPolicyFragmentSubcomponent create(
        CenterPrivacyPolicyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CenterPrivacyPolicyFragmentSubcomponentImpl(iParentApplicationComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }



  /**
   * Holds both parent components; its inject method reads only from the application component.
   */
  private static final class CenterPrivacyPolicyFragmentSubcomponentImpl implements MainActivityModule_BindCenterPrivacyPolicyFragment.CenterPrivacyPolicyFragmentSubcomponent {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;


    private final CenterPrivacyPolicyFragmentSubcomponentImpl centerPrivacyPolicyFragmentSubcomponentImpl = this;


    CenterPrivacyPolicyFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        CenterPrivacyPolicyFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }


    @Override
    public void inject(CenterPrivacyPolicyFragment fragment) {
      injectCenterPrivacyPolicyFragment(fragment);
    }


    private CenterPrivacyPolicyFragment injectCenterPrivacyPolicyFragment(
        CenterPrivacyPolicyFragment fragment) {
      // The privacy policy fragment gets the same policy-disclaimer provider as the policy
      // fragment, plus the localization service.
      CenterPrivacyPolicyFragment_MembersInjector.injectPolicyService(fragment, iParentApplicationComponentImpl.provideCenterPolicyDisclaimerServiceProvider.get());
      CenterPrivacyPolicyFragment_MembersInjector.injectLocalization(fragment, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      return fragment;
    }
  }



  /**
   * Holds the attendance activity's own providers: the self check-in service and the factories for
   * the camera scan and attendance QR code fragments. Fragment factories created under this
   * activity keep a reference to this object, so those fragments can read the check-in provider.
   */
  private static final class AttendanceActivitySubcomponentImpl implements ActivityBindingModule_BindAttendanceActivity.AttendanceActivitySubcomponent {

    /**
     * Not assigned directly in the constructor. The camera scan fragment subcomponent calls get()
     * on it, so it must be set before any camera scan fragment is injected.
     */
    Provider<CheckInService<CenterRecord, ParentStudentRecord>> provideSelfCheckInServiceProvider;


    /**
     * Provider of the factory that creates camera scan fragment subcomponents under this
     * attendance activity.
     */
    Provider<AttendanceActivityFragmentBindingModule_BindCameraScanCodeFragment.CameraScanCodeFragmentSubcomponent.Factory> cameraScanCodeFragmentSubcomponentFactoryProvider;


    /**
     * Provider of the factory for the attendance QR code fragment's subcomponent, kept alongside
     * the camera scan one.
     */
    Provider<AttendanceActivityFragmentBindingModule_BindShowAttendanceQRCodeFragment.ShowAttendanceQRCodeFragmentSubcomponent.Factory> showAttendanceQRCodeFragmentSubcomponentFactoryProvider;


    private final AttendanceActivitySubcomponentImpl attendanceActivitySubcomponentImpl = this;


    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    AttendanceActivitySubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        AttendanceActivity activity) {
      // The application component is assigned before initialize(activity) runs, so anything
      // initialize reads from it is already set.
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      initialize(activity);
    }


    /**
     * Builds the injector-factory map for this activity. It has 35 entries taken from the
     * application component plus the two attendance fragment factories, 37 in all, which matches
     * the expected-size hint. The hint only presizes the builder, so adding an entry without
     * updating it still works. A class added twice makes build throw, because ImmutableMap keys
     * must be unique.
     */
    @SuppressWarnings("unchecked")
    ImmutableMap mapOfClassOfObjectAndProviderOfAndroidInjectorFactoryOfObjectBuilder() {
      // Values are taken from fields at the moment this runs, not looked up later. Since this runs
      // on every injection, the two local providers must already be assigned.
      return ImmutableMap.builderWithExpectedSize(37).put(SplashScreenActivity.class, iParentApplicationComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(MainActivity.class, iParentApplicationComponentImpl.mainActivitySubcomponentFactoryProvider).put(MapViewActivity.class, iParentApplicationComponentImpl.mapViewActivitySubcomponentFactoryProvider).put(AttendanceActivity.class, iParentApplicationComponentImpl.attendanceActivitySubcomponentFactoryProvider).put(FullScreenImageViewerActivity.class, iParentApplicationComponentImpl.fullScreenImageViewerActivitySubcomponentFactoryProvider).put(PhotoViewerActivity.class, iParentApplicationComponentImpl.photoViewerActivitySubcomponentFactoryProvider).put(PhotoParamEditorActivity.class, iParentApplicationComponentImpl.photoParamEditorActivitySubcomponentFactoryProvider).put(StudentListFragment.class, iParentApplicationComponentImpl.studentListFragmentSubcomponentFactoryProvider).put(StudentInformationFragment.class, iParentApplicationComponentImpl.studentInformationFragmentSubcomponentFactoryProvider).put(StudentInformationUpdateFragment.class, iParentApplicationComponentImpl.studentInformationUpdateFragmentSubcomponentFactoryProvider).put(ApplicationSettingFragment.class, iParentApplicationComponentImpl.applicationSettingFragmentSubcomponentFactoryProvider).put(CenterCalendarFragment.class, iParentApplicationComponentImpl.centerCalendarFragmentSubcomponentFactoryProvider).put(NavigationDrawerFragment.class, iParentApplicationComponentImpl.navigationDrawerFragmentSubcomponentFactoryProvider).put(PhotoCornerFragment.class, iParentApplicationComponentImpl.photoCornerFragmentSubcomponentFactoryProvider).put(ContactInformationFragment.class, iParentApplicationComponentImpl.contactInformationFragmentSubcomponentFactoryProvider).put(CenterLocationFragment.class, iParentApplicationComponentImpl.centerLocationFragmentSubcomponentFactoryProvider).put(CenterInformationFragment.class, iParentApplicationComponentImpl.centerInformationFragmentSubcomponentFactoryProvider).put(iParentGCMService.class, iParentApplicationComponentImpl.iParentGCMServiceSubcomponentFactoryProvider).put(ClassScheduleFragment.class, iParentApplicationComponentImpl.classScheduleFragmentSubcomponentFactoryProvider).put(ClassScheduleFilterFragment.class, iParentApplicationComponentImpl.classScheduleFilterFragmentSubcomponentFactoryProvider).put(EnrollmentRecordsFragment.class, iParentApplicationComponentImpl.enrollmentRecordsFragmentSubcomponentFactoryProvider).put(EnrollmentRecordDetailViewFragment.class, iParentApplicationComponentImpl.enrollmentRecordDetailViewFragmentSubcomponentFactoryProvider).put(EnrollmentRecordFilterFragment.class, iParentApplicationComponentImpl.enrollmentRecordFilterFragmentSubcomponentFactoryProvider).put(SalesRecordsFragment.class, iParentApplicationComponentImpl.salesRecordsFragmentSubcomponentFactoryProvider).put(SalesRecordFilterFragment.class, iParentApplicationComponentImpl.salesRecordFilterFragmentSubcomponentFactoryProvider).put(CouponRecordsFragment.class, iParentApplicationComponentImpl.couponRecordsFragmentSubcomponentFactoryProvider).put(MyAccountFragment.class, iParentApplicationComponentImpl.myAccountFragmentSubcomponentFactoryProvider).put(MessageContactCenterFragment.class, iParentApplicationComponentImpl.messageContactCenterFragmentSubcomponentFactoryProvider).put(MessageContactDetailFragment.class, iParentApplicationComponentImpl.messageContactDetailFragmentSubcomponentFactoryProvider).put(MessageContactDetailActivity.class, iParentApplicationComponentImpl.messageContactDetailActivitySubcomponentFactoryProvider).put(PaymentFragment.class, iParentApplicationComponentImpl.paymentFragmentSubcomponentFactoryProvider).put(PaymentRecyclerViewFragment.class, iParentApplicationComponentImpl.paymentRecyclerViewFragmentSubcomponentFactoryProvider).put(CheckoutFragment.class, iParentApplicationComponentImpl.checkoutFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, iParentApplicationComponentImpl.webViewFragmentSubcomponentFactoryProvider).put(PointAndRewardActivity.class, iParentApplicationComponentImpl.pointAndRewardActivitySubcomponentFactoryProvider).put(ShowAttendanceQRCodeFragment.class, showAttendanceQRCodeFragmentSubcomponentFactoryProvider).put(CameraScanCodeFragment.class, cameraScanCodeFragmentSubcomponentFactoryProvider).build();
    }


    /**
     * Narrows the raw map to the type that DispatchingAndroidInjector expects. The unchecked cast
     * holds because every value put into the map is a provider of an injector factory.
     */
    @SuppressWarnings("unchecked")
    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfObjectAndProviderOfAndroidInjectorFactoryOfObject() {
      return mapOfClassOfObjectAndProviderOfAndroidInjectorFactoryOfObjectBuilder();
    }


    /**
     * Creates a new dispatcher, and a new map, each time it is called, and it is called once per
     * inject. The class-keyed map is paired with an empty string-keyed map, so only entries keyed
     * by Class can be dispatched.
     */
    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfObjectAndProviderOfAndroidInjectorFactoryOfObject(), ImmutableMap.of());
    }


    /**
     * Runs once, from the constructor. The activity parameter is not read here: the two fragment
     * providers and the check-in service depend only on the parent component and on this
     * subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AttendanceActivity activity) {
      // An anonymous provider that returns a new factory on every get() call. Nothing is cached,
      // so each fragment injection gets a fresh ShowAttendanceQRCodeFragment factory.
      this.showAttendanceQRCodeFragmentSubcomponentFactoryProvider = new Provider<AttendanceActivityFragmentBindingModule_BindShowAttendanceQRCodeFragment.ShowAttendanceQRCodeFragmentSubcomponent.Factory>
        () {
        @Override
        public AttendanceActivityFragmentBindingModule_BindShowAttendanceQRCodeFragment.ShowAttendanceQRCodeFragmentSubcomponent.Factory get() {
          // Passes both the application component and this activity's subcomponent, so the
          // resulting fragment subcomponent can use bindings from either scope.
          return new ShowAttendanceQRCodeFragmentSubcomponentFactory(iParentApplicationComponentImpl, attendanceActivitySubcomponentImpl);
        }
      };
      // Same pattern as the QR-code provider: a new CameraScanCodeFragment factory is created on
      // each get().
      this.cameraScanCodeFragmentSubcomponentFactoryProvider = new Provider<AttendanceActivityFragmentBindingModule_BindCameraScanCodeFragment.CameraScanCodeFragmentSubcomponent.Factory>
        () {
        @Override
        public AttendanceActivityFragmentBindingModule_BindCameraScanCodeFragment.CameraScanCodeFragmentSubcomponent.Factory get() {
          return new CameraScanCodeFragmentSubcomponentFactory(iParentApplicationComponentImpl, attendanceActivitySubcomponentImpl);
        }
      };
      // The factory receives the five application-level providers themselves, not their values.
      // None of them is resolved until the first get() on this provider, and DoubleCheck then
      // returns that same instance on later calls.
      this.provideSelfCheckInServiceProvider = DoubleCheck.provider(AttendanceActivityFragmentBindingModule_ProvideSelfCheckInServiceFactory.create(iParentApplicationComponentImpl.provideCenterServiceProvider, iParentApplicationComponentImpl.provideStudentServiceProvider, iParentApplicationComponentImpl.provideBackendServerHttpCommunicationServiceProvider, iParentApplicationComponentImpl.provideAccountServiceProvider, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider));
    }


    /**
     * Called by the dagger.android machinery with the activity this subcomponent was created for.
     * It delegates to the private injector and discards the returned instance.
     */
    @Override
    public void inject(AttendanceActivity activity) {
      injectAttendanceActivity(activity);
    }


    /**
     * Sets five fields in a fixed order: the base-class dispatching injector first, then four
     * application-wide services. Each service comes from a get() on the parent component's
     * provider at injection time.
     */
    private AttendanceActivity injectAttendanceActivity(AttendanceActivity instance) {
      // Builds the full 37-entry map and dispatcher at this point. The activity therefore receives
      // a dispatcher that can create the attendance fragment subcomponents as well as every
      // application-level one.
      AbstractBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Language, localization, student and system-info services are read from the parent
      // component. Whether repeated injections share an instance depends on how those providers
      // are bound.
      AttendanceActivity_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      AttendanceActivity_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      AttendanceActivity_MembersInjector.injectStudentService(instance, iParentApplicationComponentImpl.provideStudentServiceProvider.get());
      AttendanceActivity_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      return instance;
    }
  }



  /**
   * Keeps the attendance activity subcomponent as well as the application component, because the
   * check-in service the fragment needs is held by the activity subcomponent, not the application
   * component.
   */
  private static final class CameraScanCodeFragmentSubcomponentFactory implements AttendanceActivityFragmentBindingModule_BindCameraScanCodeFragment.CameraScanCodeFragmentSubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private final AttendanceActivitySubcomponentImpl attendanceActivitySubcomponentImpl;


    private CameraScanCodeFragmentSubcomponentFactory(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        AttendanceActivitySubcomponentImpl attendanceActivitySubcomponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      this.attendanceActivitySubcomponentImpl = attendanceActivitySubcomponentImpl;
    }


    @Override
    public AttendanceActivityFragmentBindingModule_BindCameraScanCodeFragment.CameraScanCodeFragmentSubcomponent create(
        CameraScanCodeFragment fragment) {
      // Rejects a null fragment with a NullPointerException before building the subcomponent.
      Preconditions.checkNotNull(fragment);
      return new CameraScanCodeFragmentSubcomponentImpl(iParentApplicationComponentImpl, attendanceActivitySubcomponentImpl, fragment);
    }
  }



  /**
   * The only fragment subcomponent in this class that reads a dependency from an activity-level
   * parent; it keeps both parents for that reason.
   */
  private static final class CameraScanCodeFragmentSubcomponentImpl implements AttendanceActivityFragmentBindingModule_BindCameraScanCodeFragment.CameraScanCodeFragmentSubcomponent {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private final AttendanceActivitySubcomponentImpl attendanceActivitySubcomponentImpl;


    private final CameraScanCodeFragmentSubcomponentImpl cameraScanCodeFragmentSubcomponentImpl = this;


    CameraScanCodeFragmentSubcomponentImpl(
        IParentApplicationComponentImpl iParentApplicationComponentImpl,
        AttendanceActivitySubcomponentImpl attendanceActivitySubcomponentImpl,
        CameraScanCodeFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
      this.attendanceActivitySubcomponentImpl = attendanceActivitySubcomponentImpl;
    }


    @Override
    public void inject(CameraScanCodeFragment fragment) {
      injectCameraScanCodeFragment(fragment);
    }


    /**
     * Seven dependencies are set in order: localization, subject service, backend HTTP
     * communication service, debug utilities, student service, center service and finally the
     * check-in service. The first six come from the application component and the last from the
     * attendance activity subcomponent.
     */
    private CameraScanCodeFragment injectCameraScanCodeFragment(CameraScanCodeFragment fragment) {
      CameraScanCodeFragment_MembersInjector.injectLocalization(fragment, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      CameraScanCodeFragment_MembersInjector.injectSubjectService(fragment, iParentApplicationComponentImpl.provideSubjectServiceProvider.get());
      CameraScanCodeFragment_MembersInjector.injectCommunicationService(fragment, iParentApplicationComponentImpl.provideBackendServerHttpCommunicationServiceProvider.get());
      CameraScanCodeFragment_MembersInjector.injectDebugUtils(fragment, iParentApplicationComponentImpl.provideDebugUtilsProvider.get());
      CameraScanCodeFragment_MembersInjector.injectStudentService(fragment, iParentApplicationComponentImpl.provideStudentServiceProvider.get());
      CameraScanCodeFragment_MembersInjector.injectCenterService(fragment, iParentApplicationComponentImpl.provideCenterServiceProvider.get());
      // The check-in service, typed over center records and parent-student records, is read from
      // the enclosing attendance subcomponent. All camera scan fragments created under one
      // attendance activity therefore draw from the same provider.
      CameraScanCodeFragment_MembersInjector.injectCheckInService(fragment, attendanceActivitySubcomponentImpl.provideSelfCheckInServiceProvider.get());
      return fragment;
    }
  }



  /**
   * Collects the single required input, the Application, before the component can be built.
   */
  private static final class Builder implements IParentApplicationComponent.Builder {

    private Application application;


    @Override
    public Builder application(Application application) {
      // A null Application is rejected immediately with a NullPointerException. Returning this
      // allows chained calls such as application(app).build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }


    @Override
    public IParentApplicationComponent build() {
      // If application() was never called, the field is still null and this throws an
      // IllegalStateException naming Application, so the graph is never built without one.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Every build call creates fresh instances of all thirteen modules, so two built components
      // share no module objects. The Application is passed as the last argument, after the
      // modules.
      return new IParentApplicationComponentImpl(new CustomBackendApplicationModule(), new IParentApplicationModule(), new BackendUpdateModule(), new NetworkModule(), new UpdateLocalModule(), new StorageModule(), new iParentDatabaseModule(), new DatabaseModule(), new CacheModule(), new iParentSystemInfoServiceModule(), new SystemModule(), new GlideModule(), new MediaModule(), application);
    }
  }



  /**
   * The entry point the application component uses to create an attendance subcomponent. It holds
   * only the parent component, and every create call produces a new subcomponent.
   */
  private static final class AttendanceActivitySubcomponentFactory implements ActivityBindingModule_BindAttendanceActivity.AttendanceActivitySubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private AttendanceActivitySubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    /**
     * Rejects a null activity with a NullPointerException before any subcomponent is constructed.
     * A non-null activity yields a new AttendanceActivitySubcomponentImpl, which runs its
     * initialize step immediately.
     */
    @Override
    public ActivityBindingModule_BindAttendanceActivity.AttendanceActivitySubcomponent create(
        AttendanceActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AttendanceActivitySubcomponentImpl(iParentApplicationComponentImpl, activity);
    }
  }



  /**
   * Creates settings fragment subcomponents. It mirrors the attendance factory: the parent
   * component is stored, and each create call checks its argument and returns a new subcomponent.
   */
  private static final class ApplicationSettingFragmentSubcomponentFactory implements FragmentBindingModule_BindApplicationSettingFragment.ApplicationSettingFragmentSubcomponent.Factory {

    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    private ApplicationSettingFragmentSubcomponentFactory(IParentApplicationComponentImpl iParentApplicationComponentImpl) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    @Override
    public FragmentBindingModule_BindApplicationSettingFragment.ApplicationSettingFragmentSubcomponent create(
        ApplicationSettingFragment fragment) {
      // A null fragment fails here, so ApplicationSettingFragmentSubcomponentImpl is never built
      // without a target.
      Preconditions.checkNotNull(fragment);
      return new ApplicationSettingFragmentSubcomponentImpl(iParentApplicationComponentImpl, fragment);
    }
  }



  /**
   * Subcomponent for ApplicationSettingFragment. Unlike the attendance one, it has no providers of
   * its own and no initialize step: every value it injects comes directly from the parent
   * component.
   */
  private static final class ApplicationSettingFragmentSubcomponentImpl implements FragmentBindingModule_BindApplicationSettingFragment.ApplicationSettingFragmentSubcomponent {

    private final ApplicationSettingFragmentSubcomponentImpl applicationSettingFragmentSubcomponentImpl = this;


    private final IParentApplicationComponentImpl iParentApplicationComponentImpl;


    /**
     * The fragment argument is accepted but not stored; injection works on the instance passed to
     * inject instead.
     */
    ApplicationSettingFragmentSubcomponentImpl(IParentApplicationComponentImpl iParentApplicationComponentImpl,
        ApplicationSettingFragment fragment) {
      this.iParentApplicationComponentImpl = iParentApplicationComponentImpl;
    }


    /**
     * Entry point for the dispatcher. It forwards to the private injector and ignores the returned
     * instance.
     */
    @Override
    public void inject(ApplicationSettingFragment fragment) {
      injectApplicationSettingFragment(fragment);
    }


    /**
     * Copies language, localization, system-info and account services into the fragment, calling
     * get() on each parent provider at injection time. No dispatching injector is set on the
     * fragment here.
     */
    private ApplicationSettingFragment injectApplicationSettingFragment(ApplicationSettingFragment instance) {
      ApplicationSettingFragment_MembersInjector.injectLanguageService(instance, iParentApplicationComponentImpl.provideLanguageServiceProvider.get());
      ApplicationSettingFragment_MembersInjector.injectLocalization(instance, iParentApplicationComponentImpl.provideILocalizationProvider.get());
      ApplicationSettingFragment_MembersInjector.injectSystemInfoService(instance, iParentApplicationComponentImpl.provideParentSystemInfoServiceProvider.get());
      ApplicationSettingFragment_MembersInjector.injectAccountService(instance, iParentApplicationComponentImpl.provideAccountServiceProvider.get());
      // Returns the same object it received, already populated; no copy is made.
      return instance;
    }
  }
}
