package hk.com.solderia.backend.message.communication.request;

import hk.com.solderia.backend.communication.ServerGetRequest;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.message.data.OutboxMessage;

public class RetrieveReadMessageStatusRequest extends ServerGetRequest {
    public <C extends AbstractCenterRecord> RetrieveReadMessageStatusRequest(
            C center, OutboxMessage message
    ) {
        super("retrievereadmessagestatus2", center);
        // message must be non-null. Its key is sent as String.valueOf text, and recipienttype is
        // taken from the same message.
        put("outboxmessagekey", String.valueOf(message.getOutboxmessagekey()));
        put("recipienttype", message.getRecipienttype());
    }
}
