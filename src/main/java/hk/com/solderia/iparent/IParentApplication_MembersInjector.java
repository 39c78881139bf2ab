/*
 * Dagger members injector that fills the service fields of an already constructed
 * IParentApplication. It holds one provider per field and asks none of them for a value until
 * injectMembers runs. It then writes each result through the static helpers below, which assign
 * the fields directly. The dispatching Android injector is the one exception:
 * CustomBackendApplication_MembersInjector sets it instead of a helper in this class.
 */
package hk.com.solderia.iparent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.CustomBackendApplication_MembersInjector;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.backend.database.repository.SettingRepository;
import hk.com.solderia.backend.glide.GlideService;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CalendarService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.CenterSettingService;
import hk.com.solderia.backend.system.services.ProductService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.backend.system.services.SubjectService;
import hk.com.solderia.iparent.service.iParentUpdateLocalDataServices;

public final class IParentApplication_MembersInjector implements MembersInjector<IParentApplication> {
  /**
   * One provider per injected field; building this injector calls none of them, so no service is
   * created until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<iParentUpdateLocalDataServices> updateLocalDataServicesProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<CalendarService<CenterRecord>> calendarServiceProvider;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<CenterSettingService<CenterRecord>> centerSettingServiceProvider;

  private final Provider<ProductService<CenterRecord>> productServiceProvider;

  private final Provider<SubjectService<iParentSubjectRecord, CenterRecord>> subjectServiceProvider;

  private final Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  private final Provider<GlideService> glideServiceProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider;

  /**
   * Private, so instances come only from create; it stores the thirteen providers without calling
   * any of them.
   */
  private IParentApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<iParentUpdateLocalDataServices> updateLocalDataServicesProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<CalendarService<CenterRecord>> calendarServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<CenterSettingService<CenterRecord>> centerSettingServiceProvider,
      Provider<ProductService<CenterRecord>> productServiceProvider,
      Provider<SubjectService<iParentSubjectRecord, CenterRecord>> subjectServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<GlideService> glideServiceProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.updateLocalDataServicesProvider = updateLocalDataServicesProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.calendarServiceProvider = calendarServiceProvider;
    this.centerServiceProvider = centerServiceProvider;
    this.centerSettingServiceProvider = centerSettingServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.subjectServiceProvider = subjectServiceProvider;
    this.studentServiceProvider = studentServiceProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
    this.glideServiceProvider = glideServiceProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.accountServiceProvider = accountServiceProvider;
  }

  /**
   * Calls get() on each provider exactly once and assigns the result, in the fixed order below. If
   * a provider throws, the fields before it are already set and the later ones keep their previous
   * values. Calling this again overwrites every field with whatever the providers return at that
   * time, which is the same object only where the binding is scoped.
   */
  @Override
  public void injectMembers(IParentApplication instance) {
    // This field is written by CustomBackendApplication_MembersInjector's helper, which also
    // accepts this instance; this class defines no helper for it.
    CustomBackendApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    // The remaining twelve fields use this class's own static helpers, one per field.
    injectUpdateLocalDataServices(instance, updateLocalDataServicesProvider.get());
    injectLanguageService(instance, languageServiceProvider.get());
    injectCalendarService(instance, calendarServiceProvider.get());
    // Any get() here may construct its dependency on first use, so the cost of building all these
    // services falls on this single injectMembers call.
    injectCenterService(instance, centerServiceProvider.get());
    injectCenterSettingService(instance, centerSettingServiceProvider.get());
    injectProductService(instance, productServiceProvider.get());
    injectSubjectService(instance, subjectServiceProvider.get());
    injectStudentService(instance, studentServiceProvider.get());
    injectSystemInfoService(instance, systemInfoServiceProvider.get());
    injectGlideService(instance, glideServiceProvider.get());
    injectSettingRepository(instance, settingRepositoryProvider.get());
    injectAccountService(instance, accountServiceProvider.get());
  }

  /**
   * Static entry point used instead of the private constructor; it passes the providers straight
   * through in the same order. Adding a field therefore means changing the constructor, this
   * method and injectMembers together.
   */
  public static MembersInjector<IParentApplication> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<iParentUpdateLocalDataServices> updateLocalDataServicesProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<CalendarService<CenterRecord>> calendarServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<CenterSettingService<CenterRecord>> centerSettingServiceProvider,
      Provider<ProductService<CenterRecord>> productServiceProvider,
      Provider<SubjectService<iParentSubjectRecord, CenterRecord>> subjectServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<GlideService> glideServiceProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider) {
    return new IParentApplication_MembersInjector(dispatchingAndroidInjectorProvider, updateLocalDataServicesProvider, languageServiceProvider, calendarServiceProvider, centerServiceProvider, centerSettingServiceProvider, productServiceProvider, subjectServiceProvider, studentServiceProvider, systemInfoServiceProvider, glideServiceProvider, settingRepositoryProvider, accountServiceProvider);
  }

  /**
   * Each static helper writes one field of the instance directly, with no null check, so a null
   * argument leaves that field null. Direct assignment compiles only while the field stays visible
   * from this package; making the field private breaks this class.
   */
  public static void injectUpdateLocalDataServices(IParentApplication instance,
      iParentUpdateLocalDataServices updateLocalDataServices) {
    instance.updateLocalDataServices = updateLocalDataServices;
  }

  /**
   * Because they are public and static, these helpers let other code set a single field without an
   * injector instance or any providers.
   */
  public static void injectLanguageService(IParentApplication instance,
      LanguageService languageService) {
    instance.languageService = languageService;
  }

  /**
   * The parameter type, CalendarService<CenterRecord>, must be assignable to the field's declared
   * type. Changing the field's type arguments means changing them here, in the matching provider
   * field and in create.
   */
  public static void injectCalendarService(IParentApplication instance,
      CalendarService<CenterRecord> calendarService) {
    instance.calendarService = calendarService;
  }

  public static void injectCenterService(IParentApplication instance,
      CenterService<CenterRecord> centerService) {
    instance.centerService = centerService;
  }

  public static void injectCenterSettingService(IParentApplication instance,
      CenterSettingService<CenterRecord> centerSettingService) {
    instance.centerSettingService = centerSettingService;
  }

  public static void injectProductService(IParentApplication instance,
      ProductService<CenterRecord> productService) {
    instance.productService = productService;
  }

  public static void injectSubjectService(IParentApplication instance,
      SubjectService<iParentSubjectRecord, CenterRecord> subjectService) {
    instance.subjectService = subjectService;
  }

  public static void injectStudentService(IParentApplication instance,
      StudentService<ParentStudentRecord, CenterRecord> studentService) {
    instance.studentService = studentService;
  }

  public static void injectSystemInfoService(IParentApplication instance,
      SystemInfoService systemInfoService) {
    instance.systemInfoService = systemInfoService;
  }

  public static void injectGlideService(IParentApplication instance, GlideService glideService) {
    instance.glideService = glideService;
  }

  public static void injectSettingRepository(IParentApplication instance,
      SettingRepository settingRepository) {
    // Each helper overwrites whatever the field held before, so calling one after injectMembers
    // replaces the injected value.
    instance.settingRepository = settingRepository;
  }

  /**
   * The type arguments, CenterRecord then ParentStudentRecord, match the type returned by
   * SystemModule's provideAccountService.
   */
  public static void injectAccountService(IParentApplication instance,
      AccountService<CenterRecord, ParentStudentRecord> accountService) {
    instance.accountService = accountService;
  }
}
