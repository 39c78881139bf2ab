/*
 * Supplies the message event subject without any inputs. get and the static
 * provideMessageEventSubject both call MessageModule.provideMessageEventSubject and reject a null
 * result. The factory holds no state, so create returns one shared instance kept in a holder
 * class.
 */
package hk.com.solderia.iparent.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.message.data.MessageEvent;

import io.reactivex.subjects.PublishSubject;

public final class MessageModule_ProvideMessageEventSubjectFactory implements Factory<PublishSubject<MessageEvent<CenterRecord>>> {
  /**
   * Each call returns a new PublishSubject, since the module method calls PublishSubject.create
   * every time. Sharing one subject has to come from the scope the component applies around this
   * factory.
   */
  @Override
  public PublishSubject<MessageEvent<CenterRecord>> get() {
    return provideMessageEventSubject();
  }

  public static MessageModule_ProvideMessageEventSubjectFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublishSubject<MessageEvent<CenterRecord>> provideMessageEventSubject() {
    return Preconditions.checkNotNullFromProvides(
        MessageModule.provideMessageEventSubject());
  }

  /**
   * The holder class is loaded on first access to create, so the shared factory is built then. JVM
   * class initialisation guards that creation against concurrent calls.
   */
  private static final class InstanceHolder {
    static final MessageModule_ProvideMessageEventSubjectFactory INSTANCE = new MessageModule_ProvideMessageEventSubjectFactory();
  }
}
