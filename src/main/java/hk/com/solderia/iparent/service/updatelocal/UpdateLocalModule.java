/*
 * Dagger module that adds each local-refresh handler to one multibound set of Handler. Each
 * provider method builds one handler from injected services, and @IntoSet adds that handler to the
 * set, so one injected Set<Handler> holds every handler built here. The methods return the raw
 * Handler type so that handlers with different response types fit in the same set. Including
 * StorageModule puts its bindings in the same graph as these providers.
 */
package hk.com.solderia.iparent.service.updatelocal;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Provides;
import dagger.multibindings.IntoSet;

import hk.com.solderia.backend.authentication.services.UserInfoService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.backend.data.updatelocal.ColorSchemeHandler;
import hk.com.solderia.backend.data.updatelocal.Handler;
import hk.com.solderia.backend.server.updatelocal.handler.InstructorHandler;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.AttendanceNatureService;
import hk.com.solderia.backend.system.services.CalendarService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.CenterSettingService;
import hk.com.solderia.backend.system.services.InstructorService;
import hk.com.solderia.backend.system.services.ProductService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.backend.system.services.SubjectService;
import hk.com.solderia.iparent.IParentApplication;
import hk.com.solderia.iparent.system.StorageModule;

@dagger.Module(includes = StorageModule.class)
public class UpdateLocalModule {

    /**
     * These providers are unscoped, so Dagger calls them, and builds new handlers, each time the
     * set itself is provided.
     */
    @Provides
    @IntoSet
    Handler provideAttendanceNatureHandler(CenterService<CenterRecord> centerService,
                                           AttendanceNatureService<CenterRecord> attendanceNatureService) {
        return new AttendanceNatureHandler(centerService, attendanceNatureService);
    }

    @Provides
    @IntoSet
    Handler provideCalendarHandler(CenterService<CenterRecord> centerService, CalendarService<CenterRecord> calendarService) {
        return new CalendarHandler(centerService, calendarService);
    }

    /**
     * The centre handler is the only one built here from the centre service alone.
     */
    @Provides
    @IntoSet
    Handler provideCenterHandler(CenterService<CenterRecord> centerService) {
        return new CenterHandler(centerService);
    }

    @Provides
    @IntoSet
    Handler provideCenterSettingHandler(CenterService<CenterRecord> centerService, CenterSettingService<CenterRecord> centerSettingService) {
        return new CenterSettingHandler(centerService, centerSettingService);
    }

    @Provides
    @IntoSet
    Handler provideProductHandler(CenterService<CenterRecord> centerService, ProductService<CenterRecord> productService) {
        return new ProductHandler(centerService, productService);
    }

    @Provides
    @IntoSet
    Handler provideSubjectHandler(CenterService<CenterRecord> centerService,
                                  SubjectService<iParentSubjectRecord, CenterRecord> subjectService) {
        return new SubjectHandler(centerService, subjectService);
    }

    @Provides
    @IntoSet
    Handler provideTitleHandler(CenterService<CenterRecord> centerService, LanguageService languageService) {
        return new TitleHandler(centerService, languageService);
    }

    /**
     * This provider also injects the application, which the student handler needs to reach the
     * image cache.
     */
    @Provides
    @IntoSet
    Handler provideStudntHandler(CenterService<CenterRecord> centerService,
                                 StudentService<ParentStudentRecord, CenterRecord> studentService,
                                 IParentApplication application) {
        return new StudentHandler(centerService, studentService, application);
    }

    /**
     * The diamond lets Java infer InstructorHandler's type arguments from the services passed in.
     */
    @Provides
    @IntoSet
    Handler provideInstructorHandler(CenterService<CenterRecord> centerService,
                                     InstructorService<CenterRecord> instructorService) {
        return new InstructorHandler<>(centerService, instructorService);
    }

    /**
     * The colour scheme handler takes no centre service. It is built from the analytics, user info
     * and system info services instead.
     */
    @Provides
    @IntoSet
    Handler provideColorSchemeHandler(FirebaseAnalytics analytics, UserInfoService userInfoService,
                                      SystemInfoService systemInfoService) {
        return new ColorSchemeHandler(analytics, userInfoService, systemInfoService);
    }

}
