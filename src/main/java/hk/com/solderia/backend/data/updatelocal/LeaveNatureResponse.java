/*
 * Response carrying two lists, leave nature records and leave nature config records, on top of the
 * fields inherited from LastUpdateTimeResponse.
 */
package hk.com.solderia.backend.data.updatelocal;

import hk.com.solderia.backend.data.LastUpdateTimeResponse;
import hk.com.solderia.backend.data.LeaveNature;
import hk.com.solderia.backend.data.LeaveNatureConfig;

import java.util.List;

public class LeaveNatureResponse extends LastUpdateTimeResponse {

    public List<LeaveNature> leavenaturelistrecords;

    public List<LeaveNatureConfig> leavenatureconfigrecords;
}
