/*
 * A form contract for composing a message, in three parts. Setters take display text or state and
 * return the view so that calls can be chained. Getters read back the current channel, texts,
 * hot-news flag and expiry date. Registration methods accept callbacks that the view invokes on
 * user actions. Rows for recipients are addressed by the int codes in Recipient, and the channel
 * type rows are addressed by a Channel value.
 */
package hk.com.solderia.ischool.ui.message.add;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hk.com.solderia.backend.message.data.Channel;
import hk.com.solderia.ischool.ui.message.add.photo.AddMessagePhotoListView;

import java.util.Date;

public interface AddMessageView {

    /**
     * Int codes that identify recipient rows. They are passed as recipientType to
     * setRecipientTypeTitle, setRecipientTypeValue and setRecipientTypeVisible, and
     * RecipientClicked delivers them back.
     */
    class Recipient {
        public static final int CENTER = 0;
        public static final int TYPE = 1;
        public static final int TARGET = 2;
        public static final int INDIVIDUAL = 3;
        public static final int SUBJECT = 4;
        public static final int INSTRUCTOR = 5;
        public static final int CLASS_DATE = 6;
        public static final int GRADE = 7;
        public static final int STATUS = 8;
        public static final int DROP = 9;
        public static final int GROUP = 10;
        /**
         * COUNT is one past the highest code, GROUP at 10, so it equals the number of rows. A loop
         * from 0 to COUNT - 1 visits all eleven codes.
         */
        public static final int COUNT = 11;
    }

    /**
     * Registers the listener for channel choices and returns this view so further calls can chain.
     */
    AddMessageView channelSelected(
            @NonNull ChannelSelected callback
    );

    /**
     * The disable and enable calls come in matching pairs, so a state turned off by one call can
     * be turned back on by its partner, except hot-news editing, which has no enable call here.
     */
    AddMessageView disableChannelSelection();

    AddMessageView disableHotNewEditing();

    AddMessageView disableInteraction();

    AddMessageView disableMessageChineseEditing();

    AddMessageView disableMessageEnglishEditing();

    AddMessageView disableSendTimeSelection();

    AddMessageView enableChannelSelection();

    AddMessageView enableInteraction();

    AddMessageView enableMessageChineseEditing();

    AddMessageView enableMessageEnglishEditing();

    AddMessageView enableSendTimeSelection();

    AddMessageView expiryDateSelected(
            @NonNull ExpiryDateSelected callback
    );

    AddMessageView getCalendarTitle(
            @NonNull GetCalendarTitle callback
    );

    @Nullable Channel getChannel();

    @Nullable Date getHotNewsExpiryDate();

    @Nullable String getMessageChinese();

    @Nullable String getMessageEnglish();

    AddMessagePhotoListView getPhotoListView();

    boolean isHotNews();

    AddMessageView messageChineseChanged(
            @NonNull MessageChineseChanged callback
    );

    AddMessageView messageEnglishChanged(
            @NonNull MessageEnglishChanged callback
    );

    AddMessageView readStatusClicked(
            @NonNull ReadStatusClicked callback
    );

    AddMessageView recipientClicked(
            @NonNull RecipientClicked callback
    );

    /**
     * Selects a channel from code, whereas channelSelected only listens for a user's choice.
     */
    AddMessageView selectChannel(
            @NonNull Channel channel
    );

    AddMessageView sendTimeSelected(
            @NonNull SendTimeSelected callback
    );

    AddMessageView setChannelTitle(
            @NonNull String title
    );

    /**
     * Title and visibility are set per Channel, so each channel type row is addressed by its
     * Channel value.
     */
    AddMessageView setChannelTypeTitle(
            @NonNull Channel channel,
            @NonNull String title
    );

    AddMessageView setChannelTypeVisible(
            @NonNull Channel channel,
            boolean visible
    );

    AddMessageView setExpiryDateTitle(
            @NonNull String title
    );

    /**
     * The date and its shown text are passed separately; the text can come from a GetCalendarTitle
     * callback.
     */
    AddMessageView setHotNewsExpiryDate(
            @NonNull Date date,
            @NonNull String title
    );

    AddMessageView setHotNewsStatusChanged(
            @NonNull HotNewsStatusChanged callback
    );

    AddMessageView setHotNewsTitle(
            @NonNull String title
    );

    AddMessageView setMessageChinese(
            @NonNull String message
    );

    AddMessageView setMessageChineseTitle(
            @NonNull String title
    );

    AddMessageView setMessageEnglish(
            @NonNull String message
    );

    AddMessageView setMessageEnglishTitle(
            @NonNull String title
    );

    AddMessageView setMessageTimeTitle(
            @NonNull String title
    );

    AddMessageView setPhotoTitle(
            @NonNull String title
    );

    AddMessageView setPhotoVisible(
            boolean visible
    );

    AddMessageView setPostInHotNews(
            boolean postInHotNews
    );

    AddMessageView setPostInHotNewsTitle(
            @NonNull String title
    );

    AddMessageView setReadStatusTitle(
            @NonNull String title
    );

    AddMessageView setReadStatusVisible(
            boolean visible
    );

    AddMessageView setRecipientTitle(
            @NonNull String title
    );

    /**
     * recipientType is expected to be one of the Recipient codes, 0 to 10.
     */
    AddMessageView setRecipientTypeTitle(
            int recipientType,
            @NonNull String title
    );

    AddMessageView setRecipientTypeValue(
            int recipientType,
            @NonNull String value
    );

    AddMessageView setRecipientTypeVisible(
            int recipientType,
            boolean visible
    );

    AddMessageView setSendTime(
            @NonNull Date date,
            @NonNull String title
    );

    AddMessageView setSendTimeTitle(
            @NonNull String title
    );

    interface ChannelSelected {

        void onChannelSelected(
                @NonNull Channel channel
        );

    }

    interface ExpiryDateSelected {

        /**
         * The callback carries no value, so the receiver must read whatever state it needs itself.
         */
        void onExpiryDateSelected();

    }

    interface GetCalendarTitle {

        /**
         * Receives a long time value and must return non-null text for it, for example for the
         * send time or expiry date titles.
         */
        @NonNull String onGetCalendarTitle(
                long time
        );

    }

    interface HotNewsStatusChanged {

        void onHotNewsStatusChanged(
                boolean isHotNews
        );

    }

    interface MessageChineseChanged {

        void onMessageChineseChanged(
                String message
        );

    }

    interface MessageEnglishChanged {

        void onMessageEnglishChanged(
                String message
        );

    }

    interface ReadStatusClicked {

        void onReadStatusClicked();

    }

    interface RecipientClicked {

        /**
         * recipientType is one of the Recipient codes, telling the listener which row was tapped.
         */
        void onRecipientClicked(
                int recipientType
        );

    }

    interface SendTimeSelected {

        void onSendTimeSelected();

    }

}
