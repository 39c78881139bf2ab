package hk.com.solderia.backend.message.communication.request;

import hk.com.solderia.backend.communication.ServerGetRequest;
import hk.com.solderia.backend.data.AbstractCenterRecord;

import java.util.List;

public class RetrieveInboxMessageRequest extends ServerGetRequest {
    public <C extends AbstractCenterRecord> RetrieveInboxMessageRequest(
            List<C> centers, String recipientType, String projectUser
    ) {
        // projectUser goes to the base constructor here, not into a composer parameter;
        // recipientType is sent exactly as given.
        super("retrieveinboxmessage", centers, projectUser);
        put("recipienttype", recipientType);
    }
}
