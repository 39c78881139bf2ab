/*
 * iStaff form of the outcome event, always built with a type code and an array of iStaff center
 * records.
 */
package hk.com.solderia.backend.server.updatelocal.events.response;

import hk.com.solderia.backend.data.istaff.CenterRecord;

public class iStaffRemoveSelectedCenterEvent extends RemoveSelectedCenterEvent<CenterRecord[]> {

    public iStaffRemoveSelectedCenterEvent(int type, CenterRecord[] data) {
        super(type, data);
    }
}
