/*
 * Builds iParentUpdateLocalDataServices for Dagger from eight providers held by the factory.
 * create() is the only way to get a factory, because the constructor is private. Each get()
 * resolves every provider and passes the values to newInstance, which calls the service
 * constructor. Because newInstance always uses new, every get() call returns a separate service
 * object; the factory keeps none between calls.
 */
package hk.com.solderia.iparent.service;

import dagger.internal.Factory;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.communication.BackendServerHttpCommunicationService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.updatelocal.Handler;
import hk.com.solderia.backend.database.repository.LastUpdateTimeRepository;
import hk.com.solderia.backend.database.repository.SettingRepository;
import hk.com.solderia.backend.system.SystemInfoService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.iparent.student.service.iParentStudentService;

import java.util.Set;

public final class iParentUpdateLocalDataServices_Factory implements Factory<iParentUpdateLocalDataServices> {
  /**
   * Each provider is stored unresolved and asked for its value only when get() runs.
   */
  private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

  private final Provider<SystemInfoService> systemInfoServiceProvider;

  private final Provider<CenterService<CenterRecord>> centerServiceProvider;

  private final Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider;

  private final Provider<iParentStudentService> parentStudentServiceProvider;

  private final Provider<LastUpdateTimeRepository> lastUpdateTimeRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  /**
   * The handler set is passed through untouched to the service, whose base class receives it.
   */
  private final Provider<Set<Handler>> handlersProvider;

  private iParentUpdateLocalDataServices_Factory(
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<iParentStudentService> parentStudentServiceProvider,
      Provider<LastUpdateTimeRepository> lastUpdateTimeRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<Set<Handler>> handlersProvider) {
    this.communicationServiceProvider = communicationServiceProvider;
    this.systemInfoServiceProvider = systemInfoServiceProvider;
    this.centerServiceProvider = centerServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.parentStudentServiceProvider = parentStudentServiceProvider;
    this.lastUpdateTimeRepositoryProvider = lastUpdateTimeRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.handlersProvider = handlersProvider;
  }

  /**
   * Providers are resolved in constructor parameter order; the communication service is first
   * here, although the service passes it third to its base class.
   */
  @Override
  public iParentUpdateLocalDataServices get() {
    return newInstance(
        communicationServiceProvider.get(),
        systemInfoServiceProvider.get(),
        centerServiceProvider.get(),
        accountServiceProvider.get(),
        parentStudentServiceProvider.get(),
        lastUpdateTimeRepositoryProvider.get(),
        settingRepositoryProvider.get(),
        handlersProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved or built until get() is called.
   */
  public static iParentUpdateLocalDataServices_Factory create(
      Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
      Provider<SystemInfoService> systemInfoServiceProvider,
      Provider<CenterService<CenterRecord>> centerServiceProvider,
      Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
      Provider<iParentStudentService> parentStudentServiceProvider,
      Provider<LastUpdateTimeRepository> lastUpdateTimeRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<Set<Handler>> handlersProvider) {
    return new iParentUpdateLocalDataServices_Factory(
        communicationServiceProvider,
        systemInfoServiceProvider,
        centerServiceProvider,
        accountServiceProvider,
        parentStudentServiceProvider,
        lastUpdateTimeRepositoryProvider,
        settingRepositoryProvider,
        handlersProvider);
  }

  /**
   * Proxies {@link iParentUpdateLocalDataServices#iParentUpdateLocalDataServices(BackendServerHttpCommunicationService, SystemInfoService, CenterService, AccountService, iParentStudentService, LastUpdateTimeRepository, SettingRepository, Set)}.
   */
  public static iParentUpdateLocalDataServices newInstance(
      BackendServerHttpCommunicationService backendServerHttpCommunicationService,
      SystemInfoService systemInfoService,
      CenterService<CenterRecord> centerService,
      AccountService<CenterRecord, ParentStudentRecord> accountService,
      iParentStudentService parentStudentService,
      LastUpdateTimeRepository lastUpdateTimeRepository,
      SettingRepository settingRepository,
      Set<Handler> handlers) {
    // Lets a caller build the service directly from ready values without providers; it makes a new
    // instance on every call.
    return new iParentUpdateLocalDataServices(
        backendServerHttpCommunicationService,
        systemInfoService,
        centerService,
        accountService,
        parentStudentService,
        lastUpdateTimeRepository,
        settingRepository,
        handlers);
  }
}
