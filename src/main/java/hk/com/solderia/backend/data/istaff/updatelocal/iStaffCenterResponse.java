/*
 * Binds the generic CenterResponse to CenterRecord, so the center section's records are typed as
 * that class.
 */
package hk.com.solderia.backend.data.istaff.updatelocal;

import hk.com.solderia.backend.data.istaff.CenterRecord;
import hk.com.solderia.backend.data.updatelocal.CenterResponse;

public class iStaffCenterResponse extends CenterResponse<CenterRecord> {
}
