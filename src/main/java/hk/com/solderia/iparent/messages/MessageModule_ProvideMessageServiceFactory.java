/*
 * Exposes the iParentMessageService under the MessageService type. get fetches the message service
 * from its provider and passes it through MessageModule.provideMessageService, which returns it
 * unchanged, with a null check applied on the way out. Instances come only from create, since the
 * constructor is private.
 */
package hk.com.solderia.iparent.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.message.service.MessageService;

public final class MessageModule_ProvideMessageServiceFactory implements Factory<MessageService> {
  private final Provider<iParentMessageService> messageServiceProvider;

  private MessageModule_ProvideMessageServiceFactory(
      Provider<iParentMessageService> messageServiceProvider) {
    this.messageServiceProvider = messageServiceProvider;
  }

  @Override
  public MessageService get() {
    return provideMessageService(messageServiceProvider.get());
  }

  public static MessageModule_ProvideMessageServiceFactory create(
      Provider<iParentMessageService> messageServiceProvider) {
    return new MessageModule_ProvideMessageServiceFactory(messageServiceProvider);
  }

  /**
   * A null message service makes checkNotNullFromProvides throw a NullPointerException instead of
   * returning null. Otherwise the same reference that was passed in is returned.
   */
  public static MessageService provideMessageService(iParentMessageService messageService) {
    return Preconditions.checkNotNullFromProvides(
        MessageModule.provideMessageService(messageService));
  }
}
