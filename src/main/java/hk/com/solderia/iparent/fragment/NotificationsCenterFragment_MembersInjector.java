/*
 * Dagger members injector for NotificationsCenterFragment. It holds one Provider for each @Inject
 * field of the fragment. When injectMembers is called, it asks each provider for an instance and
 * assigns that instance directly to the fragment's package-visible field. The create factory
 * builds an injector from the nine providers, and each static inject method sets a single field,
 * so those methods can also be called on their own. The fragment depends on this running before
 * onCreate, which is why it injects in onAttach ahead of super.
 */
package hk.com.solderia.iparent.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.UpdateLocalDataRequestResponse;
import hk.com.solderia.backend.message.data.MessageEvent;
import hk.com.solderia.backend.server.updatelocal.events.iParentUpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.helper.UpdateLocalDataResultHelper;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.iparent.notifications.services.NotificationService;
import hk.com.solderia.ischool.widget.imageslider.services.ImageSliderService;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

/**
 * Final, with a private constructor, so instances come only from create and the set of providers
 * is fixed for the injector's lifetime.
 */
public final class NotificationsCenterFragment_MembersInjector implements MembersInjector<NotificationsCenterFragment> {
  /**
   * One provider per injected field. Each is asked again on every injectMembers call, so whether
   * two fragments share an instance depends on how the binding behind that provider is scoped.
   */
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<ImageSliderService> imageSliderServiceProvider;

  private final Provider<PublishSubject<MessageEvent<CenterRecord>>> messageEventSubjectProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider;

  /**
   * Stores the providers unchanged; no provider is called until injectMembers runs.
   */
  private NotificationsCenterFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<ImageSliderService> imageSliderServiceProvider,
      Provider<PublishSubject<MessageEvent<CenterRecord>>> messageEventSubjectProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.resultHelperProvider = resultHelperProvider;
    this.centerServiceProvider = centerServiceProvider;
    this.imageSliderServiceProvider = imageSliderServiceProvider;
    this.messageEventSubjectProvider = messageEventSubjectProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
    this.localizationProvider = localizationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.studentServiceProvider = studentServiceProvider;
  }

  /**
   * Each field gets a fresh get() result, so injecting the same fragment twice replaces the
   * earlier references. The order has no effect, since each step is an independent field write.
   */
  @Override
  public void injectMembers(NotificationsCenterFragment instance) {
    injectNotificationService(instance, notificationServiceProvider.get());
    injectResultHelper(instance, resultHelperProvider.get());
    injectCenterService(instance, centerServiceProvider.get());
    injectImageSliderService(instance, imageSliderServiceProvider.get());
    injectMessageEventSubject(instance, messageEventSubjectProvider.get());
    injectSystemInfoService(instance, systemInfoServiceProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectStudentService(instance, studentServiceProvider.get());
  }

  /**
   * Static entry point for building the injector; the argument order matches the private
   * constructor.
   */
  public static MembersInjector<NotificationsCenterFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<ImageSliderService> imageSliderServiceProvider,
      Provider<PublishSubject<MessageEvent<CenterRecord>>> messageEventSubjectProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider) {
    return new NotificationsCenterFragment_MembersInjector(notificationServiceProvider, resultHelperProvider, centerServiceProvider, imageSliderServiceProvider, messageEventSubjectProvider, systemInfoServiceProvider, localizationProvider, okHttpClientProvider, studentServiceProvider);
  }

  /**
   * Each static setter writes straight into the field. This works only because the fragment's
   * fields are not private and this class is in the same package, so making a field private would
   * break the matching assignment.
   */
  public static void injectNotificationService(NotificationsCenterFragment instance,
      NotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  public static void injectResultHelper(NotificationsCenterFragment instance,
      UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse> resultHelper) {
    instance.resultHelper = resultHelper;
  }

  public static void injectCenterService(NotificationsCenterFragment instance,
      CenterService<CenterRecord> centerService) {
    instance.centerService = centerService;
  }

  public static void injectImageSliderService(NotificationsCenterFragment instance,
      ImageSliderService imageSliderService) {
    instance.imageSliderService = imageSliderService;
  }

  public static void injectMessageEventSubject(NotificationsCenterFragment instance,
      PublishSubject<MessageEvent<CenterRecord>> messageEventSubject) {
    instance.messageEventSubject = messageEventSubject;
  }

  public static void injectSystemInfoService(NotificationsCenterFragment instance,
      SystemInfoService systemInfoService) {
    instance.systemInfoService = systemInfoService;
  }

  public static void injectLocalization(NotificationsCenterFragment instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectOkHttpClient(NotificationsCenterFragment instance,
      OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectStudentService(NotificationsCenterFragment instance,
      StudentService<ParentStudentRecord, CenterRecord> studentService) {
    instance.studentService = studentService;
  }
}
