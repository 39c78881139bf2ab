/*
 * Yields MessageContactRepository instances by calling
 * iParentDatabaseModule.provideMessageContactRepository with a database taken from the supplied
 * provider. The provider is consulted on each get call and never at construction, so building the
 * factory opens nothing.
 */
package hk.com.solderia.iparent.database;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.database.repository.MessageContactRepository;

public final class iParentDatabaseModule_ProvideMessageContactRepositoryFactory
    implements Factory<MessageContactRepository> {
  private final iParentDatabaseModule module;

  private final Provider<SQLiteDatabase> sqLiteDatabaseProvider;

  private iParentDatabaseModule_ProvideMessageContactRepositoryFactory(
      iParentDatabaseModule module, Provider<SQLiteDatabase> sqLiteDatabaseProvider) {
    this.module = module;
    this.sqLiteDatabaseProvider = sqLiteDatabaseProvider;
  }

  @Override
  public MessageContactRepository get() {
    return provideMessageContactRepository(module, sqLiteDatabaseProvider.get());
  }

  public static iParentDatabaseModule_ProvideMessageContactRepositoryFactory create(
      iParentDatabaseModule module, Provider<SQLiteDatabase> sqLiteDatabaseProvider) {
    return new iParentDatabaseModule_ProvideMessageContactRepositoryFactory(module, sqLiteDatabaseProvider);
  }

  /**
   * Wraps the module result in checkNotNullFromProvides, which throws NullPointerException rather
   * than return null.
   */
  public static MessageContactRepository provideMessageContactRepository(iParentDatabaseModule instance,
      SQLiteDatabase sqLiteDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageContactRepository(sqLiteDatabase));
  }
}
