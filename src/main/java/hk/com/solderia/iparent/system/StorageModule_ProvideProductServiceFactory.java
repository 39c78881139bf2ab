/*
 * Builds a ProductService for CenterRecord from a ProductRepository and a Subject carrying
 * AccountService.Status values, by delegating to StorageModule.provideProductService. create
 * stores the module and both providers. get resolves the repository first, then the status
 * subject, and the static method checks that the result is not null.
 */
package hk.com.solderia.iparent.system;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.database.repository.ProductRepository;
import hk.com.solderia.backend.system.services.ProductService;

import io.reactivex.subjects.Subject;

public final class StorageModule_ProvideProductServiceFactory implements Factory<ProductService<CenterRecord>> {
  private final StorageModule module;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<Subject<AccountService.Status>> accountStatusSubjectProvider;

  private StorageModule_ProvideProductServiceFactory(StorageModule module,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<Subject<AccountService.Status>> accountStatusSubjectProvider) {
    this.module = module;
    this.productRepositoryProvider = productRepositoryProvider;
    this.accountStatusSubjectProvider = accountStatusSubjectProvider;
  }

  @Override
  public ProductService<CenterRecord> get() {
    // Both providers are queried on every call, in the order the module method takes them. If the
    // repository provider throws, the subject provider is never asked.
    return provideProductService(module, productRepositoryProvider.get(), accountStatusSubjectProvider.get());
  }

  public static StorageModule_ProvideProductServiceFactory create(StorageModule module,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<Subject<AccountService.Status>> accountStatusSubjectProvider) {
    return new StorageModule_ProvideProductServiceFactory(module, productRepositoryProvider, accountStatusSubjectProvider);
  }

  public static ProductService<CenterRecord> provideProductService(StorageModule instance,
      ProductRepository productRepository,
      Subject<AccountService.Status> accountStatusSubject) {
    // A null from provideProductService ends in NullPointerException here instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideProductService(productRepository, accountStatusSubject));
  }
}
