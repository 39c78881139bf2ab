/*
 * Gson holder for contact records under the JSON key messagecontactrecords; unlike the read-only
 * replies it also has a setter, so the list can be replaced after parsing.
 */
package hk.com.solderia.backend.message.communication.response;

import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.message.data.MessageContactRecord;

import java.util.List;

public class RetrieveNewContactListResponse {

  @SerializedName("messagecontactrecords")
  private List<MessageContactRecord> messageContactRecords;

  public List<MessageContactRecord> getMessageContactRecords() {
    return messageContactRecords;
  }

  public void setMessageContactRecords(List<MessageContactRecord> messageContactRecords) {
    this.messageContactRecords = messageContactRecords;
  }
}
