/*
 * Reads and writes product records in a SQLite product table keyed by productkey. saveProduct
 * upserts a batch in one transaction and commits only when every insert succeeded. getProducts
 * reads the rows of a set of centers and appends one locally built forfeited-payment record per
 * center, with names taken from LanguageService. clear empties the table. The injected database
 * handle and language service are shared by these methods.
 */
package hk.com.solderia.backend.database.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.ProductRecord;
import hk.com.solderia.backend.system.localization.LanguageService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProductRepository {

    private final static Logger LOGGER = LoggerFactory.getLogger(ProductRepository.class);

    private final SQLiteDatabase database;
    private final LanguageService languageService;

    @Inject
    public ProductRepository(final SQLiteDatabase database, final LanguageService languageService) {
        this.database = database;
        this.languageService = languageService;
    }

    /**
     * Each product is first updated by productkey, and productkey is added to the values only for
     * the insert that follows when no row matched. insert returns -1 on failure, which stops the
     * loop and skips the commit. With three products and a failed third insert, the first two
     * changes roll back as well and false is returned. An empty list commits nothing and returns
     * true.
     */
    @SuppressWarnings("squid:S2077")
    public boolean saveProduct(final List<ProductRecord> newProducts) {
        this.database.beginTransaction();

        boolean result = true;
        try {
        for (ProductRecord newProduct : newProducts) {
            final ContentValues values = new ContentValues();
            values.put("centerkey", newProduct.getCenterkey());
            values.put("category", newProduct.getCategory());
            values.put("englishname", newProduct.getEnglishname());
            values.put("chinesename", newProduct.getChinesename());
            values.put("code", newProduct.getCode());
            values.put("price", newProduct.getPrice());
            values.put("status", newProduct.getStatus());
            values.put("remarks", newProduct.getRemarks());
            values.put("notification", newProduct.getNotification());

            int affectedRow = this.database.update("product", values, "productkey=?", new String[]{newProduct.getProductkey()});

            if (affectedRow == 0) {
                values.put("productkey", newProduct.getProductkey());
                long insertedRow = this.database.insert("product", null, values);
                if (insertedRow == -1) {
                    result = false;
                    break;
                }
            }
        }

        if (result) {
            this.database.setTransactionSuccessful();
        }
        } finally {
            this.database.endTransaction();
        }
        return result;
    }

    /**
     * Center keys are joined directly into the clause text, so centers with keys 1 and 2 give
     * centerkey in (1,2).
     */
    @SuppressWarnings("squid:S2077")
    public <C extends AbstractCenterRecord> List<ProductRecord> getProducts(final List<C> centers) {
        LOGGER.debug("Time Stamp Start");
        final Cursor cursor = this.database.query(
                "product",
                null,
                String.format(
                        "%s in (%s)",
                        "centerkey",
                        Stream.ofNullable(centers).map(AbstractCenterRecord::getCenterkey).map(String::valueOf).collect(Collectors.joining(","))
                ),
                null,
                null,
                null,
                null
        );
        // When no product row exists for these centers, the method returns an empty list without
        // the per-center forfeited-payment records added further down.
        if (!cursor.moveToFirst()) {
            LOGGER.debug("no local product");
            cursor.close();
            return new ArrayList<>();
        }
        final int rows = cursor.getCount();
        LOGGER.debug("local stored {} products", rows);
        final List<ProductRecord> results = new ArrayList<>();
        // Reads exactly getCount rows. The cursor advances at the end of each pass because
        // moveToFirst already placed it on the first row.
        for (int i = 0; i < rows; i++) {
            final ProductRecord product = new ProductRecord();
            product.setCenterkey(cursor.getString(cursor.getColumnIndexOrThrow("centerkey")));
            product.setProductkey(cursor.getString(cursor.getColumnIndexOrThrow("productkey")));
            product.setCategory(cursor.getString(cursor.getColumnIndexOrThrow("category")));
            product.setEnglishname(cursor.getString(cursor.getColumnIndexOrThrow("englishname")));
            product.setChinesename(cursor.getString(cursor.getColumnIndexOrThrow("chinesename")));
            product.setCode(cursor.getString(cursor.getColumnIndexOrThrow("code")));
            product.setPrice(cursor.getString(cursor.getColumnIndexOrThrow("price")));
            product.setStatus(cursor.getString(cursor.getColumnIndexOrThrow("status")));
            product.setRemarks(cursor.getString(cursor.getColumnIndexOrThrow("remarks")));
            product.setNotification(cursor.getString(cursor.getColumnIndexOrThrow("notification")));
            results.add(product);
            cursor.moveToNext();
        }

        // Adds one synthetic record per center with productkey -1 and code FPAY, its names
        // localized for that center. The record's center key is left unset.
        for (C center : centers) {
            final int centerKey = center.getCenterkey();
            final ProductRecord fakeProduct = new ProductRecord();
            fakeProduct.setProductkey("-1");
            fakeProduct.setCategory("Accounting");
            fakeProduct.setEnglishname(this.languageService.getTitleByLocale(centerKey, "Forfeited Payment", Locale.ENGLISH));
            fakeProduct.setChinesename(this.languageService.getTitleByLocale(centerKey, "Forfeited Payment", Locale.TRADITIONAL_CHINESE));
            fakeProduct.setCode("FPAY");
            fakeProduct.setPrice("0.1");
            fakeProduct.setStatus("Active");
            fakeProduct.setRemarks(this.languageService.getTitle(centerKey, "Forfeited Class Payment"));
            fakeProduct.setNotification("No");
            results.add(fakeProduct);
        }

        cursor.close();
        LOGGER.debug("Time Stamp Start");
        return results;
    }

    /**
     * Deletes all rows through the where clause 1 and commits only when at least one row went.
     * With an empty table the transaction ends unmarked, which changes nothing.
     */
    public void clear() {
        this.database.beginTransaction();

        if (this.database.delete("product", "1", null) > 0) {
            this.database.setTransactionSuccessful();
        }

        this.database.endTransaction();
    }

}
