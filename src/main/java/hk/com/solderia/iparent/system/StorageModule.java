/*
 * Dagger module that builds the app's long-lived data services: localization, centers, calendar,
 * products, student info and records, subjects, class schedules, messages, photos, instructors,
 * country codes and analytics. Every method is marked @Singleton, so within its component each
 * service is built once and shared by all dependents. Parameters come from this module, the
 * included database and cache modules, or other bindings in the graph. Most services take the same
 * account-status Subject. The student service is one object exposed under two types, and the
 * center-selection Subject is taken from the center service rather than created here.
 */
package hk.com.solderia.iparent.system;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Provides;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.communication.cache.CacheCommunicationService;
import hk.com.solderia.backend.communication.cache.CacheModule;
import hk.com.solderia.backend.communication.cache.CommunicationCacheListService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.backend.database.repository.CalendarRepository;
import hk.com.solderia.backend.database.repository.CenterSettingRepository;
import hk.com.solderia.backend.database.repository.CountryCodeRecordRepository;
import hk.com.solderia.backend.database.repository.InstructorRepository;
import hk.com.solderia.backend.database.repository.LeaveNatureRepository;
import hk.com.solderia.backend.database.repository.ProductRepository;
import hk.com.solderia.backend.database.repository.SettingRepository;
import hk.com.solderia.backend.database.repository.TitleRepository;
import hk.com.solderia.backend.message.service.InboxMessageService;
import hk.com.solderia.backend.message.service.OutboxMessageService;
import hk.com.solderia.backend.photos.service.PhotoService;
import hk.com.solderia.backend.server.imageUpload.ImageUploadService;
import hk.com.solderia.backend.student.services.StudentInfoService;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.GetApplicationLocaleService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.localization.Localization;
import hk.com.solderia.backend.system.services.AttendanceNatureService;
import hk.com.solderia.backend.system.services.CalendarService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.CenterSettingService;
import hk.com.solderia.backend.system.services.CountryCodeService;
import hk.com.solderia.backend.system.services.InstructorService;
import hk.com.solderia.backend.system.services.ProductService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.backend.system.services.SubjectService;
import hk.com.solderia.iparent.IParentApplication;
import hk.com.solderia.iparent.calendar.services.StudentCalendarService;
import hk.com.solderia.iparent.classschedule.list.service.ClassScheduleService;
import hk.com.solderia.iparent.database.iParentDatabaseModule;
import hk.com.solderia.iparent.database.repository.iParentCenterRepository;
import hk.com.solderia.iparent.database.repository.iParentParentStudentRecordRepository;
import hk.com.solderia.iparent.database.repository.iParentSubjectRecordRepository;
import hk.com.solderia.iparent.student.service.iParentStudentService;

import io.reactivex.subjects.Subject;

import java.util.List;

import javax.inject.Singleton;

/**
 * Includes the database and cache modules, so their bindings are installed wherever this module
 * is.
 */
@dagger.Module (
        includes = {
                iParentDatabaseModule.class,
                CacheModule.class
        }
)
public class StorageModule {

    //<editor-fold desc="Localization Services">

    @Singleton
    @Provides
    GetApplicationLocaleService provideGetApplicationLocaleService (Application application) {
        // Takes the Application, whose lifetime matches this singleton's scope.
        return new GetApplicationLocaleService (application);
    }

    @Singleton
    @Provides
    LanguageService provideLanguageService (
            GetApplicationLocaleService getApplicationLocaleService, TitleRepository titleRepository,
            SettingRepository settingRepository, SystemInfoService systemInfoService,
            BackendServerHttpCommunicationService backendServerHttpCommunicationService
    ) {
        // Built only after the locale service and the title and setting repositories are
        // available, since all of them are constructor arguments.
        return new LanguageService (
                getApplicationLocaleService, titleRepository, settingRepository,
                systemInfoService, backendServerHttpCommunicationService
        );
    }

    // ILocalization depends on CenterService, which depends on LanguageService. No binding in that
    // chain may require ILocalization, or Dagger would reject the cycle.
    @Singleton
    @Provides
    ILocalization provideILocalization (
            LanguageService languageService,
            CenterService<CenterRecord> centerService
    ) {
        // Passes a method reference, not the key itself. Each time Localization invokes it, it
        // reads the center key selected at that moment, not the one from when this object was
        // built.
        return new Localization (
                languageService, centerService::getSelectCenterKey
        );
    }

    //</editor-fold>

    //<editor-fold desc="Communication Services">

    @Singleton
    @Provides
    AttendanceNatureService<CenterRecord> provideAttendanceNatureService (
            LeaveNatureRepository leaveNatureRepository,
            SystemInfoService systemInfoService,
            Subject<AccountService.Status> accountStatusSubject
    ) {
        // Combines the leave-nature repository and system info with the shared account-status
        // Subject.
        return new AttendanceNatureService<> (
                leaveNatureRepository, systemInfoService, accountStatusSubject
        );
    }

    @Singleton
    @Provides
    CalendarService<CenterRecord> provideCalendarService (
            CalendarRepository calendarRepository,
            Subject<AccountService.Status> accountStatusSubject
    ) {
        // Like most services here, it receives the same account-status Subject instance as the
        // others.
        return new CalendarService<> (
                calendarRepository, accountStatusSubject
        );
    }

    @Singleton
    @Provides
    Subject<List<CenterRecord>> provideCenterSelectSubject (
            CenterService<CenterRecord> centerService
    ) {
        // Returns the Subject the center service hands out instead of making a new one, so
        // injectors of Subject<List<CenterRecord>> get the center service's own object.
        return centerService.getCenterSelectSubject ();
    }

    @Singleton
    @Provides
    CenterService<CenterRecord> provideCenterService (
            iParentCenterRepository centerRepository,
            LanguageService languageService,
            Subject<AccountService.Status> accountStatusSubject
    ) {
        // Uses the iParent center repository. It needs LanguageService, so the localization
        // bindings above are built before it.
        return new CenterService<> (
                centerRepository, languageService, accountStatusSubject
        );
    }

    @Singleton
    @Provides
    CenterSettingService<CenterRecord> provideCenterSettingService (
            CenterSettingRepository centerSettingRepository,
            Subject<AccountService.Status> accountStatusSubject
    ) {
        // Follows the same repository-plus-status pattern as the calendar and product services.
        return new CenterSettingService<> (
                centerSettingRepository, accountStatusSubject
        );
    }

    @Singleton
    @Provides
    ProductService<CenterRecord> provideProductService (
            ProductRepository productRepository,
            Subject<AccountService.Status> accountStatusSubject
    ) {
        // Product data comes from its own repository; the status Subject is shared with the other
        // services.
        return new ProductService<> (
                productRepository, accountStatusSubject
        );
    }

    @Singleton
    @Provides
    ImageUploadService provideImageUploadService (
            BackendServerHttpCommunicationService backendServerHttpCommunicationService
    ) {
        // Scoped, so StudentInfoService and any other injector share one upload service.
        return new ImageUploadService (
                backendServerHttpCommunicationService
        );
    }

    @Singleton
    @Provides
    StudentInfoService<CenterRecord, ParentStudentRecord> provideStudentInfoService (
            ImageUploadService imageUploadService,
            BackendServerHttpCommunicationService backendServerHttpCommunicationService
    ) {
        // Shared by iParentStudentService and any other code that injects it directly.
        return new StudentInfoService<> (
                imageUploadService, backendServerHttpCommunicationService
        );
    }

    @Singleton
    @Provides
    iParentStudentService provideiParentStudentService (
            iParentParentStudentRecordRepository parentStudentRecordRepository,
            StudentInfoService<CenterRecord, ParentStudentRecord> studentInfoService,
            BackendServerHttpCommunicationService backendServerHttpCommunicationService,
            CommunicationCacheListService<CacheCommunicationService, ParentStudentRecord> communicationCacheListService,
            Subject<AccountService.Status> accountStatusSubject
    ) {
        // Built from the iParent repository subtype. The constructor takes the generic repository
        // interface, so this repository must implement it for ParentStudentRecord and
        // CenterRecord.
        return new iParentStudentService (
                parentStudentRecordRepository, studentInfoService,
                backendServerHttpCommunicationService,
                communicationCacheListService, accountStatusSubject
        );
    }

    @Singleton
    @Provides
    StudentService<ParentStudentRecord, CenterRecord> provideStudentService (
            iParentStudentService iParentStudentService
    ) {
        // Returns the same object as the binding above. Code asking for the generic
        // StudentService, such as ClassScheduleService, therefore gets the parent-side subclass
        // and shares its single instance.
        return iParentStudentService;
    }

    @Singleton
    @Provides
    SubjectService<iParentSubjectRecord, CenterRecord> provideSubjectService (
            iParentSubjectRecordRepository subjectRecordRepository,
            Subject<AccountService.Status> accountStatusSubject
    ) {
        // Passes iParentSubjectRecord.class along with the repository, so the generic service also
        // receives the record type as a runtime value.
        return new SubjectService<> (
                iParentSubjectRecord.class, subjectRecordRepository, accountStatusSubject
        );
    }

    @Singleton
    @Provides
    ClassScheduleService provideClassScheduleService (
            IParentApplication iParentApplication,
            CenterService<CenterRecord> centerService,
            StudentService<ParentStudentRecord, CenterRecord> studentService,
            BackendServerHttpCommunicationService backendServerHttpCommunicationService
    ) {
        // Its StudentService argument resolves to the shared iParentStudentService through the
        // alias binding above.
        return new ClassScheduleService (
                iParentApplication, centerService, studentService, backendServerHttpCommunicationService
        );
    }

    @Singleton
    @Provides
    StudentCalendarService provideStudentCalendarService (
            CenterService<CenterRecord> centerService,
            CalendarService<CenterRecord> calendarService,
            ClassScheduleService classScheduleService,
            BackendServerHttpCommunicationService backendServerHttpCommunicationService
    ) {
        // Depends on ClassScheduleService, so the schedule service, and through it the student
        // service, are built first.
        return new StudentCalendarService (
                centerService, calendarService, classScheduleService, backendServerHttpCommunicationService
        );
    }

    @Singleton
    @Provides
    InboxMessageService<CenterRecord> provideInBoxMessageService (
            CenterService<CenterRecord> centerService,
            AccountService<CenterRecord, ParentStudentRecord> accountService,
            BackendServerHttpCommunicationService backendServerHttpCommunicationService
    ) {
        // The inbox and outbox services share the same account and center services.
        return new InboxMessageService<> (
                centerService, accountService, backendServerHttpCommunicationService
        );
    }

    @Singleton
    @Provides
    OutboxMessageService<CenterRecord> provideOutboxMessageService (
            CenterService<CenterRecord> centerService,
            AccountService<CenterRecord, ParentStudentRecord> accountService,
            LanguageService languageService,
            BackendServerHttpCommunicationService backendServerHttpCommunicationService
    ) {
        // Unlike the inbox, it also needs LanguageService.
        return new OutboxMessageService<> (
                centerService, accountService, languageService, backendServerHttpCommunicationService
        );
    }

    @Singleton
    @Provides
    PhotoService<CenterRecord> providePhotoService (
            AccountService<CenterRecord, ParentStudentRecord> accountService,
            CenterService<CenterRecord> centerService,
            ILocalization localization, BackendServerHttpCommunicationService backendServerHttpCommunicationService
    ) {
        // Requires ILocalization, which pulls in LanguageService and CenterService if they are not
        // built yet.
        return new PhotoService<> (accountService, centerService, localization, backendServerHttpCommunicationService);
    }

    @Singleton
    @Provides
    InstructorService<CenterRecord> provideInstructorService (
            InstructorRepository instructorRepository,
            LanguageService languageService
    ) {
        // Takes LanguageService directly rather than ILocalization.
        return new InstructorService<> (instructorRepository, languageService);
    }

    @Singleton
    @Provides
    CountryCodeService<CenterRecord> provideCountryCodeService (
            CountryCodeRecordRepository countryCodeRecordRepository
    ) {
        // Needs only its repository; the generic CenterRecord type fixes which center model it
        // works with.
        return new CountryCodeService<> (countryCodeRecordRepository);
    }

    @Singleton
    @Provides
    FirebaseAnalytics provideFirebaseAnalytics (Application application) {
        // getInstance already returns one shared analytics object per process, so the scope here
        // just caches that same object.
        return FirebaseAnalytics.getInstance (application);
    }

    //</editor-fold>

}
