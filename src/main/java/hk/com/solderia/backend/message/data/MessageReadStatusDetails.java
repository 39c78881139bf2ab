/*
 * Read-status entry for one contact, mapped from JSON: centerKey comes from the key centerkey and
 * the other fields by their names. Unread state is not stored but computed from readtime.
 */
package hk.com.solderia.backend.message.data;

import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.date.DateUtils;

import java.util.Date;

public class MessageReadStatusDetails {
  private String channel;
  private String contact;
  private String iso_code;
  @SerializedName("centerkey")
  private int centerKey;
  private Date readtime;
  private String relationship;

  public String getChannel() {
    return channel;
  }

  public void setChannel(String channel) {
    this.channel = channel;
  }

  public String getContact() {
    return contact;
  }

  public void setContact(String contact) {
    this.contact = contact;
  }

  public String getIso_code() {
    return iso_code;
  }

  public void setIso_code(String iso_code) {
    this.iso_code = iso_code;
  }

  public int getCenterKey() {
    return centerKey;
  }

  public void setCenterKey(int centerKey) {
    this.centerKey = centerKey;
  }

  public Date getReadtime() {
    return readtime;
  }

  public void setReadtime(Date readtime) {
    this.readtime = readtime;
  }

  public String getRelationship() {
    return relationship;
  }

  public void setRelationship(String relationship) {
    this.relationship = relationship;
  }

  /**
   * Unread means DateUtils.isInvalid accepts readtime, so the answer changes whenever setReadtime
   * does; nothing is cached.
   */
  public boolean isUnread() {
    return DateUtils.isInvalid(this.readtime);
  }

  @Override
  public String toString() {
    // Includes the computed isUnread value, quoted like the strings, so each toString call
    // evaluates readtime again.
    return "MessageReadStatusDetails{" +
        "channel='" + channel + '\'' +
        ", contact='" + contact + '\'' +
        ", iso_code='" + iso_code + '\'' +
        ", centerKey=" + centerKey +
        ", readtime=" + readtime +
        ", relationship='" + relationship + '\'' +
        ", isUnread='" + isUnread() + '\'' +
        '}';
  }
}
