/*
 * Supplies the country-code service for CenterRecord by passing a country-code record repository
 * to StorageModule. get() resolves the repository provider and calls the static
 * provideCountryCodeService, which delegates to the module and throws if the module returns null.
 * Each get() call goes through the module again.
 */
package hk.com.solderia.iparent.system;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.database.repository.CountryCodeRecordRepository;
import hk.com.solderia.backend.system.services.CountryCodeService;

public final class StorageModule_ProvideCountryCodeServiceFactory implements Factory<CountryCodeService<CenterRecord>> {
  private final StorageModule module;

  /**
   * Source of the repository the service reads from; it is resolved only when get() runs, not in
   * create().
   */
  private final Provider<CountryCodeRecordRepository> repositoryProvider;

  private StorageModule_ProvideCountryCodeServiceFactory(StorageModule module,
      Provider<CountryCodeRecordRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CountryCodeService<CenterRecord> get() {
    // Only one dependency, so one provider lookup precedes the module call.
    return provideCountryCodeService(module, repositoryProvider.get());
  }

  public static StorageModule_ProvideCountryCodeServiceFactory create(StorageModule module,
      Provider<CountryCodeRecordRepository> repositoryProvider) {
    return new StorageModule_ProvideCountryCodeServiceFactory(module, repositoryProvider);
  }

  public static CountryCodeService<CenterRecord> provideCountryCodeService(StorageModule instance,
      CountryCodeRecordRepository repository) {
    // A null from the module becomes a NullPointerException rather than a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideCountryCodeService(repository));
  }
}
