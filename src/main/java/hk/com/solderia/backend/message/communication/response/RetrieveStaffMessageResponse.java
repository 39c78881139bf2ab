/*
 * Gson holder for a staff message query that splits the reply into two lists, inbox entries typed
 * as MessageRecord and outbox entries typed as OutboxMessage, each left null when its JSON key is
 * absent.
 */
package hk.com.solderia.backend.message.communication.response;

import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.message.data.MessageRecord;
import hk.com.solderia.backend.message.data.OutboxMessage;

import java.util.List;

public class RetrieveStaffMessageResponse {

    @SerializedName("inboxmessagerecords")
    private List<MessageRecord> inboxMessageRecords;
    @SerializedName("outboxmessagerecords")
    private List<OutboxMessage> outboxMessageRecords;

    public List<MessageRecord> getInboxMessageRecords() {
        return inboxMessageRecords;
    }

    public List<OutboxMessage> getOutboxMessageRecords() {
        return outboxMessageRecords;
    }
}
