/*
 * Holds center settings in the inherited StorageService store. It loads them from the repository
 * for the given centers, saves them back, and empties both the store and the repository on LOGOUT.
 * The logout handler reaches the service through a WeakReference, so the subscription does not
 * keep the service reachable, and finalize can still run and dispose it.
 */
package hk.com.solderia.backend.system.services;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.CenterSetting;
import hk.com.solderia.backend.database.repository.CenterSettingRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.Subject;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class CenterSettingService<C extends AbstractCenterRecord> extends StorageService<CenterSetting, C> {

    private final CenterSettingRepository centerSettingRepository;
    private final Disposable disposable;

    @Inject
    public CenterSettingService(final CenterSettingRepository centerSettingRepository, final Subject<AccountService.Status> accountStatusSubject) {
        this.centerSettingRepository = centerSettingRepository;
        // A weak handle lets the service be collected while the subscription is still live; once
        // the service has been collected, a later LOGOUT does nothing.
        final WeakReference<CenterSettingService<C>> self = new WeakReference<>(this);
        this.disposable = accountStatusSubject
                .filter(accountStatus -> accountStatus == AccountService.Status.LOGOUT)
                .subscribe(accountStatus -> {
                    final CenterSettingService<C> service = self.get();
                    if (service != null) {
                        service.clear();
                    }
                });
    }

    /**
     * The repository returns an array, which is wrapped as a fixed-size list before being stored.
     */
    @Override
    public void load(List<C> records) {
        set(Arrays.asList(centerSettingRepository.getCenterSettings(records)));
    }

    @Override
    public boolean save(List<CenterSetting> records) {
        return centerSettingRepository.saveCenterSettings(records);
    }

    @Override
    public void clear() {
        // Clears the inherited in-memory store first, then the repository's copy.
        super.clear();
        centerSettingRepository.clear();
    }

    /**
     * Returns whatever the inherited store currently holds, so it is empty until load runs.
     */
    public List<CenterSetting> getCenterSettings() {
        return list();
    }

    @Override
    protected void finalize() {
        RxUtils.finalize(disposable);
    }
}
