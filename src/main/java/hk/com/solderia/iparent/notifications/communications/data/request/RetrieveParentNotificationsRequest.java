/*
 * Query for the parent-notifications call: the base request gets the action string and the center,
 * and the parent's contact is added under the parentcontact key.
 */
package hk.com.solderia.iparent.notifications.communications.data.request;

import hk.com.solderia.backend.communication.ServerGetRequest;
import hk.com.solderia.backend.data.iparent.CenterRecord;

public class RetrieveParentNotificationsRequest extends ServerGetRequest {

    public RetrieveParentNotificationsRequest(CenterRecord centerRecord, String parentContact) {
        super("retrieveparentnotificationsv4", centerRecord);
        put("parentcontact", parentContact);
    }
}
