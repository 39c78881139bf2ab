/*
 * Dagger factory for CenterService. create stores the three providers without resolving them. Each
 * get() then pulls one value from each provider and hands them to newInstance, which calls the
 * constructor. Nothing is cached here, so every get() runs a full loadAllCenter and adds another
 * account-status subscription.
 */
package hk.com.solderia.backend.system.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.database.repository.CenterRepository;
import hk.com.solderia.backend.system.localization.LanguageService;

import io.reactivex.subjects.Subject;

public final class CenterService_Factory<C extends AbstractCenterRecord> implements Factory<CenterService<C>> {
    /**
     * Providers are stored and resolved lazily, one get() per build.
     */
    private final Provider<CenterRepository<C>> centerRepositoryProvider;
    private final Provider<LanguageService> languageServiceProvider;
    private final Provider<Subject<AccountService.Status>> accountStatusSubjectProvider;


    private CenterService_Factory(Provider<CenterRepository<C>> centerRepositoryProvider,
                                  Provider<LanguageService> languageServiceProvider,
                                  Provider<Subject<AccountService.Status>> accountStatusSubjectProvider) {
        this.centerRepositoryProvider = centerRepositoryProvider;
        this.languageServiceProvider = languageServiceProvider;
        this.accountStatusSubjectProvider = accountStatusSubjectProvider;
    }

    @Override
    public CenterService<C> get() {
        // Argument order matches the CenterService constructor: repository, language service,
        // account-status subject.
        return newInstance(centerRepositoryProvider.get(), languageServiceProvider.get(), accountStatusSubjectProvider.get());
    }

    /**
     * Only wraps the providers; no value is resolved until get() is called.
     */
    public static <C extends AbstractCenterRecord> CenterService_Factory<C> create(Provider<CenterRepository<C>> centerRepositoryProvider,
                                                                                   Provider<LanguageService> languageServiceProvider,
                                                                                   Provider<Subject<AccountService.Status>> accountStatusSubjectProvider) {
        return new CenterService_Factory<>(centerRepositoryProvider, languageServiceProvider, accountStatusSubjectProvider);
    }

    /**
     * Builds directly from values that are already resolved, skipping the providers; get()
     * delegates here.
     */
    public static <C extends AbstractCenterRecord> CenterService<C> newInstance(CenterRepository<C> centerRepository,
                                                                                LanguageService languageService,
                                                                                Subject<AccountService.Status> accountStatusSubject) {
        return new CenterService<>(centerRepository, languageService, accountStatusSubject);
    }
}
