/*
 * Dagger factory for LastUpdateTimeRepository: it keeps the DatabaseModule and providers for the
 * database and the account status subject, and on get fetches both values and routes them through
 * the module's proviceLastUpdateTimeRepository. The static methods let callers build the factory
 * or obtain a repository without one.
 */
package hk.com.solderia.backend.database;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.database.repository.LastUpdateTimeRepository;

import io.reactivex.subjects.Subject;

public final class DatabaseModule_ProviceLastUpdateTimeRepositoryFactory implements Factory<LastUpdateTimeRepository> {
  private final DatabaseModule module;

  private final Provider<SQLiteDatabase> sqLiteDatabaseProvider;

  private final Provider<Subject<AccountService.Status>> accountStatusSubjectProvider;

  private DatabaseModule_ProviceLastUpdateTimeRepositoryFactory(
      DatabaseModule module,
      Provider<SQLiteDatabase> sqLiteDatabaseProvider,
      Provider<Subject<AccountService.Status>> accountStatusSubjectProvider) {
    this.module = module;
    this.sqLiteDatabaseProvider = sqLiteDatabaseProvider;
    this.accountStatusSubjectProvider = accountStatusSubjectProvider;
  }

  /**
   * Both providers are queried on each call, database first and subject second, and a new
   * repository is built every time.
   */
  @Override
  public LastUpdateTimeRepository get() {
    return proviceLastUpdateTimeRepository(module, sqLiteDatabaseProvider.get(), accountStatusSubjectProvider.get());
  }

  public static DatabaseModule_ProviceLastUpdateTimeRepositoryFactory create(
      DatabaseModule module,
      Provider<SQLiteDatabase> sqLiteDatabaseProvider,
      Provider<Subject<AccountService.Status>> accountStatusSubjectProvider) {
    return new DatabaseModule_ProviceLastUpdateTimeRepositoryFactory(
        module, sqLiteDatabaseProvider, accountStatusSubjectProvider);
  }

  /**
   * Delegates to the module instance and passes the result through checkNotNullFromProvides, which
   * throws NullPointerException if the module returns null.
   */
  public static LastUpdateTimeRepository proviceLastUpdateTimeRepository(
      DatabaseModule instance,
      SQLiteDatabase sqLiteDatabase,
      Subject<AccountService.Status> accountStatus) {
    return Preconditions.checkNotNullFromProvides(instance.proviceLastUpdateTimeRepository(sqLiteDatabase, accountStatus));
  }
}
