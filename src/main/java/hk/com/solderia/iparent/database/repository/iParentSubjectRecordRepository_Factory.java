/*
 * Supplies iParentSubjectRecordRepository instances to Dagger: create wraps a Provider of
 * SQLiteDatabase, and each get call asks that provider for a database and builds a new repository
 * through newInstance. newInstance can also be called directly with a database, without a
 * provider.
 */
package hk.com.solderia.iparent.database.repository;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class iParentSubjectRecordRepository_Factory implements Factory<iParentSubjectRecordRepository> {
  private final Provider<SQLiteDatabase> databaseProvider;

  private iParentSubjectRecordRepository_Factory(Provider<SQLiteDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public iParentSubjectRecordRepository get() {
    return newInstance(databaseProvider.get());
  }

  public static iParentSubjectRecordRepository_Factory create(
      Provider<SQLiteDatabase> databaseProvider) {
    return new iParentSubjectRecordRepository_Factory(databaseProvider);
  }

  public static iParentSubjectRecordRepository newInstance(SQLiteDatabase database) {
    return new iParentSubjectRecordRepository(database);
  }
}
