/*
 * Supplies the shared contact-centre screen with this app's services and adds two behaviours of
 * its own: a data sync that runs before the list loads, and a read-state toggle behind a long
 * press. The getters hand out the injected fields, so the fields must be filled before the base
 * class first asks for them. The localization is built in onAttach and is null until then, so both
 * the getter and onLongClickAction need an attached fragment. A long press goes dialog, then tap,
 * then server mark call, then an in-place update of the row's content.
 */
package hk.com.solderia.iparent.messages;

import android.content.Context;

import hk.com.solderia.backend.RxUtils;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.UpdateLocalDataRequestResponse;
import hk.com.solderia.backend.message.data.MessageContact;
import hk.com.solderia.backend.message.data.MessageContactContent;
import hk.com.solderia.backend.message.data.MessageEvent;
import hk.com.solderia.backend.message.data.iparent.iParentMessage;
import hk.com.solderia.backend.message.service.MessageContactService;
import hk.com.solderia.backend.message.service.MessageService;
import hk.com.solderia.backend.server.updatelocal.events.UpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.events.iParentUpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.helper.UpdateLocalDataResultHelper;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.localization.Localization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.iparent.IParentApplication;
import hk.com.solderia.iparent.R;
import hk.com.solderia.iparent.activity.SplashScreenActivity;
import hk.com.solderia.ischool.ui.message.AbstractMessageContactCenterFragment;
import hk.com.solderia.ischool.ui.message.AbstractMessageContactDetailActivity;
import hk.com.solderia.ischool.util.DialogBuilder;
import hk.com.solderia.ischool.widget.message.items.MessageContactItem;

import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * The parent's contact list. Contacts open MessageContactDetailActivity; a long press marks a
 * contact read or unread.
 */
public class MessageContactCenterFragment
        extends AbstractMessageContactCenterFragment<IParentApplication, CenterRecord, ParentStudentRecord, iParentMessage> {

    @Inject
    CenterService<CenterRecord> centerService;

    @Inject
    iParentMessageService messageService;

    @Inject
    PublishSubject<MessageEvent<CenterRecord>> messageEventSubject;

    @Inject
    iParentMessageContactService messageContactService;

    @Inject
    SystemInfoService systemInfoService;

    @Inject
    LanguageService languageService;

    @Inject
    UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse> resultHelper;

    /**
     * Built in onAttach from the language service and the selected-centre lookup. It stays null
     * until attach.
     */
    private ILocalization localization;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The centre key is passed as a method reference rather than a value read here, so the key
        // is whatever getSelectCenterKey returns when Localization calls it.
        localization = new Localization(languageService, centerService::getSelectCenterKey);
    }

    @Override
    public ILocalization getLocalization() {
        return localization;
    }

    @Override
    public MessageContactService<CenterRecord, ParentStudentRecord> getMessageContactService() {
        return messageContactService;
    }

    @Override
    public CenterService<CenterRecord> getCenterService() {
        return centerService;
    }

    @Override
    public PublishSubject<MessageEvent<CenterRecord>> getMessageEventSubject() {
        return messageEventSubject;
    }

    @Override
    public Class<? extends AbstractMessageContactDetailActivity> getMessageContactDetailActivityClass() {
        return MessageContactDetailActivity.class;
    }

    @Override
    public MessageService<CenterRecord, ParentStudentRecord, iParentMessage> getMessageService() {
        return messageService;
    }

    /**
     * Contacts show students and staff, so those two are refreshed for the selected centres
     * before the list is loaded from the server.
     */
    @Override
    public Single<UpdateLocalDataResultHelper.Status> afterUpdateLocalData() {
        // A new event on every call, so successive syncs never share update types or centre lists.
        final iParentUpdateLocalDataEvent event = new iParentUpdateLocalDataEvent();
        event.setUpdateTypes(Arrays.asList(
                UpdateLocalDataEvent.UpdateType.STUDENT,
                UpdateLocalDataEvent.UpdateType.INSTRUCTOR));
        // Read at call time, so a centre selection changed since attach is the one synced.
        event.setCenterRecords(centerService.getSelectCenterRecords());
        // The helper runs the sync with the inherited host activity and reports the result as a
        // Status through the returned Single.
        return resultHelper.subscribe(event, activity);
    }

    /**
     * Offers "Mark as read" for a contact with unread messages, otherwise "Mark as unread". The
     * returned item carries the new unread count once the server has taken the change.
     */
    @Override
    public Single<MessageContactItem> onLongClickAction(int position, MessageContactItem item) {
        final MessageContactContent content = item.getMessageContactContent();
        // Expects the content to hold a MessageContact. Any other type makes this cast throw
        // before the dialog opens.
        final MessageContact contact = (MessageContact) content.getMessageContact();
        // Any non-zero count, for example 3, offers Mark as read. A count of 0 offers Mark as
        // unread. The same flag later picks the server call.
        final boolean markAsRead = content.getUnReadCount() != 0;
        // A single action. The English phrase is the key passed to localization, and the localized
        // text is what the dialog shows.
        final CharSequence[] actions = {localization.getTitle(markAsRead ? "Mark as read" : "Mark as unread")};
        // The Single emits only when the one item is tapped, so which is ignored. If the dialog is
        // closed any other way, nothing is emitted, and the chain neither succeeds nor fails.
        return Single.<Boolean>create(emitter -> DialogBuilder.build(activity, R.style.ischool_dialog_theme)
                        .setItems(actions, (dialog, which) -> emitter.onSuccess(markAsRead))
                        .show())
                .flatMap(read -> (read ? messageService.markAsRead(contact) : messageService.markAsUnread(contact))
                        .compose(RxUtils.applyCompletableSchedulers())
                        .toSingle(() -> {
                            // Runs only after the mark call completes, and takes the count from
                            // the contact object at that point. If the call fails, the error
                            // passes on and the row's count is left as it was. The same item is
                            // returned so the caller can redraw that row.
                            content.setUnReadCount(contact.getUnreadCount());
                            return item;
                        }));
    }
}
