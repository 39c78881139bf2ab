/*
 * Top-level reply holding a timestamp string and a list of MessageContact entries, read from the
 * keys timestamptobestored and messagelistrecords; a missing key leaves its field null.
 */
package hk.com.solderia.backend.message.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageContactResponse {
  @SerializedName("timestamptobestored")
  private String timestampToBeStored;
  @SerializedName("messagelistrecords")
  private List<MessageContact> messageListRecords;

  public String getTimestampToBeStored() {
    return timestampToBeStored;
  }

  public List<MessageContact> getMessageListRecords() {
    return messageListRecords;
  }
}
