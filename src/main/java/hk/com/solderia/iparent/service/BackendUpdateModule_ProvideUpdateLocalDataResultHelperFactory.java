/*
 * Builds the update-result helper from a BackendUpdateModule and five providers: language service,
 * local-data services, account service, center service and application. get() resolves each
 * provider at call time and hands the values to the static method, which calls the module's
 * provide method and rejects a null result. Nothing is cached here, so each get() asks the module
 * for another helper.
 */
package hk.com.solderia.iparent.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import hk.com.solderia.backend.authentication.services.AccountService;
import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.UpdateLocalDataRequestResponse;
import hk.com.solderia.backend.server.updatelocal.events.iParentUpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.helper.UpdateLocalDataResultHelper;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.iparent.IParentApplication;
import hk.com.solderia.iparent.activity.SplashScreenActivity;

public final class BackendUpdateModule_ProvideUpdateLocalDataResultHelperFactory implements Factory<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> {
    private final BackendUpdateModule module;

    private final Provider<LanguageService> languageServiceProvider;

    /**
     * Resolved on each get(), so the helper receives whatever services instance this provider
     * returns at that moment.
     */
    private final Provider<iParentUpdateLocalDataServices> localDataServiceProvider;

    private final Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider;

    private final Provider<CenterService<CenterRecord>> centerServiceProvider;

    private final Provider<IParentApplication> applicationProvider;

    /**
     * Private; instances come from create(), which passes its arguments through unchecked.
     */
    private BackendUpdateModule_ProvideUpdateLocalDataResultHelperFactory(BackendUpdateModule module,
            Provider<LanguageService> languageServiceProvider,
            Provider<iParentUpdateLocalDataServices> localDataServiceProvider,
            Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
            Provider<CenterService<CenterRecord>> centerServiceProvider,
            Provider<IParentApplication> applicationProvider) {
        this.module = module;
        this.languageServiceProvider = languageServiceProvider;
        this.localDataServiceProvider = localDataServiceProvider;
        this.accountServiceProvider = accountServiceProvider;
        this.centerServiceProvider = centerServiceProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse> get() {
        // Provider order matches the module method's parameters: language, services, account,
        // center, application.
        return provideUpdateLocalDataResultHelper(module, languageServiceProvider.get(), localDataServiceProvider.get(), accountServiceProvider.get(), centerServiceProvider.get(), applicationProvider.get());
    }

    public static BackendUpdateModule_ProvideUpdateLocalDataResultHelperFactory create(
            BackendUpdateModule module,
            Provider<LanguageService> languageServiceProvider,
            Provider<iParentUpdateLocalDataServices> localDataServiceProvider,
            Provider<AccountService<CenterRecord, ParentStudentRecord>> accountServiceProvider,
            Provider<CenterService<CenterRecord>> centerServiceProvider,
            Provider<IParentApplication> applicationProvider) {
        return new BackendUpdateModule_ProvideUpdateLocalDataResultHelperFactory(module, languageServiceProvider, localDataServiceProvider, accountServiceProvider, centerServiceProvider, applicationProvider);
    }

    /**
     * Callable without a factory instance when the values are already at hand.
     */
    public static UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse> provideUpdateLocalDataResultHelper(
            BackendUpdateModule instance, LanguageService languageService,
            iParentUpdateLocalDataServices localDataServices, AccountService<CenterRecord, ParentStudentRecord> accountService,
            CenterService<CenterRecord> centerService, IParentApplication application) {
        // Throws NullPointerException if the module returns null; the module then passes these
        // values on in its own constructor order, which differs from this one.
        return Preconditions.checkNotNullFromProvides(instance.provideUpdateLocalDataResultHelper(languageService, localDataServices, accountService, centerService, application));
    }
}
