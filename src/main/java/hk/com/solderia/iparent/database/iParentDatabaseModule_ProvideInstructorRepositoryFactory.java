/*
 * Builds InstructorRepository objects for injection. The module and the database provider are
 * fixed at create time, and get fetches the current database from the provider and passes it to
 * the module's provideInstructorRepository.
 */
package hk.com.solderia.iparent.database;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.database.repository.InstructorRepository;

public final class iParentDatabaseModule_ProvideInstructorRepositoryFactory implements Factory<InstructorRepository> {
  private final iParentDatabaseModule module;

  private final Provider<SQLiteDatabase> sqLiteDatabaseProvider;

  private iParentDatabaseModule_ProvideInstructorRepositoryFactory(iParentDatabaseModule module,
      Provider<SQLiteDatabase> sqLiteDatabaseProvider) {
    this.module = module;
    this.sqLiteDatabaseProvider = sqLiteDatabaseProvider;
  }

  @Override
  public InstructorRepository get() {
    return provideInstructorRepository(module, sqLiteDatabaseProvider.get());
  }

  public static iParentDatabaseModule_ProvideInstructorRepositoryFactory create(
      iParentDatabaseModule module, Provider<SQLiteDatabase> sqLiteDatabaseProvider) {
    return new iParentDatabaseModule_ProvideInstructorRepositoryFactory(module, sqLiteDatabaseProvider);
  }

  /**
   * Static, so the module method can be called with a database directly without a factory; a null
   * result throws NullPointerException instead of being returned.
   */
  public static InstructorRepository provideInstructorRepository(iParentDatabaseModule instance,
      SQLiteDatabase sqLiteDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideInstructorRepository(sqLiteDatabase));
  }
}
