package hk.com.solderia.backend.message.communication.request;

import hk.com.solderia.backend.communication.ServerGetRequest;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.message.data.MessageType;
import hk.com.solderia.backend.message.data.OutboxCategory;
import hk.com.solderia.backend.message.data.ReadStatus;
import hk.com.solderia.backend.message.data.RecipientGroup;

import java.util.List;

public class RetrieveBroadcastMessageRequest extends ServerGetRequest {
    /**
     * All four enum arguments must be non-null, because each is dereferenced before it is put.
     */
    public <C extends AbstractCenterRecord> RetrieveBroadcastMessageRequest(
            List<C> centers, MessageType messageType, OutboxCategory messageCategory,
            RecipientGroup recipientType, ReadStatus readStatus, String composer
    ) {
        super("retrievebroadcastmessage2", centers);
        put("messagetype", messageType.toString());
        // Category, recipient group and read status are sent by getTitle or getName, not by
        // toString as messageType is.
        put("messagecategory", messageCategory.getTitle());
        put("recipienttype", recipientType.getName());
        put("status", readStatus.getName());
        put("composer", composer);
    }
}
