/*
 * Declares the dependency wiring for the points-and-rewards screen. PointAndRewardActivity gets
 * its own Android injector, and PointAndRewardService is built from the account, center, student,
 * localization and backend HTTP communication services supplied elsewhere in the graph.
 */
package hk.com.solderia.iparent.pointandrewards;

import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.iparent.pointandrewards.services.PointAndRewardService;

@dagger.Module
public abstract class PointAndRewardModule {
    @ContributesAndroidInjector
    abstract PointAndRewardActivity bindPointAndRewardActivity();

    /**
     * The method has no scope annotation, so a new PointAndRewardService is constructed on every
     * request. The five arguments are passed through in the order the constructor takes them.
     */
    @Provides
    static PointAndRewardService provideNotificationService(
            AccountService<CenterRecord, ParentStudentRecord> accountService,
            CenterService<CenterRecord> centerService,
            StudentService<ParentStudentRecord, CenterRecord> studentService,
            ILocalization localization,
            BackendServerHttpCommunicationService communicationService) {
        return new PointAndRewardService(
                accountService,
                centerService,
                studentService,
                localization,
                communicationService);
    }
}
