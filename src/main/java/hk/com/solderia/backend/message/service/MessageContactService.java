/*
 * Builds and refreshes the list of message contacts (staff, centers, students) for the selected
 * centers, combining server responses with a local repository. A refresh sends each center's
 * last-update timestamp from the time repository, stores the returned timestamp back under the
 * same key, and saves the returned contacts; callers then read them back from the repository. Two
 * mapping methods turn raw contact records into display objects. They resolve names and avatars
 * through the instructor, student and center services, and format text and dates for a given
 * locale. The constructor subscribes to the shared event subject, so a Receive event for any
 * selected center triggers a background refresh after a short delay.
 */
package hk.com.solderia.backend.message.service;

import android.content.Context;
import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import hk.com.solderia.backend.CustomBackendApplication;
import hk.com.solderia.backend.R;
import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.communication.ServerImageHelper;
import hk.com.solderia.backend.communication.checksum.iSchoolResponseException;
import hk.com.solderia.backend.communication.request.AppType;
import hk.com.solderia.backend.data.AbstractCenterRecord;
import hk.com.solderia.backend.data.CenterKey;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.database.repository.LastUpdateTimeRepository;
import hk.com.solderia.backend.database.repository.MessageContactRepository;
import hk.com.solderia.backend.date.DateUtils;
import hk.com.solderia.backend.message.communication.MessageCommunicationService;
import hk.com.solderia.backend.message.communication.request.RetrieveMessageContactListRequest;
import hk.com.solderia.backend.message.communication.request.RetrieveNewMessageContactRequest;
import hk.com.solderia.backend.message.communication.response.RetrieveMessageContactListResponse;
import hk.com.solderia.backend.message.communication.response.RetrieveNewContactListResponse;
import hk.com.solderia.backend.message.data.AttachmentType;
import hk.com.solderia.backend.message.data.MessageContact;
import hk.com.solderia.backend.message.data.MessageContactContent;
import hk.com.solderia.backend.message.data.MessageContactRecord;
import hk.com.solderia.backend.message.data.MessageContactType;
import hk.com.solderia.backend.message.data.MessageEvent;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.InstructorService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.backend.util.ActivityUtils;
import hk.com.solderia.backend.util.LanguageUtils;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Subclasses fix the center record type C and the student record type S, and the injected center
 * and student services must use those same types.
 */
public abstract class MessageContactService<C extends AbstractCenterRecord, S extends ParentStudentRecord> {

    /**
     * Named after the runtime subclass's simple name, so log lines show which concrete service
     * wrote them.
     */
    protected Logger LOGGER = LoggerFactory.getLogger(this.getClass().getSimpleName());

    protected CustomBackendApplication application;

    protected CenterService<C> centerService;
    protected BackendServerHttpCommunicationService communicationService;
    protected AccountService<?, ?> accountService;
    protected ILocalization localization;
    protected SystemInfoService<?> systemInfoService;
    protected InstructorService<?> instructorService;
    protected StudentService<S,?> studentService;
    protected MessageContactRepository messageContactRepository;
    protected LastUpdateTimeRepository lastUpdateTimeRepository;

    /**
     * Shared event stream; the shown code only consumes it, subscribing in the constructor to
     * Receive events.
     */
    protected PublishSubject<MessageEvent<C>> messageStatusChangeSubject;

    /**
     * Contact chosen by the caller; it is only stored and returned through the getter and setter,
     * and no other method here reads it.
     */
    private MessageContactContent selectContact;

    // forward message
    private MessageContactContent forwardMessageContact;

    /**
     * Stores each collaborator and then subscribes to the event subject at once, so the subject
     * and the services used by the refresh must be ready before construction; the subscription is
     * never disposed here.
     */
    public MessageContactService(CustomBackendApplication<C,S> application,
                                 CenterService<C> centerService,
                                 BackendServerHttpCommunicationService communicationService,
                                 AccountService<?, ?> accountService,
                                 ILocalization localization,
                                 SystemInfoService<?> systemInfoService,
                                 InstructorService<?> instructorService,
                                 StudentService<S, ?> studentService,
                                 MessageContactRepository messageContactRepository,
                                 LastUpdateTimeRepository lastUpdateTimeRepository,
                                 PublishSubject<MessageEvent<C>> messageStatusChangeSubject) {
        this.application = application;
        this.centerService = centerService;
        this.communicationService = communicationService;
        this.accountService = accountService;
        this.localization = localization;
        this.systemInfoService = systemInfoService;
        this.instructorService = instructorService;
        this.studentService = studentService;
        this.messageContactRepository = messageContactRepository;
        this.lastUpdateTimeRepository = lastUpdateTimeRepository;
        this.messageStatusChangeSubject = messageStatusChangeSubject;

        // Only Receive events that name at least one currently selected center pass; the selection
        // is checked when the event arrives, not when the delayed refresh runs.
        this.messageStatusChangeSubject.filter(event -> {
            return event.getAction() == MessageEvent.Action.Receive && Stream.of(event.getCenterRecrods()).anyMatch(centerService::isCenterSelected);
        }).doOnNext(event -> {
            LOGGER.debug("Receipt Event={}", event);
        }).delay(Math.max(Math.round(Math.random() * 10), 1), TimeUnit.SECONDS).flatMapCompletable(event -> {
            // Refreshes only the centers named in the event. Errors are logged and turned into
            // completion, because an error reaching flatMapCompletable would end the subscription
            // and stop all later refreshes.
            return getMessageContactContent(event.getCenterRecrods())
                    .doOnError(e -> LOGGER.warn("Refresh on receipt event failed", e))
                    .onErrorComplete();
        }).subscribe();
    }

    /**
     * Asks the server for contacts across the selected centers, tagging the request with the
     * username, app type and per-center timestamps.
     */
    public Single<List<MessageContactContent>> retrieveNewContactList(){
        List<C> centerRecordList = centerService.getSelectCenterRecords();
        final String username = accountService.getUsername();
        RetrieveNewMessageContactRequest request = new RetrieveNewMessageContactRequest(centerRecordList);
        request.setUsername(username);
        request.setAppType(getAppType());
        request.setCenterKeys(getCenterKeys(centerRecordList));
        // The locale is read once, so every record in this response is named and sorted in the
        // same language.
        Locale lang = localization.getLocale();
        // A null record list becomes an empty result. Each record is mapped to display content and
        // ordered by contact name with the locale-aware sorter, and the result is delivered on the
        // schedulers from RxUtils.
        return communicationService.createService(MessageCommunicationService.class)
                .retrieveNewMessageContact(request)
                .map(RetrieveNewContactListResponse::getMessageContactRecords)
                .map(messageContacts -> Stream.ofNullable(messageContacts)
                        .map(m -> getNewMessageContactContent(m, lang))
                        .sorted(LanguageUtils.getSorter(MessageContactContent::getContactName, lang))
                        .toList())
                .compose(RxUtils.applySingleSchedulers());
    }

    /**
     * Passing null makes the returned timestamp be stored for the centers selected at the moment
     * the response arrives.
     */
    public Single<List<MessageContact>> retrieveMessageContactList(RetrieveMessageContactListRequest request){
        return retrieveMessageContactList(request, null);
    }

    /**
     * Stores the timestamp for the given centers, or for the selected centers when the list is null.
     */
    private Single<List<MessageContact>> retrieveMessageContactList(RetrieveMessageContactListRequest request, List<C> centerRecordList){
        return communicationService.createService(MessageCommunicationService.class)
                .retrieveMessageContactList(request)
                .doOnSuccess(result -> {
                    // The server's timestamp is stored under the "messagecontact" key for every
                    // fetched center. getCenterKeys reads the same key back, so both places must
                    // use the same key string.
                    final String lastUpdateTime = result.getTimestampToBeStored();
                    // Null center entries are skipped, so one missing record does not stop the
                    // timestamps being saved for the rest.
                    Stream.ofNullable(centerRecordList != null ? centerRecordList : centerService.getSelectCenterRecords())
                            .filter(Objects::nonNull)
                            .forEach(centerRecord -> lastUpdateTimeRepository.saveLastUpdateTime(centerRecord.getCenterkey()
                                    , "messagecontact", lastUpdateTime));
                })
                .map(RetrieveMessageContactListResponse::getMessageContacts);
    }

    /**
     * Turns a new-contact record into display content. The record's center key must resolve to a
     * center, since its key and name are read without a check. If the instructor or student lookup
     * finds nothing, the name, avatar and contact ID stay unset, while the message still shows the
     * localized type title.
     */
    protected MessageContactContent getNewMessageContactContent(MessageContactRecord messageContactRecord, Locale lang){

        C center = centerService.getCenter(messageContactRecord.getCenterKey());

        MessageContactContent messageContactContent = new MessageContactContent();
        messageContactContent.setMessageContact(messageContactRecord);
        messageContactContent.setCenterKey(center.getCenterkey());
        // The center name is left empty when a single center is selected and is shown only when
        // several centers are in view.
        messageContactContent.setRecipientName(centerService.isSelectSingleCenter()? "" : LanguageUtils.getCenterName(center, lang));
        messageContactContent.setReceiptNameColorColor(R.color.gray_text_color);
        messageContactContent.setReadImg(-1);
        messageContactContent.setAttachmentTypes(messageContactRecord.getAttachmentTypesFromValue());
        if(messageContactRecord.getMessageContactType() == MessageContactType.Staff){
            instructorService.getByUsername(center.getCenterkey(), messageContactRecord.getMessageContact()).ifPresent(instructorProfileRecord -> {
                messageContactContent.setContactAvatarUrl(ServerImageHelper.getInstructorImageURL(center, instructorProfileRecord));
                messageContactContent.setContactName(LanguageUtils.getInstructor(instructorProfileRecord));
                messageContactContent.setDefaultContactAvatar(R.drawable.ic_default_staff); //Android resource id for default instructor image
                messageContactContent.setContactID(instructorProfileRecord.getUsername());
            });
            messageContactContent.setMessage(localization.getTitle("Staff"));

        }else if(messageContactRecord.getMessageContactType() == MessageContactType.Center){
            messageContactContent.setContactAvatarUrl(ServerImageHelper.getCenterAvatarURL(center));
            messageContactContent.setContactName(LanguageUtils.getCenterName(center, lang));
            messageContactContent.setDefaultContactAvatar(R.drawable.image_placeholder); //Android resource id for default center image
            messageContactContent.setMessage(localization.getTitle("Center"));
            messageContactContent.setContactID("");

        }else if(messageContactRecord.getMessageContactType() == MessageContactType.Student){
            studentService.getStudent(messageContactRecord.getMessageContact()).ifPresent(studentProfileRecord -> {
                messageContactContent.setContactAvatarUrl(ServerImageHelper.getStudentImageURL(center, studentProfileRecord));
                messageContactContent.setContactName(LanguageUtils.getStudentName(studentProfileRecord));
                messageContactContent.setDefaultContactAvatar(R.drawable.ic_boyimage);
                messageContactContent.setContactID(studentProfileRecord.getStudentid());
            });
            messageContactContent.setMessage(localization.getTitle("Student"));
        }else {
            messageContactContent.setContactName(messageContactRecord.getMessageContactType().toString());
            messageContactContent.setMessage(messageContactRecord.getMessageContact());
        }

        return messageContactContent;
    }

    protected AppType getAppType(){
        return AppType.getAppType(systemInfoService.getAppType());
    }

    /**
     * Looks the instructor up by username alone, without a center key, and returns the localized
     * name, or empty when none is found.
     */
    protected Optional<String> getInstructorName(String instructorId){
        return instructorService.getByUsername(instructorId).map(instructorProfileRecord -> LanguageUtils.getInstructor(instructorProfileRecord));
    }

    protected Optional<String> getStudentName(String studentId){
        return studentService.getStudent(studentId).map(studentProfileRecord -> LanguageUtils.getStudentName(studentProfileRecord));
    }

    /**
     * Maps a stored contact to display content for the list. The caller supplies today's date and
     * three formats, so one set of formatters can be reused for every row. Unlike the new-contact
     * mapping, a missing instructor or student gets a local drawable URI as avatar and an empty
     * contact ID, and the name falls back to the raw contact value.
     */
    public MessageContactContent getMessageContactContent(Context context,MessageContact messageContact, Locale lang,
                                                          Date todayDate,
                                                          DateFormat fullDateFormat,
                                                          DateFormat sameYearDateFormat,
                                                          DateFormat sameDateFormat){
        C center = centerService.getCenter(messageContact.getCenterKey());
        MessageContactContent messageContactContent = new MessageContactContent();
        messageContactContent.setCenterKey(center.getCenterkey());
        // Set Contact Avatar
        int defaultContactAvatar;
        // A center avatar needs no lookup and so has no fallback URI; an unknown type gets an
        // empty URL, an empty contact ID and a default avatar of 0.
        if (messageContact.getMessageContactType() == MessageContactType.Center){
            messageContactContent.setContactAvatarUrl(ServerImageHelper.getCenterAvatarURL(center));
            defaultContactAvatar = R.drawable.image_placeholder;
        } else if (messageContact.getMessageContactType() == MessageContactType.Staff){
            defaultContactAvatar = R.drawable.ic_default_staff;
            instructorService.getByUsername(center.getCenterkey(), messageContact.getMessageContact()).ifPresentOrElse(instructorProfileRecord -> {
                messageContactContent.setContactAvatarUrl(ServerImageHelper.getInstructorImageURL(center, instructorProfileRecord));
                messageContactContent.setContactID(instructorProfileRecord.getUsername());
            }, () -> {
                // The fallback is a URI built from the same drawable used as the default avatar,
                // so the avatar field still holds a URL string when the lookup fails.
                messageContactContent.setContactAvatarUrl(ActivityUtils.getUriByResId(context, R.drawable.ic_default_staff).toString());
                messageContactContent.setContactID("");
            });
        } else if (messageContact.getMessageContactType() == MessageContactType.Student){
            defaultContactAvatar = R.drawable.ic_boyimage;
            studentService.getStudent(messageContact.getMessageContact()).ifPresentOrElse(studentProfileRecord -> {
                messageContactContent.setContactAvatarUrl(ServerImageHelper.getStudentImageURL(center, studentProfileRecord));
                messageContactContent.setContactID(studentProfileRecord.getStudentid());
            },() -> {
                messageContactContent.setContactAvatarUrl(ActivityUtils.getUriByResId(context, R.drawable.ic_boyimage).toString());
                messageContactContent.setContactID("");
            });
        } else {
            messageContactContent.setContactAvatarUrl("");
            defaultContactAvatar = 0;
            messageContactContent.setContactID("");
        }
        messageContactContent.setDefaultContactAvatar(defaultContactAvatar);
        // Set Contact Name
        String contactName;
        // Chooses the name by type: the center name in the given language, the instructor or
        // student name with the raw contact value as fallback, or empty for any other type.
        contactName = messageContact.getMessageContactType() == MessageContactType.Center ? LanguageUtils.getCenterName(center,lang) :
                        messageContact.getMessageContactType() == MessageContactType.Staff ? getInstructorName(messageContact.getMessageContact()).orElse(messageContact.getMessageContact()) :
                        messageContact.getMessageContactType() == MessageContactType.Student ? getStudentName(messageContact.getMessageContact()).orElse(messageContact.getMessageContact()) : "";
        messageContactContent.setContactName(contactName);
        // Set Message Content
        String messageContent;
        // Chinese locales use the Chinese text; every other locale uses the English text.
        if(LanguageUtils.isChinese(lang)){
            messageContent = messageContact.getMessagechinese();
        } else {
            messageContent = messageContact.getMessageenglish();
        }

        // When the text is empty, the attachments stand in for it. Exactly one attachment gives
        // its localized type title, two or more give the multiple-attachments title, and none
        // keeps the empty text. A type not matched by the switch also leaves the text unchanged.
        if(TextUtils.isEmpty(messageContent)){
            if(messageContact.getAttachmentTypesFromValue().size() == 1){
               AttachmentType attachmentType = messageContact.getAttachmentTypesFromValue().get(0);
               switch (attachmentType){
                   case Image:
                       messageContent = localization.getTitle("Image");
                       break;
                   case PDF:
                       messageContent = localization.getTitle("PDF");
                       break;
                   case Voice:
                       messageContent = localization.getTitle("Voice");
                       break;
                   case Video:
                       messageContent = localization.getTitle("Video");
                       break;
               }
            }else if(messageContact.getAttachmentTypesFromValue().size() > 1){
                messageContent = localization.getTitle("Multiple attachments");
            }
        }
        messageContactContent.setMessage(messageContent);
        // Get last message sender
        String staffId;
        // The code treats a sender or recipient containing "@" as a staff username and prefers the
        // sender; with neither, the staff ID and name are both empty.
        if(!TextUtils.isEmpty(messageContact.getSender()) && messageContact.getSender().contains("@")) {
            staffId = messageContact.getSender();
        } else if(!TextUtils.isEmpty(messageContact.getRecipient()) && messageContact.getRecipient().contains("@")) {
            staffId = messageContact.getRecipient();
        } else {
            staffId = "";
        }
        String staffName;
        if(!TextUtils.isEmpty(staffId)){
            // Looks the staff member up within this center; if no instructor is found, the
            // localized TBD title is passed as the fallback name.
            staffName = LanguageUtils.getInstructorNameOrTBD(instructorService.getByUsername(center.getCenterkey(), staffId), localization.getTitle("TBD"));
        } else {
            staffName = "";
        }
        messageContactContent.setStaffId(staffId);
        messageContactContent.setStaffName(staffName);
        // Set last message time to Date String
        String messageDate;
        // A message from the same day as todayDate uses sameDateFormat, otherwise one from the
        // same year uses sameYearDateFormat, and anything older uses fullDateFormat. For example,
        // a message from an earlier day of this year takes sameYearDateFormat.
        if(DateUtils.isSameDate(messageContact.getMessagestarttime(), todayDate)){
            messageDate = sameDateFormat.format(messageContact.getMessagestarttime());
        } else if(DateUtils.isSameYear(messageContact.getMessagestarttime(), todayDate)){
            messageDate = sameYearDateFormat.format(messageContact.getMessagestarttime());
        } else {
            messageDate = fullDateFormat.format(messageContact.getMessagestarttime());
        }
        messageContactContent.setMessageDate(messageDate);
        messageContactContent.setReadImg(-1);
        messageContactContent.setAttachmentTypes(messageContact.getAttachmentTypesFromValue());
        messageContactContent.setUnReadCount(messageContact.getUnreadCount());

        messageContactContent.setMessageContact(messageContact);

        return messageContactContent;
    }

    /**
     * Builds one key per center, each carrying the timestamp last stored under "messagecontact"
     * for that center, so a request reports per center how recent the local data is.
     */
    public List<CenterKey> getCenterKeys(List<C> centerRecordList){
        return Stream.of(centerRecordList).map(s -> {
            CenterKey centerKey = new CenterKey();
            centerKey.setCenterKey(s.getCenterkey());
            centerKey.setLastUpdateTime(lastUpdateTimeRepository.getLastUpdateTime(s.getCenterkey(), "messagecontact"));
            return centerKey;
        }).toList();
    }

    /**
     * Combines the logged-in username, app type and per-center keys into the request used by the
     * refresh path.
     */
    protected RetrieveMessageContactListRequest getRetrieveMessageContactListRequest(List<C> centerRecordList){
        final String userName = accountService.getUsername();
        List<CenterKey> centerKeyList = getCenterKeys(centerRecordList);
        RetrieveMessageContactListRequest request = new RetrieveMessageContactListRequest(userName, centerRecordList);
        request.setAppType(getAppType());
        request.setCenterKeys(centerKeyList);
        return request;
    }


    /**
     * Saves one contact by wrapping it in a single-element list. Nothing runs until the
     * Completable is subscribed, and no schedulers are applied here.
     */
    public Completable update(MessageContact messageContact){
        return Completable.fromAction(() -> {
            messageContactRepository.save(Collections.singletonList(messageContact));
        });
    }

    /**
     * Reads cached contacts for the selected centers without any network call; the selection is
     * read at subscription time.
     */
    public Single<List<MessageContact>> loadLocalData(){
        return Single.create(emitter -> {
            List<C> records = centerService.getSelectCenterRecords();
            emitter.onSuccess(messageContactRepository.list(records));
        });
    }

    /**
     * Clears cached contacts for the centers selected at subscription time.
     */
    public Completable clearMessageContact(){
        return Completable.create(emitter -> {
            List<C> centerRecordList = centerService.getSelectCenterRecords();
            messageContactRepository.clear(centerRecordList);
            emitter.onComplete();
        });
    }

    /**
     * Refreshes the selected centers from the server, then reads the repository. The selection is
     * read twice, so a change between the refresh and the read returns contacts for the new
     * selection. If the refresh fails, the read never runs and the error is delivered instead.
     */
    public Single<List<MessageContact>> getMessageContactContent(){

        return getMessageContactContent(centerService.getSelectCenterRecords())
                .andThen(Single.create(emitter -> {
                    emitter.onSuccess(messageContactRepository.list(centerService.getSelectCenterRecords()));
                }));
    }

    /**
     * Fetches contacts for the given centers, stores the server timestamp for those centers, and
     * saves the contacts to the repository. An IOException is replaced by an
     * iSchoolResponseException carrying its message, so callers see one error type for transport
     * failures; any other error passes through unchanged.
     */
    public Completable getMessageContactContent(List<C> centerRecordList){

        return retrieveMessageContactList(getRetrieveMessageContactListRequest(centerRecordList), centerRecordList)
                .onErrorResumeNext(e -> {
                    if(e instanceof IOException){
                        return Single.error(new iSchoolResponseException("HTTP request failed: " + e.getMessage()));
                    }
                    return Single.error(e);
                })
                .flatMapCompletable(messageContacts -> {
                    return Completable.create(emitter -> {
                        messageContactRepository.save(messageContacts);
                        emitter.onComplete();
                    });
                }).compose(RxUtils.applyCompletableSchedulers());
    }

    /**
     * Returns the contact last passed to the setter, or null if none has been set.
     */
    public MessageContactContent getSelectContact() {
        return selectContact;
    }

    public void setSelectContact(MessageContactContent selectContact) {
        this.selectContact = selectContact;
    }
}
