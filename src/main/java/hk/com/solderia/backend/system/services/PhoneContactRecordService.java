/*
 * Keeps phone contact records for the given centers in the inherited store. It loads and saves
 * them through the repository, and on LOGOUT it empties both the store and the repository. Lookups
 * match a record on its center key and student key together.
 */
package hk.com.solderia.backend.system.services;

import com.annimon.stream.Optional;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.updatelocal.PhoneContactRecord;
import hk.com.solderia.backend.database.repository.PhoneContactRecordRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.Subject;

import java.util.List;

import javax.inject.Inject;

public class PhoneContactRecordService<C extends AbstractCenterRecord> extends StorageService<PhoneContactRecord, C> {

    private final PhoneContactRecordRepository repository;
    private final Disposable disposable;

    @Inject
    public PhoneContactRecordService(final PhoneContactRecordRepository repository, final Subject<AccountService.Status> accountStatusSubject) {
        this.repository = repository;
        // Only LOGOUT passes the filter; the handler calls clear() on this instance.
        this.disposable = accountStatusSubject
                .filter(accountStatus -> accountStatus == AccountService.Status.LOGOUT)
                .subscribe(accountStatus -> clear());
    }

    @Override
    public void load(List<C> records) {
        set(repository.loadContactRecords(records));
    }

    @Override
    public boolean save(List<PhoneContactRecord> records) {
        return repository.saveContactRecords(records);
    }

    /**
     * Both keys must match, so the same student key under another center is not returned.
     */
    public Optional<PhoneContactRecord> query(int centerKey, int studentKey) {
        return get(phoneContactRecord -> phoneContactRecord.getCenterKey() == centerKey
                && phoneContactRecord.getStudentKey() == studentKey);
    }

    public Optional<PhoneContactRecord> query(int centerKey, String studentKey) {
        // Integer.parseInt throws NumberFormatException for a null or non-numeric student key, for
        // example "12a".
        return query(centerKey, Integer.parseInt(studentKey));
    }

    @Override
    public void clear() {
        // Clears the inherited store, then drops every contact in the repository.
        super.clear();
        repository.dropAllContact();
    }

    @Override
    protected void finalize() {
        RxUtils.finalize(disposable);
    }
}
