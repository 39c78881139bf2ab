/*
 * Dagger factory for SettingRepository: it holds the DatabaseModule and a database provider, and
 * get sends the provided SQLiteDatabase through the static provideSettingRepository to the module.
 */
package hk.com.solderia.backend.database;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.database.repository.SettingRepository;

public final class DatabaseModule_ProvideSettingRepositoryFactory implements Factory<SettingRepository> {
  private final DatabaseModule module;

  private final Provider<SQLiteDatabase> sqLiteDatabaseProvider;

  private DatabaseModule_ProvideSettingRepositoryFactory(
      DatabaseModule module, Provider<SQLiteDatabase> sqLiteDatabaseProvider) {
    this.module = module;
    this.sqLiteDatabaseProvider = sqLiteDatabaseProvider;
  }

  /**
   * The provider is consulted on every call and the module builds a new repository each time.
   */
  @Override
  public SettingRepository get() {
    return provideSettingRepository(module, sqLiteDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideSettingRepositoryFactory create(
      DatabaseModule module, Provider<SQLiteDatabase> sqLiteDatabaseProvider) {
    return new DatabaseModule_ProvideSettingRepositoryFactory(module, sqLiteDatabaseProvider);
  }

  /**
   * Static route to the module's method; checkNotNullFromProvides throws a NullPointerException if
   * that method yields null.
   */
  public static SettingRepository provideSettingRepository(
      DatabaseModule instance, SQLiteDatabase sqLiteDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingRepository(sqLiteDatabase));
  }
}
