package hk.com.solderia.backend.message.communication.request;

import hk.com.solderia.backend.communication.ServerGetRequest;
import hk.com.solderia.backend.data.AbstractCenterRecord;

import java.util.List;

public class RetrieveOutboxMessageRequest extends ServerGetRequest {
    public <C extends AbstractCenterRecord> RetrieveOutboxMessageRequest(
            List<C> centers, String projectUser
    ) {
        super("retrieveoutboxmessage", centers);
        // The category, type and recipient filters are fixed to "All"; only composer varies
        // between calls.
        put("messagecategory", "All");
        put("messagetype", "All");
        put("recipienttype", "All");
        put("composer", projectUser);
    }
}
