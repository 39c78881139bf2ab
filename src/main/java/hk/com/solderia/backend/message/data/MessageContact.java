/*
 * Extends MessageContactRecord with the fields of one message, an unread count and an outbox key,
 * all filled by Gson. Fields without a SerializedName rely on their all-lowercase Java names
 * serving as the JSON keys under the default naming policy. The two helper checks compare sender
 * or recipient with the literal "center".
 */
package hk.com.solderia.backend.message.data;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class MessageContact extends MessageContactRecord {

    private Type type;

    private Channel channel;

    private String sender;

    private String messagechinese;

    private String messageenglish;

    private Date messagestarttime;

    /**
     * Unlike AbstractMessage, which keeps the raw string and converts on demand, this field is
     * deserialized directly as a MessageType.
     */
    private MessageType messagetype;

    @SerializedName("readstatus")
    private ReadStatus readStatus;

    private String recipient;

    /**
     * Stays 0 when the reply omits unreadcount, because Gson leaves unset int fields at their
     * default.
     */
    @SerializedName("unreadcount")
    private int unreadCount;

    /**
     * Zero when the outboxmessagekey key is absent, for the same reason as unreadCount.
     */
    @SerializedName("outboxmessagekey")
    private int outboxMessageKey;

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

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getMessagechinese() {
        return messagechinese;
    }

    public void setMessagechinese(String messagechinese) {
        this.messagechinese = messagechinese;
    }

    public String getMessageenglish() {
        return messageenglish;
    }

    public void setMessageenglish(String messageenglish) {
        this.messageenglish = messageenglish;
    }

    public Date getMessagestarttime() {
        return messagestarttime;
    }

    public void setMessagestarttime(Date messagestarttime) {
        this.messagestarttime = messagestarttime;
    }

    public MessageType getMessagetype() {
        return messagetype;
    }

    public void setMessagetype(MessageType messagetype) {
        this.messagetype = messagetype;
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

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getOutboxMessageKey() {
        return outboxMessageKey;
    }

    public void setOutboxMessageKey(int outboxMessageKey) {
        this.outboxMessageKey = outboxMessageKey;
    }

    /**
     * True only for the exact, case-sensitive sender "center"; a null sender gives false.
     */
    public boolean isSentByCenter(){
        return "center".equals(this.sender);
    }

    /**
     * Tests the recipient field, not the sender, against "center"; a null recipient gives false.
     */
    public boolean isReceiviedFromCenter(){
        return "center".equals(this.recipient);
    }
}
