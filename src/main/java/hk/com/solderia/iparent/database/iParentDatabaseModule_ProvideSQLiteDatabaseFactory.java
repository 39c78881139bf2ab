/*
 * Provides the SQLiteOpenHelper binding from a Context: get pulls the Context from its provider
 * and calls the module's provideSQLiteDatabase, which, despite its name, returns the helper
 * itself.
 */
package hk.com.solderia.iparent.database;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class iParentDatabaseModule_ProvideSQLiteDatabaseFactory implements Factory<SQLiteOpenHelper> {
  private final iParentDatabaseModule module;

  private final Provider<Context> contextProvider;

  private iParentDatabaseModule_ProvideSQLiteDatabaseFactory(iParentDatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SQLiteOpenHelper get() {
    // Every call builds a new DbOpenHelper through the module; this factory keeps none of them.
    return provideSQLiteDatabase(module, contextProvider.get());
  }

  public static iParentDatabaseModule_ProvideSQLiteDatabaseFactory create(
      iParentDatabaseModule module, Provider<Context> contextProvider) {
    return new iParentDatabaseModule_ProvideSQLiteDatabaseFactory(module, contextProvider);
  }

  public static SQLiteOpenHelper provideSQLiteDatabase(iParentDatabaseModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSQLiteDatabase(context));
  }
}
