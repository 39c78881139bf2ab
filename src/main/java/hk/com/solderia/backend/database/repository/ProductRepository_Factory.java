/*
 * Dagger factory for ProductRepository, holding one provider for the database and one for
 * LanguageService. Each get() pulls a value from both providers and hands them to newInstance,
 * which calls the injected constructor, so every call yields a new repository. The constructor is
 * private, so create is the way to build the factory from the two providers.
 */
package hk.com.solderia.backend.database.repository;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import hk.com.solderia.backend.system.localization.LanguageService;

public final class ProductRepository_Factory implements Factory<ProductRepository> {
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private ProductRepository_Factory(Provider<SQLiteDatabase> databaseProvider,
      Provider<LanguageService> languageServiceProvider) {
    this.databaseProvider = databaseProvider;
    this.languageServiceProvider = languageServiceProvider;
  }

  @Override
  public ProductRepository get() {
    return newInstance(databaseProvider.get(), languageServiceProvider.get());
  }

  public static ProductRepository_Factory create(Provider<SQLiteDatabase> databaseProvider,
      Provider<LanguageService> languageServiceProvider) {
    return new ProductRepository_Factory(databaseProvider, languageServiceProvider);
  }

  public static ProductRepository newInstance(SQLiteDatabase database,
      LanguageService languageService) {
    return new ProductRepository(database, languageService);
  }
}
