/*
 * Dagger members injector that fills the injectable fields of MessageContactCenterFragment. Seven
 * providers are captured at construction through create. Each injectMembers call asks every
 * provider once with get(), in field order, and writes the result straight into the matching
 * fragment field. The static inject methods each perform one of those writes and can also be
 * called on their own, which is how injectMembers uses them. Because this class assigns the fields
 * directly, they cannot be private in the fragment.
 */
package hk.com.solderia.iparent.messages;

import dagger.MembersInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.UpdateLocalDataRequestResponse;
import hk.com.solderia.backend.message.data.MessageEvent;
import hk.com.solderia.backend.server.updatelocal.events.iParentUpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.helper.UpdateLocalDataResultHelper;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.iparent.activity.SplashScreenActivity;

import io.reactivex.subjects.PublishSubject;

public final class MessageContactCenterFragment_MembersInjector
    implements MembersInjector<MessageContactCenterFragment> {
  /**
   * Providers are stored rather than their values, so every injectMembers call asks them again.
   * Whether that yields a fresh object or a shared one depends on how each provider is bound.
   */
  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<iParentMessageService> messageServiceProvider;

  private final Provider<PublishSubject<MessageEvent<CenterRecord>>> messageEventSubjectProvider;

  private final Provider<iParentMessageContactService> messageContactServiceProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  /**
   * The four type arguments must match the fragment field's declared type exactly, or the
   * assignment in injectResultHelper will not compile.
   */
  private final Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider;

  /**
   * Private, so create is the only way to build an instance. It only stores the providers and
   * calls none of them, so nothing is obtained until injectMembers runs.
   */
  private MessageContactCenterFragment_MembersInjector(
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<iParentMessageService> messageServiceProvider,
      Provider<PublishSubject<MessageEvent<CenterRecord>>> messageEventSubjectProvider,
      Provider<iParentMessageContactService> messageContactServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider) {
    this.centerServiceProvider = centerServiceProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.messageEventSubjectProvider = messageEventSubjectProvider;
    this.messageContactServiceProvider = messageContactServiceProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.resultHelperProvider = resultHelperProvider;
  }

  /**
   * The instance must not be null, because each inject method writes into it. The order of these
   * calls is the order in which the providers are asked, so an exception from one provider leaves
   * the earlier fields set and the later ones untouched.
   */
  @Override
  public void injectMembers(MessageContactCenterFragment instance) {
    injectCenterService(instance, centerServiceProvider.get());
    injectMessageService(instance, messageServiceProvider.get());
    injectMessageEventSubject(instance, messageEventSubjectProvider.get());
    injectMessageContactService(instance, messageContactServiceProvider.get());
    injectSystemInfoService(instance, systemInfoServiceProvider.get());
    injectLanguageService(instance, languageServiceProvider.get());
    injectResultHelper(instance, resultHelperProvider.get());
  }

  /**
   * Static factory and the only way to obtain this injector from outside the class; the arguments
   * are passed to the constructor in the same order.
   */
  public static MembersInjector<MessageContactCenterFragment> create(
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<iParentMessageService> messageServiceProvider,
      Provider<PublishSubject<MessageEvent<CenterRecord>>> messageEventSubjectProvider,
      Provider<iParentMessageContactService> messageContactServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider) {
    return new MessageContactCenterFragment_MembersInjector(centerServiceProvider, messageServiceProvider, messageEventSubjectProvider, messageContactServiceProvider, systemInfoServiceProvider, languageServiceProvider, resultHelperProvider);
  }

  /**
   * Plain field write with no check on the value, so passing null leaves the fragment holding
   * null.
   */
  public static void injectCenterService(MessageContactCenterFragment instance,
      CenterService<CenterRecord> centerService) {
    instance.centerService = centerService;
  }

  public static void injectMessageService(MessageContactCenterFragment instance,
      iParentMessageService messageService) {
    instance.messageService = messageService;
  }

  public static void injectMessageEventSubject(MessageContactCenterFragment instance,
      PublishSubject<MessageEvent<CenterRecord>> messageEventSubject) {
    instance.messageEventSubject = messageEventSubject;
  }

  public static void injectMessageContactService(MessageContactCenterFragment instance,
      iParentMessageContactService messageContactService) {
    instance.messageContactService = messageContactService;
  }

  public static void injectSystemInfoService(MessageContactCenterFragment instance,
      SystemInfoService systemInfoService) {
    instance.systemInfoService = systemInfoService;
  }

  public static void injectLanguageService(MessageContactCenterFragment instance,
      LanguageService languageService) {
    instance.languageService = languageService;
  }

  /**
   * Like the other static inject methods, this writes one field and asks no provider, so the
   * helper can be set without building an injector.
   */
  public static void injectResultHelper(MessageContactCenterFragment instance,
      UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse> resultHelper) {
    instance.resultHelper = resultHelper;
  }
}
