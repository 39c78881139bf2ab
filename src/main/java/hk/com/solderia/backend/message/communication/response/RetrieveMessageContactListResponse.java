/*
 * Gson target for the contact-list reply: the contact entries under messagelistrecords plus a
 * timestamp string sent with them, both read-only after parsing because no setters exist.
 */
package hk.com.solderia.backend.message.communication.response;

import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.message.data.MessageContact;

import java.util.List;

public class RetrieveMessageContactListResponse {

    @SerializedName("messagelistrecords")
    private List<MessageContact> messageContacts;
    @SerializedName("timestamptobestored")
    private String timestampToBeStored;

    public List<MessageContact> getMessageContacts() {
        return messageContacts;
    }

    public String getTimestampToBeStored() {
        return timestampToBeStored;
    }
}
