/*
 * Builds an iParentMessageContactService on request from eleven Dagger providers. The factory
 * stores the providers when create is called. Each get call pulls one value from every provider,
 * in the order the module method lists its parameters, and hands them to the static
 * provideMessageContactService. That method forwards them to
 * MessageModule.provideMessageContactService and rejects a null result. This class does not cache,
 * so every get call runs the module method again and yields a new service.
 */
package hk.com.solderia.iparent.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.database.repository.LastUpdateTimeRepository;
import hk.com.solderia.backend.database.repository.MessageContactRepository;
import hk.com.solderia.backend.message.data.MessageEvent;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.ILocalization;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.InstructorService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.iparent.IParentApplication;

import io.reactivex.subjects.PublishSubject;

/**
 * Implements Dagger's Factory, so a component can hold it wherever an iParentMessageContactService
 * is needed.
 */
public final class MessageModule_ProvideMessageContactServiceFactory implements Factory<iParentMessageContactService> {
  private final Provider<IParentApplication> applicationProvider;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  /**
   * Named communicationServiceProvider, while the module parameter is
   * backendServerHttpCommunicationService. It supplies that third argument.
   */
  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  private final Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  private final Provider<InstructorService<CenterRecord>> instructorServiceProvider;

  private final Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider;

  private final Provider<MessageContactRepository> messageContactRepositoryProvider;

  private final Provider<LastUpdateTimeRepository> lastUpdateTimeRepositoryProvider;

  /**
   * When backed by the singleton binding in MessageModule, this yields the same subject instance
   * that iParentMessageService receives. The factory passes on whatever the provider returns.
   */
  private final Provider<PublishSubject<MessageEvent<CenterRecord>>> messageStatusChangeSubjectProvider;

  /**
   * Private and only stores references. No provider is called here, so building the factory never
   * builds a dependency.
   */
  private MessageModule_ProvideMessageContactServiceFactory(
      Provider<IParentApplication> applicationProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<InstructorService<CenterRecord>> instructorServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<MessageContactRepository> messageContactRepositoryProvider,
      Provider<LastUpdateTimeRepository> lastUpdateTimeRepositoryProvider,
      Provider<PublishSubject<MessageEvent<CenterRecord>>> messageStatusChangeSubjectProvider) {
    this.applicationProvider = applicationProvider;
    this.centerServiceProvider = centerServiceProvider;
    this.communicationServiceProvider = communicationServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.localizationProvider = localizationProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
    this.instructorServiceProvider = instructorServiceProvider;
    this.studentServiceProvider = studentServiceProvider;
    this.messageContactRepositoryProvider = messageContactRepositoryProvider;
    this.lastUpdateTimeRepositoryProvider = lastUpdateTimeRepositoryProvider;
    this.messageStatusChangeSubjectProvider = messageStatusChangeSubjectProvider;
  }

  /**
   * Asks every provider again on each call, so a provider without its own caching hands over a new
   * object each time. The eleven values are fetched left to right before the module method runs.
   * If any provider throws, no service is built.
   */
  @Override
  public iParentMessageContactService get() {
    return provideMessageContactService(applicationProvider.get(), centerServiceProvider.get(),
        communicationServiceProvider.get(), accountServiceProvider.get(), localizationProvider.get(),
        systemInfoServiceProvider.get(), instructorServiceProvider.get(),
        studentServiceProvider.get(), messageContactRepositoryProvider.get(),
        lastUpdateTimeRepositoryProvider.get(), messageStatusChangeSubjectProvider.get());
  }

  /**
   * Static entry point. Because the constructor is private, a factory can only be obtained here.
   */
  public static MessageModule_ProvideMessageContactServiceFactory create(
      Provider<IParentApplication> applicationProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<ILocalization> localizationProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<InstructorService<CenterRecord>> instructorServiceProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<MessageContactRepository> messageContactRepositoryProvider,
      Provider<LastUpdateTimeRepository> lastUpdateTimeRepositoryProvider,
      Provider<PublishSubject<MessageEvent<CenterRecord>>> messageStatusChangeSubjectProvider) {
    return new MessageModule_ProvideMessageContactServiceFactory(applicationProvider,
        centerServiceProvider, communicationServiceProvider, accountServiceProvider,
        localizationProvider, systemInfoServiceProvider, instructorServiceProvider,
        studentServiceProvider, messageContactRepositoryProvider, lastUpdateTimeRepositoryProvider,
        messageStatusChangeSubjectProvider);
  }

  /**
   * Usable without a factory instance when the dependencies are already at hand.
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * null service never reaches the caller.
   */
  public static iParentMessageContactService provideMessageContactService(
      IParentApplication application, CenterService<CenterRecord> centerService,
      BackendServerHttpCommunicationService backendServerHttpCommunicationService,
      AccountService<CenterRecord, ParentStudentRecord> accountService,
      ILocalization localization, SystemInfoService systemInfoService,
      InstructorService<CenterRecord> instructorService,
      StudentService<ParentStudentRecord, CenterRecord> studentService,
      MessageContactRepository messageContactRepository,
      LastUpdateTimeRepository lastUpdateTimeRepository,
      PublishSubject<MessageEvent<CenterRecord>> messageStatusChangeSubject) {
    return Preconditions.checkNotNullFromProvides(
        MessageModule.provideMessageContactService(application, centerService,
            backendServerHttpCommunicationService, accountService, localization,
            systemInfoService, instructorService, studentService, messageContactRepository,
            lastUpdateTimeRepository, messageStatusChangeSubject));
  }
}
