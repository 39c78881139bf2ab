/*
 * Names the message contact table and its columns as constants for building SQL; the columns cover
 * sender, recipient, type, start time and bilingual text, plus per-contact unread and read state.
 */
package hk.com.solderia.backend.database.tables;

public class DbMessageContactTable {
    /**
     * The stored table name is spelled "message_contct", so SQL must use this constant to match
     * it.
     */
    public static final String TABLE_NAME = "message_contct";

    public static final String OUTBOX_MESSAGE_KEY = "outboxmessagekey";
    public static final String CENTER_KEY = "centerkey";
    public static final String CHANNEL = "channel";
    public static final String TYPE = "type";
    public static final String SENDER = "sender";
    public static final String RECIPIENT = "recipient";
    public static final String MESSAGE_TYPE = "messagetype";
    public static final String ATTACHMENT_TYPES = "attachmenttypes";
    public static final String MESSAGE_START_TIME = "messagestarttime";
    public static final String MESSAGE_CONTACT = "messagecontact";
    public static final String MESSAGE_ENGLISH = "messageenglish";
    public static final String MESSAGE_CHINESE = "messagechinese";

    /**
     * These three columns, set apart from the message fields above, hold the unread count, contact
     * type and read status.
     */
    public static final String UNREAD_COUNT = "unreadcount";
    public static final String MESSAGE_CONTACT_TYPE = "messagecontacttype";
    public static final String READ_STATUS = "readstatus";

}
