/*
 * Dagger factory for PhoneContactRecordService. create keeps a provider for the repository and one
 * for the account-status subject. Each get() resolves both and passes them to newInstance, which
 * calls the constructor. Every built service subscribes to logout on its own, because nothing is
 * cached.
 */
package hk.com.solderia.backend.system.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.database.repository.PhoneContactRecordRepository;

import io.reactivex.subjects.Subject;

public final class PhoneContactRecordService_Factory<C extends AbstractCenterRecord> implements Factory<PhoneContactRecordService<C>> {

    /**
     * Both providers stay unresolved until get().
     */
    private final Provider<PhoneContactRecordRepository> repositoryProvider;
    private final Provider<Subject<AccountService.Status>> accountStatusSubjectProvider;

    private PhoneContactRecordService_Factory(Provider<PhoneContactRecordRepository> repositoryProvider,
                                              Provider<Subject<AccountService.Status>> accountStatusSubjectProvider) {
        this.repositoryProvider = repositoryProvider;
        this.accountStatusSubjectProvider = accountStatusSubjectProvider;
    }

    @Override
    public PhoneContactRecordService<C> get() {
        // Resolves both providers on each call and returns a new service.
        return newInstance(repositoryProvider.get(), accountStatusSubjectProvider.get());
    }

    /**
     * Only stores the providers.
     */
    public static <C extends AbstractCenterRecord> PhoneContactRecordService_Factory<C> create(Provider<PhoneContactRecordRepository> repositoryProvider,
                                                                                               Provider<Subject<AccountService.Status>> accountStatusSubjectProvider) {
        return new PhoneContactRecordService_Factory<>(repositoryProvider, accountStatusSubjectProvider);
    }

    /**
     * Constructs directly from resolved values; get() routes through here.
     */
    public static <C extends AbstractCenterRecord> PhoneContactRecordService<C> newInstance(PhoneContactRecordRepository phoneContactRecordRepository,
                                                                                            Subject<AccountService.Status> accountStatusSubject) {
        return new PhoneContactRecordService<>(phoneContactRecordRepository, accountStatusSubject);
    }
}
