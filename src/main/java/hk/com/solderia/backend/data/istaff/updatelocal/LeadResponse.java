/*
 * Adds the lead record array to the shared LastUpdateTimeResponse base for one section.
 */
package hk.com.solderia.backend.data.istaff.updatelocal;

import hk.com.solderia.backend.data.LastUpdateTimeResponse;
import hk.com.solderia.backend.data.istaff.Lead;

public class LeadResponse extends LastUpdateTimeResponse {
    public Lead[] leadrecords;
}
