/*
 * Adds the user role and privilege settings array to the shared LastUpdateTimeResponse base for
 * one update section.
 */
package hk.com.solderia.backend.data.istaff.updatelocal;

import hk.com.solderia.backend.data.LastUpdateTimeResponse;
import hk.com.solderia.backend.data.istaff.PrivilegeSetting;

public class PrivilegeResponse extends LastUpdateTimeResponse {
    public PrivilegeSetting[] userroleandprivilegerecords;
}
