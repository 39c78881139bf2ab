/*
 * Keeps product records for the given centers in the inherited store. It loads and saves them
 * through the repository, and on LOGOUT it clears both the store and the repository. Products can
 * be looked up by their code string.
 */
package hk.com.solderia.backend.system.services;

import android.text.TextUtils;

import com.annimon.stream.Optional;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ProductRecord;
import hk.com.solderia.backend.database.repository.ProductRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.Subject;

import java.util.List;

import javax.inject.Inject;

public class ProductService<C extends AbstractCenterRecord> extends StorageService<ProductRecord, C> {

    private final ProductRepository productRepository;
    private final Disposable disposable;

    @Inject
    public ProductService(final ProductRepository productRepository, final Subject<AccountService.Status> accountStatusSubject) {
        this.productRepository = productRepository;
        // Only LOGOUT triggers clear(); any other status is ignored.
        this.disposable = accountStatusSubject
                .filter(accountStatus -> accountStatus == AccountService.Status.LOGOUT)
                .subscribe(accountStatus -> clear());
    }

    @Override
    public void load(List<C> records) {
        set(productRepository.getProducts(records));
    }

    /**
     * A null code matches only a product whose code is also null, because TextUtils.equals treats
     * two nulls as equal.
     */
    public Optional<ProductRecord> getProductByProductCode(String productCode) {
        return get(productRecord -> TextUtils.equals(productCode, productRecord.getCode()));
    }

    @Override
    public boolean save(List<ProductRecord> records) {
        return productRepository.saveProduct(records);
    }

    @Override
    public void clear() {
        // Clears the inherited store first, then the repository's products.
        super.clear();
        productRepository.clear();
    }

    @Override
    protected void finalize() {
        RxUtils.finalize(disposable);
    }
}
