/*
 * Dagger factory that turns a DatabaseModule plus a SQLiteDatabase provider into
 * CenterSettingRepository instances: get reads the database from the provider and hands it to the
 * static provideCenterSettingRepository, which calls the module's method.
 */
package hk.com.solderia.backend.database;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.database.repository.CenterSettingRepository;

public final class DatabaseModule_ProvideCenterSettingRepositoryFactory implements Factory<CenterSettingRepository> {
  private final DatabaseModule module;

  private final Provider<SQLiteDatabase> sqLiteDatabaseProvider;

  private DatabaseModule_ProvideCenterSettingRepositoryFactory(
      DatabaseModule module, Provider<SQLiteDatabase> sqLiteDatabaseProvider) {
    this.module = module;
    this.sqLiteDatabaseProvider = sqLiteDatabaseProvider;
  }

  /**
   * Queries the database provider on every call; the module returns a new repository each time.
   */
  @Override
  public CenterSettingRepository get() {
    return provideCenterSettingRepository(module, sqLiteDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideCenterSettingRepositoryFactory create(
      DatabaseModule module, Provider<SQLiteDatabase> sqLiteDatabaseProvider) {
    return new DatabaseModule_ProvideCenterSettingRepositoryFactory(module, sqLiteDatabaseProvider);
  }

  /**
   * A null from the module is rejected by checkNotNullFromProvides with a NullPointerException
   * instead of being returned.
   */
  public static CenterSettingRepository provideCenterSettingRepository(
      DatabaseModule instance, SQLiteDatabase sqLiteDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideCenterSettingRepository(sqLiteDatabase));
  }
}
