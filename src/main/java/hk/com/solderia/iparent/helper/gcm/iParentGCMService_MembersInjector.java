/*
 * Copies four dependencies into an iParentGCMService. create wraps four providers in an injector.
 * injectMembers then asks each provider for a value and hands it to the matching static setter,
 * which writes the target's field directly. Because the setters take the value as an argument, a
 * caller that already holds a dependency can set that one field without an injector or provider.
 */
package hk.com.solderia.iparent.helper.gcm;

import dagger.MembersInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.message.data.MessageEvent;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.iparent.payment.service.OnlinePaymentService;

import io.reactivex.subjects.PublishSubject;

/**
 * Sets the injected fields of iParentGCMService; the component calls the static setters one by one.
 */
public final class iParentGCMService_MembersInjector implements MembersInjector<iParentGCMService> {
  /**
   * Asked again on every injectMembers call, not once here, so each injection gets whatever the
   * provider returns at that moment.
   */
  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<OnlinePaymentService> onlinePaymentServiceProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  private final Provider<PublishSubject<MessageEvent<CenterRecord>>> messageEventSubjectProvider;

  /**
   * Private, so injectors are made only through create.
   */
  private iParentGCMService_MembersInjector(
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<OnlinePaymentService> onlinePaymentServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<PublishSubject<MessageEvent<CenterRecord>>> messageEventSubjectProvider) {
    this.centerServiceProvider = centerServiceProvider;
    this.onlinePaymentServiceProvider = onlinePaymentServiceProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
    this.messageEventSubjectProvider = messageEventSubjectProvider;
  }

  /**
   * The order is fixed: center service, payment service, system info, then the message subject. If
   * a provider throws, the exception leaves the remaining fields unset.
   */
  @Override
  public void injectMembers(iParentGCMService instance) {
    injectCenterService(instance, centerServiceProvider.get());
    injectOnlinePaymentService(instance, onlinePaymentServiceProvider.get());
    injectSystemInfoService(instance, systemInfoServiceProvider.get());
    injectMessageEventSubject(instance, messageEventSubjectProvider.get());
  }

  /**
   * No provider is called here. They are only stored until injectMembers runs.
   */
  public static MembersInjector<iParentGCMService> create(
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<OnlinePaymentService> onlinePaymentServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<PublishSubject<MessageEvent<CenterRecord>>> messageEventSubjectProvider) {
    return new iParentGCMService_MembersInjector(centerServiceProvider, onlinePaymentServiceProvider, systemInfoServiceProvider, messageEventSubjectProvider);
  }

  /**
   * Assigns without checks: a null argument is stored, and any earlier value is replaced.
   */
  public static void injectCenterService(iParentGCMService instance,
      CenterService<CenterRecord> centerService) {
    instance.centerService = centerService;
  }

  public static void injectOnlinePaymentService(iParentGCMService instance,
      OnlinePaymentService onlinePaymentService) {
    instance.onlinePaymentService = onlinePaymentService;
  }

  public static void injectSystemInfoService(iParentGCMService instance,
      SystemInfoService systemInfoService) {
    instance.systemInfoService = systemInfoService;
  }

  public static void injectMessageEventSubject(iParentGCMService instance,
      PublishSubject<MessageEvent<CenterRecord>> messageEventSubject) {
    instance.messageEventSubject = messageEventSubject;
  }
}
