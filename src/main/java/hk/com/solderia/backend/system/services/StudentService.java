/*
 * Keeps the parent-student records for a set of centers in memory, tracks one selected student,
 * and fetches related data from the backend. load fills the base list from the repository and save
 * writes a list back. A subscription to the account-status subject calls clear on LOGOUT, which
 * empties the list, resets the selection and clears the repository. Students are matched by their
 * student key as text, and a student's position in the list picks its message contact color.
 */
package hk.com.solderia.backend.system.services;

import android.text.TextUtils;

import com.annimon.stream.IntPair;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.communication.cache.CacheCommunicationService;
import hk.com.solderia.backend.communication.cache.CommunicationCacheListService;
import hk.com.solderia.backend.communication.cache.request.RetrieveParentStudentRequest;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ClassSummaryRecord;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.database.repository.ParentStudentRecordRepository;
import hk.com.solderia.backend.message.ColorCode;
import hk.com.solderia.backend.student.communication.data.request.RetrieveClassSummaryRecordRequest;
import hk.com.solderia.backend.student.communication.service.ParentStudentCommunicationService;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.Subject;

import java.util.List;

import javax.inject.Inject;

public class StudentService<S extends ParentStudentRecord, C extends AbstractCenterRecord> extends StorageService<S, C> {

    private final ParentStudentRecordRepository<S, C> studentRecordRepository;

    private final BackendServerHttpCommunicationService communicationService;
    /**
     * Typed with the base ParentStudentRecord rather than S, so its results are cast to S in
     * getParentStudentRecords.
     */
    private final CommunicationCacheListService<CacheCommunicationService, ParentStudentRecord> parentStudentRecordCacheService;

    private final Disposable disposable;

    private S selectedStudent;

    @Inject
    public StudentService(
            ParentStudentRecordRepository<S, C> studentRecordRepository,
            BackendServerHttpCommunicationService communicationService,
            CommunicationCacheListService<CacheCommunicationService, ParentStudentRecord> parentStudentRecordCacheService,
            Subject<AccountService.Status> accountStatusSubject
    ) {
        super();

        this.studentRecordRepository = studentRecordRepository;
        this.communicationService = communicationService;
        this.parentStudentRecordCacheService = parentStudentRecordCacheService;
        // Held for the object's lifetime; only LOGOUT statuses pass the filter, and each one
        // triggers clear.
        this.disposable = accountStatusSubject
                .filter(status -> status == AccountService.Status.LOGOUT)
                .subscribe(status -> clear());
    }

    @Override
    public boolean save(List<S> list) {
        return studentRecordRepository.saveParentStudentRecords(list);
    }

    public S getSelectedStudent() {
        return selectedStudent;
    }

    public void setSelectedStudent(S selectedStudent) {
        this.selectedStudent = selectedStudent;
    }

    /**
     * Besides emptying the list, resets the selection and calls the repository's clear.
     */
    @Override
    public void clear() {
        super.clear();

        selectedStudent = null;
        studentRecordRepository.clear();
    }

    @Override
    public void load(List<C> centers) {
        set(studentRecordRepository.getParentStudentRecords(centers));
    }

    public Optional<S> getStudent(String studentKey) {
        // TextUtils.equals counts two nulls as equal, so a null key matches a record whose student
        // key is null.
        return get(targetStudentRecord -> TextUtils.equals(studentKey, targetStudentRecord.getStudentkey()));
    }

    /**
     * Matches on the decimal text, so 42 finds only key "42" and not "042".
     */
    public Optional<S> getStudent(int studentKey) {
        return getStudent(String.valueOf(studentKey));
    }

    /**
     * True only for exactly one loaded record; zero or several give false.
     */
    public boolean isSingle() {
        return list().size() == 1;
    }

    /**
     * A null list from the cache becomes an empty list; each element is cast to S without a check.
     */
    public Single<List<S>> getParentStudentRecords(C centerRecord, String parentKey) {
        return parentStudentRecordCacheService
                .getCache(new RetrieveParentStudentRequest<>(centerRecord, parentKey))
                .map(list -> Stream.ofNullable(list)
                        .map(item -> (S)item)
                        .toList());
    }

    public Single<List<ClassSummaryRecord>> retrieveClassSummaryRecord(C centerRecord, S studentRecord) {
        return communicationService.createService(ParentStudentCommunicationService.class)
                .retrieveClassSummaryRecord(new RetrieveClassSummaryRecordRequest(centerRecord, studentRecord))
                .compose(RxUtils.applySingleSchedulers());
    }

    /**
     * Matches by student key. findSingle throws if more than one record matches, so keys must be
     * unique in the list. No match or a null studentRecord gives 0. Example: keys ["7", "9"] and a
     * record with key "9" give 1.
     */
    public int getIndexOfStudent(S studentRecord) {
        return Stream.of(list())
                .indexed()
                .filter(record -> Optional.ofNullable(studentRecord)
                        .mapToBoolean(record2 -> TextUtils.equals(record.getSecond().getStudentkey(), record2.getStudentkey()))
                        .orElse(false))
                .map(IntPair::getFirst)
                .findSingle()
                .or(() -> Optional.of(0))
                .get();
    }

    /**
     * The color follows the list position, so reloading in another order can change a student's
     * color.
     */
    public int getStudentColor(S studentRecord, int id) {
        int index = getIndexOfStudent(studentRecord);
        return ColorCode.getColor(ColorCode.MessageContactColor, index, id);
    }

    /**
     * An empty Optional gets the default color, not the color for position 0.
     */
    public int getStudentColor(Optional<S> studentRecord, int id) {
        return studentRecord
                .map(record -> getStudentColor(record, id))
                .or(() -> Optional.of(ColorCode.DEFAULT.getColor()))
                .get();
    }

    /**
     * Disposes the logout subscription when the object is collected.
     */
    @Override
    protected void finalize() {
        RxUtils.finalize(disposable);
    }
}
