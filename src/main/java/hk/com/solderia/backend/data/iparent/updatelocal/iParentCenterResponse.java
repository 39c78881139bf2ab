/*
 * Binds the center response to this package's CenterRecord, so parsed entries keep parent-app
 * settings.
 */
package hk.com.solderia.backend.data.iparent.updatelocal;

import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.updatelocal.CenterResponse;

public class iParentCenterResponse extends CenterResponse<CenterRecord> {
}
