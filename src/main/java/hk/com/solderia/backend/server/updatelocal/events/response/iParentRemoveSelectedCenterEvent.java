/*
 * iParent form of the outcome event, always built with a type code and an array of iParent center
 * records.
 */
package hk.com.solderia.backend.server.updatelocal.events.response;

import hk.com.solderia.backend.data.iparent.CenterRecord;

public class iParentRemoveSelectedCenterEvent extends RemoveSelectedCenterEvent<CenterRecord[]> {

    public iParentRemoveSelectedCenterEvent(int type, CenterRecord[] data) {
        super(type, data);
    }
}
