/*
 * Dagger factory for SettingRepository. create wraps a database provider, and each get() takes a
 * database from it and builds a new repository through newInstance. newInstance can also be called
 * directly with a database.
 */
package hk.com.solderia.backend.database.repository;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingRepository_Factory implements Factory<SettingRepository> {
  private final Provider<SQLiteDatabase> databaseProvider;

  private SettingRepository_Factory(Provider<SQLiteDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SettingRepository get() {
    return newInstance(databaseProvider.get());
  }

  public static SettingRepository_Factory create(Provider<SQLiteDatabase> databaseProvider) {
    return new SettingRepository_Factory(databaseProvider);
  }

  public static SettingRepository newInstance(SQLiteDatabase database) {
    return new SettingRepository(database);
  }
}
