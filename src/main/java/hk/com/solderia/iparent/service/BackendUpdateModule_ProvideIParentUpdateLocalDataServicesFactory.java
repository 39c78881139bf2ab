/*
 * Builds iParentUpdateLocalDataServices from a BackendUpdateModule and eight dependency providers.
 * create() stores the module and providers; get() asks each provider for its value at that moment,
 * in the order the module method takes them, and passes them through the static method, which
 * calls the module and rejects a null result. The factory keeps no instance of its own, so each
 * get() constructs the services again through the module.
 */
package hk.com.solderia.iparent.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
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

public final class BackendUpdateModule_ProvideIParentUpdateLocalDataServicesFactory implements Factory<iParentUpdateLocalDataServices> {
    /**
     * Every get() calls through this module, so it must be non-null.
     */
    private final BackendUpdateModule module;

    private final Provider<BackendServerHttpCommunicationService> communicationServiceProvider;

    private final Provider<SystemInfoService> systemInfoServiceProvider;

    private final Provider<CenterService<CenterRecord>> centerServiceProvider;

    private final Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider;

    private final Provider<LastUpdateTimeRepository> lastUpdateTimeRepositoryProvider;

    /**
     * Placed after lastUpdateTimeRepositoryProvider to follow the module method's parameters, not
     * the services constructor's order.
     */
    private final Provider<iParentStudentService> parentStudentServiceProvider;

    private final Provider<SettingRepository> settingRepositoryProvider;

    /**
     * Yields the whole Handler set in one get() call.
     */
    private final Provider<Set<Handler>> handlersProvider;

    /**
     * Private, so instances come only through create(); arguments are stored without checks.
     */
    private BackendUpdateModule_ProvideIParentUpdateLocalDataServicesFactory(
            BackendUpdateModule module,
            Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
            Provider<SystemInfoService> systemInfoServiceProvider,
            Provider<CenterService<CenterRecord>> centerServiceProvider,
            Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
            Provider<LastUpdateTimeRepository> lastUpdateTimeRepositoryProvider,
            Provider<iParentStudentService> parentStudentServiceProvider,
            Provider<SettingRepository> settingRepositoryProvider,
            Provider<Set<Handler>> handlersProvider) {
        this.module = module;
        this.communicationServiceProvider = communicationServiceProvider;
        this.systemInfoServiceProvider = systemInfoServiceProvider;
        this.centerServiceProvider = centerServiceProvider;
        this.accountServiceProvider = accountServiceProvider;
        this.lastUpdateTimeRepositoryProvider = lastUpdateTimeRepositoryProvider;
        this.parentStudentServiceProvider = parentStudentServiceProvider;
        this.settingRepositoryProvider = settingRepositoryProvider;
        this.handlersProvider = handlersProvider;
    }

    @Override
    public iParentUpdateLocalDataServices get() {
        // Providers are resolved here on every call, so one that returns a new object each time
        // gives each new services object fresh dependencies.
        return provideIParentUpdateLocalDataServices(module, communicationServiceProvider.get(), systemInfoServiceProvider.get(), centerServiceProvider.get(), accountServiceProvider.get(), lastUpdateTimeRepositoryProvider.get(), parentStudentServiceProvider.get(), settingRepositoryProvider.get(), handlersProvider.get());
    }

    public static BackendUpdateModule_ProvideIParentUpdateLocalDataServicesFactory create(
            BackendUpdateModule module,
            Provider<BackendServerHttpCommunicationService> communicationServiceProvider,
            Provider<SystemInfoService> systemInfoServiceProvider,
            Provider<CenterService<CenterRecord>> centerServiceProvider,
            Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
            Provider<LastUpdateTimeRepository> lastUpdateTimeRepositoryProvider,
            Provider<iParentStudentService> parentStudentServiceProvider,
            Provider<SettingRepository> settingRepositoryProvider,
            Provider<Set<Handler>> handlersProvider) {
        return new BackendUpdateModule_ProvideIParentUpdateLocalDataServicesFactory(module, communicationServiceProvider, systemInfoServiceProvider, centerServiceProvider, accountServiceProvider, lastUpdateTimeRepositoryProvider, parentStudentServiceProvider, settingRepositoryProvider, handlersProvider);
    }

    /**
     * Lets a caller that already holds the dependency values skip the providers; values are passed
     * on by position, so the order must match the module method.
     */
    public static iParentUpdateLocalDataServices provideIParentUpdateLocalDataServices(
            BackendUpdateModule instance,
            BackendServerHttpCommunicationService communicationService,
            SystemInfoService systemInfoService,
            CenterService<CenterRecord> centerService,
            AccountService<CenterRecord, ParentStudentRecord> accountService,
            LastUpdateTimeRepository lastUpdateTimeRepository, iParentStudentService studentService,
            SettingRepository settingRepository, Set<Handler> handlers) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null,
        // instead of letting null reach injection sites.
        return Preconditions.checkNotNullFromProvides(instance.provideIParentUpdateLocalDataServices(communicationService, systemInfoService, centerService, accountService, lastUpdateTimeRepository, studentService, settingRepository, handlers));
    }
}
