/*
 * Holds one row of a contact list as a plain mutable bean: the MessageContactRecord it was built
 * from, plus strings and int values for the contact name, type, center, last message, date and
 * unread count. Each field is read and written only through its own getter and setter. There is no
 * validation and no derived value, and nothing beyond Java's zero and null defaults, so callers
 * may set fields in any order. toString prints every field for logging, with the String ones
 * quoted.
 */
package hk.com.solderia.backend.message.data;

import java.util.List;

public class MessageContactContent {
  /**
   * Record this row was built from; the copied fields below, such as centerKey, are set separately
   * and are not kept in step with it.
   */
  private MessageContactRecord messageContact;
  private String contactAvatarUrl;
  private int defaultContactAvatar;
  private String contactName;
  private String contactType;
  private String contactCenter;
  private String recipientName;
  private int receiptNameColorColor;
  private int readImg;
  /**
   * Stays null until set, and the caller's list is stored by reference, so later changes to that
   * list show through getAttachmentTypes.
   */
  private List<AttachmentType> attachmentTypes;
  private String message;
  /**
   * Stored as text with no parsing or formatting here, so the value reads back exactly as set.
   */
  private String messageDate;
  /**
   * Starts at 0 and holds whatever count is set; nothing here bounds it or ties it to message.
   */
  private int unReadCount;
  /**
   * Set independently of the nested record's centerKey; 0 until set.
   */
  private int centerKey;
  /**
   * Contact id as a String, separate from staffId; both default to null.
   */
  private String contactID;
  private String staffId;
  private String staffName;

  public MessageContactRecord getMessageContact() {
    return messageContact;
  }

  public void setMessageContact(MessageContactRecord messageContact) {
    this.messageContact = messageContact;
  }

  public String getContactAvatarUrl() {
    return contactAvatarUrl;
  }

  public void setContactAvatarUrl(String contactAvatarUrl) {
    this.contactAvatarUrl = contactAvatarUrl;
  }

  public int getDefaultContactAvatar() {
    return defaultContactAvatar;
  }

  public void setDefaultContactAvatar(int defaultContactAvatar) {
    this.defaultContactAvatar = defaultContactAvatar;
  }

  public String getContactName() {
    return contactName;
  }

  public void setContactName(String contactName) {
    this.contactName = contactName;
  }

  public String getContactType() {
    return contactType;
  }

  public void setContactType(String contactType) {
    this.contactType = contactType;
  }

  public String getContactCenter() {
    return contactCenter;
  }

  public void setContactCenter(String contactCenter) {
    this.contactCenter = contactCenter;
  }

  public String getRecipientName() {
    return recipientName;
  }

  public void setRecipientName(String recipientName) {
    this.recipientName = recipientName;
  }

  public int getReceiptNameColorColor() {
    return receiptNameColorColor;
  }

  public void setReceiptNameColorColor(int receiptNameColorColor) {
    this.receiptNameColorColor = receiptNameColorColor;
  }

  public int getReadImg() {
    return readImg;
  }

  public void setReadImg(int readImg) {
    this.readImg = readImg;
  }

  public List<AttachmentType> getAttachmentTypes() {
    return attachmentTypes;
  }

  public void setAttachmentTypes(List<AttachmentType> attachmentTypes) {
    this.attachmentTypes = attachmentTypes;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getMessageDate() {
    return messageDate;
  }

  public void setMessageDate(String messageDate) {
    this.messageDate = messageDate;
  }

  public int getUnReadCount() {
    return unReadCount;
  }

  public void setUnReadCount(int unReadCount) {
    this.unReadCount = unReadCount;
  }

  public int getCenterKey() {
    return centerKey;
  }

  public void setCenterKey(int centerKey) {
    this.centerKey = centerKey;
  }

  public String getContactID() {
    return contactID;
  }

  public void setContactID(String contactID) {
    this.contactID = contactID;
  }

  public String getStaffId() {
    return staffId;
  }

  public void setStaffId(String staffId) {
    this.staffId = staffId;
  }

  public String getStaffName() {
    return staffName;
  }

  public void setStaffName(String staffName) {
    this.staffName = staffName;
  }

  @Override
  public String toString() {
    // Strings are wrapped in single quotes, so a null one prints as 'null', while numbers and the
    // nested record print bare; messageContact falls back to Object's default toString because
    // MessageContactRecord defines none.
    return "MessageContactContent{" +
        "messageContact=" + messageContact +
        ", contactAvatarUrl='" + contactAvatarUrl + '\'' +
        ", defaultContactAvatar=" + defaultContactAvatar +
        ", contactName='" + contactName + '\'' +
        ", contactType='" + contactType + '\'' +
        ", contactCenter='" + contactCenter + '\'' +
        ", recipientName='" + recipientName + '\'' +
        ", receiptNameColorColor=" + receiptNameColorColor +
        ", readImg=" + readImg +
        ", attachmentTypes=" + attachmentTypes +
        ", message='" + message + '\'' +
        ", messageDate='" + messageDate + '\'' +
        ", unReadCount=" + unReadCount +
        ", centerKey=" + centerKey +
        ", contactID='" + contactID + '\'' +
        ", staffId='" + staffId + '\'' +
        ", staffName='" + staffName + '\'' +
        '}';
  }
}
