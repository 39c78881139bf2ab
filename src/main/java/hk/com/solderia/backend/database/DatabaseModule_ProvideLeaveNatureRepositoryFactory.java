/*
 * Dagger factory for LeaveNatureRepository: get pulls the SQLiteDatabase from its provider and
 * routes it through the static provideLeaveNatureRepository into the stored DatabaseModule's
 * method.
 */
package hk.com.solderia.backend.database;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.database.repository.LeaveNatureRepository;

public final class DatabaseModule_ProvideLeaveNatureRepositoryFactory implements Factory<LeaveNatureRepository> {
  private final DatabaseModule module;

  private final Provider<SQLiteDatabase> sqLiteDatabaseProvider;

  private DatabaseModule_ProvideLeaveNatureRepositoryFactory(
      DatabaseModule module, Provider<SQLiteDatabase> sqLiteDatabaseProvider) {
    this.module = module;
    this.sqLiteDatabaseProvider = sqLiteDatabaseProvider;
  }

  /**
   * Each call fetches the database again and builds a separate repository; callers holding two
   * results hold two objects.
   */
  @Override
  public LeaveNatureRepository get() {
    return provideLeaveNatureRepository(module, sqLiteDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideLeaveNatureRepositoryFactory create(
      DatabaseModule module, Provider<SQLiteDatabase> sqLiteDatabaseProvider) {
    return new DatabaseModule_ProvideLeaveNatureRepositoryFactory(module, sqLiteDatabaseProvider);
  }

  /**
   * The module's result is checked with checkNotNullFromProvides, so a null return ends in a
   * NullPointerException rather than a null repository.
   */
  public static LeaveNatureRepository provideLeaveNatureRepository(
      DatabaseModule instance, SQLiteDatabase sqLiteDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideLeaveNatureRepository(sqLiteDatabase));
  }
}
