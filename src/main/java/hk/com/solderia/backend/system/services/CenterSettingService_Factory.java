/*
 * Dagger factory for CenterSettingService. create keeps a provider for the repository and one for
 * the account-status subject. Each get() resolves both and passes them to newInstance, which calls
 * the constructor. Each built instance opens its own logout subscription, because nothing is
 * cached.
 */
package hk.com.solderia.backend.system.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.database.repository.CenterSettingRepository;

import io.reactivex.subjects.Subject;

public final class CenterSettingService_Factory<C extends AbstractCenterRecord> implements Factory<CenterSettingService<C>> {

    /**
     * Held unresolved until get() is called.
     */
    private final Provider<CenterSettingRepository> centerSettingRepositoryProvider;
    private final Provider<Subject<AccountService.Status>> accountStatusSubjectProvider;

    private CenterSettingService_Factory(Provider<CenterSettingRepository> centerSettingRepositoryProvider,
                                         Provider<Subject<AccountService.Status>> accountStatusSubjectProvider) {
        this.centerSettingRepositoryProvider = centerSettingRepositoryProvider;
        this.accountStatusSubjectProvider = accountStatusSubjectProvider;
    }

    @Override
    public CenterSettingService<C> get() {
        // Resolves both providers on every call, so each call yields a new service.
        return newInstance(centerSettingRepositoryProvider.get(), accountStatusSubjectProvider.get());
    }

    /**
     * Stores the providers only; nothing is resolved at this point.
     */
    public static <C extends AbstractCenterRecord> CenterSettingService_Factory<C> create(Provider<CenterSettingRepository> centerSettingRepositoryProvider,
                                                                                          Provider<Subject<AccountService.Status>> accountStatusSubjectProvider) {
        return new CenterSettingService_Factory<>(centerSettingRepositoryProvider, accountStatusSubjectProvider);
    }

    /**
     * Constructs directly from resolved values; get() routes through here.
     */
    public static <C extends AbstractCenterRecord> CenterSettingService<C> newInstance(CenterSettingRepository centerSettingRepository,
                                                                                       Subject<AccountService.Status> accountStatusSubject) {
        return new CenterSettingService<>(centerSettingRepository, accountStatusSubject);
    }
}
