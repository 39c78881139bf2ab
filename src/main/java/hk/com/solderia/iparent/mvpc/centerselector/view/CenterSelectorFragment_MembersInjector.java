/*
 * Fills the four @Inject fields of CenterSelectorFragment from Dagger providers. create only
 * stores the providers. Each injectMembers call asks every provider for a value and assigns it
 * through a static per-field method, in the order result helper, center service, student service,
 * language service. The fields have package access, so static methods in the same package can
 * assign them directly.
 */
package hk.com.solderia.iparent.mvpc.centerselector.view;

import dagger.MembersInjector;
import dagger.internal.Provider;

import hk.com.solderia.backend.data.ParentStudentRecord;
import hk.com.solderia.backend.data.iparent.CenterRecord;
import hk.com.solderia.backend.data.iparent.updatelocal.UpdateLocalDataRequestResponse;
import hk.com.solderia.backend.server.updatelocal.events.iParentUpdateLocalDataEvent;
import hk.com.solderia.backend.server.updatelocal.helper.UpdateLocalDataResultHelper;
import hk.com.solderia.backend.system.localization.LanguageService;
import hk.com.solderia.backend.system.services.CenterService;
import hk.com.solderia.backend.system.services.StudentService;
import hk.com.solderia.iparent.activity.SplashScreenActivity;

public final class CenterSelectorFragment_MembersInjector implements MembersInjector<CenterSelectorFragment> {
    private final Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider;

    private final Provider<CenterService<CenterRecord>> centerServiceProvider;

    private final Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider;

    private final Provider<LanguageService> languageServiceProvider;

    /**
     * Private, so instances come only from create.
     */
    private CenterSelectorFragment_MembersInjector(
            Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider,
            Provider<CenterService<CenterRecord>> centerServiceProvider,
            Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
            Provider<LanguageService> languageServiceProvider) {
        this.resultHelperProvider = resultHelperProvider;
        this.centerServiceProvider = centerServiceProvider;
        this.studentServiceProvider = studentServiceProvider;
        this.languageServiceProvider = languageServiceProvider;
    }

    /**
     * Stores the providers without querying any of them; values are fetched only when
     * injectMembers runs.
     */
    public static MembersInjector<CenterSelectorFragment> create(
            Provider<UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse>> resultHelperProvider,
            Provider<CenterService<CenterRecord>> centerServiceProvider,
            Provider<StudentService<ParentStudentRecord, CenterRecord>> studentServiceProvider,
            Provider<LanguageService> languageServiceProvider) {
        return new CenterSelectorFragment_MembersInjector(resultHelperProvider, centerServiceProvider, studentServiceProvider, languageServiceProvider);
    }

    /**
     * Each call fetches new values from the providers, so injecting the same fragment twice
     * overwrites every field with what the providers return at that time.
     */
    @Override
    public void injectMembers(CenterSelectorFragment instance) {
        // Fields are assigned one at a time. If a provider throws, the fields before it stay set
        // and the later ones keep their previous values, null on a new fragment.
        injectResultHelper(instance, resultHelperProvider.get());
        injectCenterService(instance, centerServiceProvider.get());
        injectStudentService(instance, studentServiceProvider.get());
        injectLanguageService(instance, languageServiceProvider.get());
    }

    /**
     * Each static setter writes a single field and needs no injector instance, so one field can be
     * set on its own.
     */
    public static void injectResultHelper(
            CenterSelectorFragment instance, UpdateLocalDataResultHelper<CenterRecord, iParentUpdateLocalDataEvent, SplashScreenActivity, UpdateLocalDataRequestResponse> resultHelper) {
        instance.resultHelper = resultHelper;
    }

    public static void injectCenterService(
            CenterSelectorFragment instance, CenterService<CenterRecord> centerService) {
        instance.centerService = centerService;
    }

    public static void injectStudentService(
            CenterSelectorFragment instance, StudentService<ParentStudentRecord, CenterRecord> studentService) {
        instance.studentService = studentService;
    }

    public static void injectLanguageService(
            CenterSelectorFragment instance, LanguageService languageService) {
        instance.languageService = languageService;
    }
}
