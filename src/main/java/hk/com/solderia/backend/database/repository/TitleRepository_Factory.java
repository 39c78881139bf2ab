/*
 * Supplies TitleRepository objects to the dependency injection graph: create wraps a database
 * provider, and each get pulls a database from it and hands it to newInstance, which calls the
 * injected constructor.
 */
package hk.com.solderia.backend.database.repository;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TitleRepository_Factory implements Factory<TitleRepository> {
  private final Provider<SQLiteDatabase> databaseProvider;

  private TitleRepository_Factory(Provider<SQLiteDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TitleRepository get() {
    // A new repository is built on every call; whether they share one database depends on the
    // provider.
    return newInstance(databaseProvider.get());
  }

  public static TitleRepository_Factory create(Provider<SQLiteDatabase> databaseProvider) {
    return new TitleRepository_Factory(databaseProvider);
  }

  public static TitleRepository newInstance(SQLiteDatabase database) {
    return new TitleRepository(database);
  }
}
