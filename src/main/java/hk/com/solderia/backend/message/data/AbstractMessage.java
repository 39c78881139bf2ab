/*
 * Message model that Gson fills from server JSON, with lowercase keys mapped through
 * SerializedName onto camel-case fields. Besides plain accessors it derives state. isUnread
 * combines the direction with readTime, and isDraft reads the status code. isSent and isScheduled
 * compare messageStartTime with the current clock, so their answers change over time without any
 * field changing. equals and hashCode cover the same full field set, which keeps the rule that
 * equal objects hash alike.
 */
package hk.com.solderia.backend.message.data;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import hk.com.solderia.backend.date.DateUtils;

import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Concrete despite the abstract-sounding name, so it can be instantiated and deserialized on its
 * own; equals compares getClass(), so a subclass instance never equals one of this class holding
 * the same data.
 */
public class AbstractMessage {

    @SerializedName("centerkey")
    private int centerKey;

    @SerializedName("messagechinese")
    private String messageChinese;

    @SerializedName("messageenglish")
    private String messageEnglish;

    /**
     * isSent and isScheduled compare this with the current time, so a non-draft message needs it
     * non-null: Date.compareTo dereferences its argument and throws NullPointerException on null.
     */
    @SerializedName("messagestarttime")
    private Date messageStartTime;

    /**
     * Raw type code kept as a String with no SerializedName, so its JSON key is the field name
     * under Gson's default naming; getMessageType converts it on each call instead of storing a
     * converted value.
     */
    private String messagetype;

    @SerializedName("readstatus")
    private ReadStatus readStatus;

    private String recipient;

    @SerializedName("associateid")
    private String associateID;

    @SerializedName("automessageflag")
    private String autoMessageFlag;

    /**
     * Stays 0 when the JSON lacks inboxmessagekey, because Gson leaves unset int fields at their
     * default.
     */
    @SerializedName("inboxmessagekey")
    private int inboxMessageKey;

    /**
     * Kept as a raw String, unlike messageStartTime and readTime, so no date parsing happens for
     * this value in this class.
     */
    @SerializedName("messagecreatetime")
    private String messageCreateTime;

    /**
     * Same zero default as inboxMessageKey; equals compares both keys, so two messages that differ
     * only in which key is set are unequal.
     */
    @SerializedName("outboxmessagekey")
    private int outboxMessageKey;

    /**
     * isUnread passes this to DateUtils.isInvalid, and a message not of type Sent counts as unread
     * when that check reports it invalid.
     */
    @SerializedName("readtime")
    private Date readTime;

    @SerializedName("recipienttype")
    private MessageContactType recipientType;

    /**
     * isSendByCenter compares this with the literal "center"; isReceivedByCenter tests recipient
     * the same way.
     */
    private String sender;

    private String composer;

    /**
     * Status code in which "D" marks a draft; isSent and isScheduled both return false for drafts.
     */
    private String status;

    /**
     * Direction parsed from the JSON values "sent" or "received"; Gson's enum handling turns a
     * value matching neither into null.
     */
    private Type type;

    private Channel channel;

    /**
     * Null when photoarray is absent; equals compares it with List.equals through Objects.equals,
     * so the same photos in a different order are unequal.
     */
    @SerializedName("photoarray")
    private List<MessagePhoto> messagePhotos;

    @SerializedName("replytomessagekey")
    private int replyToMessageKey;

    public int getCenterKey() {
        return centerKey;
    }

    public void setCenterKey(int centerKey) {
        this.centerKey = centerKey;
    }

    public String getMessageChinese() {
        return messageChinese;
    }

    public void setMessageChinese(String messageChinese) {
        this.messageChinese = messageChinese;
    }

    public String getMessageEnglish() {
        return messageEnglish;
    }

    public void setMessageEnglish(String messageEnglish) {
        this.messageEnglish = messageEnglish;
    }

    public Date getMessageStartTime() {
        return messageStartTime;
    }

    public void setMessageStartTime(Date messageStartTime) {
        this.messageStartTime = messageStartTime;
    }

    public String getMessagetype() {
        return messagetype;
    }

    public void setMessagetype(String messagetype) {
        this.messagetype = messagetype;
    }

    /**
     * Converts the stored string through MessageType.getMessageType on every call; the Gson-facing
     * value stays in messagetype, so setMessagetype is how to change what this returns.
     */
    public MessageType getMessageType() {
        return MessageType.getMessageType(this.messagetype);
    }

    public ReadStatus getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(ReadStatus readStatus) {
        this.readStatus = readStatus;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public String getAssociateID() {
        return associateID;
    }

    public void setAssociateID(String associateID) {
        this.associateID = associateID;
    }

    public String getAutoMessageFlag() {
        return autoMessageFlag;
    }

    public void setAutoMessageFlag(String autoMessageFlag) {
        this.autoMessageFlag = autoMessageFlag;
    }

    public int getInboxMessageKey() {
        return inboxMessageKey;
    }

    public void setInboxMessageKey(int inboxMessageKey) {
        this.inboxMessageKey = inboxMessageKey;
    }

    public String getMessageCreateTime() {
        return messageCreateTime;
    }

    public void setMessageCreateTime(String messageCreateTime) {
        this.messageCreateTime = messageCreateTime;
    }

    public int getOutboxMessageKey() {
        return outboxMessageKey;
    }

    public void setOutboxMessageKey(int outboxMessageKey) {
        this.outboxMessageKey = outboxMessageKey;
    }

    public Date getReadTime() {
        return readTime;
    }

    public void setReadTime(Date readTime) {
        this.readTime = readTime;
    }

    public MessageContactType getRecipientType() {
        return recipientType;
    }

    public void setRecipientType(MessageContactType recipientType) {
        this.recipientType = recipientType;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getComposer() {
        return composer;
    }

    public void setComposer(String composer) {
        this.composer = composer;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public Channel getChannel() {
        return channel;
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
    }

    public List<MessagePhoto> getMessagePhotos() {
        return messagePhotos;
    }

    public void setMessagePhotos(List<MessagePhoto> messagePhotos) {
        this.messagePhotos = messagePhotos;
    }

    public int getReplyToMessageKey() {
        return replyToMessageKey;
    }

    public void setReplyToMessageKey(int replyToMessageKey) {
        this.replyToMessageKey = replyToMessageKey;
    }

    /**
     * Any type other than Sent, including a null type, can be unread, and it is unread when
     * DateUtils.isInvalid rejects readTime; a Sent message is never unread whatever its readTime.
     */
    public boolean isUnread() {
        return (this.type != Type.Sent) && DateUtils.isInvalid(this.readTime);
    }

    /**
     * Exact, case-sensitive match against "center"; a null sender gives false because the literal
     * is the receiver of equals.
     */
    public boolean isSendByCenter() {
        return "center".equals(this.sender);
    }

    public boolean isReceivedByCenter() {
        return "center".equals(this.recipient);
    }

    /**
     * TextUtils.equals accepts null on either side, so a null status means not a draft instead of
     * throwing.
     */
    public boolean isDraft(){
        return TextUtils.equals("D", this.status);
    }

    /**
     * Non-draft with a start time at or before now: a start time one minute ago makes compareTo
     * return 1, so this is true. A non-draft with a null start time throws from Date.compareTo.
     */
    public boolean isSent(){
        if (this.isDraft()) return false;
        return new Date().compareTo(this.messageStartTime) >= 0;
    }

    /**
     * For non-drafts this is the exact complement of isSent. A start time one hour ahead makes
     * compareTo negative, so this is true and isSent false; a start time equal to now counts as
     * sent, and drafts return false from both.
     */
    public boolean isScheduled(){
        if (this.isDraft()) return false;
        return new Date().compareTo(this.messageStartTime) < 0;
    }

    /**
     * Primitives and enums are compared by value or identity first, as the cheaper checks, then
     * the nullable objects with Objects.equals; all 21 fields take part, and they are the same
     * fields hashCode folds.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AbstractMessage that = (AbstractMessage) o;
        if (centerKey != that.centerKey) return false;
        if (inboxMessageKey != that.inboxMessageKey) return false;
        if (outboxMessageKey != that.outboxMessageKey) return false;
        if (replyToMessageKey != that.replyToMessageKey) return false;
        if (!Objects.equals(messageChinese, that.messageChinese))
            return false;
        if (!Objects.equals(messageEnglish, that.messageEnglish))
            return false;
        if (!Objects.equals(messageStartTime, that.messageStartTime))
            return false;
        if (!Objects.equals(messagetype, that.messagetype)) return false;
        if (readStatus != that.readStatus) return false;
        if (!Objects.equals(recipient, that.recipient)) return false;
        if (!Objects.equals(associateID, that.associateID))
            return false;
        if (!Objects.equals(autoMessageFlag, that.autoMessageFlag))
            return false;
        if (!Objects.equals(messageCreateTime, that.messageCreateTime))
            return false;
        if (!Objects.equals(readTime, that.readTime)) return false;
        if (recipientType != that.recipientType) return false;
        if (!Objects.equals(sender, that.sender)) return false;
        if (!Objects.equals(composer, that.composer)) return false;
        if (!Objects.equals(status, that.status)) return false;
        if (type != that.type) return false;
        if (channel != that.channel) return false;
        return Objects.equals(messagePhotos, that.messagePhotos);
    }

    /**
     * Standard 31-multiplier fold over the same fields equals uses, with 0 for each null. For
     * centerKey 2 and a null messageChinese the first step gives 31*2+0 = 62. Later steps overflow
     * int and wrap silently, which does not affect hash use.
     */
    @Override
    public int hashCode() {
        int result = centerKey;
        result = 31 * result + (messageChinese != null ? messageChinese.hashCode() : 0);
        result = 31 * result + (messageEnglish != null ? messageEnglish.hashCode() : 0);
        result = 31 * result + (messageStartTime != null ? messageStartTime.hashCode() : 0);
        result = 31 * result + (messagetype != null ? messagetype.hashCode() : 0);
        result = 31 * result + (readStatus != null ? readStatus.hashCode() : 0);
        result = 31 * result + (recipient != null ? recipient.hashCode() : 0);
        result = 31 * result + (associateID != null ? associateID.hashCode() : 0);
        result = 31 * result + (autoMessageFlag != null ? autoMessageFlag.hashCode() : 0);
        result = 31 * result + inboxMessageKey;
        result = 31 * result + (messageCreateTime != null ? messageCreateTime.hashCode() : 0);
        result = 31 * result + outboxMessageKey;
        result = 31 * result + (readTime != null ? readTime.hashCode() : 0);
        result = 31 * result + (recipientType != null ? recipientType.hashCode() : 0);
        result = 31 * result + (sender != null ? sender.hashCode() : 0);
        result = 31 * result + (composer != null ? composer.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (channel != null ? channel.hashCode() : 0);
        result = 31 * result + (messagePhotos != null ? messagePhotos.hashCode() : 0);
        result = 31 * result + replyToMessageKey;
        return result;
    }

    /**
     * Debug text labelled Message that prints raw values, so dates come out through Date.toString
     * and photos through MessagePhoto.toString.
     */
    @Override
    public String toString() {
        return "Message{" +
                "centerkey=" + centerKey +
                ", messagechinese='" + messageChinese + '\'' +
                ", messageenglish='" + messageEnglish + '\'' +
                ", messageStartTime=" + messageStartTime +
                ", messageType=" + messagetype +
                ", readStatus=" + readStatus +
                ", recipient='" + recipient + '\'' +
                ", associateid='" + associateID + '\'' +
                ", automessageflag='" + autoMessageFlag + '\'' +
                ", inboxmessagekey=" + inboxMessageKey +
                ", messagecreatetime='" + messageCreateTime + '\'' +
                ", outboxmessagekey=" + outboxMessageKey +
                ", readTime=" + readTime +
                ", recipientType=" + recipientType +
                ", sender='" + sender + '\'' +
                ", composer='" + composer + '\'' +
                ", status='" + status + '\'' +
                ", type=" + type +
                ", channel=" + channel +
                ", messagePhotos=" + messagePhotos +
                ", replyToMessageKey=" + replyToMessageKey +
                '}';
    }

    /**
     * Direction values Gson maps from the lowercase JSON strings; isUnread treats only Sent as
     * never unread.
     */
    public enum Type{
        @SerializedName("sent")
        Sent,

        @SerializedName("received")
        Received
    }
}
