/*
 * Saves and reloads product data during a local refresh. save passes the response's product
 * records straight to the product service and returns that service's boolean result. update
 * reloads products for the selected centres, and getUpdateType reports PRODUCT.
 */
package hk.com.solderia.iparent.service.updatelocal;

import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.updatelocal.Handler;
import hk.com.solderia.backend.data.updatelocal.ProductResponse;
import hk.com.solderia.backend.server.updatelocal.events.UpdateLocalDataEvent;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.ProductService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProductHandler extends Handler<ProductResponse> {

    private final Logger LOGGER = LoggerFactory.getLogger(ProductHandler.class);

    private final CenterService<CenterRecord> centerService;
    private final ProductService<CenterRecord> productService;

    public ProductHandler(CenterService<CenterRecord> centerService, ProductService<CenterRecord> productService) {
        this.centerService = centerService;
        this.productService = productService;
    }

    @Override
    public boolean save(ProductResponse response) {

        // The prefixed start and end messages bracket only the product save, so the time between
        // them in the log is how long the save took.
        LOGGER.info("ProductHandler#product Time Stamp Start");

        boolean b = productService.save(response.getProductRecords());

        LOGGER.info("ProductHandler#product Time Stamp End");

        return b;
    }

    @Override
    public void update() {
        productService.load(centerService.getSelectCenterRecords());
    }

    @Override
    public UpdateLocalDataEvent.UpdateType getUpdateType() {
        return UpdateLocalDataEvent.UpdateType.PRODUCT;
    }
}
