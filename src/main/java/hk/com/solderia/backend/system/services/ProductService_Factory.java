/*
 * Dagger factory that builds a ProductService for center type C from two providers: a product
 * repository and the shared account-status subject. Every get call asks both providers for their
 * current values and passes them to the ProductService constructor. A new service is built on each
 * call.
 */
package hk.com.solderia.backend.system.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.database.repository.ProductRepository;

import io.reactivex.subjects.Subject;

/**
 * Can only be made through create, because the constructor is private.
 */
public final class ProductService_Factory<C extends AbstractCenterRecord> implements Factory<ProductService<C>> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<Subject<AccountService.Status>> accountStatusSubjectProvider;

  private ProductService_Factory(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<Subject<AccountService.Status>> accountStatusSubjectProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.accountStatusSubjectProvider = accountStatusSubjectProvider;
  }

  @Override
  public ProductService<C> get() {
    // Resolves the repository before the subject, matching the constructor's parameter order.
    return newInstance(productRepositoryProvider.get(), accountStatusSubjectProvider.get());
  }

  public static <C extends AbstractCenterRecord> ProductService_Factory<C> create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<Subject<AccountService.Status>> accountStatusSubjectProvider) {
    return new ProductService_Factory<C>(productRepositoryProvider, accountStatusSubjectProvider);
  }

  /**
   * Builds straight from ready values with no providers involved.
   */
  public static <C extends AbstractCenterRecord> ProductService<C> newInstance(
      ProductRepository productRepository,
      Subject<AccountService.Status> accountStatusSubject) {
    return new ProductService<C>(productRepository, accountStatusSubject);
  }
}
