/*
 * Wires the enrollment feature into Dagger. A static provider builds one shared EnrollmentServices
 * from six backend services. Three abstract methods ask dagger.android to create an injector for
 * each enrollment fragment, which is how those fragments get their fields filled in.
 */
package hk.com.solderia.iparent.enrollment;

import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.iParentSubjectRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.backend.system.services.SubjectService;
import hk.com.solderia.iparent.enrollment.services.EnrollmentServices;
import hk.com.solderia.iparent.fragment.EnrollmentRecordDetailViewFragment;
import hk.com.solderia.iparent.fragment.EnrollmentRecordFilterFragment;
import hk.com.solderia.iparent.fragment.EnrollmentRecordsFragment;

import javax.inject.Singleton;

@dagger.Module
public abstract class EnrollmentModule {
    /**
     * Singleton means the component that installs this module builds EnrollmentServices once, on
     * first request, and gives every later caller that same instance; the component must carry the
     * same scope.
     */
    @Provides
    @Singleton
    static EnrollmentServices provideEnrollmentServices(CenterService<CenterRecord> centerService,
                                                        SubjectService<iParentSubjectRecord, CenterRecord> subjectService,
                                                        StudentService<ParentStudentRecord, CenterRecord> studentService,
                                                        LanguageService languageService,
                                                        SystemInfoService systemInfoService,
                                                        BackendServerHttpCommunicationService communicationService) {
        return new EnrollmentServices(centerService, subjectService, studentService, languageService, systemInfoService, communicationService);
    }

    /**
     * Dagger never calls these methods; each return type names a fragment class that gets its own
     * injector subcomponent, registered under that class.
     */
    @ContributesAndroidInjector
    abstract EnrollmentRecordsFragment bindEnrollmentRecordsFragment();

    @ContributesAndroidInjector
    abstract EnrollmentRecordFilterFragment bindEnrollmentRecordFilterFragment();

    @ContributesAndroidInjector
    abstract EnrollmentRecordDetailViewFragment bindEnrollmentRecordDetailViewFragment();
}
