/*
 * Dagger factory for PhoneContactRecordRepository. create wraps a database provider, and each
 * get() pulls a database from it and passes it to newInstance. newInstance constructs a new
 * repository every time, so nothing is cached here, and it can also be called directly with a
 * database.
 */
package hk.com.solderia.backend.database.repository;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhoneContactRecordRepository_Factory
    implements Factory<PhoneContactRecordRepository> {
  private final Provider<SQLiteDatabase> databaseProvider;

  private PhoneContactRecordRepository_Factory(Provider<SQLiteDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PhoneContactRecordRepository get() {
    return newInstance(databaseProvider.get());
  }

  public static PhoneContactRecordRepository_Factory create(Provider<SQLiteDatabase> databaseProvider) {
    return new PhoneContactRecordRepository_Factory(databaseProvider);
  }

  public static PhoneContactRecordRepository newInstance(SQLiteDatabase database) {
    return new PhoneContactRecordRepository(database);
  }
}
