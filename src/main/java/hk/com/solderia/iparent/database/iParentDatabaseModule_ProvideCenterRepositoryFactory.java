/*
 * Supplies iParentCenterRepository instances for injection by pairing an iParentDatabaseModule
 * with a provider of the SQLiteDatabase. get resolves the database through that provider and hands
 * it to the module's provideCenterRepository. The factory keeps no instance, so each get call
 * builds a new repository.
 */
package hk.com.solderia.iparent.database;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.iparent.database.repository.iParentCenterRepository;

public final class iParentDatabaseModule_ProvideCenterRepositoryFactory implements Factory<iParentCenterRepository> {
  private final iParentDatabaseModule module;

  private final Provider<SQLiteDatabase> sqLiteDatabaseProvider;

  private iParentDatabaseModule_ProvideCenterRepositoryFactory(iParentDatabaseModule module,
      Provider<SQLiteDatabase> sqLiteDatabaseProvider) {
    this.module = module;
    this.sqLiteDatabaseProvider = sqLiteDatabaseProvider;
  }

  @Override
  public iParentCenterRepository get() {
    return provideCenterRepository(module, sqLiteDatabaseProvider.get());
  }

  public static iParentDatabaseModule_ProvideCenterRepositoryFactory create(
      iParentDatabaseModule module, Provider<SQLiteDatabase> sqLiteDatabaseProvider) {
    return new iParentDatabaseModule_ProvideCenterRepositoryFactory(module, sqLiteDatabaseProvider);
  }

  /**
   * checkNotNullFromProvides turns a null result into a NullPointerException, so a null from the
   * module never reaches a caller.
   */
  public static iParentCenterRepository provideCenterRepository(iParentDatabaseModule instance,
      SQLiteDatabase sqLiteDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideCenterRepository(sqLiteDatabase));
  }
}
