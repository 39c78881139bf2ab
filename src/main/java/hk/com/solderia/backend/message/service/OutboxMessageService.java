/*
 * Builds multipart form requests that create, edit and re-flag outbox messages, and reads their
 * read status, all sent through a message service obtained from the shared HTTP communication
 * service. Each write path builds its form body inside Single.create, so no file is read and
 * nothing is sent until the caller subscribes. The body is then passed to updateOutboxMessage, and
 * that call's response is discarded. addMessage and updateMessage both go through saveMessage,
 * which runs validate on every attachment before building anything. Centers come from
 * CenterService, and edits use the username held by AccountService.
 */
package hk.com.solderia.backend.message.service;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.communication.request.AppType;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.istaff.CenterRecord;
import hk.com.solderia.backend.date.DateFormatter;
import hk.com.solderia.backend.date.DateTimeFormatter;
import hk.com.solderia.backend.date.DateUtils;
import hk.com.solderia.backend.message.communication.MessageCommunicationService;
import hk.com.solderia.backend.message.communication.request.RetrieveReadMessageStatusRequest;
import hk.com.solderia.backend.message.data.AttachmentItem;
import hk.com.solderia.backend.message.data.Channel;
import hk.com.solderia.backend.message.data.MessageContactType;
import hk.com.solderia.backend.message.data.MessageReadStatus;
import hk.com.solderia.backend.message.data.OutboxMessage;
import hk.com.solderia.backend.message.data.RecipientItem;
import hk.com.solderia.backend.pdf.PDFUtils;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.localization.Localization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.util.PhotoStorageUtils;
import hk.com.solderia.backend.util.bitmap.BitmapUtils;
import hk.com.solderia.backend.util.media.MediaUtil;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The type parameter ties the center record type used by CenterService and AccountService to the
 * centers passed into the add, update and validate methods.
 */
public class OutboxMessageService<C extends AbstractCenterRecord> {
    private final static Logger LOGGER = LoggerFactory.getLogger(OutboxMessageService.class);

    // User input
    private Date hotNewsExpiryDate;

    // Services
    private final CenterService<C> centerService;
    private final AccountService<C, ?> accountService;
    private final LanguageService languageService;
    private final BackendServerHttpCommunicationService communicationService;

    public OutboxMessageService(CenterService<C> centerService,
                                AccountService<C, ?> accountService,
                                LanguageService languageService,
                                BackendServerHttpCommunicationService communicationService) {
        this.centerService = centerService;
        this.accountService = accountService;
        this.languageService = languageService;
        this.communicationService = communicationService;
    }

    public Date getHotNewsExpiryDate() {
        return hotNewsExpiryDate;
    }

    public void setHotNewsExpiryDate(Date hotNewsExpiryDate) {
        this.hotNewsExpiryDate = hotNewsExpiryDate;
    }

    /**
     * Looks up the center by the message's center key, wraps both in a read-status request, and
     * returns the server's list with the shared Single schedulers applied.
     */
    public Single<List<MessageReadStatus>> getMessageReadStatus(OutboxMessage outboxMessage) {
        C center = centerService.getCenter(outboxMessage.getCenterkey());
        RetrieveReadMessageStatusRequest request = new RetrieveReadMessageStatusRequest(center, outboxMessage);

        return communicationService.createService(MessageCommunicationService.class)
                .retrieveReadMessageStatus(request)
                .compose(RxUtils.applySingleSchedulers());
    }

    /**
     * A new message always uses the "Add" action and outbox key 0, so saveMessage sends no
     * outboxmessagekey part and the server is left to assign one.
     */
    public Completable addMessage(Context context,
                                  C center,
                                  Channel channel,
                                  String composer,
                                  String sender,
                                  String messageChinese,
                                  String messageEnglish,
                                  List<AttachmentItem> attachmentItems,
                                  Date messageStartTime,
                                  String messageType,
                                  List<RecipientItem> recipientItems,
                                  List<String> parentNoteClassKeys,
                                  String recipientType,
                                  boolean draft,
                                  boolean hotNews,
                                  Date hotNewsExpiryDate,
                                  boolean broadcast,
                                  String replyToMessageKey) {
        // The argument order differs from this method's parameters: attachments move near the end,
        // and 0 is passed as the outbox key.
        return saveMessage(context, true, draft, center, channel, composer, sender, messageChinese, messageEnglish,
                messageStartTime, messageType, recipientType, recipientItems, parentNoteClassKeys, attachmentItems, hotNews,
                hotNewsExpiryDate, 0, broadcast, replyToMessageKey);
    }

    /**
     * Edits an existing message with the "Edit" action. Composer and sender are both set to the
     * current account's username, broadcast is forced off, and the reply-to key is sent empty.
     */
    public Completable updateMessage(Context context,
                                     C center,
                                     Channel channel,
                                     String messageChinese,
                                     String messageEnglish,
                                     List<AttachmentItem> attachmentItems,
                                     Date messageStartTime,
                                     String messageType,
                                     List<RecipientItem> recipientItems,
                                     List<String> parentNoteClassKeys,
                                     String recipientType,
                                     boolean draft,
                                     int outboxMessageKey,
                                     boolean hotNews,
                                     Date hotNewsExpiryDate) {
        return saveMessage(context, false, draft, center, channel,
                accountService.getUsername(), accountService.getUsername(), messageChinese, messageEnglish,
                messageStartTime, messageType, recipientType, recipientItems, parentNoteClassKeys,
                attachmentItems, hotNews, hotNewsExpiryDate, outboxMessageKey, false, "");
    }

    /**
     * Sends only the hot-news fields for an existing message. Unlike saveMessage, hn_expiry_date
     * is always present here; an invalid date is sent as an empty string instead of leaving the
     * part out.
     */
    public Completable updateMessageHotNewsSetting(OutboxMessage outboxMessage,
                                                   boolean hotNews,
                                                   Date hotNewsExpiryDate) {
        C center = centerService.getCenter(outboxMessage.getCenterkey());
        return Single
                .create((SingleEmitter<RequestBody> emitter) -> {
                    RequestBody requestBody = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("action", "Edit")
                            .addFormDataPart("centerdb", center.getCenterdb())
                            .addFormDataPart("centerkey", String.valueOf(center.getCenterkey()))
                            .addFormDataPart("postaction", "updateoutboxmessage2")
                            .addFormDataPart("hotnews", hotNews ? "Yes" : "No")
                            .addFormDataPart("hn_expiry_date", DateUtils.isInvalid(hotNewsExpiryDate) ? ""
                                    : DateFormatter.format(hotNewsExpiryDate))
                            .addFormDataPart("outboxmessagekey", String.valueOf(outboxMessage.getOutboxmessagekey()))
                            .build();
                    emitter.onSuccess(requestBody);
                })
                .flatMapCompletable(body -> communicationService
                        .createService(MessageCommunicationService.class)
                        .updateOutboxMessage(body)
                        .ignoreElement())
                .compose(RxUtils.applyCompletableSchedulers());
    }

    /**
     * Posts a contact-type update with a caller-chosen action and app type. Unlike the other
     * senders, no scheduler transformer is composed, so the form is built on whatever thread
     * subscribes unless the caller adds schedulers.
     */
    public Completable updateOutboxMessage(C center, AppType appType, String action, MessageContactType messageContactType, String messageContact) {
        return Single.create((SingleEmitter<RequestBody> emitter) -> {
            RequestBody body = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("action", action)
                    .addFormDataPart("apptype", appType.toString())
                    .addFormDataPart("centerdb", center.getCenterdb())
                    .addFormDataPart("centerkey", String.valueOf(center.getCenterkey()))
                    .addFormDataPart("postaction", "updateoutboxmessage2")
                    .addFormDataPart("messagecontacttype", messageContactType.toString())
                    .addFormDataPart("messagecontact", messageContact)
                    .build();
            emitter.onSuccess(body);
        }).flatMapCompletable(body -> communicationService
                        .createService(MessageCommunicationService.class)
                        .updateOutboxMessage(body)
                        .ignoreElement());
    }

    /**
     * Turns hot news off for one outbox message. It takes a concrete CenterRecord rather than the
     * generic center type, and sends imagechanged "No" so existing attachments stay as they are.
     */
    public Completable deleteHotNews(CenterRecord center, int outboxMessageKey) {
        return Single
                .create((SingleEmitter<RequestBody> emitter) -> {
                    MultipartBody.Builder builder = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("action", "Edit")
                            .addFormDataPart("automessageflag", "N")
                            .addFormDataPart("centerdb", center.getCenterdb())
                            .addFormDataPart("centerkey", String.valueOf(center.getCenterkey()))
                            .addFormDataPart("postaction", "updateoutboxmessage2")
                            .addFormDataPart("hotnews", "No");

                    builder.addFormDataPart("outboxmessagekey", String.valueOf(outboxMessageKey));
                    builder.addFormDataPart("imagechanged", "No");
                    RequestBody requestBody = builder.build();
                    emitter.onSuccess(requestBody);
                })
                .flatMapCompletable(body -> communicationService
                        .createService(MessageCommunicationService.class)
                        .updateOutboxMessage(body)
                        .ignoreElement())
                .compose(RxUtils.applyCompletableSchedulers());
    }

    /**
     * Returns an empty string when the attachment passes, otherwise localized error text. The file
     * size is read first, but a type-specific failure returns at once and skips the per-center
     * size check.
     */
    public String validate(Context context, List<C> centers, AttachmentItem attachmentItem, ILocalization localization) {
        Uri photoUri = attachmentItem.getUri();
        long fileSize = PhotoStorageUtils.getFileSize(context, photoUri);
        if (attachmentItem.isPDF()) {
            String title = localization.getTitle("Invalid PDF file");
            // Fails if the resolved file type is not exactly "pdf" or the content does not parse
            // as a PDF. TextUtils.equals also treats a null type as a mismatch.
            if (!TextUtils.equals(PhotoStorageUtils.getFileType(context, photoUri), "pdf") || !PDFUtils.isValidPDF(context, photoUri)) {
                return title;
            }
        } else if (attachmentItem.isVideo()) {
            // A video still being compressed is rejected, since the file at its URI is not final
            // yet.
            if (attachmentItem.isProgress()) {
                return localization.getTitle("Video compression still in progress") + "\n";
            }
        } else if (attachmentItem.isAudio()) {
            // blockingGet waits on the calling thread for the duration lookup. saveMessage calls
            // this inside its Single.create body, so there it runs on the subscribing scheduler.
            Duration duration = MediaUtil.getDuration(context, photoUri).blockingGet();
            // compareTo is negative only below one second. For example, 800 ms gives a negative
            // result and is rejected, while exactly 1000 ms gives 0 and passes.
            int compare = duration.compareTo(Duration.ofSeconds(1));
            LOGGER.debug("URI: {} Duration: {} Compare: {}", photoUri.getPath(), duration, compare);
            if (compare < 0) {
                return localization.getTitle("Voice cannot less than 1 second") + "\n";
            }
        }
        // Each center yields "" when the file fits. Empty results are dropped and the rest are
        // joined with ",", so success, and null or empty centers, give "".
        return Stream
                .ofNullable(centers)
                .filter(Objects::nonNull)
                .map(center -> {
                    // The limit is in megabytes and may be fractional, e.g. 2.5.
                    double maxUploadFileSize = center.getMaxUploadFileSize();

                    // MB in byte
                    long maxFileSize = (long) (maxUploadFileSize * 1024 * 1024);
                    // Both sizes are logged as long values, so a file or limit of any size is
                    // logged before the size comparison runs.
                    LOGGER.info("File Size: {}, Max File Size: {}",
                            FileUtils.byteCountToDisplaySize(fileSize),
                            FileUtils.byteCountToDisplaySize(maxFileSize));
                    // A 3,000,000-byte file against a 2.5 MB limit fails here, and the message
                    // embeds "2.5" as the limit shown to the user.
                    if (fileSize > maxFileSize) {
                        return localization.getTitle("File cannot exceed %@1MB limit", String.valueOf(maxUploadFileSize)) + "\n";
                    }
                    return "";

                })
                .filter(error -> !error.isEmpty())
                .collect(Collectors.joining(","));

    }

    /**
     * Shared by add and edit. newMessage picks the action, outboxMessageKey 0 means "no key sent",
     * and photoFiles holds attachments of every kind, not only photos.
     */
    private Completable saveMessage(Context context,
                                    boolean newMessage,
                                     boolean draft,
                                     C center,
                                     Channel channel,
                                     String composer,
                                     String sender,
                                    String messageChinese,
                                    String messageEnglish,
                                    Date messageStartTime,
                                     String messageType,
                                     String recipientType,
                                     List<RecipientItem> recipientItems,
                                     List<String> parentNoteClassKeys,
                                     List<AttachmentItem> photoFiles,
                                     boolean hotNews,
                                     Date hotNewsExpiryDate,
                                    int outboxMessageKey,
                                    boolean broadcast,
                                    String replyToMessageKey) {
        // The localization resolves text for this center's key, so validation errors come back in
        // that center's language settings.
        ILocalization localization = new Localization(languageService, center::getCenterkey);
        return Single
                .create((SingleEmitter<RequestBody> emitter) -> {
                    // Validation runs inside the create lambda. A thrown SendMessageException is
                    // delivered as onError, which fails the Completable before any upload part is
                    // built.
                    if (photoFiles != null) {
                        for (AttachmentItem attachmentItem : photoFiles) {
                            // Only the target center is checked, so the size error can name at
                            // most one limit.
                            String error = validate(context, Collections.singletonList(center), attachmentItem, localization);
                            if (!TextUtils.isEmpty(error)) {
                                throw new SendMessageException(error);
                            }
                        }
                    }
                    MultipartBody.Builder builder = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("action", newMessage ? "Add" : "Edit")
                            .addFormDataPart("automessageflag", "N")
                            .addFormDataPart("centerdb", center.getCenterdb())
                            .addFormDataPart("centerkey", String.valueOf(center.getCenterkey()))
                            .addFormDataPart("channel", channel.getName())
                            .addFormDataPart("composer", composer)
                            .addFormDataPart("messagechinese", messageChinese)
                            .addFormDataPart("messageenglish", messageEnglish)
                            .addFormDataPart("messagestarttime", DateTimeFormatter.SERVER_DATE_TIME_FORMAT.format(messageStartTime))
                            .addFormDataPart("messagetype", messageType)
                            .addFormDataPart("notificationqueuedflag", "")
                            .addFormDataPart("postaction", "updateoutboxmessage2")
                            .addFormDataPart("recipienttype", recipientType)
                            .addFormDataPart("sender", sender)
                            .addFormDataPart("hotnews", hotNews ? "Yes" : "No")
                            .addFormDataPart("status", draft ? "D" : "")
                            .addFormDataPart("replytomessagekey", replyToMessageKey)
                            .addFormDataPart("broadcastmessageflag", broadcast ? "Y" : "N");

                    // Edits carry a nonzero key; addMessage passes 0, so the part is left out.
                    if (outboxMessageKey != 0) {
                        builder.addFormDataPart("outboxmessagekey", String.valueOf(outboxMessageKey));
                    }
                    // When the expiry date is invalid the part is omitted entirely, unlike
                    // updateMessageHotNewsSetting, which sends it empty.
                    if (!DateUtils.isInvalid(hotNewsExpiryDate)) {
                        builder.addFormDataPart("hn_expiry_date", DateFormatter.format(hotNewsExpiryDate));
                    }

                    // Recipients are flattened into indexed form keys. For example, two recipients
                    // give recipientgroup[0][group], recipientgroup[0][recipient],
                    // recipientgroup[1][group] and recipientgroup[1][recipient].
                    for (int i = 0; i < recipientItems.size(); i++) {
                        RecipientItem recipientItem = recipientItems.get(i);
                        builder.addFormDataPart("recipientgroup[" + i + "][group]", recipientItem.getGroup());
                        builder.addFormDataPart("recipientgroup[" + i + "][recipient]", recipientItem.getRecipient());
                    }
                    // An empty list still sends a bare empty recipientgroup part, so the field is
                    // always present in the form.
                    if (recipientItems.isEmpty()) {
                        builder.addFormDataPart("recipientgroup", "");
                    }

                    // As with recipients, an absent list becomes one empty part. Otherwise keys
                    // are indexed from 0, e.g. parentnoteclasskeys[0][classkey].
                    if (parentNoteClassKeys == null || parentNoteClassKeys.isEmpty()) {
                        builder.addFormDataPart("parentnoteclasskeys", "");
                    } else {
                        Stream.ofNullable(parentNoteClassKeys)
                                .forEachIndexed((index, parentNoteClassKey) -> {
                                    builder.addFormDataPart("parentnoteclasskeys[" + index + "][classkey]", parentNoteClassKey);
                                });
                    }
                    // imagechanged is "Yes" whenever the list is non-empty, even if none of its
                    // items ends up producing a file part.
                    if (photoFiles != null && !photoFiles.isEmpty()) {
                        ContentResolver contentResolver = context.getContentResolver();
                        builder.addFormDataPart("imagechanged", "Yes");
                        // Each file part is named by its list index ("0", "1", …). An item that
                        // matches none of the four kinds leaves requestBody null and adds no part,
                        // so the index numbers can have gaps.
                        for (int i = 0; i < photoFiles.size(); i++) {
                            AttachmentItem attachmentItem = photoFiles.get(i);
                            Uri photoUri = attachmentItem.getUri();
                            String filename = PhotoStorageUtils.getFileName(context, photoUri);
                            int angle = attachmentItem.getAngle();
                            RequestBody requestBody = null;
                            if (attachmentItem.isPDF()) {
                                LOGGER.debug("PDF URI Path:{}, toString:{}", photoUri.getPath(), photoUri);
                                // PDF, video and audio are streamed, not loaded into memory. Each
                                // writeTo opens a fresh stream from the content resolver and
                                // closes it afterwards, so repeated writes each start from the
                                // beginning.
                                requestBody = new RequestBody() {
                                    @Override
                                    public MediaType contentType() {
                                        // contentLength is not overridden, so OkHttp reports it as
                                        // unknown (-1), and the whole multipart body has no known
                                        // length either.
                                        return MediaType.parse("application/pdf");
                                    }

                                    @Override
                                    public void writeTo(BufferedSink sink) throws IOException {
                                        try (InputStream pdfInputStream = contentResolver.openInputStream(photoUri)) {
                                            sink.writeAll(Okio.source(pdfInputStream));
                                        }
                                    }
                                };
                            } else if (attachmentItem.isVideo()) {
                                LOGGER.debug("Video URI Path:{}, toString:{}", photoUri.getPath(), photoUri);
                                // The content type is resolved once, when the body is built;
                                // contentType() only parses that stored string.
                                String contentType = PhotoStorageUtils.getContentType(context, photoUri);
                                requestBody = new RequestBody() {

                                    @Override
                                    public MediaType contentType() {
                                        LOGGER.debug("Video MediaType: {}", contentType);
                                        return MediaType.parse(contentType);
                                    }

                                    @Override
                                    public void writeTo(BufferedSink sink) throws IOException {
                                        try (InputStream videoInputStream = contentResolver.openInputStream(photoUri)) {
                                            sink.writeAll(Okio.source(videoInputStream));
                                        }
                                    }
                                };
                                // The extension is taken from the URI string. When it is empty,
                                // "mp4" is used; for example, index 0 with no extension becomes
                                // "video0.mp4".
                                String bareExtension = MimeTypeMap.getFileExtensionFromUrl(photoUri.toString());
                                if ("".equals(bareExtension)) {
                                    bareExtension = "mp4";
                                }
                                // The video filename replaces the one resolved earlier, so the
                                // server gets a name derived from the index and extension.
                                filename = String.format(Locale.getDefault(), "video%d.%s", i, bareExtension);
                            } else if (attachmentItem.isImage()) {
                                // Images are handled differently from the other kinds: BitmapUtils
                                // encodes the image with the item's rotation angle into an
                                // in-memory byte array, no media type is passed, and the earlier
                                // resolved filename is kept.
                                requestBody = RequestBody.create(BitmapUtils.uploadPhoto(context, contentResolver, photoUri, angle).toByteArray());
                            } else if (attachmentItem.isAudio()) {
                                LOGGER.debug("Audio URI Path:{}, toString:{}", photoUri.getPath(), photoUri);
                                requestBody = new RequestBody() {

                                    @Override
                                    public MediaType contentType() {
                                        // Audio is always labeled audio/mp3, whatever the file's
                                        // actual encoding.
                                        String mimeType = "audio/mp3";
                                        LOGGER.debug("Audio MediaType: {}", mimeType);
                                        return MediaType.parse(mimeType);
                                    }

                                    @Override
                                    public void writeTo(BufferedSink sink) throws IOException {
                                        try (InputStream audioInputStream = contentResolver.openInputStream(photoUri)) {
                                            sink.writeAll(Okio.source(audioInputStream));
                                        }
                                    }
                                };
                                // There is no fallback here. For example, index 1 with a URI
                                // ending in ".m4a" gives "audio1.m4a".
                                String bareExtension = MimeTypeMap.getFileExtensionFromUrl(photoUri.toString());
                                filename = String.format(Locale.getDefault(), "audio%d.%s", i, bareExtension);
                            }

                            // Only items that produced a body become file parts, each with the
                            // filename chosen above.
                            if (requestBody != null) {
                                LOGGER.debug("Filename: {}, URI: {}, angle: {}", filename, photoUri.toString(), angle);
                                builder.addFormDataPart(String.valueOf(i), filename, requestBody);
                            }
                        }
                    } else {
                        builder.addFormDataPart("imagechanged", "No");
                    }

                    // The finished multipart body is emitted as the Single's value and then passed
                    // to the upload.
                    RequestBody header = builder.build();
                    emitter.onSuccess(header);
                })
                .doOnError(e -> LOGGER.error(e.getMessage(), e))
                .flatMapCompletable(body -> communicationService
                        .createService(MessageCommunicationService.class)
                        .updateOutboxMessage(body)
                        .ignoreElement())
                .compose(RxUtils.applyCompletableSchedulers());

    }

    /**
     * A checked exception whose message is the localized validation text returned by validate, so
     * subscribers can show it directly.
     */
    public static class SendMessageException extends Exception {
        public SendMessageException(String message) {
            super(message);
        }
    }


}
