/*
 * Hands out iParentSubjectRecordRepository objects. create stores the module and a database
 * provider, and get resolves the provider and lets the module's provideSubjectRecordRepository
 * build a repository on that database.
 */
package hk.com.solderia.iparent.database;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.iparent.database.repository.iParentSubjectRecordRepository;

public final class iParentDatabaseModule_ProvideSubjectRecordRepositoryFactory implements Factory<iParentSubjectRecordRepository> {
  private final iParentDatabaseModule module;

  private final Provider<SQLiteDatabase> sqLiteDatabaseProvider;

  private iParentDatabaseModule_ProvideSubjectRecordRepositoryFactory(iParentDatabaseModule module,
      Provider<SQLiteDatabase> sqLiteDatabaseProvider) {
    this.module = module;
    this.sqLiteDatabaseProvider = sqLiteDatabaseProvider;
  }

  @Override
  public iParentSubjectRecordRepository get() {
    // The database provider is called on each get rather than when the factory is made, so the
    // factory adds no database work until a repository is requested.
    return provideSubjectRecordRepository(module, sqLiteDatabaseProvider.get());
  }

  public static iParentDatabaseModule_ProvideSubjectRecordRepositoryFactory create(
      iParentDatabaseModule module, Provider<SQLiteDatabase> sqLiteDatabaseProvider) {
    return new iParentDatabaseModule_ProvideSubjectRecordRepositoryFactory(module, sqLiteDatabaseProvider);
  }

  /**
   * A null from the module throws NullPointerException here instead of being returned.
   */
  public static iParentSubjectRecordRepository provideSubjectRecordRepository(
      iParentDatabaseModule instance, SQLiteDatabase sqLiteDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubjectRecordRepository(sqLiteDatabase));
  }
}
