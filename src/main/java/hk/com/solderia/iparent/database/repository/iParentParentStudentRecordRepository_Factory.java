/*
 * Dagger factory that builds iParentParentStudentRecordRepository instances. It holds a provider
 * for the SQLite database and, on each get call, takes a database from that provider and
 * constructs a new repository with it. The static create method wraps a provider, and newInstance
 * builds a repository from a database it is given directly.
 */
package hk.com.solderia.iparent.database.repository;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class iParentParentStudentRecordRepository_Factory implements Factory<iParentParentStudentRecordRepository> {
  private final Provider<SQLiteDatabase> databaseProvider;

  private iParentParentStudentRecordRepository_Factory(Provider<SQLiteDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public iParentParentStudentRecordRepository get() {
    return newInstance(databaseProvider.get());
  }

  public static iParentParentStudentRecordRepository_Factory create(
      Provider<SQLiteDatabase> databaseProvider) {
    return new iParentParentStudentRecordRepository_Factory(databaseProvider);
  }

  public static iParentParentStudentRecordRepository newInstance(SQLiteDatabase database) {
    return new iParentParentStudentRecordRepository(database);
  }
}
