/*
 * Builds CalendarRepository instances for dependency injection: get() pulls an SQLiteDatabase from
 * the held provider on every call and passes it to newInstance, so each call yields a new
 * repository.
 */
package hk.com.solderia.backend.database.repository;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CalendarRepository_Factory implements Factory<CalendarRepository> {
  private final Provider<SQLiteDatabase> databaseProvider;

  /**
   * The constructor is private, so instances come only through create.
   */
  private CalendarRepository_Factory(Provider<SQLiteDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CalendarRepository get() {
    return newInstance(databaseProvider.get());
  }

  public static CalendarRepository_Factory create(Provider<SQLiteDatabase> databaseProvider) {
    return new CalendarRepository_Factory(databaseProvider);
  }

  public static CalendarRepository newInstance(SQLiteDatabase database) {
    return new CalendarRepository(database);
  }
}
