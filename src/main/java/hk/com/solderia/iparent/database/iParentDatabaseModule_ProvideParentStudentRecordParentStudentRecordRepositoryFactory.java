/*
 * Creates iParentParentStudentRecordRepository objects for injection. Each get call first obtains
 * a SQLiteDatabase from the stored provider. It then calls
 * provideParentStudentRecordParentStudentRecordRepository on the stored module, which builds a
 * fresh repository around that database. Nothing is cached, so two get calls give two
 * repositories.
 */
package hk.com.solderia.iparent.database;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.iparent.database.repository.iParentParentStudentRecordRepository;

public final class iParentDatabaseModule_ProvideParentStudentRecordParentStudentRecordRepositoryFactory implements Factory<iParentParentStudentRecordRepository> {
  private final iParentDatabaseModule module;

  private final Provider<SQLiteDatabase> sqLiteDatabaseProvider;

  private iParentDatabaseModule_ProvideParentStudentRecordParentStudentRecordRepositoryFactory(
      iParentDatabaseModule module, Provider<SQLiteDatabase> sqLiteDatabaseProvider) {
    this.module = module;
    this.sqLiteDatabaseProvider = sqLiteDatabaseProvider;
  }

  @Override
  public iParentParentStudentRecordRepository get() {
    return provideParentStudentRecordParentStudentRecordRepository(module, sqLiteDatabaseProvider.get());
  }

  public static iParentDatabaseModule_ProvideParentStudentRecordParentStudentRecordRepositoryFactory create(
      iParentDatabaseModule module, Provider<SQLiteDatabase> sqLiteDatabaseProvider) {
    return new iParentDatabaseModule_ProvideParentStudentRecordParentStudentRecordRepositoryFactory(module, sqLiteDatabaseProvider);
  }

  /**
   * Static entry point that runs the module method directly and checks its result with
   * checkNotNullFromProvides, turning a null into a NullPointerException.
   */
  public static iParentParentStudentRecordRepository provideParentStudentRecordParentStudentRecordRepository(
      iParentDatabaseModule instance, SQLiteDatabase sqLiteDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideParentStudentRecordParentStudentRecordRepository(sqLiteDatabase));
  }
}
