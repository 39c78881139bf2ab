/*
 * Produces the SQLiteDatabase binding: get asks the helper provider for the SQLiteOpenHelper and
 * passes it to the module's provideDatabase, which opens it writable. Instances come only from
 * create, because the constructor is private.
 */
package hk.com.solderia.iparent.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class iParentDatabaseModule_ProvideDatabaseFactory implements Factory<SQLiteDatabase> {
  private final iParentDatabaseModule module;

  private final Provider<SQLiteOpenHelper> dbHelperProvider;

  private iParentDatabaseModule_ProvideDatabaseFactory(iParentDatabaseModule module,
      Provider<SQLiteOpenHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public SQLiteDatabase get() {
    // There is no caching here: every call re-runs provideDatabase, so whether one database is
    // reused depends on the scoping around this factory.
    return provideDatabase(module, dbHelperProvider.get());
  }

  public static iParentDatabaseModule_ProvideDatabaseFactory create(iParentDatabaseModule module,
      Provider<SQLiteOpenHelper> dbHelperProvider) {
    return new iParentDatabaseModule_ProvideDatabaseFactory(module, dbHelperProvider);
  }

  public static SQLiteDatabase provideDatabase(iParentDatabaseModule instance,
      SQLiteOpenHelper dbHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(dbHelper));
  }
}
