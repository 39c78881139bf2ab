/*
 * A mutable record of one received message that also serves as a NotificationMessage. The
 * interface getters are answered from this record's own fields: both titles come from
 * messagereceipient, the date from messagestarttime, and the two contents from messagechinese and
 * messageenglish. The message type strings and their numeric ids are public constants with
 * matching static getters. isFlagged derives a flag from the raw status string.
 */
package hk.com.solderia.backend.message.data;

import android.text.TextUtils;

import hk.com.solderia.backend.data.NotificationMessage;

import java.util.Date;
import java.util.List;

public class MessageRecord implements NotificationMessage {

    /**
     * Type labels a caller can compare with getMessageType. Nothing in this class checks
     * messagetype against them, so any string can be stored.
     */
    public static final String MESSAGE_TYPE_IMPORTANT = "Important";
    public static final String MESSAGE_TYPE_GENERAL = "General";
    public static final String MESSAGE_TYPE_PROMOTIONAL = "Promotional";

    public static String getMessageTypeImportant() {
        return MESSAGE_TYPE_IMPORTANT;
    }

    public static String getMessageTypeGeneral() {
        return MESSAGE_TYPE_GENERAL;
    }

    public static String getMessageTypePromotional() {
        return MESSAGE_TYPE_PROMOTIONAL;
    }

    /**
     * Numeric ids for the three types, spaced 100 apart. No code here links an id to its label
     * string, so callers must do any id-to-label mapping themselves.
     */
    public static final long MESSAGE_TYPE_GENERAL_ID = 100L;
    public static final long MESSAGE_TYPE_IMPORTANT_ID = 200L;
    public static final long MESSAGE_TYPE_PROMOTIONAL_ID = 300L;


    public static long getMessageTypeGeneralId() {
        return MESSAGE_TYPE_GENERAL_ID;
    }

    public static long getMessageTypeImportantId() {
        return MESSAGE_TYPE_IMPORTANT_ID;
    }

    public static long getMessageTypePromotionalId() {
        return MESSAGE_TYPE_PROMOTIONAL_ID;
    }


    /**
     * Both getMessageChineseTitle and getMessageEnglishTitle return this field, so the two titles
     * are always the same value.
     */
    private String messagereceipient;
    private String messagekey;
    private String messagechinese;
    private String messageenglish;
    private Date messagestarttime;
    private Date messageendtime;
    private String messagetype;
    private String receipientfirstname;
    private String receipientlastname;
    private String messageexcludelist;
    private int centerkey;
    private String inboxmessagekey;
    private String sender;
    private String recipienttype;
    private String status;
    private String readtime;
    private String channel;
    private String associateid;
    private List<PhotoEntry> photoarray;

    public String getMessagereceipient() {
        return messagereceipient;
    }

    public void setMessagereceipient(String messagereceipient) {
        this.messagereceipient = messagereceipient;
    }

    public String getMessagekey() {
        return messagekey;
    }

    public void setMessagekey(String messagekey) {
        this.messagekey = messagekey;
    }

    /**
     * Routes through getMessagetype and the private setMessagetype, so setMessageType is the only
     * way for outside code to change messagetype.
     */
    @Override
    public String getMessageType() {
        return getMessagetype();
    }

    @Override
    public void setMessageType(String messageType) {
        setMessagetype(messageType);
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

    /**
     * Private, so outside code reads the start time only through getMessageDate, even though
     * setMessagestarttime is public.
     */
    private Date getMessagestarttime() {
        return messagestarttime;
    }

    public void setMessagestarttime(Date messagestarttime) {
        this.messagestarttime = messagestarttime;
    }

    public Date getMessageendtime() {
        return messageendtime;
    }

    public void setMessageendtime(Date messageendtime) {
        this.messageendtime = messageendtime;
    }

    /**
     * The title is the recipient field, not a separate title field, and it matches
     * getMessageEnglishTitle for every record.
     */
    @Override
    public String getMessageChineseTitle() {
        return getMessagereceipient();
    }

    @Override
    public Date getMessageDate() {
        return getMessagestarttime();
    }

    @Override
    public String getMessageChineseContent() {
        return getMessagechinese();
    }

    @Override
    public String getMessageEnglishTitle() {
        return getMessagereceipient();
    }

    @Override
    public String getMessageEnglishContent() {
        return getMessageenglish();
    }

    public String getMessagetype() {
        return messagetype;
    }

    /**
     * Kept private so writes go through the interface method setMessageType.
     */
    private void setMessagetype(String messagetype) {
        this.messagetype = messagetype;
    }

    public String getReceipientfirstname() {
        return receipientfirstname;
    }

    public void setReceipientfirstname(String receipientfirstname) {
        this.receipientfirstname = receipientfirstname;
    }

    public String getReceipientlastname() {
        return receipientlastname;
    }

    public void setReceipientlastname(String receipientlastname) {
        this.receipientlastname = receipientlastname;
    }

    public String getMessageexcludelist() {
        return messageexcludelist;
    }

    public void setMessageexcludelist(String messageexcludelist) {
        this.messageexcludelist = messageexcludelist;
    }

    /**
     * Primitive int, so a record whose centerkey was never set reports 0 rather than null.
     */
    public int getCenterkey() {
        return centerkey;
    }

    public void setCenterkey(int centerkey) {
        this.centerkey = centerkey;
    }

    public String getInboxmessagekey() {
        return inboxmessagekey;
    }

    public void setInboxmessagekey(String inboxmessagekey) {
        this.inboxmessagekey = inboxmessagekey;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getRecipienttype() {
        return recipienttype;
    }

    public void setRecipienttype(String recipienttype) {
        this.recipienttype = recipienttype;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReadtime() {
        return readtime;
    }

    public void setReadtime(String readtime) {
        this.readtime = readtime;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getAssociateid() {
        return associateid;
    }

    public void setAssociateid(String associateid) {
        this.associateid = associateid;
    }

    public List<PhotoEntry> getPhotoarray() {
        return photoarray;
    }

    public void setPhotoarray(List<PhotoEntry> photoarray) {
        this.photoarray = photoarray;
    }

    /**
     * True only when status is exactly "F". The comparison is case-sensitive, so "f" gives false.
     * TextUtils.equals handles null without throwing, so a record with no status is not flagged.
     */
    public boolean isFlagged() {
        return TextUtils.equals("F", status);
    }
}
