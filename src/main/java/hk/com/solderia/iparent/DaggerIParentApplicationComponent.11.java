/*
 * Builds the iParent application's object graph by linking Dagger providers. Database repositories
 * feed storage services, which in turn feed the account and student services. Each update handler
 * pairs the center service with one storage service. Most services are wrapped in DoubleCheck, so
 * one instance is made on the first get() and reused, while repositories and handlers come from
 * plain factories that build a new object on every get(). One account-status Subject is shared by
 * nearly every service, so a single status change reaches all of them, and providers must be
 * assigned in dependency order because each factory keeps the provider reference it is handed when
 * created.
 */
package hk.com.solderia.iparent;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import hk.com.solderia.backend.CustomBackendApplicationModule;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.authentication.services.UserInfoService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.communication.NetworkModule;
import hk.com.solderia.backend.communication.cache.CacheCommunicationService;
import hk.com.solderia.backend.communication.cache.CacheModule;
import hk.com.solderia.backend.communication.cache.CacheModule_ProvideStudentCacheServiceFactory;
import hk.com.solderia.backend.communication.cache.CommunicationCacheListService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.updatelocal.Handler;
import hk.com.solderia.backend.database.DatabaseModule;
import hk.com.solderia.backend.database.DatabaseModule_ProviceLastUpdateTimeRepositoryFactory;
import hk.com.solderia.backend.database.DatabaseModule_ProvideCenterSettingRepositoryFactory;
import hk.com.solderia.backend.database.DatabaseModule_ProvideLeaveNatureRepositoryFactory;
import hk.com.solderia.backend.database.DatabaseModule_ProvideTitleRepositoryFactory;
import hk.com.solderia.backend.database.repository.CalendarRepository;
import hk.com.solderia.backend.database.repository.CalendarRepository_Factory;
import hk.com.solderia.backend.database.repository.CenterSettingRepository;
import hk.com.solderia.backend.database.repository.LastUpdateTimeRepository;
import hk.com.solderia.backend.database.repository.LeaveNatureRepository;
import hk.com.solderia.backend.database.repository.ProductRepository;
import hk.com.solderia.backend.database.repository.ProductRepository_Factory;
import hk.com.solderia.backend.database.repository.SettingRepository;
import hk.com.solderia.backend.database.repository.TitleRepository;
import hk.com.solderia.backend.glide.GlideModule;
import hk.com.solderia.backend.media.MediaModule;
import hk.com.solderia.backend.server.imageUpload.ImageUploadService;
import hk.com.solderia.backend.student.services.StudentInfoService;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.GetApplicationLocaleService;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.AttendanceNatureService;
import hk.com.solderia.backend.system.services.CalendarService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.CenterSettingService;
import hk.com.solderia.backend.system.services.ProductService;
import hk.com.solderia.iparent.database.iParentDatabaseModule;
import hk.com.solderia.iparent.database.iParentDatabaseModule_ProvideCenterRepositoryFactory;
import hk.com.solderia.iparent.database.iParentDatabaseModule_ProvideParentStudentRecordParentStudentRecordRepositoryFactory;
import hk.com.solderia.iparent.database.repository.iParentCenterRepository;
import hk.com.solderia.iparent.database.repository.iParentParentStudentRecordRepository;
import hk.com.solderia.iparent.service.BackendUpdateModule;
import hk.com.solderia.iparent.service.updatelocal.UpdateLocalModule;
import hk.com.solderia.iparent.service.updatelocal.UpdateLocalModule_ProvideAttendanceNatureHandlerFactory;
import hk.com.solderia.iparent.service.updatelocal.UpdateLocalModule_ProvideCalendarHandlerFactory;
import hk.com.solderia.iparent.service.updatelocal.UpdateLocalModule_ProvideCenterHandlerFactory;
import hk.com.solderia.iparent.service.updatelocal.UpdateLocalModule_ProvideCenterSettingHandlerFactory;
import hk.com.solderia.iparent.service.updatelocal.UpdateLocalModule_ProvideProductHandlerFactory;
import hk.com.solderia.iparent.student.service.iParentStudentService;
import hk.com.solderia.iparent.system.StorageModule;
import hk.com.solderia.iparent.system.StorageModule_ProvideAttendanceNatureServiceFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideCalendarServiceFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideCenterServiceFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideCenterSettingServiceFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideImageUploadServiceFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideLanguageServiceFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideProductServiceFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideStudentInfoServiceFactory;
import hk.com.solderia.iparent.system.StorageModule_ProvideiParentStudentServiceFactory;
import hk.com.solderia.iparent.system.iParentSystemInfoServiceModule;
import io.reactivex.subjects.Subject;

/**
 * Outer holder for the nested implementation of IParentApplicationComponent; it keeps no state of
 * its own.
 */
public final class DaggerIParentApplicationComponent {

  /**
   * Keeps every provider in a package-private field so the initialize method can hand one field's
   * provider to the factory of the next; a field must be filled before any factory that takes it
   * is created.
   */
  private static final class IParentApplicationComponentImpl implements IParentApplicationComponent {

    /**
     * Read by every repository factory in initialize3 but never assigned there, so it has to hold
     * its provider before that method runs.
     */
    Provider<SQLiteDatabase> provideDatabaseProvider;

    Provider<IParentApplication> provideApplicationProvider;

    Provider<GetApplicationLocaleService> provideGetApplicationLocaleServiceProvider;

    Provider<SettingRepository> provideSettingRepositoryProvider;

    Provider<SystemInfoService> provideParentSystemInfoServiceProvider;

    Provider<BackendServerHttpCommunicationService> provideBackendServerHttpCommunicationServiceProvider;

    Provider<TitleRepository> provideTitleRepositoryProvider;

    Provider<LanguageService> provideLanguageServiceProvider;

    /**
     * Scoped through DoubleCheck, so every service below that takes it shares one Subject instance
     * and sees the same account status events.
     */
    Provider<Subject<AccountService.Status>> provideAccountStatusSubjectProvider;

    Provider<iParentCenterRepository> provideCenterRepositoryProvider;

    /**
     * Later passed to the account service and to all five update handlers, so they share one
     * center service.
     */
    Provider<CenterService<CenterRecord>> provideCenterServiceProvider;

    Provider<UserInfoService> provideUserInfoServiceProvider;

    Provider<AccountService<CenterRecord, ParentStudentRecord>> provideAccountServiceProvider;

    Provider<LastUpdateTimeRepository> proviceLastUpdateTimeRepositoryProvider;

    Provider<iParentParentStudentRecordRepository> provideParentStudentRecordParentStudentRecordRepositoryProvider;

    Provider<ImageUploadService> provideImageUploadServiceProvider;

    Provider<StudentInfoService<CenterRecord, ParentStudentRecord>> provideStudentInfoServiceProvider;

    Provider<CommunicationCacheListService<CacheCommunicationService, ParentStudentRecord>> provideStudentCacheServiceProvider;

    Provider<iParentStudentService> provideiParentStudentServiceProvider;

    Provider<LeaveNatureRepository> provideLeaveNatureRepositoryProvider;

    Provider<AttendanceNatureService<CenterRecord>> provideAttendanceNatureServiceProvider;

    /**
     * One of five fields of type Handler, told apart only by name, so swapping two assignments
     * would not be caught by the type checker.
     */
    Provider<Handler> provideAttendanceNatureHandlerProvider;

    Provider<CalendarRepository> calendarRepositoryProvider;

    Provider<CalendarService<CenterRecord>> provideCalendarServiceProvider;

    Provider<Handler> provideCalendarHandlerProvider;

    Provider<Handler> provideCenterHandlerProvider;

    Provider<CenterSettingRepository> provideCenterSettingRepositoryProvider;

    Provider<CenterSettingService<CenterRecord>> provideCenterSettingServiceProvider;

    Provider<Handler> provideCenterSettingHandlerProvider;

    Provider<ProductRepository> productRepositoryProvider;

    Provider<ProductService<CenterRecord>> provideProductServiceProvider;

    Provider<Handler> provideProductHandlerProvider;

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
  }
}
