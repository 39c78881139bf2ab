/*
 * A mutable outbox message that can be passed between Android components as a Parcelable and
 * converted to an iStaffMessage. Its draft, scheduled or sent state is not stored. It is worked
 * out on each call from status and from messagestarttime compared with the current clock. The
 * parcel constructor and writeToParcel must stay in step, because they carry only a subset of the
 * fields in a fixed order.
 */
package hk.com.solderia.backend.message.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.annimon.stream.Stream;

import hk.com.solderia.backend.message.data.istaff.iStaffMessage;

import java.util.Date;
import java.util.List;

public class OutboxMessage implements Parcelable {

    /**
     * Codes returned by category(). These numbers differ from OutboxCategory indexes (SENT is 0
     * here but 1 there), so the two cannot be used in place of each other.
     */
    public static class Category {
        public static final int SENT = 0;
        public static final int SCHEDULED = 1;
        public static final int DRAFT = 2;
    }

    private int centerkey;
    private int outboxmessagekey;
    private String channel;
    private String composer;
    private String messagechinese;
    private String messageenglish;
    private Date messagestarttime;
    private String messagetype;
    private String notificationqueuedflag;
    private List<RecipientItem> recipientgroup;
    private String recipienttype;
    private String sender;
    private String status;
    private List<PhotoEntry> photoarray;
    private boolean hotnews;
    private Date hn_expiry_date;
    private List<Integer> recipienttyeps;
    private List<String> recipients;

    public OutboxMessage() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side without the other shifts values into the wrong fields or breaks the
     * read.
     */
    protected OutboxMessage(final Parcel in) {
        centerkey = in.readInt();
        outboxmessagekey = in.readInt();
        channel = in.readString();
        composer = in.readString();
        messagechinese = in.readString();
        messageenglish = in.readString();
        messagetype = in.readString();
        notificationqueuedflag = in.readString();
        recipienttype = in.readString();
        sender = in.readString();
        status = in.readString();
        // hotnews travels as a single byte, 1 or 0. Any nonzero byte reads back as true.
        hotnews = in.readByte() != 0;
        recipients = in.createStringArrayList();
        // The start time travels as a Serializable and is read last, matching the final write.
        messagestarttime = (Date) in.readSerializable();
    }

    public static final Creator<OutboxMessage> CREATOR = new Creator<OutboxMessage>() {
        @Override
        public OutboxMessage createFromParcel(final Parcel in) {
            return new OutboxMessage(in);
        }

        @Override
        public OutboxMessage[] newArray(final int size) {
            return new OutboxMessage[size];
        }
    };

    /**
     * Status "D" gives DRAFT whatever the start time is. Otherwise the current time is compared
     * with messagestarttime. For example, a start time one hour ahead makes compareTo negative, so
     * the result is SCHEDULED. A start time equal to now or earlier gives SENT. A non-draft
     * message with a null start time throws NullPointerException from Date.compareTo.
     */
    public int category() {
        if ("D".equals(status)) {
            return Category.DRAFT;
        } else {
            return (new Date().compareTo(messagestarttime) < 0) ? Category.SCHEDULED : Category.SENT;
        }
    }

    /**
     * A null status is not a draft, because TextUtils.equals handles null without throwing. This
     * gives the same answer as the "D".equals check in category().
     */
    public boolean isDraft() {
        return TextUtils.equals("D", status);
    }

    /**
     * Reads the clock on every call. At any single instant a non-draft is either sent or
     * scheduled, but a message checked twice can move from scheduled to sent between calls.
     */
    public boolean isSent() {
        if (isDraft()) {
            return false;
        } else {
            return (new Date().compareTo(messagestarttime) >= 0);
        }
    }

    public boolean isScheduled() {
        if (isDraft()) {
            return false;
        } else {
            return (new Date().compareTo(messagestarttime) < 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * recipientgroup, photoarray, hn_expiry_date and recipienttyeps are not written, so they are
     * null on a copy rebuilt from the parcel. messagestarttime is written last.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(centerkey);
        dest.writeInt(outboxmessagekey);
        dest.writeString(channel);
        dest.writeString(composer);
        dest.writeString(messagechinese);
        dest.writeString(messageenglish);
        dest.writeString(messagetype);
        dest.writeString(notificationqueuedflag);
        dest.writeString(recipienttype);
        dest.writeString(sender);
        dest.writeString(status);
        // Written as a byte, because the constructor reads it back with readByte.
        dest.writeByte((byte) (hotnews ? 1 : 0));
        // writeStringList and createStringArrayList are a matched pair, and a null list comes back
        // as null.
        dest.writeStringList(recipients);
        dest.writeSerializable(messagestarttime);
    }

    public int getCenterkey() {
        return centerkey;
    }

    public void setCenterkey(int centerkey) {
        this.centerkey = centerkey;
    }

    public int getOutboxmessagekey() {
        return outboxmessagekey;
    }

    public void setOutboxmessagekey(int outboxmessagekey) {
        this.outboxmessagekey = outboxmessagekey;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getComposer() {
        return composer;
    }

    public void setComposer(String composer) {
        this.composer = composer;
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

    public String getMessagetype() {
        return messagetype;
    }

    public void setMessagetype(String messagetype) {
        this.messagetype = messagetype;
    }

    public String getNotificationqueuedflag() {
        return notificationqueuedflag;
    }

    public void setNotificationqueuedflag(String notificationqueuedflag) {
        this.notificationqueuedflag = notificationqueuedflag;
    }

    public List<RecipientItem> getRecipientgroup() {
        return recipientgroup;
    }

    public void setRecipientgroup(List<RecipientItem> recipientgroup) {
        this.recipientgroup = recipientgroup;
    }

    public String getRecipienttype() {
        return recipienttype;
    }

    public void setRecipienttype(String recipienttype) {
        this.recipienttype = recipienttype;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<PhotoEntry> getPhotoarray() {
        return photoarray;
    }

    public void setPhotoarray(List<PhotoEntry> photoarray) {
        this.photoarray = photoarray;
    }

    public boolean isHotnews() {
        return hotnews;
    }

    public void setHotnews(boolean hotnews) {
        this.hotnews = hotnews;
    }

    public Date getHn_expiry_date() {
        return hn_expiry_date;
    }

    public void setHn_expiry_date(Date hn_expiry_date) {
        this.hn_expiry_date = hn_expiry_date;
    }

    public List<Integer> getRecipienttyeps() {
        return recipienttyeps;
    }

    public void setRecipienttyeps(List<Integer> recipienttyeps) {
        this.recipienttyeps = recipienttyeps;
    }

    public List<String> getRecipients() {
        return recipients;
    }

    public void setRecipients(List<String> recipients) {
        this.recipients = recipients;
    }

    /**
     * Copies twelve fields into a new iStaffMessage, converting channel with Channel.of and
     * recipienttype with MessageContactType.valueOf. notificationqueuedflag, recipientgroup,
     * hotnews, hn_expiry_date, recipienttyeps and recipients are not carried over.
     */
    public iStaffMessage toiStaffMessage() {
        final iStaffMessage message = new iStaffMessage();
        message.setCenterKey(centerkey);
        message.setOutboxMessageKey(outboxmessagekey);
        message.setChannel(Channel.of(channel));
        message.setComposer(composer);
        message.setMessageChinese(messagechinese);
        message.setMessageEnglish(messageenglish);
        message.setMessageStartTime(messagestarttime);
        message.setMessagetype(messagetype);
        message.setRecipientType(MessageContactType.valueOf(recipienttype));
        message.setSender(sender);
        message.setStatus(status);
        // Stream.ofNullable turns a null photoarray into an empty stream, so the result gets an
        // empty list rather than null. Each PhotoEntry becomes a new MessagePhoto in the same
        // order, with the thumbnail copied into the thumbnail URL.
        message.setMessagePhotos(Stream.ofNullable(photoarray).map(entry -> {
            final MessagePhoto photo = new MessagePhoto();
            photo.setFilename(entry.getImageName());
            photo.setWidth(entry.getWidth());
            photo.setHeight(entry.getHeight());
            photo.setFileType(entry.getFileType());
            photo.setThumbnailURL(entry.getThumbnail());
            return photo;
        }).toList());
        return message;
    }
}
