/*
 * Gson holder for a single unread count; a missing unreadmessagecount key leaves it at 0.
 */
package hk.com.solderia.backend.message.communication.response;

import com.google.gson.annotations.SerializedName;

public class RetrieveUnreadMessageCountResponse {

  @SerializedName("unreadmessagecount")
  private int unreadMessageCount;

  public int getUnreadMessageCount() {
    return unreadMessageCount;
  }
}
