/*
 * Keeps country code records in the inherited StorageService store. load ignores its center list
 * and pulls every code from the repository. Nothing here subscribes to logout, so the store is not
 * cleared on LOGOUT by this class.
 */
package hk.com.solderia.backend.system.services;

import hk.com.solderia.backend.authentication.communication.data.login.CountryCodeRecord;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.database.repository.CountryCodeRecordRepository;

import java.util.List;

import javax.inject.Inject;

public class CountryCodeService<C extends AbstractCenterRecord> extends StorageService<CountryCodeRecord, C> {

    private final CountryCodeRecordRepository repository;

    @Inject
    public CountryCodeService(CountryCodeRecordRepository repository) {
        this.repository = repository;
    }

    /**
     * The records argument is unused; the same full set of codes is loaded for any centers.
     */
    @Override
    public void load(List<C> records) {
        set(repository.getCountryCodes());
    }

    @Override
    public boolean save(List<CountryCodeRecord> records) {
        return repository.save(records);
    }
}
