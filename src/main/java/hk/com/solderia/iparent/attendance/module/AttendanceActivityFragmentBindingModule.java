/*
 * Declares the attendance screen's injection bindings. One provider method builds a CheckInService
 * from five services that must already be bound in the enclosing graph, and two contributor
 * declarations give ShowAttendanceQRCodeFragment and CameraScanCodeFragment their own injectors.
 * Because the provider is @ActivityScope, fragments injected beneath the activity component that
 * installs this module receive one shared CheckInService.
 */
package hk.com.solderia.iparent.attendance.module;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import hk.com.solderia.backend.attendance.services.CheckInService;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.dagger.ActivityScope;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.iparent.attendance.fragments.CameraScanCodeFragment;
import hk.com.solderia.iparent.attendance.fragments.ShowAttendanceQRCodeFragment;

@Module
public abstract class AttendanceActivityFragmentBindingModule {

    /**
     * Only the CenterRecord/ParentStudentRecord-typed center, student and account services satisfy
     * these parameters, so those exact generic bindings must exist in the graph or the component
     * will not build.
     */
    @Provides
    @ActivityScope
    static CheckInService<CenterRecord, ParentStudentRecord> provideSelfCheckInService(CenterService<CenterRecord> centerService,
                                                                                      StudentService<ParentStudentRecord, CenterRecord> studentService,
                                                                                      BackendServerHttpCommunicationService backendServerHttpCommunicationService,
                                                                                      AccountService<CenterRecord, ParentStudentRecord> accountService,
                                                                                      SystemInfoService systemInfoService) {
        return new CheckInService<>(centerService,
                                    studentService,
                                    backendServerHttpCommunicationService,
                                    accountService,
                                    systemInfoService);
    }

    /**
     * Each contributor produces a fragment-level subcomponent plus a class-keyed map entry, which
     * lets the fragment be injected by its class.
     */
    @ContributesAndroidInjector
    abstract ShowAttendanceQRCodeFragment bindShowAttendanceQRCodeFragment();

    @ContributesAndroidInjector
    abstract CameraScanCodeFragment bindCameraScanCodeFragment();
}
