/*
 * Declares the Dagger bindings for the messaging screens and services. Three abstract methods ask
 * dagger.android to build injectors for the contact detail activity, the contact detail fragment
 * and the contact center fragment. The static provider methods build one
 * iParentMessageContactService and one iParentMessageService per component, and both are handed
 * the single PublishSubject of message events. The same iParentMessageService is exposed again
 * under the MessageService type. iParentMessageService takes the contact service as an argument,
 * so the contact service is resolved first whenever the message service is requested.
 */
package hk.com.solderia.iparent.messages;

import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.database.repository.LastUpdateTimeRepository;
import hk.com.solderia.backend.database.repository.MessageContactRepository;
import hk.com.solderia.backend.message.data.MessageEvent;
import hk.com.solderia.backend.message.service.InboxMessageService;
import hk.com.solderia.backend.message.service.MessageService;
import hk.com.solderia.backend.message.service.OutboxMessageService;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.InstructorService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.iparent.IParentApplication;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Singleton;

@dagger.Module
public abstract class MessageModule {

    @ContributesAndroidInjector
    abstract MessageContactDetailActivity bindMessageContactDetailActivity();

    @ContributesAndroidInjector
    abstract MessageContactDetailFragment bindMessageContactDetailFragment();

    /**
     * The method name says center fragment while the bound type is MessageContactCenterFragment.
     * The companion module takes its name, MessageModule_BindMessageCenterFragment, from the
     * method name.
     */
    @ContributesAndroidInjector
    abstract MessageContactCenterFragment bindMessageCenterFragment();

    /**
     * Singleton, so every class asking for iParentMessageService within the component gets the
     * same instance. It receives the same event subject instance as the contact service below.
     */
    @Singleton
    @Provides
    static iParentMessageService provideiParentMessageService(
            CenterService<CenterRecord> centerService,
            SystemInfoService systemInfoService,
            InboxMessageService<CenterRecord> inboxMessageService,
            OutboxMessageService<CenterRecord> outboxMessageService,
            BackendServerHttpCommunicationService backendServerHttpCommunicationService,
            AccountService<CenterRecord, ParentStudentRecord> parentAccountService,
            InstructorService<CenterRecord> instructorService,
            StudentService<ParentStudentRecord, CenterRecord> studentService,
            LanguageService languageService,
            iParentMessageContactService contactService,
            PublishSubject<MessageEvent<CenterRecord>> messageStatusChangeSubject
    ) {
        return new iParentMessageService(
                centerService, systemInfoService, inboxMessageService, outboxMessageService,
                backendServerHttpCommunicationService, parentAccountService, instructorService,
                studentService, languageService, contactService, messageStatusChangeSubject);
    }

    /**
     * Singleton as well, so the instance built here is also the one passed into
     * provideiParentMessageService.
     */
    @Singleton
    @Provides
    static iParentMessageContactService provideMessageContactService(
            IParentApplication application,
            CenterService<CenterRecord> centerService,
            BackendServerHttpCommunicationService backendServerHttpCommunicationService,
            AccountService<CenterRecord, ParentStudentRecord> accountService,
            ILocalization localization,
            SystemInfoService systemInfoService,
            InstructorService<CenterRecord> instructorService,
            StudentService<ParentStudentRecord, CenterRecord> studentService,
            MessageContactRepository messageContactRepository,
            LastUpdateTimeRepository lastUpdateTimeRepository,
            PublishSubject<MessageEvent<CenterRecord>> messageStatusChangeSubject
    ) {
        return new iParentMessageContactService(
                application,
                centerService,
                backendServerHttpCommunicationService,
                accountService,
                localization,
                systemInfoService,
                instructorService,
                studentService,
                messageContactRepository,
                lastUpdateTimeRepository,
                messageStatusChangeSubject);
    }

    /**
     * A PublishSubject only delivers events to observers subscribed at the moment of emission,
     * with no replay. Because this binding is a singleton, both services get one subject object,
     * and an event emitted on it reaches every subscriber of that object.
     */
    @Singleton
    @Provides
    static PublishSubject<MessageEvent<CenterRecord>> provideMessageEventSubject() {
        return PublishSubject.create();
    }

    /**
     * Returns its argument itself, so MessageService and iParentMessageService resolve to one
     * object. The Singleton scope here only caches that same reference.
     */
    @Singleton
    @Provides
    static MessageService provideMessageService(iParentMessageService messageService) {
        return messageService;
    }
}
