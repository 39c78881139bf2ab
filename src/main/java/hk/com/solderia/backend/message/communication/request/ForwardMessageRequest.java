/*
 * Carries a forward command: the constructor passes the action name and the centers to
 * ServerRequest, the setters fill in the composer, sender, message keys and recipients, and each
 * Recipient pairs a contact type with a key under the server's field names.
 */
package hk.com.solderia.backend.message.communication.request;

import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.communication.ServerRequest;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.message.data.MessageContactType;

import java.util.List;

/**
 * Posted as JSON. Forwards the inbox messages whose keys are comma-joined in inboxmessagekeys to
 * every recipient.
 */
public class ForwardMessageRequest extends ServerRequest {

    /**
     * composer and sender have no SerializedName, so their JSON keys are the field names.
     */
    private String composer;
    private String sender;
    @SerializedName("inboxmessagekeys")
    private String inboxMessageKeys;
    /**
     * Serialized as an array of Recipient objects; the list is stored, not copied, so later
     * changes to it show in the body.
     */
    private List<Recipient> recipients;

    public <C extends AbstractCenterRecord> ForwardMessageRequest(List<C> centers) {
        super("forwardmessage", centers);
    }

    public void setComposer(String composer) {
        this.composer = composer;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setInboxMessageKeys(String inboxMessageKeys) {
        this.inboxMessageKeys = inboxMessageKeys;
    }

    public void setRecipients(List<Recipient> recipients) {
        this.recipients = recipients;
    }

    /**
     * A contact to forward to: its type (Student, Staff, ...) and its key.
     */
    public static class Recipient {
        /**
         * Final with no getters: set once in the constructor and read only when serialized.
         */
        @SerializedName("messagecontacttype")
        private final MessageContactType type;
        @SerializedName("messagecontact")
        private final String recipient;

        public Recipient(MessageContactType type, String recipient) {
            this.type = type;
            this.recipient = recipient;
        }
    }
}
