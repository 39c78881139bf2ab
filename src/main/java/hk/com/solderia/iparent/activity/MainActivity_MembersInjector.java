/*
 * Fills the injectable fields of a MainActivity from seventeen Dagger providers. create stores the
 * providers once; each later injectMembers call asks every provider for a value with get() and
 * passes it to a static setter that assigns one field of the activity. The inherited injector
 * field is set first, through the base-activity injector, and the fields MainActivity declares
 * follow in a fixed order. The setters are public and static, so a single field can also be set
 * without an injector instance.
 */
package hk.com.solderia.iparent.activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.activities.AbstractBaseActivity_MembersInjector;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.UpdateLocalDataRequestResponse;
import hk.com.solderia.backend.database.repository.SettingRepository;
import hk.com.solderia.backend.server.updatelocal.events.iParentUpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.helper.UpdateLocalDataResultHelper;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.ProductService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.iparent.classschedule.list.service.ClassScheduleService;
import hk.com.solderia.iparent.enrollment.services.EnrollmentServices;
import hk.com.solderia.iparent.messages.iParentMessageContactService;
import hk.com.solderia.iparent.messages.iParentMessageService;
import hk.com.solderia.iparent.payment.service.OnlinePaymentService;

import okhttp3.OkHttpClient;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each provider is kept for the injector's lifetime and queried again on every injectMembers
   * call. Whether the activity receives a shared or a fresh object depends on that provider's
   * binding, not on this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<OnlinePaymentService> onlinePaymentServiceProvider;

  private final Provider<iParentMessageService> messageServiceProvider;

  private final Provider<iParentMessageContactService> messageContactServiceProvider;

  /**
   * The type arguments must match the declared type of MainActivity.resultHandler exactly, because
   * injectResultHandler assigns the value straight into that field.
   */
  private final Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHandlerProvider;

  private final Provider<ProductService<CenterRecord>> productServiceProvider;

  private final Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<ClassScheduleService> classScheduleServiceProvider;

  private final Provider<EnrollmentServices> enrollmentServicesProvider;

  private final Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Private, so instances come only from create. It only stores references and calls no provider,
   * so building an injector creates none of the dependencies.
   */
  private MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<OnlinePaymentService> onlinePaymentServiceProvider,
      Provider<iParentMessageService> messageServiceProvider,
      Provider<iParentMessageContactService> messageContactServiceProvider,
      Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHandlerProvider,
      Provider<ProductService<CenterRecord>> productServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<ClassScheduleService> classScheduleServiceProvider,
      Provider<EnrollmentServices> enrollmentServicesProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // The order of these assignments is free; what matters is that each parameter lands in the
    // field of the same name.
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.localizationProvider = localizationProvider;
    this.onlinePaymentServiceProvider = onlinePaymentServiceProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.messageContactServiceProvider = messageContactServiceProvider;
    this.resultHandlerProvider = resultHandlerProvider;
    this.productServiceProvider = productServiceProvider;
    this.studentServiceProvider = studentServiceProvider;
    this.centerServiceProvider = centerServiceProvider;
    this.classScheduleServiceProvider = classScheduleServiceProvider;
    this.enrollmentServicesProvider = enrollmentServicesProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.communicationServiceProvider = communicationServiceProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Arguments are positional and each one has a distinct type. A new dependency therefore has to
   * be added to the fields, this signature, the constructor, the call below and injectMembers, or
   * the code will not compile.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<OnlinePaymentService> onlinePaymentServiceProvider,
      Provider<iParentMessageService> messageServiceProvider,
      Provider<iParentMessageContactService> messageContactServiceProvider,
      Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHandlerProvider,
      Provider<ProductService<CenterRecord>> productServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<ClassScheduleService> classScheduleServiceProvider,
      Provider<EnrollmentServices> enrollmentServicesProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Passes the providers through unchanged and in the same order the constructor declares them.
    return new MainActivity_MembersInjector(dispatchingAndroidInjectorProvider, languageServiceProvider, localizationProvider, onlinePaymentServiceProvider, messageServiceProvider, messageContactServiceProvider, resultHandlerProvider, productServiceProvider, studentServiceProvider, centerServiceProvider, classScheduleServiceProvider, enrollmentServicesProvider, accountServiceProvider, systemInfoServiceProvider, settingRepositoryProvider, communicationServiceProvider, okHttpClientProvider);
  }

  /**
   * Resolves every dependency at call time and writes it into the activity. Nothing here checks
   * for null, so whatever a provider returns is stored as it is. A second call replaces every
   * field with newly fetched values.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // The DispatchingAndroidInjector field belongs to the superclass, so its setter lives with the
    // base-activity injector. It runs first so the inherited part is complete before
    // MainActivity's own fields.
    AbstractBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    // From here on the setters are this class's own, called in the order the providers are
    // declared.
    injectLanguageService(instance, languageServiceProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectOnlinePaymentService(instance, onlinePaymentServiceProvider.get());
    injectMessageService(instance, messageServiceProvider.get());
    injectMessageContactService(instance, messageContactServiceProvider.get());
    injectResultHandler(instance, resultHandlerProvider.get());
    injectProductService(instance, productServiceProvider.get());
    injectStudentService(instance, studentServiceProvider.get());
    injectCenterService(instance, centerServiceProvider.get());
    injectClassScheduleService(instance, classScheduleServiceProvider.get());
    injectEnrollmentServices(instance, enrollmentServicesProvider.get());
    injectAccountService(instance, accountServiceProvider.get());
    injectSystemInfoService(instance, systemInfoServiceProvider.get());
    injectSettingRepository(instance, settingRepositoryProvider.get());
    injectCommunicationService(instance, communicationServiceProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  /**
   * Assigns the field directly, with no copy or check. Every setter below follows this pattern, so
   * each needs MainActivity's field to stay non-private and in this package.
   */
  public static void injectLanguageService(MainActivity instance, LanguageService languageService) {
    instance.languageService = languageService;
  }

  public static void injectLocalization(MainActivity instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectOnlinePaymentService(MainActivity instance,
      OnlinePaymentService onlinePaymentService) {
    instance.onlinePaymentService = onlinePaymentService;
  }

  public static void injectMessageService(MainActivity instance,
      iParentMessageService messageService) {
    instance.messageService = messageService;
  }

  public static void injectMessageContactService(MainActivity instance,
      iParentMessageContactService messageContactService) {
    instance.messageContactService = messageContactService;
  }

  /**
   * If the type arguments here drift from those of the field or of resultHandlerProvider, the
   * assignment stops compiling.
   */
  public static void injectResultHandler(MainActivity instance,
      UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse> resultHandler) {
    instance.resultHandler = resultHandler;
  }

  public static void injectProductService(MainActivity instance,
      ProductService<CenterRecord> productService) {
    instance.productService = productService;
  }

  public static void injectStudentService(MainActivity instance,
      StudentService<ParentStudentRecord, CenterRecord> studentService) {
    instance.studentService = studentService;
  }

  public static void injectCenterService(MainActivity instance,
      CenterService<CenterRecord> centerService) {
    instance.centerService = centerService;
  }

  public static void injectClassScheduleService(MainActivity instance,
      ClassScheduleService classScheduleService) {
    instance.classScheduleService = classScheduleService;
  }

  public static void injectEnrollmentServices(MainActivity instance,
      EnrollmentServices enrollmentServices) {
    instance.enrollmentServices = enrollmentServices;
  }

  public static void injectAccountService(MainActivity instance,
      AccountService<CenterRecord, ParentStudentRecord> accountService) {
    instance.accountService = accountService;
  }

  public static void injectSystemInfoService(MainActivity instance,
      SystemInfoService systemInfoService) {
    instance.systemInfoService = systemInfoService;
  }

  public static void injectSettingRepository(MainActivity instance,
      SettingRepository settingRepository) {
    instance.settingRepository = settingRepository;
  }

  public static void injectCommunicationService(MainActivity instance,
      BackendServerHttpCommunicationService communicationService) {
    instance.communicationService = communicationService;
  }

  /**
   * Called last in injectMembers; like the others it only assigns the reference, leaving the
   * client's configuration to whatever supplies it.
   */
  public static void injectOkHttpClient(MainActivity instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
