/*
 * Builds CenterSettingRepository instances for dependency injection: get() fetches an
 * SQLiteDatabase from the stored provider each time and hands it to newInstance, which constructs
 * a new repository, while create wraps a provider in a factory.
 */
package hk.com.solderia.backend.database.repository;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CenterSettingRepository_Factory implements Factory<CenterSettingRepository> {
  private final Provider<SQLiteDatabase> databaseProvider;

  private CenterSettingRepository_Factory(Provider<SQLiteDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CenterSettingRepository get() {
    return newInstance(databaseProvider.get());
  }

  public static CenterSettingRepository_Factory create(Provider<SQLiteDatabase> databaseProvider) {
    return new CenterSettingRepository_Factory(databaseProvider);
  }

  public static CenterSettingRepository newInstance(SQLiteDatabase database) {
    return new CenterSettingRepository(database);
  }
}
