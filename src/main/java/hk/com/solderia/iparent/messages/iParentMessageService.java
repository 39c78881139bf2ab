/*
 * Specializes the shared message service for the parent app, deciding how messages, replies and
 * the compose screen are labelled and coloured. Most overrides call the superclass first, then
 * patch fields: sender names, the channel and colours. Colours come from the student's position in
 * the ColorCode.MessageContactColor palette, from the server-supplied colour scheme, or from app
 * resources. Student lookups go through studentService. When it reports a single student, sender
 * labels on sent messages are blanked and instructor-message colours stay black. The list of
 * available senders is rebuilt from studentService on every call.
 */
package hk.com.solderia.iparent.messages;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.message.ColorCode;
import hk.com.solderia.backend.message.data.AbstractMessage;
import hk.com.solderia.backend.message.data.AttachmentItem;
import hk.com.solderia.backend.message.data.MessageContactContent;
import hk.com.solderia.backend.message.data.MessageContent;
import hk.com.solderia.backend.message.data.MessageEvent;
import hk.com.solderia.backend.message.data.MessageType;
import hk.com.solderia.backend.message.data.iparent.iParentMessage;
import hk.com.solderia.backend.message.service.InboxMessageService;
import hk.com.solderia.backend.message.service.MessageService;
import hk.com.solderia.backend.message.service.OutboxMessageService;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.InstructorService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.iparent.R;

import io.reactivex.subjects.PublishSubject;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class iParentMessageService extends MessageService<CenterRecord, ParentStudentRecord, iParentMessage> {

    /**
     * Package-private, so code outside this package obtains the service through MessageModule
     * rather than constructing it.
     */
    iParentMessageService(CenterService<CenterRecord> centerService, SystemInfoService<?> systemInfoService, InboxMessageService<CenterRecord> inboxMessageService, OutboxMessageService<CenterRecord> outboxMessageService, BackendServerHttpCommunicationService communicationService, AccountService<CenterRecord, ?> accountService, InstructorService<CenterRecord> instructorService,
                          StudentService<ParentStudentRecord, CenterRecord> studentService, LanguageService languageService, iParentMessageContactService messageContactService, PublishSubject<MessageEvent<CenterRecord>> messageStatusChangeSubject) {
        super(centerService, systemInfoService, inboxMessageService, outboxMessageService, communicationService, accountService, instructorService, studentService, languageService, messageContactService, messageStatusChangeSubject);
    }

    @Override
    protected int getMessageTypeColor(Context context, MessageType type) {
        // Only MessageType.Important gets the message_type_importent resource; every other type,
        // including null, gets message_type.
        return ContextCompat.getColor(context, type == MessageType.Important ? R.color.message_type_importent : R.color.message_type);
    }

    @Override
    protected String getSendingMessageSenderName(boolean composeMode, CenterRecord centerRecord, Locale locale, String serverProperties) {

        // The compose mode, centre and locale are ignored. The name of the currently selected
        // sender student is returned, or serverProperties when getStudentName finds none.
        return getStudentName(getSender()).orElse(serverProperties);
    }

    @Override
    protected int getSenderColorOfReplyMessage(Context context, iParentMessage replyMessage) {

        // Quotes of the parent's own sent messages take the sending student's colour; a null reply
        // or one of any other type gets the fixed sent_reply_sender_txt colour.
        if (Objects.nonNull(replyMessage) && replyMessage.getType() == AbstractMessage.Type.Sent)
            return getSenderColor(context, replyMessage);

        return ContextCompat.getColor(context, R.color.sent_reply_sender_txt);
    }

    @Override
    public int getReplyBarColor(Context context, iParentMessage replyMessage) {

        // Dereferences replyMessage without a null check, so callers must pass a non-null message;
        // sent quotes share the sender colour used for reply senders.
        if (replyMessage.getType() == AbstractMessage.Type.Sent)
            return getSenderColor(context, replyMessage);

        return ContextCompat.getColor(context, R.color.received_reply_message_bar);
    }

    @Override
    public int getReplyBGColor(Context context, iParentMessage message) {

        // A sent quote uses the reply background from the server colour scheme, and a received
        // quote uses received_reply_message_bg. A null message or any other type uses
        // included_message_bg.
        if (Objects.nonNull(message) && message.getType() == AbstractMessage.Type.Sent)
            return systemInfoService.getColorScheme().getReplyContentBackground().getColor();

        if (Objects.nonNull(message) && message.getType() == AbstractMessage.Type.Received)
            return ContextCompat.getColor(context, R.color.received_reply_message_bg);

        return ContextCompat.getColor(context, R.color.included_message_bg);
    }

    @Override
    protected String getSenderOfReplyMessage(CenterRecord center, iParentMessage replyMessage, Locale locale) {

        // Names are tried in priority order: the sending student for sent quotes, the localized
        // centre name for centre messages, an instructor for a sender id containing "@", and
        // otherwise the raw sender string. Each lookup falls back to that raw string when no name
        // is found.
        if (replyMessage.getType() == AbstractMessage.Type.Sent)
            return getStudentName(replyMessage.getSender()).orElse(replyMessage.getSender());

        if (replyMessage.isSendByCenter())
            return LanguageUtils.getCenterName(center, locale);

        if (TextUtils.indexOf(replyMessage.getSender(), "@") != -1)
            return getInstructorName(replyMessage.getSender()).orElse(replyMessage.getSender());

        return replyMessage.getSender();
    }

    /**
     * Sent messages take the sending student's palette colour, with -1 passed as the index when
     * the sender matches no student. Other messages are coloured by the student found through the
     * associate ID.
     */
    protected int getSenderColor(Context context, iParentMessage messageItem) {

        if (messageItem.getType() == AbstractMessage.Type.Sent) {
            int studentIndex =
                studentService
                    .getStudent(messageItem.getSender())
                    .mapToInt(studentService::getIndexOfStudent)
                    .orElse(-1);

            return ColorCode.getColor(ColorCode.MessageContactColor, studentIndex);
        }

        /** the sender is the instructor */

        if (!studentService.isSingle())
            return studentService
                    .getStudent(messageItem.getAssociateID())
                    .mapToInt(studentService::getIndexOfStudent)
                    .map(studentIndex -> {
                        // With several students, a found associate's index selects a palette
                        // colour, with black passed as the default; an unknown associate also
                        // gives black.
                        return ColorCode.getColor(ColorCode.MessageContactColor, studentIndex, Color.BLACK);
                    }).orElseGet(() -> {
                        return Color.BLACK;
                    });

        // Single-student accounts always get black for non-sent messages.
        return Color.BLACK;
    }

    @Override
    protected MessageContent<iParentMessage> getMessageContent(Context context, CenterRecord centerRecord, iParentMessage messageItem, Locale locale, Date now, DateFormat localeDateFormat, DateFormat localeTimeFormat, DateFormat localeDatetimeFormat) {

        MessageContent<iParentMessage> messageContent = super.getMessageContent(context, centerRecord, messageItem, locale,
                now, localeDateFormat, localeTimeFormat, localeDatetimeFormat);

        boolean single = studentService.isSingle();

        // With only one student, the sender label on the parent's own messages is blanked;
        // received messages keep the superclass sender.
        if (messageItem.getType() == AbstractMessage.Type.Sent && single) {
            messageContent.setSender("");
        }

        /** reset */
        messageContent.setMessageChannel("");

        if (messageItem.getType() == AbstractMessage.Type.Sent) {

            int studentIndex =
                    studentService
                            .getStudent(messageItem.getSender())
                            .mapToInt(studentService::getIndexOfStudent)
                            .orElse(-1);

            // Same rule as getSenderColor: the sending student's index, or -1 when the sender
            // matches no student.
            messageContent.setSenderColor(ColorCode.getColor(ColorCode.MessageContactColor, studentIndex));
        } else {

            // The filter drops the lookup when only one student exists, so such accounts, like
            // unknown associates, get black.
            messageContent.setSenderColor(
                    studentService
                            .getStudent(messageItem.getAssociateID())
                            .filter(item -> !studentService.isSingle())
                            .mapToInt(studentService::getIndexOfStudent)
                            .map(studentIndex -> {
                                return ColorCode.getColor(ColorCode.MessageContactColor, studentIndex, Color.BLACK);
                            }).orElseGet(() -> {
                                return Color.BLACK;
                            })
            );
        }

        // Replaces whatever read-status resource the superclass chose, for sent and received
        // messages alike.
        messageContent.setReadStatusRes(-1);

        return messageContent;
    }

    @Override
    protected int getSentMessageContentBGColor(Context context) {
        // Outgoing bubbles take the server-supplied colour scheme, so the context is not used and
        // every caller gets the same value.
        return systemInfoService.getColorScheme().getMessageBubbleBackground().getColor();
    }

    @Override
    protected int getMessageContentBGColor(Context context, iParentMessage messageItem) {

        // Sent messages share the scheme colour returned by getSentMessageContentBGColor; every
        // other type uses the incoming_message resource.
        if (messageItem.getType() == AbstractMessage.Type.Sent)
            return systemInfoService.getColorScheme().getMessageBubbleBackground().getColor();

        return ContextCompat.getColor(context, R.color.incoming_message);
    }

    public List<ParentStudentRecord> getAvailableSenders() {
        // A null student list gives an empty result. Only students allowed to send messages are
        // kept, sorted by display name, and each is logged at debug level. A new list is built on
        // every call.
        return Stream.ofNullable(studentService.list())
            .filter(student -> student.isSendMessage())
            .sortBy(student -> LanguageUtils.getStudentName(student))
            .peek(student -> {
                LOGGER.debug("Student[name={}, key={}]", LanguageUtils.getStudentName(student), student.getStudentkey());
            }).toList();
    }

    /**
     * Rebuilds the sender list and returns the first student whose key equals studentKey;
     * TextUtils.equals lets a null key match only a student whose key is also null.
     */
    public Optional<ParentStudentRecord> geAvailableSender(String studentKey) {
        return Stream.ofNullable(getAvailableSenders())
            .filter(item -> TextUtils.equals(studentKey, item.getStudentkey()))
            .findFirst();
    }

    /**
     * Empty when no student may send messages; otherwise the first such student by display name.
     */
    public Optional<ParentStudentRecord> getFirstAvailableStudent() {
        return Stream.ofNullable(getAvailableSenders())
            .findFirst();
    }

    protected int getSendMessageSenderColor(Context context) {

        // Unlike the other colour lookups, a sender missing from getAvailableSenders falls back to
        // index 0 instead of -1. For example, an unknown sender key gives
        // ColorCode.getColor(palette, 0).
        int studentIndex =
            geAvailableSender(getSender())
                .mapToInt(studentService::getIndexOfStudent)
                .orElse(0);

        return ColorCode.getColor(ColorCode.MessageContactColor, studentIndex);
    }

    @Override
    public MessageContent<iParentMessage> getSentMessageContent(Context context, MessageContactContent messageContactContent, String channel, String mobileNo, List<AttachmentItem> attachmentList) {
        // Reuses the superclass content, then clears the sender label for single-student accounts
        // and always clears the channel.
        MessageContent<iParentMessage> messageContent = super.getSentMessageContent(context, messageContactContent, channel, mobileNo, attachmentList);

        if (studentService.isSingle())
            messageContent.setSender("");

        /** reset */
        messageContent.setMessageChannel("");
        // A fresh iParentMessage replaces whatever message item the superclass attached; its start
        // time is the moment this content is built.
        iParentMessage messageItem = new iParentMessage();
        messageContent.setMessageItem(messageItem);
        messageItem.setMessageStartTime(new Date());

        return messageContent;
    }
}
