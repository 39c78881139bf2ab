/*
 * Dagger factory for CountryCodeRecordRepository: it stores a DatabaseModule and a database
 * provider, and get passes a freshly provided SQLiteDatabase through the static
 * provideCountryCodeRecordRepository to the module's own method.
 */
package hk.com.solderia.backend.database;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.database.repository.CountryCodeRecordRepository;

public final class DatabaseModule_ProvideCountryCodeRecordRepositoryFactory implements Factory<CountryCodeRecordRepository> {
  private final DatabaseModule module;

  private final Provider<SQLiteDatabase> sqLiteDatabaseProvider;

  private DatabaseModule_ProvideCountryCodeRecordRepositoryFactory(
      DatabaseModule module, Provider<SQLiteDatabase> sqLiteDatabaseProvider) {
    this.module = module;
    this.sqLiteDatabaseProvider = sqLiteDatabaseProvider;
  }

  /**
   * Nothing is cached, so every call asks the provider again and yields a new repository.
   */
  @Override
  public CountryCodeRecordRepository get() {
    return provideCountryCodeRecordRepository(module, sqLiteDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideCountryCodeRecordRepositoryFactory create(
      DatabaseModule module, Provider<SQLiteDatabase> sqLiteDatabaseProvider) {
    return new DatabaseModule_ProvideCountryCodeRecordRepositoryFactory(module, sqLiteDatabaseProvider);
  }

  /**
   * Usable without a factory instance; checkNotNullFromProvides throws a NullPointerException if
   * the module's method returns null.
   */
  public static CountryCodeRecordRepository provideCountryCodeRecordRepository(
      DatabaseModule instance, SQLiteDatabase sqLiteDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountryCodeRecordRepository(sqLiteDatabase));
  }
}
