/*
 * Dagger factory for CountryCodeService: create keeps the repository provider, and each get()
 * resolves it and builds a new service through newInstance.
 */
package hk.com.solderia.backend.system.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.database.repository.CountryCodeRecordRepository;

public final class CountryCodeService_Factory<C extends AbstractCenterRecord> implements Factory<CountryCodeService<C>> {

    private final Provider<CountryCodeRecordRepository> repositoryProvider;


    private CountryCodeService_Factory(Provider<CountryCodeRecordRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CountryCodeService<C> get() {
        // A new instance on every call; nothing is cached.
        return newInstance(repositoryProvider.get());
    }

    public static <C extends AbstractCenterRecord> CountryCodeService_Factory<C> create(Provider<CountryCodeRecordRepository> repositoryProvider) {
        return new CountryCodeService_Factory<>(repositoryProvider);
    }

    /**
     * Constructs directly from a resolved repository.
     */
    public static <C extends AbstractCenterRecord> CountryCodeService<C> newInstance(CountryCodeRecordRepository countryCodeRecordRepository) {
        return new CountryCodeService<>(countryCodeRecordRepository);
    }
}
