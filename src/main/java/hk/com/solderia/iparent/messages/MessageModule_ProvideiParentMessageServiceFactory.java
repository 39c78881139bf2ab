/*
 * Builds an iParentMessageService for Dagger. The factory holds one Provider per dependency. Each
 * get() call asks every provider for an instance and passes all eleven to
 * MessageModule.provideiParentMessageService through the static provideiParentMessageService
 * helper. Factories are made only through create, which stores the providers as given. The static
 * helper can also be called directly with ready-made dependencies. A null result from the module
 * method causes an exception instead of being returned.
 */
package hk.com.solderia.iparent.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.message.data.MessageEvent;
import hk.com.solderia.backend.message.service.InboxMessageService;
import hk.com.solderia.backend.message.service.OutboxMessageService;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.InstructorService;
import hk.com.solderia.backend.system.services.StudentService;

import io.reactivex.subjects.PublishSubject;

/**
 * These suppressions cover the generic provider fields and calls below; removing the annotation
 * changes only compiler diagnostics, not behaviour.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageModule_ProvideiParentMessageServiceFactory implements Factory<iParentMessageService> {
  // No provider is asked for anything at construction, only inside get(), so a failing provider
  // shows up only when the service is first requested.
  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  private final Provider<InboxMessageService<CenterRecord>> inboxMessageServiceProvider;

  private final Provider<OutboxMessageService<CenterRecord>> outboxMessageServiceProvider;

  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  private final Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider;

  private final Provider<InstructorService<CenterRecord>> instructorServiceProvider;

  private final Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<iParentMessageContactService> messageContactServiceProvider;

  // This subject is passed to the module method as given. Whether it is the same subject the
  // contact service holds depends on how this provider is scoped, not on this factory.
  private final Provider<PublishSubject<MessageEvent<CenterRecord>>> messageStatusChangeSubjectProvider;

  // Private, so outside code goes through create; the constructor only copies references and does
  // no null checks of its own.
  private MessageModule_ProvideiParentMessageServiceFactory(
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<InboxMessageService<CenterRecord>> inboxMessageServiceProvider,
      Provider<OutboxMessageService<CenterRecord>> outboxMessageServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<InstructorService<CenterRecord>> instructorServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<iParentMessageContactService> messageContactServiceProvider,
      Provider<PublishSubject<MessageEvent<CenterRecord>>> messageStatusChangeSubjectProvider) {
    this.centerServiceProvider = centerServiceProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
    this.inboxMessageServiceProvider = inboxMessageServiceProvider;
    this.outboxMessageServiceProvider = outboxMessageServiceProvider;
    this.communicationServiceProvider = communicationServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.instructorServiceProvider = instructorServiceProvider;
    this.studentServiceProvider = studentServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.messageContactServiceProvider = messageContactServiceProvider;
    this.messageStatusChangeSubjectProvider = messageStatusChangeSubjectProvider;
  }

  @Override
  public iParentMessageService get() {
    // Every call fetches all eleven dependencies again in declaration order and invokes the module
    // method again. Whether repeated calls return one shared service therefore depends on that
    // method and on any caching around this factory.
    return provideiParentMessageService(centerServiceProvider.get(), systemInfoServiceProvider.get(), inboxMessageServiceProvider.get(), outboxMessageServiceProvider.get(), communicationServiceProvider.get(), accountServiceProvider.get(), instructorServiceProvider.get(), studentServiceProvider.get(), languageServiceProvider.get(), messageContactServiceProvider.get(), messageStatusChangeSubjectProvider.get());
  }

  // Static entry point for obtaining a factory. It only forwards the same eleven providers, in the
  // same order, to the private constructor.
  public static MessageModule_ProvideiParentMessageServiceFactory create(
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<InboxMessageService<CenterRecord>> inboxMessageServiceProvider,
      Provider<OutboxMessageService<CenterRecord>> outboxMessageServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<InstructorService<CenterRecord>> instructorServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<iParentMessageContactService> messageContactServiceProvider,
      Provider<PublishSubject<MessageEvent<CenterRecord>>> messageStatusChangeSubjectProvider) {
    return new MessageModule_ProvideiParentMessageServiceFactory(centerServiceProvider, systemInfoServiceProvider, inboxMessageServiceProvider, outboxMessageServiceProvider, communicationServiceProvider, accountServiceProvider, instructorServiceProvider, studentServiceProvider, languageServiceProvider, messageContactServiceProvider, messageStatusChangeSubjectProvider);
  }

  // Lets callers that already hold concrete dependencies build the service without providers; the
  // parameter order mirrors the module method it forwards to.
  public static iParentMessageService provideiParentMessageService(
      CenterService<CenterRecord> centerService, SystemInfoService systemInfoService,
      InboxMessageService<CenterRecord> inboxMessageService,
      OutboxMessageService<CenterRecord> outboxMessageService,
      BackendServerHttpCommunicationService communicationService,
      AccountService<CenterRecord, ParentStudentRecord> accountService,
      InstructorService<CenterRecord> instructorService,
      StudentService<ParentStudentRecord, CenterRecord> studentService,
      LanguageService languageService,
      iParentMessageContactService messageContactService,
      PublishSubject<MessageEvent<CenterRecord>> messageStatusChangeSubject) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException when the module method
    // returns null, so get() never hands out a null service.
    return Preconditions.checkNotNullFromProvides(MessageModule.provideiParentMessageService(centerService, systemInfoService, inboxMessageService, outboxMessageService, communicationService, accountService, instructorService, studentService, languageService, messageContactService, messageStatusChangeSubject));
  }
}
