/*
 * Carries one contact entry whose fields are mapped from the JSON keys named in the SerializedName
 * annotations, and turns its comma-joined attachment type string into a list of AttachmentType on
 * request.
 */
package hk.com.solderia.backend.message.data;

import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MessageContactRecord {
  @SerializedName("messagecontacttype")
  private MessageContactType messageContactType;
  @SerializedName("centerkey")
  private int centerKey;
  @SerializedName("messagecontact")
  private String messageContact;
  @SerializedName("attachmenttypes")
  private String attachmentTypes;

  public MessageContactType getMessageContactType() {
    return messageContactType;
  }

  public void setMessageContactType(MessageContactType messageContactType) {
    this.messageContactType = messageContactType;
  }

  public int getCenterKey() {
    return centerKey;
  }

  public void setCenterKey(int centerKey) {
    this.centerKey = centerKey;
  }

  public String getMessageContact() {
    return messageContact;
  }

  public void setMessageContact(String messageContact) {
    this.messageContact = messageContact;
  }

  public String getAttachmentTypes() {
    return attachmentTypes;
  }

  public void setAttachmentTypes(String attachmentTypes) {
    this.attachmentTypes = attachmentTypes;
  }

  /**
   * A null or empty attachmentTypes gives a new empty ArrayList; otherwise the string is split on
   * commas and each piece goes through AttachmentType.of, so "a,b" yields two entries in that
   * order. A fresh list is built on every call.
   */
  public List<AttachmentType> getAttachmentTypesFromValue() {
    return Optional.ofNullable(this.attachmentTypes)
        .filter(at -> !TextUtils.isEmpty(at))
        .custom(at -> {
          if (at.isPresent()) {
            return Stream.ofNullable(TextUtils.split(at.get(), ","))
                .map(AttachmentType::of)
                .toList();
          } else {
            return new ArrayList<>();
          }
        });
  }
}
