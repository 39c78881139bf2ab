/*
 * Response carrying a list of product records read from the productrecords key; only a getter is
 * offered, so code outside can read the list but not replace it.
 */
package hk.com.solderia.backend.data.updatelocal;

import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.data.LastUpdateTimeResponse;
import hk.com.solderia.backend.data.ProductRecord;

import java.util.List;

public class ProductResponse extends LastUpdateTimeResponse {

    @SerializedName("productrecords")
    private List<ProductRecord> productRecords;

    public List<ProductRecord> getProductRecords() {
        return productRecords;
    }
}
