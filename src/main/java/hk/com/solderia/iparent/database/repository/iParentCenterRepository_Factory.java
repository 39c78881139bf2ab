/*
 * Dagger factory that builds iParentCenterRepository instances. It keeps a provider for the SQLite
 * database, and each get call asks that provider for a database and constructs a new repository
 * from it. The static create method wraps a provider, while newInstance builds a repository from a
 * database it is given directly.
 */
package hk.com.solderia.iparent.database.repository;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class iParentCenterRepository_Factory implements Factory<iParentCenterRepository> {
  private final Provider<SQLiteDatabase> sqLiteDatabaseProvider;

  private iParentCenterRepository_Factory(Provider<SQLiteDatabase> sqLiteDatabaseProvider) {
    this.sqLiteDatabaseProvider = sqLiteDatabaseProvider;
  }

  @Override
  public iParentCenterRepository get() {
    return newInstance(sqLiteDatabaseProvider.get());
  }

  public static iParentCenterRepository_Factory create(Provider<SQLiteDatabase> sqLiteDatabaseProvider) {
    return new iParentCenterRepository_Factory(sqLiteDatabaseProvider);
  }

  public static iParentCenterRepository newInstance(SQLiteDatabase sqLiteDatabase) {
    return new iParentCenterRepository(sqLiteDatabase);
  }
}
