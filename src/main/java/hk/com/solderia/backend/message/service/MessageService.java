package hk.com.solderia.backend.message.service;

import android.content.Context;
import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;

import hk.com.solderia.backend.R;
import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.communication.ServerImageHelper;
import hk.com.solderia.backend.communication.request.AppType;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.App;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.date.DateUtils;
import hk.com.solderia.backend.message.communication.MessageCommunicationService;
import hk.com.solderia.backend.message.communication.request.ForwardMessageRequest;
import hk.com.solderia.backend.message.communication.request.RetrieveMessageListRequest;
import hk.com.solderia.backend.message.communication.request.UpdateInboxMessageRequest;
import hk.com.solderia.backend.message.data.AbstractMessage;
import hk.com.solderia.backend.message.data.AttachmentItem;
import hk.com.solderia.backend.message.data.Channel;
import hk.com.solderia.backend.message.data.MessageContact;
import hk.com.solderia.backend.message.data.MessageContactContent;
import hk.com.solderia.backend.message.data.MessageContactRecord;
import hk.com.solderia.backend.message.data.MessageContactType;
import hk.com.solderia.backend.message.data.MessageContent;
import hk.com.solderia.backend.message.data.MessageContentAttachment;
import hk.com.solderia.backend.message.data.MessageEvent;
import hk.com.solderia.backend.message.data.MessagePhoto;
import hk.com.solderia.backend.message.data.MessageType;
import hk.com.solderia.backend.message.data.OutboxCategory;
import hk.com.solderia.backend.message.data.RecipientItem;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.InstructorService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.backend.util.LanguageUtils;
import hk.com.solderia.backend.util.PhotoStorageUtils;
import hk.com.solderia.backend.util.bitmap.BitmapUtils;
import hk.com.solderia.backend.util.media.MediaUtil;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Shared logic for message screens: fetching, display models, sending, deleting and marking read.
 * Subclasses supply colours and sender labels. The instance also keeps screen state: broadcast
 * mode, reply target, selection, filters and chosen sender.
 */
public abstract class MessageService<C extends AbstractCenterRecord, S extends ParentStudentRecord, M extends AbstractMessage> {
    public static final String SENDER_CENTER = "Center";
    protected Logger LOGGER = LoggerFactory.getLogger(getClass().getSimpleName());
    protected CenterService<C> centerService;
    protected SystemInfoService<?> systemInfoService;
    protected InboxMessageService<C> inboxMessageService;
    protected OutboxMessageService<C> outboxMessageService;
    protected BackendServerHttpCommunicationService communicationService;
    protected AccountService<C, ?> accountService;
    protected InstructorService<C> instructorService;
    protected StudentService<S, C> studentService;
    protected LanguageService languageService;
    protected MessageContactService<C, S> messageContactService;
    private final PublishSubject<MessageEvent<C>> messageSubject;
    private boolean isBroadcast;
    private MessageContent<M> replyMessageContent;
    private List<MessageContent<M>> selectMessageContents;
    private MessageType filterMessageType;
    private OutboxCategory filterOutboxCatgory;
    private final Disposable disposable;
    private String sender;

    protected MessageService(CenterService<C> centerService,
                             SystemInfoService<?> systemInfoService,
                             InboxMessageService<C> inboxMessageService,
                             OutboxMessageService<C> outboxMessageService,
                             BackendServerHttpCommunicationService communicationService,
                             AccountService<C, ?> accountService,
                             InstructorService<C> instructorService,
                             StudentService<S, C> studentService,
                             LanguageService languageService,
                             MessageContactService<C, S> messageContactService,
                             PublishSubject<MessageEvent<C>> messageSubject) {
        this.centerService = centerService;
        this.systemInfoService = systemInfoService;
        this.inboxMessageService = inboxMessageService;
        this.outboxMessageService = outboxMessageService;
        this.communicationService = communicationService;
        this.accountService = accountService;
        this.instructorService = instructorService;
        this.studentService = studentService;
        this.languageService = languageService;
        this.messageContactService = messageContactService;
        this.messageSubject = messageSubject;
        this.filterMessageType = MessageType.All;
        this.filterOutboxCatgory = OutboxCategory.ALL;
        // This subscription only logs events. finalize releases it.
        this.disposable = messageSubject.subscribe(event -> LOGGER.debug("Receive Event={}", event));
    }

    protected abstract int getMessageContentBGColor(Context context, final M message);

    protected abstract int getSendMessageSenderColor(Context context);

    protected abstract int getSentMessageContentBGColor(Context context);

    protected abstract int getSenderColor(Context context, M itemMessage);

    protected abstract int getSenderColorOfReplyMessage(Context context, M itemMessage);

    protected abstract int getReplyBGColor(Context context, M message);

    protected abstract int getReplyBarColor(Context context, M message);

    protected abstract int getMessageTypeColor(Context context, MessageType messageType);

    protected abstract String getSenderOfReplyMessage(C center, M itemMessage, Locale locale);

    protected abstract String getSendingMessageSenderName(boolean isSelectCenterAsSender, C center, Locale locale, String username);

    public Optional<String> getInstructorName(String key) {
        return instructorService.getByUsername(key).map(LanguageUtils::getInstructor);
    }

    public Optional<String> getStudentName(String key) {
        return studentService.getStudent(key).map(LanguageUtils::getStudentName);
    }

    public Function<String, String> getSentFormat() {
        return value -> String.format("@%s", value);
    }

    /**
     * For example, "Amy" becomes "Amy:".
     */
    public Function<String, String> getReceivedFormat() {
        return value -> String.format("%s:", value);
    }

    /**
     * Switching contact leaves broadcast mode and drops the reply target. Otherwise sendMessage
     * would still attach the previous conversation's reply key.
     */
    public void selectNewContact(final MessageContactContent content) {
        messageContactService.setSelectContact(content);
        setBroadcast(false);
        replyMessageContent = null;
    }

    public boolean isBroadcast() {
        return isBroadcast;
    }

    public void setBroadcast(final boolean isBroadcast) {
        this.isBroadcast = isBroadcast;
    }

    public List<MessageContent<M>> getSelectMessageContents() {
        return selectMessageContents;
    }

    public void setSelectMessageContents(final List<MessageContent<M>> selectMessageContents) {
        this.selectMessageContents = selectMessageContents;
    }

    public MessageContent<M> getReplyMessageContent() {
        return replyMessageContent;
    }

    public void setReplyMessageContent(final MessageContent<M> replyMessageContent) {
        this.replyMessageContent = replyMessageContent;
    }

    /**
     * Each element is cast to M without a check. A null response list becomes an empty list.
     */
    protected Single<List<M>> getMessages(final RetrieveMessageListRequest request) {
        return communicationService.createService(MessageCommunicationService.class)
                .retrieveMessageList(request)
                .map(messages -> Stream.ofNullable(messages)
                        .map(m -> (M) m)
                        .toList());
    }

    protected AppType getAppType() {
        // Only iParent maps to Parent; every other app type is sent as Staff.
        return (systemInfoService.getAppType() == App.iParent) ? AppType.Parent : AppType.Staff;
    }

    /**
     * A null record yields an empty list without a request. A contact key that is null is sent as
     * "".
     */
    public Single<List<M>> getMessages(final MessageContactRecord record) {
        return Optional.ofNullable(record).map(r -> {
            final C center = centerService.getCenter(r.getCenterKey());
            final String key = Optional.ofNullable(r).map(MessageContactRecord::getMessageContact).orElse("");
            final AppType appType = getAppType();
            final RetrieveMessageListRequest request = new RetrieveMessageListRequest(center,
                    accountService.getUsername(),
                    key,
                    appType,
                    r.getMessageContactType());
            return getMessages(request);
        }).orElse(Single.just(new ArrayList<>()));
    }

    public Single<List<MessageContent<M>>> getMessages(final Context context,
                                                       final MessageContactRecord record,
                                                       final String fullDatePattern,
                                                       final String yearPattern,
                                                       final String timePattern) {
        final Locale locale = languageService.getLocale();
        final Date now = new Date();
        final DateFormat fullDateFormat = new SimpleDateFormat(fullDatePattern, locale);
        final DateFormat yearDateFormat = new SimpleDateFormat(yearPattern, locale);
        final DateFormat timeDateFormat = new SimpleDateFormat(timePattern, locale);
        // Inserts one "N UNREAD MESSAGES" divider into the result, just before the first read
        // message that follows all N unread ones. For example, unread, unread, unread, read gives
        // the divider before the fourth item. If read messages are mixed in before the last unread
        // one, the divider waits until every unread message has been passed. If the list ends on
        // an unread message, or has none, no divider is added.
        return getMessages(record).map(messageList -> {
            final List<MessageContent<M>> messageContents = new ArrayList<>();
            // Replies grouped by the key of the message they reply to
            final Map<Integer, List<MessageContent<M>>> replyMessageContentMap = new HashMap<>();

            // Count of unread messages, used as the number shown in the divider.
            long size = Stream.ofNullable(messageList).filter(AbstractMessage::isUnread).count();
            int index = 0;
            for (int i = 0; i < messageList.size(); i++) {
                final M message = messageList.get(i);
                final C center = centerService.getCenter(message.getCenterKey());

                // Insert an "unread messages" divider once all unread messages have been passed
                if (message.isUnread()) {
                    if (index < size) {
                        index++;
                    }
                } else if (index == size && size != 0) {
                    final MessageContent<M> messageContentIfNeeding = new MessageContent<>();
                    messageContentIfNeeding.setDirection(MessageContent.Direction.UNREAD);
                    final String title = (size == 1) ?
                            languageService.getTitle(center.getCenterkey(), "%@1 UNREAD MESSAGE", String.valueOf(size)) :
                            languageService.getTitle(center.getCenterkey(), "%@1 UNREAD MESSAGES", String.valueOf(size));
                    messageContentIfNeeding.setMessage(title);
                    messageContents.add(messageContentIfNeeding);
                    // Resetting to 0 keeps the divider from repeating. All unread messages are
                    // already counted, so index cannot reach size again.
                    index = 0;
                }

                final MessageContent<M> messageContent = getMessageContent(context,
                        center,
                        message,
                        locale,
                        now,
                        fullDateFormat,
                        yearDateFormat,
                        timeDateFormat);
                // A reply key of 0 means the message is not a reply. Otherwise the message joins
                // the group of replies waiting for the message it answers.
                if (message.getReplyToMessageKey() != 0) {
                    final List<MessageContent<M>> list;
                    final int key = message.getReplyToMessageKey();
                    if (replyMessageContentMap.containsKey(key)) {
                        list = replyMessageContentMap.get(key);
                    } else {
                        list = new ArrayList<>();
                        replyMessageContentMap.put(key, list);
                    }
                    if (list != null) {
                        list.add(messageContent);
                    }
                }

                // This is the index in messageContents, which counts the unread divider, so it can
                // differ from the index in the fetched list.
                final int position = messageContents.size();
                // A message is matched to replies already put in the map, so a reply is linked
                // only when it comes before, or is, the message it answers in the fetched order. A
                // reply that comes after its original gets no reply preview.
                Stream.of(replyMessageContentMap)
                        .filter(entry -> entry.getKey() == message.getOutboxMessageKey())
                        .forEach(entry -> {
                            final MessageContent<M> content = getReplyMessageContent(context,
                                    center,
                                    message,
                                    locale);
                            content.setPosition(position);
                            Stream.of(entry.getValue()).forEach(m -> m.setReplyMessage(content));

                        });
                messageContents.add(messageContent);
            }

            return messageContents;
        });
    }

    /**
     * Preview text for a quoted message. It uses the text for the locale, then the first non-empty
     * of Chinese and English. With one attachment it adds an icon for its kind; later checks win
     * if several kinds match. With more than one attachment it adds the attachment icon.
     */
    protected String getReplyMessage(final Context context,
                                     final C center,
                                     final M message,
                                     final Locale locale) {
        String content = (LanguageUtils.isChinese(locale)) ?
                message.getMessageChinese() :
                message.getMessageEnglish();
        if (TextUtils.isEmpty(content)) {
            for (String str : new String[]{message.getMessageChinese(), message.getMessageEnglish()}) {
                if (!TextUtils.isEmpty(str)) {
                    content = str;
                    break;
                }
            }
        }

        String includedMessage = "";
        String icon = "";
        if (message.getMessagePhotos().size() == 1) {
            final MessagePhoto photo = message.getMessagePhotos().get(0);
            if (photo.isImage()) {
                icon = context.getString(R.string.ic_photo);
                includedMessage = languageService.getTitle(center.getCenterkey(), "Image");
            }

            if (photo.isPDF()) {
                icon = context.getString(R.string.ic_pdf);
                includedMessage = languageService.getTitle(center.getCenterkey(), "PDF");
            }

            if (photo.isVoice()) {
                icon = context.getString(R.string.ic_voice);
                includedMessage = languageService.getTitle(center.getCenterkey(), "Voice");
            }

            if (photo.isVideo()) {
                icon = context.getString(R.string.ic_video);
                includedMessage = languageService.getTitle(center.getCenterkey(), "Video");
            }
        } else if (message.getMessagePhotos().size() > 1) {
            icon = context.getString(R.string.ic_attachment);
            includedMessage = languageService.getTitle(center.getCenterkey(), "Multiple attachments");
        }

        // An icon replaces empty text with "icon label" and otherwise prefixes the text. When no
        // icon applies, the text is returned unchanged and can be empty or null.
        if (!TextUtils.isEmpty(icon)) {
            if (TextUtils.isEmpty(content)) {
                content = String.format("%s %s", icon, includedMessage);
            } else {
                content = String.format("%s %s", icon, content);
            }
        }

        return content;
    }

    /**
     * Returns null for null content. The background colour is asked for with a null message, so
     * subclasses must accept null there.
     */
    public MessageContent<M> getSentReplyMessageContent(final Context context,
                                                        final MessageContent<M> content) {
        if (content != null) {
            final M message = content.getMessageItem();
            final C center = centerService.getCenter(message.getCenterKey());
            final MessageContent<M> replyMessageContent = getReplyMessageContent(context,
                    center,
                    message,
                    languageService.getLocale());
            replyMessageContent.setIncludedBgColor(getReplyBGColor(context, null));
            return replyMessageContent;
        }

        return null;
    }

    /**
     * Builds the quoted-message model. Both the background and the included background come from
     * getReplyBGColor.
     */
    protected MessageContent<M> getReplyMessageContent(final Context context,
                                                       final C center,
                                                       final M message,
                                                       final Locale locale) {
        final MessageContent<M> content = new MessageContent<>();
        content.setMessageItem(message);
        final String sender = getSenderOfReplyMessage(center, message, locale);
        content.setSender(sender);
        content.setBgColor(getReplyBGColor(context, message));
        content.setSenderColor(getSenderColorOfReplyMessage(context, message));
        content.setIncludedBarColor(getReplyBarColor(context, message));
        content.setIncludedBgColor(getReplyBGColor(context, message));
        content.setMessage(getReplyMessage(context, center, message, locale));
        LOGGER.debug("ReplyMessage sender={} message={} BG={} Bar={}",
                sender,
                content.getMessage(),
                content.getIncludedBgColor(),
                content.getIncludedBarColor());
        content.setPhotos(Stream.ofNullable(message.getMessagePhotos())
                .map(photo -> {
                    final String uri = ServerImageHelper.getMessagePhoto(center, photo);
                    final MessageContentAttachment attachment = new MessageContentAttachment();
                    attachment.setPhotoUrl(uri);
                    attachment.setFileType(photo.getFileType());
                    attachment.setThumbnail(ServerImageHelper.getMessageThumbnail(center, photo));
                    attachment.setPdfFileName(photo.getFilename());
                    attachment.setUri(false);
                    attachment.setHeight(photo.getHeight());
                    attachment.setWidth(photo.getWidth());
                    return attachment;
                })
                .toList());
        return content;
    }

    protected String getSenderName(final C center,
                                   final M message,
                                   final Locale locale) {
        String name;
        if (message.getType() == AbstractMessage.Type.Sent) {
            if (isBroadcast) {
                name = (message.isSendByCenter()) ?
                        LanguageUtils.getCenterName(center, locale) :
                        message.getSender();
            } else {
                if (systemInfoService.getAppType() == App.iParent) {
                    // In the parent app with a single student the label is empty. Otherwise the
                    // student is looked up by associate ID, then by the sender key, and falls back
                    // to the raw sender.
                    name = (studentService.isSingle()) ?
                            "" :
                            getStudentName(message.getAssociateID()).orElseGet(() -> getStudentName(message.getSender()).orElse(message.getSender()));
                } else {
                    if (message.isSendByCenter()) {
                        name = LanguageUtils.getCenterName(center, locale);
                    } else {
                        if (TextUtils.equals(message.getSender(), accountService.getUsername())) {
                            name = languageService.getTitle(center.getCenterkey(), "You");
                        } else {
                            final String sender = message.getSender();
                            name = getInstructorName(sender).orElse(sender);
                        }
                    }
                }
            }

        } else if (message.getRecipientType() == MessageContactType.Group) {
            if (message.isSendByCenter()) {
                name = Optional.of(LanguageUtils.getCenterName(center, locale))
                        .map(getReceivedFormat())
                        .orElse(message.getSender());
            } else {
                name = getInstructorName(message.getSender())
                        .map(getReceivedFormat())
                        .orElse(message.getSender());
            }

        } else {
            if (systemInfoService.getAppType() == App.iParent) {
                // This falls back to getSender(), the sender chosen on this service, which is null
                // until setSender is called.
                name = (studentService.isSingle()) ?
                        "" :
                        studentService.getStudent(message.getAssociateID())
                                .map(LanguageUtils::getStudentName)
                                .map(getSentFormat())
                                .orElse(getSender());

            } else {
                if (message.isReceivedByCenter()) {
                    name = Optional.of(LanguageUtils.getCenterName(center, locale))
                            .map(getSentFormat())
                            .orElse("");
                } else {
                    name = instructorService.getByUsername(message.getRecipient())
                            .map(LanguageUtils::getInstructor)
                            .map(getSentFormat())
                            .orElse("");
                }
            }
        }
        return name;
    }

    /**
     * Builds the display model for one fetched message, including the deletable flag, direction,
     * colours, sender, localized text, kind, date label and attachments.
     */
    protected MessageContent<M> getMessageContent(final Context context,
                                                  final C center,
                                                  final M message,
                                                  final Locale locale,
                                                  final Date now,
                                                  final DateFormat fullDateFormat,
                                                  final DateFormat yearDateFormat,
                                                  final DateFormat timeDateFormat) {
        final boolean isBroadcast = isBroadcast();
        final MessageContent<M> content = new MessageContent<>();
        content.setDeletable(isDeleteMessage(message));
        content.setMessageItem(message);
        if (message.getType() == AbstractMessage.Type.Sent) {
            content.setDirection(MessageContent.Direction.SENT);
        } else if (message.getType() == AbstractMessage.Type.Received) {
            content.setDirection(MessageContent.Direction.RECEIVED);
        } else {
            // A message that is neither Sent nor Received is turned into Sent while broadcasting.
            // This has to happen before the colour and sender lookups below, which read the
            // message type. When not broadcasting, the direction stays unset.
            if (isBroadcast) {
                message.setType(AbstractMessage.Type.Sent);
                content.setDirection(MessageContent.Direction.SENT);
            }
        }

        content.setBgColor(getMessageContentBGColor(context, message));

        final String sender = getSenderName(center, message, locale);
        content.setSender(sender);
        content.setSenderColor(getSenderColor(context, message));

        // Uses the text for the locale, then the first non-empty of Chinese and English.
        String messageContent = (LanguageUtils.isChinese(locale)) ?
                message.getMessageChinese() :
                message.getMessageEnglish();
        if (TextUtils.isEmpty(messageContent)) {
            for (String str : new String[]{message.getMessageChinese(), message.getMessageEnglish()}) {
                if (!TextUtils.isEmpty(str)) {
                    messageContent = str;
                    break;
                }
            }
        }
        content.setMessage(messageContent);

        // No attachments gives Text. Exactly one attachment with file type "audio" gives Audio.
        // Anything else, including PDFs, video and several files, gives Photo.
        if (message.getMessagePhotos().isEmpty()) {
            content.setType(MessageContent.Type.Text);
        } else {
            if (message.getMessagePhotos().size() == 1
                    && "audio".equals(message.getMessagePhotos().get(0).getFileType())) {
                content.setType(MessageContent.Type.Audio);
            } else {
                content.setType(MessageContent.Type.Photo);
            }
        }

        // A message from today shows only the time, one from earlier this year uses the year
        // pattern, and older ones use the full pattern.
        content.setDate(DateUtils.isSameDate(message.getMessageStartTime(), now) ?
                timeDateFormat.format(message.getMessageStartTime()) :
                DateUtils.isSameYear(message.getMessageStartTime(), now) ?
                        yearDateFormat.format(message.getMessageStartTime()) :
                        fullDateFormat.format(message.getMessageStartTime()));
        final MessageType messageType = message.getMessageType();
        content.setMessageTypeColor(getMessageTypeColor(context, messageType));
        // The enum name is used when the type was parsed, otherwise the raw type string. Either is
        // then localized as a title.
        content.setMessageType(languageService.getTitle(center.getCenterkey(), (Objects.isNull(messageType)) ?
                message.getMessagetype() :
                messageType.toString()));
        final List<MessagePhoto> messagePhotos = message.getMessagePhotos();
        final List<MessageContentAttachment> attachments = Stream.ofNullable(messagePhotos)
                .map(photo -> {
                    final String uri = ServerImageHelper.getMessagePhoto(center, photo);
                    final MessageContentAttachment attachment = new MessageContentAttachment();
                    attachment.setPhotoUrl(uri);
                    attachment.setFileType(photo.getFileType());
                    attachment.setThumbnail(ServerImageHelper.getMessageThumbnail(center, photo));
                    attachment.setPdfFileName(photo.getFilename());
                    attachment.setUri(false);
                    attachment.setHeight(photo.getHeight());
                    attachment.setWidth(photo.getWidth());
                    return attachment;
                })
                .toList();
        content.setPhotos(attachments);
        return content;
    }

    public PublishSubject<MessageEvent<C>> getMessageSubject() {
        return messageSubject;
    }

    public MessageType getFilterMessageType() {
        return filterMessageType;
    }

    public void setFilterMessageType(final MessageType filterMessageType) {
        this.filterMessageType = filterMessageType;
    }

    public OutboxCategory getFilterOutboxCatgory() {
        return filterOutboxCatgory;
    }

    public void setFilterOutboxCatgory(OutboxCategory filterOutboxCatgory) {
        this.filterOutboxCatgory = filterOutboxCatgory;
    }

    public String getSender() {
        return this.sender;
    }

    /**
     * True only when the chosen sender equals "Center" exactly.
     */
    public boolean isSelectCenterAsSender() {
        return SENDER_CENTER.equals(getSender());
    }

    public void setSender(final String sender) {
        this.sender = sender;
    }

    public Completable sendMessage(final Context context,
                                   final C center,
                                   final Channel channel,
                                   final MessageType messageType,
                                   List<RecipientItem> recipients,
                                   final List<String> phones,
                                   final String sender,
                                   final String categoryType,
                                   final String message,
                                   final List<AttachmentItem> attachments) {
        // The same text is passed for both message arguments. The reply key is the outbox key of
        // the message being replied to as a string, or "" when no reply is set.
        return outboxMessageService.addMessage(context,
                        center,
                        channel,
                        accountService.getUsername(),
                        sender,
                        message,
                        message,
                        attachments,
                        new Date(),
                        messageType.toString(),
                        recipients,
                        phones,
                        categoryType,
                        false,
                        false,
                        null,
                        isBroadcast(),
                        Optional.ofNullable(replyMessageContent)
                                .map(content -> content.getMessageItem().getOutboxMessageKey())
                                .map(String::valueOf)
                                .orElse(""))
                .doOnComplete(() -> {
                    final MessageEvent<C> event = new MessageEvent<>();
                    event.setCenterRecrods(Collections.singletonList(center));
                    event.setAction(MessageEvent.Action.Send);
                    event.setType(MessageEvent.Type.IndividualMessage);
                    event.setAppStatus(MessageEvent.AppStatus.Foreground);
                    event.setMessage(message);
                    messageSubject.onNext(event);
                });
    }

    /**
     * Sends a General message to one contact, choosing the recipient group and category from the
     * contact type.
     */
    public Completable sendMessage(final Context context,
                                   final MessageContactRecord record,
                                   final Channel channel,
                                   final String message,
                                   final List<AttachmentItem> attachments) {
        final C center = centerService.getCenter(record.getCenterKey());
        final RecipientItem recipient = new RecipientItem();
        // A Center contact is sent to the "staff" group with recipient "center". A Lead contact,
        // or any other type, gets no group or recipient, although the category type below is still
        // set.
        if (record.getMessageContactType() == MessageContactType.Group) {
            recipient.setGroup("staffgroup");
            recipient.setRecipient(record.getMessageContact());
        } else if (record.getMessageContactType() == MessageContactType.Student) {
            recipient.setGroup("student");
            recipient.setRecipient(record.getMessageContact());
        } else if (record.getMessageContactType() == MessageContactType.Staff) {
            recipient.setGroup("staff");
            recipient.setRecipient(record.getMessageContact());
        } else if (record.getMessageContactType() == MessageContactType.Center) {
            recipient.setGroup("staff");
            recipient.setRecipient("center");
        }

        // The outgoing value is lowercase "center", while the selection marker SENDER_CENTER is
        // "Center".
        final String sender = (isSelectCenterAsSender()) ?
                "center" : getSender();
        final String type;
        switch (record.getMessageContactType()) {
            case Group:
                type = "Group";
                break;
            case Student:
                type = "Student";
                break;
            case Staff:
            case Center:
                type = "Staff";
                break;
            case Lead:
                type = "Lead";
                break;
            default:
                type = "";
        }
        return sendMessage(context,
                center,
                channel,
                MessageType.General,
                Collections.singletonList(recipient),
                new ArrayList<>(),
                sender,
                type,
                message,
                attachments);
    }

    /**
     * Releases the logging subscription made in the constructor.
     */
    @Override
    protected void finalize() throws Throwable {
        RxUtils.finalize(disposable);
        super.finalize();
    }

    /**
     * Sends one delete request per center, holding that center's inbox keys joined by commas. For
     * example, keys 5 and 7 in center A and key 9 in center B give "5,7" for A and "9" for B.
     * concat runs the requests one after another and stops at the first error, so centers after a
     * failing one are not sent.
     */
    public final Completable delete(final List<M> messages) {
        // One delete request per center, with that center's inbox message keys joined by commas
        final List<Completable> commands = Stream.ofNullable(Stream.ofNullable(messages)
                        .collect(Collectors.groupingBy(AbstractMessage::getCenterKey,
                                Collectors.mapping(m -> String.valueOf(m.getInboxMessageKey()),
                                        Collectors.joining(",")))))
                .map(entry -> {
                    final C center = centerService.getCenter(entry.getKey());
                    final UpdateInboxMessageRequest request = new UpdateInboxMessageRequest(center,
                            entry.getValue());
                    request.setAction("Delete");
                    request.setAppType((systemInfoService.getAppType() == App.iParent) ?
                            "parent" : "staff");
                    return communicationService.createService(MessageCommunicationService.class)
                            .updateInboxMessage(request)
                            .ignoreElement();
                })
                .toList();
        return Completable.concat(commands)
                .compose(RxUtils.applyCompletableSchedulers())
                .doOnError(throwable -> LOGGER.error(throwable.getMessage(), throwable))
                .doOnComplete(() -> {
                    final MessageEvent<C> event = new MessageEvent<>();
                    // The event lists one center per deleted message, so a center repeats once for
                    // each of its messages. It is sent only after every request succeeds.
                    event.setCenterRecrods(Stream.of(messages)
                            .map(AbstractMessage::getCenterKey)
                            .map(key -> centerService.getCenter(key))
                            .collect(Collectors.toList()));
                    event.setAction(MessageEvent.Action.Delete);
                    event.setType(MessageEvent.Type.IndividualMessage);
                    event.setAppStatus(MessageEvent.AppStatus.Foreground);
                    event.setMessage("");
                    messageSubject.onNext(event);
                });
    }

    /**
     * Builds a local preview of a message being sent, shown with a loading status until the server
     * confirms it. Attachments point at local URIs; the URI is used as its own thumbnail and
     * marked with setUri(true).
     */
    public MessageContent<M> getSentMessageContent(final Context context,
                                                   final MessageContactContent content,
                                                   final String messageTimeFormat,
                                                   final String message,
                                                   final List<AttachmentItem> attachments) {
        final DateFormat format = new SimpleDateFormat(messageTimeFormat,
                languageService.getLocale());
        final C center = centerService.getCenter(content.getCenterKey());
        final MessageContent<M> messageContent = new MessageContent<>();
        messageContent.setBgColor(getSentMessageContentBGColor(context));
        final String sender = getSendingMessageSenderName(isSelectCenterAsSender(),
                center,
                languageService.getLocale(),
                accountService.getUsername());
        messageContent.setSender(sender);
        messageContent.setSenderColor(getSendMessageSenderColor(context));
        messageContent.setDirection(MessageContent.Direction.SENT);
        messageContent.setMessageChannel(languageService.getTitle(center.getCenterkey(), "App"));
        // No attachments gives Text, more than one gives Photo, and a single attachment gives
        // Audio if it is audio and Photo otherwise.
        messageContent.setType((attachments.isEmpty()) ? MessageContent.Type.Text :
                (attachments.size() != 1) ? MessageContent.Type.Photo :
                        (attachments.get(0).isAudio()) ? MessageContent.Type.Audio :
                                MessageContent.Type.Photo);
        messageContent.setMessage(message);

        final List<MessageContentAttachment> contentAttachments = Stream.ofNullable(attachments)
                .map(attachment -> {
                    final MessageContentAttachment mca = new MessageContentAttachment();
                    mca.setPhotoUrl(attachment.getUri().toString());
                    mca.setFileType(attachment.getFileType());
                    mca.setThumbnail(attachment.getUri().toString());
                    mca.setUri(true);
                    mca.setAngle(attachment.getAngle());
                    mca.setPdfFileName(PhotoStorageUtils.getFileName(context, attachment.getUri()));

                    // Images and videos use their pixel size; audio uses its duration in seconds
                    final int[] size;
                    if (attachment.isImage() || attachment.isVideo()) {
                        size = BitmapUtils.getBitmapSize(context.getContentResolver(), attachment.getUri());
                    } else if (attachment.isAudio()) {
                        // blockingGet waits for the duration on the calling thread. Audio stores
                        // that duration in seconds as both width and height, for example 42
                        // seconds gives 42 x 42. Types other than image, video and audio get 0 x
                        // 0.
                        final int duration = (int) MediaUtil.getDuration(context, attachment.getUri())
                                .blockingGet()
                                .getSeconds();
                        size = new int[]{duration, duration};
                    } else {
                        size = new int[]{0, 0};
                    }
                    mca.setWidth(size[0]);
                    mca.setHeight(size[1]);

                    return mca;
                })
                .toList();
        messageContent.setPhotos(contentAttachments);

        messageContent.setMessageTypeColor(getMessageTypeColor(context, MessageType.General));
        messageContent.setMessageType(languageService.getTitle(center.getCenterkey(), MessageType.General.toString()));
        messageContent.setDate(format.format(new Date()));
        messageContent.setReadStatusRes(R.drawable.ic_loading);
        // The preview carries the current reply target, which may be null.
        messageContent.setReplyMessage(replyMessageContent);
        return messageContent;
    }

    /**
     * Only messages sent over APP or APP_SMS by the current user can be deleted.
     */
    public boolean isDeleteMessage(final M message) {
        if (message.getChannel() == Channel.APP || message.getChannel() == Channel.APP_SMS) {
            return TextUtils.equals(message.getSender(), accountService.getUsername());
        }

        return false;
    }

    public String validate(final Context context,
                           final List<C> records,
                           final AttachmentItem attachment,
                           final ILocalization localization) {
        return outboxMessageService.validate(context, records, attachment, localization);
    }

    public Completable markAsUnread(final MessageContact contact) {
        final C center = centerService.getCenter(contact.getCenterKey());
        final MessageContactType type = contact.getMessageContactType();
        final String key = contact.getMessageContact();
        // The in-memory count is changed before the server call, so it stays changed if the call
        // fails. messageContactService.update runs only after the server call completes.
        contact.setUnreadCount(-1);
        return outboxMessageService.updateOutboxMessage(center,
                        getAppType(),
                        "markasunread",
                        type,
                        key)
                .andThen(messageContactService.update(contact));
    }

    public Completable markAsRead(final MessageContact contact) {
        final C center = centerService.getCenter(contact.getCenterKey());
        final MessageContactType type = contact.getMessageContactType();
        final String key = contact.getMessageContact();
        // As in markAsUnread, the local count is reset before the server call. The stored contact
        // is updated only on success.
        contact.setUnreadCount(0);
        return outboxMessageService.updateOutboxMessage(center,
                        getAppType(),
                        "markasread",
                        type,
                        key)
                .andThen(messageContactService.update(contact));
    }

    /**
     * Forwards all given inbox messages in one request. Keys are joined by commas, the centers
     * list has one entry per message, and the current user is both composer and sender.
     */
    public Completable forwardMessages(final List<M> messageList,
                                       final List<MessageContactContent> contactContents) {
        final String messageKey = Stream.of(messageList)
                .map(AbstractMessage::getInboxMessageKey)
                .map(String::valueOf)
                .collect(Collectors.joining(","));
        final List<C> centers = Stream.of(messageList)
                .map(AbstractMessage::getCenterKey)
                .map(centerService::getCenter)
                .toList();
        final List<ForwardMessageRequest.Recipient> recipients = Stream.of(contactContents)
                .map(MessageContactContent::getMessageContact)
                .map(r -> new ForwardMessageRequest.Recipient(r.getMessageContactType(), r.getMessageContact()))
                .toList();
        final String username = accountService.getUsername();
        final ForwardMessageRequest request = new ForwardMessageRequest(centers);
        request.setComposer(username);
        request.setSender(username);
        request.setInboxMessageKeys(messageKey);
        request.setRecipients(recipients);
        return communicationService.createService(MessageCommunicationService.class)
                .forwardMessage(request)
                .ignoreElement()
                .compose(RxUtils.applyCompletableSchedulers());
    }
}
