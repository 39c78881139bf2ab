/*
 * Sets the nine service fields of a MessageContactDetailFragment from Dagger providers. The
 * providers are passed in once through create and kept in final fields. injectMembers then calls
 * get on each provider and passes each result to a matching static inject method. Each inject
 * method writes its value straight into the fragment's field. The fields are written in a fixed
 * order, and no inject method depends on another having run first.
 */
package hk.com.solderia.iparent.messages;

import dagger.MembersInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.media.VideoComposer;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;

import okhttp3.OkHttpClient;

public final class MessageContactDetailFragment_MembersInjector implements MembersInjector<MessageContactDetailFragment> {
  /**
   * Each provider is kept for the life of the injector and read only in injectMembers, so nothing
   * is resolved when the injector is built.
   */
  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider;

  private final Provider<VideoComposer> videoComposerProvider;

  private final Provider<iParentMessageService> messageServiceProvider;

  private final Provider<iParentMessageContactService> messageContactServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  /**
   * Private, so instances come only from create. It stores the providers without calling them, so
   * no dependency is built until injectMembers runs.
   */
  private MessageContactDetailFragment_MembersInjector(
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<VideoComposer> videoComposerProvider,
      Provider<iParentMessageService> messageServiceProvider,
      Provider<iParentMessageContactService> messageContactServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    this.centerServiceProvider = centerServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.videoComposerProvider = videoComposerProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.messageContactServiceProvider = messageContactServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.studentServiceProvider = studentServiceProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
  }

  /**
   * Static entry point that wraps the nine providers in a new injector. Nothing is fetched from
   * them here.
   */
  public static MembersInjector<MessageContactDetailFragment> create(
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<VideoComposer> videoComposerProvider,
      Provider<iParentMessageService> messageServiceProvider,
      Provider<iParentMessageContactService> messageContactServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    return new MessageContactDetailFragment_MembersInjector(
        centerServiceProvider,
        accountServiceProvider,
        videoComposerProvider,
        messageServiceProvider,
        messageContactServiceProvider,
        languageServiceProvider,
        okHttpClientProvider,
        studentServiceProvider,
        systemInfoServiceProvider);
  }

  /**
   * Each get call happens at injection time. Whether the fragment receives a shared object or a
   * fresh one depends on the binding behind each provider, not on this class. The fragment's
   * fields are not private, so they can be assigned directly. A provider that returns null has its
   * null written into the field unchanged.
   */
  @Override
  public void injectMembers(MessageContactDetailFragment instance) {
    injectCenterService(instance, centerServiceProvider.get());
    injectAccountService(instance, accountServiceProvider.get());
    injectVideoComposer(instance, videoComposerProvider.get());
    injectMessageService(instance, messageServiceProvider.get());
    injectMessageContactService(instance, messageContactServiceProvider.get());
    injectLanguageService(instance, languageServiceProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectStudentService(instance, studentServiceProvider.get());
    injectSystemInfoService(instance, systemInfoServiceProvider.get());
  }

  /**
   * Assigns the value without any null check and returns nothing. The other static inject methods
   * below follow the same pattern for their own field, so one field can be set without running the
   * full injectMembers.
   */
  public static void injectCenterService(MessageContactDetailFragment instance,
      CenterService<CenterRecord> centerService) {
    instance.centerService = centerService;
  }

  public static void injectAccountService(MessageContactDetailFragment instance,
      AccountService<CenterRecord, ParentStudentRecord> accountService) {
    instance.accountService = accountService;
  }

  public static void injectVideoComposer(MessageContactDetailFragment instance,
      VideoComposer videoComposer) {
    instance.videoComposer = videoComposer;
  }

  public static void injectMessageService(MessageContactDetailFragment instance,
      iParentMessageService messageService) {
    instance.messageService = messageService;
  }

  public static void injectMessageContactService(MessageContactDetailFragment instance,
      iParentMessageContactService messageContactService) {
    instance.messageContactService = messageContactService;
  }

  public static void injectLanguageService(MessageContactDetailFragment instance,
      LanguageService languageService) {
    instance.languageService = languageService;
  }

  public static void injectOkHttpClient(MessageContactDetailFragment instance,
      OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectStudentService(MessageContactDetailFragment instance,
      StudentService<ParentStudentRecord, CenterRecord> studentService) {
    instance.studentService = studentService;
  }

  public static void injectSystemInfoService(MessageContactDetailFragment instance,
      SystemInfoService systemInfoService) {
    instance.systemInfoService = systemInfoService;
  }
}
