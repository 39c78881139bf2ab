/*
 * Dagger members injector for MessageContactDetailActivity. It keeps the six providers passed to
 * create, and injectMembers writes one value from each into the activity. The dispatching injector
 * field, which the activity inherits, is written first through
 * AbstractBaseActivity_MembersInjector; the activity's own five fields follow through the static
 * inject methods below. Each provider's get() runs once per injectMembers call.
 */
package hk.com.solderia.iparent.messages;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.activities.AbstractBaseActivity_MembersInjector;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.localization.LanguageService;

import okhttp3.OkHttpClient;

public final class MessageContactDetailActivity_MembersInjector
    implements MembersInjector<MessageContactDetailActivity> {
  /**
   * The only provider whose value goes to an inherited field rather than one the activity
   * declares. The base injector writes it, so this class has no inject method for it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<iParentMessageService> messageServiceProvider;

  private final Provider<iParentMessageContactService> messageContactServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  /**
   * Private, so create is the only way to get an instance. It stores the providers without calling
   * any of them, so no value is built until injectMembers runs.
   */
  private MessageContactDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<iParentMessageService> messageServiceProvider,
      Provider<iParentMessageContactService> messageContactServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.messageContactServiceProvider = messageContactServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
  }

  /**
   * The inherited field is written before the activity's own ones. The instance must not be null,
   * since every step writes into it. An exception from any provider stops the sequence, with the
   * earlier fields already set.
   */
  @Override
  public void injectMembers(MessageContactDetailActivity instance) {
    AbstractBaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectMessageService(instance, messageServiceProvider.get());
    injectMessageContactService(instance, messageContactServiceProvider.get());
    injectLanguageService(instance, languageServiceProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectSystemInfoService(instance, systemInfoServiceProvider.get());
  }

  public static MembersInjector<MessageContactDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<iParentMessageService> messageServiceProvider,
      Provider<iParentMessageContactService> messageContactServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SystemInfoService> systemInfoServiceProvider) {
    return new MessageContactDetailActivity_MembersInjector(dispatchingAndroidInjectorProvider, messageServiceProvider, messageContactServiceProvider, languageServiceProvider, okHttpClientProvider, systemInfoServiceProvider);
  }

  /**
   * Direct field write from the same package, so the activity's field cannot be private. The value
   * is not checked, so null is stored as it is.
   */
  public static void injectMessageService(MessageContactDetailActivity instance,
      iParentMessageService messageService) {
    instance.messageService = messageService;
  }

  public static void injectMessageContactService(MessageContactDetailActivity instance,
      iParentMessageContactService messageContactService) {
    instance.messageContactService = messageContactService;
  }

  public static void injectLanguageService(MessageContactDetailActivity instance,
      LanguageService languageService) {
    instance.languageService = languageService;
  }

  /**
   * Writes the client that the activity later returns from getOkHttpClient.
   */
  public static void injectOkHttpClient(MessageContactDetailActivity instance,
      OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectSystemInfoService(MessageContactDetailActivity instance,
      SystemInfoService systemInfoService) {
    instance.systemInfoService = systemInfoService;
  }
}
