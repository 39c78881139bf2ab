package hk.com.solderia.backend.message.communication.request;

import hk.com.solderia.backend.communication.ServerGetRequest;
import hk.com.solderia.backend.data.AbstractCenterRecord;

public class RetrieveUnreadMessageCountRequest extends ServerGetRequest {
    public <C extends AbstractCenterRecord> RetrieveUnreadMessageCountRequest(
            C center, String projectUser
    ) {
        // Scoped to a single center, but the service still returns a list of count responses.
        super("retrieveunreadmessagecount", center, projectUser);
    }
}
