/*
 * Response holding an array of center records whose element type C, any AbstractCenterRecord
 * subtype, is chosen by the user of the class, on top of LastUpdateTimeResponse.
 */
package hk.com.solderia.backend.data.updatelocal;

import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.LastUpdateTimeResponse;

public class CenterResponse<C extends AbstractCenterRecord> extends LastUpdateTimeResponse {

    private C[] centerrecords;

    public C[] getCenterrecords() {
        return centerrecords;
    }

    public void setCenterrecords(C[] centerrecords) {
        this.centerrecords = centerrecords;
    }
}
