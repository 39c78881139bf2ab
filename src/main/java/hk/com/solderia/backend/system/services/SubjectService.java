/*
 * Holds subject records for a set of centers in memory, loaded from and saved to a subject
 * repository. Records are looked up by center key and short name. A LOGOUT status from the
 * account-status subject clears both the list and the repository.
 */
package hk.com.solderia.backend.system.services;

import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.SubjectRecord;
import hk.com.solderia.backend.database.repository.SubjectRecordRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.Subject;

import java.lang.reflect.Array;
import java.util.List;

import javax.inject.Inject;

public class SubjectService<S extends SubjectRecord, C extends AbstractCenterRecord> extends StorageService<S, C> {

    /**
     * Needed at run time to create a typed S array for the repository, since a generic array
     * cannot be built from S alone.
     */
    private final Class<S> classType;
    private final SubjectRecordRepository<S, C> subjectRecordRepository;

    private final Disposable disposable;

    @Inject
    public SubjectService(
            Class<S> classType,
            SubjectRecordRepository<S, C> subjectRecordRepository,
            Subject<AccountService.Status> accountStatusSubject
    ) {
        super();

        this.classType = classType;
        this.subjectRecordRepository = subjectRecordRepository;
        // Only LOGOUT statuses pass the filter; each one calls clear.
        this.disposable = accountStatusSubject
                .filter(status -> status == AccountService.Status.LOGOUT)
                .subscribe(status -> clear());
    }

    @Override
    public void load(List<C> centers) {
        set(subjectRecordRepository.getSubjects(centers));
    }

    @Override
    public boolean save(List<S> list) {
        // Copies the list into a new array of exactly its length; a null list gives an empty
        // array.
        return subjectRecordRepository.saveSubject(
                Stream.ofNullable(list).toArray(length -> (S[])Array.newInstance(classType, length))
        );
    }

    public Optional<S> getSubjectForSubjectCode(int centerKey, String subjectShortname) {
        // Uses the decimal text, so 12 matches only center key "12".
        return getSubjectForSubjectCode(String.valueOf(centerKey), subjectShortname);
    }

    public Optional<S> getSubjectForSubjectCode(String centerKey, String subjectShortname) {
        // Both fields must match; TextUtils.equals also counts two nulls as equal.
        return get(subjectRecord -> TextUtils.equals(subjectRecord.getCenterkey(), centerKey)
                && TextUtils.equals(subjectRecord.getSubject_shortname(), subjectShortname));
    }

    public Optional<S> getSubjectForSubjectCode(String subjectShortname) {
        // Ignores the center, so if the same short name exists in several centers, the first
        // record in list order wins.
        return get(subjectRecord -> TextUtils.equals(subjectRecord.getSubject_shortname(), subjectShortname));
    }

    @Override
    public void clear() {
        super.clear();

        subjectRecordRepository.clear();
    }

    @Override
    protected void finalize() {
        // Disposes the logout subscription when the object is collected.
        RxUtils.finalize(disposable);
    }
}
