/*
 * Dagger factory for TitleRepository: get takes a SQLiteDatabase from the stored provider and
 * hands it, with the DatabaseModule, to the static provideTitleRepository.
 */
package hk.com.solderia.backend.database;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.database.repository.TitleRepository;

public final class DatabaseModule_ProvideTitleRepositoryFactory implements Factory<TitleRepository> {
  private final DatabaseModule module;

  private final Provider<SQLiteDatabase> sqLiteDatabaseProvider;

  private DatabaseModule_ProvideTitleRepositoryFactory(
      DatabaseModule module, Provider<SQLiteDatabase> sqLiteDatabaseProvider) {
    this.module = module;
    this.sqLiteDatabaseProvider = sqLiteDatabaseProvider;
  }

  /**
   * No instance is kept, so each call fetches the database and returns a new repository.
   */
  @Override
  public TitleRepository get() {
    return provideTitleRepository(module, sqLiteDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideTitleRepositoryFactory create(
      DatabaseModule module, Provider<SQLiteDatabase> sqLiteDatabaseProvider) {
    return new DatabaseModule_ProvideTitleRepositoryFactory(module, sqLiteDatabaseProvider);
  }

  /**
   * Calls the module's method and lets checkNotNullFromProvides turn a null result into a
   * NullPointerException.
   */
  public static TitleRepository provideTitleRepository(
      DatabaseModule instance, SQLiteDatabase sqLiteDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideTitleRepository(sqLiteDatabase));
  }
}
