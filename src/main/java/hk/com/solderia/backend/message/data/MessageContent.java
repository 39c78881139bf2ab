/*
 * Models one chat message as shown to the user, generic over the AbstractMessage item it came
 * from, with nested enums for content kind and direction. All state is set field by field through
 * setters, in no required order. replyMessage nests another MessageContent of the same item type,
 * so a quoted message is a full model of its own. equals and hashCode cover the same set of
 * fields, so two contents built from equal data compare equal and hash alike.
 */
package hk.com.solderia.backend.message.data;

import java.util.List;
import java.util.Objects;

public class MessageContent<M extends AbstractMessage> {

  /**
   * Kind of content; null until set.
   */
  public enum Type {
    Text,
    Photo,
    Audio,
  }

  /**
   * UNREAD is a third value beside SENT and RECEIVED, so code that switches on the direction must
   * handle all three.
   */
  public enum Direction {
    SENT,
    RECEIVED,
    UNREAD,
  }

  private Direction direction;
  private String sender;
  private int senderColor;
  private String messageChannel;
  private String messageCenter;
  private List<MessageContentTag> tags;
  private Type type;
  /**
   * Stored by reference and compared with List.equals, so order matters, and elements compare by
   * identity because MessageContentAttachment does not override equals.
   */
  private List<MessageContentAttachment> photos;
  private String message;
  private String date;
  /**
   * Int values here and in the colour fields are used as set, with 0 as the unset value.
   */
  private int readStatusRes;
  private String messageType;
  private int messageTypeColor;
  private boolean isDeletable;
  /**
   * Source item of type M; it takes part in equals and hashCode, so equality also depends on M's
   * own equals.
   */
  private M messageItem;
  /**
   * Part of equality as well, so the same message at two different positions compares unequal.
   */
  private int position;
  /**
   * Quoted message, or null; equals and hashCode recurse into it, so comparing a reply chain walks
   * the whole chain.
   */
  private MessageContent<M> replyMessage;
  private int bgColor;
  private int includedBgColor;
  private int includedBarColor;

  public Direction getDirection() {
    return direction;
  }

  public void setDirection(Direction direction) {
    this.direction = direction;
  }

  public String getSender() {
    return sender;
  }

  public void setSender(String sender) {
    this.sender = sender;
  }

  public int getSenderColor() {
    return senderColor;
  }

  public void setSenderColor(int senderColor) {
    this.senderColor = senderColor;
  }

  public String getMessageChannel() {
    return messageChannel;
  }

  public void setMessageChannel(String messageChannel) {
    this.messageChannel = messageChannel;
  }

  public String getMessageCenter() {
    return messageCenter;
  }

  public void setMessageCenter(String messageCenter) {
    this.messageCenter = messageCenter;
  }

  public List<MessageContentTag> getTags() {
    return tags;
  }

  public void setTags(List<MessageContentTag> tags) {
    this.tags = tags;
  }

  public Type getType() {
    return type;
  }

  public void setType(Type type) {
    this.type = type;
  }

  public List<MessageContentAttachment> getPhotos() {
    return photos;
  }

  public void setPhotos(List<MessageContentAttachment> photos) {
    this.photos = photos;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public int getReadStatusRes() {
    return readStatusRes;
  }

  public void setReadStatusRes(int readStatusRes) {
    this.readStatusRes = readStatusRes;
  }

  public String getMessageType() {
    return messageType;
  }

  public void setMessageType(String messageType) {
    this.messageType = messageType;
  }

  public int getMessageTypeColor() {
    return messageTypeColor;
  }

  public void setMessageTypeColor(int messageTypeColor) {
    this.messageTypeColor = messageTypeColor;
  }

  public boolean isDeletable() {
    return isDeletable;
  }

  public void setDeletable(boolean deletable) {
    isDeletable = deletable;
  }

  public M getMessageItem() {
    return messageItem;
  }

  public void setMessageItem(M messageItem) {
    this.messageItem = messageItem;
  }

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public MessageContent<M> getReplyMessage() {
    return replyMessage;
  }

  public void setReplyMessage(MessageContent<M> replyMessage) {
    this.replyMessage = replyMessage;
  }

  public int getBgColor() {
    return bgColor;
  }

  public void setBgColor(int bgColor) {
    this.bgColor = bgColor;
  }

  public int getIncludedBgColor() {
    return includedBgColor;
  }

  public void setIncludedBgColor(int includedBgColor) {
    this.includedBgColor = includedBgColor;
  }

  public int getIncludedBarColor() {
    return includedBarColor;
  }

  public void setIncludedBarColor(int includedBarColor) {
    this.includedBarColor = includedBarColor;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass, not instanceof, means a subclass never equals a plain MessageContent; the type
    // argument is erased, so contents with different M can still be equal when all fields match.
    if (o == null || getClass() != o.getClass()) return false;
    MessageContent<?> that = (MessageContent<?>) o;
    // Every field is compared: primitives and enums with ==, objects with null-safe
    // Objects.equals.
    return senderColor == that.senderColor &&
        readStatusRes == that.readStatusRes &&
        messageTypeColor == that.messageTypeColor &&
        isDeletable == that.isDeletable &&
        position == that.position &&
        bgColor == that.bgColor &&
        includedBgColor == that.includedBgColor &&
        includedBarColor == that.includedBarColor &&
        direction == that.direction &&
        Objects.equals(sender, that.sender) &&
        Objects.equals(messageChannel, that.messageChannel) &&
        Objects.equals(messageCenter, that.messageCenter) &&
        Objects.equals(tags, that.tags) &&
        type == that.type &&
        Objects.equals(photos, that.photos) &&
        Objects.equals(message, that.message) &&
        Objects.equals(date, that.date) &&
        Objects.equals(messageType, that.messageType) &&
        Objects.equals(messageItem, that.messageItem) &&
        Objects.equals(replyMessage, that.replyMessage);
  }

  @Override
  public int hashCode() {
    // Folds the same fields as equals with a multiplier of 31, counting null as 0 and isDeletable
    // as 1 or 0. For example, if only senderColor = 5 is set, the value is 5 after that step and
    // is then multiplied by 31 at each of the 17 later steps; int overflow simply wraps.
    int result = direction != null ? direction.hashCode() : 0;
    result = 31 * result + (sender != null ? sender.hashCode() : 0);
    result = 31 * result + senderColor;
    result = 31 * result + (messageChannel != null ? messageChannel.hashCode() : 0);
    result = 31 * result + (messageCenter != null ? messageCenter.hashCode() : 0);
    result = 31 * result + (tags != null ? tags.hashCode() : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    result = 31 * result + (photos != null ? photos.hashCode() : 0);
    result = 31 * result + (message != null ? message.hashCode() : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + readStatusRes;
    result = 31 * result + (messageType != null ? messageType.hashCode() : 0);
    result = 31 * result + messageTypeColor;
    result = 31 * result + (isDeletable ? 1 : 0);
    result = 31 * result + (messageItem != null ? messageItem.hashCode() : 0);
    result = 31 * result + position;
    result = 31 * result + (replyMessage != null ? replyMessage.hashCode() : 0);
    result = 31 * result + bgColor;
    result = 31 * result + includedBgColor;
    result = 31 * result + includedBarColor;
    return result;
  }
}
