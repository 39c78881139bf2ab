/*
 * Extends the shared student service for parent-side records with one extra operation: sending an
 * edited student's info to the server and then refreshing the local copy. updateStudentInfo chains
 * the info update, a two-second pause, a re-fetch of the students for the given center and key, a
 * local save, and a load for that one center. It completes as a Completable that drops the fetched
 * list. All other behaviour is inherited from StudentService, which receives the repository, HTTP,
 * cache and account-status dependencies.
 */
package hk.com.solderia.iparent.student.service;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.communication.cache.CacheCommunicationService;
import hk.com.solderia.backend.communication.cache.CommunicationCacheListService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.database.repository.ParentStudentRecordRepository;
import hk.com.solderia.backend.student.services.StudentInfoService;
import hk.com.solderia.backend.system.services.StudentService;

import io.reactivex.Completable;
import io.reactivex.subjects.Subject;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class iParentStudentService extends StudentService<ParentStudentRecord, CenterRecord> {

    //<editor-fold desc="Fields">

    private final StudentInfoService<CenterRecord, ParentStudentRecord> studentInfoService;

    //</editor-fold>

    //<editor-fold desc="Constructor">

    public iParentStudentService (
            ParentStudentRecordRepository<ParentStudentRecord, CenterRecord> parentStudentRecordRepository,
            StudentInfoService<CenterRecord, ParentStudentRecord> studentInfoService,
            BackendServerHttpCommunicationService backendServerHttpCommunicationService,
            CommunicationCacheListService<CacheCommunicationService, ParentStudentRecord> communicationService,
            Subject<AccountService.Status> accountStatusSubject
    ) {
        super (
                parentStudentRecordRepository, backendServerHttpCommunicationService,
                communicationService, accountStatusSubject
        );
        // Used only by updateStudentInfo; the parent constructor is not given this service.
        this.studentInfoService = studentInfoService;
    }

    //</editor-fold>

    //<editor-fold desc="Methods">

    public Completable updateStudentInfo (CenterRecord center, String centerkey, ParentStudentRecord student) {
        // Waits before re-fetching so the server reflects the update, then stores and reloads the records
        return studentInfoService.updateStudentInfo (center, student)
                .delay (2, TimeUnit.SECONDS)
                .andThen (getParentStudentRecords (center, centerkey))
                .doOnSuccess ((records) -> {
                    // Runs only if both the update and the re-fetch succeed. An error at either
                    // step skips the save and load and fails the returned Completable instead.
                    save (records);
                    // Wrapped in a one-element list because load takes a list of centers, so only
                    // the updated student's center is reloaded.
                    load (Collections.singletonList (center));
                }).ignoreElement ();
    }

    //</editor-fold>

}
